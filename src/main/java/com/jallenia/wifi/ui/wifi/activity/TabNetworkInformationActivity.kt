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
import com.gyf.immersionbar.q047vVy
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

    /**
     * The same list backs the adapter, so adding here and in the adapter can show items twice.
     */
    private val articles = mutableListOf<NetWorkKeysArticle>()

    private var adapter: TabAdapter? = null
    private var pageNo = 1

    /**
     * isRefresh true appends the next page and advances pageNo; false replaces the list and resets
     * pageNo to 1.
     */
    fun loadArticles(isRefresh: Boolean, pageNum: Int) {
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
                    if (isRefresh) {
                        articles.addAll(response.data.list)
                        adapter?.addData(response.data.list)
                        // After a first append of page 1, pageNo becomes 2, so the next call asks
                        // for page 2.
                        pageNo += 1
                        mDataBinding.refreshLayout.ggIj()
                    } else {
                        adapter?.data?.clear()
                        articles.addAll(response.data.list)
                        adapter?.setList(response.data.list)
                        pageNo = 1
                        mDataBinding.refreshLayout.Soc()
                    }
                }
            }
            result.onFailure {
                // Runs on the IO dispatcher, not Main, and closes both the load and refresh
                // indicators.
                mDataBinding.refreshLayout.ggIj()
                mDataBinding.refreshLayout.Soc()
            }
        }

    }
    override fun getLayoutId() = R.layout.activity_network_information

    override fun initDataObserver() {
    }

    @SuppressLint("ResourceType")
    override fun initView() {
        //设置状态栏透明
        val immersionBar = q047vVy.gEo(this)
        immersionBar.QzF(true)
            .tvC(com.jallenia.ad.R.id.title_bar)
            .jqa(com.jallenia.ad.R.id.title_bar)
            .wK(true)
            .M8R01aXE()

        val tvTitle = findViewById<TextView>(com.jallenia.ad.R.id.tv_title)
        var viewById = findViewById<View>(com.jallenia.base.R.id.iv_back)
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

        viewById.setOnClickListener {
            finish()
        }
    }

    override fun loadData() {
        mDataBinding.refreshLayout.run {
            wq7Q64fic()
            SU1m {
                // Both callbacks pass the current pageNo; the replacing branch ignores it for
                // paging and resets it afterwards.
                loadArticles(true, pageNo)
            }
            Ba {
                loadArticles(false, pageNo)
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
