package com.jallenia.wifi.ui.earn.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.data.bean.TaskCenterData.NewbieTask
import com.hnfywifi.forfree.R
import unnamed.PointFormatter

/**
 *赚钱-新手任务
 */
class NewTaskAdapter(
    layoutResId: Int,
    data: MutableList<NewbieTask>?
) : BaseQuickAdapter<NewbieTask, BaseViewHolder>(layoutResId, data) {
    private var listener: OnTaskClickListener? = null

    private var dataList :  MutableList<NewbieTask>? = data

    // 定义回调接口
    interface OnTaskClickListener {
        fun onTaskClick(item: NewbieTask)
    }

    // 设置监听器
    fun setOnTaskClickListener(listener: OnTaskClickListener) {
        this.listener = listener
    }

    override fun convert(helper: BaseViewHolder, item: NewbieTask) {
        helper.getView<View>(com.jallenia.ad.R.id.line).visibility = View.VISIBLE
        helper.setText(R.id.tv_task_gold_num, "+"+PointFormatter.formatPoint(item.point))

        when(item.type){
            1 ->{
                helper.getView<ImageView>(R.id.iv_task_icon)
                    .setImageResource(R.drawable.icon_bind_mobile)
                helper.setText(R.id.tv_task_title, "绑定手机号")
                    .setText(R.id.tv_task_des, "安全保障，赚得更安心")
            }
            2 ->{
                helper.getView<ImageView>(R.id.iv_task_icon)
                    .setImageResource(R.drawable.icon_bind_wechat)
                helper.setText(R.id.tv_task_title, "绑定微信号")
                    .setText(R.id.tv_task_des, "绑定微信，福利领不停")

                // With only one task in the list, the WeChat row also hides its divider.
                if (dataList?.size==1){
                    helper.getView<View>(com.jallenia.ad.R.id.line)
                        .visibility = View.GONE
                }
            }
            else -> {
                // A type with no icon or title of its own stays hidden whatever its completion.
                helper.itemView.visibility = View.GONE
                return
            }
        }
        // The last row hides its divider; every bind shows it first, so a recycled row gets it
        // back.
        if (dataList?.size==helper.bindingAdapterPosition+1){
            helper.getView<View>(com.jallenia.ad.R.id.line)
                .visibility = View.GONE
        }
        // Completion state decides visibility last, so -1 hides a row even when its type was
        // valid.
        when(item.isComplete()){
            0 -> {
                helper.itemView.visibility = View.VISIBLE
            }//显示未完成
            1 -> {
                helper.itemView.visibility = View.VISIBLE
            }//显示已完成
            -1 -> {
                helper.itemView.visibility = View.GONE
            }
        }
        // A new listener is attached on every bind, so the click always reports the item currently
        // bound to this row.
        helper.getView<View>(R.id.tv_task_button).setOnClickListener {
            listener?.onTaskClick(item)
        }
    }

}
