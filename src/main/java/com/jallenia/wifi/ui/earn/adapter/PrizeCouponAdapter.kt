/*
 * Shows each coupon string from the list as the text of the tv_coupon view in the given row
 * layout, binding nothing else.
 */
package com.jallenia.wifi.ui.earn.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hnfywifi.forfree.R

/**
 * 接入对话框-优惠券
 */
class PrizeCouponAdapter(layoutResId: Int, data: MutableList<String>?) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tv_coupon, item)
    }
}
