/*
 * Shows two lines about the phone prize, built from the mobileFragment extra alone with no server
 * call; a missing extra counts as zero fragments.
 */
package com.jallenia.wifi.ui.earn.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.hnfywifi.forfree.R
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wifi.databinding.ActivityPrizeDetailBinding
import com.jallenia.wifi.ui.earn.adapter.PrizeCouponAdapter

/** The phone prize of the lucky draw: the fragments held (extra "mobileFragment") and what is still missing. */
class PrizeDetailActivity : AdBaseActivity<BaseViewModel<*>, ActivityPrizeDetailBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_prize_detail

    override fun initView() {
        findViewById<android.view.View>(com.jallenia.base.R.id.iv_back).setOnClickListener { finish() }
        val held = intent.getIntExtra("mobileFragment", 0)
        // The shortfall is 100 minus the fragments held, floored at zero: 37 held leaves 63, and
        // 120 held leaves 0.
        val lines = mutableListOf("已集手机碎片 $held 片", "还差 ${(100 - held).coerceAtLeast(0)} 片即可兑换手机")
        mDataBinding.rvList.layoutManager = LinearLayoutManager(this)
        mDataBinding.rvList.adapter = PrizeCouponAdapter(R.layout.item_prize_coupon, lines)
    }

    override fun initDataObserver() {}
}
