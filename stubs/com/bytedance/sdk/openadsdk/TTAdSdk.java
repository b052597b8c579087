// Stand-in for the ByteDance/Pangle ad SDK entry (com.bytedance.sdk.openadsdk.TTAdSdk, not served):
// init keeps the config; its ad manager hands out an ad loader that fills no ad.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private static TTAdConfig config;

    /**
     * This only stores the config and ignores the context, whereas the real init sets up the ad
     * SDK.
     */
    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }
}
