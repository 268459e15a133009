/*
 * Splash screen that shows a looping progress bar while the hot-launch splash ad runs in
 * splashAdContainer. The activity finishes when that flow calls back. Back presses are ignored so
 * the user cannot leave early. onDestroy clears pending handler work, the loading dialog and the
 * ad views before the base teardown.
 */
package com.jallenia.wifi.ui.splash

import android.widget.FrameLayout

import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.util.LoadingUtils
import com.jallenia.wifi.databinding.ActivitySplashBinding
import com.hnfywifi.forfree.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext


//闪屏页
class FrontActivity : AdBaseActivity<SplashViewModel, ActivitySplashBinding>() {
    var splashAdContainer : FrameLayout? = null

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun initVar() {

    }
    override fun initView() {
        showProgressLoading()
        splashAdContainer = findViewById<FrameLayout>(R.id.splashAdContainer)
        // The callback closes this screen once the splash ad flow reports it is done.
        startHotLaunchSplash(mDataBinding.splashAdContainer) { finish() }
    }

    override fun initDataObserver() {

    }
    fun showProgressLoading(){
        launch {
            // The loop has no exit of its own and stops only when the coroutine scope is
            // cancelled.
            while (true) {

                var progress = mDataBinding.includeLoading.progressBar.progress
                // The bar wraps around: after it reads 100 it resets to 0 and then shows 5. With
                // one step per second, a full cycle takes 20 seconds.
                if (progress >= 100) {
                    progress = 0
                }
                mDataBinding.includeLoading.progressBar.progress = progress + 5
                withContext(Dispatchers.IO) {
                    delay(1000)
                }
            }
        }
    }

    /**
     * The empty body swallows the back press, which blocks leaving while the splash is showing.
     */
    override fun onBackPressed() {

    }

    override fun onDestroy() {
        // Pending handler messages are dropped before teardown, so none run against a destroyed
        // activity.
        mHandler.removeCallbacksAndMessages(null)
        LoadingUtils.closeDialog()
        mDataBinding.splashAdContainer.removeAllViews()
        super.onDestroy()
    }
}
