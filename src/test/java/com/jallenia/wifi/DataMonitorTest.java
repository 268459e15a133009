/*
 * Checks the data monitor screen against network stats the test controls: the two shadows below
 * answer the system's queries from static lists of rows. First usage access is refused, and the
 * screen's "DataMonitor" dialog sends the user to the usage-access setting. Then the rows are
 * filled, access is allowed and a pause and resume reloads the screen. The test checks today's
 * totals, the per-app lists for each tab, the chart's lines for week and month, and that a later
 * resume keeps the chosen tabs.
 */
package com.jallenia.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.usage.NetworkStats;
import android.app.usage.NetworkStatsManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.INetworkStatsService;
import android.os.Process;
import android.provider.Settings;

import androidx.fragment.app.DialogFragment;

import com.hnfywifi.forfree.R;
import com.jallenia.wifi.adapter.DataMonitorAdapter;
import com.jallenia.wifi.databinding.ActivityDataMonitorBinding;
import com.jallenia.wifi.ui.wifi.activity.DataMonitorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChartDataSet;
import unnamed.NetworkStatsHelper;

/** The data monitor over the system's network stats (shadowed below): usage access, totals, chart, app lists. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DataMonitorTest.ShadowStatsManager.class, DataMonitorTest.ShadowStats.class})
public class DataMonitorTest {
  // 2^30 bytes, so 3 * GB / 2 is shown as "1.5G".
  private static final long GB = 1L << 30;
  // One day in milliseconds, used to place a row two days back.
  private static final long DAY = 24 * 3600 * 1000L;

  @Test
  public void usageAccessStepThenTodaysTotalsChartAndAppListsByUse() throws Exception {
    // Robolectric publishes no network-stats service: one that answers nothing, under the shadow below
    ShadowServiceManager.addBinderService(Context.NETWORK_STATS_SERVICE, INetworkStatsService.class,
        ReflectionHelpers.createNullProxy(INetworkStatsService.class));
    Application app = RuntimeEnvironment.getApplication();
    // The phone-state permission is granted so only usage access is missing when the screen first
    // opens.
    shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    AppOpsManager ops = app.getSystemService(AppOpsManager.class);
    // MODE_IGNORED means usage access is not granted, so the screen asks for it with its dialog.
    shadowOf(ops).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
    ActivityController<DataMonitorActivity> controller = Robolectric.buildActivity(DataMonitorActivity.class).setup();
    DataMonitorActivity monitor = controller.get();
    StartFlow.idle(100);
    DialogFragment ask = (DialogFragment) monitor.getSupportFragmentManager().findFragmentByTag("DataMonitor");
    ask.requireView().findViewById(R.id.tv_confirm).performClick();
    assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(monitor).getNextStartedActivity().getAction());

    // Rows at today + 1 fall in today's window; the row at today − 2 days + 1 counts only toward
    // the chart.
    long today = NetworkStatsHelper.INSTANCE.getTodayStartTime();
    // The lists are static and live for the whole JVM, so they are cleared before this test fills
    // them.
    ShadowStatsManager.device.clear();
    ShadowStatsManager.apps.clear();
    ShadowStatsManager.device.add(new long[] {ConnectivityManager.TYPE_MOBILE, today + 1, 3 * GB / 2});
    ShadowStatsManager.device.add(new long[] {ConnectivityManager.TYPE_WIFI, today + 1, GB / 2});
    ShadowStatsManager.device.add(new long[] {ConnectivityManager.TYPE_WIFI, today - 2 * DAY + 1, GB});
    ShadowStatsManager.apps.add(new long[] {ConnectivityManager.TYPE_MOBILE, 10001, 300 * 1024});
    // uid 10002 used more mobile data than 10001, so it comes first in the mobile list.
    ShadowStatsManager.apps.add(new long[] {ConnectivityManager.TYPE_MOBILE, 10002, 2000 * 1024});
    ShadowStatsManager.apps.add(new long[] {ConnectivityManager.TYPE_WIFI, 10001, 5000 * 1024});
    shadowOf(app.getPackageManager()).setPackagesForUid(10001, "com.example.news");
    shadowOf(app.getPackageManager()).setPackagesForUid(10002, "com.example.video");
    // With access allowed, the pause and resume below stand for the user's return from the
    // setting.
    shadowOf(ops).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    controller.pause().resume(); // back from the usage-access setting

    ActivityDataMonitorBinding b = monitor.mDataBinding;
    assertTrue(StartFlow.waitUntil(() -> b.lineChart.getData() != null && b.rvAppUsage.getAdapter() != null));
    assertEquals("1.5G", b.tvMobileTotal.getText().toString());
    assertEquals("0.5G", b.tvWifiTotal.getText().toString());
    // 1.5 + 0.5 = 2, shown with two decimals, while the two parts show one.
    assertEquals("2.00G", b.tvTotal.getText().toString());
    DataMonitorAdapter mobile = (DataMonitorAdapter) b.rvAppUsage.getAdapter();
    assertEquals("com.example.video", mobile.getData().get(0).getName());
    assertEquals("com.example.news", mobile.getData().get(1).getName());
    b.tlUsageType.getTabAt(1).select();
    DataMonitorAdapter wifi = (DataMonitorAdapter) b.rvAppUsage.getAdapter();
    assertEquals(1, wifi.getData().size());
    // 5000 × 1024 bytes is shown as a usage of 5000.
    assertEquals(5000f, wifi.getData().get(0).getUsage(), 0.01f);

    // both lines, Wi-Fi first: two days ago and today
    ChartDataSet wifiLine = (ChartDataSet) b.lineChart.getData().getDataSets().get(0);
    assertEquals(2, b.lineChart.getData().getDataSets().size());
    // Today's point is at index 30 of the week line, so index 28 is two days earlier and holds
    // that day's 1 GB as 1.
    assertEquals(1f, wifiLine.getEntries().get(28).getY(), 0.001f);
    assertEquals(0.5f, wifiLine.getEntries().get(30).getY(), 0.001f);
    // The axis gives no label past the last point, 31 for the week and 12 for the month.
    assertEquals("", b.lineChart.getXAxis().getFormatter().formatValue(31f));
    b.dmTl.getTabAt(1).select();
    assertEquals(12, b.lineChart.getData().getDataSets().get(1).getEntries().size());
    assertEquals("", b.lineChart.getXAxis().getFormatter().formatValue(12f));

    // back on the screen: the list and the chart keep the chosen tabs (Wi-Fi, month)
    Object chart = b.lineChart.getData();
    controller.pause().resume();
    assertTrue(StartFlow.waitUntil(() -> b.rvAppUsage.getAdapter() != wifi && b.lineChart.getData() != chart));
    assertEquals(1, ((DataMonitorAdapter) b.rvAppUsage.getAdapter()).getData().size());
    assertEquals(12, b.lineChart.getData().getDataSets().get(1).getEntries().size());
    controller.pause().stop().destroy();
  }

  /** The system's network stats: per-device traffic at given times, per-app traffic of today. */
  @Implements(NetworkStatsManager.class)
  public static class ShadowStatsManager {
    /**
     * Static so the test can fill the lists the shadow instances read.
     */
    static final List<long[]> device = new ArrayList<>(); // type, time, bytes
    static final List<long[]> apps = new ArrayList<>(); // type, uid, bytes

    @Implementation
    protected NetworkStats.Bucket querySummaryForDevice(int type, String subscriberId, long start, long end) {
      long bytes = 0;
      for (long[] d : device) {
        if (d[0] == type && d[1] >= start && d[1] < end) {
          bytes += d[2];
        }
      }
      return bucket(0, bytes);
    }

    @Implementation
    protected NetworkStats querySummary(int type, String subscriberId, long start, long end) {
      NetworkStats stats = Shadow.newInstanceOf(NetworkStats.class);
      for (long[] a : apps) {
        if (a[0] == type) {
          ((ShadowStats) Shadow.extract(stats)).buckets.add(bucket((int) a[1], a[2]));
        }
      }
      return stats;
    }
  }

  @Implements(NetworkStats.class)
  public static class ShadowStats {
    /**
     * Queue of buckets handed out in order by getNextBucket.
     */
    final List<NetworkStats.Bucket> buckets = new ArrayList<>();

    @Implementation
    protected boolean getNextBucket(NetworkStats.Bucket out) {
      if (buckets.isEmpty()) {
        return false;
      }
      NetworkStats.Bucket next = buckets.remove(0);
      ReflectionHelpers.setField(out, "mUid", next.getUid());
      ReflectionHelpers.setField(out, "mRxBytes", next.getRxBytes());
      return true;
    }

    @Implementation
    protected void close() {}
  }

  private static NetworkStats.Bucket bucket(int uid, long rxBytes) {
    // Only uid and received bytes are set; the other fields keep their defaults.
    NetworkStats.Bucket bucket = new NetworkStats.Bucket();
    ReflectionHelpers.setField(bucket, "mUid", uid);
    ReflectionHelpers.setField(bucket, "mRxBytes", rxBytes);
    return bucket;
  }
}
