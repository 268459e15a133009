package com.jallenia.wifi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import com.jallenia.server.AppServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Runs the app as a phone would: the server stand-in, the launcher activity, the screens it opens. */
final class StartFlow {
  static AppServer server;

  private StartFlow() {}

  /** Starts the server stand-in once, and points the app's "forfree.server" setting at it. */
  static AppServer server() throws IOException {
    if (server == null) {
      server = AppServer.start(0);
      System.setProperty("forfree.server", server.baseUrl());
    }
    return server;
  }

  static void restartServer() throws IOException {
    server = AppServer.start(server.port());
  }

  /** Taps the launcher icon: the manifest's launcher activity, created, started and resumed. */
  static ActivityController<? extends Activity> launch() throws Exception {
    server();
    Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    Class<? extends Activity> launcher =
        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, intent).setup();
    idle(100);
    return controller;
  }

  static void idle(long millis) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
  }

  /** Lets the main thread run, and background work (the server calls) finish, until [done] holds. */
  static boolean waitUntil(BooleanSupplier done) throws InterruptedException {
    long end = SystemClock.uptimeMillis() + 20000;
    long realEnd = System.currentTimeMillis() + 20000;
    while (!done.getAsBoolean()) {
      if (System.currentTimeMillis() > realEnd || SystemClock.uptimeMillis() > end) {
        return false;
      }
      idle(100);
      Thread.sleep(20);
    }
    return true;
  }

  /** The activity that [from] has started, or null when it started none. */
  static ActivityController<? extends Activity> follow(Activity from) throws ClassNotFoundException {
    Intent next = shadowOf(from).getNextStartedActivity();
    if (next == null) {
      return null;
    }
    Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
    ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, next).setup();
    idle(100);
    return controller;
  }
}
