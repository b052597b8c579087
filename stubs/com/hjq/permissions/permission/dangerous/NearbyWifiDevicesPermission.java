// Stand-in for XXPermissions' NearbyWifiDevicesPermission (com.hjq:permissions, not served): constructor only.
package com.hjq.permissions.permission.dangerous;

public class NearbyWifiDevicesPermission {
    public NearbyWifiDevicesPermission() {
    }
}
