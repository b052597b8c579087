// Stand-in for XXPermissions' AccessMediaLocationPermission (com.hjq:permissions, not served): constructor only.
package com.hjq.permissions.permission.dangerous;

public class AccessMediaLocationPermission {
    public AccessMediaLocationPermission() {
    }
}
