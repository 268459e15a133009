/*
 * Robolectric tests that drive the Wi-Fi tool activities screen by screen. They cover a signal
 * test that follows the shadow WifiManager's RSSI, a signal-enhance run over installed apps,
 * hardware optimisation that is gated by an ad once a day, and a traffic-saving result. setUp
 * enables Wi-Fi and pauses the Choreographer, so animations and timers move only when
 * StartFlow.idle advances the main looper. Helpers set the connection info, read a TextView,
 * install a package backed by a real temporary APK file, check registered receivers, and assert
 * the class of the next started activity before handing its intent to the completed page.
 */
package com.jallenia.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hnfywifi.forfree.R;
import com.jallenia.wifi.adapter.SignalTestingHistoryAdapter;
import com.jallenia.wifi.ui.wifi.activity.FlowProtectActivity;
import com.jallenia.wifi.ui.wifi.activity.HardwareOptimazationActivity;
import com.jallenia.wifi.ui.wifi.activity.OptimazationCompletedActivity;
import com.jallenia.wifi.ui.wifi.activity.SignalEnhanceActivity;
import com.jallenia.wifi.ui.wifi.activity.SignalTestingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowWifiInfo;

import unnamed.SignalTestingItem;

import java.io.File;

/** Signal test, signal enhance, hardware and traffic optimisation, driven as a user would. */
@RunWith(RobolectricTestRunner.class)
public class SignalToolsTest {
  /**
   * Per-test handles: the Robolectric application, and its WifiManager, whose shadow signal()
   * writes to.
   */
  private Application app;
  private WifiManager wifi;

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
    wifi = app.getSystemService(WifiManager.class);
    wifi.setWifiEnabled(true);
    // frames come as the clock is moved on, not move it on themselves
    ShadowChoreographer.setPaused(true);
  }

  /**
   * Replaces the whole connection info on every call, so each call sets both the quoted SSID and
   * the RSSI; the history row later shows the SSID as Home, without quotes.
   */
  private void signal(int rssi) {
    WifiInfo info = ShadowWifiInfo.newInstance();
    shadowOf(info).setSSID("\"Home\"");
    shadowOf(info).setRssi(rssi);
    shadowOf(wifi).setConnectionInfo(info);
  }

  /**
   * Fails with ClassCastException if the id is not a TextView, and with NullPointerException if
   * the activity has no such view.
   */
  private static String text(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  /** A third-party app on the phone, with an APK file where the system keeps it. */
  private void installApp(String packageName) throws Exception {
    PackageInfo info = new PackageInfo();
    info.packageName = packageName;
    info.applicationInfo = new ApplicationInfo();
    info.applicationInfo.packageName = packageName;
    // The source paths point at a file that exists and not only at a string; createTempFile puts
    // random digits after the package-name prefix.
    File apk = File.createTempFile(packageName, ".apk");
    info.applicationInfo.sourceDir = apk.getPath();
    info.applicationInfo.publicSourceDir = apk.getPath();
    shadowOf(app.getPackageManager()).installPackage(info);
  }

  private boolean registered(Class<?> receiver) {
    // Matches by instance type across every receiver the shadow application holds, so any
    // registration of that class counts.
    return shadowOf(app).getRegisteredReceivers().stream().anyMatch(w -> receiver.isInstance(w.broadcastReceiver));
  }

  private Intent next(Activity from, Class<?> expected) {
    // Consumes the next started intent, so a second call sees the one after it. If nothing was
    // started, getComponent fails on null.
    Intent next = shadowOf(from).getNextStartedActivity();
    assertEquals(expected.getName(), next.getComponent().getClassName());
    return next;
  }

  @Test
  public void signalTestFollowsTheRssiAndRecordsIt() {
    signal(-45);
    ActivityController<SignalTestingActivity> controller = Robolectric.buildActivity(SignalTestingActivity.class,
        new Intent(app, SignalTestingActivity.class).putExtra("GOTO_TYPE", 0).putExtra("execution", 1)).setup();
    SignalTestingActivity activity = controller.get();
    // After 600 ms at -45 the screen shows the raw value, 55% and the top level label, 非常好.
    StartFlow.idle(600);
    assertEquals("-45", text(activity, R.id.tv_signal_value));
    assertEquals("55%", text(activity, R.id.signal_percent_view));
    assertEquals("非常好", text(activity, R.id.tv_signal_level));

    signal(-72);
    // Half a second is enough for the screen to pick up the new RSSI; at -72 the label drops to
    // 很差.
    StartFlow.idle(500);
    assertEquals("-72dbm", text(activity, R.id.tv_dbm));
    assertEquals("很差", text(activity, R.id.tv_signal_level));
    // Tapping mark stores the current SSID and dBm text as one history row.
    activity.findViewById(R.id.tv_mark).performClick();
    SignalTestingHistoryAdapter history = (SignalTestingHistoryAdapter) ((RecyclerView) activity.findViewById(R.id.rv_history)).getAdapter();
    assertEquals(1, history.getItemCount());
    assertEquals(new SignalTestingItem("Home", "-72dbm"), history.getItem(0));

    // at the floor of the range the percent is 0: a weak signal, not a strong one
    signal(-100);
    StartFlow.idle(500);
    assertEquals("很差", text(activity, R.id.tv_signal_level));

    // The Wi-Fi receiver is registered while the activity is alive, and destroy removes it.
    assertTrue(registered(SignalTestingActivity.WifiReceiver.class));
    controller.destroy();
    assertFalse(registered(SignalTestingActivity.WifiReceiver.class));
  }

  @Test
  public void signalEnhanceRunsItsItemsToTheCompletedPage() throws Exception {
    installApp("com.example.reader");
    // With an installed third-party app and fine location granted, the first group on the enhance
    // screen lists apps.
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    SignalEnhanceActivity activity = Robolectric.buildActivity(SignalEnhanceActivity.class,
        new Intent(app, SignalEnhanceActivity.class).putExtra("execution", 1)).setup().get();
    StartFlow.idle(100);
    // The level starts at 50 before any item runs.
    assertEquals("50", text(activity, R.id.tv_signal_level));
    RecyclerView groups = activity.findViewById(R.id.rv_optimization);
    assertEquals(View.VISIBLE, groups.getVisibility());
    RecyclerView apps = groups.getChildAt(0).findViewById(R.id.rv_list);
    boolean listed = false;
    for (int i = 0; i < apps.getAdapter().getItemCount(); i++) {
      // Each item of the inner list is an ApplicationInfo, and the installed package must appear
      // among them.
      listed |= "com.example.reader".equals(((ApplicationInfo) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) apps.getAdapter()).getItem(i)).packageName);
    }
    assertTrue(listed);

    // Timeline: by 3 s an item is in progress, by 7.1 s all items are done with the level raised
    // into 85 to 92, and by 8.1 s the activity has finished after starting the completed page.
    StartFlow.idle(3000);
    assertTrue(text(activity, R.id.tv_optimizing).startsWith("正在优化："));
    StartFlow.idle(4100);
    assertEquals("优化完成", text(activity, R.id.tv_optimizing));
    int level = Integer.parseInt(text(activity, R.id.tv_signal_level));
    assertTrue(level >= 85 && level <= 92);
    StartFlow.idle(1000);
    assertTrue(activity.isFinishing());
    // rebound groups keep one spacing between their items
    activity.mAdapter.notifyDataSetChanged();
    StartFlow.idle(100);
    for (int i = 0; i < groups.getChildCount(); i++) {
      assertEquals(1, ((RecyclerView) groups.getChildAt(i).findViewById(R.id.rv_list)).getItemDecorationCount());
    }
    Intent done = next(activity, OptimazationCompletedActivity.class);
    // Type 0 makes the completed page show the signal-enhance tip.
    assertEquals(0, done.getIntExtra("optimazationType", -1));
    Activity completed = Robolectric.buildActivity(OptimazationCompletedActivity.class, done).setup().get();
    assertEquals("信号增强已完成！", text(completed, R.id.tv_completed_tip));
  }

  @Test
  public void hardwareOptimisationAfterTheAdReachesItsCompletedPageAndOnceADay() {
    HardwareOptimazationActivity activity = Robolectric.buildActivity(HardwareOptimazationActivity.class,
        new Intent(app, HardwareOptimazationActivity.class)).setup().get();
    View start = activity.findViewById(R.id.tv_start);
    // No ad has been watched on the first visit, so the start button is shown and a click is
    // needed.
    assertEquals(View.VISIBLE, start.getVisibility());
    start.performClick();
    // 3.1 s after the click the battery item is running; 4 s later the completed page has been
    // started with type 1.
    StartFlow.idle(3100);
    assertEquals("正在优化：电池功耗优化", text(activity, R.id.tv_optimization));
    StartFlow.idle(4000);
    Intent done = next(activity, OptimazationCompletedActivity.class);
    assertEquals(1, done.getIntExtra("optimazationType", -1));
    Activity completed = Robolectric.buildActivity(OptimazationCompletedActivity.class, done).setup().get();
    assertEquals("硬件优化已完成！", text(completed, R.id.tv_completed_tip));
    assertEquals("硬件优化", text(completed, R.id.tv_title));
    // The completed page for type 1 sets both its header background and its icon.
    assertNotNull(completed.findViewById(R.id.view_top_bg).getBackground());
    assertNotNull(((ImageView) completed.findViewById(R.id.iv_icon)).getDrawable());

    // the ad was watched today: a second visit runs at once
    HardwareOptimazationActivity again = Robolectric.buildActivity(HardwareOptimazationActivity.class,
        new Intent(app, HardwareOptimazationActivity.class)).setup().get();
    // The second visit hides the start button and reaches the completed page within 7.1 s, with no
    // click.
    assertEquals(View.GONE, again.findViewById(R.id.tv_start).getVisibility());
    StartFlow.idle(7100);
    next(again, OptimazationCompletedActivity.class);
  }

  @Test
  public void trafficOptimisationShowsTheSavingAndTheThirdPartyApps() throws Exception {
    installApp("com.example.video");
    FlowProtectActivity activity = Robolectric.buildActivity(FlowProtectActivity.class,
        new Intent(app, FlowProtectActivity.class).putExtra("execution", 1)).setup().get();
    // the window manager shows the window, as on a phone (Robolectric leaves it hidden), so the animation runs
    StartFlow.idle(100);
    activity.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
    // waitUntil also sleeps in real time, so work off the main thread can finish; it gives up
    // after 20 s on either clock.
    assertTrue(StartFlow.waitUntil(() -> activity.findViewById(R.id.result_view).getVisibility() == View.VISIBLE));
    assertTrue(text(activity, R.id.tv_tip), text(activity, R.id.tv_tip).matches("可节省\\d+M流量"));
    // Removes the non-digits from 可节省NM流量 to get N, which must fall between 1 and 500.
    int saved = Integer.parseInt(text(activity, R.id.tv_tip).replaceAll("\\D", ""));
    assertTrue(saved >= 1 && saved <= 500);
    assertEquals(View.GONE, activity.findViewById(R.id.optimizing_group).getVisibility());
    RecyclerView icons = activity.findViewById(R.id.rv_app_icons);
    // The icon list includes at least the one installed third-party app.
    assertTrue(icons.getAdapter().getItemCount() >= 1);
    // Tapping the complete button finishes the activity.
    activity.findViewById(R.id.tv_flow_complete).performClick();
    assertTrue(activity.isFinishing());
  }
}
