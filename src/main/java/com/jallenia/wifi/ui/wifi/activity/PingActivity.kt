/*
 * Runs a repeated ping against a host and shows each result live: loss rate, sent and received
 * counts, the delay on a dashboard, and a horizontal list of results. startPing toggles between
 * starting a PingUtil job and stopping it. On stop, saveRecord stores the minimum, maximum and
 * average delay with the last result's counts as a history entry. The first onResume either starts
 * pinging at once or, for a non-zero execution extra, calls loadRewardAd instead. A collapsible
 * edit panel takes a custom host when the variant allows it, and isPinging, targetHost, pingJob
 * and pingResults are the state these paths share.
 */
package com.jallenia.wifi.ui.wifi.activity

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.util.BarUtil
import com.jallenia.base.util.clickDelay
import com.jallenia.wifi.adapter.PingAdapter
import com.jallenia.wifi.databinding.ActivityPingBinding
import com.gyf.immersionbar.ImmersionBar
import com.hnfywifi.forfree.R
import kotlinx.coroutines.Job
import unnamed.AppVariant
import unnamed.HistoryPingUtils
import unnamed.PingHistory
import unnamed.PingResult
import unnamed.PingUtil

class PingActivity : AdBaseActivity<BaseViewModel<*>, ActivityPingBinding>() {

    companion object
    
    /**
     * True between a start and the matching stop in startPing, and it decides which branch the
     * next call takes.
     */
    private var isPinging = false
    /**
     * Last host pinged, which the buttons pass back into startPing; while it is empty, startPing
     * uses its default host.
     */
    private var targetHost = ""
    private var pingJob: Job? = null
    private var pingAdapter: PingAdapter?=null
    /**
     * Guards onResume so the auto start or the reward-ad call happens only on the first resume.
     */
    private var autoStarted = false
    /**
     * Read from the intent once, on first use.
     */
    private val executionTypeLazy = lazy { intent.getIntExtra("execution",0) }
    private fun getExecutionType(): Int =  executionTypeLazy.value


    /**
     * Results of the current run, shared with the adapter and cleared on stop only after
     * saveRecord has read them.
     */
    private val pingResults = ArrayList<PingResult>()

    override fun getLayoutId(): Int {
        return com.jallenia.base.R.layout.activity_ping
    }

    override fun initDataObserver() {

    }

