/*
 * Application class that installs multidex, pins the font scale, runs app, config and ad setup in
 * onCreate, and frees Glide image memory when the system asks. It also acts as the config object,
 * answering agreement and ad questions from stored preferences and ad state. It owns an app-wide
 * ViewModelStore and a static context, and both are filled in onCreate.
 */
package com.jallenia.wifi

import android.annotation.SuppressLint
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Resources
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.multidex.MultiDex
import com.bumptech.glide.Glide
import com.jallenia.ad.SQAdManager
import com.jallenia.ad.startover.AdInit
import com.jallenia.base.manager.Config
import com.jallenia.base.manager.ProjectConfig
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.MMKVUtil
import com.jallenia.wifi.config.AppInitializer
import unnamed.AppVisibilityTracker
import unnamed.ModuleManager
import unnamed.SdkHub

class App : Application(), ViewModelStoreOwner, Config {
    private lateinit var mAppViewModelStore: ViewModelStore

    /**
     * Starts false, and only setIsInitialized changes it, one way, to true.
     */
    var adInitialized = false


    override fun adIsInitialized(): Boolean {
        return adInitialized
    }

    override fun setIsInitialized() {
        adInitialized = true
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    override fun getResources(): Resources {
        /**
         * 字体大小不随系统改变而改变
         */
        val resources = super.getResources()
        val configuration = resources.configuration
        // Checked on each call so the configuration is rewritten only when the system scale
        // differs, e.g. a scale of 1.3 is reset to 1.
        if (configuration.fontScale != 1f) {
            configuration.fontScale = 1f
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
        return resources
    }

    override val viewModelStore: ViewModelStore get() = mAppViewModelStore
    override fun isAgree(): Boolean {
        return MMKVUtil.get("is_accept_agreement", false) as Boolean
    }

    override fun isBlackAd(): Boolean {
        // Until ad setup is reported done this answers false, so AdInit is not asked for black-ad
        // status early.
        return if (!ProjectConfig.config.adIsInitialized()) {
            false
        } else {
            AdInit.isBlackAd()
        }
    }

    override fun isShowAdIcon(): Boolean {
        return !isBlackAd() && !SQAdManager.isOnlySplashAd()
    }

    override fun onCreate() {
        super.onCreate()

        AppInitializer.instance.init(this)
        ProjectConfig.init(this)
        // Both lateinit fields get their values here; reading viewModelStore or globalContext
        // before onCreate throws UninitializedPropertyAccessException.
        mAppViewModelStore = ViewModelStore()
        globalContext = applicationContext

        AdInit.initAdForApplication(this)


        SdkHub.instance.attach(this)
        ModuleManager.getInstance().init(applicationContext as Application?, true)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        LogUtil.d("onLowMemory")
        Glide.get(this).clearMemory()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        LogUtil.d("onTrimMemory")
        // When the UI is hidden the whole memory cache is cleared first; every level is then
        // passed on to Glide's own trimming.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            Glide.get(this).clearMemory()
        }
        Glide.get(this).trimMemory(level)

    }

    companion object {
        fun isFromBackground(): Boolean = AppVisibilityTracker.isFromBackground

        fun isDebugMode(): Boolean {
            return debugMode
        }

        @SuppressLint("StaticFieldLeak")
        lateinit var globalContext: Context
        private var debugMode: Boolean = false
    }
}
