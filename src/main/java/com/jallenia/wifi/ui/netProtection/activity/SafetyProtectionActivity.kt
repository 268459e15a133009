/*
 * Plays an animation, lists protection items, then walks through them one per second with a
 * countdown. When the countdown reaches zero, it records that protection is on and when, then
 * closes the screen. The view model sends the item list through listLiveData and a replacement
 * list through statusLiveData. Both go into the same adapter, and each tick asks the view model to
 * update one item.
 */
package com.jallenia.wifi.ui.netProtection.activity

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.util.MMKVUtil
import com.jallenia.tools.extension.dp
import com.jallenia.wifi.databinding.ActivitySafetyProtectionBinding
import com.jallenia.wifi.ui.netProtection.adapter.SafetyProtectionAdapter
import com.jallenia.wifi.ui.netProtection.viewmodel.SafetyProtectionActivityViewModel
import com.hnfywifi.forfree.R
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import unnamed.CountdownUtil

class SafetyProtectionActivity : AdBaseActivity<SafetyProtectionActivityViewModel, ActivitySafetyProtectionBinding>() {

    private var adapter: SafetyProtectionAdapter? = null

    override fun getLayoutId() = R.layout.activity_safety_protection

    override fun initView() {
        mDataBinding.animationView.playAnimation()
        mDataBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@SafetyProtectionActivity)
            addItemDecoration(HorizontalDividerItemDecoration
                .Builder(this@SafetyProtectionActivity)
                .size(20.dp)
                .margin(0).build())
            adapter = SafetyProtectionAdapter().also {
                this@SafetyProtectionActivity.adapter = it
            }
        }
        mViewModel.getData()
    }

    override fun initDataObserver() {
        // A fresh countdown starts on every emission, sized to that list.
        mViewModel.listLiveData.observe(this) { list ->
            adapter?.setList(list)
            // Counts down once a second over the list items; at zero the protection state is saved and the screen closes
            CountdownUtil.startCountdown(
                list.size,
                1000L,
                tick@{ remaining: Int ->
                    if (remaining == list.size) return@tick

                    // The tick where remaining equals list.size is skipped above, so for a list of
                    // 3, remaining values 2, 1, 0 give indices 0, 1, 2. The adapter's current data
                    // is passed, not the list captured here.
                    adapter?.data?.let {
                        mViewModel.update(list.size - 1 - remaining, it)
                    }

                    // Using <= also catches a count that ends below zero.
                    if (remaining <= 0) {
                        // Both keys are written before finish, so whatever reads them later sees
                        // the flag and the time together.
                        MMKVUtil.save("safety_protection_is_open", true)
                        MMKVUtil.save("safety_protection_time", System.currentTimeMillis())
                        finish()
                    }
                },
                {},
                lifecycleScope
            )
        }
        // Replaces the whole adapter list rather than changing a single row.
        mViewModel.statusLiveData.observe(this) {
            adapter?.setList(it)
        }
    }
}
