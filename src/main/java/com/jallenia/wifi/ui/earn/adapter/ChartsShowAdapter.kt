/*
 * Binds one ranking row per ChartsShowData entry: it picks a medal image or a rank number from the
 * row's adapter position, then fills in the flow figure. A type string set through updateType
 * chooses between two layouts inside the same item view. Types "1" and "2" show avatar, nickname
 * and city in the tips block, while any other value, including the initial empty string, shows
 * only the second city field. updateType does not refresh any rows, so a new type only appears
 * once the list is bound again.
 */
package com.jallenia.wifi.ui.earn.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.data.bean.ChartsShowData
import com.hnfywifi.forfree.R

/**
 *排行榜展示
 */
class ChartsShowAdapter(layoutResId: Int) : BaseQuickAdapter<ChartsShowData, BaseViewHolder>(layoutResId) {

    private var type : String = ""

    override fun convert(helper: BaseViewHolder, item: ChartsShowData) {
        // Positions 0 to 2 hide the number text and show a medal drawable; from position 3 on, the
        // image is hidden and the text shows the position plus one, so the fourth row reads 4.
        when(helper.absoluteAdapterPosition){
            0 -> {
                helper.setGone(R.id.ranking_start_txt, true)
                helper.setGone(R.id.ranking_start_img, false)
                helper.setBackgroundResource(
                    R.id.ranking_start_img,
                    R.drawable.icon_ranking1
                )
            }
            1 -> {
                helper.setGone(R.id.ranking_start_txt, true)
                helper.setGone(R.id.ranking_start_img, false)
                helper.setBackgroundResource(
                    R.id.ranking_start_img,
                    R.drawable.icon_ranking2
                )
            }
            2 -> {
                helper.setGone(R.id.ranking_start_txt, true)
                helper.setGone(R.id.ranking_start_img, false)
                helper.setBackgroundResource(
                    R.id.ranking_start_img,
                    R.drawable.icon_ranking3
                )
            }
            else -> {
                helper.setGone(R.id.ranking_start_txt, false)
                helper.setGone(R.id.ranking_start_img, true)
                helper.setText(R.id.ranking_start_txt, (helper.absoluteAdapterPosition + 1).toString())
            }
        }
        helper.setText(R.id.item_flow, "${item.flow}mb/s")

        if (type == "1" || type == "2") {
            helper.setGone(R.id.tips_ll, false)
            helper.setGone(R.id.item_rl_city2, true)
            Glide.with(context)
                .load(item.avatar)
                .placeholder(R.drawable.default_headimg)
                .into(helper.getView<ImageView>(R.id.item_charts_ranking_head))
            helper.setText(R.id.ranking_nickname, item.nickname)
            helper.setText(R.id.ranking_city, item.city)
        }else {
            helper.setGone(R.id.tips_ll, true)
            helper.setGone(R.id.item_rl_city2, false)
            helper.setText(R.id.ranking_city2, item.city)

        }
    }

    //更新子项类型
    fun updateType(type: String){
        this.type = type
    }
}
