/*
 * Binds daily task rows by setting the icon, title, description and point reward first. The task
 * type then decides whether the row is visible and whether a progress count follows the title.
 * Finally, completeNumber compared with total chooses between the action button and the completed
 * label. The row, divider, button and label visibility are all written on every bind, so a
 * recycled row does not keep the previous task's state.
 */
package com.jallenia.wifi.ui.earn.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.data.bean.TaskCenterData.PointDailyTask
import com.jallenia.base.util.ViewUtil
import com.hnfywifi.forfree.R
import unnamed.PointFormatter

/**
 *赚钱-每日任务
 */
class DayTaskAdapter(
    layoutResId: Int,
    data: MutableList<PointDailyTask>?
) : BaseQuickAdapter<PointDailyTask, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: PointDailyTask) {
        // The remote icon is requested first; for types 1 to 5 a later Glide load into the same
        // ImageView replaces it with a bundled drawable, so only other types keep the server icon.
        Glide.with(context).load(item.icon).into(helper.getView<ImageView>(R.id.iv_task_icon))

        when(item.type){
            1 -> {
                Glide.with(context).load(R.drawable.icon_task_video)
                    .into(helper.getView<ImageView>(R.id.iv_task_icon))
            }
            2 -> {
                Glide.with(context).load(R.drawable.icon_task_lottery)
                    .into(helper.getView<ImageView>(R.id.iv_task_icon))
            }
            3 -> {
                Glide.with(context).load(R.drawable.icon_task_redpack)
                    .into(helper.getView<ImageView>(R.id.iv_task_icon))
            }
            4 -> {
                Glide.with(context).load(R.drawable.icon_task_wifi)
                    .into(helper.getView<ImageView>(R.id.iv_task_icon))
            }
            5 -> {
                Glide.with(context).load(R.drawable.icon_task_calendar)
                    .into(helper.getView<ImageView>(R.id.iv_task_icon))
            }
        }

        helper.setText(R.id.tv_task_title, item.title)
            .setText(R.id.tv_task_des, item.desc)
            .setText(R.id.tv_task_gold_num, "+"+ PointFormatter.formatPoint(item.point))

        // Types 1, 3 and 4 rewrite the title with progress, so a title with completeNumber 2 and
        // total 5 becomes "title 2/5". Type 2 keeps the plain title, and every other type, type 5
        // included, hides the whole row.
        when(item.type){
            1 -> {
                helper.itemView.visibility = View.VISIBLE
                helper.setText(R.id.tv_task_title,  item.title +" "+item.completeNumber +"/"+item.total)
            }
            2 -> {
                helper.itemView.visibility = View.VISIBLE
            }
            3, 4 -> {
                helper.itemView.visibility = View.VISIBLE
                helper.setText(R.id.tv_task_title,  item.title +" "+item.completeNumber +"/"+item.total)
            }
            else -> {
                helper.itemView.visibility = View.GONE
            }
        }

        val tvTaskButton = helper.getView<LinearLayout>(R.id.tv_task_button)
        val tvCompleted = helper.getView<TextView>(R.id.tv_completed)
        helper.getView<View>(com.jallenia.ad.R.id.line).visibility = View.VISIBLE
        if (item.completeNumber < item.total){
            if (item.type == 4){
                // The divider is shown again above on each bind, so a recycled row gets its line
                // back.
                val view= helper.getView<View>(com.jallenia.ad.R.id.line)
                view.visibility = View.GONE
            }
            with(ViewUtil) {
                tvTaskButton.show()
                tvCompleted.hide()
            }
        }else{
            with(ViewUtil) {
                tvTaskButton.hide()
                tvCompleted.show()
            }
        }
        // Type 2 always ends with the button shown, even when completeNumber has reached total,
        // which overrides the completed state chosen just above.
        if (item.type == 2){
            with(ViewUtil) {
                tvTaskButton.show()
                tvCompleted.hide()
            }
        }

    }
}
