/*
 * Drives the earning features end to end against the test server from StartFlow: the task centre's
 * daily sign-in and video task, the newbie phone reward, withdrawal, welfare lotteries, the lucky
 * draw, the idiom game and the usage-time tracker. Each test starts from a user who has just been
 * signed in again by setUp, so gold and sign-in counts start at 0. The test then clicks real views
 * and polls for the dialogs and toasts the app answers with. The post helper calls the server
 * directly with that user's token, either to set up gold or to check what the server recorded.
 * Gold dialogs show a yuan figure at 10,000 gold per yuan, e.g. 400 gold ≈ 0.04.
 */
package com.jallenia.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.hnfywifi.forfree.R;
import com.jallenia.base.manager.LoginManager;
import com.jallenia.wifi.ui.earn.activity.IdiomActivity;
import com.jallenia.wifi.ui.earn.activity.LuckyActivity;
import com.jallenia.wifi.ui.earn.activity.WelfareActivity;
import com.jallenia.wifi.ui.earn.activity.WithDrawActivity;
import com.jallenia.wifi.ui.earn.fragment.TaskCenterFragment;
import com.jallenia.wifi.ui.other.viewmodel.SettingViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import unnamed.UsageTimeTracker;

/** The task centre, the welfare lottery, the gold dialogs and the usage-time tracker. */
@RunWith(RobolectricTestRunner.class)
public class EarnTest {
  @Before
  public void setUp() throws Exception {
    // The server must be up before logout, because logging out and signing back in both go through
    // it.
    StartFlow.server();
    // Logging out makes the app sign in again on its own. The wait holds the test until that new
    // login lands, so every request below carries the new user's token.
    new SettingViewModel().logout();
    assertTrue(StartFlow.waitUntil(LoginManager.INSTANCE::isLogin));
  }

  /** A call to the server as the signed-in user; its JSON answer. */
  private static String post(String api, String body) throws Exception {
    // No request method is set, but setDoOutput plus getOutputStream makes HttpURLConnection send
    // a POST.
    HttpURLConnection call = (HttpURLConnection) new URL(StartFlow.server().baseUrl() + api).openConnection();
    call.setDoOutput(true);
    // The server identifies the user by this header, so these calls act on the same account the
    // screens show.
    call.setRequestProperty("token", LoginManager.INSTANCE.getUserInfo().getToken());
    try (OutputStream out = call.getOutputStream()) {
      out.write(body.getBytes(StandardCharsets.UTF_8));
    }
    // Reading the response is what sends the request and waits for it. An error status makes
    // getInputStream throw, which fails the test.
    return new String(call.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
  }

  private static String text(View parent, int id) {
    return ((TextView) parent.findViewById(id)).getText().toString();
  }

  /** The rows of [list], laid out on a tall screen. */
  private static List<View> rows(RecyclerView list) {
    // Robolectric gives a RecyclerView no real layout pass. Measuring and laying it out at an
    // exact 1080 × 8000 px makes it bind a child for every item that fits, otherwise getChildCount
    // would stay 0.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 8000);
    List<View> rows = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) {
      rows.add(list.getChildAt(i));
    }
    return rows;
  }

  /** The dialog on top, once it shows a view [id] whose text is [expected]. */
  private static Dialog dialogWith(int id, String expected) throws Exception {
    // expected is used both as a regex and as the failure message. The check waits for the dialog
    // to be showing and for the view to exist before it reads the text, so a dialog that has not
    // inflated yet is retried rather than failing.
    assertTrue(expected, StartFlow.waitUntil(() -> {
      Dialog dialog = ShadowDialog.getLatestDialog();
      return dialog != null && dialog.isShowing() && dialog.findViewById(id) != null
          && text(dialog.getWindow().getDecorView(), id).matches(expected);
    }));
    return ShadowDialog.getLatestDialog();
  }

