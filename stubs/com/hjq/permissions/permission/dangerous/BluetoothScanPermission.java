// Stand-in for XXPermissions' BluetoothScanPermission (com.hjq:permissions, not served): constructor only.
package com.hjq.permissions.permission.dangerous;

public class BluetoothScanPermission {
    public BluetoothScanPermission() {
    }
}
