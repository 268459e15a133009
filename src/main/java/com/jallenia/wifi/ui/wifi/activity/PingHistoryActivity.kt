/*
 * Shows the stored ping history as a vertical list and lets the user wipe it after a confirmation
 * dialog. The activity owns one pingHistory list, and the adapter is built on that same instance.
 * Loading and clearing therefore change the list in place and then call a notify method on the
 * adapter. History arrives through the HistoryPingUtils.getHistoryDb callback once the adapter is
 * attached. Clearing goes button, then AffirmDialog, then clearHistoryDb, and the local list is
 * emptied only when the delete succeeds.
 */
package com.jallenia.wifi.ui.wifi.activity

import android.app.Activity
import android.content.Intent
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.util.BarUtil
import com.jallenia.base.util.clickDelay
import com.jallenia.wifi.adapter.PingHistoryAdapter
import com.jallenia.wifi.databinding.ActivityPingHistoryBinding
import com.jallenia.wifi.dialog.AffirmDialog
import com.gyf.immersionbar.ImmersionBar
import com.hnfywifi.forfree.R
import unnamed.AppConfig
import unnamed.HistoryPingUtils
import unnamed.PingHistory

class PingHistoryActivity : BaseActivity<BaseViewModel<*>, ActivityPingHistoryBinding>() {

    companion object {
        /**
         * Opens the screen with a plain intent and no extras.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, PingHistoryActivity::class.java))
        }
    }

    private var adapter: PingHistoryAdapter? = null
    private var affirmDialog: AffirmDialog? = null
    /**
     * Entries are added and cleared in place rather than by reassigning the list, since the
     * adapter was created with this instance.
     */
    private val pingHistory: ArrayList<PingHistory> = ArrayList()

    override fun initView() {
        if (AppConfig.isImmersive()) {
            ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init()
        }

        // Title bar height is the action bar height plus the status bar height
        val typedValue = TypedValue()
        // resolveAttribute returns false when the theme has no actionBarSize, so the height
        // becomes 0 and the title bar is only as tall as the status bar. For example, 56dp at
        // density 3 resolves to 168px, and with a 72px status bar the title bar is 240px.
        val actionBarHeight = if (theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
            TypedValue.complexToDimensionPixelSize(
                typedValue.data, resources.displayMetrics
            )
        } else {
            0
        }
        val statusBarHeight = BarUtil.statusBarHeight
        val titleBarHeight = actionBarHeight + statusBarHeight
        val titleBarLp: ViewGroup.LayoutParams =
            mDataBinding.titleBar.layoutParams
        titleBarLp.height = titleBarHeight
        mDataBinding.titleBar.layoutParams = titleBarLp

        mDataBinding.ivBack.setOnClickListener(::onBackClick)
        mDataBinding.tvTitle.text = getString(com.jallenia.base.R.string.ping_6)

        affirmDialog = AffirmDialog(this)
        // The dialog opens only when the list is non-empty; otherwise a toast is shown. Each click
        // registers the confirm callback again on the same dialog instance.
        mDataBinding.butTitleDelete.clickDelay{
            if (pingHistory.isNotEmpty()){
                affirmDialog?.setOnAffirmClick {
                    HistoryPingUtils.clearHistoryDb { status ->
                        if (status) {
                            showToast("删除Ping成功！")
                            // The count is read before clear(), because the list is empty
                            // afterwards and the removed range would be 0.
                            val size = pingHistory.size
                            pingHistory.clear()
                            adapter?.notifyItemRangeRemoved(0, size)
                            adapter?.notifyDataSetChanged()
                        } else {
                            showToast("删除Ping失败！")
                        }
                    }
                }
                affirmDialog?.show(
                    supportFragmentManager,
                    "affirm"
                )
            } else {
                showToast("暂无数据！")
            }
        }

        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = PingHistoryAdapter(pingHistory)
        mDataBinding.recyclerView.adapter = adapter
        // The adapter is attached before loading, so the notify call reaches it. An empty result
        // leaves the list and the view unchanged.
        HistoryPingUtils.getHistoryDb { list ->
            if (list.isNotEmpty()) {
                pingHistory.addAll(list)
                adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ping_history
    }

    override fun initDataObserver() {
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }
}
