/*
 * Tests the net protection features: the tab in MainActivity, the screen that turns protection on,
 * the network analysis and the paged network news. The on/off flag and the start time are shared
 * through MMKV keys, which tests set directly to put the tab in a known state and read back to
 * check the result. The rows helper reads a list's adapter data. until and pull poll the main
 * thread for up to 30 s of real time while server calls and refreshes complete.
 */
package com.jallenia.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hnfywifi.forfree.R;
import com.jallenia.base.data.bean.NetWorkKeysArticle;
import com.jallenia.base.data.bean.NetWorkKeysBean;
import com.jallenia.base.util.MMKVUtil;
import com.jallenia.tools.activity.WebViewLibActivity;
import com.jallenia.tools.util.TestSpeed;
import com.jallenia.wifi.bean.NetAnalysisBean;
import com.jallenia.wifi.bean.SafetyProtectionBean;
import com.jallenia.wifi.ui.main.MainActivity;
import com.jallenia.wifi.ui.netProtection.activity.NetAnalysisActivity;
import com.jallenia.wifi.ui.netProtection.activity.SafetyProtectionActivity;
import com.jallenia.wifi.ui.wifi.activity.TabNetworkInformationActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import unnamed.ProtectionStatus;

/** The net protection tab, enabling the protection, the network analysis, the network news. */
@RunWith(RobolectricTestRunner.class)
public class NetProtectionTest {

  @SuppressWarnings("unchecked")
  static <T> List<T> rows(Activity screen, int list) {
    // The unchecked cast lets each caller take the rows as its own bean type.
    return ((BaseQuickAdapter<T, ?>) ((RecyclerView) screen.findViewById(list)).getAdapter()).getData();
  }

  @Test
  public void theTabTurnsProtectionOnAndOffShowsItsTimeAndOpensTheNews() throws Exception {
    StartFlow.server();
    MMKVUtil.INSTANCE.save("safety_protection_is_open", false);
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    Activity main = controller.get();
    ViewPager pager = main.findViewById(R.id.view_pager);
    for (int i = 0; i < pager.getAdapter().getCount(); i++) {
      // The tab is found by its title, not by a fixed index.
      if ("网络防护".contentEquals(pager.getAdapter().getPageTitle(i))) {
        pager.setCurrentItem(i);
      }
    }
    StartFlow.idle(100);
    View protectionSwitch = main.findViewById(R.id.ll_start_safety_protection);
    TextView hint = main.findViewById(R.id.tv_top_content);
    assertEquals("建议您立即开启网络防护", hint.getText().toString());
    protectionSwitch.performClick();
    assertEquals(SafetyProtectionActivity.class.getName(),
        shadowOf(main).getNextStartedActivity().getComponent().getClassName());

    // back from the protection screen, turned on 1 h 2 min 5 s ago
    MMKVUtil.INSTANCE.save("safety_protection_is_open", true);
    MMKVUtil.INSTANCE.save("safety_protection_time", System.currentTimeMillis() - 3_725_000L);
    // Pausing and resuming makes the tab read the MMKV values again, as it would on return from
    // the protection screen.
    controller.pause().resume();
    StartFlow.idle(1000);
    // 3,725,000 ms is 3600 + 120 + 5 seconds. The regex allows 5 to 9 seconds for the idle time
    // and the delay.
    assertTrue(hint.getText().toString(), hint.getText().toString().matches("已防护01:02:0[5-9]"));
    protectionSwitch.performClick();
    // While protection is on, the switch turns it off directly and stores false.
    assertEquals(false, MMKVUtil.INSTANCE.get("safety_protection_is_open", true));
    StartFlow.idle(2000);
    assertEquals("建议您立即开启网络防护", hint.getText().toString());

    // the news groups come from the server
    assertTrue(StartFlow.waitUntil(() -> {
      // Clicks are repeated because the news groups load from the server asynchronously. A click
      // before they arrive starts nothing, or something else, so the loop runs until the intent
      // carries the "industry news" group.
      main.findViewById(R.id.net_news_textview).performClick();
      Intent next = shadowOf(main).getNextStartedActivity();
      return next != null && "行业资讯".equals(((NetWorkKeysBean) next.getSerializableExtra("data")).getName());
    }));
  }

