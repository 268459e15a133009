/*
 * Runs the app's startup setup through one lazily created shared instance. init first registers a
 * process lifecycle observer, then starts the helper libraries in a fixed order, and starts the
 * privacy-gated tools only when the saved agreement flag is true. Foreground and background
 * changes reach WifiRepository as a BackgroundStateEvent and also reach AppVisibilityTracker.
 */
package com.jallenia.wifi.config

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import com.jallenia.base.manager.AppInfo
import com.jallenia.base.manager.TimeChangeManager
import com.jallenia.base.util.MMKVUtil
import com.jallenia.base.util.Utils
import com.jallenia.tools.Tools
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel
import unnamed.AppVisibilityTracker
import unnamed.BackgroundStateEvent
import unnamed.SdkInitializer
import unnamed.ToastUtil
import unnamed.WifiRepository

class AppInitializer {
    companion object {
        /**
         * Created on first access and reused after that.
         */
        val instance: AppInitializer by lazy { AppInitializer() }
    }

    @SuppressLint("MissingPermission")
    fun init(application: Application) {
        //初始化工具类
        Utils.init(application)
        registerLifecycleObserver()
        //          初始化MMKV
        MMKV.initialize(application, MMKVLogLevel.LevelError)
        //          初始化SDK
        SdkInitializer.initialize()

        TimeChangeManager.init(application)

        ToastUtil.init(application)

        AppInfo.init(application)

        //初始化隐私协议
        val isAcceptAgreement = MMKVUtil.get("is_accept_agreement", false) as Boolean
        if (isAcceptAgreement) {
            Tools.initPrivacy(application)
        }
    }

    fun registerLifecycleObserver() {
        val observer = ProcessLifecycleObserver()
        ProcessLifecycleOwner.get().lifecycle.addObserver(observer)
        observer.setCallback(object : ProcessLifecycleObserver.ForegroundCallback {
            override fun onForeground() {
                //更新在前后台状态
                WifiRepository.getInstance().post(BackgroundStateEvent(false))
                AppVisibilityTracker.onForeground()
            }

            override fun onBackground() {
                //更新在前后台状态
                WifiRepository.getInstance().post(BackgroundStateEvent(true))
                AppVisibilityTracker.onBackground()
            }
        })
    }
}
