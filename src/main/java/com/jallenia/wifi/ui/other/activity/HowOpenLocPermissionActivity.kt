/*
 * Guide screen on how to turn on location access. The status bar style depends on the channel, and
 * two texts insert the app name read from com.qq.e.R.string.app_name.
 */
package com.jallenia.wifi.ui.other.activity

import android.widget.ImageView
import android.widget.TextView
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wifi.databinding.ActivityHowOpenLocPermissionBinding
import com.gyf.immersionbar.ImmersionBar
import unnamed.ChannelUtil

class HowOpenLocPermissionActivity : AdBaseActivity<BaseViewModel<*>, ActivityHowOpenLocPermissionBinding>() {

    override fun getLayoutId(): Int = com.hnfywifi.forfree.R.layout.activity_how_open_loc_permission

    override fun initDataObserver() {

    }

    override fun initView() {
        // The primary channel uses the defaults. The sixth, fourth, seventh and eighth channels
        // add dark status and navigation icons. All others only offset the title bar.
        if (ChannelUtil.isPrimaryChannel()){
            ImmersionBar.with(this).init()
        }else if (ChannelUtil.isSixthChannel() || ChannelUtil.isFourthChannel() || ChannelUtil.isSeventhChannel() || ChannelUtil.isEighthChannel() ){
            ImmersionBar.with(this).statusBarDarkFont(true).navigationBarDarkIcon(true)
                .titleBar(mDataBinding.titleBar).init()
        }else{
            ImmersionBar.with(this)
                .titleBar(mDataBinding.titleBar).init()
        }
        findViewById<TextView>(com.jallenia.ad.R.id.tv_title).text = "如何开启定位"

        // 查找back按钮并设置事件处理
        findViewById<ImageView>(com.jallenia.base.R.id.iv_back).setOnClickListener { onBackClick() }

        // The app name is read at runtime, so these texts follow whatever name that resource
        // holds.
        mDataBinding.tvTip.text = "因各个手机机型设置不一致，请参考以下方案检查是否授权${getString(com.qq.e.R.string.app_name)}定位服务："
        mDataBinding.tvStep5.text = "5：在这里进行权限管理，找到${getString(com.qq.e.R.string.app_name)}，允许就可以了"
    }

    private fun onBackClick() {
        finish()
    }
}