  private static View taskCentre() throws Exception {
    Fragment page = new TaskCenterFragment();
    // The fragment is hosted in an activity so that its view is created and its load calls run.
    ToolsLayerTest.host(page);
    RecyclerView days = page.getView().findViewById(R.id.view_day_task);
    // Five daily tasks is the sign that the server's task list has arrived. Reading the gold or
    // the rows before that would see an empty page.
    assertTrue(StartFlow.waitUntil(() -> days.getAdapter().getItemCount() == 5));
    return page.getView();
  }

  @Test
  public void taskCentreSignsInOnceADay() throws Exception {
    View page = taskCentre();
    assertEquals("0", text(page, R.id.tv_my_gold));
    assertEquals("0", text(page, R.id.tv_total_sign_day));

    // Signing in for the day grants 100 gold through a dialog. Only after tv_know closes it does
    // the header show the new total.
    page.findViewById(R.id.sign_item1).performClick();
    Dialog signed = dialogWith(R.id.tv_gold_num, "恭喜获得100金币.*");
    signed.findViewById(R.id.tv_know).performClick();
    assertTrue(StartFlow.waitUntil(() -> text(page, R.id.tv_my_gold).equals("100")));
    assertEquals("1", text(page, R.id.tv_total_sign_day));
    // A signed day is dimmed to alpha 0.5, while the next, unsigned day stays at full opacity.
    assertEquals(0.5f, page.findViewById(R.id.sign_item1).getAlpha(), 0f);
    assertEquals(1f, page.findViewById(R.id.sign_item2).getAlpha(), 0f);

    // A second sign-in on the same day is refused with the "already signed today" toast, and the
    // gold stays at 100.
    page.findViewById(R.id.sign_item2).performClick();
    assertTrue(StartFlow.waitUntil(() -> "今日已签到".equals(ShadowToast.getTextOfLatestToast())));
    assertEquals("100", text(page, R.id.tv_my_gold));
  }

  @Test
  public void videoTaskGrantsItsGoldAndDoublesIt() throws Exception {
    View page = taskCentre();
    // The video task is the first daily row, and its title carries the done/limit count.
    View video = rows(page.findViewById(R.id.view_day_task)).get(0);
    assertEquals("看视频领金币 0/5", text(video, R.id.tv_task_title));
    video.findViewById(R.id.tv_task_button).performClick();
    // The sheet opened by the task button shows the maximum reward, 200. tv_go claims it.
    Dialog sheet = dialogWith(R.id.tv_max, "200");
    sheet.findViewById(R.id.tv_go).performClick();

    Dialog gold = dialogWith(R.id.tv_get_gold, "- 恭喜获得200个金币 -");
    // Doubling the 200 grants another 200. The balance dialog reads 400 gold, and 400 / 10,000 =
    // 0.04 yuan.
    gold.findViewById(R.id.fl_start_double).performClick();
    Dialog doubled = dialogWith(R.id.tv_gold_balance, "金币余额400≈0.04元");
    assertEquals(View.GONE, doubled.findViewById(R.id.fl_start_double).getVisibility());
    // it counts down before it can be closed
    assertTrue(StartFlow.waitUntil(
        () -> text(doubled.getWindow().getDecorView(), R.id.tv_countdownNum).matches("\\([1-4]\\)")));
    assertEquals(View.GONE, doubled.findViewById(R.id.iv_close).getVisibility());

    // A freshly hosted task centre reloads from the server, which proves the 400 gold and the 1/5
    // count were stored there and not only on screen.
    View again = taskCentre();
    assertEquals("400", text(again, R.id.tv_my_gold));
    assertEquals("看视频领金币 1/5", text(rows(again.findViewById(R.id.view_day_task)).get(0), R.id.tv_task_title));
  }

