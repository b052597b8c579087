// Stand-in for XXPermissions' ReadExternalStoragePermission (com.hjq:permissions, not served): constructor only.
package com.hjq.permissions.permission.dangerous;

public class ReadExternalStoragePermission {
    public ReadExternalStoragePermission() {
    }
}
