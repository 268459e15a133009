/*
 * Shows the day's draw progress and a scrolling line of made-up winners, and draws when the board
 * is tapped. Each successful draw opens the prize dialog, and closing it reloads the draw info so
 * the progress and fragment count catch up; a refused draw shows the server's reason.
 */
package com.jallenia.wifi.ui.earn.activity

import android.content.Intent
import com.hnfywifi.forfree.R
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.data.bean.LuckyInfoBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.api
import com.jallenia.wifi.databinding.FragmentLuckyBinding
import com.jallenia.wifi.util.ConfirmDialogUtil
import com.jallenia.wifi.ui.earn.viewmodel.WelfareViewModel
import unnamed.MockUserUtil

/** The lucky draw: a tap on the board draws (up to the day's number); gold or phone fragments come out. */
class LuckyActivity : AdBaseActivity<WelfareViewModel, FragmentLuckyBinding>() {
    /**
     * The fragment count from the last luckyInfo load, passed on to the prize screen; it stays 0
     * until that load succeeds.
     */
    private var fragments = 0

    override fun getLayoutId(): Int = R.layout.fragment_lucky

    override fun initView() {
        // 0..5 is inclusive, so the ticker holds six entries, each with a name from MockUserUtil.
        mDataBinding.luckPeopleText.text = (0..5).joinToString("      ") { "恭喜${MockUserUtil.randomUserName()}抽中手机碎片" }
        mDataBinding.lotteryView.setOnClickListener { draw() }
        mDataBinding.duihuanText.setOnClickListener {
            startActivity(Intent(this, PrizeDetailActivity::class.java).putExtra("mobileFragment", fragments))
        }
        loadFeedAd(mDataBinding.adView, "LuckyActivity")
    }

    override fun initDataObserver() {}

    override fun loadData() {
        mViewModel.request(api::luckyInfo) {
            if (it is Result.Success) show(it.data)
        }
    }

    private fun show(info: LuckyInfoBean) {
        fragments = info.mobileFragment
        mDataBinding.progressText.text = "抽奖进度 ${info.drawTimes}/${info.maxTimes}"
        // The bar's max is the day's allowance, so 3 draws out of 10 fill three tenths of it.
        mDataBinding.motionProgress.max = info.maxTimes
        mDataBinding.motionProgress.progress = info.drawTimes
    }

    private fun draw() {
        mViewModel.request(api::luckyDraw) {
            when (it) {
                is Result.Success -> ConfirmDialogUtil.showLuckySuccess(this, it.data) { loadData() }
                is Result.Error -> showToast(it.exception.message.orEmpty())
            }
        }
    }
}
