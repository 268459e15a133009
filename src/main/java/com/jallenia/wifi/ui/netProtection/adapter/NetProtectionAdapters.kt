/*
 * Two BaseQuickAdapter list adapters that bind beans into data-binding rows. Each convert fills
 * one row's binding from its bean when the holder has that binding.
 */
package com.jallenia.wifi.ui.netProtection.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.hnfywifi.forfree.R
import com.jallenia.wifi.bean.NetAnalysisBean
import com.jallenia.wifi.bean.SafetyProtectionBean
import com.jallenia.wifi.databinding.ItemNetAnalysisBinding
import com.jallenia.wifi.databinding.ItemSafetyProtectionBinding
import unnamed.ProtectionStatus

/** The rows of the network analysis: icon, title and what was found ("--" before the analysis). */
class NetAnalysisAdapter : BaseQuickAdapter<NetAnalysisBean, BaseDataBindingHolder<ItemNetAnalysisBinding>>(R.layout.item_net_analysis) {
    override fun convert(holder: BaseDataBindingHolder<ItemNetAnalysisBinding>, item: NetAnalysisBean) {
        // When the holder has no binding, the row is left as it was.
        holder.dataBinding?.apply {
            ivIcon.setImageResource(item.icon)
            tvTitle.text = item.title
            // An empty content string shows "--" instead of a blank cell.
            tvContent.text = item.content.ifEmpty { "--" }
        }
    }
}

/** The protection steps: title, what it does, and its status (running, done, or not yet). */
class SafetyProtectionAdapter :
    BaseQuickAdapter<SafetyProtectionBean, BaseDataBindingHolder<ItemSafetyProtectionBinding>>(R.layout.item_safety_protection) {
    override fun convert(holder: BaseDataBindingHolder<ItemSafetyProtectionBinding>, item: SafetyProtectionBean) {
        holder.dataBinding?.apply {
            // Only the leading and trailing blanks of the title are dropped.
            tvTitle.text = item.title.trim()
            tvContent.text = item.content
            // INVISIBLE, not GONE, keeps the icon's space, so the text does not shift when the
            // status changes.
            ivStatus.visibility = if (item.status == ProtectionStatus.DEFAULT) View.INVISIBLE else View.VISIBLE
            // SUCCESS gets the tick. Every other status, DEFAULT included, gets the scanning
            // image, which stays hidden for DEFAULT.
            ivStatus.setImageResource(if (item.status == ProtectionStatus.SUCCESS) R.drawable.ic_blue_right else R.drawable.ic_scanning_current)
        }
    }
}
