// Stand-in for XXPermissions' BindNotificationListenerServicePermission (com.hjq:permissions, not served): constructor only.
package com.hjq.permissions.permission.special;

public class BindNotificationListenerServicePermission {
    public BindNotificationListenerServicePermission(android.os.Parcel in) {
    }
}
