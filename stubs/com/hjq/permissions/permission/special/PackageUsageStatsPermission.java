// Stand-in for XXPermissions' PackageUsageStatsPermission (com.hjq:permissions, not served): constructor only.
package com.hjq.permissions.permission.special;

public class PackageUsageStatsPermission {
    public PackageUsageStatsPermission() {
    }
}
