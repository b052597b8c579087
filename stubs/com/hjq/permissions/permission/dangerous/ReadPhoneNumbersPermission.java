// Stand-in for XXPermissions' ReadPhoneNumbersPermission (com.hjq:permissions, not served): constructor only.
package com.hjq.permissions.permission.dangerous;

public class ReadPhoneNumbersPermission {
    public ReadPhoneNumbersPermission() {
    }
}
