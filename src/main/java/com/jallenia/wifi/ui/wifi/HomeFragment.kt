/*
 * Shows the home screen's nearby Wi-Fi list and runs the connect flow for it, along with the
 * shortcut entries and a reward-ad path that asks for location permission. A WifiAdapter shows the
 * scanned list. When a location is known and the scan is not empty, a query for nearby shared
 * networks starts instead, and its LiveData result is merged on an IO coroutine. Tapping a row
 * opens an info dialog that connects with one tap, by password or through the hotspot page:
 * connectWifiWithLoading runs on Android 10+ and connectWifi on older versions. pendingWifi holds
 * the network being joined. It is shared by the connect callbacks, handleConnectResult and
 * onConnected, which decide between them who shows the toast, saves the network and clears it.
 * NetworkStateMonitor callbacks and bus events keep the header label, the rows' isConnecting flags
 * and the list's empty view current.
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
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.ad.taskchain.TaskChain
import com.jallenia.ad.taskchain.TaskType
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.data.bean.PointInfoBean
import com.jallenia.base.data.bean.SharedWifiBean
import com.jallenia.base.data.model.WifiObj
import com.jallenia.base.manager.LoginManager
import com.jallenia.base.manager.PointInfoHelper
import com.jallenia.base.manager.ProjectConfig
import com.jallenia.base.util.LoadingUtils
import com.jallenia.base.util.LocationUtil
import com.jallenia.base.util.MMKVUtil
import com.jallenia.base.util.NetworkUtil
import com.jallenia.base.util.SizeUtil
import com.jallenia.base.util.TimeUtil
import com.jallenia.base.util.Utils
import com.jallenia.base.util.ViewUtil
import com.jallenia.base.util.clickDelay
import com.jallenia.tools.extension.setDrawableLeft
import com.jallenia.tools.fragment.TodayHistoryFragment
import com.jallenia.wifi.databinding.FragmentHomeBinding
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
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ActivityRouter
import unnamed.BackgroundStateEvent
import unnamed.EventReporter
import unnamed.IconStyle
import unnamed.LoginSuccessEvent
import unnamed.NetworkStateMonitor
import unnamed.PermissionDialogHelper
import unnamed.PermissionHelper
import unnamed.RequestPermissionEvent
import unnamed.ToastUtil
import unnamed.WifiScanEvent
import unnamed.WifiStateChangedEvent
import unnamed.WifiSwitchChangedEvent

/**
 * Registered as a NetworkStateMonitor listener in initVar and unregistered in onDestroy, so
 * onConnected and onDisconnected only arrive between those two points.
 */
