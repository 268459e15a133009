/*
 * Runs a timed optimisation animation and lists the icons of the installed apps that are not
 * system apps, then shows a randomly sized savings message when the animation ends. initView wires
 * the list, the back button and the animation listeners. loadData restarts the animation and scans
 * installed packages on the IO dispatcher, appending each icon to the shared iconList on the main
 * thread. When the animation reaches 100 the progress views are hidden and the result text is
 * built from FlowStatus, whose state chooses one of three colour sets from the private span-style
 * objects at the end.
 */
package com.jallenia.wifi.ui.wifi.activity

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.util.SizeUtil
import com.jallenia.wifi.databinding.ActivityFlowProtectBinding
import com.jallenia.wifi.ui.earn.adapter.FlowProtectAdapter
import com.jallenia.wifi.view.decoration.SpacingItemDecoration
import com.hnfywifi.forfree.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.FlowStatus
import unnamed.SpanScope
import unnamed.appendText
import unnamed.buildHtml

/**
 * 流量优化页面：播放优化进度动画，并展示已安装第三方应用的图标
 */
class FlowProtectActivity : AdBaseActivity<BaseViewModel<*>, ActivityFlowProtectBinding>() {

    /**
     * Shared with the adapter from initView onward; only getAppListIcon appends to it, on the main
     * thread.
     */
    private var iconList: MutableList<Drawable> = ArrayList()
    /**
     * Assigned in initView; getAppListIcon reads it when posting each icon, so reaching that point
     * before initView runs throws UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: FlowProtectAdapter
    /**
     * Read from the launching Intent on first access, falling back to 0 when the extra is absent.
     */
    private val execution by lazy {
        intent.getIntExtra("execution", 0)
    }

    override fun getLayoutId(): Int = R.layout.activity_flow_protect

    override fun initDataObserver() {

    }

    @SuppressLint("SetTextI18n")
    private fun initListener() {
        mDataBinding.lottieView.addLottieOnCompositionLoadedListener {

        }

        // The close button's listener is attached only if FlowStatus already reports complete at
        // setup time; the same state later decides, in the result branch, whether that button is
        // made visible.
        if (FlowStatus.isComplete()) {
            mDataBinding.root.findViewById<TextView>(R.id.tv_flow_complete).setOnClickListener {
                onBackPressed()
            }
        }

        mDataBinding.lottieView.addAnimatorUpdateListener { animation: ValueAnimator ->
            val currentValue = animation.animatedFraction * 100
            var progress: Int = (currentValue).toInt()
            mDataBinding.tvTip.text = " 流量消耗优化中${progress}%"
            if (progress == 100) {
                // Cancelling first keeps further update callbacks from overwriting the result text
                // with another progress string.
                stopProgressAnimation()
                mDataBinding.optimizingGroup.visibility = View.GONE
                mDataBinding.lottieView.visibility = View.GONE
                mDataBinding.resultView.visibility = View.VISIBLE
                mDataBinding.resultDetailView.visibility = View.VISIBLE
                mDataBinding.tvTip.text = buildHtml {
                    // Math.random() is in [0, 1), so the value lies between 1 and 500 MB; for
                    // example 0.4 gives 0.4 * 500 + 1 = 201.
                    val savedMegabytes = (Math.random() * 500 + 1).toInt()
                    // If none of the three states holds, the builder receives no text and the tip
                    // is left with whatever buildHtml produces from nothing.
                    if (FlowStatus.isStateA()) {
                        appendText("可节省", WhiteSaveLabelSpanStyle)
                        appendText("${savedMegabytes}M", YellowNumberSpanStyle)
                        appendText("流量", WhiteTrafficLabelSpanStyle)
                    } else if (FlowStatus.isStateB()) {
                        appendText("可节省", DarkSaveLabelSpanStyle)
                        appendText("${savedMegabytes}M", RedNumberSpanStyle)
                        appendText("流量", DarkTrafficLabelSpanStyle)
                    } else if (FlowStatus.isComplete()) {
                        mDataBinding.root.findViewById<TextView>(R.id.tv_flow_complete).visibility = View.VISIBLE
                        appendText("可节省", WhiteSaveAltSpanStyle)
                        appendText("${savedMegabytes}M", YellowAltNumberSpanStyle)
                        appendText("流量", WhiteTrafficAltSpanStyle)
                    }
                }
            }
        }

    }

