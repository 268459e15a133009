/*
 * Binds scanned Wi-Fi networks into list rows that show the name, signal icon, lock state, a
 * status label, a reward line and a feed ad slot. The status label and name colour depend on the
 * connecting state, the security type and the active ThemeSwitch theme. Only one row's ad slot is
 * filled: the single row when the list holds one network, otherwise the row at position 1.
 * getItemCount can cap the visible rows while limitItemCount is set.
 */
package com.jallenia.wifi.ui.wifi.adapter

import android.annotation.SuppressLint
import android.net.wifi.WifiManager
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.ad.rewardvideo.toColor
import com.jallenia.base.data.model.WifiObj
import com.jallenia.base.util.ViewUtil
import com.jallenia.wifi.ui.main.MainActivity
import com.jallenia.wifi.util.ActionGate
import com.jallenia.wifi.util.ActionGate.WifiSecurity
import unnamed.RewardCalculator
import unnamed.ThemeSwitch
import com.hnfywifi.forfree.R

class WifiAdapter(data: MutableList<WifiObj>) : BaseQuickAdapter<WifiObj, BaseViewHolder>(R.layout.wifi_list_item_layout, data) {

    /**
     * Row cap that getItemCount applies only while limitItemCount is true.
     */
    private var maxItemCount = 4
    var limitItemCount = false

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: WifiObj) {
        val iv_wifi = holder.getView<ImageView>(R.id.iv_wifi)
        val iv_lock = holder.getView<ImageView>(R.id.iv_lock)
        val tv_wifi_state = holder.getView<TextView>(R.id.tv_wifi_state)
        val tv_reward_num = holder.getView<TextView>(R.id.tv_reward_num)
        val ad_view = holder.getView<ViewGroup>(com.jallenia.base.R.id.ad_view)
        //奖励金币
        tv_reward_num.text = "连接得+${RewardCalculator.calculate(1000L)}"
        holder.setText(R.id.tv_wifi_name, item.name)
        holder.setTextColorRes(R.id.tv_wifi_name, com.jallenia.base.R.color.color_333333)
        //获取wifi安全类型
        val security = ActionGate.getSecurityType(item.capabilities)
        //获取信号强度
        // Maps the RSSI to signal levels 0 to 3.
        val signalLevel = WifiManager.calculateSignalLevel(item.level, 4)
        if(ThemeSwitch.isSignalIconTheme()) {
            // Open networks use levels 4 to 7, so one level-list drawable covers both cases;
            // signal level 2 gives 6 when open and 2 when secured.
            iv_wifi.setImageLevel(signalLevel + (if (security == WifiSecurity.NO_PASSWORD)  4 else 0))
        } else {
            // Other themes show the lock separately, selected for any secured network.
            iv_lock.isSelected = security != WifiSecurity.NO_PASSWORD
            iv_wifi.setImageLevel(signalLevel)
        }
        // The connecting state takes priority over the open and previously-connected labels.
        // A recycled row drops the connected icon it may have had.
        if (ThemeSwitch.isSignalIconTheme()) tv_wifi_state.setCompoundDrawables(null, null, null, null)
        if (item.isConnecting) {
            //wifi已连接
            ViewUtil.show(tv_wifi_state)
            tv_wifi_state.text = "已连接"
            if (ThemeSwitch.isFirstTheme()) {
                holder.setTextColorRes(R.id.tv_wifi_name, com.jallenia.base.R.color.color_2f92ff)
            } else if (ThemeSwitch.isBlueTheme()) {
                holder.setTextColorRes(R.id.tv_wifi_name, com.jallenia.base.R.color.color_0CBFF0)
            } else if (ThemeSwitch.isThirdTheme()) {
                holder.getViewOrNull<TextView>(R.id.tv_wifi_name)?.setTextColor("#068BFF".toColor())
            }
            if (ThemeSwitch.isSignalIconTheme()) {
                val drawable = ContextCompat.getDrawable(context, R.drawable.ic_wifi_state_isconnect)
                drawable?.apply { setBounds(0, 0, minimumWidth, minimumHeight) }
                tv_wifi_state.setCompoundDrawables(drawable, null, null, null)
            }
        } else if (security == WifiSecurity.NO_PASSWORD) {
            ViewUtil.show(tv_wifi_state)
            tv_wifi_state.text = "开放WiFi"
        } else {
            if (item.isConnected) {
                //连接过的WiFi
                ViewUtil.show(tv_wifi_state)
                tv_wifi_state.text = "已连接过,可直接安全连接"
            } else {
                //未连接过的WiFi
                ViewUtil.hide(tv_wifi_state)
            }
        }
        // Each bind hides the slot first, so a recycled row that held the ad does not keep showing
        // it.
        ViewUtil.hide(ad_view)
        // data.size counts the full list, not the capped count; with three networks, only position
        // 1 loads an ad.
        if (data.size <= 1) {
            this.loadFeedAd(ad_view)
        } else {
            ViewUtil.hide(ad_view)
            if (holder.bindingAdapterPosition == 1) {
                this.loadFeedAd(ad_view)
            }
        }
    }

    /**
     * With limitItemCount on and ten networks, RecyclerView sees 4 rows; with three networks it
     * sees 3.
     */
    override fun getItemCount(): Int {
        if (limitItemCount && super.getItemCount() > maxItemCount) {
            return maxItemCount
        }
        return super.getItemCount()
    }

    /**
     * Ids equal row indexes, so an id follows the position rather than the network.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * The cast requires the adapter's context to be MainActivity, and any other context throws
     * ClassCastException.
     */
    private fun loadFeedAd(ad_view: ViewGroup) {
        ViewUtil.show(ad_view)
        (context as MainActivity).loadRefreshFeedAdLimit(ad_view, "WifiAdapter_loadFeedAd")
    }
}
