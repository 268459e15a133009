/*
 * Builds one option per withdraw amount from the cached JSON and highlights the option tapped. The
 * balance comes from the task-centre load through the view model. A successful request stores the
 * returned point info in PointInfoHelper and shows the new balance, and a refusal shows the
 * server's message.
 */
package com.jallenia.wifi.ui.earn.activity

import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.Gson
import com.hnfywifi.forfree.R
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.data.bean.WithDrawItem
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.api
import com.jallenia.base.manager.PointInfoHelper
import com.jallenia.wifi.databinding.ActivityWithdrawBinding
import com.jallenia.wifi.ui.earn.viewmodel.WelfareViewModel
import unnamed.MoneyFormatter
import unnamed.WithdrawParamsStore

/** The withdraw page: the gold balance, the amounts it can be changed into, and the request. */
class WithDrawActivity : AdBaseActivity<WelfareViewModel, ActivityWithdrawBinding>() {
    private var selected: WithDrawItem? = null

    override fun getLayoutId(): Int = R.layout.activity_withdraw

    override fun initView() {
        // The amounts come only from WithdrawParamsStore's cached JSON, not from a server call on
        // this screen.
        val items = Gson().fromJson(WithdrawParamsStore.loadCachedJson(), Array<WithDrawItem>::class.java)
        items.forEach { item ->
            val option = TextView(this)
            option.text = "${item.money}元"
            option.gravity = Gravity.CENTER
            option.setOnClickListener {
                selected = item
                for (i in 0 until mDataBinding.llAmounts.childCount) {
                    // Options are added in the order of items, so child i stands for items[i]; the
                    // tapped one gets the #FFE9CF background and the rest white.
                    mDataBinding.llAmounts.getChildAt(i).setBackgroundColor(if (i == items.indexOf(item)) Color.parseColor("#FFE9CF") else Color.WHITE)
                }
            }
            // Width 0 with weight 1 shares the row equally among the options.
            mDataBinding.llAmounts.addView(option, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
        }
        // Selects the first amount up front; with no amounts there is no child, so nothing is
        // selected.
        mDataBinding.llAmounts.getChildAt(0)?.performClick()
        mDataBinding.tvApply.setOnClickListener { apply() }
    }

    override fun initDataObserver() {
        mViewModel.taskCenterLiveData.observe(this) { showBalance(it.point) }
    }

    override fun loadData() {
        mViewModel.loadTaskCenter()
    }

    private fun showBalance(point: Int) {
        mDataBinding.tvBalance.text = MoneyFormatter.formatAmount(point)
    }

    /** Asks the server to change the chosen amount; it refuses when the gold falls short. */
    private fun apply() {
        // With nothing selected the tap does nothing.
        val item = selected ?: return
        mViewModel.request(api::withdraw, "point" to item.point.toString()) {
            when (it) {
                is Result.Success -> {
                    PointInfoHelper.pointInfo = it.data
                    showBalance(it.data.point)
                    showToast("提现申请已提交")
                }
                is Result.Error -> showToast(it.exception.message.orEmpty())
            }
        }
    }
}
