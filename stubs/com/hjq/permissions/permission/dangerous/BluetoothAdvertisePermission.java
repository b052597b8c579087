// Stand-in for XXPermissions' BluetoothAdvertisePermission (com.hjq:permissions, not served): constructor only.
package com.hjq.permissions.permission.dangerous;

public class BluetoothAdvertisePermission {
    public BluetoothAdvertisePermission() {
    }
}
