// Stand-in for the NGA ad SDK (not the real SDK): plain and successful, for running the project.
package cn.sirius.nga.config;

/** Which ad slot to load, and in which orientation; this stand-in loads the same ad for any. */
public class AdPlacement {
    public static class Builder {
        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public AdPlacement build() {
            return new AdPlacement();
        }
    }
}
