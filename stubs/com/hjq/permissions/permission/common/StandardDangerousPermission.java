// Stand-in for XXPermissions' StandardDangerousPermission (com.hjq:permissions, not served): constructor only.
package com.hjq.permissions.permission.common;

public class StandardDangerousPermission {
    public StandardDangerousPermission(String a, String b, int c) {
    }
}
