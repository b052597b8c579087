// Stand-in for XXPermissions' GetInstalledAppsPermission (com.hjq:permissions, not served): constructor only.
package com.hjq.permissions.permission.dangerous;

public class GetInstalledAppsPermission {
    public GetInstalledAppsPermission() {
    }
}
