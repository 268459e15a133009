/*
 * Runs a network check for a screen: it publishes twelve placeholder rows, and on request fetches
 * the public IP and runs a speed test whose finished result becomes a fresh list of titled rows.
 * startNetAnalysis is the entry point. It needs a connection and both storage permissions, and
 * when they are missing it asks for them and runs itself again once the user grants both. The IP
 * lookup and the speed test start together, and the finish callback reads whatever publicIp holds
 * at that moment. Fields shared across calls hold the public IP, delay, signal level, the running
 * download peak and the flag that swallows duplicate completions, while placeholders go to
 * listLiveData and measured rows to resultLiveData.
 */
package com.jallenia.wifi.ui.netProtection.viewmodel

import android.Manifest
import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.NetworkUtil
import com.jallenia.base.data.net.IPService
import com.jallenia.base.data.net.NetConfig
import com.jallenia.base.data.net.RetrofitFactory
import com.jallenia.tools.util.TestSpeed
import com.jallenia.tools.util.WifiUtils
import com.jallenia.tools.model.NetWorkWifiBean
import com.jallenia.wifi.bean.NetAnalysisBean
import com.jallenia.wifi.util.ConfirmDialogUtil
import com.jallenia.wifi.util.ActionGate
import com.didichuxing.doraemonkit.util.ConvertUtils
import com.hnfywifi.forfree.R
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.PermissionHelper
import unnamed.ToastUtil
import kotlin.math.abs

/**
 * Each field lives as long as the ViewModel, so values from one run carry into the next unless a
 * later step overwrites them; resultShown is the only one cleared when a run starts.
 */
class NetAnalysisActivityViewModel : BaseViewModel<BaseRepository<*>>() {

    /**
     * Holds the placeholder rows from getData: the same twelve titles, in the order a full result
     * uses, each with empty content.
     */
    val listLiveData = MutableLiveData<MutableList<NetAnalysisBean>>()
    //用于检测手机信号强度
    var signalLevel = 0
    /**
     * Never reset, so it holds the highest final download sample seen by any run in this
     * ViewModel's life, and the bandwidth row is derived from it rather than from the current run
     * alone.
     */
    var maxDownloadSpeed: Long = 0        //最大下载速度
    var resultShown = false    //已出过结果时，跳过下一次测速完成回调
    /**
     * Receives a new list on each published completion, with nine rows, or twelve when Wi-Fi
     * details are present.
     */
    val resultLiveData = MutableLiveData<MutableList<NetAnalysisBean>>()
    /**
     * Replaced by each finished run's delay, in text form.
     */
    var netDelay = "0"
    /**
     * Filled asynchronously by the IP request in startNetAnalysis and read when a speed test
     * finishes, which can happen before the response arrives.
     */
    var publicIp = ""

