/*
 * Exercises the tools module's screens and tab fragments inside Robolectric, with
 * StartFlow.server() called first wherever a screen fetches data. Screens are opened through open,
 * which sets up the activity and idles briefly. Their results are read with rows, which turns the
 * label and value text views under ll_lib_body into a map. Tab fragments are hosted in a main
 * activity by host and driven by clicks on their views. Asynchronous results are awaited with
 * StartFlow.waitUntil before the rows are read, and launches are checked through the intents the
 * shadow activity records.
 */
package com.jallenia.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.hnfywifi.forfree.R;
import com.jallenia.tools.activity.FoundCitySpActivity;
import com.jallenia.tools.activity.NetWorkLibActivity;
import com.jallenia.tools.activity.TestSpeedLibActivity;
import com.jallenia.tools.activity.TranslateLibActivity;
import com.jallenia.tools.activity.WebUtilLibActivity;
import com.jallenia.tools.activity.WebViewLibActivity;
import com.jallenia.tools.fragment.LoanFragment;
import com.jallenia.tools.fragment.NetworkOptimizationFragment;
import com.jallenia.tools.fragment.NetworkSafeFragment;
import com.jallenia.tools.model.TestSpeedEnum;
import com.jallenia.tools.wifi.bean.RemoveObstaclesFunction;
import com.jallenia.tools.wifi.ui.activity.NetAccelerationSecondStyleActivity;
import com.jallenia.tools.wifi.ui.activity.RemoveObstaclesActivity;
import com.jallenia.wifi.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

