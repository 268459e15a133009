/*
 * Shows the home screen: the list of nearby Wi-Fi networks, a connect flow for each entry and
 * shortcuts to tool screens. Scans start from lazy loading, pull-to-refresh, permission events and
 * resume, and broadcasts reach WifiStateReceiver. onWifiScanEvent reads the scan on IO. With a
 * location fix it asks the view model for nearby shared networks, whose live data starts the merge
 * in searchJob; without one it shows the raw list. Tapping an entry opens an action dialog that
 * connects by a different path on API 29+ and below. connectingWifi carries the chosen network
 * until handleConnectedState and onConnected save it and claim the point reward. onDestroy undoes
 * the receiver, monitor, handler and dialogs.
 */
package com.jallenia.wifi.ui.wifi

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.content.IntentFilter
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.ad.taskchain.TaskChain
import com.jallenia.ad.taskchain.TaskType
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.data.bean.PointInfoBean
import com.jallenia.base.data.model.WifiObj
import com.jallenia.base.manager.LoginManager
import com.jallenia.base.manager.PointInfoHelper
import com.jallenia.base.manager.ProjectConfig
import com.jallenia.base.util.LoadingUtils
import com.jallenia.base.util.LocationUtil
import com.jallenia.base.util.MMKVUtil
import com.jallenia.base.util.NetworkUtil
import com.jallenia.base.util.Utils
import com.jallenia.base.util.ViewUtil
import com.jallenia.base.util.clickDelay
import com.jallenia.tools.extension.setDrawableLeft
import com.jallenia.tools.extension.setDrawableNull
import com.jallenia.wifi.databinding.FragmentForFreeMainBinding
import com.jallenia.wifi.receiver.WifiStateReceiver
import com.jallenia.wifi.ui.main.MainActivity
import com.jallenia.wifi.ui.other.activity.HowOpenLocPermissionActivity
import com.jallenia.wifi.ui.wifi.activity.CheckSecurityActivity
import com.jallenia.wifi.ui.wifi.activity.HotspotActivity
import com.jallenia.wifi.ui.wifi.adapter.WifiAdapter
import com.jallenia.wifi.util.ActionGate
import com.jallenia.wifi.util.ConfirmDialogUtil
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.hnfywifi.forfree.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ActivityRouter
import unnamed.BackgroundStateEvent
import unnamed.ClockInSuccessEvent
import unnamed.EventReporter
import unnamed.FeatureSwitch
import unnamed.LoginSuccessEvent
import unnamed.NetworkStateMonitor
import unnamed.PermissionHelper
import unnamed.RequestPermissionEvent
import unnamed.ToastUtil
import unnamed.WifiScanEvent
import unnamed.WifiStateChangedEvent
import unnamed.WifiSwitchChangedEvent

