package com.jallenia.base.data.bean

/** The signed-in user as the server returns it, with the app's settings for that user. */
data class LoginInfoBean @JvmOverloads constructor(
    val token: String,
    val nickname: String?,
    val point: Int,
    val appConfig: AppConfigBean?,
    /** the bound phone number and WeChat account, when bound */
    val mobile: String? = null,
    val openid: String? = null,
    /** the avatar's URL (a WeChat account's head image) */
    val headimgurl: String? = null
)
