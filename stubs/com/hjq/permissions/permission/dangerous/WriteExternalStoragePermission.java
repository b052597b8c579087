// Stand-in for XXPermissions' WriteExternalStoragePermission (com.hjq:permissions, not served): constructor only.
package com.hjq.permissions.permission.dangerous;

public class WriteExternalStoragePermission {
    public WriteExternalStoragePermission() {
    }
}
