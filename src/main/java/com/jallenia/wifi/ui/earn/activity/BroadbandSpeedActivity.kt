/*
 * Runs a timed broadband test screen. Four result icons spin while a ping measures packet loss,
 * and after a fixed delay the icons are marked done one by one. initView binds the views and calls
 * initListener. initListener queues the spin starts at 600 and 800 ms, starts the ping, and at
 * 6000 ms cancels it and calls scheduleCompletions. Every timer goes through mHandler, and the
 * ping callback writes lossRateText, which item 2 later displays.
 */
package com.jallenia.wifi.ui.earn.activity

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView

import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.tools.util.WifiUtils
import com.jallenia.wifi.databinding.ActivityBroadbandSpeedBinding
import com.gyf.immersionbar.ImmersionBar
import com.hnfywifi.forfree.R

import kotlinx.coroutines.Job

import unnamed.AppVariant

/**
 * 宽带测速页
 */
class BroadbandSpeedActivity : AdBaseActivity<BaseViewModel<*>, ActivityBroadbandSpeedBinding>() {


    private lateinit var titleTv: TextView
    private lateinit var item1ResultIv: View
    private lateinit var item2ResultIv: View
    private lateinit var item3ResultIv: View
    private lateinit var item4ResultIv: View
    private lateinit var item1ResultTv: TextView
    private lateinit var item2ResultTv: TextView
    private lateinit var item3ResultTv: TextView
    private lateinit var item4ResultTv: TextView
    private lateinit var mustRunningTv: TextView
    private lateinit var lottieView: com.airbnb.lottie.LottieAnimationView
    private var pingJob: Job? = null
    /**
     * Keeps startPing from launching a second job. It is set when a job starts and cleared at the
     * 6-second mark.
     */
    private var pingStarted: Boolean = false
    /**
     * Shown as is by completeItem2 if the ping callback has not run by then.
     */
    private var lossRateText: String = "0%"

    override fun getLayoutId(): Int {
        return R.layout.activity_broadband_speed
    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarView(findViewById<View>(com.jallenia.base.R.id.must_titleBar_any))
            .statusBarDarkFont(true)
            .init()
        titleTv = findViewById(com.jallenia.base.R.id.must_title_tv)
        item1ResultIv = findViewById(com.jallenia.base.R.id.must_item1_result_iv)
        item2ResultIv = findViewById(R.id.must_item2_result_iv)
        item3ResultIv = findViewById(R.id.must_item3_result_iv)
        item4ResultIv = findViewById(R.id.must_item4_result_iv)
        item1ResultTv=findViewById(com.jallenia.base.R.id.must_item1_result_tv);
        item2ResultTv=findViewById(R.id.must_item2_result_tv);
        item3ResultTv=findViewById(R.id.must_item3_result_tv);
        item4ResultTv=findViewById(R.id.must_item4_result_tv);
        mustRunningTv=findViewById(R.id.must_running_tv);
        lottieView = findViewById(R.id.lottie_view)

        // Runs after every view is bound, because the posted callbacks read these fields.
        initListener()
    }

    override fun initDataObserver() {
    }

    override fun loadData() {
    }

    fun initListener(){
        //返回
        findViewById<ImageView>(com.jallenia.base.R.id.must_back_iv).setOnClickListener {
            finish()
        }
        // 开始旋转：1 和 3 同时开始，2 和 4 同时开始

        mHandler.postDelayed({ startLoadAnimation(item1ResultIv); startLoadAnimation(item3ResultIv) }, 600)
        // Both delays count from this call, not from each other, so items 2 and 4 start 200 ms
        // after items 1 and 3.
        mHandler.postDelayed({ startLoadAnimation(item2ResultIv); startLoadAnimation(item4ResultIv) }, 800)

        // 同时 ping 获取丢包率
        startPing("")

        // 6 秒后取消 ping，再依次完成 1、2、3、4
        mHandler.postDelayed({
            if(pingJob!=null){
                pingJob!!.cancel()
            }
            // Clearing the flag lets a later startPing call launch a new job.
            pingStarted=false;
            scheduleCompletions()
        }, 6000)
    }

    fun scheduleCompletions() {
        // These delays count from the 6000 ms callback, so items finish at about 6.8, 7.6, 8.4 and
        // 9.0 seconds after initListener.
        mHandler.postDelayed({ completeItem1() }, 800)
        mHandler.postDelayed({ completeItem2() }, 1600)
        mHandler.postDelayed({ completeItem3() }, 2400)
        mHandler.postDelayed({ completeItem4() }, 3000)
    }

    fun startLoadAnimation(view: View?) {
        if (view == null) return
        // The pivot uses the view's pixel size at call time. If the view is not yet measured,
        // width and height are 0 and it spins around its top-left corner.
        val rotateAnimation = RotateAnimation(
            0f, 360f,
            Animation.ABSOLUTE, (view.width / 2).toFloat(),
            Animation.ABSOLUTE, (view.height / 2).toFloat()
        )
        rotateAnimation.duration = 800
        // Spins until stopLoadAnimation clears it.
        rotateAnimation.repeatCount = Animation.INFINITE
        view.startAnimation(rotateAnimation)
    }

    fun stopLoadAnimation(view: View?) {
        if (view == null) return
        view.clearAnimation()
    }

    private fun completeItem1() {
        stopLoadAnimation(item1ResultIv)
        item1ResultIv.setBackgroundResource(R.drawable.ic_blue_right)
    }

    private fun completeItem2() {
        stopLoadAnimation(item2ResultIv)
        item2ResultIv.setBackgroundResource(R.drawable.ic_blue_right)
        // Reads whatever loss rate the ping has reported by about 7.6 seconds in.
        item2ResultTv.text = lossRateText
    }

    private fun completeItem3() {
        stopLoadAnimation(item3ResultIv)
        item3ResultIv.setBackgroundResource(R.drawable.ic_blue_right)
    }

    private fun completeItem4() {
        stopLoadAnimation(item4ResultIv)
        item4ResultIv.setBackgroundResource(R.drawable.ic_blue_right)
        // Only the finished-text wording differs between app variants.
        if (AppVariant.isPrimary()) {
            mustRunningTv.text = "加速完成"
        } else {
            mustRunningTv.text = "加速完成…"
        }
        // Pausing the Lottie view here makes this the final step of the sequence.
        lottieView.pauseAnimation()
    }
    /**
         * 开始 ping 测试，记录丢包率；进行中时不重复启动
         * 始终返回 true
         */
        @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
        fun startPing(host: String): Boolean {
            // A local copy is needed because Kotlin parameters cannot be reassigned, and an empty
            // host is replaced with the server host.
            var host = host
            if (TextUtils.isEmpty(host)) {
                // 默认域名：应用服务器
                host = WifiUtils.serverHost
            }

            // 若已在进行中则忽略重复调用
            if (!pingStarted) {
                pingJob =  WifiUtils.pingHost(host) {
                    // Formats with the default locale and two decimals, so a lossRate of 12.5
                    // becomes "12.50%".
                    lossRateText = String.format("%.2f", it.lossRate) + "%"
                }
                pingStarted = true
            }
            // The result is not used by initListener.
            return true
        }


}
