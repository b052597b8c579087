// Stand-in for the ByteDance downloader's settings (obfuscated com.ss.android.socialbase.downloader.uo.d,
// not served): hc() returns the settings object, empty here, so every option takes its default.
package com.ss.android.socialbase.downloader.uo;

import org.json.JSONObject;

public final class d {
    public static JSONObject hc() {
        return new JSONObject();
    }
}
