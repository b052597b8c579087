// Stand-in for XXPermissions' PictureInPicturePermission (com.hjq:permissions, not served): constructor only.
package com.hjq.permissions.permission.special;

public class PictureInPicturePermission {
    public PictureInPicturePermission() {
    }
}
