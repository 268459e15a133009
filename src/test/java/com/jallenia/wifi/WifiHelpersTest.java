/*
 * Checks ActionGate's Wi-Fi helpers and the saved-network DAO against Robolectric's shadowed
 * WifiManager and ConnectivityManager. Before each test the active network is given Wi-Fi
 * transport. connectedTo then sets the SSID of the current connection, and scan builds the scan
 * results. Suspending Kotlin functions are called from Java through blocking, which runs them with
 * runBlocking on the IO dispatcher and passes the continuation in as the last argument. The tests
 * cover list building, saved-password upserts, joining secured and open networks, Wi-Fi QR codes,
 * the client list and a confirm dialog.
 */
package com.jallenia.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.hnfywifi.forfree.R;
import com.jallenia.base.data.bean.WifiClientBean;
import com.jallenia.base.data.bean.WifiQrcodeBean;
import com.jallenia.base.data.model.WifiEntity;
import com.jallenia.base.data.model.WifiObj;
import com.jallenia.wifi.ui.main.MainActivity;
import com.jallenia.wifi.ui.wifi.dao.WifiEntityDao;
import com.jallenia.wifi.util.ActionGate;
import com.jallenia.wifi.util.ConfirmDialogUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/** ActionGate's Wi-Fi work over the phone's Wi-Fi (Robolectric's shadows), the saved-network store, a dialog. */
@RunWith(RobolectricTestRunner.class)
public class WifiHelpersTest {
  /**
   * Both managers are fetched again in onWifi for each test.
   */
  private WifiManager wifi;
  private ConnectivityManager connectivity;

  @Before
  public void onWifi() {
    Context app = RuntimeEnvironment.getApplication();
    wifi = app.getSystemService(WifiManager.class);
    connectivity = app.getSystemService(ConnectivityManager.class);
    NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
    shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
    // The capabilities are attached to whatever getActiveNetwork returns at this point.
    shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
  }

  private void connectedTo(String ssid) {
    WifiInfo info = ShadowWifiInfo.newInstance();
    // WifiInfo reports SSIDs inside double quotes, so home is set as "home".
    shadowOf(info).setSSID("\"" + ssid + "\"");
    shadowOf(wifi).setConnectionInfo(info);
  }

  private static ScanResult scan(String ssid, String bssid, String capabilities, int level) {
    // ScanResult's public fields are set directly, and fields left unset keep their defaults.
    ScanResult result = new ScanResult();
    result.SSID = ssid;
    result.BSSID = bssid;
    result.capabilities = capabilities;
    result.level = level;
    return result;
  }

  private static <T> T blocking(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope,
      kotlin.coroutines.Continuation<? super T>, Object> block) throws InterruptedException {
    // runBlocking blocks the test thread until the suspending block finishes and returns its
    // value.
    return BuildersKt.runBlocking(Dispatchers.getIO(), block);
  }

  @Test
  public void wifiListPutsTheConnectedNetworkFirstAndJoinsWhatTheAppKnows() throws Exception {
    connectedTo("home");
    // Configured SSIDs also take quotes, and cafe is saved to the system list before the scan.
    WifiConfiguration saved = new WifiConfiguration();
    saved.SSID = "\"cafe\"";
    wifi.addNetwork(saved);
    // The scan holds two cafe entries with different BSSIDs, a nameless entry, an open office
    // network and home at -80; the expected list home, office, cafe shows the empty SSID dropped,
    // cafe kept once, and the connected home first even though it is weakest.
    shadowOf(wifi).setScanResults(Arrays.asList(
        scan("cafe", "11:11:11:11:11:01", "[WPA2-PSK-CCMP][ESS]", -70),
        scan("home", "11:11:11:11:11:02", "[WPA2-PSK-CCMP][ESS]", -80),
        scan("", "11:11:11:11:11:03", "[ESS]", -30),
        scan("office", "11:11:11:11:11:04", "[ESS]", -40),
        scan("cafe", "11:11:11:11:11:05", "[WPA2-PSK-CCMP][ESS]", -20)));
    // The row is keyed by the first cafe BSSID and stamped now; the checks expect cafe to take its
    // password and today's flag from this row.
    blocking((scope, continuation) -> WifiEntityDao.INSTANCE.insertWifi(
        new WifiEntity("11:11:11:11:11:01", "cafe", "latte123", System.currentTimeMillis()), continuation));

    List<WifiObj> list = blocking((scope, continuation) -> ActionGate.INSTANCE.getWifiList(continuation));

    List<String> names = new ArrayList<>();
    for (WifiObj wifiObj : list) {
      names.add(wifiObj.getName());
    }
    assertEquals(Arrays.asList("home", "office", "cafe"), names);
    assertTrue(list.get(0).isConnected());
    WifiObj cafe = list.get(2);
    assertTrue(cafe.getSaved());
    assertEquals("latte123", cafe.getPassword());
    assertTrue(cafe.isConnectedToday());
    // office has no system or DAO entry, so it is not saved.
    assertFalse(list.get(1).getSaved());
  }

