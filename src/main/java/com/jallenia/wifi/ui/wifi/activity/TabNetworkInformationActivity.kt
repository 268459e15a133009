package com.jallenia.wifi.ui.wifi.activity

import android.annotation.SuppressLint
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.NetWorkKeysArticle
import com.jallenia.base.data.bean.NetWorkKeysBean
import com.jallenia.base.data.net.getReportApi
import com.jallenia.tools.activity.WebViewLibActivity
import com.jallenia.wifi.adapter.TabAdapter
import com.jallenia.wifi.databinding.ActivityNetworkInformationBinding
import com.gyf.immersionbar.ImmersionBar
import com.hnfywifi.forfree.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 *   网络密钥 分类下列表界面
 * */
class TabNetworkInformationActivity : BaseActivity<BaseViewModel<*>, ActivityNetworkInformationBinding>() {

    // 延迟初始化，从 intent 中读取分类数据
    private val networkKeysBeanLazy: NetWorkKeysBean by lazy {
        // The cast throws if the "data" extra is missing or not a NetWorkKeysBean; the lazy
        // delegate reads it once, on first use, after the intent is set.
        intent.getSerializableExtra("data") as NetWorkKeysBean
    }

    // 通过一个函数获取 networkKeysBeanLazy 的值
    fun getNetworkKeysBean(): NetWorkKeysBean {
        return networkKeysBeanLazy
    }

    /** The list the adapter shows: pages are added through the adapter only. */
    private val articles = mutableListOf<NetWorkKeysArticle>()

    private var adapter: TabAdapter? = null
    private var pageNo = 1

    /**
     * isLoadMore true appends the next page and advances pageNo; false replaces the list with page 1
     * and sets pageNo to 2.
     */
    fun loadArticles(isLoadMore: Boolean, pageNum: Int) {
        launch(Dispatchers.IO) {
            val result = runCatching {
                // Pages are requested 20 at a time for this group; any thrown exception becomes a
                // failure result instead of crashing the coroutine.
                getReportApi().getNetworkKeysTabArticle(
                    hashMapOf(
                        Pair("groupId",getNetworkKeysBean().id),
                        Pair("pageNo", pageNum.toString()),
                        Pair("pageSize", "20"),
                        Pair("type","article"),
                    )
                )
            }
            result.onSuccess { response ->
                withContext(Dispatchers.Main){
                    if (isLoadMore) {
                        // articles is the adapter's own list, so addData alone appends the page.
                        adapter?.addData(response.data.list)
                        // After appending page 2, pageNo becomes 3, so the next call asks for page 3.
                        pageNo += 1
                        mDataBinding.refreshLayout.finishLoadMore()
                    } else {
                        adapter?.data?.clear()
                        articles.addAll(response.data.list)
                        adapter?.setList(response.data.list)
                        // Page 1 is shown, so the next load-more asks for page 2.
                        pageNo = 2
                        mDataBinding.refreshLayout.finishRefresh()
                    }
                }
            }
            result.onFailure {
                // Closes both the load and refresh indicators, on the main thread.
                withContext(Dispatchers.Main) {
                    mDataBinding.refreshLayout.finishLoadMore()
                    mDataBinding.refreshLayout.finishRefresh()
                }
            }
        }

    }
    override fun getLayoutId() = R.layout.activity_network_information

    override fun initDataObserver() {
    }

    @SuppressLint("ResourceType")
    override fun initView() {
        //设置状态栏透明
        ImmersionBar.with(this).transparentStatusBar()
            .statusBarView(com.jallenia.ad.R.id.title_bar)
            .titleBar(com.jallenia.ad.R.id.title_bar)
            .statusBarDarkFont(true)
            .init()

        val tvTitle = findViewById<TextView>(com.jallenia.ad.R.id.tv_title)
        val ivBack = findViewById<View>(com.jallenia.base.R.id.iv_back)
        try {
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(com.jallenia.base.R.dimen.sp18))
            tvTitle.text = getNetworkKeysBean().name
        }catch (e:Throwable){
            e.printStackTrace()
        }
        adapter = TabAdapter(articles).apply {
            // The item id is read from the adapter data, not from articles, which can hold more
            // items.
            setOnItemClickListener { _, _, position ->
                toH5(this@TabNetworkInformationActivity.adapter!!.data[position].id)
            }
        }
        mDataBinding.recyclerView.adapter = adapter

        ivBack.setOnClickListener {
            finish()
        }
    }

    override fun loadData() {
        mDataBinding.refreshLayout.run {
            autoRefresh()
            setOnLoadMoreListener {
                // Load-more asks for the next page; refresh for page 1 again.
                loadArticles(true, pageNo)
            }
            setOnRefreshListener {
                loadArticles(false, 1)
            }
        }
    }

    fun toH5(id: String){
        WebViewLibActivity.startActivity(
            this@TabNetworkInformationActivity,
            "https://news.example/networkNews_detail?id=${id}",
            true
        )
    }

}
