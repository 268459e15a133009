/*
 * Binds article list rows: the title, the intro text placed in the time view, and the image loaded
 * by Glide into iv_img, with ic_tab_default shown as a placeholder while it loads.
 */
package com.jallenia.wifi.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.data.bean.NetWorkKeysArticle
import com.hnfywifi.forfree.R

/**
 * des:1级Tab
 */
class TabAdapter(list: MutableList<NetWorkKeysArticle>) :
    BaseQuickAdapter<NetWorkKeysArticle, BaseViewHolder>(R.layout.item_tab, list) {

    override fun convert(holder: BaseViewHolder, item: NetWorkKeysArticle) {

        holder.setText(R.id.tv_name, item.title)
        holder.setText(R.id.tv_time, item.intro)
        Glide.with(holder.itemView).load(item.image).placeholder(R.drawable.ic_tab_default)
            .into(holder.itemView.findViewById<ImageView>(R.id.iv_img))

    }
}