  @Test
  public void enablingProtectionRunsItsStepsThenTurnsItOn() {
    MMKVUtil.INSTANCE.save("safety_protection_is_open", false);
    long before = System.currentTimeMillis();
    Activity screen = ToolsLayerTest.open(SafetyProtectionActivity.class, new Intent());
    List<SafetyProtectionBean> steps = rows(screen, R.id.recycler_view);
    // The first of the three steps is already loading when the screen opens.
    assertEquals(ProtectionStatus.LOADING, steps.get(0).getStatus());

    StartFlow.idle(1000);
    // Each step takes about a second. After 1 s the first has succeeded and the second is loading.
    assertEquals(ProtectionStatus.SUCCESS, steps.get(0).getStatus());
    assertEquals(ProtectionStatus.LOADING, steps.get(1).getStatus());
    StartFlow.idle(2000);
    assertEquals(ProtectionStatus.SUCCESS, steps.get(2).getStatus());
    // After all three steps the screen closes itself, stores protection as on and records a start
    // time no earlier than the moment before it opened.
    assertTrue(screen.isFinishing());
    assertEquals(true, MMKVUtil.INSTANCE.get("safety_protection_is_open", false));
    assertTrue((Long) MMKVUtil.INSTANCE.get("safety_protection_time", 0L) >= before);
  }

  @Test
  public void analysisShowsTheWifiAndASpeedTestOfTheServer() throws Exception {
    StartFlow.server();
    ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
    NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
    shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
    // The analysis reports the network type from the active network's transports, so Wi-Fi
    // transport is added here.
    shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    WifiInfo info = ShadowWifiInfo.newInstance();
    // Android reports the SSID in quotes. The analysis shows it without them, as "home".
    shadowOf(info).setSSID("\"home\"");
    shadowOf(info).setRssi(-50);
    shadowOf(RuntimeEnvironment.getApplication().getSystemService(WifiManager.class)).setConnectionInfo(info);
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

    Activity screen = ToolsLayerTest.open(NetAnalysisActivity.class, new Intent());
    screen.findViewById(R.id.cl_start_analysis).performClick();
    // Rows can appear before their content is filled, so the wait also requires the first row's
    // content.
    assertTrue(StartFlow.waitUntil(() -> !rows(screen, R.id.recycle_view).isEmpty()
        && !((NetAnalysisBean) rows(screen, R.id.recycle_view).get(0)).getContent().isEmpty()));

    Map<String, String> found = new HashMap<>();
    for (Object row : rows(screen, R.id.recycle_view)) {
      found.put(((NetAnalysisBean) row).getTitle(), ((NetAnalysisBean) row).getContent());
    }
    assertEquals("WIFI", found.get("网络类型"));
    assertEquals("home", found.get("网络名称"));
    // The external IP is whatever the local server sees, which is the loopback address.
    assertEquals("127.0.0.1", found.get("外网IP"));
    // An RSSI of −50 is rated "一般".
    assertEquals("一般", found.get("信号质量"));
    assertTrue(found.get("下载速度").endsWith("Mbps"));
    assertEquals("几乎察觉不出延迟，玩游戏特别顺畅", found.get("游戏"));

    // a second analysis publishes its result too
    rows(screen, R.id.recycle_view).clear();
    screen.findViewById(R.id.cl_start_analysis).performClick();
    assertTrue(StartFlow.waitUntil(() -> rows(screen, R.id.recycle_view).size() == 12));

    // a slow link (a 1-byte download) gets its game and video rows too
    TestSpeed.Companion.setDownloadBytes(1);
    try {
      Activity slow = ToolsLayerTest.open(NetAnalysisActivity.class, new Intent());
      rows(slow, R.id.recycle_view).clear();
      slow.findViewById(R.id.cl_start_analysis).performClick();
      assertTrue(StartFlow.waitUntil(() -> rows(slow, R.id.recycle_view).size() == 12));
      // Row 10 is the game row. With a 1-byte download it reports that games may lag.
      assertEquals("网络较慢，玩游戏可能会卡顿", ((NetAnalysisBean) rows(slow, R.id.recycle_view).get(10)).getContent());
    } finally {
      // 4 << 20 is 4,194,304 bytes. Restoring it in finally keeps the slow setting from leaking
      // into other tests even when an assertion fails.
      TestSpeed.Companion.setDownloadBytes(4 << 20);
    }
  }

