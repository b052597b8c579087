// Stand-in for XXPermissions' PostNotificationsPermission (com.hjq:permissions, not served): constructor only.
package com.hjq.permissions.permission.dangerous;

public class PostNotificationsPermission {
    public PostNotificationsPermission() {
    }
}