    override fun initView() {
        if (AppVariant.useTransparentBar()) {
            ImmersionBar.with(this).transparentStatusBar()
                .statusBarDarkFont(true).keyboardEnable(true).init()
        }
        // Calculate the actual height of toolbar including status bar height
        val typedValue = android.util.TypedValue()
        // Toolbar height comes from the theme's actionBarSize, or 0 if that is unresolved; for
        // example, 56dp at density 3 gives 168px, and adding a 72px status bar makes the top bar
        // 240px.
        val toolbarHeight = if (theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
            android.util.TypedValue.complexToDimensionPixelSize(typedValue.data, resources.displayMetrics)
        } else {
            // Fallback to a reasonable default size
            0
        }
        val totalHeight = toolbarHeight + BarUtil.statusBarHeight

        // Set top bar height
        val layoutParams = mDataBinding.topBar.layoutParams
        layoutParams.height = totalHeight
        mDataBinding.topBar.layoutParams = layoutParams

        mDataBinding.ivBack.setOnClickListener {
            onBackPressed()
        }

        mDataBinding.tvTitle.text=getString(com.jallenia.base.R.string.ping_1)

        // Starts or stops the ping, since startPing toggles, and closes the edit panel if it was
        // open.
        mDataBinding.butStartPing.clickDelay {
            startPing(targetHost)

            if(mDataBinding.editLayout.visibility==View.VISIBLE){
                toggleEditView()
            }
        }

        mDataBinding.butTitleHistory.clickDelay {
            PingHistoryActivity.start(this)
        }

        // A tap on the panel with text in the field pings that host, while blank text or a variant
        // without custom hosts just closes the panel.
        mDataBinding.editLayout.setOnClickListener{
            if(!AppVariant.allowCustomHost()){
                toggleEditView()
                return@setOnClickListener
            }

            val inputHost = mDataBinding.etHost.text.toString()
            if(!TextUtils.isEmpty(inputHost)){
                if (startPing(inputHost)) {
                    toggleEditView()
                }
            }else{
                toggleEditView()
            }
        }
        // During an active run this call stops it, so opening or closing the panel here also ends
        // the ping.
        mDataBinding.butEditHost.setOnClickListener{
            if(isPinging){
                startPing(targetHost)
            }
            toggleEditView()
        }

        // Returning false for DONE lets the default editor handling continue, and returning true
        // consumes every other action.
        mDataBinding.etHost.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (startPing(mDataBinding.etHost.text.toString())) {
                    toggleEditView()
                }
                return@setOnEditorActionListener false
            }
            return@setOnEditorActionListener true
        }

        // The adapter is built on pingResults, so every change to that list is followed by a
        // notify call.
        mDataBinding.rvPing.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        pingAdapter = PingAdapter(pingResults)
        mDataBinding.rvPing.adapter = pingAdapter
        setViewShow(isPinging)
        mDataBinding.butStartPing.setBackgroundResource(R.drawable.shape_ping_button)
    }



    /**
     * Either opens the panel with the field made focusable, focused and the keyboard shown, or
     * clears the text, makes the field unfocusable and hides both the panel and the keyboard. The
     * input method service is type-checked before either keyboard call.
     */
    private fun toggleEditView() {
        val imm = getSystemService(INPUT_METHOD_SERVICE)
        if (mDataBinding.editLayout.visibility == View.GONE) {
            mDataBinding.editLayout.visibility = View.VISIBLE
            //设置可以获取焦点
            mDataBinding.etHost.isFocusableInTouchMode = true
            mDataBinding.etHost.isFocusable = true
            mDataBinding.etHost.requestFocus()
            if (imm is InputMethodManager) {
                imm.showSoftInput(mDataBinding.etHost, 0)
            }
        } else {
            mDataBinding.etHost.text.clear()
            mDataBinding.etHost.isFocusableInTouchMode = false
            mDataBinding.etHost.isFocusable = false
            mDataBinding.etHost.requestFocus()
            mDataBinding.editLayout.visibility = View.GONE
            if (imm is InputMethodManager) {
                imm.hideSoftInputFromWindow(mDataBinding.etHost.windowToken, 0)
            }
        }
    }

    /**
     * Cancels any running ping job when the screen is destroyed; a null job means no ping was
     * started.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 取消协程任务
        pingJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        if(!autoStarted){
            autoStarted=true
            // Execution type 0 pings at once while targetHost is still empty, so the default host
            // is used, and other values call loadRewardAd instead.
            if (getExecutionType()==0){
                startPing(targetHost)
            }else{
                loadRewardAd()
            }
        }
    }


    /**
     * 保存记录
     */
    private fun saveRecord(host: String) {
        // minDelay starts at a large value so the first delay replaces it. With no results all
        // three keep their start values and nothing is saved. For example, delays 10, 15 and 20
        // give a total of 45, min 10, max 20 and average 15, while 10 and 15 alone average 12
        // through integer division.
        var averageDelay = 0L
        var maxDelay = 0L
        var minDelay = 100000000L
        var totalDelay = 0L
        if (!pingResults.isEmpty()) {
            for (ping in pingResults) {
                totalDelay += ping.delay()
                minDelay = minDelay.coerceAtMost(ping.delay()) // 使用coerceAtMost
                maxDelay = maxDelay.coerceAtLeast(ping.delay()) // 使用coerceAtLeast
            }
            averageDelay = totalDelay / pingResults.size
        }
        minDelay = minDelay.coerceAtLeast(0L) // 使用coerceAtLeast
        maxDelay = maxDelay.coerceAtLeast(0L) // 使用coerceAtLeast
        averageDelay = averageDelay.coerceAtLeast(0L) // 使用coerceAtLeast

        if(pingResults.isNotEmpty()){
            // Sent, received and loss figures come from the last result only, while the delays
            // cover the whole run.
            val lastPing = pingResults[pingResults.size - 1] // 使用direct index access

            val pingHistory = PingHistory()
            pingHistory.setTime(System.currentTimeMillis())
            pingHistory.setReceivedCount(lastPing.receivedCount())
            pingHistory.setSentCount(lastPing.sentCount())
            pingHistory.setLossRate(lastPing.lossRate())

            pingHistory.setHost(host)

            pingHistory.setMaxDelay(maxDelay)
            pingHistory.setMinDelay(minDelay)
            pingHistory.setAverageDelay(averageDelay)

            // The save callback is empty, so no UI change follows the write.
            HistoryPingUtils.saveHistoryDb(pingHistory, backResult = {

            })
        }
    }


    /**
     * true shows every stats view with the stop styling. false restores the start button and hides
     * the stats: on the transparent-bar variant they collapse with GONE, the list included, and
     * otherwise they keep their space with INVISIBLE. After that, hidePingInfoWhenIdle can force
     * all of them to GONE.
     */
    public fun setViewShow(status:Boolean){
        if (status){
            mDataBinding.layoutPingInfo.visibility = View.VISIBLE
            mDataBinding.tvNetworkStatus.visibility = View.VISIBLE
            mDataBinding.tvHost.visibility = View.VISIBLE
            mDataBinding.layoutPingStats.visibility = View.VISIBLE
            mDataBinding.butStartPing.text="停止"
            mDataBinding.rvPing.visibility =View.VISIBLE
            mDataBinding.butStartPing.setBackgroundResource(R.drawable.shape_ping_but_stop)
        }else{
            if(AppVariant.useTransparentBar()){
                mDataBinding.layoutPingInfo.visibility = View.GONE
                mDataBinding.tvNetworkStatus.visibility = View.GONE
                mDataBinding.tvHost.visibility = View.GONE
                mDataBinding.layoutPingStats.visibility = View.GONE
                mDataBinding.rvPing.visibility =View.GONE
            }else{
                mDataBinding.layoutPingInfo.visibility = View.INVISIBLE
                mDataBinding.tvNetworkStatus.visibility = View.INVISIBLE
                mDataBinding.tvHost.visibility = View.INVISIBLE
                mDataBinding.layoutPingStats.visibility = View.INVISIBLE
            }
            mDataBinding.butStartPing.text="Ping测试"
            if(AppVariant.hidePingInfoWhenIdle()){
                mDataBinding.layoutPingInfo.visibility = View.GONE
                mDataBinding.tvNetworkStatus.visibility = View.GONE
                mDataBinding.tvHost.visibility = View.GONE
                mDataBinding.layoutPingStats.visibility = View.GONE
                mDataBinding.rvPing.visibility =View.GONE
            }
            mDataBinding.butStartPing.setBackgroundResource(R.drawable.shape_ping_button)

        }
    }
    /**
     * 开始或者停止
     */
    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    private fun startPing(inputHost: String): Boolean {
        // An empty host falls back to a fixed default.
        val host = if (TextUtils.isEmpty(inputHost)) {
            "www.baidu.com"
        } else {
            inputHost
        }

        // The same call starts or stops depending on isPinging and returns true on both paths, so
        // callers that check the result always close the edit panel.
        if (!isPinging) { // 如果当前不是正在 Ping
            mDataBinding.tvHost.text = host // 更新显示的主机名
            targetHost = host
            // 开始 Ping
            pingJob = PingUtil.ping(host) { result ->
                // 更新 UI
                mDataBinding.tvLossRate.text = "${String.format("%.2f", result.lossRate())}%"
                mDataBinding.tvSentCount.text = "${result.sentCount()}"
                mDataBinding.tvReceivedCount.text = "${result.receivedCount()}"
                val delay = result.delay()
                mDataBinding.dashboard.setAngle(delay.toFloat())
                // 更新网络状态
                if (result.lossRate() <= 30) {
                    mDataBinding.tvNetworkStatus.setText("网络极好")
                } else if (result.lossRate() <= 60) {
                    mDataBinding.tvNetworkStatus.setText("网络良好")
                } else {
                    mDataBinding.tvNetworkStatus.setText("网络很差")
                }
                // Each result is appended and the list is scrolled to it, so the newest entry
                // stays in view.
                pingResults.add(result)
                pingAdapter?.notifyItemInserted(pingResults.size -1)
                mDataBinding.rvPing.scrollToPosition(pingResults.size- 1)
                mDataBinding.tvDelay.setText("$delay")
            }
            setViewShow(true)
            isPinging = true
        } else { // 如果当前正在 Ping
            // saveRecord must read pingResults before the clear below, and the job is cancelled
            // only after that.
            saveRecord(host)
            mDataBinding.dashboard.setAngle(0f)
            mDataBinding.tvDelay.setText("0.00")
            pingResults.clear()
            pingJob?.cancel() // 停止 Ping
            setViewShow(false)
            // A full refresh is needed because the whole list was emptied at once.
            pingAdapter?.notifyDataSetChanged()
            isPinging = false
        }
        return true
    }
}
