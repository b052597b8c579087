// Stand-in for XXPermissions' NotificationServicePermission (com.hjq:permissions, not served): constructor only.
package com.hjq.permissions.permission.special;

public class NotificationServicePermission {
    public NotificationServicePermission(String a) {
    }
}
