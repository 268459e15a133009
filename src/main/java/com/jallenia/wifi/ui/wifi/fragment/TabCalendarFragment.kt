/*
 * Calendar tab: on lazy load it fills two child containers with CalendarFragment and
 * FestivalFragment, then has the host activity load a feed ad into llAd.
 */
package com.jallenia.wifi.ui.wifi.fragment

import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.tools.fragment.CalendarFragment
import com.jallenia.tools.fragment.FestivalFragment
import com.jallenia.wifi.databinding.FragmentTabCalendarBinding
import com.hnfywifi.forfree.R

class TabCalendarFragment : BaseLazyFragment<BaseViewModel<*>, FragmentTabCalendarBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_tab_calendar

    override fun initView() {

    }

    override fun initDataObserver() {
    }

    /**
     * replace keeps a single child per container if this runs again; the cast throws
     * ClassCastException unless the host activity is an AdBaseActivity.
     */
    override fun lazyLoadData() {
        childFragmentManager.beginTransaction().replace(R.id.fl_a, CalendarFragment.newInstance(), CalendarFragment::class.java.simpleName).commit()
        childFragmentManager.beginTransaction().replace(R.id.fl_b, FestivalFragment.newInstance(), FestivalFragment::class.java.simpleName).commit()

        (requireActivity() as AdBaseActivity<*,*>)
            .loadFeedAd(mDataBinding.llAd, "tabCalendarFragment")
    }

    companion object



}
