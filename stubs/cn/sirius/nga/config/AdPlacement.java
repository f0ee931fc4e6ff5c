// Stand-in for the NGA ad SDK (not the real SDK): plain and successful, for running the project.
package cn.sirius.nga.config;

/** Which ad slot to load, and in which orientation. */
public class AdPlacement {
    private final String codeId;
    private final int orientation;

    private AdPlacement(Builder builder) {
        codeId = builder.codeId;
        orientation = builder.orientation;
    }

    public static class Builder {
        private String codeId;
        private int orientation;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public AdPlacement build() {
            return new AdPlacement(this);
        }
    }
}
