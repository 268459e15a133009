/*
 * Checks which analytics events the splash sends from launch until it starts the next screen: the
 * count taken before launch marks where this launch's events begin, so earlier ones are left out.
 */
package com.jallenia.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.applog.AppLog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

/** The analytics of the app's start: its trackers' events reach the AppLog SDK. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

  @Test
  public void theSplashReportsItsLaunchAndTheConfigItGets() throws Exception {
    int before = AppLog.getInstance().events().size();
    Activity splash = StartFlow.launch().get();
    DialogFragment agreement =
        (DialogFragment) ((FragmentActivity) splash).getSupportFragmentManager().findFragmentByTag("agreement");
    agreement.requireDialog().findViewById(com.jallenia.base.R.id.buAgree).performClick();
    // The events are read only once the splash has started its next screen, after it received its
    // config.
    assertTrue(StartFlow.waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null));

    List<AppLog.Event> sent = AppLog.getInstance().events();
    List<String> names = sent.subList(before, sent.size()).stream().map(e -> e.name).collect(Collectors.toList());
    // Exactly these two events, in this order.
    assertEquals(List.of("launch_splash", "config_data"), names);
    // The launch event is sent without parameters.
    assertEquals(0, sent.get(before).params.length());
  }
}