  @Test
  public void bindingThePhoneEarnsTheNewbieReward() throws Exception {
    // Signs the current user in by mobile with code 1234. The last four digits come from the
    // clock, so repeated runs use a different number.
    post("api/user/mobileLogin", "{\"mobile\":\"1370000" + System.nanoTime() % 10000 + "\",\"verifyCode\":\"1234\"}");
    View page = taskCentre();
    View phone = rows(page.findViewById(R.id.view_new_task)).get(0);
    assertEquals("绑定手机号", text(phone, R.id.tv_task_title));
    phone.findViewById(R.id.tv_task_button).performClick();
    dialogWith(R.id.tv_get_gold, "- 恭喜获得1000个金币 -");
    // Claiming the same newbie task a second time is answered with "reward already claimed", which
    // shows the tap recorded it on the server.
    assertTrue(post("api/task/newbie", "{\"type\":\"1\"}").contains("奖励已领取"));
  }

  @Test
  public void withdrawIsRefusedBelowItsGoldAndAcceptedAbove() throws Exception {
    Activity short1 = ToolsLayerTest.open(WithDrawActivity.class, new Intent());
    // With no gold the balance shows 0.00, and applying is refused with "not enough gold".
    assertTrue(StartFlow.waitUntil(() -> text(short1.getWindow().getDecorView(), R.id.tv_balance).equals("0.00")));
    short1.findViewById(R.id.tv_apply).performClick();
    assertTrue(StartFlow.waitUntil(() -> "金币不足".equals(ShadowToast.getTextOfLatestToast())));

    // Builds the balance through the API rather than the screens: one sign-in, five doubled video
    // tasks and three doubled type-3 tasks. Together they must add up to 3000 gold, shown as 0.30.
    post("api/task/sign", "{}");
    for (int i = 0; i < 5; i++) {
      post("api/task/complete", "{\"type\":\"1\"}");
      post("api/task/double", "{}");
    }
    for (int i = 0; i < 3; i++) {
      post("api/task/complete", "{\"type\":\"3\"}");
      post("api/task/double", "{}");
    }
    // A new WithDrawActivity is opened because the first one already loaded the old balance.
    Activity screen = ToolsLayerTest.open(WithDrawActivity.class, new Intent());
    View root = screen.getWindow().getDecorView();
    assertTrue(StartFlow.waitUntil(() -> text(root, R.id.tv_balance).equals("0.30")));
    screen.findViewById(R.id.tv_apply).performClick();
    assertTrue(StartFlow.waitUntil(() -> "提现申请已提交".equals(ShadowToast.getTextOfLatestToast())));
    // An accepted application withdraws the whole balance, so it reads 0.00 right after the toast.
    assertEquals("0.00", text(root, R.id.tv_balance));
  }

  @Test
  public void welfareLotteriesCountDownToTheirDrawAndJoiningBringsGold() throws Exception {
    Activity welfare = ToolsLayerTest.open(WelfareActivity.class, new Intent());
    ViewPager pager = welfare.findViewById(R.id.view_pager);
    // Both lottery pages must be built before their rows can be laid out.
    assertTrue(StartFlow.waitUntil(() -> pager.getChildCount() == 2));
    assertTrue(text(welfare.getWindow().getDecorView(), R.id.tip_text).startsWith("恭喜"));
    List<String> countdowns = new ArrayList<>();
    List<String> ended = new ArrayList<>();
    View in2Hours = null;
    List<View> rows = new ArrayList<>(rows((RecyclerView) pager.getChildAt(0)));
    rows.addAll(rows((RecyclerView) pager.getChildAt(1)));
    // Idling lets the per-row countdown timers write their first text, which is empty until they
    // tick.
    StartFlow.idle(10); // the rows' countdowns tick
    for (View row : rows) {
      if (row.findViewById(R.id.rl_countdown).getVisibility() == View.VISIBLE) {
        countdowns.add(text(row, R.id.tv_count_down));
        // The row whose countdown starts with "01:" is the draw less than two hours away, and it
        // is the one joined below.
        in2Hours = text(row, R.id.tv_count_down).startsWith("01:") ? row : in2Hours;
      } else if (row.findViewById(R.id.iv_not_lottery_draw).getVisibility() == View.VISIBLE) {
        ended.add(text(row, R.id.iv_not_lottery_draw));
      }
    }
    // 2 h and 30 h to go
    assertEquals(2, countdowns.size());
    assertTrue(countdowns.toString(), countdowns.get(0).matches("01:59:\\d\\d"));
    assertTrue(countdowns.toString(), countdowns.get(1).matches("29:59:\\d\\d"));
    // The only finished lottery in the data is one this user did not join.
    assertEquals(List.of("未参与"), ended);

    in2Hours.performClick();
    // Joining grants 50 gold. Doubling it gives a balance of 100 gold, which is 0.01 yuan.
    Dialog joined = dialogWith(R.id.tv_gold_num, "50");
    joined.findViewById(R.id.rl_double).performClick();
    dialogWith(R.id.tv_gold_balance, "金币余额100≈0.01元");
  }

