/*
 * Builds a network protection screen whose look follows a stored on/off flag, read from MMKV under
 * "safety_protection_is_open". When the screen resumes, the flag picks one of two view states; in
 * the on state a coroutine ticker shows how long protection has run, counted from the stored
 * "safety_protection_time". loadData fetches a list of network keys on the IO dispatcher and keeps
 * three entries by name. The three news buttons set up in initListener read those entries, so each
 * button opens TabNetworkInformationActivity only after a successful fetch.
 */
package com.jallenia.wifi.ui.netProtection

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.jallenia.ad.rewardvideo.countDownCoroutines
import com.jallenia.ad.rewardvideo.toColor
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.NetWorkKeysBean
import com.jallenia.base.data.net.reportApi
import com.jallenia.base.util.MMKVUtil
import com.jallenia.wifi.databinding.FragmentNetProtectionBinding
import com.jallenia.wifi.ui.earn.activity.GameVideoSpeedActivity
import com.jallenia.wifi.ui.wifi.activity.TabNetworkInformationActivity
import com.jallenia.wifi.util.ActionGate
import com.hnfywifi.forfree.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ActivityRouter
import unnamed.ToastUtil

class NetProtectionFragment : BaseLazyFragment<BaseViewModel<*>, FragmentNetProtectionBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_net_protection
    /**
     * The three beans stay null until loadData gets a successful response containing the matching
     * names; their click handlers show a toast while the field is still null.
     */
    private var fiveGKeys: NetWorkKeysBean? = null
    private var encyclopediaKeys: NetWorkKeysBean? = null
    private var industryNewsKeys: NetWorkKeysBean? = null
    override fun initDataObserver() {

    }

    fun initListener() {
        mDataBinding.protectionSwitch.setOnClickListener {
            // A missing or non-Boolean stored value falls back to false through the safe cast, so
            // the switch then opens the enable screen.
            val isOpen = (MMKVUtil.get("safety_protection_is_open", false) as? Boolean) ?: false
            if (isOpen) {
                //关闭
                MMKVUtil.save("safety_protection_is_open", false)
                // Calling onResume here redraws the screen in the off state: it cancels the
                // ticker, stops the animation and resets the texts and colours.
                onResume()
            } else {
                //跳转开启
                ActivityRouter.startByType(requireActivity(), "SafetyProtectionActivity")
            }
        }
        mDataBinding.netAnalysis.setOnClickListener {
            ActivityRouter.startByType(requireActivity(), "NetAnalysisActivity")
        }
        mDataBinding.scanningInternet.setOnClickListener {
            ActivityRouter.startByType(requireActivity(), "ScanningInternetActivity")
        }
        mDataBinding.flowProtect.setOnClickListener {
            ActivityRouter.startByType(requireActivity(), "FlowProtectActivity")
        }
        mDataBinding.broadbandSpeed.setOnClickListener {
            ActivityRouter.startByType(requireActivity(), "BroadbandSpeedActivity")
        }
        mDataBinding.gameVideoSpeedTypeZero.setOnClickListener {
            // The launch is passed as action, so ActionGate decides whether and when
            // GameVideoSpeedActivity opens. The extra "type" is sent as the string "0" or "1", not
            // as an Int.
            ActionGate.runAction(requireActivity(),action = {
                val intent=Intent(requireActivity(),GameVideoSpeedActivity::class.java)
                intent.putExtra("type","0")
                startActivity(intent)
            })
        }
        // This handler matches the one above except that it passes the string "1" as "type".
        mDataBinding.gameVideoSpeedTypeOne.setOnClickListener {
            ActionGate.runAction(requireActivity(),action = {
                val intent=Intent(requireActivity(),GameVideoSpeedActivity::class.java)
                intent.putExtra("type","1")
                startActivity(intent)
            })
        }
        // One Intent is shared by all three news buttons; each click overwrites the "data" extra
        // before starting, so the activity receives the bean of the button pressed. The Intent is
        // built when initListener runs, so the fragment must already be attached to an activity.
        val intent = Intent(requireActivity(), TabNetworkInformationActivity::class.java)
        //网络资讯（行业、网络百科、5G）
        mDataBinding.industryNews.setOnClickListener {
            //行业资讯
            if (industryNewsKeys != null) {
                intent.putExtra("data", industryNewsKeys)
                startActivity(intent)
            } else {
                // This toast also appears when the request failed or the returned list had no
                // entry with this name.
                ToastUtil.show("出错了——可能因为网络异常或者无数据")
            }
        }
        mDataBinding.networkEncyclopedia.setOnClickListener{
            //网络百科
            if (encyclopediaKeys!=null){
                intent.putExtra("data", encyclopediaKeys)
                startActivity(intent)
            }else{
                ToastUtil.show("出错了——可能因为网络异常或者无数据")
            }

        }
        mDataBinding.fiveGNews.setOnClickListener{
            //5G
            if (fiveGKeys!=null){
                intent.putExtra("data", fiveGKeys)
                startActivity(intent)
            }else{
                ToastUtil.show("出错了——可能因为网络异常或者无数据")

            }
        }
    }

    override fun initView() {
        // initView only wires click handlers; the network keys arrive later through loadData.
        initListener()

    }

    override fun lazyLoadData() {

    }

    override fun loadData() {
        (requireActivity() as AdBaseActivity<*, *>).loadRefreshFeedAdLimit(
            mDataBinding.adView,
            "NetProtectionFragment_loadData"
        )
        // Any exception from the request is caught by runCatching and ignored, so the fields stay
        // as they were. Only the success path writes them, after switching to the Main dispatcher.
        launch(Dispatchers.IO) {
            runCatching {
                reportApi.getNetworkKeysTab(
                    hashMapOf<String, Any?>("type" to "article")
                )
            }.onSuccess {
                withContext(Dispatchers.Main) {
                    // Each item is matched by its exact name, and items with other names are
                    // ignored. If a name appears twice, the later item wins.
                    val keysList = it.data.list
                    keysList.forEach { item ->
                        when (item.name) {
                            "行业资讯" -> {
                                industryNewsKeys = item
                            }
                            "网络百科" -> {
                                encyclopediaKeys = item
                            }
                            "5G" -> {
                                fiveGKeys = item
                            }
                        }
                    }
                }
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // This uses the same flag and false fallback as the switch handler, so both places agree
        // on the current state.
        val isOpen = (MMKVUtil.get("safety_protection_is_open", false) as? Boolean) ?: false
        if (isOpen) {
            mDataBinding.protectionAnimation.visibility = View.VISIBLE
            mDataBinding.protectionAnimation.setAnimation("json/network_protection.json")
            mDataBinding.protectionAnimation.playAnimation()
            mDataBinding.unprotectedView.visibility = View.GONE
            mDataBinding.protectionSwitch.shapeBuilder?.setStartColor("#1189FF".toColor())
                ?.setEndColor("#75BBFF".toColor())?.into(mDataBinding.protectionSwitch)
            mDataBinding.tvProtectionSwitch.text = "关闭防护"
            mDataBinding.protectionTop.setBackgroundResource(R.drawable.bg_protection_top_open)
            mDataBinding.tvProtectionStatus.text = "网络安全防护中"
            // Cancelling the previous job first keeps repeated onResume calls from stacking
            // several tickers that all write to the same hint text.
            countDownJob?.cancel()
            countDownJob =
                Int.MAX_VALUE.countDownCoroutines(
                    onTick = { _ ->
                        val protectedSince = (MMKVUtil.get("safety_protection_time", 0L) as? Long) ?: 0L
                        val currentTimeMillis: Long = System.currentTimeMillis()
                        val pastTime =
                            (currentTimeMillis - protectedSince) / 1000 //秒
                        val sb = StringBuffer()
                        val day = pastTime / 86400
                        if (day != 0L) {
                            sb.append("${day}天")
                        }
                        val hours = (pastTime % 86400) / 3600
                        if (hours < 10) {
                            sb.append("0${hours}:")
                        } else {
                            sb.append("${hours}:")
                        }
                        val min = ((pastTime % 86400) % 3600) / 60
                        if (min < 10) {
                            sb.append("0${min}:")
                        } else {
                            sb.append("${min}:")
                        }
                        val second = ((pastTime % 86400) % 3600) % 60
                        if (second < 10) {
                            sb.append("0${second}")
                        } else {
                            sb.append("${second}")
                        }

                        mDataBinding.tvProtectionHint.text = "已防护${sb}"
                    }, onFinish = {},
                    scope = lifecycleScope
                )
        } else {
            // The off branch also cancels the ticker, so a switch turned off by the click handler
            // stops updating the hint.
            countDownJob?.cancel()
            mDataBinding.protectionAnimation.cancelAnimation()
            mDataBinding.protectionAnimation.visibility = View.GONE
            mDataBinding.unprotectedView.visibility = View.VISIBLE
            mDataBinding.protectionSwitch.shapeBuilder?.setStartColor("#FF6726".toColor())
                ?.setEndColor("#FFE06A".toColor())?.into(mDataBinding.protectionSwitch)
            mDataBinding.tvProtectionSwitch.text = "开启安全防护"
            mDataBinding.protectionTop.setBackgroundResource(R.drawable.bg_protection_top)
            mDataBinding.tvProtectionStatus.text = "手机存在网络风险"
            mDataBinding.tvProtectionHint.text = "建议您立即开启网络防护"
        }
    }

    /**
     * Holds the running elapsed-time ticker so that both branches of onResume can cancel it before
     * changing state.
     */
    private var countDownJob: Job? = null

    companion object
}
