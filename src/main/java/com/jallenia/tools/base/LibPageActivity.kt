package com.jallenia.tools.base

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.jallenia.tools.R
import com.jallenia.tools.util.NetCheck
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A tools screen of rows: the title bar (the caller's "title" extra, or [pageTitle]), the rows its
 * [initPage] adds and a feed ad. The caller's "ad_type" extra shows an interstitial (1) or a reward
 * video (2) when the screen first shows.
 */
abstract class LibPageActivity : BaseLibActivity<BaseViewModel<*>>() {
    lateinit var body: LinearLayout
    abstract val pageTitle: String
    /**
     * onResume runs on every return to this screen, so this flag keeps the "ad_type" ad to the
     * first showing only.
     */
    private var adShown = false

    abstract fun initPage()

    override fun getLayoutId() = R.layout.lib_activity_page

    override fun getViewModel() = BaseViewModel::class.java

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(R.id.lib_title_bar).init()
        body = findViewById(R.id.ll_lib_body)
        // An empty "title" extra counts as missing and falls back to pageTitle.
        findViewById<TextView>(R.id.tv_title).text = intent.getStringExtra("title")?.takeIf { it.isNotEmpty() } ?: pageTitle
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        // initPage comes last, after body is set, because text, row, button and input all add to
        // body.
        initPage()
    }

    override fun initDataObserver() {}

    override fun loadData() = adStartFeed(findViewById(R.id.must_ad_fl))

    override fun onResume() {
        super.onResume()
        if (adShown) return
        adShown = true
        when (intent.getIntExtra("ad_type", 0)) {
            1 -> adStartInterstitial()
            2 -> startRewardVideoAD()
        }
    }

    /**
     * Each helper adds its view to body at once, so rows show in the order they are made. Padding
     * here is in pixels.
     */
    fun text(content: String, size: Float = 14f): TextView = TextView(this).apply {
        text = content
        textSize = size
        setTextColor(Color.parseColor("#333333"))
        setPadding(0, 12, 0, 12)
        body.addView(this)
    }

    /** A row "label ... value"; the value's view, for the screen to fill. */
    fun row(label: String, value: String = ""): TextView {
        val line = LinearLayout(this).apply { setPadding(0, 20, 0, 20) }
        line.addView(TextView(this).apply { text = label; textSize = 15f }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        val valueView = TextView(this).apply { text = value; textSize = 15f; gravity = Gravity.END }
        line.addView(valueView, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.5f))
        body.addView(line)
        return valueView
    }

    /**
     * Built through text(), so the button is already in body.
     */
    fun button(label: String, onClick: () -> Unit): TextView = text(label, 16f).apply {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        setBackgroundColor(Color.parseColor("#2383E4"))
        setOnClickListener { onClick() }
    }

    fun input(hint: String): EditText = EditText(this).apply {
        this.hint = hint
        body.addView(this)
    }

    /** Runs [block] off the main thread and gives its result to [done] on it. */
    fun <T> work(block: suspend () -> T, done: (T) -> Unit) {
        // lifecycleScope ends the work when the activity is destroyed, so done never runs on a
        // gone screen. done runs on the main thread.
        lifecycleScope.launch { done(withContext(Dispatchers.IO) { block() }) }
    }
}

/**
 * A tools screen that runs checks when it opens (and again from its button): a row per check with
 * what it found, and the verdict.
 */
abstract class CheckListActivity : LibPageActivity() {
    abstract val names: List<String>
    abstract val buttonText: String
    abstract suspend fun checks(): List<NetCheck.Check>
    /**
     * The rows are made on first use. initPage touches them first, so the check rows come before
     * the verdict row and the button.
     */
    private val values by lazy { names.map { row(it) } }
    private val result by lazy { row("结果") }

    /** The verdict: all good, or the names of the checks that are not. */
    open fun verdict(bad: List<String>) = if (bad.isEmpty()) "一切正常" else "发现问题：" + bad.joinToString("、")

    override fun initPage() {
        values
        result
        button(buttonText) { run() }
        run()
    }

    /**
     * checks() must return one check per entry of names, in the same order. Rows and results are
     * matched by index.
     */
    private fun run() {
        values.forEach { it.text = "检测中" }
        result.text = "检测中"
        work({ checks() }) { checks ->
            checks.forEachIndexed { i, check -> values[i].text = check.text }
            result.text = verdict(names.filterIndexed { i, _ -> !checks[i].ok })
        }
    }
}
