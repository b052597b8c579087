// Stand-in for XXPermissions' AccessBackgroundLocationPermission (com.hjq:permissions, not served): constructor only.
package com.hjq.permissions.permission.dangerous;

public class AccessBackgroundLocationPermission {
    public AccessBackgroundLocationPermission() {
    }
}