  @Test
  public void luckyDrawShowsItsPrize() throws Exception {
    Activity lucky = ToolsLayerTest.open(LuckyActivity.class, new Intent());
    // The progress line shows 0 of 10 draws before the first spin.
    assertTrue(StartFlow.waitUntil(() -> text(lucky.getWindow().getDecorView(), R.id.tv_progress).equals("抽奖进度 0/10")));
    lucky.findViewById(R.id.view_lottery).performClick();
    // The prize is either gold or phone fragments, so either form is accepted.
    dialogWith(R.id.tv_get_gold, "- 恭喜获得(\\d+金币|\\d+手机碎片) -");
  }

  @Test
  public void idiomGameRefusesWrongWordsAndRewardsTheRightOne() throws Exception {
    Activity idiom = ToolsLayerTest.open(IdiomActivity.class, new Intent());
    RecyclerView options = idiom.findViewById(R.id.rv_options);
    // Waiting for four options makes sure the question has loaded before any option is clicked.
    assertTrue(StartFlow.waitUntil(() -> options.getAdapter().getItemCount() == 4));
    for (View option : rows(options)) {
      // The toast count is taken before each click, so a new "wrong answer" toast is noticed even
      // when its text matches the last one.
      int toasts = ShadowToast.shownToastCount();
      option.performClick();
      assertTrue(StartFlow.waitUntil(() -> ShadowToast.shownToastCount() > toasts || ShadowDialog.getLatestDialog() != null));
      // A dialog means the right option was found. Every option before it must have drawn the
      // wrong-answer toast.
      if (ShadowDialog.getLatestDialog() != null) {
        break;
      }
      assertEquals("答错了", ShadowToast.getTextOfLatestToast());
    }
    dialogWith(R.id.tv_get_gold, "- 恭喜获得30个金币 -");
    // Once answered, every blank word of the idiom is filled in.
    for (View word : rows(idiom.findViewById(R.id.rv_words))) {
      assertFalse(text(word, R.id.tv_world).isEmpty());
    }
  }

  @Test
  public void usageTimeCountsEachSessionOnceUpTo900Seconds() throws Exception {
    UsageTimeTracker tracker = UsageTimeTracker.INSTANCE;
    // Clearing the shared singleton's start time makes sure no session left over from another test
    // is counted.
    UsageTimeTracker.sessionStartTime = 0L;
    // the server's figure for this user: 899 s used
    tracker.saveCustomerTime(899);
    tracker.startSession();
    assertFalse(tracker.isLimitReached());
    Thread.sleep(50);
    tracker.endSession();
    // The second endSession must add nothing. The bound below allows only one 50 ms session on top
    // of the saved figure.
    tracker.endSession();
    long total = tracker.getTotalUseTime();
    // 899 s saved is 899,000 ms, plus at least the 50 ms slept gives 899,050. The 2 s margin
    // absorbs scheduling delay.
    assertTrue(String.valueOf(total), total >= 899_050 && total < 899_050 + 2000);

    tracker.saveCustomerTime(900);
    tracker.startSession();
    // At exactly 900 s saved, the limit counts as reached as soon as a session starts.
    assertTrue(tracker.isLimitReached());
    tracker.endSession();
  }
}