class ForFreeMainFragment : BaseLazyFragment<WifiViewModel, FragmentForFreeMainBinding>(),
    NetworkStateMonitor.Listener {
    /**
     * Action dialog for the tapped network; showWifiActionDialog returns early while it is
     * showing, so two never stack.
     */
    var wifiDialog: Dialog? = null
    /**
     * Network the user chose to connect to, set only in the connect success callbacks. Below API
     * 29 handleConnectedState saves it and clears it. On API 29+ onConnected saves it and clears
     * it.
     */
    var connectingWifi: WifiObj? = null

    companion object {
        fun newInstance(): ForFreeMainFragment {
            val args = Bundle()
            val fragment = ForFreeMainFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Assigned in registerWifiReceiver from initVar. onDestroy unregisters it, so initVar must
     * have run before destroy or the lateinit read throws.
     */
    private lateinit var wifiScanReceiver: WifiStateReceiver
    /**
     * Rebuilt by setupAdapter on each API 29 connect attempt, always over the same wifiResults
     * list.
     */
    lateinit var wifiAdapter: WifiAdapter
    /**
     * Password entry dialog opened from the action dialog; onDestroy dismisses it.
     */
    private var pendingDialog: Dialog? = null
    /**
     * Set by checkNewUserReward from the user's points and the new-user package flag.
     */
    private var hasNewUserReward = false

    //搜索协程
    private var searchJob: Job? = null

    /**
     * Registered in initView. Both guide dialogs open system Wi-Fi settings through it, and its
     * result callback closes both. Before initView the safe call skips the launch.
     */
    var startActivityLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Main-looper handler for delayed refresh-indicator and loading-dialog work; onDestroy removes
     * every pending callback.
     */
    private val handler by lazy {
        Handler(Looper.getMainLooper())
    }
    private val gson by lazy {
        Gson()
    }

    /**
     * Backing list handed to WifiAdapter. Item clicks index it by adapter position, and
     * onConnected and onDisconnected change isConnecting on its entries in place.
     */
    private val wifiResults = ArrayList<WifiObj>()

    // 引导打开 Wi-Fi
    private val openWifiDialog by lazy {
        // Built on first access, which needs the fragment attached because of requireActivity.
        ConfirmDialogUtil.showWifiOpenSettingTips(requireActivity()) {
            startActivityLauncher?.launch(Intent(Settings.ACTION_WIFI_SETTINGS))
        }
    }

    // 已连接其他 Wi-Fi 时引导切换
    private val wifiSwitchDialog by lazy {
        // Shown when another network is connected that this app did not add, since the app cannot
        // switch away from it itself.
        ConfirmDialogUtil.showWifiDisconnectTips(requireActivity()) {
            startActivityLauncher?.launch(Intent(Settings.ACTION_WIFI_SETTINGS))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_for_free_main
    }

    @SuppressLint("MissingPermission")
    override fun initDataObserver() {
        mViewModel.sharedWifiLiveData.observe(this) { list ->
            if (list == null) {
                return@observe
            }
            // A newer shared list replaces an unfinished merge. The merge scans again, takes the
            // shared passwords, sorts and shows the list.
            searchJob?.cancel()
            searchJob = launch(Dispatchers.IO) {
                mergeSharedWifiCoroutine(list)
            }
        }
    }

    override fun initVar() {
        // The cast throws if the stored value is not a String. The JSON is parsed into
        // PointInfoHelper only when non-empty; otherwise the existing pointInfo is kept.
        var pointInfoString = MMKVUtil.get("point_info_data") as String
        if (!TextUtils.isEmpty(pointInfoString)) {
            PointInfoHelper.pointInfo = gson.fromJson(pointInfoString, PointInfoBean::class.java)
        }
        //注册 wifi 连接和断开事件
        NetworkStateMonitor.register(this)
        registerWifiReceiver()
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarView(mDataBinding.viewTitleBar).statusBarDarkFont(false).init()
        mDataBinding.refreshLayout.setColorSchemeResources(com.jallenia.base.R.color.colorPrimary)

        updateNetworkText()
        setupAdapter()
        initListener()

        // Hides the sign-in card for 24 hours (86,400,000 ms) after the stored clock-in time. For
        // example, 23 hours ago hides it and 25 hours ago leaves it visible.
        var clockInTime = MMKVUtil.get("clockInTime", 0L) as Long
        if (System.currentTimeMillis() - clockInTime < 1000 * 60 * 60 * 24) {
            ViewUtil.hide(mDataBinding.clSignIn)
        }

        // The Activity Result API requires registration before the fragment is started, so this
        // must stay in initView rather than in a click handler.
        startActivityLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                // 从设置页返回后关闭引导弹窗
                openWifiDialog.dismiss()
                wifiSwitchDialog.dismiss()
            }

        //按配置显示或隐藏广告角标

        if (ProjectConfig.getConfig().isShowAdIcon()) {
            mDataBinding.ivAd1.visibility = View.VISIBLE
            mDataBinding.ivAd2.visibility = View.VISIBLE
            mDataBinding.ivAd3.visibility = View.VISIBLE
            mDataBinding.ivAd4.visibility = View.VISIBLE
            mDataBinding.ivAd5.visibility = View.VISIBLE
            mDataBinding.ivAd6.visibility = View.VISIBLE
            mDataBinding.ivAd7.visibility = View.VISIBLE
            mDataBinding.ivAd8.visibility = View.VISIBLE
            mDataBinding.ivAd9.visibility = View.VISIBLE
            mDataBinding.ivAd10.visibility = View.VISIBLE
        } else {
            mDataBinding.ivAd1.visibility = View.GONE
            mDataBinding.ivAd2.visibility = View.GONE
            mDataBinding.ivAd3.visibility = View.GONE
            mDataBinding.ivAd4.visibility = View.GONE
            mDataBinding.ivAd5.visibility = View.GONE
            mDataBinding.ivAd6.visibility = View.GONE
            mDataBinding.ivAd7.visibility = View.GONE
            mDataBinding.ivAd8.visibility = View.GONE
            mDataBinding.ivAd9.visibility = View.GONE
            mDataBinding.ivAd10.visibility = View.GONE
        }
    }

    /**
     * Called from onResume, so the action button icon follows the current config each time the
     * screen returns.
     */
    fun updateActionIcon() {
        if (ProjectConfig.getConfig().isShowAdIcon()) {
            mDataBinding.tvAction.setDrawableLeft(R.drawable.icon_see_video_white_big)
        } else {
            mDataBinding.tvAction.setDrawableNull()
        }
    }

    /**
     * Posts to the UI thread through the activity, so nothing happens while detached. The label
     * shows one of three states: no network, the current SSID on Wi-Fi, or mobile data.
     */
    private fun updateNetworkText() {
        activity?.runOnUiThread {
            if (!NetworkUtil.isConnected()) {
                mDataBinding.tvWifiName.text = "未连接网络"
                return@runOnUiThread
            }
            if (NetworkUtil.isWifiData()) {
                mDataBinding.tvWifiName.text = ActionGate.getCurrentSsid()
            } else {
                mDataBinding.tvWifiName.text = "数据网络"
            }
        }
    }

    private fun setupAdapter() {
        wifiAdapter = WifiAdapter(wifiResults)
        // Stable ids are on, so the adapter's item ids must stay fixed for each entry across
        // updates.
        wifiAdapter.setHasStableIds(true)
        mDataBinding.rvWifiList.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        mDataBinding.rvWifiList.adapter = wifiAdapter
        wifiAdapter.setOnItemClickListener { _, _, position ->
            if (ActionGate.isWifiEnabled()) {
                val wifi = wifiResults[position]
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // On API 29 and above, when another network is already connected, tapping an
                    // unconnected entry either offers a switch or sends the user to system
                    // settings, depending on whether this app added the current network.
                    if (ActionGate.getCurrentSsid().isNotEmpty()) {
                        // The connected entry itself opens the dialog without removing any
                        // suggestion.
                        if (wifi.isConnecting) {
                            showWifiActionDialog(wifi)
                        } else if (ActionGate.isAddedByApp()) {
                            showWifiActionDialog(wifi, true)
                        } else {
                            wifiSwitchDialog.show()
                        }
                    } else {
                        showWifiActionDialog(wifi)
                    }
                } else {
                    showWifiActionDialog(wifi)
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                openWifiDialog.show()
            } else {
                ActionGate.setWifiEnabled(true)
            }
        }
        // The empty view reflects the Wi-Fi and permission state at this moment. Building it may
        // start a scan or clear the list.
        wifiAdapter.setEmptyView(createEmptyView(1))
    }

    /**
     * Inflates a new view on every call and picks one of three states. With Wi-Fi off it shows the
     * open and refresh buttons and clears the list. With GPS and fine location granted it shows
     * loading and starts a scan. Otherwise it shows the location request and help buttons.
     */
    private fun createEmptyView(from: Int): View {
        "getWifiEmptyView,from=$from"
        val view = layoutInflater.inflate(R.layout.wifi_list_empty_view, null)
        val llLoading = view.findViewById<LinearLayout>(com.jallenia.ad.R.id.ll_loading)
        val llEmpty = view.findViewById<LinearLayout>(R.id.ll_empty)
        val llOpenWifi = view.findViewById<LinearLayout>(R.id.ll_open_wifi)
        val adView = view.findViewById<ViewGroup>(com.jallenia.base.R.id.ad_view)
        // 只加载一次广告
        if (adView.tag == null) {
            (requireActivity() as AdBaseActivity<*, *>).loadRefreshFeedAdLimit(
                adView,
                "WifiFragment_getWifiEmptyView"
            )
            adView.tag = true
        }
        if (!ActionGate.isWifiEnabled()) {
            // wifi 没开
            ViewUtil.show(llOpenWifi)
            val openWifiButton = view.findViewById<TextView>(R.id.tv_open_wifi)
            val refreshWifiButton = view.findViewById<TextView>(R.id.tv_refresh_wifi_state)
            openWifiButton.setOnClickListener { v -> onOpenWifiClick(v) }
            refreshWifiButton.setOnClickListener { v -> onRefreshWifiStateClick(v) }
            // Clears adapter data so networks from an earlier scan do not stay listed while Wi-Fi
            // is off.
            wifiAdapter.data.clear()
            wifiAdapter.notifyDataSetChanged()
            return view
        }

        // wifi 开了
        if (LocationUtil.isGpsEnabled() &&
            PermissionHelper.isGranted(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            // 定位和权限都开启
            ViewUtil.show(llLoading)
            // 启动 WiFi 扫描
            ActionGate.startScan()
        } else {
            // 定位或权限未开启
            ViewUtil.show(llEmpty)
            val requestPermissionButton =
                view.findViewById<TextView>(R.id.tv_req_loc_permission)
            val helpButton = view.findViewById<TextView>(R.id.tv_help)
            requestPermissionButton.setOnClickListener { v -> onRequestLocationClick(v) }
            helpButton.setOnClickListener { v -> onHelpClick(v) }
        }
        return view
    }


    private fun checkNewUserReward() {
        // The flag stays false only for a logged-in user with zero points whose new-user package
        // flag is false. With no user, 5 points, or 0 points and the package received, it becomes
        // true.
        val userInfo = LoginManager.getUserInfo()
        if (userInfo != null && userInfo.point == 0) {
            if (!(MMKVUtil.get("received_new_user_package", false) as Boolean)) {
                return
            }
        }
        hasNewUserReward = true
    }

    /**
     * Runs on the first lazy load: checks the reward state, then starts a scan whose results
     * arrive as WifiScanEvent.
     */
    override fun lazyLoadData() {
        checkNewUserReward()
        //自动触发wifi扫描
        ActionGate.startScan()
    }


    private fun initListener() {
        mDataBinding.llHomeVideo.setOnClickListener { v ->
            onVideoClick(v)
        }


        mDataBinding.refreshLayout.setOnRefreshListener {
            // Refresh only proceeds with GPS on and fine location granted; otherwise the indicator
            // stops at once. When it proceeds, onWifiScanEvent stops the indicator on results, and
            // the 5-second post stops it if none arrive.
            if (LocationUtil.isGpsEnabled() &&
                PermissionHelper.isGranted(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                updateNetworkText()
                ActionGate.startScan()
                mViewModel.getPointInfo()
                handler.postDelayed({ mDataBinding.refreshLayout.isRefreshing = false }, 5000L)
            } else {
                mDataBinding.refreshLayout.isRefreshing = false
            }
        }

        mDataBinding.clSignIn.setOnClickListener { v ->
            onRewardAdClick(v)
        }

        mDataBinding.tvAction.setOnClickListener { v ->
            onSecurityCheckClick(v)
        }
        // INVISIBLE keeps the noise-check tile's space while clearing its badge image; the
        // data-monitor tile uses GONE and frees its space.
        if (FeatureSwitch.isNoiseCheckHidden()) {
            mDataBinding.llNoiseCheck.visibility = View.INVISIBLE
            mDataBinding.ivAd2.setImageResource(0)
        }
        mDataBinding.llNoiseCheck.setOnClickListener { v ->
            onNoiseCheckClick(v)
        }

        mDataBinding.llPing.setOnClickListener { v ->
            onPingClick(v)
        }
        mDataBinding.llDeviceDetails.setOnClickListener { v ->
            onDeviceDetailsClick(v)
        }
        if (FeatureSwitch.isDataMonitorHidden()) {
            mDataBinding.llDataMonitor.visibility = View.GONE
        }
        mDataBinding.llDataMonitor.setOnClickListener { v ->
            onDataMonitorClick(v)
        }
        mDataBinding.llWifiGuard.setOnClickListener { v ->
            onWifiGuardClick(v)
        }
        mDataBinding.llSignalEnhance.setOnClickListener { v ->
            onSignalEnhanceClick(v)
        }

        mDataBinding.llSpeedTest.setOnClickListener { v ->
            onSpeedTestClick(v)
        }

        mDataBinding.llSecurity.setOnClickListener { v ->
            onSecurityBannerClick(v)
        }

        // 奖励动画点击进入安全检测
        mDataBinding.lottieReward.clickDelay {
            ActivityRouter.startByType(
                this@ForFreeMainFragment.requireActivity(),
                "CheckSecurityActivity"
            )
        }
    }

    // ===== 事件处理方法 =====

    fun onVideoClick(v: View) {
        val activity = activity as MainActivity?
        EventReporter.onEvent(requireActivity(), "home_video_click")
        // The reward ad is requested with an empty completion callback.
        activity?.loadRewardAd(false, null, {})
    }

    /**
     * 签到
     * */
    fun onRewardAdClick(v: View) {
        (requireActivity() as MainActivity).loadRewardAd(false, null, ClockInAction)
    }

    /**
     * 噪音监测
     * */
    fun onNoiseCheckClick(v: View) {
        // Noise check, ping, signal, device details and data monitor go through navigateWithCheck;
        // Wi-Fi guard, security check and speed test go through startByType.
        ActivityRouter.navigateWithCheck(this@ForFreeMainFragment.requireActivity(), "NoiseCheckActivity")

    }

    /**
     * Ping测试
     * */
    fun onPingClick(v: View) {
        ActivityRouter.navigateWithCheck(requireActivity(), "PingActivity")
    }

    /**
     * 信号优化
     * */
    fun onSignalEnhanceClick(v: View) {
        ActivityRouter.navigateWithCheck(
            this@ForFreeMainFragment.requireActivity(),
            "SignalEnhanceActivity"
        )
    }

    /**
     * 设备详情
     * */
    fun onDeviceDetailsClick(view: View) {
        ActivityRouter.navigateWithCheck(
            this@ForFreeMainFragment.requireActivity(),
            "DeviceDetailsActivity"
        )
    }

    /**
     * Wifi 保护
     * */
    fun onWifiGuardClick(v: View) {
        ActivityRouter.startByType(this@ForFreeMainFragment.requireActivity(), "WifiGuardActivity")
    }

    /**
     * 安全检测
     * */
    fun onSecurityCheckClick(view: View) {
        ActivityRouter.startByType(requireActivity(), "CheckSecurityActivity")
    }

    /**
     * 网速测试
     * */
    fun onSpeedTestClick(view: View) {
        ActivityRouter.startByType(requireActivity(), "SpeedTestActivity")
    }

    /**
     * 数据监测
     * */
    fun onDataMonitorClick(view: View) {
        ActivityRouter.navigateWithCheck(requireActivity(), "DataMonitorActivity")
    }

    fun onSecurityBannerClick(view: View) {
        ActivityRouter.startByType(requireActivity(), "CheckSecurityActivity")
    }


    //===============================监听|回调 开始=======================
    private fun onOpenWifiClick(view: View) {
        // Uses the same version split as tapping a list entry with Wi-Fi off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            openWifiDialog.show()
        } else {
            ActionGate.setWifiEnabled(true)
        }
    }

    private fun onRefreshWifiStateClick(view: View) {
        // Rebuilds the empty view so it reads the current Wi-Fi, GPS and permission state again.
        wifiAdapter.setEmptyView(createEmptyView(2))
    }

    private fun onRequestLocationClick(view: View) {
        // An existing grant only adds a hint toast, and the flow continues. With GPS on, a tips
        // dialog is shown and passed into the permission request callback. With GPS off, location
        // settings open instead.
        if (PermissionHelper.isGranted(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            ToastUtil.show("请查看是否授权了定位权限，或者下拉刷新试试~")
        }
        if (LocationUtil.isGpsEnabled()) {
            val dialog = ConfirmDialogUtil.showLocationTips(requireActivity())
            (requireActivity() as AdBaseActivity<*, *>).requestLocPermission(true, PermissionDismissCallback(dialog))
        } else {
            LocationUtil.openGpsSettings(requireContext())
        }
    }

    private fun onHelpClick(view: View) {
        startActivity(Intent(requireContext(), HowOpenLocPermissionActivity::class.java))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun doubleSignSuccessEvent(event: ClockInSuccessEvent) {
        // The card stays hidden until the 24-hour check in initView shows it again on a later view
        // creation.
        ViewUtil.hide(mDataBinding.clSignIn)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun requestPermissionEvent(event: RequestPermissionEvent) {
        // After a permission change the empty view, the network label and the scan are all
        // refreshed.
        wifiAdapter.setEmptyView(createEmptyView(6))
        updateNetworkText()
        ActionGate.startScan()
    }

    /**
     * Default EventBus thread mode, so it runs on the thread that posted the event.
     */
    @Subscribe
    fun onWifiSwitchChangedEvent(event: WifiSwitchChangedEvent) {
        wifiAdapter.setEmptyView(createEmptyView(5))
    }

    @Subscribe
    @SuppressLint("MissingPermission")
    fun onWifiScanEvent(event: WifiScanEvent) {

        // Results are ignored in the background or without fine location. With Wi-Fi off, the list
        // already cleared by the empty view stays as it is.
        if (Utils.isAppForeground()
            && PermissionHelper.isGranted(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            if (!ActionGate.isWifiEnabled()) {
                return
            }
            mDataBinding.refreshLayout.isRefreshing = false
            launch {
                // The scan list is read on IO; the rest of the coroutine continues on the
                // launching context.
                val wifiList = withContext(Dispatchers.IO) {
                    ActionGate.getWifiList()
                }
                val location = LocationUtil.startLocation()
                // With a location fix and a non-empty scan, the list is shown later by the
                // sharedWifiLiveData merge. Otherwise the raw scan is shown here.
                if (location != null && wifiList.isNotEmpty()) {
                    val longitude = location.longitude
                    val latitude = location.latitude
                    mViewModel.getNearbySharedWifi(longitude, latitude)
                } else {
                    if (wifiList.isEmpty()) {
                        // An empty scan rebuilds the empty view, which starts another scan when
                        // GPS and permission are on.
                        wifiAdapter.setEmptyView(createEmptyView(4))
                    }
                    // 已连接的排在前面
                    val newList = wifiList.sortedWith(compareByDescending<WifiObj> { it.isConnecting })

                    wifiAdapter.setList(newList)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccessEvent(event: LoginSuccessEvent) {
        if (activity == null) return
        if (requireActivity().isFinishing) {
            return
        }
    }

    @Subscribe
    fun onAppStatusChangedEvent(event: BackgroundStateEvent) {

    }

    @Subscribe
    fun onWifiStateChangedEvent(event: WifiStateChangedEvent) {
        // Only CONNECTED is acted on; every other state is ignored.
        when (event.state) {
            NetworkInfo.State.CONNECTED -> {
                // On API 29 and above the connect callback has already handled connectingWifi,
                // which onConnected saves, so only the loading dialog closes.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) handleConnectedState() else LoadingUtils.closeDialog()
            }

            else -> {


            }
        }
    }

    /** A network read from a Wi-Fi QR code (CaptureActivity posts it): offered for connecting. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWifiQrcodeEvent(wifi: WifiObj) {
        showWifiActionDialog(wifi)
    }
    //================================订阅函数 结束========================================

    /**
     * 连接成功后的处理：提示、保存并在延迟后上报
     */
    @SuppressLint("MissingPermission")
    private fun handleConnectedState(isQConnect: Boolean = false) {
        // isQConnect is true only from connectWifiApi29. Then the loading dialog stays open and
        // there is no toast or save here. onConnected saves the network, and either onConnected or
        // the 20-second post closes the dialog.
        if (!isQConnect) {
            LoadingUtils.closeDialog()
        }
        // With no network pending, only the loading dialog is closed.
        connectingWifi?.let { wifi ->
            ActionGate.startScan()
            if (!isQConnect) {
                ToastUtil.show("已成功连接" + wifi.name)
                mViewModel.saveConnectedWifi(wifi.macAddress, wifi.name, wifi.password)
            }
            // The values are copied before connectingWifi may be cleared below, so the 300 ms
            // delayed call uses this network's details.
            val nameTemp = wifi.name
            val passwordTemp = wifi.password
            val macAddressTemp = wifi.macAddress
            val connectedToday = wifi.isConnectedToday
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                connectingWifi = null
            }
            handler.postDelayed({
                connectAfterDelay(connectedToday, macAddressTemp, wifi, nameTemp, passwordTemp)
            }, 300L)
        }
    }

    /**
     * Marks every entry whose name equals the current SSID as connected. The adapter is notified
     * inside lifecycleScope.
     */
    override fun onConnected() {
        updateNetworkText()
        val currentConnectedWifi = ActionGate.getCurrentSsid()
        for (wifiItem in wifiResults) {
            if (wifiItem.name == currentConnectedWifi) {
                wifiItem.isConnecting = true
            }
        }
        lifecycleScope.launch {
            wifiAdapter.notifyDataSetChanged()
            //更新连接状态
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // On API 29+ this is where the chosen network is saved and connectingWifi is
                // cleared.
                connectingWifi?.let { wifi ->
                    mViewModel.saveConnectedWifi(
                        wifi.macAddress,
                        wifi.name,
                        wifi.password
                    )
                    connectingWifi = null
                }
            }
        }
        LoadingUtils.closeDialog()
    }

    /**
     * Every entry loses its connected mark, whichever network dropped.
     */
    override fun onDisconnected() {

        updateNetworkText()

        for (wifiItem in wifiResults) {
            wifiItem.isConnecting = false
        }
        lifecycleScope.launch {
            wifiAdapter.notifyDataSetChanged()
        }
    }

    private fun connectAfterDelay(connectedToday: Boolean, macAddressTemp: String, wifi: WifiObj, nameTemp: String, passwordTemp: String) {
        // Point reward is claimed only if this network has not been connected today. Its callback
        // refreshes the label, runs ReceiveGoldCallback and shows the gold dialog with the same
        // result.
        if (!connectedToday) {
            mViewModel.receiveConnectWifiPoint(macAddressTemp) {
                updateNetworkText()
                ReceiveGoldCallback(this).invoke(it)
                ConfirmDialogUtil.showGetGoldDialog(requireActivity(), it)
            }
        }
        // 分享wifi
        if (wifi.isSharedWifi) {
            val location = LocationUtil.startLocation()
            location?.let {
                // 上报连接的wifi到云端
                mViewModel.shareWifi(macAddressTemp, nameTemp, passwordTemp, it.longitude, it.latitude)
            }
        }
    }


    private fun showWifiActionDialog(wifi: WifiObj, removeSuggestionFirst: Boolean = false) {
        // Returns early when a dialog is already up, the fragment is detached, or the activity is
        // finishing.
        if (wifiDialog?.isShowing == true) return   // 防重复
        if (activity == null) return
        if (requireActivity().isFinishing) return
        wifiDialog = ConfirmDialogUtil.showWifiInfo(
            requireActivity(),
            wifi,
            {
                // 关闭当前弹窗
                wifiDialog?.dismiss()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Direct connect picks the path by API level. removeSuggestionFirst is passed
                    // through to both this path and the password dialog.
                    connectWifiApi29(wifi, removeSuggestionFirst)
                } else {
                    connectWifiBelowApi29(wifi)
                }
            },
            {
                // 关闭当前弹窗
                wifiDialog?.dismiss()
                // 弹出输入密码的弹窗
                pendingDialog = ConfirmDialogUtil.showConnectWifi(requireActivity(), wifi, SavePasswordCallback(wifi, this, removeSuggestionFirst))
            },
            {
                wifiDialog?.dismiss()
                val intent = Intent(requireActivity(), HotspotActivity::class.java)
                // The network travels to HotspotActivity as an intent extra, so WifiObj must be
                // Parcelable or Serializable for putExtra.
                intent.putExtra("wifiObj", wifi)
                startActivity(intent)
            }
        )

    }

    @RequiresApi(Build.VERSION_CODES.Q)
    fun connectWifi(wifiObj: WifiObj) {
        val currentName = ActionGate.getCurrentSsid()
        if (wifiObj.name == currentName) {
            ToastUtil.show("已连接了该Wi-Fi")
            return
        }
        if (currentName.isNotEmpty()) {
            if (!ActionGate.isAddedByApp()) {
                wifiSwitchDialog.show()
                return
            }
            connectWifiApi29(wifiObj, true)
        } else {
            connectWifiApi29(wifiObj, false)
        }
        // Afterwards the adapter is rebuilt and a scan starts. The refresh indicator turns on at 2
        // seconds and off at 5.
        setupAdapter()
        updateNetworkText()
        ActionGate.startScan()
        handler.postDelayed({ mDataBinding.refreshLayout.isRefreshing = true }, 2000L)
        handler.postDelayed({ mDataBinding.refreshLayout.isRefreshing = false }, 5000L)
    }

    fun connectWifiBelowApi29(wifi: WifiObj) {
        // On success, connectingWifi is set before handleConnectedState, which reads it. On
        // timeout, ConnectTimeoutAction takes over.
        LoadingUtils.showLoadingDialog(requireContext(), "连接WiFi中")
        ActionGate.connectWifi(
            wifi,
            requireContext(),
            {
                connectingWifi = wifi
                LoadingUtils.closeDialog()
                handleConnectedState()
                updateNetworkText()
            },
            ConnectTimeoutAction(wifi, this)
        )
        // Notifies immediately so the list redraws while the connection is attempted.
        wifiAdapter.notifyDataSetChanged()
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    fun connectWifiApi29(wifi: WifiObj, removeSuggestionFirst: Boolean) {
        // Replacing a network this app suggested needs the old suggestion removed first.
        if (removeSuggestionFirst) {
            ActionGate.removeNetworkSuggestion(wifi)
        }
        LoadingUtils.showLoadingDialog(requireContext(), "连接WiFi中")
        ActionGate.connect(
            wifi,
            requireContext(),
            {
                connectingWifi = wifi
                handleConnectedState(true)
                // The loading dialog closes after 20 seconds at the latest; onConnected usually
                // closes it sooner.
                handler.postDelayed({ LoadingUtils.closeDialog() }, 20000L)
            },
            ConnectTimeoutAction(wifi, this)
        )
        setupAdapter()
        updateNetworkText()
        ActionGate.startScan()
    }

    /**
     * Request code 10001 is matched in onActivityResult to advance the task chain.
     */
    fun startSecurityCheck() {
        val intent = Intent(context, CheckSecurityActivity::class.java)
        intent.putExtra("execution", 1)
        intent.putExtra("execution2", 1)
        startActivityForResult(intent, 10001)
    }

    fun startSecurityCheckTask() {
        // After the reward ad, fine location is ensured. A grant sets the flag that onResume
        // consumes, then starts the check. A denial moves straight to the next CUSTOM_1 task.
        ActionGate.showRewardAd(requireActivity(), {
            if (!PermissionHelper.isGranted(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                val dialog = ConfirmDialogUtil.showLocationTips(requireActivity())
                PermissionHelper.with(requireActivity())
                    .permissions(Manifest.permission.ACCESS_FINE_LOCATION)
                    .request { allGranted, _, _ ->
                        dialog.dismiss()
                        if (allGranted) {
                            MMKVUtil.save("NEED_FRESH_WIFI_LIST_GRANTED", true)
                            startSecurityCheck()
                        } else {
                            TaskChain.nextTask(requireActivity(), TaskType.CUSTOM_1)
                        }
                    }
            } else {
                startSecurityCheck()
            }
        }, false)
    }

    private fun registerWifiReceiver() {
        wifiScanReceiver = WifiStateReceiver()
        val filter = IntentFilter()
        filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
        // Scan results, network state and Wi-Fi state broadcasts all go to the one receiver,
        // registered on the context and unregistered in onDestroy.
        requireContext().registerReceiver(wifiScanReceiver, filter)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result code from the security check advances the chain.
        if (requestCode == 10001) {
            TaskChain.nextTask(requireActivity(), TaskType.CUSTOM_1)
        }
    }

    override fun onResume() {
        super.onResume()
        updateActionIcon()
        // The flag is reset before refreshing, so one grant triggers exactly one refresh.
        if (MMKVUtil.get("NEED_FRESH_WIFI_LIST_GRANTED", false) as Boolean) {
            MMKVUtil.save("NEED_FRESH_WIFI_LIST_GRANTED", false)
            wifiAdapter.setEmptyView(createEmptyView(3))
            updateNetworkText()
            ActionGate.startScan()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pending refresh and close callbacks are dropped before the receiver and monitor are
        // released, so none of them run after destroy.
        handler.removeCallbacksAndMessages(null)
        requireContext().unregisterReceiver(wifiScanReceiver)
        NetworkStateMonitor.unregister(this)
        pendingDialog?.dismiss()
        wifiDialog?.dismiss()
        LoadingUtils.closeDialog()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun regEvent(): Boolean {
        return true
    }

}