  /** Lets the main thread and the server calls run until [done], for up to 30 s of real time. */
  static boolean until(BooleanSupplier done) throws InterruptedException {
    // The condition is checked before the deadline, so one that holds on the last pass still
    // counts. Each pass idles the main thread and then sleeps 100 ms of real time.
    for (long end = System.currentTimeMillis() + 30000; !done.getAsBoolean(); Thread.sleep(100)) {
      if (System.currentTimeMillis() > end) {
        return false;
      }
      StartFlow.idle(50);
    }
    return true;
  }

  /** Pulls the list once it has settled, until [done]. */
  static boolean pull(SmartRefreshLayout refresh, Runnable pull, BooleanSupplier done) throws InterruptedException {
    // A one-element array is used because the lambda can only change captured state through an
    // effectively final reference.
    boolean[] pulled = {false};
    return until(() -> {
      // The pull starts only once the layout is back in RefreshState.None, so it never overlaps
      // the previous refresh or load.
      if (!pulled[0] && refresh.getState() == RefreshState.None) {
        pull.run();
        pulled[0] = true;
      }
      // done is checked only after the pull, so a list that already has the target size before
      // pulling does not pass too early.
      return pulled[0] && done.getAsBoolean();
    });
  }

  @Test
  public void newsPagesWithoutDoubles() throws Exception {
    StartFlow.server();
    Activity screen = ToolsLayerTest.open(TabNetworkInformationActivity.class,
        new Intent().putExtra("data", new NetWorkKeysBean("1", "行业资讯")));
    SmartRefreshLayout refresh = screen.findViewById(R.id.refresh_layout);
    // The first page holds 20 articles.
    assertTrue(until(() -> rows(screen, R.id.recycler_view).size() == 20));

    // Loading more adds a page of 5, giving 25. A refresh replaces the list with the first page
    // again, and loading more after it must give 25 once more.
    assertTrue(pull(refresh, refresh::autoLoadMore, () -> rows(screen, R.id.recycler_view).size() == 25));
    assertTrue(pull(refresh, refresh::autoRefresh, () -> rows(screen, R.id.recycler_view).size() == 20));
    assertTrue(pull(refresh, refresh::autoLoadMore, () -> rows(screen, R.id.recycler_view).size() == 25));

    HashSet<String> ids = new HashSet<>();
    for (Object article : rows(screen, R.id.recycler_view)) {
      ids.add(((NetWorkKeysArticle) article).getId());
    }
    // 25 distinct ids among 25 rows means the refresh and the reload added no article twice.
    assertEquals(25, ids.size());

    RecyclerView list = screen.findViewById(R.id.recycler_view);
    list.scrollToPosition(0);
    // Scrolling back to the top and idling lay out position 0 again. Otherwise
    // findViewHolderForAdapterPosition could return null.
    StartFlow.idle(100);
    list.findViewHolderForAdapterPosition(0).itemView.performClick();
    Intent article = shadowOf(screen).getNextStartedActivity();
    assertEquals(WebViewLibActivity.class.getName(), article.getComponent().getClassName());
    // The first article opens in WebViewLibActivity with a detail URL that carries its id.
    assertTrue(article.getStringExtra("url").endsWith("networkNews_detail?id=1-1"));
  }
}
