/*
 * Runs three network checks picked by the RemoveObstaclesFunction in the start intent, writes each
 * result after the colon of its row label, and then shows on the start button how many checks
 * failed. The companion startActivity methods put the layout, timeout, ad flag, function and
 * config into the intent, and this class reads back only "layout" and "function". A tap on the
 * start button disables it, runs checks() on the IO dispatcher inside lifecycleScope, and then
 * updates the rows and the button back on the main thread. The button is enabled again only after
 * a run finishes, so two runs never overlap.
 */
package com.jallenia.tools.wifi.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.jallenia.tools.R
import com.jallenia.tools.base.BaseLibActivity
import com.jallenia.tools.base.BaseViewModel
import com.jallenia.tools.util.NetCheck
import com.jallenia.tools.wifi.bean.RemoveObstaclesConfig
import com.jallenia.tools.wifi.bean.RemoveObstaclesFunction
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Obstacle removal: the three checks of its trouble (the function), each row showing what it found. */
class RemoveObstaclesActivity : BaseLibActivity<BaseViewModel<*>>() {
    /**
     * Read once, on first use. If the "function" extra is missing or has another type, the cast
     * throws, so every start must go through startActivity with a non-null function.
     */
    private val function by lazy { intent.getSerializableExtra("function") as RemoveObstaclesFunction }

    /**
     * A "layout" extra of 0 means no override and falls back to the function's own layout. An
     * absent extra also reads as 0, as does the value passed by the short startActivity.
     */
    override fun getLayoutId() = intent.getIntExtra("layout", 0).takeIf { it != 0 } ?: function.layout

    override fun getViewModel() = BaseViewModel::class.java

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        findViewById<TextView>(R.id.tv_title).text = function.title
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        val start = findViewById<TextView>(R.id.tv_start)
        start.setOnClickListener {
            // Disabling the button before the coroutine starts stops a second tap from launching a
            // parallel run that would write to the same rows.
            start.isEnabled = false
            start.text = "检测中…"
            // lifecycleScope cancels this work when the activity is destroyed, so the results
            // never touch views that are gone.
            lifecycleScope.launch {
                val checks = withContext(Dispatchers.IO) { checks() }
                // zip pairs rows with checks by position and stops at the shorter list, so if
                // fewer than three checks come back, the extra rows keep their old text. count
                // tallies the checks whose ok is false. For example, ok, failed, ok gives bad = 1.
                val bad = listOf(R.id.tv_check1, R.id.tv_check2, R.id.tv_check3).zip(checks).count { (id, check) ->
                    val row = findViewById<TextView>(id)
                    // Keeps the label up to the first full-width colon and replaces everything
                    // after it, so a rerun overwrites the last result instead of stacking a new
                    // one. A label with no colon is kept whole, and the colon and result are
                    // appended.
                    row.text = row.text.toString().substringBefore("：") + "：" + check.text
                    !check.ok
                }
                start.text = if (bad == 0) "检测完成，未发现问题" else "检测完成，发现${bad}个问题"
                // Enabled again so the user can run the checks a second time.
                start.isEnabled = true
            }
        }
    }

    /**
     * The order of each list must match tv_check1..3. Any function not named here, including ones
     * added later, falls to the else branch.
     */
    private suspend fun checks(): List<NetCheck.Check> = when (function) {
        RemoveObstaclesFunction.function2 -> listOf(NetCheck.wifiOn(this), NetCheck.connected(), NetCheck.serverDelay())
        RemoveObstaclesFunction.function5 -> listOf(NetCheck.proxy(), NetCheck.dns(), NetCheck.serverDelay())
        // The download speed is measured once and passed to both the download and the bandwidth
        // checks, so these two rows report the same sample.
        RemoveObstaclesFunction.function4 -> NetCheck.downloadSpeed().let { listOf(NetCheck.download(it), NetCheck.backgroundTraffic(), NetCheck.bandwidth(it)) }
        else -> listOf(NetCheck.signal(this), NetCheck.serverDelay(), NetCheck.devices())
    }

    override fun initDataObserver() {}

    companion object {
        /**
         * Starts with layout 0, so the function's own screen is used, a timeout of 0, no ad, and a
         * fresh default RemoveObstaclesConfig.
         */
        fun startActivity(context: Context, function: RemoveObstaclesFunction) =
            startActivity(context, 0, 0, false, function, RemoveObstaclesConfig())

        /** [layout] 0 shows the function's own screen; [timeoutMillis] and [isShowAd] are kept with the start. */
        fun startActivity(context: Context, layout: Int = 0, timeoutMillis: Int = 0, isShowAd: Boolean = false,
                          removeObstaclesFunction: RemoveObstaclesFunction, removeObstaclesConfig: RemoveObstaclesConfig) {
            // The "layout" and "function" keys must match the ones read in getLayoutId and the
            // function property. The function and the config go in as Serializable extras.
            context.startActivity(Intent(context, RemoveObstaclesActivity::class.java).putExtra("layout", layout)
                .putExtra("timeout", timeoutMillis).putExtra("isShowAd", isShowAd)
                .putExtra("function", removeObstaclesFunction).putExtra("config", removeObstaclesConfig))
        }
    }
}
