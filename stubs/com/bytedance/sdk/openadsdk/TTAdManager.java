// Stand-in for the ad SDK's TTAdManager (com.bytedance.sdk.openadsdk, not served): its loader
// fills no ad and reports that through the listener it is given.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdManager {
    static final int NO_AD = 20001;

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative() {
            // Every load call here fails at once with NO_AD, and the timeout is ignored, whereas
            // the real SDK requests an ad before calling back.
            public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout) {
                listener.onSplashLoadFail(new CSJAdError(NO_AD, "no ad fill: " + slot.getCodeId()));
            }

            public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
                listener.onError(NO_AD, "no ad fill: " + slot.getCodeId());
            }

            public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
                listener.onError(NO_AD, "no ad fill: " + slot.getCodeId());
            }

            public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
                listener.onError(NO_AD, "no ad fill: " + slot.getCodeId());
            }
        };
    }
}