    /**
     * 校验存储权限
     */
    fun checkStoragePermission(activity: FragmentActivity): Boolean {
        //需要获取权限的权限列表
        val permissions = arrayListOf<String>(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // Both permissions must be granted. The state is taken before any request, so while a
        // request is pending this method still returns false.
        val readWritePermissionState = (PermissionHelper.isGranted(
            activity,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) && PermissionHelper.isGranted(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE))
        if (!readWritePermissionState) {
            //显示申请权限前的询问弹窗
            val storageDialog = ConfirmDialogUtil.showStoragePermissionTips(activity, 2)
            // The request answers later through the lambda, so this call returns false at once and
            // the caller stops; a full grant restarts the analysis from onStoragePermissionResult.
            PermissionHelper.with(activity).permission(permissions)
                .request { allGranted, grantedList, deniedList ->
                    onStoragePermissionResult(
                        storageDialog,
                        activity,
                        allGranted,
                        grantedList,
                        deniedList
                    )
                }
        }
        return readWritePermissionState
    }

    /**
     * 获取存储权限结果回调
     */
    private fun onStoragePermissionResult(
        storageDialog: Dialog,
        activity: FragmentActivity,
        allGranted: Boolean,
        grantedList: List<String>,
        deniedList: List<String>
    ) {
        // Dismissed on either outcome, before anything else runs.
        storageDialog.dismiss()
        // A partial grant counts as denial, and startNetAnalysis checks both permissions again
        // before going on.
        if (allGranted) {
            //获取存储权限后才能进行后续操作
            startNetAnalysis(activity)
        } else {
            // Nothing restarts after a denial; the analysis stays idle until it is started again.
            ToastUtil.showToast("请授予存储权限")
        }
    }

    /**
     * Builds placeholder rows so the list has every title before a test has run.
     */
    fun getData() {
        viewModelScope.launch {
            val data = arrayListOf<NetAnalysisBean>()
            data.add(
                NetAnalysisBean(
                    title = "网络类型",
                    icon = R.drawable.icon_net_type,
                    content = ""
                )
            )
            data.add(
                NetAnalysisBean(
                    title = "网络名称",
                    icon = R.drawable.icon_net_name,
                    content = ""
                )
            )
            data.add(
                NetAnalysisBean(
                    title = "外网IP",
                    icon = R.drawable.icon_net_out_ip,
                    content = ""
                )
            )
            data.add(
                NetAnalysisBean(
                    title = "内网IP",
                    icon = R.drawable.icon_net_in_ip,
                    content = ""
                )
            )
            data.add(
                NetAnalysisBean(
                    title = "信号强度",
                    icon = R.drawable.icon_signal_strength,
                    content = ""
                )
            )
            data.add(
                NetAnalysisBean(
                    title = "信号质量",
                    icon = R.drawable.icon_signal_quality,
                    content = ""
                )
            )
            data.add(
                NetAnalysisBean(
                    title = "网络带宽",
                    icon = R.drawable.icon_net_kd,
                    content = ""
                )
            )
            data.add(
                NetAnalysisBean(
                    title = "网路延时",
                    icon = R.drawable.icon_net_yc,
                    content = ""
                )
            )
            data.add(
                NetAnalysisBean(
                    title = "下载速度",
                    icon = R.drawable.icon_net_sd,
                    content = ""
                )
            )
            data.add(
                NetAnalysisBean(
                    title = "上传速度",
                    icon = R.drawable.icon_net_upload_sd,
                    content = ""
                )
            )
            data.add(
                NetAnalysisBean(
                    title = "游戏",
                    icon = R.drawable.icon_net_yx,
                    content = ""
                )
            )
            data.add(
                NetAnalysisBean(
                    title = "视频",
                    icon = R.drawable.icon_net_sp,
                    content = ""
                )
            )
            // Set inside viewModelScope, which runs on the main thread, so the plain value setter
            // may be used here.
            listLiveData.value = data
        }
    }

    fun startNetAnalysis(activity: FragmentActivity) {
        // Without a connection it shows a toast and returns before asking for permissions or
        // sending any request.
        if (!NetworkUtil.isConnected()) {
            ToastUtil.showToast("请开启网络")
            return
        }
        //判断是否有权限
        if (!checkStoragePermission(activity)) {
            // A missing permission ends this call, and the permission callback calls
            // startNetAnalysis again after a full grant.
            return
        }
        //外网IP
        val ipService = RetrofitFactory.getInstance().create(NetConfig.baseUrl, IPService::class.java)
        val ipModelCall = ipService.getIP(NetConfig.baseUrl + "cityjson")
        // Enqueued asynchronously, so the speed test below starts without waiting for the public
        // IP.
        ipModelCall.enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(
                call: Call<ResponseBody?>,
                response: Response<ResponseBody?>
            ) {
                // Any exception while reading or parsing is swallowed by runCatching, including
                // the String cast failing on a cip value of another type.
                runCatching {
                    response.body()?.string()?.run {
                        // Keeps only the text from the first '{' through the first '}'. The body
                        // wraps a JSON object in other text, and JSONObject cannot parse it as it
                        // stands. A body without them, or without JSON, leaves publicIp as it was.
                        val ipJson =
                            substring(indexOf("{", 0, false), indexOf("}", 0, false) + 1)
                        val ipObj = JSONObject(ipJson);
                        // Only a successful parse writes publicIp, and later speed-test
                        // completions pick up the new value.
                        publicIp = ipObj.get("cip") as String
                    }

                }
            }

            // Failures are ignored, so the external IP row shows whatever publicIp already holds.
            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {

            }
        })

