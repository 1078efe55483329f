package com.pellenor.manager.charging.permission

data class PermissionRequest(
    val permission: String,//申请权限
    val onGrant: () -> Unit,//权限允许
    val onDeny: () -> Unit //权限拒绝
) {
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
