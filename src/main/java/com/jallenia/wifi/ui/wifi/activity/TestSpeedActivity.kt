/*
 * Four rows in a list: delay, download, upload and the scene's verdict. loadData starts TestSpeed,
 * and each stage writes its text into one row and refreshes only that row. The TestSpeedEnum from
 * the "scene" extra names the fourth row, and its isSmooth decides the verdict at the end.
 */
package com.jallenia.wifi.ui.wifi.activity

import android.content.Context
import android.content.Intent
import android.widget.TextView
import com.hnfywifi.forfree.R
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.tools.model.TestSpeedEnum
import com.jallenia.tools.util.TestSpeed
import com.jallenia.tools.util.WifiUtils
import com.jallenia.wifi.databinding.ActivityTestSpeedWifiBinding
import com.jallenia.wifi.ui.wifi.adapter.TestSpeedAdapter
import unnamed.SpeedTestItem

/** A scene's speed test (its "title"): delay, download and upload against the server, and how the scene will run. */
class TestSpeedActivity : AdBaseActivity<BaseViewModel<*>, ActivityTestSpeedWifiBinding>() {
    /**
     * Read on first use. The screen needs a TestSpeedEnum "scene" extra, as start() puts.
     */
    private val scene by lazy { intent.getSerializableExtra("scene") as TestSpeedEnum }
    /**
     * The row order is fixed at 0 delay, 1 download, 2 upload and 3 scene, and show() positions
     * rely on it.
     */
    private val items by lazy {
        mutableListOf(SpeedTestItem("网络延迟", R.drawable.icon_net_yc, "测速中"), SpeedTestItem("下载速度", R.drawable.icon_net_sd, "测速中"),
            SpeedTestItem("上传速度", R.drawable.icon_net_upload_sd, "测速中"), SpeedTestItem("${scene.title}体验", R.drawable.icon_net_sp, "测速中"))
    }
    private val adapter by lazy { TestSpeedAdapter(items) }

    override fun getLayoutId() = R.layout.activity_test_speed_wifi

    override fun initView() {
        // Without a "title" extra, the title is the scene's title plus 测速.
        mDataBinding.top.findViewById<TextView>(R.id.tv_title).text = intent.getStringExtra("title") ?: "${scene.title}测速"
        mDataBinding.top.findViewById<android.view.View>(R.id.iv_back).setOnClickListener { finish() }
        mDataBinding.rcvTestSpeed.adapter = adapter
    }

    override fun initDataObserver() {}

    override fun loadData() {
        TestSpeed.getInstance().startTestSpeed { bean, flag ->
            if (isDestroyed) return@startTestSpeed
            when (flag) {
                TestSpeed.DELAY -> show(0, "${bean.netDelay}ms")
                // Each download stage shows its latest sample.
                TestSpeed.DOWNLOADING -> show(1, WifiUtils.getBps(bean.listDownloadingSpeed.last(), 2))
                TestSpeed.UPLOADING -> show(2, WifiUtils.getBps(bean.upload, 2))
                TestSpeed.FINISH -> {
                    // At the end, the download row shows bean.downloading in place of the last
                    // sample.
                    show(1, WifiUtils.getBps(bean.downloading, 2))
                    show(3, if (scene.isSmooth(bean)) "流畅" else "可能卡顿")
                }
                // A failure writes only the scene row. The other rows keep their last text, which
                // may still be 测速中.
                TestSpeed.FAIL -> show(3, "测速失败")
            }
        }
    }

    private fun show(position: Int, speed: String) {
        // The row's item is changed in place, and only that position is redrawn.
        items[position].speed = speed
        adapter.notifyItemChanged(position)
    }

    companion object {
        fun start(context: Context, scene: TestSpeedEnum, title: String, type: Int) {
            context.startActivity(Intent(context, TestSpeedActivity::class.java)
                .putExtra("scene", scene).putExtra("title", title).putExtra("type", type))
        }
    }
}
