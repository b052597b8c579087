// Stand-in for XXPermissions' BindDeviceAdminPermission (com.hjq:permissions, not served): constructor only.
package com.hjq.permissions.permission.special;

public class BindDeviceAdminPermission {
    public BindDeviceAdminPermission(android.os.Parcel in) {
    }
}
