// Stand-in for XXPermissions' ReadMediaImagesPermission (com.hjq:permissions, not served): constructor only.
package com.hjq.permissions.permission.dangerous;

public class ReadMediaImagesPermission {
    public ReadMediaImagesPermission() {
    }
}
