package com.jallenia.wifi;

import static com.jallenia.wifi.StartFlow.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hnfywifi.forfree.R;
import com.jallenia.base.constants.CacheKey;
import com.jallenia.base.util.MMKVUtil;
import com.jallenia.wifi.ui.wifi.activity.CheckSecurityActivity;
import com.jallenia.wifi.ui.wifi.activity.NetWorkSafeCheckActivity;
import com.jallenia.wifi.ui.wifi.activity.OnlineDevicesActivity;
import com.jallenia.wifi.ui.wifi.activity.ScanningInternetActivity;
import com.jallenia.wifi.ui.wifi.activity.WifiClientActivity;
import com.jallenia.wifi.ui.wifi.activity.WifiGuardActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.File;
import java.net.InetAddress;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** The security check, the Wi-Fi guard and the device scans, on a shadowed Wi-Fi "home". */
@RunWith(RobolectricTestRunner.class)
public class SecurityGuardScanTest {
  /**
   * One day in milliseconds; the long literal keeps the product from overflowing int arithmetic.
   */
  private static final long DAY = 24 * 60 * 60 * 1000L;
  /** read by the tests' "ip" tool (src/test/bin/ip) */
  private final File neighbours = new File(System.getProperty("user.dir"), "target/neigh-sample.txt");
  private Application app;

  /** Puts the phone on the Wi-Fi network "home", at 192.168.1.5. */
  static void onHomeWifi(Application app) throws Exception {
    ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
    NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
    shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
    shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    WifiInfo info = ShadowWifiInfo.newInstance();
    shadowOf(info).setSSID("\"home\"");
    shadowOf(info).setInetAddress(InetAddress.getByName("192.168.1.5"));
    shadowOf(app.getSystemService(WifiManager.class)).setConnectionInfo(info);
  }

  @Before
  public void onHomeWifi() throws Exception {
    app = RuntimeEnvironment.getApplication();
    onHomeWifi(app);
    // Fine location is granted so the screens run with it, as on a device where the user has
    // allowed it.
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    // Gives a router at .1 (REACHABLE), a host at .23 (STALE) and an IPv6 entry marked FAILED with
    // no MAC. The tests expect three devices, the phone plus .1 and .23, so the FAILED entry is
    // not listed.
    Files.writeString(neighbours.toPath(), "192.168.1.1 dev wlan0 lladdr aa:bb:cc:00:00:01 REACHABLE\n"
        + "192.168.1.23 dev wlan0 lladdr aa:bb:cc:00:00:17 STALE\n"
        + "fe80::1 dev wlan0 FAILED\n");
  }

  @After
  public void dropSample() {
    // Deleting the file keeps one test's table, including the shortened one written in the client
    // test, from leaking into the next.
    neighbours.delete();
  }

  private static String text(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  private static List<String> rows(RecyclerView list, int... ids) {
    list.measure(0, 0);
    list.layout(0, 0, 1080, 4000);
    List<String> rows = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) {
      StringBuilder row = new StringBuilder();
      for (int id : ids) {
        row.append("|").append(((TextView) list.getChildAt(i).findViewById(id)).getText());
      }
      rows.add(row.substring(1));
    }
    return rows;
  }

  /** Runs the main thread's clock [millis] on as real time passes, so the download's real threads keep pace. */
  private static void pace(long millis) throws InterruptedException {
    // Every 20 ms of sleep, the main looper's clock advances by the wall time that has passed. The
    // last step is cut short, so the total equals millis exactly; for 2000 ms, that is about a
    // hundred steps of about 20 ms.
    long done = 0;
    long last = System.currentTimeMillis();
    while (done < millis) {
      Thread.sleep(20);
      long now = System.currentTimeMillis();
      long step = Math.min(now - last, millis - done);
      idle(step);
      done += step;
      last = now;
    }
  }

