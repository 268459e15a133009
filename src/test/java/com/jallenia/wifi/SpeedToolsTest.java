/*
 * Robolectric tests for the network tools: the speed-test dashboard, the rows of a scene speed
 * test, the noise check after permission is refused, the tools tab's buttons, the packet-loss test
 * and its result page, broadband speed-up, device details and network repair. Tests that measure
 * call StartFlow.server() first, so the app talks to a local AppServer. They then wait with
 * StartFlow.waitUntil, which idles the looper and sleeps in real time until the screen shows its
 * finished text. Screens are opened through ToolsLayerTest.open, and text() reads their TextViews.
 */
package com.jallenia.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.hnfywifi.forfree.R;
import com.jallenia.tools.activity.FoundCitySpActivity;
import com.jallenia.tools.model.TestSpeedEnum;
import com.jallenia.tools.wifi.bean.RemoveObstaclesFunction;
import com.jallenia.tools.wifi.ui.activity.RemoveObstaclesActivity;
import com.jallenia.wifi.ui.earn.activity.BroadbandSpeedActivity;
import com.jallenia.wifi.ui.earn.activity.GameVideoSpeedActivity;
import com.jallenia.wifi.ui.earn.activity.SpeedResultActivity;
import com.jallenia.wifi.ui.wifi.activity.DeviceDetailsActivity;
import com.jallenia.wifi.ui.wifi.activity.NetWorkActivity;
import com.jallenia.wifi.ui.wifi.activity.NoiseCheckActivity;
import com.jallenia.wifi.ui.wifi.activity.SpeedTestActivity;
import com.jallenia.wifi.ui.wifi.activity.TestSpeedActivity;
import com.jallenia.wifi.ui.wifi.network.NetWorkToolsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The network tools tab, the speed test, the packet-loss test and its result, broadband speed-up. */
@RunWith(RobolectricTestRunner.class)
public class SpeedToolsTest {
  static String text(Activity screen, int id) {
    return ((TextView) screen.findViewById(id)).getText().toString();
  }

  @Test
  public void speedTestMeasuresTheServerOnTheDashboard() throws Exception {
    StartFlow.server();
    Activity screen = ToolsLayerTest.open(SpeedTestActivity.class, new Intent().putExtra("execution", 1));
    // Polls until the state reads 测速完成; the readings are checked only after that.
    assertTrue(StartFlow.waitUntil(() -> text(screen, R.id.tv_state).equals("测速完成")));

    // Each field carries its unit: delay in ms, both speeds in Mbps, and bandwidth as a whole
    // number followed by M带宽.
    assertTrue(text(screen, R.id.tv_network_delay).matches("\\d+ms"));
    assertTrue(text(screen, R.id.tv_download_speed).endsWith("Mbps"));
    assertTrue(text(screen, R.id.tv_upload_speed).endsWith("Mbps"));
    assertTrue(text(screen, R.id.tv_bandwidth).matches("\\d+M带宽"));
  }

  /** The value on row [row] of a scene's speed test, as the list lays it out. */
  private static String speed(RecyclerView rows, int row) {
    // Rows exist as children only after layout, so every call measures the list and lays it out at
    // 1080 by 1920 before reading, which keeps the values current while polling.
    rows.measure(0, 0);
    rows.layout(0, 0, 1080, 1920);
    return ((TextView) rows.getChildAt(row).findViewById(R.id.tv_speed)).getText().toString();
  }

  @Test
  public void shoppingSpeedTestShowsItsRows() throws Exception {
    StartFlow.server();
    Activity screen = ToolsLayerTest.open(TestSpeedActivity.class,
        new Intent().putExtra("scene", TestSpeedEnum.SHOPPING).putExtra("title", "购物测速"));
    RecyclerView rows = screen.findViewById(R.id.rcv_test_speed);
    // Row 3 is the one awaited to leave 测速中; after that, row 0 holds a latency in ms and row 3
    // reads 流畅.
    assertTrue(StartFlow.waitUntil(() -> !speed(rows, 3).equals("测速中")));
    assertTrue(speed(rows, 0).matches("\\d+ms"));
    assertEquals("流畅", speed(rows, 3));
  }

