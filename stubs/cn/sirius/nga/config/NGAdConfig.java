// Stand-in for the NGA ad SDK (not the real SDK): plain and successful, for running the project.
package cn.sirius.nga.config;

/** The app's id and name for NGAdSdk.init; this stand-in accepts any. */
public class NGAdConfig {
    public static class Builder {
        public Builder setAppId(String appId) {
            return this;
        }

        public Builder setAppName(String appName) {
            return this;
        }

        public NGAdConfig build() {
            return new NGAdConfig();
        }
    }
}
