// Stand-in for XXPermissions' ManageExternalStoragePermission (com.hjq:permissions, not served): constructor only.
package com.hjq.permissions.permission.special;

public class ManageExternalStoragePermission {
    public ManageExternalStoragePermission() {
    }
}
