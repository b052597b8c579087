// Stand-in for XXPermissions' ReadMediaAudioPermission (com.hjq:permissions, not served): constructor only.
package com.hjq.permissions.permission.dangerous;

public class ReadMediaAudioPermission {
    public ReadMediaAudioPermission() {
    }
}
