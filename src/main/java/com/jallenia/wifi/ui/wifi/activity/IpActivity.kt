/*
 * loadData reads the LAN address from NetCheck, and the gateway and first DNS server from
 * WifiManager's DHCP info. It runs when the screen loads and again on retry.
 */
package com.jallenia.wifi.ui.wifi.activity

import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.widget.TextView
import com.hnfywifi.forfree.R
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.tools.model.CheckEnum
import com.jallenia.tools.util.NetCheck
import com.jallenia.wifi.databinding.ActivityIpBinding

/** IP check of this phone ([CheckEnum.PHONE]): its address on the Wi-Fi, the gateway and the DNS server the network hands it. */
class IpActivity : AdBaseActivity<BaseViewModel<*>, ActivityIpBinding>() {
    override fun getLayoutId() = R.layout.activity_ip

    override fun initView() {
        findViewById<TextView>(R.id.tv_title).text = "IP检测"
        findViewById<android.view.View>(R.id.iv_back).setOnClickListener { finish() }
        mDataBinding.tvRetry.setOnClickListener { loadData() }
    }

    override fun initDataObserver() {}

    override fun loadData() {
        // The same address fills both the IP row and the local IP row.
        val ip = NetCheck.lanIp(this).text
        val dhcp = (applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager).dhcpInfo
        mDataBinding.tvIp.text = ip
        mDataBinding.tvLocalIp.text = ip
        // A gateway of 0 means none is known, so the row shows "--". The DNS row below follows the
        // same rule.
        mDataBinding.tvGateway.text = if (dhcp == null || dhcp.gateway == 0) "--" else address(dhcp.gateway)
        mDataBinding.tvDns.text = if (dhcp == null || dhcp.dns1 == 0) "--" else address(dhcp.dns1)
    }

    /**
     * DHCP addresses hold their lowest byte first. For example, 0x0101A8C0 gives 192.168.1.1. The
     * 0xFF mask removes the sign bits that shr carries into a negative int.
     */
    private fun address(ip: Int) = "${ip and 0xFF}.${ip shr 8 and 0xFF}.${ip shr 16 and 0xFF}.${ip shr 24 and 0xFF}"

    companion object {
        fun start(context: Context, type: CheckEnum) {
            context.startActivity(Intent(context, IpActivity::class.java).putExtra("type", type))
        }
    }
}
