/*
 * Stand-in for Aliyun's one-key number authentication SDK (com.mobile.auth.gatewayauth), which no
 * registry serves: it shows no authorization page. checkEnvAvailable reports whether the phone's SIM
 * has a number; getLoginToken answers at once, as after the user's tap on the page's login button,
 * with a token made from that number, which the app's server stand-in reads back.
 */
package com.mobile.auth.gatewayauth

import android.content.Context
import android.telephony.TelephonyManager
import android.util.Base64
import com.google.gson.Gson
import com.mobile.auth.gatewayauth.model.TokenRet
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate

interface TokenResultListener {
    fun onTokenSuccess(s: String)
    fun onTokenFailed(s: String)
}

class PhoneNumberAuthHelper private constructor(private val context: Context) {
    private var listener: TokenResultListener? = null

    /**
     * The secret is ignored here; the SDK uses it to authenticate the app.
     */
    fun setAuthSDKInfo(secret: String) {}

    fun setAuthListener(listener: TokenResultListener?) {
        this.listener = listener
    }

    /**
     * The type is ignored here; the SDK checks for the service it names.
     */
    fun checkEnvAvailable(type: Int) {
        report("600024", "终端支持认证", null)
    }

    /**
     * The timeout is ignored here; the SDK fails the request once it passes.
     */
    fun getLoginToken(context: Context, timeout: Int) {
        report("600001", "唤起授权页成功", null)
        report("600000", "获取token成功", simNumber()?.let { Base64.encodeToString(it.toByteArray(), Base64.NO_WRAP) })
    }

    fun quitLoginPage() {}

    fun removeAuthRegisterXmlConfig() {}

    fun removeAuthRegisterViewConfig() {}

    fun addAuthRegisterXmlConfig(config: AuthRegisterXmlConfig) {}

    fun setAuthUIConfig(config: AuthUIConfig) {}

    private fun simNumber(): String? =
        (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).line1Number?.takeIf { it.isNotEmpty() }

    /** Without a SIM number no step succeeds: the listener hears "600007". */
    private fun report(code: String, msg: String, token: String?) {
        val ret = if (simNumber() == null) TokenRet("600007", "未检测到sim卡", null) else TokenRet(code, msg, token)
        val json = Gson().toJson(ret)
        if (ret.getCode() == code) listener?.onTokenSuccess(json) else listener?.onTokenFailed(json)
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context, listener: TokenResultListener?) =
            PhoneNumberAuthHelper(context.applicationContext).apply { this.listener = listener }
    }
}

class AuthRegisterXmlConfig private constructor() {
    class Builder {
        fun setLayout(layoutId: Int, delegate: AbstractPnsViewDelegate) = this

        fun build() = AuthRegisterXmlConfig()
    }
}

/** The authorization page's look; nothing is drawn here, so it keeps none of it. */
class AuthUIConfig private constructor() {
    class Builder {
        fun setAppPrivacyOne(name: String, url: String) = this
        fun setAppPrivacyTwo(name: String, url: String) = this
        fun setAppPrivacyColor(base: Int, link: Int) = this
        fun setPrivacyOffsetY(y: Int) = this
        fun setNavHidden(hidden: Boolean) = this
        fun setLogoHidden(hidden: Boolean) = this
        fun setSloganHidden(hidden: Boolean) = this
        fun setSwitchAccHidden(hidden: Boolean) = this
        fun setPrivacyState(checked: Boolean) = this
        fun setCheckboxHidden(hidden: Boolean) = this
        fun setCheckBoxHeight(height: Int) = this
        fun setCheckBoxWidth(width: Int) = this
        fun setLogBtnWidth(width: Int) = this
        fun setLogBtnHeight(height: Int) = this
        fun setLogBtnBackgroundPath(path: String) = this
        fun setLogBtnOffsetY(y: Int) = this
        fun setLightColor(light: Boolean) = this
        fun setStatusBarColor(color: Int) = this
        fun setStatusBarUIFlag(flag: Int) = this
        fun setWebNavTextSize(size: Int) = this
        fun setNumberSize(size: Int) = this
        fun setNumberColor(color: Int) = this
        fun setNumFieldOffsetY(y: Int) = this
        fun setVendorPrivacyPrefix(prefix: String) = this
        fun setVendorPrivacySuffix(suffix: String) = this
        fun setPageBackgroundPath(path: String) = this
        fun create() = AuthUIConfig()
    }
}
