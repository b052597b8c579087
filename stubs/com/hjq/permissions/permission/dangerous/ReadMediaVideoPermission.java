// Stand-in for XXPermissions' ReadMediaVideoPermission (com.hjq:permissions, not served): constructor only.
package com.hjq.permissions.permission.dangerous;

public class ReadMediaVideoPermission {
    public ReadMediaVideoPermission() {
    }
}
