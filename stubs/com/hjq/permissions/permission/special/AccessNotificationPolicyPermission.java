// Stand-in for XXPermissions' AccessNotificationPolicyPermission (com.hjq:permissions, not served): constructor only.
package com.hjq.permissions.permission.special;

public class AccessNotificationPolicyPermission {
    public AccessNotificationPolicyPermission() {
    }
}
