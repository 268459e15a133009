/*
 * Shows network traffic for the device: download and upload speed refreshed every second, today's
 * mobile and Wi-Fi totals, a line chart of usage per day or per month, and a list of usage per
 * app. loadData starts the speed timer, shows an ad, then asks for the phone-state permission and
 * after it for usage access through dialogs. Once usage access is granted, onResume runs
 * loadTableData and refreshTrafficSummary. Both read statistics on Dispatchers.IO into lists of
 * their own, then swap those lists into the activity's fields on the main thread. The tab
 * listeners read those fields to rebuild the chart through buildDailyChart or buildMonthlyChart
 * and setupChart, or to rebuild the adapter.
 */
package com.jallenia.wifi.ui.wifi.activity

import android.Manifest.permission.READ_PHONE_STATE
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.provider.Settings
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wifi.adapter.DataMonitorAdapter
import com.jallenia.wifi.databinding.ActivityDataMonitorBinding
import com.jallenia.wifi.dialog.DataPerDialog
import com.didichuxing.doraemonkit.util.IntentUtils
import com.google.android.material.tabs.TabLayout
import com.hnfywifi.forfree.R
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppTrafficInfo
import unnamed.AppVariant
import unnamed.ChartDataSet
import unnamed.ChartEntry
import unnamed.ChartLineData
import unnamed.ChartXAxis
import unnamed.IChartDataSet
import unnamed.LabelFormatter
import unnamed.NetworkStatsHelper
import unnamed.PermissionCallback
import unnamed.PermissionDialogHelper
import unnamed.PermissionHelper
import unnamed.PermissionType

class DataMonitorActivity : AdBaseActivity<BaseViewModel<*>, ActivityDataMonitorBinding>() {

  private var permissionDialog: DataPerDialog? = null

  /**
   * 86,400,000 ms. loadTableData steps back from dayStartTime by this amount to get each earlier
   * day boundary.
   */
  private val dayMillis: Long = 24 * 60 * 60 * 1000L        // 1天毫秒数
  /**
   * A fixed 2,592,000,000 ms, so month boundaries are 30-day steps back from monthStartTime rather
   * than calendar month starts. Eleven steps reach 330 days before monthStartTime.
   */
  private val monthMillis: Long = 30 * 24 * 60 * 60 * 1000L // 月毫秒数（以30天计）
  /**
   * Both start times are computed once, when the activity instance is created, and every later
   * query reuses them.
   */
  var dayStartTime = NetworkStatsHelper.getTodayStartTime() // 今天0点
  var monthStartTime = NetworkStatsHelper.getMonthStartTime() // 本月1号0点

  /**
   * The day and month lists are replaced as a whole by loadTableData on the main thread. After a
   * run, each day list holds 31 entries and each month list 12, index-aligned with their labels.
   */
  var dayTimestamps = mutableListOf<Long>()
  var monthTimestamps = mutableListOf<Long>()
  var dayDataValues = mutableListOf<Float>()
  var dayWifiValues = mutableListOf<Float>()
  var dayLabels = mutableListOf<String>()
  var monthDataValues = mutableListOf<Float>()
  var monthWifiValues = mutableListOf<Float>()
  var monthLabels = mutableListOf<String>()

  /**
   * Shared by both chart builders, which clear them before refilling.
   */
  private var wifiEntries = mutableListOf<ChartEntry>()
  private var dataEntries = mutableListOf<ChartEntry>()
  /**
   * Replaced by refreshTrafficSummary. The usage-type tab listener reads them to build a new
   * adapter.
   */
  var wifiUsageRecords: MutableList<AppTrafficInfo> = mutableListOf()
  var dataUsageRecords: MutableList<AppTrafficInfo> = mutableListOf()
  /**
   * Read from the GOTO_TYPE extra: 1 picks the reward ad and any other value the interstitial.
   */
  private var gotoType = 0
  /**
   * Created in loadData and cancelled in onDestroy.
   */
  private var timer: Timer? = null
  /**
   * Assigned by refreshTrafficSummary's main-thread block and by the usage-type tab listener, each
   * time with a new adapter.
   */
  private lateinit var mAdapter: DataMonitorAdapter

  companion object {
    /**
     * The type ends up in gotoType and decides which ad loadData shows.
     */
    fun start(context: Context, type: Int) {
      val intent = Intent(context, DataMonitorActivity::class.java)
      intent.putExtra("GOTO_TYPE", type)
      context.startActivity(intent)
    }
  }

