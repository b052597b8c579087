// Stand-in for XXPermissions' BodySensorsBackgroundPermission (com.hjq:permissions, not served): constructor only.
package com.hjq.permissions.permission.dangerous;

public class BodySensorsBackgroundPermission {
    public BodySensorsBackgroundPermission() {
    }
}