        // Started right after enqueueing, so if the test finishes first the external IP row uses
        // the earlier publicIp.
        startTestSpeed(activity)
    }


    /**
     * Registers a callback with the shared TestSpeed instance and turns its finish event into a
     * result list. Callbacks that arrive after the activity is destroyed are dropped.
     */
    fun startTestSpeed(activity: FragmentActivity) {
        // A new run publishes its own completion.
        resultShown = false
        viewModelScope.launch {
            // Only the TestSpeed.FINISH flag is handled, so callbacks with any other flag do
            // nothing here.
            TestSpeed.getInstance().startTestSpeed { bean, flag ->
                if (activity.isDestroyed) return@startTestSpeed
                //测速完成
                if (flag == TestSpeed.FINISH) {
                    // The flag is set after a published result, so a second completion of the same
                    // run is swallowed; each run clears it when it starts.
                    if (resultShown) {
                        // Clearing the flag here means only one completion is swallowed; a third
                        // completion would publish again.
                        resultShown = false
                        return@startTestSpeed
                    }
                    LogUtil.e("网络测速完成: $bean")

                    // Maps the bean's numeric type: 0 is no network, 1 is mobile data, 2 is Wi-Fi,
                    // and any other value reads as unknown.
                    val netType = when (bean.netType) {
                        0 -> {
                            "无网络"
                        }

                        1 -> {
                            "数据网络"
                        }

                        2 -> {
                            "WIFI"
                        }

                        else -> {
                            "未知网络"
                        }
                    }
                    // With no download samples nothing is published and resultShown stays false,
                    // so the next completion is handled; this also keeps the last-element read
                    // below in range.
                    if (0 == bean.listDownloadingSpeed.size) return@startTestSpeed
                    // Each published result gets a list of its own.
                    val data = arrayListOf<NetAnalysisBean>()
                    data.add(
                        NetAnalysisBean(
                            title = "网络类型",
                            icon = R.drawable.icon_net_type,
                            content = netType
                        )
                    )
                    // The SSID is read through ActionGate at finish time, not taken from the test
                    // bean.
                    data.add(
                        NetAnalysisBean(
                            title = "网络名称",
                            icon = R.drawable.icon_net_name,
                            content = ActionGate.getCurrentSsid()
                        )
                    )
                    val wifiInfo = WifiUtils.getIPAddress(activity)
                    data.add(
                        NetAnalysisBean(
                            title = "外网IP",
                            icon = R.drawable.icon_net_out_ip,
                            content = publicIp
                        )
                    )
                    // Without a Wi-Fi bean the list leaves out the internal IP, signal strength
                    // and signal quality rows, giving nine rows instead of twelve.
                    if (wifiInfo is NetWorkWifiBean) {
                        data.add(
                            NetAnalysisBean(
                                title = "内网IP",
                                icon = R.drawable.icon_net_in_ip,
                                content = wifiInfo.ip
                            )
                        )
                        data.add(
                            NetAnalysisBean(
                                title = "信号强度",
                                icon = R.drawable.icon_signal_strength,
                                content = wifiInfo.intensity.toString()
                            )
                        )

                        // Quality is graded on the signal (dBm) shown in the row above. Only the
                        // magnitude counts, so -35 and 35 both fall in 21..40.
                        signalLevel = wifiInfo.intensity
                        // For example, -72 gives 72, which falls in 61..80 and reads as poor; any
                        // magnitude above 80 falls to the else branch.
                        val magnitude = abs(signalLevel);
                        val signalQuality: String = when {
                            magnitude in 0..20 -> "极强"
                            magnitude in 21..40 -> "较强"
                            magnitude in 41..60 -> "一般"
                            magnitude in 61..80 -> "较差"
                            else -> {
                                "极差"
                            }
                        }
                        data.add(
                            NetAnalysisBean(
                                title = "信号质量",
                                icon = R.drawable.icon_signal_quality,
                                content = signalQuality
                            )
                        )

                    }

                    // Only the final sample is compared, not the whole list, so a higher sample
                    // earlier in this run does not raise maxDownloadSpeed.
                    val lastSpeed = bean.listDownloadingSpeed[bean.listDownloadingSpeed.size - 1]
                    if (lastSpeed > maxDownloadSpeed) {
                        maxDownloadSpeed = lastSpeed
                    }
                    // Divides by 1024, multiplies by 8, divides by 1024 again and truncates: a
                    // peak of 655360 gives 640, then 5120, then 5, shown as 5M; any peak below
                    // 131072 truncates to 0.
                    val bandWidth = (maxDownloadSpeed / 1024f * 8 / 1024f).toInt()
                    // A zero count is shown as 1M, but the game and video choice below still uses
                    // 0.
                    val bandwidthText = if (bandWidth > 0) "${bandWidth}M带宽" else "${1}M带宽"

                    //下载速度
                    val speed = bean.downloading
                    // The displayed download speed comes from bean.downloading, not from the peak
                    // used for bandwidth.
                    val bpsToUnit = WifiUtils.getBps(speed, 2)
                    LogUtil.e(
                        "当前下载完成速度: ${
                            ConvertUtils.byte2FitMemorySize(speed.toLong(), 2)
                        }/s   当前平均Mbps: $bpsToUnit",
                    );
                    data.add(
                        NetAnalysisBean(
                            title = "网络带宽",
                            icon = R.drawable.icon_net_kd,
                            content = bandwidthText
                        )
                    )
                    // Stored in the field as well as shown, so it can still be read after the
                    // callback returns.
                    netDelay = bean.netDelay.toString()
                    data.add(
                        NetAnalysisBean(
                            title = "网路延时",
                            icon = R.drawable.icon_net_yc,
                            content = netDelay
                        )
                    )
                    data.add(
                        NetAnalysisBean(
                            title = "下载速度",
                            icon = R.drawable.icon_net_sd,
                            content = "$bpsToUnit"
                        )
                    )
                    //上传速度
                    val upload = bean.upload
                    val upBpsToUnit = WifiUtils.getBps(upload, 2)
                    LogUtil.e(
                        "当前上传完成速度: ${
                            ConvertUtils.byte2FitMemorySize(upload, 2)
                        }/s   当前平均Mbps: $upBpsToUnit",
                    );
                    data.add(
                        NetAnalysisBean(
                            title = "上传速度",
                            icon = R.drawable.icon_net_upload_sd,
                            content = upBpsToUnit
                        )
                    )
                    // Only bandwidth of 5 or more passes both tests. Values from 0 to 4 get the
                    // slow-link game and video rows.
                    if (bandWidth > 2 && bandWidth !in 2..4) {
                        if (bandWidth in 4..6) {
                            val game = "几乎察觉不出延迟，玩游戏特别顺畅"
                            data.add(
                                NetAnalysisBean(
                                    title = "游戏",
                                    icon = R.drawable.icon_net_yx,
                                    content = game
                                )
                            )
                            val video = "看1080P高清电影特别流畅，可任意快进"
                            data.add(
                                NetAnalysisBean(
                                    title = "视频",
                                    icon = R.drawable.icon_net_sp,
                                    content = video
                                )
                            )
                        } else {
                            val game = "几乎察觉不出延迟，玩游戏特别顺畅"
                            data.add(
                                NetAnalysisBean(
                                    title = "游戏",
                                    icon = R.drawable.icon_net_yx,
                                    content = game
                                )
                            )
                            val video = "看1080P高清电影特别流畅，可任意快进"
                            data.add(
                                NetAnalysisBean(
                                    title = "视频",
                                    icon = R.drawable.icon_net_sp,
                                    content = video
                                )
                            )
                        }
                    } else {
                        // These rows cover bandwidth 0 to 4, including the 1M shown for a zero
                        // count.
                        val game = "网络较慢，玩游戏可能会卡顿"
                        data.add(
                            NetAnalysisBean(
                                title = "游戏",
                                icon = R.drawable.icon_net_yx,
                                content = game
                            )
                        )
                        val video = "看高清视频可能会卡顿"
                        data.add(
                            NetAnalysisBean(
                                title = "视频",
                                icon = R.drawable.icon_net_sp,
                                content = video
                            )
                        )
                    }
                    // Set before publishing, so a second completion of this run is skipped.
                    resultShown = true
                    // LiveData's value setter must run on the main thread, so this relies on
                    // TestSpeed calling back there.
                    resultLiveData.value = data
                }
            }
        }
    }

}
