// Stand-in for the ByteDance SDK's compression type enum (obfuscated com.bytedance.d.hc.h, not served):
// the two body compressions DeviceInfoUtils.compressAndPost knows.
package com.bytedance.d.hc.h;

public enum oOoOu15eoOoOue53u15e {
    GZIP,
    DEFLATER
}
