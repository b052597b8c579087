// Stand-in for XXPermissions' RequestInstallPackagesPermission (com.hjq:permissions, not served): constructor only.
package com.hjq.permissions.permission.special;

public class RequestInstallPackagesPermission {
    public RequestInstallPackagesPermission() {
    }
}
