// Stand-in for the ByteDance downloader's setup (obfuscated com.ss.android.socialbase.downloader.downloader.b,
// not served): z() would fill u.hc / u.b with a vendor ROM name; this stand-in knows none, so they stay empty.
package com.ss.android.socialbase.downloader.downloader;

public final class b {
    public static void z() {
    }
}
