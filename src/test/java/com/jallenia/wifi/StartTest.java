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
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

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

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppVisibilityTracker;
import unnamed.BackgroundStateEvent;

/** The app's start: splash, agreement, sign-in, main screen; the hot start and the process events. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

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

    assertTrue(StartFlow.waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null));
    assertEquals(MainActivity.class.getName(), shadowOf(splash).peekNextStartedActivity().getComponent().getClassName());
    assertTrue(splash.isFinishing());
    assertTrue((Boolean) MMKVUtil.INSTANCE.get("is_accept_agreement", false));
    assertTrue(LoginManager.INSTANCE.isLogin());
    // the app config that came with the sign-in is taken in
    assertTrue(MMKVUtil.INSTANCE.get("withdraw_params").contains("200000"));
    assertEquals(20, MMKVUtil.INSTANCE.get("idiom_daily_limit", 0));
  }

  @Test
  public void disagreeClosesTheApp() throws Exception {
    Activity splash = StartFlow.launch().get();
    agreementView(splash, R.id.tvDisagree).performClick();
    StartFlow.idle(100);

    assertTrue(splash.isFinishing());
    assertEquals(false, MMKVUtil.INSTANCE.get("is_accept_agreement", false));
    assertNull(shadowOf(splash).peekNextStartedActivity());
  }

  @Test
  public void failedSignInOffersARetryThatWorksOnceTheServerAnswers() throws Exception {
    StartFlow.server().stop();
    try {
      MMKVUtil.INSTANCE.save("is_accept_agreement", true);
      Activity splash = StartFlow.launch().get();
      assertTrue(StartFlow.waitUntil(() -> ShadowDialog.getLatestDialog() != null
          && ShadowDialog.getLatestDialog().findViewById(R.id.tv_visit_login) != null));
      Dialog loginFail = ShadowDialog.getLatestDialog();
      assertNull(shadowOf(splash).peekNextStartedActivity());

      StartFlow.restartServer();
      loginFail.findViewById(R.id.tv_visit_login).performClick();

      assertTrue(StartFlow.waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null));
      assertEquals(MainActivity.class.getName(), shadowOf(splash).peekNextStartedActivity().getComponent().getClassName());
      assertTrue(LoginManager.INSTANCE.isLogin());
    } finally {
      if (StartFlow.server == null) {
        StartFlow.restartServer();
      }
    }
  }

  @Test
  public void comingBackFromTheBackgroundShowsTheHotSplash() throws Exception {
    MMKVUtil.INSTANCE.save("is_accept_agreement", true);
    ActivityController<? extends Activity> splash = StartFlow.launch();
    assertTrue(StartFlow.waitUntil(() -> shadowOf(splash.get()).peekNextStartedActivity() != null));
    ActivityController<? extends Activity> main = StartFlow.follow(splash.get());
    splash.pause().stop().destroy();

    main.pause().stop();
    main.restart().start().resume();
    StartFlow.idle(100);

    Activity front = StartFlow.follow(main.get()).get();
    assertEquals(FrontActivity.class, front.getClass());
    assertTrue("the hot splash closes once its ad has ended", front.isFinishing());
  }

  /** Subscriber of the app's event bus. */
  public static class Events {
    final List<Boolean> background = new ArrayList<>();

    @Subscribe
    public void onEvent(BackgroundStateEvent event) {
      background.add(event.isBackground());
    }
  }

  @Test
  public void goingToTheBackgroundAndBackIsPosted() throws Exception {
    Events events = new Events();
    EventBus.getDefault().register(events);
    try {
      LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
      process.handleLifecycleEvent(Lifecycle.Event.ON_START);
      process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
      process.handleLifecycleEvent(Lifecycle.Event.ON_START);

      assertTrue(events.background.contains(true));
      assertEquals(Boolean.FALSE, events.background.get(events.background.size() - 1));
      assertTrue(App.Companion.isFromBackground());
    } finally {
      EventBus.getDefault().unregister(events);
      // the next test's app starts as a new process would, never in the background yet
      Field fromBackground = AppVisibilityTracker.class.getDeclaredField("isFromBackground");
      fromBackground.setAccessible(true);
      fromBackground.setBoolean(null, false);
    }
  }
}
