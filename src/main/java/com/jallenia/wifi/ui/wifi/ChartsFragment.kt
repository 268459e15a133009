/*
 * Shows a page of tappable tiles that open other screens, plus an ad slot that is filled when the
 * lazy fragment loads its data. initView wires all the listeners. Two tiles route by type name
 * through ActivityRouter, three tips tiles open ChartsTipsActivity and six chart tiles open
 * ChartsActivity, each with a numeric type extra, and five content tiles open pages in
 * WebViewLibActivity. lazyLoadData asks the host activity to load a feed ad into flAd.
 */
package com.jallenia.wifi.ui.wifi

import android.content.Intent
import android.view.View

import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.util.clickDelay
import com.jallenia.wifi.databinding.FragmentChartsBinding
import com.jallenia.wifi.ui.wifi.activity.ChartsActivity
import com.jallenia.wifi.ui.wifi.activity.ChartsTipsActivity
import com.hnfywifi.forfree.R
import unnamed.ActivityRouter

class ChartsFragment : BaseLazyFragment<BaseViewModel<*>, FragmentChartsBinding>() {


    override fun getLayoutId(): Int = R.layout.fragment_charts

    override fun initView() {
        initListener()
    }

    /**
     * Needs the fragment attached and its binding inflated, because it calls requireActivity and
     * reads mDataBinding.
     */
    fun initListener() {
        mDataBinding.layoutSignalEnhance.setOnClickListener { ActivityRouter.startByType(requireActivity(),"SignalEnhanceActivity") }
        mDataBinding.layoutFlowProtect.setOnClickListener { ActivityRouter.startByType(requireActivity(),"FlowProtectActivity") }
        // The three tips tiles share one Intent. Each click overwrites the type extra before
        // starting the activity, so the tile tapped decides the value; for example, tapping tips 2
        // sends type "2".
        val tipsIntent = Intent(requireActivity(), ChartsTipsActivity::class.java)
        mDataBinding.layoutTips1.setOnClickListener {
            tipsIntent.putExtra("type","1")
            startActivity(tipsIntent)
        }
        mDataBinding.layoutTips2.setOnClickListener {
            tipsIntent.putExtra("type","2")
            startActivity(tipsIntent)
        }

        mDataBinding.layoutTips3.setOnClickListener {
            tipsIntent.putExtra("type","3")
            startActivity(tipsIntent)
        }

        // Shared the same way as the tips intent: chart tiles 1 to 6 set type "1" to "6" on it
        // before each start.
        val chartsIntent = Intent(requireActivity(), ChartsActivity::class.java)
        mDataBinding.layoutCharts1.setOnClickListener {
            chartsIntent.putExtra("type","1")
            startActivity(chartsIntent)
        }
        mDataBinding.layoutCharts2.setOnClickListener {
            chartsIntent.putExtra("type","2")
            startActivity(chartsIntent)
        }

        mDataBinding.layoutCharts3.setOnClickListener {
            chartsIntent.putExtra("type","3")
            startActivity(chartsIntent)
        }
        mDataBinding.layoutCharts4.setOnClickListener {
            chartsIntent.putExtra("type","4")
            startActivity(chartsIntent)
        }

        mDataBinding.layoutCharts5.setOnClickListener {
            chartsIntent.putExtra("type","5")
            startActivity(chartsIntent)
        }

        mDataBinding.layoutCharts6.setOnClickListener {
            chartsIntent.putExtra("type","6")
            startActivity(chartsIntent)
        }


        // These tiles are looked up by ids from the base module's resources. When the view or a
        // tile is absent, the ?. chain skips it and that tile gets no handler.
        view?.findViewById<View>(com.jallenia.base.R.id.must_sense1_any)?.clickDelay { com.jallenia.tools.activity.WebViewLibActivity.startActivity(requireContext(),"https://content.example/find_detail?id=1",true) }
        view?.findViewById<View>(com.jallenia.base.R.id.must_sense2_any)?.clickDelay { com.jallenia.tools.activity.WebViewLibActivity.startActivity(requireContext(),"https://content.example/find_detail?id=2",true) }
        view?.findViewById<View>(com.jallenia.base.R.id.must_sense3_any)?.clickDelay { com.jallenia.tools.activity.WebViewLibActivity.startActivity(requireContext(),"https://content.example/find_detail?id=6",true) }
        view?.findViewById<View>(com.jallenia.base.R.id.must_sense4_any)?.clickDelay { com.jallenia.tools.activity.WebViewLibActivity.startActivity(requireContext(),"https://content.example/find_detail?id=7",true) }
        view?.findViewById<View>(com.jallenia.base.R.id.must_sense_more_any)?.clickDelay { com.jallenia.tools.activity.WebViewLibActivity.startActivity(requireContext(),"https://content.example/find?projectId=3&appId=YOUR_APP_ID",true) }
    }

    override fun initDataObserver() {
    }

    /**
     * Casts the host to AdBaseActivity, so this fragment must be hosted by one or the cast throws.
     * The ad goes into flAd with the label string MyFragment_onResume.
     */
    override fun lazyLoadData() {
        (requireActivity() as AdBaseActivity<*,*>).apply {

            loadRefreshFeedAdLimit(this@ChartsFragment.mDataBinding.flAd,"MyFragment_onResume")

        }
    }

    companion object {
    }


}
