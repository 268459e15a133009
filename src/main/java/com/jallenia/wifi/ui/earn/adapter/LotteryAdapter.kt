/*
 * Lists lottery entries and runs a per-row countdown for pending draws. convert fills the common
 * fields, then switches on item.type. A pending row starts a CountDownTimer that updates the
 * countdown text each second; when it ends, the timer flips the item to drawn and asks the adapter
 * to rebind that position. Each timer is stored on its ViewHolder, so a rebind can cancel the
 * previous one, and also in the timers array keyed by the holder's hash code, so cancelTimers can
 * stop them all at once.
 */
package com.jallenia.wifi.ui.earn.adapter

import android.os.CountDownTimer
import android.os.SystemClock
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.ad.R
import com.jallenia.base.data.bean.LotteryData.LotteryItem

/**
 * Description: 我的抽奖列表
 */
class LotteryAdapter(layoutResId: Int, data: MutableList<LotteryItem>?) :
    BaseQuickAdapter<LotteryItem, LotteryAdapter.ViewHolder>(layoutResId, data) {

    // 存储每个Item的CountDownTimer，便于统一取消
    private var timers: SparseArray<CountDownTimer>? = SparseArray()

    /**
     * Returning the position as the view type means RecyclerView only reuses a holder for the same
     * position, so a holder's timer never ends up on another item's row.
     */
    override fun getItemViewType(position: Int): Int {
        // 每个位置使用独立的viewType
        return position
    }

    /**
     * 取消所有已注册的CountDownTimer。
     */
    fun cancelTimers() {
        // Cancels every stored timer but leaves the entries in the array.
        timers?.let { sparseArray ->
            for (i in 0 until sparseArray.size()) {
                sparseArray[sparseArray.keyAt(i)]?.cancel()
            }
        }
    }

    override fun convert(holder: ViewHolder, item: LotteryItem) {
        // 首次绑定时记录时间
        if (item.ealTime==0L){
            item.ealTime = SystemClock.elapsedRealtime()
        }

        Glide.with(context)
            .load(item.lotteryImage)
            .into(holder.getView<ImageView>(R.id.iv_icon))

        holder.setText(R.id.tv_title, item.lotteryTitle)
            .setText(com.hnfywifi.forfree.R.id.tv_cost, "价值￥${item.lotteryPrice}")
            .setText(com.hnfywifi.forfree.R.id.tv_num, "×${item.winnerNumber}")
            .setText(R.id.tv_time, item.lotteryTimeDesc) //抽奖时间格式化
            .setText(com.hnfywifi.forfree.R.id.tv_stage, "第${item.phaseNumber}期") //第几期

        // 根据type更新对应的视图可见性
        when (item.type) {
            0 -> { // 待开奖 (Pending)
                holder.setVisible(com.hnfywifi.forfree.R.id.rl_countdown,  true)
                holder.setVisible(com.hnfywifi.forfree.R.id.iv_lottery_draw,  false)
                holder.setVisible(com.hnfywifi.forfree.R.id.iv_not_lottery_draw,  false)

                // 倒计时逻辑
                val remainingTimeInMillis = item.lotteryTime- System.currentTimeMillis()
                // lotteryTime is compared with System.currentTimeMillis, so both are treated as
                // epoch milliseconds; a zero or negative gap goes straight to the drawn look
                // without changing item.type.
                if (remainingTimeInMillis > 0) {
                    // 如果之前有旧的计时器，先取消
                    if (holder.timer != null) {
                        holder.timer?.cancel()
                    }
                    // 创建新的计时器
                    val countDownTimer = object : CountDownTimer(remainingTimeInMillis, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            // 实现倒计时显示HH:mm:ss
                            holder.setText(com.hnfywifi.forfree.R.id.tv_count_down, formatCountdown(millisUntilFinished / 1000))
                        }

                        // Setting the item to type 1 and notifying its position makes the next
                        // convert take the drawn branch, which hides the countdown.
                        override fun onFinish() {
                            // 倒计时结束时更新状态并刷新该项
                            item.joined = 1
                            item.type = 1
                            notifyItemChanged(getItemPosition(item))
                        }
                    }.start()
                    holder.timer = countDownTimer
                    // Because entries are keyed by the holder's hash code, a new timer for the
                    // same holder overwrites the earlier entry, which was already cancelled
                    // through holder.timer.
                    timers!!.put(holder.hashCode(), countDownTimer)
                } else {
                    // 如果已经过期，直接切换到已开奖状态
                    holder.setVisible(com.hnfywifi.forfree.R.id.rl_countdown, false)
                    holder.setVisible(com.hnfywifi.forfree.R.id.iv_lottery_draw, true)
                    holder.setVisible(com.hnfywifi.forfree.R.id.iv_not_lottery_draw, false)
                }
            }
            1 -> { // 已开奖 (Drawn)
                holder.setVisible(com.hnfywifi.forfree.R.id.rl_countdown, false)
                holder.setVisible(com.hnfywifi.forfree.R.id.iv_lottery_draw, true)
                holder.setVisible(com.hnfywifi.forfree.R.id.iv_not_lottery_draw, false)
            }
            2 -> { // 未中奖/未参与
                holder.setVisible(com.hnfywifi.forfree.R.id.rl_countdown, false)
                holder.setVisible(com.hnfywifi.forfree.R.id.iv_lottery_draw, false)
                holder.setVisible(com.hnfywifi.forfree.R.id.iv_not_lottery_draw, true)
                // For a type 2 item, joined equal to 2 reads as not won, and any other value reads
                // as not joined.
                if (item.joined==2){
                    holder.setText(com.hnfywifi.forfree.R.id.iv_not_lottery_draw, "未中奖")
                }else{
                    holder.setText(com.hnfywifi.forfree.R.id.iv_not_lottery_draw, "未参与")
                }
            }
        }
    }

    /**
     * 内部ViewHolder类，持有倒计时器
     */
    class ViewHolder(view: View) : BaseViewHolder(view) {
        /**
         * The timer currently driving this holder's countdown text, or null when none has been
         * started.
         */
        var timer: CountDownTimer? = null
    }

    /**
     * 将秒数格式化为 HH:mm:ss 格式
     */
    private fun formatCountdown(totalSeconds: Long): String {
        // Hours are not wrapped at 24: for example, 3725 seconds gives 01:02:05 and 90000 seconds
        // gives 25:00:00.
        val h: String = String.format("%02d", totalSeconds / 3600)
        val m: String = String.format("%02d", totalSeconds / 60 % 60)
        val s: String = String.format("%02d", totalSeconds % 60)

        return "$h:$m:$s"
    }

}