  override fun getLayoutId(): Int = R.layout.activity_data_monitor

  override fun onDestroy() {
    // Cancelled before super.onDestroy so the timer thread stops scheduling view updates for a
    // finished screen.
    timer?.cancel()
    super.onDestroy()
  }

  @RequiresApi(Build.VERSION_CODES.M)
  override fun initView() {
    mDataBinding.titleBar.findViewById<TextView>(com.jallenia.ad.R.id.tv_title).text = "流量监控"
    // 设置返回按钮点击事件
    mDataBinding.titleBar.findViewById<ImageView>(com.jallenia.base.R.id.iv_back).setOnClickListener { finish() }
    // This text stays on screen until setupChart calls setData, which only happens after usage
    // access is granted and loadTableData finishes.
    mDataBinding.lineChart.setNoDataText("暂无数据")
    mDataBinding.lineChart.setNoDataTextColor(Color.parseColor("#666666"))
    // The tabs and their listeners exist before any data is loaded, so early selections work on
    // the initial empty lists.
    setupTabs()
  }


  @RequiresApi(Build.VERSION_CODES.M)
  override fun loadData() {
    super.loadData()
    // Defaults to 0 when no extra was passed, which leads to the interstitial branch.
    gotoType = intent.getIntExtra("GOTO_TYPE", 0)
    // run executes on the Timer's own thread, so the coroutine switches to Dispatchers.Main before
    // touching the text views.
    val task: TimerTask = object : TimerTask() {
      override fun run() {
        launch {
          // 主线程更新UI
          withContext(Dispatchers.Main) {
            mDataBinding.tvDownloadSpeed.text =
              NetworkStatsHelper.getDownloadSpeed()
            mDataBinding.tvUploadSpeed.text =
              NetworkStatsHelper.getUploadSpeed()
          }
        }
      }
    }
    timer = Timer()
    // Passing Date() as the first time starts the task at once. Later runs follow 1000 ms after
    // the previous one, since schedule with a period uses fixed delay.
    timer?.schedule(task, Date(), 1000)  //启动timer

    if (gotoType == 1) {
      loadRewardAd()
    } else {
      startInterstitial()
    }
    // The phone-state permission is handled first. The usage-access dialog only comes after that
    // permission is granted, here or in PhonePermissionCallback.onGranted.
    requestPhonePermissions()
  }
  
  override fun initDataObserver() {

  }


  @RequiresApi(Build.VERSION_CODES.M)
  override fun onResume() {
    super.onResume()
    // Runs on every resume, including the return from the usage access settings screen opened by
    // DataPerDialog. That is how the data first appears after the user grants access.
    if (NetworkStatsHelper.hasUsageStatsPermission(this)) {
      loadTableData()
      refreshTrafficSummary()
    }
  }

  /**
   * 权限请求
   */
  fun requestPhonePermissions() {
    // If READ_PHONE_STATE is missing, an explanation dialog is created and the request result goes
    // to PhonePermissionCallback. Otherwise the code goes straight to the usage-access check.
    if (!PermissionHelper.isGranted(
        this,
        READ_PHONE_STATE
      )
    ) {
      val reqPermissionDialog =
        PermissionDialogHelper.createPermissionDialog(
          this,
          PermissionType.PHONE_STATUS
        )
      PermissionHelper.with(this@DataMonitorActivity)
        .permission(READ_PHONE_STATE)
        .request(PhonePermissionCallback(reqPermissionDialog, this))
    } else {
      // Usage access is granted in the system settings screen, so the dialog only links there.
      // Cancelling the dialog closes this screen.
      if (!NetworkStatsHelper.hasUsageStatsPermission(this)) {
        permissionDialog = DataPerDialog(this)
        permissionDialog?.let {
          it.setOnConfirmListener {
            //去开启权限
            val intent: Intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
            startActivity(intent)
          }
          it.setOnCancelListener { finish() }
          it.show(
            supportFragmentManager,
            "DataMonitor"
          )
        }
      }
    }
  }

