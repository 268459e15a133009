/*
 * Tests the ping screen under Robolectric against the loopback host, and the ping output parser on
 * its own. The screen test sets a custom host and waits for live replies. It then checks that
 * stopping a run stores one history record, that the history screen lists it under that host, and
 * that confirming the delete empties the list. Background work is awaited with
 * StartFlow.waitUntil, and the stored record count is read on a separate thread. The parser test
 * feeds one parser several output lines and checks its running counts and loss rate.
 */
package com.jallenia.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.hnfywifi.forfree.R;
import com.jallenia.wifi.databinding.ActivityPingBinding;
import com.jallenia.wifi.databinding.ActivityPingHistoryBinding;
import com.jallenia.wifi.ui.wifi.activity.PingActivity;
import com.jallenia.wifi.ui.wifi.activity.PingHistoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Executors;

import unnamed.AppDatabase;
import unnamed.PingResult;
import unnamed.PingUtil;

/** The ping test (system ping of 127.0.0.1 only), its saved record, the history and its clearing. */
@RunWith(RobolectricTestRunner.class)
public class PingTest {

  /**
   * Any step that runs on a background thread is awaited rather than checked at once, because
   * replies, saves and deletes all land later.
   */
  @Test
  public void customHostPingIsSavedUnderItsHostAndTheHistoryListsAndClearsIt() throws Exception {
    // execution 1: no automatic start (which would ping the default outside host)
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), PingActivity.class).putExtra("execution", 1);
    PingActivity ping = Robolectric.buildActivity(PingActivity.class, intent).setup().get();
    ActivityPingBinding b = ping.mDataBinding;
    // The edit button opens the host editor, and tapping the edit layout commits the typed host to
    // tvHost.
    b.butEditHost.performClick();
    b.etHost.setText("127.0.0.1");
    b.editLayout.performClick();
    assertEquals("127.0.0.1", b.tvHost.getText().toString());
    assertTrue(StartFlow.waitUntil(() -> b.rvPing.getAdapter().getItemCount() >= 2));
    assertEquals("停止", b.butStartPing.getText().toString());
    assertEquals("0.00%", b.tvLossRate.getText().toString());

    b.butStartPing.performClick(); // stop: saves the record
    // Stopping empties the live reply list at once, even though the record is still being written.
    assertEquals(0, b.rvPing.getAdapter().getItemCount());
    assertTrue(StartFlow.waitUntil(() -> savedRecords() == 1)); // written off the main thread
    b.butTitleHistory.performClick();
    // follow hands back the activity that the history click started, cast here to the history
    // screen.
    PingHistoryActivity history = (PingHistoryActivity) StartFlow.follow(ping).get();
    ActivityPingHistoryBinding h = history.mDataBinding;
    RecyclerView list = h.recyclerView;
    assertTrue(StartFlow.waitUntil(() -> list.getAdapter().getItemCount() == 1));
    // A RecyclerView creates no child views until it is measured and laid out, so getChildAt(0)
    // would be null without these two calls.
    list.measure(0, 0);
    list.layout(0, 0, 1080, 1920);
    TextView host = list.getChildAt(0).findViewById(R.id.tv_ping_history_host);
    assertEquals("127.0.0.1", host.getText().toString());

    h.butTitleDelete.performClick();
    // Lets the posted fragment transaction run, so findFragmentByTag can find the "affirm" dialog.
    StartFlow.idle(100);
    DialogFragment affirm = (DialogFragment) history.getSupportFragmentManager().findFragmentByTag("affirm");
    affirm.requireView().findViewById(R.id.tv_confirm).performClick();
    assertTrue(StartFlow.waitUntil(() -> list.getAdapter().getItemCount() == 0));
  }

  /**
   * Runs the count query on a new single-thread executor and blocks on the Future, so the query
   * never runs on the main thread.
   */
  private static int savedRecords() {
    try {
      return Executors.newSingleThreadExecutor()
          .submit(() -> AppDatabase.instance.getDatabase().historyDao().getCount()).get();
    } catch (Exception e) {
      // Wraps any failure so the helper can be called from a waitUntil lambda that declares no
      // checked exceptions.
      throw new AssertionError(e);
    }
  }

  @Test
  public void parserReadsRepliesAndCountsLostPackets() {
    // One parser carries its counts from line to line, so the lines must be fed in this order.
    PingUtil.Parser parser = new PingUtil.Parser();
    // The header line holds no reply or sequence number, so it gives no result.
    assertNull(parser.parse("PING 127.0.0.1 (127.0.0.1) 56(84) bytes of data."));
    // A first reply with time=12.6 gives delay 13, loss 0.0, one sent and one received.
    assertEquals(new PingResult(13, 0.0, 1, 1),
        parser.parse("64 bytes from 127.0.0.1: icmp_seq=1 ttl=64 time=12.6 ms"));
    // A line with icmp_seq=2 but no "bytes from" counts as sent and not received: 2 sent, 1
    // received, loss 50.0, delay 0.
    assertEquals(new PingResult(0, 50.0, 2, 1), parser.parse("no answer yet for icmp_seq=2"));
    // A reply at icmp_seq=3 with time=0.045 gives delay 0; 3 sent and 2 received leave a loss of 1
    // in 3, about 33.33.
    PingResult afterLoss = parser.parse("64 bytes from 127.0.0.1: icmp_seq=3 ttl=64 time=0.045 ms");
    assertEquals(0, afterLoss.delay());
    assertEquals(3, afterLoss.sentCount());
    assertEquals(2, afterLoss.receivedCount());
    assertEquals(100.0 / 3, afterLoss.lossRate(), 0.001);
  }
}
