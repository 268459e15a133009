/*
 * Tests the "me" tabs of MainActivity: the masked phone and name update, the settings, wifi guard
 * and hardware screens, the ICP link, the IP check, the loan calculator and the web tools. show()
 * builds MainActivity, finds a tab's fragment by simple class name and turns the pager to it.
 * started() then pops the next intent the activity launched, so each check sees only what the last
 * tap started. signIn stores a login with a phone number before every test.
 */
package com.jallenia.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.hnfywifi.forfree.R;
import com.jallenia.base.data.bean.LoginInfoBean;
import com.jallenia.base.manager.LoginManager;
import com.jallenia.tools.activity.WebUtilLibActivity;
import com.jallenia.tools.fragment.LoanFragment;
import com.jallenia.wifi.ui.main.MainActivity;
import com.jallenia.wifi.ui.other.activity.SettingActivity;
import com.jallenia.wifi.ui.other.activity.WebViewActivity;
import com.jallenia.wifi.ui.wifi.ForFreeMyFragment;
import com.jallenia.wifi.ui.wifi.activity.IpActivity;
import com.jallenia.wifi.ui.wifi.activity.WifiGuardActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import unnamed.LoginSuccessEvent;
import unnamed.WifiRepository;

/** J49-J51: the three "me" tabs of MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class MeTabsTest {
  /**
   * Kept as a field so tests can grant permissions on the application used by the screens.
   */
  private final Application app = RuntimeEnvironment.getApplication();
  private ActivityController<MainActivity> controller;
  private MainActivity main;

  @Before
  public void signIn() throws Exception {
    StartFlow.server();
    // The phone "13812345678" is what the My tab masks to "138***5678".
    LoginManager.INSTANCE.setLoginInfo(new LoginInfoBean("t", null, 0, null, "13812345678", null));
  }

  /** MainActivity with its tab [type] shown (and so resumed); skips the test while the tab is not in the build. */
  private Fragment show(String type) {
    controller = Robolectric.buildActivity(MainActivity.class).setup();
    main = controller.get();
    // Only fragments the pager has already created are searched. A type that is not among them
    // ends in an AssertionError.
    for (Fragment page : main.getSupportFragmentManager().getFragments()) {
      if (page.getClass().getSimpleName().equals(type)) {
        // FragmentPagerAdapter tags its pages with a name ending in ":" and the item id, which by
        // default is the position. The suffix after the last ':' is therefore the page index.
        String tag = page.getTag();
        ((ViewPager) main.findViewById(R.id.view_pager))
            .setCurrentItem(Integer.parseInt(tag.substring(tag.lastIndexOf(':') + 1)), false);
        // Idling lets the switched-to fragment resume and bind its data.
        StartFlow.idle(100);
        return page;
      }
    }
    throw new AssertionError("no " + type + " tab");
  }

  private void tap(Fragment tab, int id) {
    tab.requireView().findViewById(id).performClick();
    // Idling lets click handlers that post work to the main thread finish before the result is
    // checked.
    StartFlow.idle(100);
  }

  private Intent started() {
    // Each call consumes one launched intent and returns null when none is left, so
    // assertNull(started()) means the tap opened nothing.
    return shadowOf(main).getNextStartedActivity();
  }

  @Test
  public void myTabShowsTheMaskedPhoneAndTheNextSignIn() {
    Fragment tab = show("MyFragment");
    TextView name = tab.requireView().findViewById(R.id.tv_name);
    // The masked form keeps the first 3 and the last 4 digits: 138 ***  5678.
    assertEquals("138***5678", name.getText().toString());

    LoginManager.INSTANCE.setLoginInfo(new LoginInfoBean("t", "小明", 0, null, null, "wx1"));
    // A login-success event posted after a new login makes the tab show the nickname "小明" in place
    // of a phone.
    WifiRepository.getInstance().post(new LoginSuccessEvent(1));
    StartFlow.idle(100);
    assertEquals("小明", name.getText().toString());
  }

  @Test
  public void myTabsSettingsEntryOpensTheSettings() {
    Fragment tab = show("MyFragment");
    tap(tab, R.id.ll_setting);
    assertEquals(SettingActivity.class.getName(), started().getComponent().getClassName());
  }

  @Test
  public void myTabOpensTheWifiGuardOnlyOnWifi() {
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    Fragment tab = show("MyFragment");
    tap(tab, R.id.ll_wifi_guard);
    // Location permission alone is not enough. Without a Wi-Fi network the tap only shows the
    // "check Wi-Fi and GPS" toast.
    assertEquals("请检查WiFi、GPS是否打开", ShadowToast.getTextOfLatestToast());
    assertNull(started());

    ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
    NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
    shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
    // Reporting Wi-Fi transport on the active network is what lets the same tap open
    // WifiGuardActivity.
    shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    tap(tab, R.id.ll_wifi_guard);
    assertEquals(WifiGuardActivity.class.getName(), started().getComponent().getClassName());
  }

  @Test
  public void hardwareOptimisationWaitsForTheLocationPermission() {
    Fragment tab = show("MyFragment");
    tap(tab, R.id.ll_hardware_optimazation);
    // Without ACCESS_FINE_LOCATION the tap asks for it and opens nothing of its own.
    assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
    // the system's permission dialog, not the screen
    assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", started().getAction());

    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    tap(tab, R.id.ll_hardware_optimazation);
    // Once the permission is granted, the same tap opens the hardware screen, named here by its
    // class-name string.
    assertEquals("com.jallenia.wifi.ui.wifi.activity.HardwareOptimazationActivity", started().getComponent().getClassName());
  }

  @Test
  public void forFreeTabShowsTheIcpNumberAndOpensTheIpCheck() {
    Fragment tab = show("ForFreeMyFragment");
    TextView icp = tab.requireView().findViewById(R.id.tv_un_login_terms);
    assertTrue(icp.getText().toString().startsWith("备案号：京ICP备"));
    tap(tab, R.id.tv_un_login_terms);
    Intent page = started();
    assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
    // The ICP line links to the server's "h5/" page inside WebViewActivity.
    assertEquals(StartFlow.server.baseUrl() + "h5/", page.getStringExtra("url"));

    tap(tab, R.id.ll_catch_packet);
    assertEquals(IpActivity.class.getName(), started().getComponent().getClassName());
  }

  @Test
  public void forFreeLoanCalculatorGivesTheMonthlyPayment() {
    Fragment tab = show("ForFreeMyFragment");
    ((TextView) tab.requireView().findViewById(R.id.must_loan_num_et)).setText("100");
    tap(tab, R.id.must_start_loan_any);
    // The result is read from the message of the latest AlertDialog.
    String result = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    // one million yuan, equal payments, 30 years at 4.9 %
    assertTrue(result, result.startsWith("首月月供：5307.27元"));
  }

  @Test
  public void forFreeTabKeepsOneLoanPageWhenTheScreenTurns() {
    show("ForFreeMyFragment");
    // Recreating the activity, as a rotation does, restores saved child fragments. Exactly one
    // LoanFragment must be present afterwards, not a restored one plus a new one.
    controller.recreate();
    for (Fragment page : controller.get().getSupportFragmentManager().getFragments()) {
      if (page instanceof ForFreeMyFragment) {
        assertEquals(1, page.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof LoanFragment).count());
        return;
      }
    }
    throw new AssertionError("no ForFreeMyFragment tab");
  }

  @Test
  public void mineTabOpensTheWebToolsOnTheirToolsPage() {
    Fragment tab = show("MineFragment");
    tap(tab, R.id.item_web_util_tools);
    Intent tools = started();
    assertEquals(WebUtilLibActivity.class.getName(), tools.getComponent().getClassName());
    // The -1 default would show up if the type extra were missing. The web tools must open on type
    // 4.
    assertEquals(4, tools.getIntExtra("type", -1));
  }
}
