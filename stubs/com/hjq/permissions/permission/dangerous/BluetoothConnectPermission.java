// Stand-in for XXPermissions' BluetoothConnectPermission (com.hjq:permissions, not served): constructor only.
package com.hjq.permissions.permission.dangerous;

public class BluetoothConnectPermission {
    public BluetoothConnectPermission() {
    }
}
