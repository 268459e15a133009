/*
 * Robolectric tests of the account screens, driven through their views: each test opens a screen,
 * types into its fields with setText, taps buttons with performClick and then checks toasts, view
 * texts and the state LoginManager holds. Before each test setUp asks StartFlow for its server, so
 * the screens' requests have something to answer them. Tests that need a plain tourist account
 * first call tourist(), which logs out and waits for the next sign-in. Work that ends on another
 * thread is awaited with StartFlow.waitUntil, and screens that a tap starts are reached through
 * StartFlow.follow.
 */
package com.jallenia.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hnfywifi.forfree.R;
import com.jallenia.ad.util.ProjectJsonConfig;
import com.jallenia.base.data.bean.LoginInfoBean;
import com.jallenia.base.data.bean.MessageBean;
import com.jallenia.base.manager.AppInfo;
import com.jallenia.base.manager.LoginManager;
import com.jallenia.wifi.ui.login.activity.LoginMobileActivity;
import com.jallenia.wifi.ui.login.activity.LoginWechatActivity;
import com.jallenia.wifi.ui.other.activity.AboutActivity;
import com.jallenia.wifi.ui.other.activity.AccountSecurityActivity;
import com.jallenia.wifi.ui.other.activity.FeedbackActivity;
import com.jallenia.wifi.ui.other.activity.HelpActivity;
import com.jallenia.wifi.ui.other.activity.MessageDetailActivity;
import com.jallenia.wifi.ui.other.activity.MessagesActivity;
import com.jallenia.wifi.ui.other.activity.SettingActivity;
import com.jallenia.wifi.ui.other.activity.WebViewActivity;
import com.jallenia.wifi.ui.other.adapter.MessageItemAdapter;
import com.jallenia.wifi.ui.other.viewmodel.SettingViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import unnamed.LoginSuccessEvent;

