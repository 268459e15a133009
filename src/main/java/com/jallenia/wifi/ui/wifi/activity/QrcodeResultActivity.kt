/*
 * Displays the text of a scanned QR code under a title bar that uses white text and the primary
 * color. The text comes from the "qrcode_content" string extra. The title bar, back icon and title
 * are looked up by id rather than through the data binding, so the layout must contain those ids.
 * The back button finishes the activity.
 */
package com.jallenia.wifi.ui.wifi.activity

import android.view.View
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.wifi.databinding.ActivityQrcodeResultBinding
import com.jallenia.wifi.ui.wifi.WifiViewModel
import com.gyf.immersionbar.ImmersionBar
import com.hnfywifi.forfree.R

class QrcodeResultActivity : AdBaseActivity<WifiViewModel, ActivityQrcodeResultBinding>() {

    companion object {}

    override fun initView() {
        ImmersionBar.with(this)
            .titleBar(com.jallenia.ad.R.id.title_bar)
            .statusBarColor(com.jallenia.base.R.color.colorPrimary)
            .init()
        
        // 设置标题栏样式和文字
        val titleBar = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(com.jallenia.ad.R.id.title_bar)
        val ivBack = findViewById<android.widget.ImageView>(com.jallenia.base.R.id.iv_back)
        val tvTitle = findViewById<android.widget.TextView>(com.jallenia.ad.R.id.tv_title)
        
        titleBar.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this, com.jallenia.base.R.color.colorPrimary))
        ivBack.setImageResource(com.jallenia.base.R.drawable.icon_back_white)
        tvTitle.setTextColor(android.graphics.Color.WHITE)
        tvTitle.text = "扫描结果"
        
        // If the extra is absent, tvContent keeps whatever text the layout gives it.
        val content = intent.getStringExtra("qrcode_content")
        content?.let {
            mDataBinding.tvContent.text = it
        }
        
        ivBack.setOnClickListener {
            onBackClick(it)
        }
    }
    
    private fun onBackClick(@Suppress("UNUSED_PARAMETER") v: View) {
        finish()
    }

    override fun getLayoutId(): Int = R.layout.activity_qrcode_result

    override fun initDataObserver() {
    }

}
