package com.pellenor.manager.charging.permission

data class PermissionRequest(
    val permission: String,//申请权限
    val onGrant: () -> Any?,//权限允许
    val onDeny: () -> Any? //权限拒绝
) {
    /**
     * Denial callback that also gets the denied permissions and whether the system will no longer
     * ask (set through the onGranted/onDenied constructor).
     */
    var onDenyDetail: ((List<String>, Boolean) -> Any?)? = null
        private set

    constructor(
        permission: String,
        onGranted: () -> Any?,
        onDenied: (List<String>, Boolean) -> Any?
    ) : this(permission, onGranted, {}) {
        onDenyDetail = onDenied
    }

    /**
     * Only permission decides equality; requests differing just in callbacks count as duplicates.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false

        if (other !is PermissionRequest) return false

        //权限字符串相等
        return this.permission == other.permission
    }

    override fun hashCode(): Int {
        return permission.hashCode()
    }
}
