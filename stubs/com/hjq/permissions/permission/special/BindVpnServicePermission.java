// Stand-in for XXPermissions' BindVpnServicePermission (com.hjq:permissions, not served): constructor only.
package com.hjq.permissions.permission.special;

public class BindVpnServicePermission {
    public BindVpnServicePermission() {
    }
}
