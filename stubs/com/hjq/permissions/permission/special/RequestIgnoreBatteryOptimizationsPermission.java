// Stand-in for XXPermissions' RequestIgnoreBatteryOptimizationsPermission (com.hjq:permissions, not served): constructor only.
package com.hjq.permissions.permission.special;

public class RequestIgnoreBatteryOptimizationsPermission {
    public RequestIgnoreBatteryOptimizationsPermission() {
    }
}