/** The tools layer: its tab pages, its screens against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ToolsLayerTest {

  /** The rows of a tools screen: label to value. */
  static Map<String, String> rows(Activity screen) {
    // LinkedHashMap keeps the rows in screen order; a repeated label keeps its first position but
    // takes the later value.
    Map<String, String> rows = new LinkedHashMap<>();
    ViewGroup body = screen.findViewById(R.id.ll_lib_body);
    for (int i = 0; i < body.getChildCount(); i++) {
      // Only LinearLayout children count as rows, so inputs and buttons are skipped; each row must
      // hold TextViews at index 0 and 1, or the cast throws.
      if (body.getChildAt(i) instanceof LinearLayout) {
        LinearLayout row = (LinearLayout) body.getChildAt(i);
        rows.put(((TextView) row.getChildAt(0)).getText().toString(), ((TextView) row.getChildAt(1)).getText().toString());
      }
    }
    return rows;
  }

  static Activity open(Class<? extends Activity> type, Intent intent) {
    // setup takes the activity through create, start, resume and visible, and the short idle then
    // lets posted work run.
    Activity screen = Robolectric.buildActivity(type, intent).setup().get();
    StartFlow.idle(100);
    return screen;
  }

  static FragmentActivity host(Fragment page) {
    FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    // commitNow adds the page at once, so its views can be found as soon as host returns.
    main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
    return main;
  }

  @Test
  public void sceneSpeedTestMeasuresTheServer() throws Exception {
    // The call is made only for its effect, before any screen reaches for the server.
    StartFlow.server();
    Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    // Starting through the companion starter puts its own extras on the intent, and open then
    // launches that recorded intent.
    TestSpeedLibActivity.Companion.startActivity(main, TestSpeedEnum.VIDEO, 1, 0, "");
    Activity screen = open(TestSpeedLibActivity.class, shadowOf(main).getNextStartedActivity());
    // The test takes a non-empty verdict row as the end of the measurement before reading the
    // other rows.
    assertTrue(StartFlow.waitUntil(() -> !rows(screen).get("场景评估").isEmpty()));

    Map<String, String> rows = rows(screen);
    // The delay must be whole milliseconds such as 35ms, and both speeds must end in Mbps.
    assertTrue(rows.get("网络延迟").matches("\\d+ms"));
    assertTrue(rows.get("下载速度").endsWith("Mbps"));
    assertTrue(rows.get("上传速度").endsWith("Mbps"));
    assertEquals("网络流畅，适合视频", rows.get("场景评估"));
  }

  @Test
  public void speedTestWithoutTheServerFails() throws Exception {
    // The property is saved, then pointed at port 9 on the loopback address so the measurement
    // fails.
    String server = System.getProperty("forfree.server");
    System.setProperty("forfree.server", "http://127.0.0.1:9/");
    try {
      // The scene extra is put on the intent directly instead of going through the companion
      // starter.
      Activity screen = open(TestSpeedLibActivity.class,
          new Intent().putExtra("scene", TestSpeedEnum.GAME));
      assertTrue(StartFlow.waitUntil(() -> !rows(screen).get("场景评估").isEmpty()));
      assertEquals("测速失败，请检查网络", rows(screen).get("场景评估"));
    } finally {
      // The earlier value is restored only when there was one.
      if (server != null) System.setProperty("forfree.server", server);
    }
  }

  @Test
  public void networkDiagnosisRun() throws Exception {
    StartFlow.server();
    Activity screen = open(NetWorkLibActivity.class, new Intent());
    // The result row reads 检测中 while the diagnosis runs, so any other text marks the end.
    assertTrue(StartFlow.waitUntil(() -> !rows(screen).get("结果").equals("检测中")));

    Map<String, String> rows = rows(screen);
    assertEquals("网络正常", rows.get("结果"));
    assertTrue(rows.get("DNS解析").startsWith("正常"));
    assertTrue(rows.get("网络延迟").matches("\\d+ms"));
  }

  @Test
  public void webScreenLoadsItsPageFromTheServer() throws Exception {
    // url names a public host, while served is the same query under the test server's base URL
    // with an h5/ prefix; the screen is expected to load served.
    String url = "https://common-h5.example/networkNews?projectId=forfree&appClient=android&type=issueSpeed";
    String served = StartFlow.server().baseUrl() + "h5/networkNews?projectId=forfree&appClient=android&type=issueSpeed";
    Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    WebViewLibActivity.Companion.startActivity(main, url, true);
    WebViewLibActivity screen = (WebViewLibActivity) open(WebViewLibActivity.class, shadowOf(main).getNextStartedActivity());

    assertEquals(served, shadowOf((WebView) screen.webView).getLastLoadedUrl());
    // Fetching served directly checks that the server itself answers that path with the page text.
    try (java.io.InputStream page = new URL(served).openStream()) {
      assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("网速慢怎么办"));
    }
  }

  @Test
  public void webToolsOpenATypedAddressAsTyped() {
    Activity tools = open(WebUtilLibActivity.class, new Intent());
    // The address field is the body's first child, and the open button is its last.
    ViewGroup body = tools.findViewById(R.id.ll_lib_body);
    ((EditText) body.getChildAt(0)).setText("www.example.org/news/today.html");
    body.getChildAt(body.getChildCount() - 1).performClick();
    WebViewLibActivity page = (WebViewLibActivity) open(WebViewLibActivity.class, shadowOf(tools).getNextStartedActivity());
    assertEquals("https://www.example.org/news/today.html", shadowOf(page.webView).getLastLoadedUrl());
  }

  @Test
  public void lagCheckCountsTheDevicesOfTheNeighbourTable() throws Exception {
    StartFlow.server();
    // The sample holds one REACHABLE entry, and the check below expects the screen to report 2
    // devices while it is in place.
    Path sample = Path.of(System.getProperty("user.dir"), "target/neigh-sample.txt");
    Files.writeString(sample, "192.168.1.1 dev wlan0 lladdr aa:bb:cc:00:00:01 REACHABLE\n");
    try {
      // function3 selects the check whose tv_check3 row reports a device count.
      Activity removal = open(RemoveObstaclesActivity.class, new Intent().putExtra("function", RemoveObstaclesFunction.function3));
      TextView start = removal.findViewById(R.id.tv_start);
      start.performClick();
      // The start button's text serves as the done signal.
      assertTrue(StartFlow.waitUntil(() -> start.getText().toString().startsWith("检测完成")));
      assertTrue(((TextView) removal.findViewById(R.id.tv_check3)).getText().toString().endsWith("：2台设备"));
    } finally {
      // Deleting in finally keeps the sample from reaching later tests.
      Files.delete(sample);
    }
  }

  @Test
  public void networkSafeRewardPromptLeadsToObstacleRemoval() throws Exception {
    StartFlow.server();
    FragmentActivity main = host(NetworkSafeFragment.newInstance(true, true));
    // Clicking ll_error_offline_must brings up the reward dialog, whose tv_action button starts
    // the removal screen.
    main.findViewById(R.id.ll_error_offline_must).performClick();
    ShadowDialog.getLatestDialog().findViewById(R.id.tv_action).performClick();

    Intent next = shadowOf(main).getNextStartedActivity();
    assertEquals(RemoveObstaclesActivity.class.getName(), next.getComponent().getClassName());
    // The launch must pick function2, whose tv_check3 row reports a router delay in ms rather than
    // a device count.
    assertEquals(RemoveObstaclesFunction.function2, next.getSerializableExtra("function"));
    Activity removal = open(RemoveObstaclesActivity.class, next);
    TextView start = removal.findViewById(R.id.tv_start);
    start.performClick();
    assertTrue(StartFlow.waitUntil(() -> start.getText().toString().startsWith("检测完成")));
    assertTrue(((TextView) removal.findViewById(R.id.tv_check3)).getText().toString().matches("检查路由器状态：\\d+ms"));
  }

  @Test
  public void networkOptimizationTabShowsTheDeviceAndOpensItsPages() {
    FragmentActivity main = host(NetworkOptimizationFragment.newInstance());
    // The device card shows Build.MANUFACTURER unchanged.
    assertEquals(Build.MANUFACTURER, ((TextView) main.findViewById(R.id.tv_devices_company)).getText().toString());

    main.findViewById(R.id.ll_route).performClick();
    assertTrue(shadowOf(main).getNextStartedActivity().getStringExtra("url").endsWith("type=issueRoute"));
    // getNextStartedActivity removes each intent it returns, so this click's intent is read fresh.
    main.findViewById(R.id.tv_speedup).performClick();
    assertEquals(NetAccelerationSecondStyleActivity.class.getName(),
        shadowOf(main).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void rankingTranslationAndLoanAnswer() throws Exception {
    StartFlow.server();
    Activity ranking = open(FoundCitySpActivity.class, new Intent());
    // Ranking rows are labelled with rank and city, as in 1. 上海, so this key proves the list
    // arrived.
    assertTrue(StartFlow.waitUntil(() -> rows(ranking).containsKey("1. 上海")));

    Activity translate = open(TranslateLibActivity.class, new Intent());
    ViewGroup body = translate.findViewById(R.id.ll_lib_body);
    EditText input = null;
    // The loop keeps the last EditText among the body's children as the input.
    for (int i = 0; i < body.getChildCount(); i++) {
      if (body.getChildAt(i) instanceof EditText) input = (EditText) body.getChildAt(i);
    }
    input.setText("我爱中国");
    // The body's last child is the translate button.
    body.getChildAt(body.getChildCount() - 1).performClick();
    assertTrue(StartFlow.waitUntil(() -> rows(translate).get("译文").equals("I love China")));

    FragmentActivity main = host(LoanFragment.Companion.newInstance(R.layout.fragment_loan));
    ((EditText) main.findViewById(R.id.must_loan_num_et)).setText("100");
    // With 100 typed as the amount, the dialog message must begin with a first monthly payment of
    // 5307.27.
    main.findViewById(R.id.must_start_loan_any).performClick();
    // The click is expected to have shown this dialog, the last AlertDialog shown.
    AlertDialog result = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(shadowOf(result).getMessage().toString().startsWith("首月月供：5307.27元"));
  }
}
