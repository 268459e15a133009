/*
 * Lists lottery rounds on two pages and lets the user join a round that has not started. The first
 * page holds ongoing and not-started rounds, and the second holds ended rounds. loadData builds a
 * line of random winner messages and asks the view model for lottery data. The observer then fills
 * the adapter, attaches it to the pager and shows the messages. Tabs and pager stay in step both
 * ways: a tab tap moves the pager, and a swipe restyles the tabs. A successful join opens a dialog
 * that can start a reward ad, and the reward calls doubleGold.
 */
package com.jallenia.wifi.ui.earn.activity

import android.text.Html
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.data.bean.LotteryData
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.api
import com.jallenia.wifi.databinding.ActivityWelfareBinding
import com.jallenia.wifi.ui.earn.adapter.WelfarePageAdapter
import com.jallenia.wifi.ui.earn.viewmodel.WelfareViewModel
import com.jallenia.wifi.util.ConfirmDialogUtil
import com.gyf.immersionbar.ImmersionBar
import com.hnfywifi.forfree.R
import java.util.Random
import unnamed.MockUserUtil
import unnamed.EventReporter

/**
 * 福利活动
 */
class WelfareActivity : AdBaseActivity<WelfareViewModel, ActivityWelfareBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_welfare
    }

    override fun initView() {
        EventReporter.onEvent(this, "enter_mobile_lottery")
        ImmersionBar.with(this).titleBar(findViewById(com.jallenia.ad.R.id.title_bar)).statusBarDarkFont(true).init()
        findViewById<TextView>(com.jallenia.ad.R.id.tv_title).text = "福利大放送"
        initListener()
        // pagerAdapter is created with the activity, so the click handler is set before any data
        // is bound.
        pagerAdapter?.onItemClick = { joinLottery(it) }
    }

    /** Joins a lottery not drawn yet: the server grants a little gold, which a video may double. */
    fun joinLottery(item: LotteryData.LotteryItem) {
        // Only items from the not-started list carry type 0, which bindLotteryData sets, so
        // ongoing and ended rounds are ignored. The joined check stops a second join of the same
        // item.
        if (item.type != 0 || item.joined != 0) return
        mViewModel.request(api::joinLottery, "id" to item.id.toString()) {
            when (it) {
                is Result.Success -> {
                    // Marking the item locally makes later taps on it return early without
                    // reloading the list.
                    item.joined = 1
                    ConfirmDialogUtil.showWelfareSuccess(this, it.data.accessDoublePoint == 1, it.data, {}) { dialog ->
                        dialog.dismiss()
                        // The dialog is dismissed first, and the gold is doubled only once the
                        // reward ad reports its reward.
                        loadRewardAd(onReward = { mViewModel.earn(this, api::doubleGold) })
                    }
                }
                is Result.Error -> showToast(it.exception.message.orEmpty())
            }
        }
    }

    /**
     * 初始化监听
     */
    fun initListener() {
        findViewById<ImageView>(com.jallenia.base.R.id.iv_back).setOnClickListener {
            finish()
        }

        mDataBinding.leftTab.setOnClickListener {
            updateTabStyles(0)
            mDataBinding.viewPager.currentItem = 0

        }
        mDataBinding.rightTab.setOnClickListener {
            updateTabStyles(1)
            mDataBinding.viewPager.currentItem = 1
        }
    }

    /**
     * Index 0 highlights the left tab and 1 the right tab, matching the pager pages. Any other
     * value leaves both tabs unchanged.
     */
    fun updateTabStyles(type: Int) {
        val drawable = ContextCompat.getDrawable(applicationContext, R.drawable.welfare_indicator_bg_shape)
        // setCompoundDrawables draws with the drawable's own bounds, so they must be set here or
        // the indicator would have zero size.
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        when (type) {
            0 -> {
                val leftTab = findViewById<TextView>(R.id.tv_lottery_left_btn)
                leftTab.setTextColor(resources.getColor(com.jallenia.base.R.color.color_FE8922))
                val rightTab = findViewById<TextView>(R.id.tv_lottery_right_btn)
                rightTab.setTextColor(resources.getColor(com.jallenia.base.R.color.color_333333))
                leftTab.setCompoundDrawables(null, null, null, drawable)
                rightTab.setCompoundDrawables(null, null, null, null)
            }
            1 -> {
                val leftTab = findViewById<TextView>(R.id.tv_lottery_left_btn)
                leftTab.setTextColor(resources.getColor(com.jallenia.base.R.color.color_333333))
                val rightTab = findViewById<TextView>(R.id.tv_lottery_right_btn)
                rightTab.setTextColor(resources.getColor(com.jallenia.base.R.color.color_FE8922))
                leftTab.setCompoundDrawables(null, null, null, null)
                rightTab.setCompoundDrawables(null, null, null, drawable)
            }
            else -> {
            }
        }
    }

    /**
     * onDestroy releases the adapter and sets it to null, which is why the field is nullable.
     */
    var pagerAdapter: WelfarePageAdapter? = WelfarePageAdapter()

    override fun initDataObserver() {
        mViewModel.mLotteryLiveData.observe(this) {
            bindLotteryData(it)
        }
    }

    /**
     * buildTipText fills this in loadData before the lottery request, and bindLotteryData reads it
     * when data arrives.
     */
    var tipHtml = ""
    fun buildTipText() {
        var stringBuffer = StringBuffer()
        // The range 0..20 gives 21 messages joined by 20 separators of twelve non-breaking spaces,
        // so the text runs as one long line.
        for (i in 0..20) {
            stringBuffer.append(buildRandomWinMessage())
            if (i != 20) {
                stringBuffer.append("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;")
            }
        }
        tipHtml = stringBuffer.toString()
    }

    /**
     * 绑定抽奖数据
     */
    fun bindLotteryData(data: LotteryData) {
        val beans = ArrayList<ArrayList<LotteryData.LotteryItem>>()

        val upcomeList = ArrayList<LotteryData.LotteryItem>()
        // These tags drive joinLottery: 1 marks ongoing rounds, 0 not-started rounds and 2 ended
        // rounds.
        data.ongoingLotteryVoList.forEach {
            it.type = 1
        }
        data.notStartLotteryVoList.forEach {
            it.type = 0
        }
        data.endLotteryVoList.forEach {
            it.type = 2
        }
        upcomeList.addAll(data.ongoingLotteryVoList)
        upcomeList.addAll(data.notStartLotteryVoList)
        // Page 0 holds ongoing rounds followed by not-started ones, and page 1 holds the ended
        // rounds, matching the tab indexes.
        beans.add(upcomeList)
        beans.add(data.endLotteryVoList)
        pagerAdapter?.setData(beans)
        pagerAdapter?.notifyDataSetChanged()
        mDataBinding.viewPager.setAdapter(pagerAdapter)
        mDataBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Keeps the tab highlight in step when the user swipes instead of tapping a tab.
                updateTabStyles(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        mDataBinding.tipText.text = Html.fromHtml(tipHtml)
    }

    override fun loadData() {
        buildTipText()
        mViewModel.loadLotteryData()
    }

    override fun onDestroy() {
        super.onDestroy()
        pagerAdapter?.release()
        pagerAdapter = null
    }

    fun buildRandomWinMessage(): String {
        // nextInt(8) returns 0 to 7. The four odd values pick the phone prize and the four even
        // values pick the phone-credit prize, so each appears about half the time.
        val nextInt = Random().nextInt(8)
        return if (nextInt in arrayOf(1, 3, 5, 7)) {
            "恭喜用户" + MockUserUtil.randomUserName() + "获得<font color='#FFEA14'>华为P40</font>一台"
        } else {
            "恭喜" + MockUserUtil.randomUserName() + "获得<font color='#FFEA14'>100元</font>话费"
        }
    }

}
