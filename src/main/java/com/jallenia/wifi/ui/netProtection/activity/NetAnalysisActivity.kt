/*
 * Shows a two-column grid of network analysis items and runs an analysis on demand behind a
 * loading dialog. initView builds the list, wires the buttons and asks the view model for the
 * starting items. Both the starting list and the analysis result go into the same adapter. The
 * dialog opened when the button is tapped is closed whenever a result arrives, whether or not it
 * is empty.
 */
package com.jallenia.wifi.ui.netProtection.activity

import android.app.Dialog
import androidx.recyclerview.widget.GridLayoutManager
import com.jallenia.ad.rewardvideo.toColor
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.tools.extension.dp
import com.jallenia.tools.view.GridDividerItemDecoration
import com.jallenia.wifi.databinding.ActivityNetAnalysisBinding
import com.jallenia.wifi.ui.netProtection.adapter.NetAnalysisAdapter
import com.jallenia.wifi.ui.netProtection.viewmodel.NetAnalysisActivityViewModel
import com.jallenia.wifi.util.ConfirmDialogUtil
import com.gyf.immersionbar.ImmersionBar
import com.hnfywifi.forfree.R
import unnamed.ToastUtil

class NetAnalysisActivity : AdBaseActivity<NetAnalysisActivityViewModel, ActivityNetAnalysisBinding>() {

    /**
     * Shared by the list setup and the observers; any update that arrives while it is still null
     * is dropped by the safe calls.
     */
    private var adapter: NetAnalysisAdapter? = null

    private var loadingDialog: Dialog? = null

    override fun getLayoutId() = R.layout.activity_net_analysis

    override fun initView() {
        ImmersionBar.with(this).statusBarView(com.jallenia.base.R.id.toolbar).titleBar(com.jallenia.base.R.id.toolbar).statusBarDarkFont(true).init()
        mDataBinding.tvTitle.text = "网络分析"
        mDataBinding.recyclerView.run {
            layoutManager = GridLayoutManager(this@NetAnalysisActivity, 2)
            addItemDecoration(GridDividerItemDecoration(10.dp, 9.dp, "#00000000".toColor()))
            // Inside run the receiver is the RecyclerView, so this sets the view's adapter and
            // also keeps it in the activity field for the observers.
            adapter = NetAnalysisAdapter().also {
                this@NetAnalysisActivity.adapter = it
            }
        }
        initListener()
        mViewModel.getData()
    }

    override fun initDataObserver() {
        mViewModel.listLiveData.observe(this) { list ->
            adapter?.setList(list)
        }
        mViewModel.resultLiveData.observe(this) {
            // An empty result counts as a failure: the current list stays as it is and a toast is
            // shown instead.
            if (it.isNotEmpty()) {
                adapter?.setList(it)
            } else {
                ToastUtil.showToast("分析出错了")
            }
            loadingDialog?.dismiss()
        }
    }

    fun initListener() {
        mDataBinding.run {
            ivBack.setOnClickListener {
                onBackPressed()
            }
            btnAnalyze.setOnClickListener {
                // Each tap builds a new dialog and overwrites the field, so the observer dismisses
                // only the most recent one.
                loadingDialog = ConfirmDialogUtil.showAnalysisLoading(this@NetAnalysisActivity)
                loadingDialog?.show()
                mViewModel.startNetAnalysis(this@NetAnalysisActivity)
            }
        }
    }
}
