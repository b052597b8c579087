// Stand-in for Umeng's UMConfigure (com.umeng.commonsdk, not served): keeps the settings it is given.
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {
    public static boolean logEnabled;
    public static String appKey;
    public static String channel;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    /**
     * Only records them; Umeng's preInit also pre-initialises the SDK.
     */
    public static void preInit(Context context, String key, String channelName) {
        appKey = key;
        channel = channelName;
    }
}
