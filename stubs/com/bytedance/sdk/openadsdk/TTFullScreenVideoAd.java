// Stand-in for the ad SDK's TTFullScreenVideoAd (com.bytedance.sdk.openadsdk, not served).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public interface TTFullScreenVideoAd {
    void showFullScreenVideoAd(Activity activity);
}
