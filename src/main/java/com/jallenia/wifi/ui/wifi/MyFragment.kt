/*
 * Profile screen that shows the user's avatar, nickname or masked phone number, plus a set of
 * entry rows that open other screens. initView sets each entry's visibility by channel and config,
 * then attaches the click listeners. Entries that need login or location permission check for it
 * before navigating. User info is refreshed both in onResume and when a LoginSuccessEvent arrives.
 * onResume also records the resume date and loads a feed ad, unless a re-splash is in progress.
 */
package com.jallenia.wifi.ui.wifi

import android.Manifest
import android.content.Intent
import android.view.View

import androidx.core.app.ActivityCompat

import com.jallenia.ad.util.ReSplashHelper
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.manager.AppInfo
import com.jallenia.base.manager.LoginManager
import com.jallenia.base.manager.ProjectConfig
import com.jallenia.base.util.AppUtil
import com.jallenia.base.util.ViewUtil
import com.jallenia.tools.wifi.ui.activity.NetworkAccelerationActivity
import com.jallenia.wifi.databinding.FragmentMyBinding
import com.jallenia.wifi.ui.login.activity.LoginWechatActivity
import com.jallenia.wifi.ui.main.MainActivity
import com.jallenia.wifi.ui.other.activity.FeedbackActivity
import com.jallenia.wifi.ui.other.activity.MessagesActivity
import com.jallenia.wifi.ui.other.activity.SettingActivity
import com.jallenia.wifi.ui.wifi.activity.CaptureActivity
import com.jallenia.wifi.ui.wifi.activity.HardwareOptimazationActivity
import com.jallenia.wifi.util.ActionGate
import com.gyf.immersionbar.ImmersionBar
import com.hnfywifi.forfree.R

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.ActivityRouter
import unnamed.DateUtils
import unnamed.LoginSuccessEvent
import unnamed.PermissionDialogHelper
import unnamed.PermissionHelper
import unnamed.ToastUtil

class MyFragment : BaseLazyFragment<BaseViewModel<*>, FragmentMyBinding>() {
    
    private val requestTimeoutMs = 30000
    
    override fun getLayoutId(): Int =R.layout.fragment_my
    override fun initDataObserver() {
      
    }

    private fun initListener() {
        // 事件监听
        mDataBinding.llSetting.setOnClickListener { view ->
            startActivity(Intent(requireActivity(), SettingActivity::class.java))
        }
        mDataBinding.llFeedback.setOnClickListener { view ->
            startActivity(Intent(requireActivity(), FeedbackActivity::class.java))
        }
        // Only opens the login screen when neither WeChat nor mobile is bound; for a logged-in
        // user this tap does nothing.
        mDataBinding.ivHead.setOnClickListener { view ->

            if (!LoginManager.isBindWeChat && !LoginManager.isBindMobile) {
                startActivity(Intent(requireActivity(), LoginWechatActivity::class.java))
                return@setOnClickListener
            }
        }
        // Same login check as the avatar: this entry only leads to login when the user has bound
        // neither WeChat nor a mobile number.
        mDataBinding.ivGiveCallFee.setOnClickListener { view ->
            if (!LoginManager.isBindWeChat && !LoginManager.isBindMobile) {
                startActivity(Intent(requireActivity(), LoginWechatActivity::class.java))
                return@setOnClickListener
            }

        }
        // onGranted checks ACCESS_FINE_LOCATION again before navigating. If it is still missing,
        // the user sees a toast and the request is repeated through this fragment's own
        // requestLocationPermission, so the hardware page opens only once fine location is
        // actually held.
        mDataBinding.llHardwareOptimization.setOnClickListener { view ->
            PermissionDialogHelper.requestLocationPermission(
                requireContext(),
                onGranted = {
                    // 检查是否已获得定位权限
                    if (!PermissionHelper.isGranted(
                            requireContext(),
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )
                    ) {
                        ToastUtil.show("无法获取到WiFi名称，暂时无法使用此功能")
                        // 重新尝试申请
                        requestLocationPermission()
                        // The label refers to the lambda passed to
                        // PermissionDialogHelper.requestLocationPermission, so this ends only the
                        // onGranted callback and skips the startActivity below.
                        return@requestLocationPermission
                    }
                    
                    // 跳转到硬件优化页面
                    startActivity(Intent(requireActivity(), HardwareOptimazationActivity::class.java))
                }
            )
        }
        mDataBinding.llNetworkAcceleration.setOnClickListener {
            // The launch is passed as a block to ActionGate.runAction, so whether and when the
            // acceleration screen opens is up to ActionGate; type is fixed at 0 here.
            ActionGate.runAction(requireActivity()) {
                NetworkAccelerationActivity.startActivity(requireActivity(), type = 0)
            }
        }
        
        // 隐藏扫码功能
        if(PermissionDialogHelper.isTargetChannel()) {
            // Runs when initListener is called from initView, after ViewUtil.showIf has made
            // llCapture visible, so for the target channel this GONE wins over that forced show.
            mDataBinding.llCapture.visibility = View.GONE
        }
        mDataBinding.llCapture.setOnClickListener {
            startActivity(Intent(requireActivity(), CaptureActivity::class.java))
        }

        // WiFi守护
        mDataBinding.llWifiGuard.setOnClickListener {
            // Navigation goes by a screen name string through ActivityRouter rather than an Intent
            // with a class reference.
            ActivityRouter.navigateWithCallback(requireActivity(), "WifiGuardActivity")
        }

        // 测网速
        mDataBinding.llNetSpeed.setOnClickListener {
            ActivityRouter.navigateWithCallback(requireActivity(), "SpeedTestActivity")
        }

        // 消息：跳转到消息页
        mDataBinding.ivMessages.setOnClickListener {
            startActivity(Intent(requireActivity(), MessagesActivity::class.java))
        }
    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarView(mDataBinding.ivMessages)
            .init()
        // 显示扫码入口
        ViewUtil.showIf(mDataBinding.llCapture, true)
        // For this channel value the acceleration row is hidden once here; nothing in this
        // fragment makes it visible again.
        if (AppInfo.channel == "003") {
            // 该渠道隐藏网络加速入口
            mDataBinding.llNetworkAcceleration.visibility = View.GONE
        }

        this.initListener()
        // One config flag drives all three ad marks together, so they are either all VISIBLE or
        // all GONE.
        if (ProjectConfig.getConfig().isShowAdIcon) {
            //显示广告标志
            mDataBinding.ivAdA.setVisibility(View.VISIBLE)
            mDataBinding.ivAdB.setVisibility(View.VISIBLE)
            mDataBinding.ivAdC.setVisibility(View.VISIBLE)
        } else {
            //隐藏广告标志
            mDataBinding.ivAdA.setVisibility(View.GONE)
            mDataBinding.ivAdB.setVisibility(View.GONE)
            mDataBinding.ivAdC.setVisibility(View.GONE)
        }

    }

