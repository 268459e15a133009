/*
 * Drives the app's start under Robolectric, from the splash screen through the agreement dialog
 * and sign-in to the main screen, and then checks the process background events and the hot splash
 * shown on return. Each test launches the splash through StartFlow and polls with
 * StartFlow.waitUntil, because the sign-in and its dialogs complete after the launch call has
 * returned. MMKVUtil and LoginManager are read after the flow to prove what the start wrote, and
 * the agreement flag is saved beforehand wherever a test must skip the agreement dialog. The retry
 * test stops the server and, in a finally block, restarts it when StartFlow.server is null.
 */
package com.jallenia.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.hnfywifi.forfree.R;
import com.jallenia.base.manager.LoginManager;
import com.jallenia.base.util.MMKVUtil;
import com.jallenia.wifi.ui.main.MainActivity;
import com.jallenia.wifi.ui.splash.FrontActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import unnamed.BackgroundStateEvent;
import unnamed.UsageTimeTracker;

/** The app's start: splash, agreement, sign-in, main screen; the hot start and the process events. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

  /**
   * Finds the agreement fragment by its "agreement" tag in the splash's support fragment manager
   * and returns a view from its dialog; the cast assumes the splash is a FragmentActivity, and
   * requireDialog throws when the fragment has no dialog.
   */
  private static View agreementView(Activity splash, int id) {
    DialogFragment agreement =
        (DialogFragment) ((FragmentActivity) splash).getSupportFragmentManager().findFragmentByTag("agreement");
    assertNotNull("the agreement dialog is shown to a new user", agreement);
    return agreement.requireDialog().findViewById(id);
  }

  @Test
  public void newUserAgreesSignsInAndLandsOnMain() throws Exception {
    Activity splash = StartFlow.launch().get();
    agreementView(splash, com.jallenia.base.R.id.buAgree).performClick();

    // peekNextStartedActivity leaves the intent queued, so the next line can read the same intent
    // again.
    assertTrue(StartFlow.waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null));
    assertEquals(MainActivity.class.getName(), shadowOf(splash).peekNextStartedActivity().getComponent().getClassName());
    assertTrue(splash.isFinishing());
    // The false default makes an unset key fail the check instead of yielding null.
    assertTrue((Boolean) MMKVUtil.INSTANCE.get("is_accept_agreement", false));
    assertTrue(LoginManager.INSTANCE.isLogin());
    // the app config that came with the sign-in is taken in
    assertTrue(MMKVUtil.INSTANCE.get("withdraw_params").contains("200000"));
    assertEquals(20, MMKVUtil.INSTANCE.get("idiom_daily_limit", 0));
  }

  @Test
  public void disagreeClosesTheApp() throws Exception {
    Activity splash = StartFlow.launch().get();
    View disagree = agreementView(splash, R.id.tvDisagree);
    disagree.performClick();
    // the first tap asks again; the second closes the app
    disagree.performClick();
    // The 100 ms idle lets any work queued by the second tap run before the checks.
    StartFlow.idle(100);

    assertTrue(splash.isFinishing());
    // Refusing leaves the flag at its default and starts no other screen.
    assertEquals(false, MMKVUtil.INSTANCE.get("is_accept_agreement", false));
    assertNull(shadowOf(splash).peekNextStartedActivity());
  }

  @Test
  public void failedSignInOffersARetryThatWorksOnceTheServerAnswers() throws Exception {
    // With the server stopped, the sign-in that follows the saved agreement fails, and that
    // failure is what brings up the login-failure dialog.
    StartFlow.server().stop();
    try {
      // The saved flag skips the agreement dialog, so the splash goes straight to sign-in.
      MMKVUtil.INSTANCE.save("is_accept_agreement", true);
      Activity splash = StartFlow.launch().get();
      // The failure dialog is recognised by its tv_visit_login view, since some other dialog may
      // be the latest one.
      assertTrue(StartFlow.waitUntil(() -> ShadowDialog.getLatestDialog() != null
          && ShadowDialog.getLatestDialog().findViewById(R.id.tv_visit_login) != null));
      Dialog loginFail = ShadowDialog.getLatestDialog();
      assertNull(shadowOf(splash).peekNextStartedActivity());
      // a retry that fails too offers the dialog again
      loginFail.findViewById(R.id.tv_visit_login).performClick();
      // Comparing with loginFail by identity proves that the second failure made a new dialog
      // rather than leaving the old one showing.
      assertTrue(StartFlow.waitUntil(() -> ShadowDialog.getLatestDialog() != loginFail
          && ShadowDialog.getLatestDialog().findViewById(R.id.tv_visit_login) != null));

      // Only the tap after this restart can sign in, so it is the one that reaches the main
      // screen.
      StartFlow.restartServer();
      ShadowDialog.getLatestDialog().findViewById(R.id.tv_visit_login).performClick();

      assertTrue(StartFlow.waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null));
      assertEquals(MainActivity.class.getName(), shadowOf(splash).peekNextStartedActivity().getComponent().getClassName());
      assertTrue(LoginManager.INSTANCE.isLogin());
    } finally {
      // Restarting only when StartFlow.server is null covers a failure before the restart above,
      // so later tests find a server.
      if (StartFlow.server == null) {
        StartFlow.restartServer();
      }
    }
  }

  /** Subscriber of the app's event bus. */
  public static class Events {
    /**
     * Background flags in the order the bus delivered them: true for background, false for
     * foreground.
     */
    final List<Boolean> background = new ArrayList<>();

    @Subscribe
    public void onEvent(BackgroundStateEvent event) {
      background.add(event.isBackground());
    }
  }

  @Test
  public void aWhileInFrontIsUseTimeAndComingBackFromTheBackgroundShowsTheHotSplash() throws Exception {
    Events events = new Events();
    // Registering before the launch lets the list catch the first foreground event of the start.
    EventBus.getDefault().register(events);
    try {
      MMKVUtil.INSTANCE.save("is_accept_agreement", true);
      ActivityController<? extends Activity> splash = StartFlow.launch();
      assertTrue(StartFlow.waitUntil(() -> shadowOf(splash.get()).peekNextStartedActivity() != null));
      ActivityController<? extends Activity> main = StartFlow.follow(splash.get());
      // Tearing down the splash leaves main as the only live screen for the background checks.
      splash.pause().stop().destroy();
      // The 1200 ms slept here is the floor of the use-time range checked below.
      Thread.sleep(1200);

      main.pause().stop();
      // the process lifecycle tells of the background 700 ms after the last screen paused
      StartFlow.idle(1000);
      // false came when the start reached the foreground, and true came after main stopped.
      assertEquals(List.of(false, true), events.background);
      long used = UsageTimeTracker.INSTANCE.getTotalUseTime();
      // The measured time must cover at least the 1200 ms slept in front and stay under 20000 ms;
      // the message carries the value found.
      assertTrue(String.valueOf(used), used >= 1200 && used < 20000);

      // Bringing main back moves the process to the foreground, which sends false and opens the
      // hot splash over main.
      main.restart().start().resume();
      StartFlow.idle(100);
      assertEquals(List.of(false, true, false), events.background);
      Activity front = StartFlow.follow(main.get()).get();
      assertEquals(FrontActivity.class, front.getClass());
      assertTrue("the hot splash closes once its ad has ended", front.isFinishing());
    } finally {
      // Unregistering keeps this subscriber off the default bus for later tests.
      EventBus.getDefault().unregister(events);
    }
  }
}