    override fun initView() {
        // The back view finishes directly, while the completion button goes through onBackPressed.
        mDataBinding.backView.setOnClickListener {
            finish()
        }
        val manager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mDataBinding.rvAppIcons.layoutManager = manager
        // Adds 8dp of spacing, converted to pixels, between the icons in the horizontal row.
        mDataBinding.rvAppIcons.addItemDecoration(
            SpacingItemDecoration(
                SizeUtil.dp2px(8f),
                0
            )
        )
        mAdapter = FlowProtectAdapter(iconList)
        mDataBinding.rvAppIcons.adapter = mAdapter
        initListener()
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun loadData() {
        // Restarts the animation from 0 unless it is already running, then scans packages off the
        // main thread so the animation keeps updating.
        resetProgressBar()
        launch(Dispatchers.IO) {
            getAppListIcon()
        }

    }

    /**
     * Walks every installed application and skips entries that have no source path, that are this
     * app, that start with one of the listed package prefixes, that carry the system flag, or
     * whose APK file is missing; each remaining icon is posted to the list as soon as it is
     * loaded.
     */
    private suspend fun getAppListIcon() {
        try {
            val packageManager: PackageManager = this@FlowProtectActivity.packageManager
            //获取手机中安装的应用的信息
            val packages: List<ApplicationInfo> = packageManager.getInstalledApplications(
                PackageManager.GET_UNINSTALLED_PACKAGES
            )
            for (info in packages) {
                // A null path is skipped here because the later checks and the File call need it.
                if (info.publicSourceDir == null) continue
                //第三方应用
                if (info.flags and ApplicationInfo.FLAG_SYSTEM <= 0) {
                    // Skips this app, since its own package name appears in its APK path.
                    if (info.publicSourceDir!!.contains(packageName)) {
                        continue
                    }
                    // Any package name starting with one of these six prefixes is left out of the
                    // icon row.
                    if (info.packageName.startsWith("com.oppo") || info.packageName.startsWith("com.coloros") || info.packageName.startsWith("com.nearme")
                        || info.packageName.startsWith("com.heytap") || info.packageName.startsWith("com.finshell") || info.packageName.startsWith("com.oplus")
                    ) {
                        continue
                    }
                    if (info.flags and ApplicationInfo.FLAG_SYSTEM != 0) {
                        continue
                    }
                    val title = info.loadLabel(packageManager).toString()
                    if (title.contains("OPPO") && title.contains("oppo")) {
                        if (title == "钱包") {
                            continue
                        }
                    }
                    val apkFile = File(info.publicSourceDir!!)
                    if (apkFile.exists()) {
                        //获取应用图标
                        val icon = packageManager.getApplicationIcon(info)
                        // The shared list, which the adapter shows, grows one icon at a time on the
                        // main thread, where the list is laid out, so icons appear one by one.
                        withContext(Dispatchers.Main) {
                            iconList.add(icon)
                            mAdapter.setList(iconList)
                            // Scrolls toward the newest end of the row, so the last added icon
                            // comes into view.
                            mDataBinding.rvAppIcons.smoothScrollToPosition(mAdapter.data.size)
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            // Any failure ends the scan early, but icons already posted stay in the list.
            e.printStackTrace()
        }
    }

    private fun resetProgressBar() {
        // The guard means a second call while the animation runs neither resets nor restarts it.
        if (mDataBinding.lottieView.isAnimating.not()) {
            mDataBinding.lottieView.setProgress(0f)
            mDataBinding.lottieView.playAnimation()
        }
    }

    private fun stopProgressAnimation() {
        // Cancelling only while it runs leaves the progress where it stopped; the next
        // resetProgressBar moves it back to 0.
        if (mDataBinding.lottieView.isAnimating) {
            mDataBinding.lottieView.cancelAnimation()
        }
    }

    override fun onResume() {
        super.onResume()
        // Asks the base class to load or refresh the feed ad in adView on every resume, under this
        // tag string.
        loadRefreshFeedAdLimit(mDataBinding.adView, "FlowProtectActivity_loadData")
    }

    override fun onStop() {
        super.onStop()
        // Stops the animation when the screen is hidden, so progress updates stop until loadData
        // restarts it.
        stopProgressAnimation()
    }

    /**
     * Each of these objects is a colour setter for one span, passed to appendText; the three per
     * state colour the label, the number and the trailing word.
     */
    private object WhiteSaveLabelSpanStyle : (SpanScope) -> Unit {
        override fun invoke(style: SpanScope) {
            style.color(Color.parseColor("#FFFFFF"))
        }
    }

    private object YellowNumberSpanStyle : (SpanScope) -> Unit {
        override fun invoke(style: SpanScope) {
            style.color(Color.parseColor("#FFFA88"))
        }
    }

    private object WhiteTrafficLabelSpanStyle : (SpanScope) -> Unit {
        override fun invoke(style: SpanScope) {
            style.color(Color.parseColor("#FFFFFF"))
        }
    }

    private object DarkSaveLabelSpanStyle : (SpanScope) -> Unit {
        override fun invoke(style: SpanScope) {
            style.color(Color.parseColor("#333333"))
        }
    }

    private object RedNumberSpanStyle : (SpanScope) -> Unit {
        override fun invoke(style: SpanScope) {
            style.color(Color.parseColor("#D00000"))
        }
    }

    private object DarkTrafficLabelSpanStyle : (SpanScope) -> Unit {
        override fun invoke(style: SpanScope) {
            style.color(Color.parseColor("#333333"))
        }
    }

    private object WhiteSaveAltSpanStyle : (SpanScope) -> Unit {
        override fun invoke(style: SpanScope) {
            style.color(Color.parseColor("#FFFFFF"))
        }
    }

    private object YellowAltNumberSpanStyle : (SpanScope) -> Unit {
        override fun invoke(style: SpanScope) {
            style.color(Color.parseColor("#FFFFFA88"))
        }
    }

    private object WhiteTrafficAltSpanStyle : (SpanScope) -> Unit {
        override fun invoke(style: SpanScope) {
            style.color(Color.parseColor("#FFFFFF"))
        }
    }
}
