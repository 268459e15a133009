/*
 * Shows a saved Wi-Fi network's name and a QR code built from its security type, password and
 * name, taken from a WifiObj passed in the intent. initVar reads that object, and initView fills
 * the views and may open a popup that cannot be dismissed. loadData then looks up the stored
 * password by MAC address and encodes the QR bitmap off the main thread. The popup is kept in
 * popupWindow so onDestroy can dismiss it.
 */
package com.jallenia.wifi.ui.wifi.activity

import android.content.Intent
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView

import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.data.model.WifiObj
import com.jallenia.base.manager.PointInfoHelper
import com.jallenia.base.util.ViewUtil
import com.jallenia.wifi.databinding.ActivityLookPasswordBinding
import com.jallenia.wifi.ui.main.MainActivity
import com.jallenia.wifi.ui.wifi.WifiViewModel
import com.jallenia.wifi.util.ActionGate
import com.gyf.immersionbar.ImmersionBar
import com.hnfywifi.forfree.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import razerdp.basepopup.QuickPopupBuilder
import razerdp.basepopup.QuickPopupConfig
import razerdp.blur.PopupBlurOption
import razerdp.widget.QuickPopup

import unnamed.QrImageEncoder

class LookPasswordActivity : AdBaseActivity<WifiViewModel, ActivityLookPasswordBinding>() {
    /**
     * Its password may be replaced in loadData by the one stored for the same MAC address.
     */
    private lateinit var wifiObj: WifiObj
    private lateinit var qrcodeContent: String

    private var popupWindow: QuickPopup? = null

    override fun getLayoutId(): Int = R.layout.activity_look_password

    override fun onResume() {
        super.onResume()
    }

    override fun initVar() {
        // Without a "wifiObj" extra the screen finishes; initView and loadData then return at once.
        intent.getParcelableExtra<WifiObj>("wifiObj").also {
            if (it == null) finish() else wifiObj = it
        }
    }

    override fun initView() {
        // This check must stay first, because reading the uninitialised lateinit wifiObj below
        // would throw.
        if (isFinishing) return
        ImmersionBar.with(this)
            .titleBar(com.jallenia.ad.R.id.title_bar)
            .statusBarDarkFont(true)
            .init()
        ViewUtil.showIf(mDataBinding.tvCapture, true)
        findViewById<TextView>(com.jallenia.ad.R.id.tv_title).text = "密码查看器"
        mDataBinding.tvWifiName.text = wifiObj.name
        // Both conditions must hold. For example, 1 day with 50000 points shows the popup, while 2
        // days or 180000 points skips it.
        if (PointInfoHelper.continuityDays < 2 && PointInfoHelper.pointInfo.point < 180000) {
            showPasswordPopup()
        }

        mDataBinding.tvCapture.setOnClickListener {
            startActivity(Intent(this, CaptureActivity::class.java))
        }
        findViewById<ImageView>(com.jallenia.base.R.id.iv_back).setOnClickListener { finish() }
    }

    fun showPasswordPopup() {

        val blurOption = PopupBlurOption()
        // With a zero fade-in, the blur of viewPopupAnchor appears at once when the popup shows.
        blurOption.setBlurInDuration(0)
        blurOption.setBlurRadius(5f)
        blurOption.setBlurView(mDataBinding.viewPopupAnchor)


        popupWindow = QuickPopupBuilder.with(this)
            .contentView(R.layout.popup_look_passward)
            .config(
                QuickPopupConfig()
                    .gravity(Gravity.CENTER)
                    .withClick(R.id.tv_earn_gold) {
                        val intent = Intent(this@LookPasswordActivity, MainActivity::class.java)
                        // Only this button passes tab index 1. tv_sign_in opens MainActivity with
                        // no extra, and neither button finishes this screen.
                        intent.putExtra("business_data_tab", 1)
                        startActivity(intent)
                    }
                    .withClick(R.id.tv_sign_in) {
                        val intent = Intent(this@LookPasswordActivity, MainActivity::class.java)
                        startActivity(intent)
                    }
            )
            .show()
        popupWindow?.setBlurBackgroundEnable(true)
        popupWindow?.setBlurOption(blurOption)
        // Outside taps and the back key do not close the popup, and onDestroy dismisses it.
        popupWindow?.setOutSideDismiss(false)
        popupWindow?.setBackPressEnable(false)


    }

    override fun loadData() {
        if (isFinishing) return
        // The open-network constant maps to nopass, and every other security type is written as
        // its enum constant name.
        val encryption = ActionGate.getSecurityType(wifiObj.capabilities).let { if (it == ActionGate.WifiSecurity.NO_PASSWORD) "nopass" else it.name }
        mViewModel.getConnectedWifiByMacAddr(wifiObj.macAddress) { entity ->
            entity?.let {
                // When no stored entity is found, the password already in wifiObj is kept.
                wifiObj.password = it.password
            }
            // For example, T nopass, password abc and name Home give WIFI:T:nopass;P:abc;S:Home;.
            qrcodeContent = "WIFI:T:$encryption;P:${wifiObj.password};S:${wifiObj.name};"

            // Posting waits until ivQrcode is laid out, so its width, used as the bitmap size, is
            // no longer zero.
            mDataBinding.ivQrcode.post {
                launch {
                    // Encoding runs on the IO dispatcher, and setImageBitmap then runs back on the
                    // launching context.
                    val qrcode = withContext(Dispatchers.IO) {
                        QrImageEncoder
                            .syncEncodeQRCode(qrcodeContent, mDataBinding.ivQrcode.width)

                    }
                    mDataBinding.ivQrcode.setImageBitmap(qrcode)
                }
            }
        }
    }

    override fun initDataObserver() {

    }

    override fun onDestroy() {
        super.onDestroy()
        popupWindow?.dismiss()
    }
}
