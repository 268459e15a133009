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

    fun initListener() {
        mDataBinding.layoutSignalEnhance.setOnClickListener { ActivityRouter.startByType(requireActivity(),"SignalEnhanceActivity") }
        mDataBinding.layoutFlowProtect.setOnClickListener { ActivityRouter.startByType(requireActivity(),"FlowProtectActivity") }
        // One Intent is shared by the three tips buttons; putExtra overwrites "type" before each
        // start, so every tap sends only its own value.
        val mIntent = Intent(requireActivity(), ChartsTipsActivity::class.java)
        mDataBinding.layoutTips1.setOnClickListener {
            mIntent.putExtra("type","1")
            startActivity(mIntent)
        }
        mDataBinding.layoutTips2.setOnClickListener {
            mIntent.putExtra("type","2")
            startActivity(mIntent)
        }

        mDataBinding.layoutTips3.setOnClickListener {
            mIntent.putExtra("type","3")
            startActivity(mIntent)
        }

        // Same reuse for the chart buttons: "type" runs from "1" to "6", one value per layout.
        val mIntent2 = Intent(requireActivity(), ChartsActivity::class.java)
        mDataBinding.layoutCharts1.setOnClickListener {
            mIntent2.putExtra("type","1")
            startActivity(mIntent2)
        }
        mDataBinding.layoutCharts2.setOnClickListener {
            mIntent2.putExtra("type","2")
            startActivity(mIntent2)
        }

        mDataBinding.layoutCharts3.setOnClickListener {
            mIntent2.putExtra("type","3")
            startActivity(mIntent2)
        }
        mDataBinding.layoutCharts4.setOnClickListener {
            mIntent2.putExtra("type","4")
            startActivity(mIntent2)
        }

        mDataBinding.layoutCharts5.setOnClickListener {
            mIntent2.putExtra("type","5")
            startActivity(mIntent2)
        }

        mDataBinding.layoutCharts6.setOnClickListener {
            mIntent2.putExtra("type","6")
            startActivity(mIntent2)
        }


        // These views are looked up by id from another module's resources; if the layout lacks
        // one, the safe call skips it and no listener is set.
        view?.findViewById<View>(com.jallenia.base.R.id.must_sense1_any)?.clickDelay { com.jallenia.tools.activity.WebViewLibActivity.startActivity(requireContext(),"https://content.example/find_detail?id=1",true) }
        view?.findViewById<View>(com.jallenia.base.R.id.must_sense2_any)?.clickDelay { com.jallenia.tools.activity.WebViewLibActivity.startActivity(requireContext(),"https://content.example/find_detail?id=2",true) }
        view?.findViewById<View>(com.jallenia.base.R.id.must_sense3_any)?.clickDelay { com.jallenia.tools.activity.WebViewLibActivity.startActivity(requireContext(),"https://content.example/find_detail?id=6",true) }
        view?.findViewById<View>(com.jallenia.base.R.id.must_sense4_any)?.clickDelay { com.jallenia.tools.activity.WebViewLibActivity.startActivity(requireContext(),"https://content.example/find_detail?id=7",true) }
        // clickDelay is used here and not plain setOnClickListener, unlike the buttons above.
        view?.findViewById<View>(com.jallenia.base.R.id.must_sense_more_any)?.clickDelay { com.jallenia.tools.activity.WebViewLibActivity.startActivity(requireContext(),"https://content.example/find?projectId=3&appId=YOUR_APP_ID",true) }
    }

    override fun initDataObserver() {
    }

    /**
     * Runs when the fragment first becomes visible; the cast assumes the host activity is an
     * AdBaseActivity and throws ClassCastException otherwise.
     */
    override fun lazyLoadData() {
        (requireActivity() as AdBaseActivity<*,*>).apply {

            // The ad is loaded into flAd using "MyFragment_onResume" as its tag, even though this
            // is ChartsFragment.
            loadRefreshFeedAdLimit(this@ChartsFragment.mDataBinding.flAd,"MyFragment_onResume")

        }
    }

    companion object {
    }


}