/** J44-J48: phone and one-key login, about and logout, feedback, messages, settings. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
  /** A "me" tab as far as sign-in goes: it hears who signed in. */
  public static class MeTab {
    /**
     * Each event is added in the order EventBus delivers it; the phone-login test needs exactly
     * one here.
     */
    final List<LoginSuccessEvent> heard = new ArrayList<>();

    /**
     * EventBus finds this handler by its annotation when the object is registered, so it has to
     * stay public and keep its single event parameter.
     */
    @Subscribe
    public void onLoginSuccessEvent(LoginSuccessEvent event) {
      heard.add(event);
    }
  }

  @Before
  public void setUp() throws Exception {
    // Runs before every test, so each test's requests go to the server that StartFlow returns.
    StartFlow.server();
  }

  private static String text(Activity screen, int id) {
    // The cast fails if the id is not a TextView, and findViewById returns null for an id missing
    // from the screen, so a wrong id ends the test with an exception rather than a failed assert.
    return ((TextView) screen.findViewById(id)).getText().toString();
  }

  private static void type(Activity screen, int id, String text) {
    ((TextView) screen.findViewById(id)).setText(text);
  }

  /** Signs in as a tourist, as the splash does. */
  private static void tourist() throws Exception {
    // Logging out is followed by a new tourist sign-in; waitUntil returns false if that never
    // happens, and the assert then fails the test.
    new SettingViewModel().logout();
    assertTrue(StartFlow.waitUntil(LoginManager.INSTANCE::isLogin));
  }

  @Test
  public void phoneLoginRefusesABadNumberAndSignsInWithAGoodOne() throws Exception {
    Activity chooser = ToolsLayerTest.open(LoginWechatActivity.class, new Intent());
    chooser.findViewById(R.id.tv_login_phone).performClick();
    // The chooser starts the login screen itself; follow gives the controller of the activity it
    // started.
    ActivityController<? extends Activity> controller = StartFlow.follow(chooser);
    Activity login = controller.get();
    assertTrue(login instanceof LoginMobileActivity);

    // Ten digits: the screen refuses with a toast and the button keeps its label, so no countdown
    // began.
    type(login, R.id.et_phone, "1381234567");
    login.findViewById(R.id.tv_send).performClick();
    assertEquals("请填写正确的手机号", ShadowToast.getTextOfLatestToast());
    assertEquals("获取验证码", text(login, R.id.tv_send));

    // The second tap comes 600 ms after the first; the one-key test spaces its two taps the same
    // way.
    StartFlow.idle(600);
    type(login, R.id.et_phone, "13812345678");
    login.findViewById(R.id.tv_send).performClick();
    // With eleven digits the success toast comes only after the server answers, so it is polled
    // for; the button then shows the countdown, for example "59s后重新获取".
    assertTrue(StartFlow.waitUntil(() -> "发送验证码成功".equals(ShadowToast.getTextOfLatestToast())));
    assertTrue(text(login, R.id.tv_send).matches("\\d+s后重新获取"));

    MeTab me = new MeTab();
    // Registered only around the login tap, so the count below holds just this sign-in's events.
    EventBus.getDefault().register(me);
    type(login, R.id.et_code, "2468");
    login.findViewById(R.id.btn_login).performClick();
    assertTrue(StartFlow.waitUntil(login::isFinishing));
    // EventBus.getDefault() is shared by the whole process, so the tab is unregistered before the
    // screen is torn down and later posts do not reach it.
    EventBus.getDefault().unregister(me);
    controller.destroy();

    assertEquals("绑定手机成功", ShadowToast.getTextOfLatestToast());
    assertEquals("13812345678", LoginManager.INSTANCE.getUserInfo().getMobile());
    assertTrue(LoginManager.INSTANCE.isBindMobile());
    assertEquals(1, me.heard.size());
  }

  @Test
  public void oneKeyLoginSignsInWithTheSimsNumber() throws Exception {
    TelephonyManager telephony = RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class);
    // A null line number makes the one-key login fail with the no-SIM toast; the number set later
    // lets the second try go through.
    shadowOf(telephony).setLine1Number(null);
    tourist();
    // Kept to show that the one-key login bound the number to this same tourist account instead of
    // signing in as a new one.
    String touristToken = LoginManager.INSTANCE.getUserInfo().getToken();
    ActivityController<LoginMobileActivity> controller =
        Robolectric.buildActivity(LoginMobileActivity.class).setup();

    // no SIM yet: the try fails; with the SIM in, a second try signs in
    controller.get().findViewById(R.id.ll_login_one_key).performClick();
    assertEquals("未检测到sim卡", ShadowToast.getTextOfLatestToast());
    shadowOf(telephony).setLine1Number("13900001111");
    StartFlow.idle(600);
    controller.get().findViewById(R.id.ll_login_one_key).performClick();
    assertTrue(StartFlow.waitUntil(controller.get()::isFinishing));
    controller.destroy();

    // the tourist's own account gets the number bound
    assertEquals("13900001111", LoginManager.INSTANCE.getUserInfo().getMobile());
    assertEquals(touristToken, LoginManager.INSTANCE.getUserInfo().getToken());
  }

  @Test
  public void aboutShowsVersionAndLinksAndLogsOutToATourist() throws Exception {
    // The token "old" and a bound number give logout something to replace: after it the token
    // differs and isBindMobile is false.
    LoginManager.INSTANCE.setLoginInfo(new LoginInfoBean("old", null, 0, null, "13812345678", null));
    AppInfo.INSTANCE.updateChannel("010");
    Activity about = ToolsLayerTest.open(AboutActivity.class, new Intent());

    // a channel other than the five named ones follows the version
    assertEquals("版本号" + AppInfo.INSTANCE.getVersion() + " " + AppInfo.INSTANCE.getChannel(), text(about, R.id.tv_version));
    about.findViewById(R.id.tv_policy).performClick();
    // getNextStartedActivity takes the intent the policy tap started; the link must equal the one
    // ProjectJsonConfig holds.
    Intent page = shadowOf(about).getNextStartedActivity();
    assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
    assertEquals(ProjectJsonConfig.INSTANCE.getPolicyLink(), page.getStringExtra("url"));
    about.findViewById(R.id.tv_account).performClick();
    // Only the account dialog has the tv_qq view, so finding it tells which dialog the tap opened.
    assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.tv_qq));

    // Shown for this signed-in user with a bound number; for a tourist the settings screen keeps
    // its logout hidden.
    assertEquals(View.VISIBLE, about.findViewById(R.id.tv_logout).getVisibility());
    about.findViewById(R.id.tv_logout).performClick();
    assertTrue(StartFlow.waitUntil(about::isFinishing));
    assertFalse(LoginManager.INSTANCE.isBindMobile());
    assertNotEquals("old", LoginManager.INSTANCE.getUserInfo().getToken());
  }

  @Test
  public void feedbackIsRefusedWhenEmptyAndStoredWhenFilled() throws Exception {
    tourist();
    Activity feedback = ToolsLayerTest.open(FeedbackActivity.class, new Intent());
    // Validation goes in order: empty content is refused first, then a missing contact.
    feedback.findViewById(R.id.btn_submit).performClick();
    assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
    type(feedback, R.id.et_content, "测速结果偏低");
    // The counter shows the six characters typed out of a limit of 500.
    assertEquals("6/500", text(feedback, R.id.tv_count));
    feedback.findViewById(R.id.btn_submit).performClick();
    assertEquals("请输入联系方式", ShadowToast.getTextOfLatestToast());

    type(feedback, R.id.et_phone, "qq 10001");
    feedback.findViewById(R.id.btn_submit).performClick();
    assertTrue(StartFlow.waitUntil(feedback::isFinishing));
    assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

    // the server keeps it: it comes back among the sender's own messages
    Activity inbox = ToolsLayerTest.open(MessagesActivity.class, new Intent());
    RecyclerView list = inbox.findViewById(R.id.rv_list);
    // Three rows where the messages test waits for two: the submitted feedback is the extra one,
    // at the top and typed as "我的消息".
    assertTrue(StartFlow.waitUntil(() -> list.getChildCount() == 3));
    assertEquals("我的消息", ((TextView) list.getChildAt(0).findViewById(R.id.tv_message_type)).getText().toString());
    assertEquals("测速结果偏低", ((TextView) list.getChildAt(0).findViewById(com.jallenia.base.R.id.tv_message)).getText().toString());
  }

  @Test
  public void messagesListPreviewsAndOpensTheirDetail() throws Exception {
    Activity inbox = ToolsLayerTest.open(MessagesActivity.class, new Intent());
    RecyclerView list = inbox.findViewById(R.id.rv_list);
    assertTrue(StartFlow.waitUntil(() -> list.getChildCount() == 2));

    View first = list.getChildAt(0);
    String preview = ((TextView) first.findViewById(com.jallenia.base.R.id.tv_message)).getText().toString();
    assertEquals("系统消息", ((TextView) first.findViewById(R.id.tv_message_type)).getText().toString());
    // The preview is cut to 40 characters plus "...", 43 in all; the detail screen below shows
    // more than that.
    assertTrue(preview.startsWith("WiFi安全提示") && preview.endsWith("...") && preview.length() == 43);
    assertEquals("2024/06/18", ((TextView) first.findViewById(R.id.tv_date)).getText().toString());
    // Only the last row keeps its bottom margin.
    assertEquals(View.GONE, first.findViewById(R.id.bottom_margin).getVisibility());
    assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.bottom_margin).getVisibility());

    first.findViewById(R.id.ll_detail).performClick();
    Activity detail = StartFlow.follow(inbox).get();
    assertTrue(detail instanceof MessageDetailActivity);
    assertEquals("系统消息", text(detail, R.id.tv_message_title));
    assertEquals("2024/06/18", text(detail, R.id.tv_date));
    assertTrue(text(detail, com.jallenia.base.R.id.tv_message).length() > 43);

    // a longer list: the row that was last loses its margin
    MessageItemAdapter adapter = (MessageItemAdapter) list.getAdapter();
    List<MessageBean> longer = new ArrayList<>(adapter.getData());
    // The copy keeps the adapter's own rows and gets a third message.
    longer.add(new MessageBean("新消息", 0L, 2));
    // The count is set before setList so the rows bound by setList already see three items and
    // move the margin to the new last row.
    adapter.setItemCount(3);
    adapter.setList(longer);
    // Gives the list time to bind the new rows before their margins are read.
    StartFlow.idle(100);
    assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.bottom_margin).getVisibility());
    assertEquals(View.VISIBLE, list.getChildAt(2).findViewById(R.id.bottom_margin).getVisibility());
  }

  @Test
  public void settingsLeadToAccountSecurityAndHelp() throws Exception {
    tourist();
    Activity settings = ToolsLayerTest.open(SettingActivity.class, new Intent());
    // A tourist gets no logout entry on the settings screen.
    assertEquals(View.GONE, settings.findViewById(R.id.tv_logout).getVisibility());

    settings.findViewById(R.id.ll_account).performClick();
    assertTrue(StartFlow.follow(settings).get() instanceof AccountSecurityActivity);
    settings.findViewById(R.id.ll_help).performClick();
    Activity help = StartFlow.follow(settings).get();
    assertTrue(help instanceof HelpActivity);
    // The help screen's title bar shows "帮助与反馈".
    assertEquals("帮助与反馈", text(help, com.jallenia.ad.R.id.tv_title));
  }
}