    override fun lazyLoadData() {
    }
    override fun regEvent(): Boolean = true
    /**
     * 刷新用户信息显示
     */
    private fun refreshUserInfo() {
        val isBindMobile = LoginManager.isBindMobile
        val isBindWeChat = LoginManager.isBindWeChat
        val loginData = LoginManager.getUserInfo()
        
        // The default avatar is loaded first, so with no user info or an empty headimgurl the head
        // view never keeps an earlier user's image.
        com.bumptech.glide.Glide.with(requireContext())
            .load(R.drawable.default_headimg)
            .into(mDataBinding.ivHead)
            
        loginData?.let {info ->
            //判断昵称是否为空
            if (info.nickname.isNullOrEmpty()) {
                // With an empty nickname the give-call-fee button takes the name's place; with a
                // nickname the button is hidden and the name shown.
                mDataBinding.ivGiveCallFee.visibility = View.VISIBLE
                mDataBinding.tvName.visibility = View.GONE
            } else {
                mDataBinding.ivGiveCallFee.visibility = View.GONE
                mDataBinding.tvName.visibility = View.VISIBLE
                mDataBinding.tvName.text = info.nickname
            }
            //有头像时加载头像
            if (!info.headimgurl.isNullOrEmpty()) {
                com.bumptech.glide.Glide.with(requireContext())
                    .load(info.headimgurl)
                    .into(mDataBinding.ivHead)
            }
        }
        
        //如果是手机号登录，只显示手机号
        if (isBindMobile && !isBindWeChat) {
            loginData?.let { info ->

                var maskedMobile = ""
                //去除中间四位
                val phone = info.mobile
                if (phone != null && phone.length > 0) {
                    // Only 11-character numbers are masked, for example "12345678901" becomes
                    // "123" + "***" + "8901". Any other length, or a null number, leaves
                    // maskedMobile empty, so tvName is shown blank.
                    if (phone.length == 11) {
                        maskedMobile = phone.substring(0, 3) + "***" + phone.substring(7, phone.length)
                    }
                }
                mDataBinding.ivGiveCallFee.visibility = View.GONE
                mDataBinding.tvName.visibility = View.VISIBLE
                mDataBinding.tvName.text = maskedMobile
            }
        }
    }

    /**
     * Delivered on the main thread, so refreshUserInfo can touch views directly; regEvent
     * returning true is what opts this fragment into events.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccessEvent(event: LoginSuccessEvent) {
        // 登录成功后更新用户信息显示
        refreshUserInfo()
    }
    
    override fun onResume() {
        super.onResume()
        // During a re-splash the whole resume work is skipped: date recording, user refresh and ad
        // loading.
        if (ReSplashHelper.isReSplash) return
        
        // 记录本次恢复的日期
        DateUtils.run {
            (activity as MainActivity).lastResumeDate = currentDate()
        }
        
        // 刷新用户信息显示
        refreshUserInfo()
        
        // 加载信息流广告
        val adBaseActivity = requireActivity() as AdBaseActivity<*, *>

        // The host must also be an AdBaseActivity; the string tags the caller of this ad load.
        adBaseActivity.loadRefreshFeedAdLimit(
            mDataBinding.adView,
            "MyFragment_onResume"
        )
    }
    
    /**
     * 请求位置权限
     */
    private fun requestLocationPermission() {
        // When the permission is denied and no rationale should be shown, which is the "don't ask
        // again" case, the app's settings page is opened. When a rationale is allowed, the request
        // is made again, so a plain denial repeats the prompt until it is granted or permanently
        // denied. When all permissions are granted, nothing happens here.
        PermissionHelper.with(this)
            .permission(Manifest.permission.ACCESS_FINE_LOCATION)
            .onResult { allGranted, grantedList, deniedList ->
                if (!allGranted) {
                    // 如果用户拒绝了权限申请，但勾选了"不再询问"
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(
                            requireActivity(),
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )
                    ) {
                        // 提示用户前往设置页面
                        AppUtil.toSelfSettingActivity(requireContext())
                    } else {
                        // 重新申请权限
                        requestLocationPermission()
                    }
                }
            }
    }

    companion object
}
