// Stand-in for the ByteDance AppLog encryption (com.bytedance.embedapplog.util.TTEncryptUtils, a native
// library, not served): no cipher is available here, so it returns null and callers send the data unencrypted.
package com.bytedance.embedapplog.util;

public final class TTEncryptUtils {
    /**
     * Both arguments are ignored and the result is always null, whereas the real AppLog routine
     * returns the encrypted bytes.
     */
    public static byte[] a(byte[] data, int length) {
        return null;
    }
}