class HomeFragment : BaseLazyFragment<WifiViewModel, FragmentHomeBinding>(),
    NetworkStateMonitor.Listener {

    /**
     * Built on first access and reused after that, which needs an attached activity. Its confirm
     * action opens system Wi-Fi settings through activityResultLauncher, whose result callback
     * dismisses it again.
     */
    private val openWifiDialog by lazy {
        requireActivity().run {
            ConfirmDialogUtil.showWifiOpenSettingTips(this) {
                activityResultLauncher.launch(Intent(Settings.ACTION_WIFI_SETTINGS))
            }
        }
    }

    /**
     * Shown when the user taps a different network while connected to one this app did not add.
     * Like openWifiDialog, it sends the user to system Wi-Fi settings.
     */
    private val wifiSwitchDialog by lazy {
        requireActivity().run {
            ConfirmDialogUtil.showWifiDisconnectTips(this) {
                activityResultLauncher.launch(Intent(Settings.ACTION_WIFI_SETTINGS))
            }
        }
    }

    /**
     * Assigned in registerWifiReceiver, called from initVar. onDestroy unregisters it, so it would
     * throw there if initVar had never run.
     */
    private lateinit var wifiScanReceiver: WifiStateReceiver

    /**
     * The click listener reads this list by adapter position, so it must keep the same order as
     * the rows on screen. onConnected and onDisconnected change the isConnecting flags of its
     * entries in place.
     */
    private val wifiResults = arrayListOf<WifiObj>()


    /**
     * Stays null until setupAdapter first runs. Every use goes through ?., so calls made before
     * then do nothing.
     */
    internal var wifiAdapter: WifiAdapter? = null

    /**
     * Runs the delayed loader close, the 300 ms reward and share step, and the 5 s refresh stop.
     * onDestroy removes all of its pending callbacks.
     */
    private val mainHandler by lazy {
        Handler(Looper.getMainLooper())
    }
    /**
     * The Wi-Fi info dialog currently open. showWifiDialog returns early while it is showing, so
     * only one can be open at a time.
     */
    private var connectDialog: Dialog? = null


    // 保存当前正在连接的WiFi信息（Android 10+ 使用）
    internal var pendingWifi: WifiObj? = null

    /**
     * Android 10+ connect path. On success the callback sets pendingWifi and calls
     * handleConnectResult(true), which leaves the loader open and skips the toast and the save.
     * onConnected or a CONNECTED event closes the loader later. After starting the connect, it
     * also re-applies the list, refreshes the header label and rescans.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    internal fun connectWifiWithLoading(wifiObj: WifiObj,removeSuggestionFirst:Boolean) {
        if (removeSuggestionFirst) {
            ActionGate.removeNetworkSuggestion(wifiObj)
        }
        LoadingUtils.showLoadingDialog(requireContext(), "连接WiFi中")
        ActionGate.connect(wifiObj, requireContext(), {
            // 连接成功时的回调
            pendingWifi = wifiObj
            handleConnectResult(true)
            // Closes the loader after 20 seconds even if neither onConnected nor a CONNECTED event
            // has closed it by then.
            mainHandler.postDelayed({ LoadingUtils.closeDialog() }, 20000)
        }, ConnectTimeoutAction(wifiObj, this))

        setupAdapter()
        updateNetworkStatus()
        // 重新扫描WiFi列表
        ActionGate.startScan()
    }

    // 去安全检测页面
    fun startSecurityCheck() {
        // Started with request code 10001, which onActivityResult answers by moving to the next
        // CUSTOM_1 task whatever the result code.
        val intent = Intent(context, CheckSecurityActivity::class.java)
        intent.putExtra("execution", 1)
        intent.putExtra("execution2", 1)
        startActivityForResult(intent, 10001)
    }


    companion object

    /**
     * Assigned in initView. Both settings dialogs launch through it, so they must not be confirmed
     * before initView has run.
     */
    internal lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    /**
     * Used only in initVar, to parse the stored point info.
     */
    private val gson by lazy { Gson() }


    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    @SuppressLint("MissingPermission")
    override fun initDataObserver() {
        // Observed with the fragment as lifecycle owner. Each emission goes to onSharedWifi, which
        // cancels any merge still running.
        mViewModel.sharedWifiLiveData.observe(this) {
            onSharedWifi(it)
        }
    }
    private var needNewUserPackage = false

    /**
     * The password-entry dialog, kept so onDestroy can dismiss it.
     */
    private var pendingDialog: Dialog? = null


    /**
     * The merge job started by onSharedWifi. It is replaced on each new shared list.
     */
    private var dataJob: Job? = null

    /**
     * A null list is ignored. Any earlier merge still running is cancelled, so only the latest
     * shared list is merged into a new scan, which the adapter then shows.
     */
    private fun onSharedWifi(
        sharedWifiList: List<SharedWifiBean>?,
    ) {
        if (sharedWifiList == null) {
            return
        }
        // 处理附近的WiFi列表数据
        dataJob?.cancel()
        dataJob = launch(Dispatchers.IO) {
            LoadWifiListCoroutine(this@HomeFragment, sharedWifiList).run()
        }
    }

    /**
     * The first call creates the adapter over wifiResults and attaches a vertical
     * LinearLayoutManager and the click listener. Later calls only hand wifiResults to setList
     * again. Both paths then reset the empty view with source 1. getWifiEmptyView also starts a
     * scan when Wi-Fi, GPS and permission are all on, and clears the adapter data when Wi-Fi is
     * off.
     */
    private fun setupAdapter() {
        if (this.wifiAdapter == null) {
            val wifiAdapter = WifiAdapter(wifiResults).apply {
                // 设置ID，提升性能
                setHasStableIds(true)
            }
            this.wifiAdapter = wifiAdapter
            val linearLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            mDataBinding.wifiRecyclerView.layoutManager = linearLayoutManager
            mDataBinding.wifiRecyclerView.adapter = wifiAdapter

            // Example on Android 12: connected to "A", the user taps row "B", which is not
            // isConnecting, and "A" was not added by this app, so wifiSwitchDialog opens. If "A"
            // was added by this app, the info dialog opens with suggestion removal requested. With
            // Wi-Fi off on Android 9, Wi-Fi is switched on directly.
            wifiAdapter.setOnItemClickListener { _,_, position ->

                if (ActionGate.isWifiEnabled()) {
                    // Indexed by the adapter position, which relies on wifiResults matching the
                    // rows shown.
                    val clickedWifi = wifiResults[position]

                    // On Android 10+, tapping the network already in use only shows its details.
                    // Switching from a live connection to another network needs the current one to be added by this app;
                    // otherwise the dialog pointing to system Wi-Fi settings is shown.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        val wifiName = ActionGate.getCurrentSsid()
                        // An empty SSID means no Wi-Fi connection, so the plain info dialog opens
                        // without suggestion removal.
                        if (wifiName.isNotEmpty()) {
                            // 检查当前连接的WiFi是否与点击的WiFi相同
                            if (clickedWifi.isConnecting) {
                                // 已连接该WiFi，直接显示WiFi详情
                                showWifiDialog(clickedWifi)
                            } else {
                                // 连接其他WiFi
                                if (ActionGate.isAddedByApp()) {
                                    showWifiDialog(clickedWifi, true)
                                } else {
                                    wifiSwitchDialog.show()
                                }
                            }
                        } else {
                            showWifiDialog(clickedWifi)
                        }
                    } else {
                        showWifiDialog(clickedWifi)
                    }
                } else {
                    // Apps targeting Android 10+ cannot turn Wi-Fi on themselves, so the user is
                    // sent to settings there. Older versions toggle it directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        openWifiDialog.show()
                    } else {
                        ActionGate.setWifiEnabled(true)
                    }
                }


            }
        } else {
            wifiAdapter?.setList(wifiResults)
        }
        // Source 1 is passed on to getWifiEmptyView.
        wifiAdapter?.setEmptyView(getWifiEmptyView(1))
    }


    /**
     * Only one info dialog at a time. Nothing is shown once the activity is gone or finishing.
     * removeSuggestionFirst is passed on as the flag that triggers suggestion removal.
     */
    private fun showWifiDialog(wifiObj: WifiObj, removeSuggestionFirst: Boolean = false) {
        if (connectDialog?.isShowing == true) {
            return
        }
        if (activity == null) {
            return
        }
        if (requireActivity().isFinishing) {
            // Activity正在被销毁或已经销毁，不再显示对话框以避免框架BUG。
            return
        }

        // The three actions are one-tap connect, password connect and the hotspot page. Each
        // dismisses the info dialog first, so the showWifiDialog guard lets a later tap open a new
        // one.
        connectDialog = ConfirmDialogUtil.showWifiInfo(
            requireActivity(), wifiObj,
            {
                // 一键连接
                connectDialog?.dismiss()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    connectWifiWithLoading(wifiObj, removeSuggestionFirst)
                } else {
                    connectWifi(wifiObj)
                }
            },
            {
                // 密码输入连接
                connectDialog?.dismiss()
                // PasswordConfirmAction receives the same removeSuggestionFirst flag, so the
                // password path removes suggestions under the same rule as the one-tap path.
                pendingDialog = ConfirmDialogUtil.showConnectWifi(requireActivity(), wifiObj, PasswordConfirmAction(wifiObj, this, removeSuggestionFirst))
            },
            {
                connectDialog?.dismiss()
                val intent = Intent(requireActivity(), HotspotActivity::class.java)
                // Passed as an Intent extra, which requires WifiObj to be Parcelable or
                // Serializable.
                intent.putExtra("wifiObj", wifiObj)
                startActivity(intent)
            })
    }


    /**
     * Pre-Android 10 path. Success goes through handleConnectResult, which closes the loader; a
     * failure says so and forgets the network.
     */
    fun connectWifi(wifiObj: WifiObj) {
        LoadingUtils.showLoadingDialog(requireContext(), "连接WiFi中")
        ActionGate.connectWifi(wifiObj, requireContext(), {
            //成功
            pendingWifi = wifiObj
            LoadingUtils.closeDialog()
            handleConnectResult()
            updateNetworkStatus()

        }, ConnectTimeoutAction(wifiObj, this))
        // Redraws the rows right after the connect is started, without waiting for its outcome.
        wifiAdapter?.notifyDataSetChanged()
    }

    /**
     * Runs on both connect paths and, before Android 10, on every CONNECTED state event. When
     * pendingWifi is null it only closes the loader. isQConnect is true only on Android 10+, where
     * the toast and the save are left to onConnected.
     */
    @SuppressLint("MissingPermission")
    private fun handleConnectResult(isQConnect: Boolean = false) {
        // When isQConnect is true the loader is left open, to be closed by onConnected, a
        // CONNECTED event or the 20 s fallback.
        if (!isQConnect) {
            LoadingUtils.closeDialog()
        }
        val wifiObj = pendingWifi
        if (wifiObj != null) {
            // A rescan and a status view refresh so the list and the header show the new
            // connection.
            ActionGate.startScan()
            mDataBinding.wifiStatusView.update()
            if (!isQConnect) {
                ToastUtil.show("已成功连接" + wifiObj.name)
                mViewModel.saveConnectedWifi(wifiObj.macAddress, wifiObj.name, wifiObj.password)
            }
            // The values are copied now because the block below runs 300 ms later, after
            // pendingWifi may have been cleared.
            val nameTemp = wifiObj.name
            val passwordTemp = wifiObj.password
            val macAddressTemp = wifiObj.macAddress
            val connectedToday = wifiObj.isConnectedToday
            // Android 10 以下直接清除，Android 10+ 在 onConnected 中清除
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                // Before Android 10 a CONNECTED event also calls this method. Because pendingWifi
                // is cleared here, whichever of the callback and the event comes second finds it
                // null and only closes the loader, so the toast, save and reward request happen
                // once.
                pendingWifi = null
            }
            // The connect reward is asked for only when the network was not already connected today. A
            // shared network is uploaded only if a location is obtained; otherwise the share is
            // skipped with no message.
            mainHandler.postDelayed({
                if (!connectedToday) {
                    // The callback's value goes both to ReceiveGoldHandler and to the gold dialog.
                    // The rows are redrawn first.
                    mViewModel.receiveConnectWifiPoint(macAddressTemp) {
                        wifiAdapter?.notifyDataSetChanged()
                        ReceiveGoldHandler(this).invoke(it)
                        ConfirmDialogUtil.showGetGoldDialog(requireActivity(), it)
                    }
                }
                if (wifiObj.isSharedWifi) {
                    // Location is read only for shared networks. A null result skips the upload.
                    val location = LocationUtil.startLocation()
                    if (location != null) {
                        mViewModel.shareWifi(
                            macAddressTemp,
                            nameTemp,
                            passwordTemp,
                            location.longitude,
                            location.latitude
                        )
                    }
                }
            }, 300)
        }
    }

    /**
     * Restores PointInfoHelper.pointInfo from the stored JSON. An empty string leaves it as it
     * was. It then registers the network listener and the broadcast receiver that onDestroy tears
     * down.
     */
    override fun initVar() {
        val pointInfoString = MMKVUtil.get("point_info_data") as String
        if (!TextUtils.isEmpty(pointInfoString)) {
            PointInfoHelper.pointInfo = gson.fromJson(pointInfoString, PointInfoBean::class.java)
        }
        NetworkStateMonitor.register(this)
        registerWifiReceiver()

    }

    /**
     * The status bar is set up first, then the history fragment, header label, adapter, listeners
     * and the result launcher. Last come the ad-icon sections.
     */
    override fun initView() {
        // 沉浸式状态栏
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .init()

        mDataBinding.refreshLayout.setColorSchemeResources(R.color.colorPrimary)
        addHistoryFragment()
        updateNetworkStatus()
        setupAdapter()
        initListener()
        // 注册 ActivityResultLauncher
        activityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                // 处理返回结果
                openWifiDialog.dismiss()
                wifiSwitchDialog.dismiss()
            }
        // A single config flag shows or hides the five shortcut and ad areas together. It also
        // swaps the action button's left drawable, and the else branch clears every compound
        // drawable.
        if (ProjectConfig.getConfig().isShowAdIcon) {
            // 更新下方捷径入口区域可见性
            mDataBinding.bodyLayout.visibility = View.VISIBLE
            mDataBinding.adEntryLayout.visibility = View.VISIBLE
            mDataBinding.shortcutLayout.visibility = View.VISIBLE
            mDataBinding.bgImage.visibility = View.VISIBLE
            mDataBinding.iconImage.visibility = View.VISIBLE
            mDataBinding.tvAction.setDrawableLeft(R.drawable.ic_reward_play_brown)
        } else {
            // 更新下方捷径入口区域可见性
            mDataBinding.bodyLayout.visibility = View.GONE
            mDataBinding.adEntryLayout.visibility = View.GONE
            mDataBinding.shortcutLayout.visibility = View.GONE
            mDataBinding.bgImage.visibility = View.GONE
            mDataBinding.iconImage.visibility = View.GONE
            mDataBinding.tvAction.setCompoundDrawables(null, null, null, null)
        }


    }

    fun initListener() {

        // The cast gives null when the fragment is detached, and then no reward ad loads. The
        // onReward callback is empty, so only the click event is reported.
        mDataBinding.bannerLayout.setOnClickListener {
            // 获取当前Activity
            val mainActivity = activity as MainActivity?
            EventReporter.onEvent(requireActivity(), "home_video_click")
            mainActivity?.let {
                it.loadRewardAd(onReward = {})
            }
        }

        mDataBinding.refreshLayout.setOnRefreshListener {
            onRefreshWifi()
        }


        mDataBinding.tvAction.setOnClickListener {
            checkLocationPermission()
        }

        mDataBinding.signalTestLayout.setOnClickListener {
            // 信号检测
            ActivityRouter.startByType(requireActivity(), "SignalTestingActivity")
        }

        mDataBinding.centerFrame.setOnClickListener {
            // 网速测试
            ActivityRouter.startByType(requireActivity(), "SpeedTestActivity")
        }

        mDataBinding.bottomFrame.setOnClickListener {
            // 网速测试
            ActivityRouter.navigateWithCheck(requireActivity(), "TestSpeedActivity_SHOPPING")
        }

        mDataBinding.adFrame.setOnClickListener {
            // 网络扫描
            ActivityRouter.startByType(requireActivity(), "ScanningInternetActivity")
        }

        mDataBinding.headerLayout.setOnClickListener {
            // 设备安全
            ActivityRouter.startByType(requireActivity(), "WifiGuardActivity")
        }

        mDataBinding.listLayout.setOnClickListener {
            // 信号优化
            ActivityRouter.navigateWithCheck(requireActivity(), "SignalEnhanceActivity")
        }

        // Only hidden here. Nothing in this fragment shows the guide again.
        if (PermissionDialogHelper.shouldHideGuide()) {
            mDataBinding.guideAnimation.visibility = View.GONE
        }

        mDataBinding.contentFrame.setOnClickListener {
            // 数据监控
            ActivityRouter.navigateWithCheck(requireActivity(), "DataMonitorActivity")
        }

        mDataBinding.moreText.setOnClickListener {
            // 首页安全检测
            ActivityRouter.startByType(requireActivity(), "CheckSecurityActivity")
        }
        // Does the same as the tvAction click, through clickDelay instead of a plain click
        // listener.
        mDataBinding.lottieReward.clickDelay {
            checkLocationPermission()
        }
    }

    /**
     * The reward ad is shown first, with false as its last argument, and the permission check runs
     * in its callback. If permission is granted there, a flag is stored that onResume uses to
     * rescan, and the security check opens. If it is denied, the next CUSTOM_1 task runs instead.
     */
    fun checkLocationPermission() {
        ActionGate.showRewardAd(requireActivity(), {
            if (!PermissionHelper.isGranted(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                val dialog = ConfirmDialogUtil.showLocationTips(requireActivity())
                PermissionHelper.with(requireActivity())
                    .permission(Manifest.permission.ACCESS_FINE_LOCATION)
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

    /**
     * The same version split as the click listener uses when Wi-Fi is off.
     */
    private fun onOpenWifi() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            openWifiDialog.show()
        } else {
            ActionGate.setWifiEnabled(true)
        }
    }

    override fun onConnected() {
        updateNetworkStatus()
        // Rows are matched by name only. If the SSID is "Home", every row named "Home" is flagged,
        // even with different MAC addresses, and rows already flagged stay set.
        val currentWifiName = ActionGate.getCurrentSsid()
        wifiResults.forEach {
            if (it.name == currentWifiName) {
                it.isConnecting = true
            }
        }


        // lifecycleScope runs on the main thread and is cancelled with the fragment. On Android
        // 10+ this is where the network passed to handleConnectResult(true) gets saved and
        // pendingWifi is cleared.
        lifecycleScope.launch {
            wifiAdapter?.notifyDataSetChanged()
            // 只有Android 10+才需要保存pendingWifi，旧版本直接连接
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                pendingWifi?.let {
                    mViewModel.saveConnectedWifi(
                        it.macAddress,
                        it.name,
                        it.password
                    )
                    // 清除pendingWifi
                    pendingWifi = null
                }
            }
        }
        LoadingUtils.closeDialog()
    }

    /**
     * Clears every row's flag, not just the one that was connected, and refreshes the header
     * label.
     */
    override fun onDisconnected() {
        updateNetworkStatus()
        wifiResults.forEach {
            it.isConnecting = false
        }

        lifecycleScope.launch {
            wifiAdapter?.notifyDataSetChanged()
        }
    }


    private fun updateSpeedTestIcon() {
        // 根据条件设置不同的Drawable
        val lastAdTime = MMKVUtil.get("last_speed_test_ad_time", 0L) as Long

        val isToday = TimeUtil.isToday(lastAdTime)
        if (isToday) {
            // For one package name an ImageView is resized. It is 38x40 dp when the speed-test ad
            // ran today and 57x40 dp otherwise. Other packages set the drawable as the top
            // compound drawable of the tvSpeedTest TextView instead.
            if (requireContext().getPackageName()=="com.csxx.wifi") {
                val leftIcon = mDataBinding.root.findViewById<ImageView>(R.id.tvSpeedTest_ico)

                val params = leftIcon.layoutParams
                params.height = SizeUtil.dp2px(40f)
                params.width = SizeUtil.dp2px(38f)
                leftIcon.layoutParams = params
                leftIcon.setImageResource(R.drawable.icon_wifi_speed_test_1)
            }else{
                val btnSpeedTest = mDataBinding.root.findViewById<View>(R.id.tvSpeedTest)
                if (btnSpeedTest is TextView) {
                    val drawable =
                        ContextCompat.getDrawable(requireContext(), R.drawable.icon_wifi_speed_test_1)
                    // setCompoundDrawables does not set bounds itself, so they are taken from the
                    // drawable's minimum size.
                    drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    btnSpeedTest.setCompoundDrawables(null, drawable, null, null)
                }
            }
        } else {

            if (requireContext().getPackageName()=="com.csxx.wifi") {
                val leftIcon = mDataBinding.root.findViewById<ImageView>(R.id.tvSpeedTest_ico)

                val params = leftIcon.layoutParams
                params.height = SizeUtil.dp2px(40f)
                params.width = SizeUtil.dp2px(57f)
                leftIcon.layoutParams = params
                leftIcon.setImageResource(R.drawable.icon_wifi_speed_test_1)
            }else{
                val btnSpeedTest = mDataBinding.root.findViewById<View>(R.id.tvSpeedTest)
                if (btnSpeedTest is TextView) {
                    val drawable =
                        if (IconStyle.isNewIcon()) {
                            ContextCompat.getDrawable(requireContext(), R.drawable.icon_wifi_speed_test_1)
                        } else {
                            ContextCompat.getDrawable(requireContext(), R.drawable.icon_wifi_speed_test_1)
                        }
                    drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    btnSpeedTest.setCompoundDrawables(null, drawable, null, null)
                }
            }
        }
    }


    override fun onResume() {
        super.onResume()

        updateSpeedTestIcon()

        // The flag is set after location permission is granted. It is reset before the rescan, so
        // only the first resume after the grant shows the loading view with source 3 and scans
        // again.
        val needFreshWifiList =
            MMKVUtil.get("NEED_FRESH_WIFI_LIST_GRANTED", false) as Boolean
        if (needFreshWifiList) {
            MMKVUtil.save("NEED_FRESH_WIFI_LIST_GRANTED", false)
            wifiAdapter?.setEmptyView(getWifiEmptyView(3))
            updateNetworkStatus()
            ActionGate.startScan()
        }
    }


    /**
     * Checks the new-user package and starts a scan.
     */
    override fun lazyLoadData() {
        checkNewUserPackage()
        ActionGate.startScan()

    }

    /**
     * Trace: a user with point 0 and the received flag false returns early, leaving
     * needNewUserPackage false. With point 0 and the flag true, a nonzero point or no user, it
     * becomes true.
     */
    private fun checkNewUserPackage() {
        val userInfo = LoginManager.getUserInfo()
        if (userInfo != null && userInfo.point == 0) {
            val obtained = MMKVUtil.get("received_new_user_package", false) as Boolean
            if (!obtained) {
                return
            }
        }
        needNewUserPackage = true
    }

    /**
     * Only request code 10001, from startSecurityCheck, is handled.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            10001 -> {
                TaskChain.nextTask(requireActivity(), TaskType.CUSTOM_1)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Pending handler callbacks are dropped first, so the delayed reward and share step cannot
        // call requireActivity after destruction.
        mainHandler.removeCallbacksAndMessages(null)
        requireContext().unregisterReceiver(wifiScanReceiver)
        NetworkStateMonitor.unregister(this)
        pendingDialog?.dismiss()
        connectDialog?.dismiss()
        LoadingUtils.closeDialog()
    }

    /**
     * Uses add, not replace, so each call puts another TodayHistoryFragment into fc_history_today.
     */
    private fun addHistoryFragment() {
        childFragmentManager
            .beginTransaction()
            .add(R.id.fc_history_today, TodayHistoryFragment.newInstance(2, null))
            .commit()
    }

    /**
     * Listens for scan results, network state and Wi-Fi on/off broadcasts on the context. The
     * receiver must be unregistered exactly once, which onDestroy does.
     */
    private fun registerWifiReceiver() {
        wifiScanReceiver = WifiStateReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
        requireContext().registerReceiver(wifiScanReceiver, intentFilter)
    }

    /**
     * A refresh needs both GPS and fine-location permission. Otherwise the spinner stops at once.
     * On success the spinner stops after a fixed 5 s, whatever the scan result, and point info is
     * refetched.
     */
    private fun onRefreshWifi() {
        // 检查GPS是否开启，没有直接停止刷新
        if (LocationUtil.isGpsEnabled() && PermissionHelper.isGranted(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            setupAdapter()
            updateNetworkStatus()
            // 重新扫描WiFi列表
            ActionGate.startScan()

            mViewModel.getPointInfo()
            mainHandler.postDelayed({ stopRefreshing() }, 5000)
        } else {
            // 无权限或GPS未开启，直接取消刷新动画
            mDataBinding.refreshLayout.isRefreshing = false
        }
    }

    /**
     * Goes through runOnUiThread and does nothing while detached. The label reads "not connected",
     * the current SSID when on Wi-Fi, or "mobile data".
     */
    private fun updateNetworkStatus() {
        activity?.runOnUiThread {
            if (!NetworkUtil.isConnected()) {
                mDataBinding.weatherText.text = "未连接网络"
            } else {
                if (NetworkUtil.isWifiData()) {
                    mDataBinding.weatherText.text = ActionGate.getCurrentSsid()
                } else {
                    mDataBinding.weatherText.text = "数据网络"
                }
            }
        }
    }

    private fun stopRefreshing() {
        mDataBinding.refreshLayout.isRefreshing = false
    }

    /**
     * Inflates a new view on each call and picks one of three panels. With Wi-Fi off it shows the
     * open-Wi-Fi panel and clears the adapter data. With GPS and permission it shows the loading
     * panel and starts a scan. Otherwise it shows the permission panel.
     */
    private fun getWifiEmptyView(from: Int): View {
        "getWifiEmptyView,from=$from"
        val view =
            layoutInflater.inflate(
                R.layout.wifi_list_empty_view, null
            )
        val llLoading = view.findViewById<LinearLayout>(R.id.ll_loading)
        val llEmpty = view.findViewById<LinearLayout>(R.id.ll_empty)
        val llOpenWifi = view.findViewById<LinearLayout>(R.id.ll_open_wifi)
        if (!ActionGate.isWifiEnabled()) {
            // WiFi未开启
            ViewUtil.show(llOpenWifi)
            val tvOpenWifi = view.findViewById<TextView>(R.id.tv_open_wifi)
            val tvRefreshWifiState = view.findViewById<TextView>(R.id.tv_refresh_wifi_state)
            tvOpenWifi.setOnClickListener {
                onOpenWifi()
            }
            // Rebuilds the view with source 2, which checks the Wi-Fi state again and picks a
            // panel for the new state.
            tvRefreshWifiState.setOnClickListener {
                wifiAdapter?.setEmptyView(getWifiEmptyView(2))
            }
            wifiAdapter?.data?.clear()
            wifiAdapter?.notifyDataSetChanged()

        } else {
            if (LocationUtil.isGpsEnabled() && PermissionHelper.isGranted(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                //加载WIFI中
                ViewUtil.show(llLoading)
                ActionGate.startScan()
            } else {
                //缺少权限
                ViewUtil.show(llEmpty)
                val tvReqLocPermission = view.findViewById<TextView>(R.id.tv_req_loc_permission)
                val tvHelp = view.findViewById<TextView>(R.id.tv_help)

                val adView = view.findViewById<ViewGroup>(R.id.ad_view)
                // The tag marks a container whose feed ad has been requested, so the same
                // container is loaded at most once.
                if (adView.tag == null) {
                    (requireActivity() as AdBaseActivity<*, *>).let {
                        it.loadRefreshFeedAdLimit(adView, "WifiFragment_getWifiEmptyView")
                    }
                    adView.tag = true
                }

                tvReqLocPermission.setOnClickListener {
                    // With GPS on, the permission is requested. With GPS off, the user goes to GPS
                    // settings first, since a refresh needs both.
                    if (LocationUtil.isGpsEnabled()) {
                        ActionGate.requestLocationPermission(requireActivity())
                    } else {
                        LocationUtil.openGpsSettings(requireContext())
                    }
                }
                tvHelp.setOnClickListener {
                    startActivity(Intent(requireContext(), HowOpenLocPermissionActivity::class.java))
                }
            }
        }
        return view
    }


    /**
     * Uses EventBus's default posting thread mode, so it switches to Main itself. The list is
     * fetched on IO and awaited before the location is read.
     */
    @Subscribe
    @SuppressLint("MissingPermission")
    fun onWifiScanEvent(event: WifiScanEvent) {
        if (Utils.isAppForeground() && PermissionHelper.isGranted(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            if (!ActionGate.isWifiEnabled()) {
                return
            }
            launch(Dispatchers.Main) {
                val wifiList = async(Dispatchers.IO) {
                    ActionGate.getWifiList()
                }.await()
                val location = LocationUtil.startLocation()

                // With a location and a non-empty scan, the adapter is not touched here. The
                // result comes back through sharedWifiLiveData and onSharedWifi merges it.
                if (location != null && wifiList.isNotEmpty()) {
                    // 查询附近的共享WiFi
                    mViewModel.getNearbySharedWifi(location.longitude,location.latitude)
                } else {
                    // 没有位置信息或wifiList为空时，直接使用普通WiFi列表
                    if (wifiList.isEmpty()) {
                        wifiAdapter?.setEmptyView(getWifiEmptyView(4))
                    }

                    // Sorted by level, strongest first: levels 1, 3, 2 become 3, 2, 1. An empty
                    // scan also shows the empty view with source 4.
                    val finalWifiList = wifiList.sortedByDescending { it.level }
                    wifiAdapter?.setList(finalWifiList)
                }
            }
        }
    }

    @Subscribe
    fun onWifiStateChangedEvent(event: WifiStateChangedEvent) {
        when (event.state) {
            // Any CONNECTED broadcast lands here, including ones this fragment did not start. With
            // no pendingWifi, nothing beyond closing the loader happens. On Android 10+ the connect
            // callback has already handled pendingWifi, which onConnected saves, so only the loader
            // closes.
            NetworkInfo.State.CONNECTED -> if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) handleConnectResult() else LoadingUtils.closeDialog()
            else -> {
            }
        }
    }

    /**
     * The new empty view clears the list when Wi-Fi was turned off.
     */
    @Subscribe
    fun onWifiSwitchChangedEvent(event: WifiSwitchChangedEvent) {
        wifiAdapter?.setEmptyView(getWifiEmptyView(5))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccessEvent(event: LoginSuccessEvent) {
        if (activity == null) {
            return
        }
        if (requireActivity().isFinishing) {
            return
        }
    }

    /**
     * Delivered on the main thread. It resets the empty view with source 6, refreshes the label
     * and rescans.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun requestPermissionEvent(event: RequestPermissionEvent) {
        wifiAdapter?.setEmptyView(getWifiEmptyView(6))
        updateNetworkStatus()
        // 重新扫描WiFi列表
        ActionGate.startScan()
    }

    override fun regEvent() = true

    @Subscribe
    fun onAppStatusChangedEvent(event: BackgroundStateEvent) {
    }
}
