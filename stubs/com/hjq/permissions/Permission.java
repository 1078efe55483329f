// Stand-in for com.hjq.permissions (XXPermissions runtime-permission library, not served by a
// registry): the permission names this app reads.
package com.hjq.permissions;

public final class Permission {

    public static final String CAMERA = "android.permission.CAMERA";

    private Permission() {
    }
}
