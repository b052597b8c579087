// Stand-in for the ByteDance downloader's IO helper (obfuscated com.ss.android.socialbase.downloader.e.an,
// not served): d() closes quietly.
package com.ss.android.socialbase.downloader.e;

import java.io.Closeable;

public final class an {
    public static void d(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }
}
