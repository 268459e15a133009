/*
 * Shows details of one scanned network, passed in as the "wifiObj" Intent extra, and offers a way
 * to report it and a link to cancel sharing. initVar reads the extra. initView then sets up the
 * bars and title, assigns tvRight, wires listeners through initListener, and fills in the name,
 * signal percentage and security text. Each of these falls back to "未知" or "未知WIFI" when no object
 * arrived. Reporting uses one of two confirm dialogs depending on AppThemeUtil flags, and only the
 * second is kept in reportDialog so onDestroy can dismiss it.
 */
package com.jallenia.wifi.ui.wifi.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.net.wifi.WifiManager
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.data.model.WifiObj
import com.jallenia.base.util.LocationUtil
import com.jallenia.base.util.ViewUtil
import com.jallenia.base.view.CustomDialog
import com.jallenia.wifi.databinding.ActivityHotspotBinding
import com.jallenia.wifi.ui.wifi.WifiViewModel
import com.jallenia.wifi.util.ConfirmDialogUtil
import com.jallenia.wifi.util.ActionGate
import com.gyf.immersionbar.ImmersionBar
import com.hnfywifi.forfree.R
import unnamed.AppThemeUtil
import unnamed.EventReporter
import unnamed.ToastUtil

class HotspotActivity : AdBaseActivity<WifiViewModel, ActivityHotspotBinding>() {

    private lateinit var tvRight: TextView
    private var wifiObj: WifiObj? = null
    /**
     * Holds only the ConfirmDialogUtil dialog; the CustomDialog branch keeps its dialog in a local
     * variable.
     */
    var reportDialog: Dialog? = null


    override fun getLayoutId(): Int = R.layout.activity_hotspot

    override fun initDataObserver() {

    }

    /**
     * Must run after tvRight is assigned in initView, because tvRight is lateinit and reading it
     * earlier throws.
     */
    @SuppressLint("MissingPermission")
    fun initListener() {
        findViewById<ImageView>(com.jallenia.base.R.id.iv_back).setOnClickListener {
            finish()
        }
        tvRight.setOnClickListener {
            startActivity(Intent(this, UnshareIntroActivity::class.java))
        }
        mDataBinding.tvReport.setOnClickListener {
            // With immersive mode or reporting enabled, the report is only confirmed locally:
            // confirming shows the toast and closes the screen without calling the view model.
            if (AppThemeUtil.isImmersiveMode() || AppThemeUtil.isReportEnabled()) {
                val dialog = CustomDialog(this)
                val view = LayoutInflater.from(this).inflate(R.layout.dialog_report_wifi, null)
                val tvConfirm = view.findViewById<TextView>(com.jallenia.base.R.id.tv_confirm)
                val tvCancel = view.findViewById<TextView>(com.jallenia.ad.R.id.tv_cancel)
                tvConfirm.setOnClickListener {
                    dialog.dismiss()
                    ToastUtil.showToast("已收到您的举报")
                    finish()
                }
                tvCancel.setOnClickListener {
                    dialog.dismiss()
                }
                dialog.setContentView(view)
                // The dialog is shown only while the activity is not finishing.
                if (!isFinishing) {
                    dialog.show()
                }
            } else {
                reportDialog = ConfirmDialogUtil.showCommonConfirm(this,"确定要举报该WiFi吗？"){
                    // If startLocation returns null, the report is skipped entirely: no request is
                    // sent, no toast appears and the screen stays open. Otherwise the request
                    // sends the name (or "未知WIFI"), then longitude, then latitude.
                    LocationUtil.startLocation()?.let { location ->
                        mViewModel.reportWifi(
                            wifiObj?.name ?: "未知WIFI",
                            location.longitude,
                            location.latitude) {
                                ToastUtil.showToast("已收到您的举报")
                                finish()
                            }
                    }
                }
            }

        }
    }

    override fun initVar() {
        wifiObj = intent.getParcelableExtra("wifiObj")

    }

    override fun initView() {
        // Immersive mode uses the default bar settings; otherwise the title bar gets a top margin
        // for the status bar and the status bar uses dark text.
        if (AppThemeUtil.isImmersiveMode()) {
            ImmersionBar.with(this).init()
        } else {
            ImmersionBar.with(this)
                .titleBarMarginTop(com.jallenia.ad.R.id.title_bar)
                .titleBar(com.jallenia.ad.R.id.title_bar)
                .statusBarDarkFont(true)
                .init()
        }

        findViewById<TextView>(com.jallenia.ad.R.id.tv_title).text = "热点信息"
        tvRight = findViewById<TextView>(com.jallenia.ad.R.id.tv_right)
        tvRight.text = "取消分享"
        // tvRight is made invisible only when sharing is off. Below, it is shown only when sharing
        // is on and the network is marked as shared.
        if (AppThemeUtil.isShareEnabled().not()) {
            tvRight.setVisibility(View.INVISIBLE)
        }

        initListener()
        var level = "未知"
        var securityName = "未知"
        wifiObj?.let {
            // calculateSignalLevel with 100 levels returns a value from 0 to 99, so the strongest
            // signal reads "99%" and the weakest reads "0%".
            level = WifiManager.calculateSignalLevel(it.level, 100).toString() + "%"
            securityName = ActionGate.getSecurityName(it.capabilities)
            if (AppThemeUtil.isShareEnabled() && it.isSharedWifi) {
                ViewUtil.show(tvRight)
            }
        }
        mDataBinding.tvName.text = wifiObj?.name ?: "未知WIFI"
        mDataBinding.tvLevel.text = level
        mDataBinding.tvWifiPassword.text = securityName

    }

    override fun onResume() {
        super.onResume()
        // This is logged on every resume, so returning to this screen logs it again.
        EventReporter.onEvent(this, "hot_splash_show")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the report confirm dialog, if one was shown, so it is not left attached to a
        // destroyed activity.
        reportDialog?.dismiss()
    }
}
