// Stand-in for the ad SDK's TTAdConfig (com.bytedance.sdk.openadsdk, not served): plain settings.
package com.bytedance.sdk.openadsdk;

public final class TTAdConfig {
    public boolean debug;
    public boolean useMediation;

    /**
     * Unlike the SDK's builder, this one takes no appId or other settings.
     */
    public static class Builder {
        private final TTAdConfig config = new TTAdConfig();

        public Builder debug(boolean value) {
            config.debug = value;
            return this;
        }

        public Builder useMediation(boolean value) {
            config.useMediation = value;
            return this;
        }

        public TTAdConfig build() {
            return config;
        }
    }
}
