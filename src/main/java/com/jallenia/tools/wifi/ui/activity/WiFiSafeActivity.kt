/*
 * Screen with a back button, a feed ad slot and at most one full-screen ad per instance.
 * startActivity puts an ad type into the intent, onResume reads that type on the first resume
 * only, and loadData fills the ad container when the layout has one; the plain base view model
 * class is used, with no observers.
 */
package com.jallenia.tools.wifi.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import com.jallenia.tools.R
import com.jallenia.tools.base.BaseLibActivity
import com.jallenia.tools.base.BaseViewModel
import com.gyf.immersionbar.ImmersionBar
import com.jallenia.base.util.clickDelay

class WiFiSafeActivity : BaseLibActivity<BaseViewModel<*>>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_wifi_safe
    }

    override fun getViewModel(): Class<BaseViewModel<*>> {
        return BaseViewModel::class.java
    }

    /**
     * Set on the first onResume, so coming back from the interstitial or reward video does not
     * show another one; a recreated activity starts false again.
     */
    private var isAdResume = false

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(getDarkFront())
            .titleBar(R.id.rl_must_top).init()

        findViewById<View>(R.id.iv_back).clickDelay {
            finish()
        }

    }

    override fun initDataObserver() {

    }

    override fun onResume() {
        super.onResume()
        if (!isAdResume) {
            isAdResume = true

            // 0, the default when no extra is given, or any value other than 1 and 2 shows no
            // full-screen ad.
            when (intent.getIntExtra(AD_TYPE, 0)) {
                1 -> {
                    adStartInterstitial()
                }
                2 -> {
                    startRewardVideoAD()
                }
            }
        }
    }

    override fun loadData() {
        val ad = findViewById<FrameLayout>(R.id.must_ad_fl)
        if (ad != null) {

            adStartFeed(ad)
        }
        super.loadData()
    }

    companion object {
        private const val AD_TYPE = "ad_type"
        fun startActivity(context: Context, dark: Boolean? = false, type: Int = 0) {
            val intent = Intent(context, WiFiSafeActivity::class.java)
            intent.putExtra("darkID", dark)
            intent.putExtra(AD_TYPE, type)
            context.startActivity(intent)
        }
    }

}
