/*
 * A pager whose pages are each a RecyclerView of lottery rows, one page per list given to setData.
 * Each page's LotteryAdapter is kept so release can cancel every row's countdown, and row taps are
 * forwarded to onItemClick.
 */
package com.jallenia.wifi.ui.earn.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.hnfywifi.forfree.R
import com.jallenia.base.data.bean.LotteryData.LotteryItem

/** The welfare pages: each a list of lotteries (upcoming, ended); a tap on a row goes to [onItemClick]. */
class WelfarePageAdapter : PagerAdapter() {
    private var pages: List<MutableList<LotteryItem>> = emptyList()
    private val adapters = ArrayList<LotteryAdapter>()
    var onItemClick: (LotteryItem) -> Unit = {}

    fun setData(beans: List<MutableList<LotteryItem>>) {
        // The pages are only stored here; getCount and instantiateItem read them later.
        pages = beans
    }

    /** Stops the rows' countdowns. */
    fun release() {
        adapters.forEach { it.cancelTimers() }
    }

    override fun getCount(): Int = pages.size

    /**
     * The object returned for a page is its RecyclerView, so identity decides the match.
     */
    override fun isViewFromObject(view: View, any: Any): Boolean = view === any

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val adapter = LotteryAdapter(R.layout.item_lottery, pages[position])
        adapter.setOnItemClickListener { _, _, index -> onItemClick(adapter.getItem(index)) }
        // destroyItem does not remove the adapter from this list, so release also reaches pages
        // already destroyed.
        adapters.add(adapter)
        val list = RecyclerView(container.context)
        list.layoutManager = LinearLayoutManager(container.context)
        list.adapter = adapter
        container.addView(list)
        return list
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView(any as View)
    }
}
