/*
 * Binds one character cell of the idiom game from an IdiomItemBean, choosing its text and
 * background from the bean's flags.
 */
package com.jallenia.wifi.ui.earn.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.data.bean.IdiomItemBean
import com.hnfywifi.forfree.R

/**
 *成语消除游戏专用适配器
 */
class IdiomItemAdapter(layoutResId: Int, data: MutableList<IdiomItemBean>?) :
    BaseQuickAdapter<IdiomItemBean, BaseViewHolder>(layoutResId, data) {


    override fun convert(helper: BaseViewHolder, item: IdiomItemBean) {
        val textView = helper.getView<TextView>(R.id.tv_world)
        // A shown cell displays its word, with the selected background when isAnswer is true and
        // the default one otherwise; a hidden cell is blanked with the normal shape, which clears
        // any text left from a recycled view.
        if (item.isShowWorld) {
            if (item.isAnswer){
                textView.setBackgroundResource(R.drawable.bg_idiom_word_select)
            }else{
                textView.setBackgroundResource(R.drawable.bg_idiom_word_default)
            }
            textView.text=item.world
        } else {
            textView.text=""
            textView.setBackgroundResource(R.drawable.shape_idiom_word_normal)

        }


    }
}
