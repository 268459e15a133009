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

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hnfywifi.forfree.R;
import com.jallenia.base.data.bean.NetWorkKeysArticle;
import com.jallenia.base.data.bean.NetWorkKeysBean;
import com.jallenia.base.util.MMKVUtil;
import com.jallenia.wifi.bean.NetAnalysisBean;
import com.jallenia.wifi.bean.SafetyProtectionBean;
import com.jallenia.wifi.ui.netProtection.activity.NetAnalysisActivity;
import com.jallenia.wifi.ui.netProtection.activity.SafetyProtectionActivity;
import com.jallenia.wifi.ui.wifi.activity.TabNetworkInformationActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import unnamed.ProtectionStatus;

/** Enabling the protection, the network analysis, the network news. */
@RunWith(RobolectricTestRunner.class)
public class NetProtectionTest {

  @SuppressWarnings("unchecked")
  static <T> List<T> rows(Activity screen, int list) {
    return ((BaseQuickAdapter<T, ?>) ((RecyclerView) screen.findViewById(list)).getAdapter()).getData();
  }

  @Test
  public void enablingProtectionRunsItsStepsThenTurnsItOn() {
    MMKVUtil.INSTANCE.save("safety_protection_is_open", false);
    long before = System.currentTimeMillis();
    Activity screen = ToolsLayerTest.open(SafetyProtectionActivity.class, new Intent());
    List<SafetyProtectionBean> steps = rows(screen, R.id.recycler_view);
    assertEquals(ProtectionStatus.LOADING, steps.get(0).getStatus());

    StartFlow.idle(1000);
    assertEquals(ProtectionStatus.SUCCESS, steps.get(0).getStatus());
    assertEquals(ProtectionStatus.LOADING, steps.get(1).getStatus());
    StartFlow.idle(2000);
    assertEquals(ProtectionStatus.SUCCESS, steps.get(2).getStatus());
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
    shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    WifiInfo info = ShadowWifiInfo.newInstance();
    shadowOf(info).setSSID("\"home\"");
    shadowOf(info).setRssi(-50);
    shadowOf(RuntimeEnvironment.getApplication().getSystemService(WifiManager.class)).setConnectionInfo(info);
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

    Activity screen = ToolsLayerTest.open(NetAnalysisActivity.class, new Intent());
    screen.findViewById(R.id.cl_start_analysis).performClick();
    assertTrue(StartFlow.waitUntil(() -> !rows(screen, R.id.recycle_view).isEmpty()
        && !((NetAnalysisBean) rows(screen, R.id.recycle_view).get(0)).getContent().isEmpty()));

    Map<String, String> found = new HashMap<>();
    for (Object row : rows(screen, R.id.recycle_view)) {
      found.put(((NetAnalysisBean) row).getTitle(), ((NetAnalysisBean) row).getContent());
    }
    assertEquals("WIFI", found.get("网络类型"));
    assertEquals("home", found.get("网络名称"));
    assertEquals("127.0.0.1", found.get("外网IP"));
    assertEquals("一般", found.get("信号质量"));
    assertTrue(found.get("下载速度").endsWith("Mbps"));
    assertEquals("几乎察觉不出延迟，玩游戏特别顺畅", found.get("游戏"));

    // a second analysis publishes its result too
    rows(screen, R.id.recycle_view).clear();
    screen.findViewById(R.id.cl_start_analysis).performClick();
    assertTrue(StartFlow.waitUntil(() -> rows(screen, R.id.recycle_view).size() == 12));
  }

  @Test
  public void newsPagesWithoutDoubles() throws Exception {
    StartFlow.server();
    Activity screen = ToolsLayerTest.open(TabNetworkInformationActivity.class,
        new Intent().putExtra("data", new NetWorkKeysBean("1", "行业资讯")));
    SmartRefreshLayout refresh = screen.findViewById(R.id.refresh_layout);
    for (int i = 0; i < 10; i++) { StartFlow.idle(500); Thread.sleep(100); System.out.println("DBG " + refresh.getState() + " " + rows(screen, R.id.recycler_view).size() + " h=" + refresh.getHeight()); }
    assertTrue(StartFlow.waitUntil(() -> rows(screen, R.id.recycler_view).size() == 20));

    screen.runOnUiThread(refresh::autoLoadMore);
    assertTrue(StartFlow.waitUntil(() -> rows(screen, R.id.recycler_view).size() == 25));
    screen.runOnUiThread(refresh::autoRefresh);
    assertTrue(StartFlow.waitUntil(() -> rows(screen, R.id.recycler_view).size() == 20));
    screen.runOnUiThread(refresh::autoLoadMore);
    assertTrue(StartFlow.waitUntil(() -> rows(screen, R.id.recycler_view).size() == 25));

    HashSet<String> ids = new HashSet<>();
    for (Object article : rows(screen, R.id.recycler_view)) {
      ids.add(((NetWorkKeysArticle) article).getId());
    }
    assertEquals(25, ids.size());
  }
}
