// Stand-in for XXPermissions' BodySensorsPermission (com.hjq:permissions, not served): constructor only.
package com.hjq.permissions.permission.dangerous;

public class BodySensorsPermission {
    public BodySensorsPermission() {
    }
}
