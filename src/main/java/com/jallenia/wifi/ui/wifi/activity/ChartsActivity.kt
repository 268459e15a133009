/*
 * Shows a ranking list for one chart type passed in the intent extra "type". initView reads the
 * type, sets the label and the icon from it and prepares the RecyclerView. loadData starts an
 * interstitial and asks ChartsViewModel to load that type. initDataObserver passes each emitted
 * list to setChartList, which attaches the adapter and either fills it or shows the empty layout.
 */
package com.jallenia.wifi.ui.wifi.activity

import androidx.recyclerview.widget.LinearLayoutManager

import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.data.bean.ChartsShowData
import com.jallenia.wifi.databinding.ActivityChartsBinding
import com.jallenia.wifi.ui.earn.adapter.ChartsShowAdapter
import com.jallenia.wifi.ui.earn.viewmodel.ChartsViewModel
import com.hnfywifi.forfree.R

class ChartsActivity : AdBaseActivity<ChartsViewModel, ActivityChartsBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_charts
    var type :String = ""

    var adapter: ChartsShowAdapter? = null

    override fun initDataObserver() {
        // With the activity as lifecycle owner, list updates are delivered only while the screen
        // is active.
        mViewModel.getChartsList().observe(this, { list ->
            setChartList(list)
        })
    }

    override fun initView() {
        // A missing extra becomes the text "null" through the string template; that matches no
        // case, so the label is empty and no icon is set.
        type = "${intent.getStringExtra("type")}"
        mDataBinding.tvTypeLabel.text = getTypeLabel(type)
        setTypeIcon(type)
        // The adapter is created here but attached only when the first list arrives in
        // setChartList.
        adapter = ChartsShowAdapter(R.layout.item_charts_ranking)
        mDataBinding.rvCharts.layoutManager = LinearLayoutManager(this)
        mDataBinding.ivChartsBack.setOnClickListener {
            finish()
        }
    }

    override fun loadData() {
        startInterstitial()
        mViewModel.loadCharts(type)
    }

    private fun getTypeLabel(type: String): String {
        // Types pair up onto shared labels: 1 and 2, 3 and 4, 5 and 6. Any other value gives an
        // empty label.
        return when (type) {
            "1", "2" -> "姓名"
            "3", "4" -> "  市"
            "5", "6" -> "  省"
            else -> ""
        }
    }

    private fun setTypeIcon(type: String) {
        // Each of the six types has its own icon; any other value leaves whatever image the layout
        // already shows.
        when (type) {
            "1" -> mDataBinding.ivTypeIcon.setImageResource(R.drawable.icon_kd)
            "2" -> mDataBinding.ivTypeIcon.setImageResource(R.drawable.icon_llb)
            "3" -> mDataBinding.ivTypeIcon.setImageResource(R.drawable.icon_skdb)
            "4" -> mDataBinding.ivTypeIcon.setImageResource(R.drawable.icon_sllb)
            "5" -> mDataBinding.ivTypeIcon.setImageResource(R.drawable.icon_skdbs)
            "6" -> mDataBinding.ivTypeIcon.setImageResource(R.drawable.icon_sllbs)
        }
    }

    /**
     * The adapter is attached before either branch, so an empty list shows the empty view.
     */
    private fun setChartList(list: List<ChartsShowData>) {
        mDataBinding.rvCharts.adapter = adapter
        if (list.isEmpty()) {
            adapter?.setEmptyView(R.layout.layout_empty)
        } else {
            // updateType goes before setList so the rows are bound with the current type.
            adapter?.updateType(type)
            adapter?.setList(list)
        }
    }


}
