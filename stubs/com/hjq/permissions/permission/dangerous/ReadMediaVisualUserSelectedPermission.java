// Stand-in for XXPermissions' ReadMediaVisualUserSelectedPermission (com.hjq:permissions, not served): constructor only.
package com.hjq.permissions.permission.dangerous;

public class ReadMediaVisualUserSelectedPermission {
    public ReadMediaVisualUserSelectedPermission() {
    }
}
