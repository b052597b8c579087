// Stand-in for the ByteDance SDK's log helper (obfuscated com.bytedance.sdk.component.utils.mq, not served):
// d(Throwable) logs the throwable as a warning.
package com.bytedance.sdk.component.utils;

import android.util.Log;

public final class mq {
    public static void d(Throwable t) {
        Log.w("mq", t);
    }
}
