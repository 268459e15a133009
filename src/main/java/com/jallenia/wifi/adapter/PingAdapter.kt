/*
 * Binds ping results as bars: each row shows the delay as text, capped at "80+", and sets a view's
 * height in proportion to the delay, up to the full ping_item_hig height.
 */
package com.jallenia.wifi.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.R
import unnamed.PingResult

/**
 * des: ping适配器
 * usag: 绑定Ping测试数据
 */
class PingAdapter(list: MutableList<PingResult>) :
    BaseQuickAdapter<PingResult, BaseViewHolder>(R.layout.item_ping, list) {
    override fun convert(holder: BaseViewHolder, item: PingResult) {
        val delay = item.delay()
        //绑定值
        holder.getView<TextView>(R.id.tv_item_ping).text = if (delay > 80) "80+" else delay.toString()
        //绑定可视化指针
        val view = holder.getView<View>(R.id.vi_item_ping)

        //可显示的最大值为80
        //总高度
        val height: Int = context.resources.getDimension(R.dimen.ping_item_hig).toInt()
        //每个单位对应的高度
        val heightPerUnit = height / 80f

        val layoutParams = view.layoutParams
        // A delay at or above 80 fills the full height; below 80 it scales linearly, e.g. a 160px
        // height gives 2px per unit, so a delay of 40 becomes 80px.
        layoutParams.height = if (delay >= 80) height else (delay * heightPerUnit).toInt()
        view.layoutParams = layoutParams
    }

}
