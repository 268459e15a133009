/*
 * Shows the devices on a Wi-Fi network, taken from the launching intent's "list" extra, with the
 * network name from its "wifi" extra. initView must run before loadData: it builds the adapter
 * over the shared devices list, and loadData then fills that list one item at a time, notifying
 * the adapter of each insertion. The title bar, divider colour, count text and handling of the
 * local device all depend on which style check is true.
 */
package com.jallenia.wifi.ui.wifi.activity

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView

import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.tools.extension.dp
import com.jallenia.wifi.databinding.ActivityOnlineDevicesBinding
import com.jallenia.wifi.ui.wifi.adapter.OnlineDevicesAdapter
import com.gyf.immersionbar.ImmersionBar
import com.hnfywifi.forfree.R
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import unnamed.DeviceInfo
import unnamed.isStyleFour
import unnamed.isStyleOne
import unnamed.isStyleThree
import unnamed.isStyleTwo

class OnlineDevicesActivity : AdBaseActivity<BaseViewModel<*>, ActivityOnlineDevicesBinding>() {
    lateinit var mAdapter: OnlineDevicesAdapter
    /**
     * Backing list shared with the adapter; it starts empty and grows only in loadData.
     */
    private val devices: ArrayList<DeviceInfo> = arrayListOf()

    override fun getLayoutId(): Int {
        return R.layout.activity_online_devices
    }

    override fun initView() {
        if (isStyleOne() || isStyleTwo()) {
            ImmersionBar.with(this)
                .titleBar(mDataBinding.titleBar)
                .init()
        }
        mDataBinding.apply {
            titleBar.findViewById<TextView>(com.jallenia.ad.R.id.tv_title).text = "在线设备"
            titleBar.findViewById<ImageView>(com.jallenia.base.R.id.iv_back).setOnClickListener {
                finish()
            }
        }
        mAdapter = OnlineDevicesAdapter(devices)
        mDataBinding.recyclerView.adapter = mAdapter
        // Style two gets a light grey divider, styles three and four a fully transparent one that
        // keeps the 1dp gap, and any other case a lighter grey.
        mDataBinding.recyclerView.addItemDecoration(
            if (isStyleTwo()) {
                HorizontalDividerItemDecoration.Builder(this)
                    .size(1.dp)
                    .color(Color.parseColor("#EEEEEE"))
                    .build()
            } else if (isStyleThree() || isStyleFour()) {
                HorizontalDividerItemDecoration.Builder(this)
                    .size(1.dp)
                    .color(Color.parseColor("#00000000"))
                    .build()
            } else {
                HorizontalDividerItemDecoration.Builder(this)
                    .size(1.dp)
                    .color(Color.parseColor("#F5F5F5"))
                    .build()
            }
        )
    }

    override fun loadData() {
        // This local hides the field, so additions below must go through
        // this@OnlineDevicesActivity. A missing extra leaves the count and list empty.
        val devices = intent.getParcelableArrayListExtra<DeviceInfo>("list")
        devices?.let {
            // The count includes every received device, even one routed to the header in style
            // three. For example, 5 devices in style one show "5台".
            mDataBinding.deviceCountText.text =
                if (isStyleOne()) "${it.size}台" else if (isStyleTwo()) it.size.toString() else "设备连接数量${it.size}台"
            it.forEach { d ->
                // In style three the local device is shown in its own header instead of the list
                if (isStyleThree() && d.getCategory() == "本机") {
                    mDataBinding.root.findViewById<TextView>(R.id.tv_native_ip).text =
                        "本机IP地址：${d.getIpAddress()}"
                } else {
                    this@OnlineDevicesActivity.devices.add(d)
                    // The item was just appended, so its index is size - 1; the third added device
                    // is inserted at position 2.
                    mAdapter.notifyItemInserted(this@OnlineDevicesActivity.devices.size - 1)
                }
            }
        }
        // Set even when the list extra is absent.
        mDataBinding.wifiNameText.text = intent.getStringExtra("wifi")
    }

    override fun initDataObserver() {
    }

}
