/*
 * Tests the hotspot detail screen opened with a WifiObj extra, covering what it shows, the report
 * flow with its timed confirm button, and unsharing a shared network. Unsharing goes through an
 * intro screen and a form, then the server's nearby list is checked to prove the network is gone.
 * The call helper talks to the test server with any token, which lets a test register a separate
 * tourist account and share a network as that account.
 */
package com.jallenia.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hnfywifi.forfree.R;
import com.jallenia.base.data.model.WifiObj;
import com.jallenia.wifi.ui.wifi.activity.HotspotActivity;
import com.jallenia.wifi.ui.wifi.activity.UnshareIntroActivity;
import com.jallenia.wifi.ui.wifi.activity.WifiUnshareActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** J12: the hotspot detail, its report, and unsharing a shared network. */
@RunWith(RobolectricTestRunner.class)
public class HotspotTest {
  @Before
  public void setUp() throws Exception {
    // Starts, or reaches, the server before any screen makes a request.
    StartFlow.server();
  }

  /** A call of the server stand-in, as another phone makes it. */
  static JsonObject call(String api, String body, String token) throws Exception {
    // An empty token makes the call anonymously, as the nearby query below does.
    HttpURLConnection http = (HttpURLConnection) new URL(StartFlow.server().baseUrl() + api).openConnection();
    http.setRequestMethod("POST");
    http.setDoOutput(true);
    http.setRequestProperty("token", token);
    try (OutputStream out = http.getOutputStream()) {
      out.write(body.getBytes(StandardCharsets.UTF_8));
    }
    // Every answer is parsed as a JSON object, so the caller reads the data member itself.
    return JsonParser.parseString(new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
  }

  private static HotspotActivity open(WifiObj wifi) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotspotActivity.class).putExtra("wifiObj", wifi);
    // setup() takes the activity through create, start and resume, so the views are bound before
    // the test reads them.
    return Robolectric.buildActivity(HotspotActivity.class, intent).setup().get();
  }

  @Test
  public void detailShowsTheNetworkAndSendsAReport() throws Exception {
    Location here = new Location(LocationManager.GPS_PROVIDER);
    here.setLongitude(116.40);
    here.setLatitude(39.90);
    // Gives the location service a last known GPS fix before the screen is created.
    shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class))
        .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    // The arguments in order are name, MAC, the capabilities string, a signal level of −50 and the
    // rest of the flags. The shared flag is left false.
    HotspotActivity hotspot = open(new WifiObj("Cafe", "55:55:55:55:55:01", "[WPA2-PSK-CCMP][ESS]", -50, false, 0, false, "", false));

    assertEquals("Cafe", ((TextView) hotspot.findViewById(R.id.tv_name)).getText().toString());
    assertTrue(((TextView) hotspot.findViewById(R.id.tv_level)).getText().toString().matches("\\d+%"));
    // The capabilities string "[WPA2-PSK-CCMP][ESS]" is shown as the security label "WPA/WPA2
    // PSK".
    assertEquals("WPA/WPA2 PSK", ((TextView) hotspot.findViewById(R.id.tv_wifi_password)).getText().toString());
    // The unshare action in the title bar is hidden for a network that is not shared.
    assertEquals(View.GONE, hotspot.findViewById(com.jallenia.ad.R.id.tv_right).getVisibility());

    hotspot.findViewById(R.id.tv_report).performClick();
    Dialog confirm = ShadowDialog.getLatestDialog();
    TextView ok = confirm.findViewById(com.jallenia.base.R.id.tv_confirm);
    // the confirm button counts down 5 s on a real-time timer
    for (long end = System.currentTimeMillis() + 10000; !ok.hasOnClickListeners() && System.currentTimeMillis() < end; ) {
      Thread.sleep(100);
      shadowOf(Looper.getMainLooper()).idle();
    }
    ok.performClick();

    // A sent report closes the detail screen and shows the "report received" toast.
    assertTrue(StartFlow.waitUntil(hotspot::isFinishing));
    assertEquals("已收到您的举报", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void sharedNetworkIsUnsharedThroughTheIntroAndTheForm() throws Exception {
    // A separate tourist account shares the network, so the server holds a shared entry for this
    // MAC and password.
    String token = call("api/user/registerTourist", "{}", "").getAsJsonObject("data").get("token").getAsString();
    call("api/wifi/share", "{\"wifiMac\":\"55:55:55:55:55:02\",\"wifiName\":\"Shop\",\"password\":\"shop12345\","
        + "\"lon\":\"116.4\",\"lat\":\"39.9\"}", token);
    WifiObj shared = new WifiObj("Shop", "55:55:55:55:55:02", "[WPA2-PSK-CCMP][ESS]", -50, false, 0, false, "", false);
    // The shared flag is what makes the unshare action visible.
    shared.setSharedWifi(true);
    HotspotActivity hotspot = open(shared);

    TextView unshare = hotspot.findViewById(com.jallenia.ad.R.id.tv_right);
    assertEquals(View.VISIBLE, unshare.getVisibility());
    unshare.performClick();
    // StartFlow.follow starts the activity the given one launched, so the test walks from screen
    // to screen.
    Activity intro = StartFlow.follow(hotspot).get();
    assertTrue(intro instanceof UnshareIntroActivity);
    intro.findViewById(R.id.tv_apply).performClick();
    // Applying on the intro screen replaces it with the form rather than stacking the two.
    assertTrue(intro.isFinishing());
    Activity form = StartFlow.follow(intro).get();
    assertTrue(form instanceof WifiUnshareActivity);

    ((EditText) form.findViewById(R.id.et_mac_addr)).setText("55:55:55:55:55:02");
    ((EditText) form.findViewById(R.id.et_ssid)).setText("Shop");
    ((EditText) form.findViewById(R.id.et_password)).setText("shop123");
    form.findViewById(R.id.tv_submit).performClick();
    StartFlow.idle(1000);
    assertEquals("密码格式不正确", ShadowToast.getTextOfLatestToast());
    assertFalse(form.isFinishing());

    ((EditText) form.findViewById(R.id.et_password)).setText("shop12345");
    form.findViewById(R.id.tv_submit).performClick();
    assertTrue(StartFlow.waitUntil(form::isFinishing));
    assertEquals("Shop取消分享成功", ShadowToast.getTextOfLatestToast());
    // The nearby query at the shared coordinates returns an empty list, which proves the unshare
    // reached the server.
    assertEquals(0, call("api/wifi/nearby", "{\"lon\":\"116.4\",\"lat\":\"39.9\"}", "").getAsJsonArray("data").size());
  }
}
