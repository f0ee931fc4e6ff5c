// Stand-in for the NGA ad SDK (not the real SDK): plain and successful, for running the project.
package cn.sirius.nga.config;

/** The app's id and name for NGAdSdk.init. */
public class NGAdConfig {
    private final String appId;
    private final String appName;

    private NGAdConfig(Builder builder) {
        appId = builder.appId;
        appName = builder.appName;
    }

    public static class Builder {
        private String appId;
        private String appName;

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public NGAdConfig build() {
            return new NGAdConfig(this);
        }
    }
}