  /**
   * Holds the explanation dialog and the activity. On grant it repeats the usage-access step of
   * requestPhonePermissions, using the action classes below as listeners in place of lambdas.
   */
  private class PhonePermissionCallback(
    private val dialog: Dialog,
    private val activity: DataMonitorActivity
  ) : PermissionCallback {
    /**
     * Dismisses the explanation dialog and opens this app's details page in system settings, where
     * a permanently denied permission can still be granted.
     */
    private class OpenAppDetailsAction(
      private val dialog: Dialog,
      private val activity: DataMonitorActivity
    ) : () -> Unit {
      override fun invoke() {
        dialog.dismiss()
        val intent = IntentUtils.getLaunchAppDetailsSettingsIntent(activity.packageName)
        activity.startActivity(intent)
      }
    }

    /**
     * Used as the negative choice of the never-granted dialog: closes the explanation dialog and
     * then the screen.
     */
    private class DismissAndFinishAction(
      private val dialog: Dialog,
      private val activity: DataMonitorActivity
    ) : () -> Unit {
      override fun invoke() {
        dialog.dismiss()
        activity.finish()
      }
    }

    /**
     * Does the same as the confirm lambda in requestPhonePermissions.
     */
    private class UsageAccessLauncherAction(private val activity: DataMonitorActivity) : () -> Unit {
      override fun invoke() {
        val intent: Intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
        activity.startActivity(intent)
      }
    }

    /**
     * Does the same as the cancel lambda in requestPhonePermissions.
     */
    private class FinishActivityAction(private val activity: DataMonitorActivity) : () -> Unit {
      override fun invoke() {
        activity.finish()
      }
    }

    /**
     * The explanation dialog is dismissed first. The usage-access dialog is shown only when that
     * access is still missing.
     */
    override fun onGranted(permissions: List<String>, all: Boolean) {
      dialog.dismiss()
      if (!NetworkStatsHelper.hasUsageStatsPermission(activity)) {
        activity.permissionDialog = DataPerDialog(activity)
        activity.permissionDialog?.let {
          it.setOnConfirmListener(UsageAccessLauncherAction(activity))
          it.setOnCancelListener(FinishActivityAction(activity))
          it.show(
            activity.supportFragmentManager,
            "DataMonitor"
          )
        }
      }
    }

    /**
     * On a permanent denial, the explanation dialog stays open until one of the two actions
     * dismisses it. On an ordinary denial, the screen closes at once.
     */
    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
      if (doNotAskAgain) {
        PermissionDialogHelper.showNeverGrantedStateDialog(
          activity,
          OpenAppDetailsAction(dialog, activity),
          DismissAndFinishAction(dialog, activity)
        )
      } else {
        dialog.dismiss()
        activity.finish()
      }
    }
  }

  @SuppressLint("SetTextI18n")
  @RequiresApi(Build.VERSION_CODES.M)
  fun refreshTrafficSummary() {
    // 方式：使用 NetworkStatsHelper 获取当天的统计数据
    val totalData =
      NetworkStatsHelper.getMobileUsage(
        this,
        dayStartTime,
        System.currentTimeMillis()
      )
    // The raw value returned by the helper is printed with a G appended, without rounding.
    mDataBinding.tvMobileTotal.text = "${totalData}G"
    val totalWifi =
      NetworkStatsHelper.getWifiUsage(
        this,
        dayStartTime,
        System.currentTimeMillis()
      )
    mDataBinding.tvWifiTotal.text = "${totalWifi}G"
    if (AppVariant.isSimpleStyle()) {
      // Both totals are queried again, each with its own current time, so this sum can differ
      // slightly from the two labels above. Formatting keeps two decimals: 1.234 plus 0.5 shows as
      // 1.73. The simple style leaves out the G.
      mDataBinding.tvTotal.text = "${String.format("%.2f", (NetworkStatsHelper.getMobileUsage(this, dayStartTime, System.currentTimeMillis()) + NetworkStatsHelper.getWifiUsage(this, dayStartTime, System.currentTimeMillis())))}"
    } else {
      mDataBinding.tvTotal.text = "${String.format("%.2f", (NetworkStatsHelper.getMobileUsage(this, dayStartTime, System.currentTimeMillis()) + NetworkStatsHelper.getWifiUsage(this, dayStartTime, System.currentTimeMillis())))}G"
    }
    //更新列表数据
    // 异步获取流量使用统计
    // The lists are read and sorted off the main thread, into lists of this run alone; the
    // screen's lists are swapped on the main thread, where the tabs read them.
    launch(Dispatchers.IO) {
      // sortWith below needs these results to be mutable lists.
      val wifiUsageRecords = NetworkStatsHelper.getWifiAppUsage(applicationContext)
      val dataUsageRecords = NetworkStatsHelper.getMobileAppUsage(applicationContext)
      // The condition amounts to size > 1, since a single record needs no sorting.
      if (wifiUsageRecords.isNotEmpty() && wifiUsageRecords.size > 1) {
        //按流量降序
        wifiUsageRecords.sortWith(DescendingValueComparator())
      }
      if (dataUsageRecords.isNotEmpty() && dataUsageRecords.size > 1) {
        //按流量降序
        dataUsageRecords.sortWith(DescendingValueComparatorAlt())
      }
      // 切换到主线程更新UI
      withContext(Dispatchers.Main) {
        // The fields are assigned on the main thread, where the usage-type tab listener reads
        // them.
        this@DataMonitorActivity.wifiUsageRecords = wifiUsageRecords
        this@DataMonitorActivity.dataUsageRecords = dataUsageRecords
        // 初始化联网方式适配器，显示所选标签（流量或WIFI）的列表
        mAdapter = DataMonitorAdapter(if (mDataBinding.tlUsageType.selectedTabPosition == 1) wifiUsageRecords else dataUsageRecords)
        // Each refresh attaches a new layout manager along with the new adapter.
        mDataBinding.rvAppUsage.layoutManager = LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)
        mDataBinding.rvAppUsage.adapter = mAdapter
        // The empty layout is set only when the chosen list has no records.
        mAdapter.isUseEmpty = true
        if (mAdapter.data.size == 0) {
          mAdapter.setEmptyView(R.layout.layout_empty)
        }
      }
    }
  }

  /**
   * Reversing the arguments of compareValues puts larger usage first, so usages 5, 20 and 10 sort
   * as 20, 10 and 5.
   */
  class DescendingValueComparator : Comparator<AppTrafficInfo> {
    override fun compare(
      o1: AppTrafficInfo,
      o2: AppTrafficInfo
    ): Int {
      // 从大到小排序
      return compareValues(
        o2.usage,
        o1.usage
      )
    }
  }

  /**
   * Gives the same descending order as DescendingValueComparator. It is used for the mobile list.
   */
  class DescendingValueComparatorAlt : Comparator<AppTrafficInfo> {
    override fun compare(
      o1: AppTrafficInfo,
      o2: AppTrafficInfo
    ): Int {
      // 从大到小排序
      return compareValues(
        o2.usage,
        o1.usage
      )
    }
  }

  @RequiresApi(Build.VERSION_CODES.M)
  fun loadTableData() {
    launch(Dispatchers.IO) {
      // Each run fills lists of its own, so overlapping runs and the main thread's chart never
      // share a list being filled; they replace the screen's lists on the main thread.
      val dayTimestamps = mutableListOf<Long>()
      val dayLabels = mutableListOf<String>()
      val dayDataValues = mutableListOf<Float>()
      val dayWifiValues = mutableListOf<Float>()
      val monthTimestamps = mutableListOf<Long>()
      val monthLabels = mutableListOf<String>()
      val monthDataValues = mutableListOf<Float>()
      val monthWifiValues = mutableListOf<Float>()
      // 1. 生成近 31 天的时间戳
      dayTimestamps.clear()
      dayLabels.clear()
      // i = 0 gives dayStartTime minus 30 days and i = 30 gives dayStartTime itself, so 31
      // ascending day starts result.
      for (i in 0 until 31) {
        dayTimestamps.add(dayStartTime - dayMillis * (30 - i)) // 逐天递增
        // 使用 NetworkStatsHelper.formatTimestamp 格式化日期
        var label = NetworkStatsHelper.formatTimestamp(
          0L,
          true
        )
        try {
          label = NetworkStatsHelper.formatTimestamp(
            dayTimestamps[i],
            true
          )
        } catch (e: Exception) {
          e.printStackTrace()
        }
        dayLabels.add(label)
      }
      // 2. 计算每天的流量数据
      dayDataValues.clear()
      dayWifiValues.clear()
      // 30 intervals between neighbouring timestamps. At i = 29 the end index is 30, the last
      // timestamp. The values from the (0, 0) query stay in place if the real query throws.
      for (i in 0 until 30) {
        var totalData = NetworkStatsHelper.getMobileUsage(
          applicationContext,
          0,
          0
        )
        var totalWifi = NetworkStatsHelper.getWifiUsage(applicationContext, 0, 0)
        try {
          totalData =
            NetworkStatsHelper.getMobileUsage(
              applicationContext,
              dayTimestamps[i],
              dayTimestamps[i + 1]
            )
          totalWifi = NetworkStatsHelper.getWifiUsage(
            applicationContext,
            dayTimestamps[i],
            dayTimestamps[i + 1]
          )
        } catch (e: Exception) {
          e.printStackTrace()
        }
        dayDataValues.add(totalData)
        dayWifiValues.add(totalWifi)
      }
      //同样，第31天统计到当前时间
      dayDataValues.add(
        NetworkStatsHelper.getMobileUsage(
          applicationContext,
          dayStartTime,
          System.currentTimeMillis()
        )
      )
      dayWifiValues.add(
        NetworkStatsHelper.getWifiUsage(
          applicationContext,
          dayStartTime,
          System.currentTimeMillis()
        )
      )

      // 3. 生成近 12 个月的时间戳
      monthTimestamps.clear()
      monthLabels.clear()
      // i = 0 gives monthStartTime minus 330 days and i = 11 gives monthStartTime, so 12 ascending
      // boundaries 30 days apart result, each labelled with the month flag.
      for (i in 0 until 12) {
        monthTimestamps.add(monthStartTime - (monthMillis * (11 - i))) // 逐月递增
        // 使用 NetworkStatsHelper.formatTimestamp 格式化日期
        var label = NetworkStatsHelper.formatTimestamp(
          0L,
          false
        )
        try {
          label = NetworkStatsHelper.formatTimestamp(
            monthTimestamps[i],
            false
          )
        } catch (e: Exception) {
          e.printStackTrace()
        }
        monthLabels.add(label)
      }
      // 4. 计算每月的流量数据
      monthDataValues.clear()
      monthWifiValues.clear()
      // 11 intervals plus the current month up to now, added below, give 12 values to match the 12
      // labels.
      for (i in 0 until 11) {
        var totalData = NetworkStatsHelper.getMobileUsage(
          applicationContext,
          0,
          0
        )
        var totalWifi = NetworkStatsHelper.getWifiUsage(applicationContext, 0, 0)
        try {
          totalData = NetworkStatsHelper.getMobileUsage(
            applicationContext,
            monthTimestamps[i],
            monthTimestamps[i + 1]
          )
          totalWifi = NetworkStatsHelper.getWifiUsage(
            applicationContext,
            monthTimestamps[i],
            monthTimestamps[i + 1]
          )
        } catch (e: Exception) {
          e.printStackTrace()
        }
        monthDataValues.add(totalData)
        monthWifiValues.add(totalWifi)
      }
      // 同样，第12个月统计到当前时间
      monthDataValues.add(
        NetworkStatsHelper.getMobileUsage(
          applicationContext,
          monthStartTime,
          System.currentTimeMillis()
        )
      )
      monthWifiValues.add(
        NetworkStatsHelper.getWifiUsage(
          applicationContext,
          monthStartTime,
          System.currentTimeMillis()
        )
      )

      // 5. 切换到主线程更新表格
      withContext(Dispatchers.Main) {
        // All eight lists are swapped together on the main thread, so the chart builders never see
        // a mix of old and new lists.
        this@DataMonitorActivity.dayTimestamps = dayTimestamps
        this@DataMonitorActivity.dayLabels = dayLabels
        this@DataMonitorActivity.dayDataValues = dayDataValues
        this@DataMonitorActivity.dayWifiValues = dayWifiValues
        this@DataMonitorActivity.monthTimestamps = monthTimestamps
        this@DataMonitorActivity.monthLabels = monthLabels
        this@DataMonitorActivity.monthDataValues = monthDataValues
        this@DataMonitorActivity.monthWifiValues = monthWifiValues
        // 显示所选标签（每天或每月）的数据
        if (mDataBinding.dmTl.selectedTabPosition == 1) buildMonthlyChart() else buildDailyChart()
      }
    }
  }



  // 构建按月的折线图
  fun buildMonthlyChart() {
    // 显示月的数据
    wifiEntries.clear()
    dataEntries.clear()
    // One entry per label, with x set to the label's index. If a value list is shorter than the
    // labels, the lookup throws and the entry keeps y = 0.
    monthLabels.forEachIndexed { index, label ->
      var wifi = ChartEntry(
        index.toFloat(),
        0f
      )
      var data = ChartEntry(
        index.toFloat(),
        0f
      )
      try {
        wifi = ChartEntry(
          index.toFloat(),
          monthWifiValues[index]
        )
        data = ChartEntry(
          index.toFloat(),
          monthDataValues[index]
        )
      } catch (e: Exception) {
        e.printStackTrace()
      }
      wifiEntries.add(wifi)
      dataEntries.add(data)
    }
    val formatter: LabelFormatter =
      object : LabelFormatter {
        // The formatter keeps the list object held at build time, so a later swap does not change
        // it. After a swap, loadTableData rebuilds the chart anyway. A value of 3.0 shows
        // labels[3] followed by 月.
        private val labels = monthLabels
        override fun formatValue(value: Float): String {
          val index = value.toInt()
          // Labels get the "月" suffix. Indices outside the labels produce an empty label.
          return if (index in labels.indices) labels[index] + "月" else ""
        }
      }
    // The WiFi set is passed first and the mobile set second. setupChart styles them the same
    // apart from color.
    setupChart(
      ChartDataSet(
        wifiEntries,
        "WiFi"
      ), ChartDataSet(
        dataEntries,
        "流量"
      ), formatter
    )
  }

  fun setupChart(
    dataSetWifi: ChartDataSet,
    dataSetData: ChartDataSet,
    valueFormatter: LabelFormatter
  ) {
    // Clearing first drops the previous data before the new sets are attached.
    mDataBinding.lineChart.clear()

    dataSetWifi.setColor(resources.getColor(R.color.c_wifi))
    dataSetWifi.setCircleColor(resources.getColor(R.color.c_wifi))
    dataSetWifi.setLineWidth(2f)
    dataSetWifi.setDrawValues(false)
    dataSetWifi.setDrawCircleHole(false)
    dataSetWifi.setCircleRadius(4f)
    dataSetWifi.setMode(ChartDataSet.CurveMode.CUBIC_BEZIER)

    dataSetData.setColor(resources.getColor(R.color.c_data))
    dataSetData.setCircleColor(resources.getColor(R.color.c_data))
    dataSetData.setLineWidth(2f)
    dataSetData.setDrawValues(false)
    dataSetData.setDrawCircleHole(false)
    dataSetData.setCircleRadius(4f)
    dataSetData.setMode(ChartDataSet.CurveMode.CUBIC_BEZIER)

    val dataSets = mutableListOf<IChartDataSet>()
    dataSets.clear()
    dataSets.add(dataSetWifi)
    dataSets.add(dataSetData)

    val lineData = ChartLineData(dataSets)

    val xAxis = mDataBinding.lineChart.xAxis
    val leftAxis = mDataBinding.lineChart.axisLeft
    val rightAxis = mDataBinding.lineChart.axisRight

    xAxis.setPosition(ChartXAxis.LabelPosition.BOTTOM)
    xAxis.setDrawGridLines(false)
    xAxis.setValueFormatter(valueFormatter)
    // The x-axis label color depends on the running package's name. One package gets black labels,
    // one gets white labels and a white axis line, and all others get gray.
    when (packageName) {
      "com.jallenia.velocity" -> {
        xAxis.setTextColor(resources.getColor(com.jallenia.ad.R.color.black))
      }

      "com.cscm.superenergykeys" -> {
        xAxis.setTextColor(Color.parseColor("#ffffff"))
        mDataBinding.lineChart.xAxis.setAxisLineColor(Color.parseColor("#FFFFFF"))
      }

      "com.jallenia.signal" -> {
        xAxis.setTextColor(Color.parseColor("#AEB6C3"))
      }

      else -> {
        xAxis.setTextColor(Color.parseColor("#AEB6C3"))
      }
    }

    // With both y axes off, only the x-axis labels remain.
    leftAxis.setEnabled(false)
    rightAxis.setEnabled(false)

    mDataBinding.lineChart.legend.setEnabled(false)
    mDataBinding.lineChart.xAxis.setPosition(ChartXAxis.LabelPosition.BOTTOM)
    mDataBinding.lineChart.setDrawGridBackground(false)
    mDataBinding.lineChart.description.setText("")

    // setData attaches the new sets and invalidate redraws the chart.
    mDataBinding.lineChart.setData(lineData)
    mDataBinding.lineChart.invalidate()
  }

  @RequiresApi(Build.VERSION_CODES.M)
  fun setupTabs() {
    // dmTl positions are read elsewhere as 0 for day and 1 for month. tlUsageType positions are
    // read as 0 for mobile and 1 for WiFi.
    val tab1 =
      mDataBinding.dmTl.newTab()
    val tab2 =
      mDataBinding.dmTl.newTab()
    if (AppVariant.useShortLabels()) {
      tab1.setText("天")
      tab2.setText("月")
    } else {
      tab1.setText("每天")
      tab2.setText("每月")
    }
    // The custom tab background is applied only outside the simple style.
    if (!AppVariant.isSimpleStyle()) {
      tab1.view.background = ResourcesCompat.getDrawable(
        resources,
        R.drawable.selector_dm_tab,
        null
      )
      tab2.view.background = ResourcesCompat.getDrawable(
        resources,
        R.drawable.selector_dm_tab,
        null
      )
    }
    // Adding the first tab to an empty TabLayout selects it. The listener is attached afterwards,
    // so setup itself builds no chart.
    mDataBinding.dmTl.addTab(tab1)
    mDataBinding.dmTl.addTab(tab2)
    mDataBinding.dmTl.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
      // The chart is rebuilt from the current lists. Before loadTableData has finished, those
      // lists are empty and the chart gets no entries.
      override fun onTabSelected(tab: TabLayout.Tab) {
        // Tab 被选中时的回调
        if (tab.position == 0) {
          buildDailyChart()
        } else {
          buildMonthlyChart()
        }
      }

      override fun onTabUnselected(tab: TabLayout.Tab) {
        // Tab 未被选中时的回调
      }

      override fun onTabReselected(tab: TabLayout.Tab) {
        // Tab 重新被选中时的回调
      }
    })


    mDataBinding.tlUsageType.addTab(mDataBinding.tlUsageType.newTab().setText("流量"))
    mDataBinding.tlUsageType.addTab(mDataBinding.tlUsageType.newTab().setText("WIFI"))
    mDataBinding.tlUsageType.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
      @SuppressLint("NotifyDataSetChanged")
      override fun onTabSelected(tab: TabLayout.Tab) {
        // Tab 被选中时的回调
        if (tab.position == 0) {
          // A new adapter is built from the current records on every selection.
          // refreshTrafficSummary later replaces it with one built from fresh records.
          mAdapter = DataMonitorAdapter(dataUsageRecords)
        } else {
          mAdapter = DataMonitorAdapter(wifiUsageRecords)
        }
        // 根据选中的标签初始化适配器
        mDataBinding.rvAppUsage.layoutManager = LinearLayoutManager(this@DataMonitorActivity, RecyclerView.VERTICAL, false)
        mDataBinding.rvAppUsage.adapter = mAdapter
        if (mAdapter.data.size == 0) {
          mAdapter.setEmptyView(R.layout.layout_empty)
        }
        mAdapter.notifyDataSetChanged()
      }

      override fun onTabUnselected(tab: TabLayout.Tab) {
        // Tab 未被选中时的回调
      }

      override fun onTabReselected(tab: TabLayout.Tab) {
        // Tab 重新被选中时的回调
      }
    })
  }


  // 构建按天的折线图
  fun buildDailyChart() {
    // 直接显示天的数据
    wifiEntries.clear()
    dataEntries.clear()
    // Gives 31 entries, one per day label. Unlike the monthly chart, the labels get no suffix.
    dayLabels.forEachIndexed { index, label ->
      var wifi = ChartEntry(
        index.toFloat(),
        0f
      )
      var data = ChartEntry(
        index.toFloat(),
        0f
      )
      try {
        wifi = ChartEntry(
          index.toFloat(),
          dayWifiValues[index]
        )
        data = ChartEntry(
          index.toFloat(),
          dayDataValues[index]
        )
      } catch (e: Exception) {
        e.printStackTrace()
      }
      wifiEntries.add(wifi)
      dataEntries.add(data)
    }

    val formatter: LabelFormatter =
      object : LabelFormatter {
        // Captured at build time in the same way as in buildMonthlyChart. An index outside the
        // labels gives an empty string.
        private val labels = dayLabels
        override fun formatValue(value: Float): String {
          val index = value.toInt()
          return if (index in labels.indices) labels[index] else ""
        }
      }
    setupChart(
      ChartDataSet(
        wifiEntries,
        "WiFi"
      ), ChartDataSet(
        dataEntries,
        "流量"
      ), formatter
    )
  }
}
