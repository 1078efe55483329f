package com.base.subscribe.bean

/**
 * The account shown by the renewal pages, cached in UserInfoSp.
 */
data class UserInfo(
    var userId: String? = null,
    var nickName: String? = null,
    var avatar: String? = null,
    var phoneNum: String? = null,
    var isVip: Boolean = false,
    var vipExpireTime: Long = 0L,
)