  @Test
  public void noiseCheckRefusedForGoodLeadsToTheAppSettings() {
    NoiseCheckActivity noise = Robolectric.buildActivity(NoiseCheckActivity.class).setup().get();
    noise.findViewById(R.id.tv_start).performClick();
    Dialog tips = ShadowDialog.getLatestDialog();
    ShadowActivity.PermissionsRequest ask = shadowOf(noise).getLastRequestedPermission();
    // The refusal replays the request's own code and permissions with a denied result; the tips
    // dialog closes and a new latest dialog takes its place.
    noise.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
    assertFalse(tips.isShowing());
    // Clears earlier starts so that the next intent read is the one started by the confirm button.
    shadowOf(noise).clearNextStartedActivities();
    ShadowDialog.getLatestDialog().findViewById(com.jallenia.base.R.id.tv_confirm).performClick();
    assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(noise).getNextStartedActivity().getAction());
  }

  @Test
  public void networkToolsTabOpensItsTools() {
    FragmentActivity main = ToolsLayerTest.host(new NetWorkToolsFragment());
    // Each click starts one activity, and the next started intent is read right after each click,
    // so clicks and intents pair up in order.
    main.findViewById(R.id.remove_obstacles_four_btn).performClick();
    Intent removal = shadowOf(main).getNextStartedActivity();
    assertEquals(RemoveObstaclesActivity.class.getName(), removal.getComponent().getClassName());
    assertEquals(RemoveObstaclesFunction.function4, removal.getSerializableExtra("function"));

    main.findViewById(R.id.ll_city_rank).performClick();
    assertEquals(FoundCitySpActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    main.findViewById(R.id.ll_video_speed).performClick();
    // The video speed button passes the type as the string 1.
    assertEquals("1", shadowOf(main).getNextStartedActivity().getStringExtra("type"));
    main.findViewById(R.id.tv_speed_improve).performClick();
    assertEquals(BroadbandSpeedActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void packetLossTestPingsTheServerAndShowsItsResult() throws Exception {
    StartFlow.server();
    Activity test = ToolsLayerTest.open(GameVideoSpeedActivity.class, new Intent().putExtra("type", "0"));
    // The test screen finishes once the pings are done and passes the loss rate on; against the
    // local server the rate is 0.00%.
    assertTrue(StartFlow.waitUntil(test::isFinishing));
    Intent result = shadowOf(test).getNextStartedActivity();
    assertEquals("0.00%", result.getStringExtra("percent"));

    // The result page is opened with that same intent and shows the game-scene title and the rate.
    Activity page = ToolsLayerTest.open(SpeedResultActivity.class, result);
    assertEquals("游戏场景测试完毕", text(page, R.id.must_text_tv));
    assertEquals("游戏丢包率评估：0.00%", text(page, R.id.must_result_tv));
  }

  @Test
  public void broadbandSpeedUpShowsTheLossRateItMeasured() throws Exception {
    StartFlow.server();
    Activity screen = ToolsLayerTest.open(BroadbandSpeedActivity.class, new Intent());
    // The real sleep lets server calls off the main thread run before 10 s of looper time is
    // advanced in one step.
    Thread.sleep(1500);
    StartFlow.idle(10000);

    assertEquals("加速完成", text(screen, R.id.must_running_tv));
    assertEquals("0.00%", text(screen, R.id.must_item2_result_tv));
  }

  @Test
  public void deviceDetailsAndNetworkRepairShowWhatTheyFind() throws Exception {
    StartFlow.server();
    Activity details = ToolsLayerTest.open(DeviceDetailsActivity.class, new Intent());
    // The model line is the manufacturer and the model joined by one space.
    assertEquals(Build.MANUFACTURER + " " + Build.MODEL, text(details, R.id.tv_model));

    Activity repair = ToolsLayerTest.open(NetWorkActivity.class, new Intent());
    // Repair is awaited until its tips begin with 检测完成; the third result then reads 正常.
    assertTrue(StartFlow.waitUntil(() -> text(repair, R.id.tv_tips).startsWith("检测完成")));
    assertEquals("正常", text(repair, R.id.tv_result3));
  }
}
