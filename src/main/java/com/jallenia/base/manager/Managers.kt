package com.jallenia.base.manager

import android.app.Application
import android.content.pm.PackageManager
import com.google.gson.Gson
import com.jallenia.base.data.bean.LoginInfoBean
import com.jallenia.base.data.bean.PointInfoBean
import com.jallenia.base.util.MMKVUtil

object ProjectConfig {
    private var current: Config? = null

    /**
     * Reading this before init throws IllegalStateException, so init must run before any caller
     * reads the config.
     */
    @get:JvmName("config")
    val config: Config get() = checkNotNull(current) { "ProjectConfig.init() was not called" }

    fun getConfig(): Config = config

    fun init(config: Config) {
        current = config
    }
}

/** The install's channel, from the manifest's CHANNEL meta-data unless the ad layer reports another. */
object AppInfo {
    class RealChannel(val value: String)

    var channel = ""
        private set
    var version = ""
        private set
    private var realChannel = ""

    fun init(app: Application) {
        val info = app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
        // A missing meta-data bundle or a missing CHANNEL key gives an empty channel.
        realChannel = info.metaData?.getString("CHANNEL") ?: ""
        channel = realChannel
        version = app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: ""
    }

    fun getRealChannel1(): RealChannel = RealChannel(realChannel)

    fun updateChannel(channel: String) {
        // An empty value keeps the current channel. realChannel is set only in init and is never
        // changed by this.
        if (channel.isNotEmpty()) this.channel = channel
    }
}

/** The signed-in user, kept across starts. */
object LoginManager {
    private const val KEY = "login_info"

    fun isLogin(): Boolean = getUserInfo() != null

    fun setLoginInfo(info: LoginInfoBean) {
        MMKVUtil.save(KEY, Gson().toJson(info))
    }

    /**
     * An empty stored string means signed out. The stored JSON is parsed again on every call.
     */
    fun getUserInfo(): LoginInfoBean? =
        MMKVUtil.get(KEY).takeIf { it.isNotEmpty() }?.let { Gson().fromJson(it, LoginInfoBean::class.java) }

    /**
     * A null user or an empty mobile counts as not bound.
     */
    val isBindMobile: Boolean get() = !getUserInfo()?.mobile.isNullOrEmpty()

    val isBindWeChat: Boolean get() = !getUserInfo()?.openid.isNullOrEmpty()
}

/** The user's gold as last heard from the server. */
object PointInfoHelper {
    /**
     * Starts at 0 gold and "0.00" until a server answer replaces it.
     */
    var pointInfo = PointInfoBean()

    val continuityDays: Int get() = pointInfo.continuityDays
}

/** Day-based state (clock-in, "today" checks) is read from the clock each time, so a change of the
 * phone's time needs no handling here. */
object TimeChangeManager {
    fun init(app: Application) {}
}
