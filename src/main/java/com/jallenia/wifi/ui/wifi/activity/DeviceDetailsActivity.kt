/*
 * Reads the device facts once in initView: Build fields, display metrics, ActivityManager memory
 * and the space on the data partition. Nothing is refreshed while the screen is open.
 */
package com.jallenia.wifi.ui.wifi.activity

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.text.format.Formatter
import com.hnfywifi.forfree.R
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wifi.databinding.ActivityDeviceDetailsBinding

/** 设备详情: the phone's model, system, processor, screen, memory and storage. */
class DeviceDetailsActivity : AdBaseActivity<BaseViewModel<*>, ActivityDeviceDetailsBinding>() {
    override fun getLayoutId() = R.layout.activity_device_details

    override fun initView() {
        mDataBinding.tvModel.text = "${Build.MANUFACTURER} ${Build.MODEL}"
        mDataBinding.tvSystem.text = "Android ${Build.VERSION.RELEASE}"
        mDataBinding.tvCpu.text = Build.HARDWARE
        // Pixels in the current orientation, for example 1080×2340 in portrait.
        resources.displayMetrics.let { mDataBinding.tvScreen.text = "${it.widthPixels}×${it.heightPixels}" }
        // getMemoryInfo fills the MemoryInfo object passed to it instead of returning a new one.
        val memory = ActivityManager.MemoryInfo().also { (getSystemService(ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(it) }
        // formatFileSize turns byte counts into short human-readable sizes with units.
        mDataBinding.tvMemory.text = "可用${Formatter.formatFileSize(this, memory.availMem)} / 共${Formatter.formatFileSize(this, memory.totalMem)}"
        val data = Environment.getDataDirectory()
        // freeSpace counts every free byte on the data partition, not only what this app may use
        // (usableSpace).
        mDataBinding.tvStorage.text = "可用${Formatter.formatFileSize(this, data.freeSpace)} / 共${Formatter.formatFileSize(this, data.totalSpace)}"
    }

    override fun initDataObserver() {}

    companion object {
        fun start(context: Context, title: String, dark: Boolean) {
            context.startActivity(Intent(context, DeviceDetailsActivity::class.java).putExtra("title", title).putExtra("darkID", dark))
        }
    }
}
