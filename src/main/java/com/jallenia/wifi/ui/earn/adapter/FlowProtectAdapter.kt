/*
 * Shows an item_flow_protect row for each Drawable in the list, placing the drawable into the
 * appIcon view and binding nothing else.
 */
package com.jallenia.wifi.ui.earn.adapter

import android.graphics.drawable.Drawable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hnfywifi.forfree.R

class FlowProtectAdapter(data:MutableList<Drawable>):BaseQuickAdapter<Drawable,BaseViewHolder>(R.layout.item_flow_protect,data) {

    override fun convert(helper: BaseViewHolder, item: Drawable) {
        helper.setImageDrawable(R.id.appIcon,item)
    }
}