  @Test
  public void savedNetworkIsUpdatedInPlace() throws Exception {
    // Two inserts with the same MAC must leave one row holding the later password.
    String mac = "22:22:22:22:22:01";
    blocking((scope, continuation) -> WifiEntityDao.INSTANCE.insertWifi(new WifiEntity(mac, "lab", "old-pass", 1L), continuation));
    blocking((scope, continuation) -> WifiEntityDao.INSTANCE.insertWifi(new WifiEntity(mac, "lab", "new-pass", 2L), continuation));

    List<WifiEntity> rows = blocking((scope, continuation) -> WifiEntityDao.INSTANCE.queryWifiList(mac, continuation));
    assertEquals(1, rows.size());
    assertEquals("new-pass", rows.get(0).getPassword());
  }

  @Test
  public void securedNetworkIsJoinedWithItsPassword() {
    AtomicBoolean joined = new AtomicBoolean();
    // The password holds a colon, which must reach preSharedKey unchanged inside quotes.
    WifiObj secured = new WifiObj("lab", "33:33:33:33:33:01", "[WPA2-PSK-CCMP][ESS]", -50, false, 0, false,
        "pass:word1", false);
    // The first callback records success, and the failure callback does nothing.
    ActionGate.INSTANCE.connectWifi(secured, RuntimeEnvironment.getApplication(),
        () -> { joined.set(true); return Unit.INSTANCE; }, () -> Unit.INSTANCE);
    // The connection is set to lab after the call, and the 1000 ms idle gives the join time to see
    // it.
    connectedTo("lab");
    StartFlow.idle(1000);

    assertTrue(joined.get());
    WifiConfiguration config = wifi.getConfiguredNetworks().get(0);
    assertEquals("\"lab\"", config.SSID);
    assertEquals("\"pass:word1\"", config.preSharedKey);
  }

  @Test
  public void openNetworkIsRequestedWithoutAPassword() {
    AtomicBoolean joined = new AtomicBoolean();
    // An empty password with [ESS] capabilities marks the network as open.
    WifiObj open = new WifiObj("guest", "33:33:33:33:33:02", "[ESS]", -50, false, 0, false, "", false);
    ActionGate.INSTANCE.connect(open, RuntimeEnvironment.getApplication(),
        () -> { joined.set(true); return Unit.INSTANCE; }, () -> Unit.INSTANCE);

    assertEquals(ActionGate.WifiSecurity.NO_PASSWORD, ActionGate.INSTANCE.getSecurityType(open.getCapabilities()));
    // The open join goes through registered network callbacks, and firing onAvailable on each one
    // acts as the system reporting the network.
    for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
      callback.onAvailable(connectivity.getActiveNetwork());
    }
    assertTrue(joined.get());
  }

  @Test
  public void wifiQrCodeIsParsedAndBrokenOnesAreRefused() {
    // In this format the fields T, S and P end in semicolons and the code closes with ;;; P must
    // come back as pa:ss, so each field is split only at its first colon.
    String code = "WIFI:T:WPA;S:home;P:pa:ss;;";
    WifiQrcodeBean bean = ActionGate.INSTANCE.parseWifiQrcode(code);
    assertEquals("WPA", bean.getT());
    assertEquals("home", bean.getS());
    assertEquals("pa:ss", bean.getP());
    assertTrue(ActionGate.INSTANCE.isWifiQrcode(code));

    // A code without a P field is refused, and so is a plain web address.
    assertFalse(ActionGate.INSTANCE.isWifiQrcode("WIFI:T:WPA;S:home;;"));
    assertFalse(ActionGate.INSTANCE.isWifiQrcode("https://example.org"));
  }

  @Test
  public void clientListIsReadFromTheNeighbourTable() throws Exception {
    List<String> expected = new ArrayList<>();
    try {
      Process process = Runtime.getRuntime().exec("ip neigh show");
      try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
        for (String line; (line = reader.readLine()) != null; ) {
          String[] columns = line.split(" +");
          if (columns.length >= 5) {
            expected.add(columns[0] + " " + columns[4]);
          }
        }
      }
    } catch (java.io.IOException noIpTool) {
      // without the tool the list holds only this phone
    }
    AtomicReference<List<WifiClientBean>> clients = new AtomicReference<>();
    // clients is read right after this call, so the test expects the callback to have run by then.
    ActionGate.INSTANCE.loadConnectedClients(list -> { clients.set(list); return Unit.INSTANCE; });

    List<String> found = new ArrayList<>();
    int self = 0;
    for (WifiClientBean client : clients.get()) {
      // The entry named 本机设备 must appear once, and every other entry must match a neighbour line,
      // named 路由器 when its IP ends in .1 and blank otherwise.
      if ("本机设备".equals(client.getName())) {
        self++;
      } else {
        found.add(client.getIp() + " " + client.getMacAddress());
        assertEquals(client.getIp().endsWith(".1") ? "路由器" : "", client.getName());
      }
    }
    assertEquals(1, self);
    // Equal sizes plus containsAll compare the two lists without regard to order.
    assertEquals(expected.size(), found.size());
    assertTrue(found.containsAll(expected));
  }

  @Test
  public void dialogButtonCallsBack() {
    Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    AtomicBoolean confirmed = new AtomicBoolean();
    // The helper returns the dialog, and the test shows it itself before clicking.
    Dialog dialog = ConfirmDialogUtil.INSTANCE.showWifiOpenSettingTips(activity,
        () -> { confirmed.set(true); return Unit.INSTANCE; });
    dialog.show();

    dialog.findViewById(com.jallenia.base.R.id.tv_confirm).performClick();

    assertTrue(confirmed.get());
    // The confirm click both runs the callback and dismisses the dialog.
    assertFalse(dialog.isShowing());
  }
}
