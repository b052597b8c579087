// Stand-in for XXPermissions' BindAccessibilityServicePermission (com.hjq:permissions, not served): constructor only.
package com.hjq.permissions.permission.special;

public class BindAccessibilityServicePermission {
    public BindAccessibilityServicePermission(android.os.Parcel in) {
    }
}