  /** Waits (real time: the threads and timers are real) for what they post to the main thread to make [done] hold. */
  private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
    // Fails the test once 20 seconds of real time pass without the condition holding.
    long end = System.currentTimeMillis() + 20000;
    while (!done.getAsBoolean()) {
      assertTrue(System.currentTimeMillis() < end);
      // idle(0) runs whatever the threads have posted to the main looper, without moving its
      // clock.
      idle(0);
      Thread.sleep(20);
    }
  }

  @Test
  public void guardOpensWithTheSsidAndIsCancelled() throws Exception {
    Activity guard = Robolectric.buildActivity(WifiGuardActivity.class,
        new Intent(app, WifiGuardActivity.class).putExtra("GOTO_TYPE", 0)).setup().get();
    assertEquals("WiFi保镖", text(guard, com.jallenia.ad.R.id.tv_title));

    guard.findViewById(R.id.tv_open).performClick();
    // The start dialog names the network in Chinese quotes, taken from the shadowed SSID.
    Dialog start = ShadowDialog.getLatestDialog();
    assertTrue(((TextView) start.findViewById(com.jallenia.ad.R.id.tv_name)).getText().toString().contains("“home”"));
    start.findViewById(com.jallenia.base.R.id.tv_confirm).performClick();

    assertEquals("已开启保护", ShadowToast.getTextOfLatestToast());
    assertTrue(MMKVUtil.INSTANCE.get("wifi_guard_data").contains("\"ssid\":\"home\""));
    assertEquals("home", text(guard, com.jallenia.ad.R.id.tv_title));
    // A record created today counts as one day of protection. The next login date is three days
    // from now, in MM/dd form.
    assertEquals("已保护1天", text(guard, R.id.tv_guard_days));
    String in3Days = new SimpleDateFormat("MM/dd").format(new Date(System.currentTimeMillis() + 3 * DAY));
    assertEquals("下次登录时间：" + in3Days + "前", text(guard, R.id.tv_next_login));
    // Moves the main clock on 6 seconds so delayed updates run; the intercept count stays 0.
    idle(6000);
    assertEquals("0", text(guard, R.id.tv_intercept_num));

    guard.findViewById(R.id.tv_cancel_guard).performClick();
    Dialog confirm = ShadowDialog.getLatestDialog();
    View ok = confirm.findViewById(com.jallenia.base.R.id.tv_confirm);
    // The confirm button gets its listener only after some real-time work, so the test waits for
    // it before tapping.
    waitFor(ok::hasOnClickListeners);
    ok.performClick();
    assertEquals("已取消保护", ShadowToast.getTextOfLatestToast());
    // Cancelling overwrites the stored record with an empty string rather than removing the key.
    assertEquals("", MMKVUtil.INSTANCE.get("wifi_guard_data"));
    assertTrue(guard.isFinishing());
  }

  @Test
  public void guardRecordExpiresAfterThreeDaysWithoutAVisit() {
    // A record created 10 days ago shows "已保护11天", so the count is whole days since creation plus
    // one, matching one day for a fresh record.
    String record = "{\"ssid\":\"home\",\"interceptNum\":0,\"createTime\":" + (System.currentTimeMillis() - 10 * DAY) + "}";
    MMKVUtil.INSTANCE.save("wifi_guard_data", record);
    // A last visit just over three days ago keeps the record, while one four days ago clears it,
    // so the expiry cutoff lies between the two.
    MMKVUtil.INSTANCE.save(CacheKey.lastEnterWifiGuardTime, System.currentTimeMillis() - 3 * DAY - 60000);
    Activity kept = Robolectric.buildActivity(WifiGuardActivity.class).setup().get();
    assertEquals("已保护11天", text(kept, R.id.tv_guard_days));
    // While a record is kept, the open button is hidden.
    assertEquals(View.GONE, kept.findViewById(R.id.tv_open).getVisibility());

    MMKVUtil.INSTANCE.save(CacheKey.lastEnterWifiGuardTime, System.currentTimeMillis() - 4 * DAY);
    Activity expired = Robolectric.buildActivity(WifiGuardActivity.class).setup().get();
    assertEquals("", MMKVUtil.INSTANCE.get("wifi_guard_data"));
    assertEquals(View.VISIBLE, expired.findViewById(R.id.tv_open).getVisibility());
    assertEquals("WiFi保镖", text(expired, com.jallenia.ad.R.id.tv_title));
  }

  @Test
  public void scanListsThisDeviceFirstAndTheOthers() throws Exception {
    ScanningInternetActivity scan = Robolectric.buildActivity(ScanningInternetActivity.class,
        new Intent(app, ScanningInternetActivity.class).putExtra("isPlay", false)).setup().get();
    // The scan runs on real threads; it is done once its animation is hidden.
    waitFor(() -> scan.findViewById(R.id.scan_anim).getVisibility() == View.GONE);

    assertEquals("3", text(scan, R.id.count_text));
    RecyclerView list = scan.findViewById(R.id.recycler_view);
    assertEquals(View.VISIBLE, list.getVisibility());
    assertEquals(3, list.getAdapter().getItemCount());
    // This device comes first, under the device name that Robolectric reports, followed by the
    // router. The host at .23 has no name, so its address is shown as its name.
    assertEquals(List.of("robolectric|192.168.1.5|通用设备", "路由器|192.168.1.1|其他设备", "192.168.1.23|192.168.1.23|其他设备"),
        rows(list, com.jallenia.ad.R.id.tv_name, com.jallenia.ad.R.id.tv_ip, R.id.tv_devices_type));
  }

  @Test
  public void scanOffWifiEndsWithNothingFound() throws Exception {
    ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
    // Fresh capabilities with no Wi-Fi transport make the phone look off Wi-Fi, so the scan finds
    // nothing.
    shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
    ScanningInternetActivity scan = Robolectric.buildActivity(ScanningInternetActivity.class).setup().get();
    waitFor(() -> scan.findViewById(R.id.scan_anim).getVisibility() == View.GONE);

    assertEquals(0, ((RecyclerView) scan.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
  }

  @Test
  public void clientListShowsNameIpAndMacAndRefreshes() throws Exception {
    Activity clients = Robolectric.buildActivity(WifiClientActivity.class,
        new Intent(app, WifiClientActivity.class).putExtra("showRewardVideo", true)).setup().get();
    assertEquals("发现3台设备连接", text(clients, R.id.tv_device_count));
    RecyclerView list = clients.findViewById(R.id.recycler_view);
    // Here the router comes first, this device has no MAC, and .23 has an empty name.
    assertEquals(List.of("路由器|192.168.1.1|aa:bb:cc:00:00:01", "本机设备|192.168.1.5|", "|192.168.1.23|aa:bb:cc:00:00:17"),
        rows(list, com.jallenia.ad.R.id.tv_name, com.jallenia.ad.R.id.tv_ip, R.id.tv_mac_address));

    // With only the router left in the table, a refresh counts two devices: the router and this
    // phone.
    Files.writeString(neighbours.toPath(), "192.168.1.1 dev wlan0 lladdr aa:bb:cc:00:00:01 REACHABLE\n");
    clients.findViewById(com.jallenia.ad.R.id.tv_right).performClick();
    assertEquals("刷新成功", ShadowToast.getTextOfLatestToast());
    assertEquals("发现2台设备连接", text(clients, R.id.tv_device_count));

    clients.findViewById(R.id.btn_anti_rubbing).performClick();
    ActivityController<? extends Activity> help = StartFlow.follow(clients);
    assertEquals("如何防蹭网", text(help.get(), com.jallenia.ad.R.id.tv_title));
  }

  @Test
  public void safetyCheckCountsDevicesRunsItsChecksAndListsThem() throws Exception {
    Activity check = Robolectric.buildActivity(NetWorkSafeCheckActivity.class,
        new Intent(app, NetWorkSafeCheckActivity.class).putExtra("GOTO_TYPE", 0)).setup().get();
    assertEquals("home", text(check, R.id.tv_wifi_name));
    // The device count arrives from real threads, so the test waits for the "发现" text before
    // checking it.
    waitFor(() -> text(check, com.jallenia.ad.R.id.tv_content).startsWith("发现"));
    assertEquals("发现3台设备连接此Wi-Fi", text(check, com.jallenia.ad.R.id.tv_content));

    // Advances the main clock past the first three staged checks, then on past the last two.
    idle(6100);
    assertEquals("安全|安全|安全", text(check, R.id.tv_fake_result) + "|" + text(check, R.id.tv_fake_result2)
        + "|" + text(check, R.id.tv_fake_result3));
    idle(4100);
    assertEquals("3台设备在线", text(check, R.id.tv_fake_result4));
    // The summary names the router's address and this device's address.
    assertEquals("路由器 192.168.1.1，本机 192.168.1.5", text(check, R.id.tv_fake_result5));
    assertEquals("完成检查", text(check, R.id.tv_current_function));

    check.findViewById(com.jallenia.base.R.id.cl_set).performClick();
    Activity online = StartFlow.follow(check).get();
    assertTrue(online instanceof OnlineDevicesActivity);
    assertEquals("home", text(online, R.id.wifi_name_text));
    assertEquals("设备连接数量3台", text(online, R.id.device_count_text));
    // In the online list, this device comes first and is typed "本机"; the others are typed "其他".
    assertEquals(List.of("192.168.1.5|本机", "192.168.1.1|其他", "192.168.1.23|其他"),
        rows(online.findViewById(R.id.recycler_view), com.jallenia.ad.R.id.tv_name, R.id.tv_devices_type));
  }

  /** J14: the five checks finish one by one, then their summary and score. */
  @Test
  public void securityCheckStagesItsFiveResults() throws Exception {
    StartFlow.server();
    // A guard record created now makes the guard stage report one day of protection for "home".
    MMKVUtil.INSTANCE.save("wifi_guard_data", "{\"ssid\":\"home\",\"interceptNum\":0,\"createTime\":" + System.currentTimeMillis() + "}");
    Activity check = Robolectric.buildActivity(CheckSecurityActivity.class, new Intent(app, CheckSecurityActivity.class)
        .putExtra("execution", 1).putExtra("execution2", 1)).setup().get();

    // The stages depend on real threads, so the clock is paced in real time: 2000, 1000, 1500,
    // 1500 and 2000 ms, 8 seconds in all.
    pace(2000);
    // Removing every non-digit leaves the signal number, which must lie between 45 and 85.
    int level = Integer.parseInt(text(check, R.id.tv_signal_state).replaceAll("\\D", ""));
    assertTrue(level >= 45 && level <= 85);
    pace(1000);
    assertEquals("3台设备连接", text(check, R.id.tv_rub_net_state));
    pace(1500);
    assertEquals("home已保护1天", text(check, R.id.tv_guard_state));
    pace(1500);
    assertEquals("4项待优化", text(check, R.id.tv_hardware_state));
    pace(2000);
    String speed = text(check, R.id.tv_net_speed);
    // The speed must be a number, an optional space and an optional k, m or g before "b/s", such
    // as "1.5 mb/s".
    assertTrue(speed, speed.matches("[0-9.]+\\s*[kmg]?b/s"));
    // The final line quotes the same speed text and reports 2 problems, with a score of 85.
    assertEquals("检测完成，网速为" + speed + "，发现2个问题", text(check, R.id.tv_check_result));
    assertEquals("85", text(check, R.id.tv_score));

    check.findViewById(R.id.tv_open_guard).performClick();
    Activity guard = StartFlow.follow(check).get();
    assertTrue(guard instanceof WifiGuardActivity);
    check.findViewById(R.id.tv_check_client).performClick();
    // The client button is checked only by the intent it starts; that screen is not built.
    assertEquals(WifiClientActivity.class.getName(), shadowOf(check).getNextStartedActivity().getComponent().getClassName());

    check.onBackPressed();
    // Pressing back sets the result code 10001 for the screen that opened the check.
    assertEquals(10001, shadowOf(check).getResultCode());
  }

  @Test
  public void securityCheckHearsTheGuardBeingOpened() throws Exception {
    StartFlow.server();
    // With no guard record stored, the guard stage reads "未开启" once 4.5 seconds of main-looper
    // time have run.
    Activity check = Robolectric.buildActivity(CheckSecurityActivity.class, new Intent(app, CheckSecurityActivity.class).putExtra("execution", 1)).setup().get();
    idle(4500);
    assertEquals("未开启", text(check, R.id.tv_guard_state));

    check.findViewById(R.id.tv_open_guard).performClick();
    StartFlow.follow(check);
    // Confirming in the guard screen's dialog updates the check screen's label without reopening
    // it, so the check screen learns that the guard has been opened.
    ShadowDialog.getLatestDialog().findViewById(com.jallenia.base.R.id.tv_confirm).performClick();
    assertEquals("home已保护1天", text(check, R.id.tv_guard_state));
    idle(4000);
  }
}
