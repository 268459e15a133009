package com.jallenia.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hnfywifi.forfree.R;
import com.jallenia.base.data.bean.LoginInfoBean;
import com.jallenia.base.data.model.WifiEntity;
import com.jallenia.base.data.model.WifiObj;
import com.jallenia.base.manager.LoginManager;
import com.jallenia.wifi.ui.main.MainActivity;
import com.jallenia.wifi.ui.other.activity.HowOpenLocPermissionActivity;
import com.jallenia.wifi.ui.wifi.adapter.WifiAdapter;
import com.jallenia.wifi.ui.wifi.dao.WifiEntityDao;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/** J6, J7, J9-J11, J25, J26: the Wi-Fi home tabs, their list, connect dialogs, reward and empty states. */
@RunWith(RobolectricTestRunner.class)
public class WifiHomeTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private final WifiManager wifi = app.getSystemService(WifiManager.class);
  private final LocationManager location = app.getSystemService(LocationManager.class);

  @Before
  public void setUp() throws Exception {
    StartFlow.server();
    // Robolectric never ends the screens of earlier tests; a new process's event bus holds none of
    // them, else each scan here reaches all their lists, and their server calls crowd out this test's
    Field bus = EventBus.class.getDeclaredField("defaultInstance");
    bus.setAccessible(true);
    // Nulling the static makes the next EventBus.getDefault() build a fresh bus.
    bus.set(null, null);
    // Location must be on with GPS enabled, or the Wi-Fi tabs show their empty states instead of a
    // list.
    shadowOf(location).setLocationEnabled(true);
    shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
  }

  private static String tourist() throws Exception {
    // Registers a tourist and stores the login so the app's own requests carry it; the token is
    // for the test's direct calls.
    JsonObject data = HotspotTest.call("api/user/registerTourist", "{}", "").getAsJsonObject("data");
    LoginManager.INSTANCE.setLoginInfo(new Gson().fromJson(data, LoginInfoBean.class));
    return data.get("token").getAsString();
  }

  private void locatedAt(double lon, double lat) {
    // Note the argument order: longitude first, then latitude.
    Location here = new Location(LocationManager.GPS_PROVIDER);
    here.setLongitude(lon);
    here.setLatitude(lat);
    shadowOf(location).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
  }

  private static ScanResult scan(String ssid, String bssid, int level) {
    ScanResult result = new ScanResult();
    result.SSID = ssid;
    result.BSSID = bssid;
    result.capabilities = "[WPA2-PSK-CCMP][ESS]";
    result.level = level;
    return result;
  }

  /** The phone finds [results]; MainActivity's Wi-Fi tabs show them. */
  private MainActivity home(ScanResult... results) {
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    // The scan results are set before the activity and the broadcast, so the first refresh already
    // sees them.
    shadowOf(wifi).setScanResults(Arrays.asList(results));
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    StartFlow.idle(100);
    // The broadcast comes after the idle, so the tabs' receivers are registered by then.
    app.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
    return main;
  }

  /** The view of the tab page [tab] (0 ForFreeMainFragment, 1 HomeFragment). */
  private static View page(MainActivity main, int tab) {
    // Tab 0 is ForFreeMainFragment and tab 1 HomeFragment; a tab whose view is not created throws
    // at requireView.
    for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
      if (fragment.getClass().getSimpleName().equals(tab == 0 ? "ForFreeMainFragment" : "HomeFragment")) {
        return fragment.requireView();
      }
    }
    throw new AssertionError("no Wi-Fi tab " + tab);
  }

  private static RecyclerView list(MainActivity main, int tab) {
    return page(main, tab).findViewById(R.id.rv_wifi);
  }

  private static List<String> shown(RecyclerView list) {
    List<String> names = new ArrayList<>();
    for (WifiObj wifiObj : ((WifiAdapter) list.getAdapter()).getData()) {
      // A shared network shows as "name:password", so tests can check the merged password.
      names.add(wifiObj.getName() + (wifiObj.isSharedWifi() ? ":" + wifiObj.getPassword() : ""));
    }
    return names;
  }

  private static void tapRow(RecyclerView list, int position) {
    // A RecyclerView creates view holders only after measure and layout; 8000 px of height lays
    // out every row the tests use.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 8000);
    list.findViewHolderForAdapterPosition(position).itemView.performClick();
  }

  /** Taps the network, "connect by password", types [password] and confirms. */
  private static void connectByPassword(RecyclerView list, int position, String password) {
    tapRow(list, position);
    ShadowDialog.getLatestDialog().findViewById(R.id.tv_by_password).performClick();
    Dialog dialog = ShadowDialog.getLatestDialog();
    ((EditText) dialog.findViewById(R.id.et_password)).setText(password);
    dialog.findViewById(com.jallenia.base.R.id.tv_confirm).performClick();
  }

  /** The shown view that reads [label], or null. */
  private static View labelled(View view, String label) {
    // Depth first in child order, skipping hidden subtrees; the first matching TextView wins.
    if (view.getVisibility() != View.VISIBLE) {
      return null;
    }
    if (view instanceof TextView && ((TextView) view).getText().toString().equals(label)) {
      return view;
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      View found = labelled(((ViewGroup) view).getChildAt(i), label);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  private List<ConnectivityManager.NetworkCallback> networkCallbacks() {
    // A copy, so callbacks fired by the caller can register or unregister others while it
    // iterates.
    return new ArrayList<>(shadowOf(app.getSystemService(ConnectivityManager.class)).getNetworkCallbacks());
  }

  @Test
  public void listWithoutALocationFixIsTheScanStrongestFirst() throws Exception {
    RecyclerView list = list(home(scan("cafe", "66:00:00:00:01:01", -70),
        scan("home", "66:00:00:00:01:02", -40), scan("office", "66:00:00:00:01:03", -55)), 0);
    assertTrue(StartFlow.waitUntil(() -> shown(list).size() == 3));
    // No location is known, so the order is signal strength alone: -40, -55, -70.
    assertEquals(Arrays.asList("home", "office", "cafe"), shown(list));
  }

  @Test
  public void listWithALocationFixTakesTheNearbySharedPasswords() throws Exception {
    String token = tourist();
    HotspotTest.call("api/wifi/share", "{\"wifiMac\":\"66:00:00:00:02:02\",\"wifiName\":\"shop\",\"password\":\"shop12345\","
        + "\"lon\":\"100.0\",\"lat\":\"30.0\"}", token);
    locatedAt(100.0, 30.0);
    ScanResult[] results = {scan("shop", "66:00:00:00:02:02", -70), scan("bar", "66:00:00:00:02:01", -45)};
    RecyclerView forFree = list(home(results), 0);
    assertTrue(StartFlow.waitUntil(() -> shown(forFree).contains("shop:shop12345")));
    // The shared password is merged in, but order still follows signal: bar at -45 before shop at
    // -70.
    assertEquals(Arrays.asList("bar", "shop:shop12345"), shown(forFree));
  }

  @Test
  public void homeTabMergesTheSharedPasswordsToo() throws Exception {
    String token = tourist();
    HotspotTest.call("api/wifi/share", "{\"wifiMac\":\"66:00:00:00:03:02\",\"wifiName\":\"inn\",\"password\":\"inn123456\","
        + "\"lon\":\"101.0\",\"lat\":\"31.0\"}", token);
    locatedAt(101.0, 31.0);
    MainActivity main = home(scan("inn", "66:00:00:00:03:02", -60), scan("pub", "66:00:00:00:03:01", -80));
    RecyclerView list = list(main, 1);
    assertTrue(StartFlow.waitUntil(() -> shown(list).contains("inn:inn123456")));
    assertEquals(Arrays.asList("inn:inn123456", "pub"), shown(list));
  }

  @Test
  public void passwordConnectGrantsTheRewardAndSharesTheNetwork() throws Exception {
    tourist();
    locatedAt(102.0, 32.0);
    RecyclerView list = list(home(scan("lab", "66:00:00:00:04:01", -50)), 0);
    assertTrue(StartFlow.waitUntil(() -> shown(list).size() == 1));

    connectByPassword(list, 0, "secret123");
    // Every registered callback is told the network is available, as the system would after a
    // successful join.
    for (ConnectivityManager.NetworkCallback callback : networkCallbacks()) {
      callback.onAvailable(app.getSystemService(ConnectivityManager.class).getActiveNetwork());
    }
    assertTrue(StartFlow.waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_gold_balance) != null));
    TextView balance = ShadowDialog.getLatestDialog().findViewById(R.id.tv_gold_balance);
    assertTrue(balance.getText().toString().startsWith("金币余额1000≈"));

    JsonArray nearby = new JsonArray();
    // The share is uploaded in the background, so the nearby list is polled for up to 10 s.
    for (long end = System.currentTimeMillis() + 10000; nearby.size() == 0 && System.currentTimeMillis() < end; ) {
      nearby = HotspotTest.call("api/wifi/nearby", "{\"lon\":\"102.0\",\"lat\":\"32.0\"}", "").getAsJsonArray("data");
    }
    assertEquals("secret123", nearby.get(0).getAsJsonObject().get("password").getAsString());
  }

  @Test
  public void noRewardForANetworkAlreadyConnectedToday() throws Exception {
    String token = tourist();
    // Stored with the current time, so the network counts as connected today and earns no reward.
    BuildersKt.runBlocking(Dispatchers.getIO(), (scope, continuation) -> WifiEntityDao.INSTANCE.insertWifi(
        new WifiEntity("66:00:00:00:06:01", "den", "den12345", System.currentTimeMillis()), continuation));
    RecyclerView list = list(home(scan("den", "66:00:00:00:06:01", -50)), 0);
    assertTrue(StartFlow.waitUntil(() -> shown(list).size() == 1));

    tapRow(list, 0);
    ShadowDialog.getLatestDialog().findViewById(R.id.tv_directly).performClick();
    for (ConnectivityManager.NetworkCallback callback : networkCallbacks()) {
      callback.onAvailable(app.getSystemService(ConnectivityManager.class).getActiveNetwork());
    }
    // Idle, wait, idle again: any reward request gets time to complete and show its dialog before
    // the checks.
    StartFlow.idle(1000);
    Thread.sleep(500);
    StartFlow.idle(100);
    assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.tv_gold_balance));
    // The server must have credited no points to this tourist.
    assertEquals(0, HotspotTest.call("api/point/info", "{}", token).getAsJsonObject("data").get("point").getAsInt());
  }

  @Test
  public void connectThatTimesOutSaysSoAndForgetsTheNetwork() throws Exception {
    WifiConfiguration saved = new WifiConfiguration();
    saved.SSID = "\"attic\"";
    wifi.addNetwork(saved);
    RecyclerView list = list(home(scan("attic", "66:00:00:00:05:01", -50)), 0);
    assertTrue(StartFlow.waitUntil(() -> shown(list).size() == 1));

    connectByPassword(list, 0, "wrong-pass");
    for (ConnectivityManager.NetworkCallback callback : networkCallbacks()) {
      callback.onUnavailable();
    }
    assertEquals("连接超时或密码错误，请确认密码后再重试", ShadowToast.getTextOfLatestToast());
    assertTrue(wifi.getConfiguredNetworks().isEmpty());
  }

  @Test
  public void connectedBroadcastAfterAConnectDoesNotRunItsStepsAgain() throws Exception {
    for (int tab = 0; tab < 2; tab++) {
      RecyclerView list = list(home(scan("yard" + tab, "66:00:00:00:08:0" + tab, -50)), tab);
      assertTrue(StartFlow.waitUntil(() -> shown(list).size() == 1));
      connectByPassword(list, 0, "secret123");
      // the connect's own callback, then the system's broadcast, before the fragment's onConnected
      for (ConnectivityManager.NetworkCallback callback : networkCallbacks()) {
        // Only the connector's own callback fires here; the broadcast below must not repeat its
        // steps.
        if (callback.getClass().getName().contains("WifiConnector")) {
          callback.onAvailable(app.getSystemService(ConnectivityManager.class).getActiveNetwork());
        }
      }
      app.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO,
          ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)));
      StartFlow.idle(500);
      // Android 10 and later: the connect's callback and onConnected do it all, with no toast
      assertFalse("tab " + tab, ShadowToast.showedToast("已成功连接yard" + tab));
    }
  }

  @Test
  public void shareIntroOpensTheMemberPageFromTheServer() throws Exception {
    MainActivity main = home(scan("loft", "66:00:00:00:07:01", -50));
    RecyclerView list = list(main, 0);
    assertTrue(StartFlow.waitUntil(() -> shown(list).size() == 1));
    tapRow(list, 0);
    ShadowDialog.getLatestDialog().findViewById(R.id.tv_by_password).performClick();
    ShadowDialog.getLatestDialog().findViewById(R.id.tv_share_intro).performClick();
    // The member page address from the started intent is fetched directly and must be served.
    try (InputStream page = new URL(shadowOf(main).getNextStartedActivity().getStringExtra("url")).openStream()) {
      assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("关于共享WiFi"));
    }
  }

  @Test
  public void wifiOffShowsTheOpenWifiStateWhichLeadsToTheSettings() throws Exception {
    // Wi-Fi is off before the activity starts, so the first list state is the open-Wi-Fi one.
    wifi.setWifiEnabled(false);
    MainActivity main = home();
    View empty = ((WifiAdapter) list(main, 0).getAdapter()).getEmptyLayout();
    assertEquals(View.VISIBLE, empty.findViewById(R.id.ll_open_wifi).getVisibility());

    empty.findViewById(R.id.tv_open_wifi).performClick();
    ShadowDialog.getLatestDialog().findViewById(com.jallenia.base.R.id.tv_confirm).performClick();
    assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(main).getNextStartedActivityForResult().intent.getAction());

    wifi.setWifiEnabled(true);
    // Turning Wi-Fi back on and broadcasting the change swaps the empty layout to loading.
    app.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION));
    StartFlow.idle(100);
    empty = ((WifiAdapter) list(main, 0).getAdapter()).getEmptyLayout();
    assertEquals(View.VISIBLE, empty.findViewById(R.id.ll_loading).getVisibility());
  }

  @Test
  public void missingPermissionOffersTheHelpPage() throws Exception {
    // Built without home(), so no location permission is granted and the list shows its empty
    // state.
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    View empty = ((WifiAdapter) list(main, 0).getAdapter()).getEmptyLayout();
    assertEquals(View.VISIBLE, empty.findViewById(R.id.ll_empty).getVisibility());

    empty.findViewById(R.id.tv_help).performClick();
    Activity help = StartFlow.follow(main).get();
    assertTrue(help instanceof HowOpenLocPermissionActivity);
    assertTrue(((TextView) help.findViewById(R.id.tv_tip)).getText().toString()
        .contains(help.getString(com.qq.e.R.string.app_name)));
  }

  @Test
  public void tilesOpenTheirScreensThroughTheRouter() {
    MainActivity main = home();
    int[] tiles = {R.id.ll_noise_check, R.id.ll_ping, R.id.ll_device_details, R.id.ll_data_monitor, R.id.cl_wifi_guard,
        R.id.clSpeedTest, R.id.cl_signal_enhance, R.id.cl_check_security, R.id.tv_Action};
    String[] screens = {"NoiseCheckActivity", "PingActivity", "DeviceDetailsActivity", "DataMonitorActivity",
        "WifiGuardActivity", "SpeedTestActivity", "SignalEnhanceActivity", "CheckSecurityActivity", "CheckSecurityActivity"};
    for (int i = 0; i < tiles.length; i++) {
      page(main, 0).findViewById(tiles[i]).performClick();
      Intent next = shadowOf(main).getNextStartedActivity();
      assertEquals(screens[i], next.getComponent().getClassName().replaceAll(".*\\.", ""));
      // Drains any further starts from this tap, so the next tile's check reads its own intent.
      while (shadowOf(main).getNextStartedActivity() != null) {
        // nothing else of this tap is left to start
      }
    }
  }

  @Test
  public void signInTakesTheRewardStepAndHidesTheCard() {
    MainActivity main = home();
    page(main, 0).findViewById(R.id.cl_sign_in).performClick();
    assertEquals("打卡成功~", ShadowToast.getTextOfLatestToast());
    // The card hides at once after the toast.
    assertEquals(View.GONE, page(main, 0).findViewById(R.id.cl_sign_in).getVisibility());

    // A new activity keeps the card hidden, so the sign-in state outlives the screen.
    MainActivity again = home();
    assertEquals(View.GONE, page(again, 0).findViewById(R.id.cl_sign_in).getVisibility());
  }

  @Test
  public void homeTabTilesOpenWhatTheirLabelsSay() {
    MainActivity main = home();
    String[] labels = {"立即检测", "安全检测", "设备安全", "信号检测", "信号优化", "网速测试", "购物测速", "网络扫描", "数据监控"};
    String[] screens = {"CheckSecurityActivity", "CheckSecurityActivity", "WifiGuardActivity", "SignalTestingActivity",
        "SignalEnhanceActivity", "SpeedTestActivity", "TestSpeedActivity", "ScanningInternetActivity", "DataMonitorActivity"};
    for (int i = 0; i < labels.length; i++) {
      View tile = labelled(page(main, 1), labels[i]);
      // The label sits on a text view inside the tile; the tap goes to its nearest clickable
      // ancestor.
      while (!tile.isClickable()) {
        tile = (View) tile.getParent();
      }
      tile.performClick();
      Intent next = shadowOf(main).getNextStartedActivity();
      assertEquals(labels[i], screens[i], next.getComponent().getClassName().replaceAll(".*\\.", ""));
      while (shadowOf(main).getNextStartedActivity() != null) {
        // nothing else of this tap is left to start
      }
    }
  }

  @Test
  public void homeTabReadsThePhonesNetworkAndMarksTheJoinedRow() throws Exception {
    SecurityGuardScanTest.onHomeWifi(app);
    MainActivity main = home(scan("home", "66:00:00:00:07:01", -50));
    RecyclerView list = list(main, 1);
    assertTrue(StartFlow.waitUntil(() -> shown(list).size() == 1));
    tapRow(list, 0);
    TextView row = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_wifi_state);
    assertEquals("已连接", row.getText().toString());
    assertEquals("home", ((TextView) page(main, 1).findViewById(R.id.tv_gold_progress)).getText().toString());
    assertEquals("WiFi已连接", ((TextView) page(main, 1).findViewById(R.id.tv_wifi_state)).getText().toString());

    ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
    // Empty capabilities carry no Wi-Fi transport; with onLost the home tab must fall back to
    // mobile data.
    shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
    for (ConnectivityManager.NetworkCallback callback : networkCallbacks()) {
      callback.onLost(connectivity.getActiveNetwork());
    }
    StartFlow.idle(100);
    assertEquals("数据网络", ((TextView) page(main, 1).findViewById(R.id.tv_gold_progress)).getText().toString());
    assertEquals("WiFi未连接", ((TextView) page(main, 1).findViewById(R.id.tv_wifi_state)).getText().toString());
  }
}
