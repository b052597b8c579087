// Stand-in for the ByteDance downloader's ROM name fields (obfuscated com.ss.android.socialbase.downloader.hc.u,
// not served): filled by downloader.b.z(), empty here.
package com.ss.android.socialbase.downloader.hc;

public final class u {
    public static String hc = "";
    public static String b = "";
}
