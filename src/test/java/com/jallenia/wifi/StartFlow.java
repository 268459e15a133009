package com.jallenia.wifi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;

import com.jallenia.server.AppServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import unnamed.AppVisibilityTracker;
import unnamed.UsageTimeTracker;

/** Runs the app as a phone would: the server stand-in, the launcher activity, the screens it opens. */
final class StartFlow {
  static AppServer server;

  private StartFlow() {}

  /** Starts the server stand-in once, and points the app's "forfree.server" setting at it. */
  static AppServer server() throws IOException {
    if (server == null) {
      // Port 0 lets the system pick a free port. The static field keeps one server for the whole
      // test run.
      server = AppServer.start(0);
      System.setProperty("forfree.server", server.baseUrl());
    }
    return server;
  }

  static void restartServer() throws IOException {
    // Reusing the port keeps the address already in "forfree.server" valid. server() must have run
    // first.
    server = AppServer.start(server.port());
  }

  /**
   * Taps the launcher icon of an app whose process is not running: the manifest's content
   * providers are created, then its launcher activity, created, started and resumed.
   */
  static ActivityController<? extends Activity> launch() throws Exception {
    server();
    newProcess();
    Application app = RuntimeEnvironment.getApplication();
    // Providers are created before the launcher activity, as in a starting process.
    for (ProviderInfo provider : app.getPackageManager()
        .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
      Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
    }
    // getLaunchIntentForPackage returns null when the manifest has no launcher entry.
    Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    Class<? extends Activity> launcher =
        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, intent).setup();
    idle(100);
    return controller;
  }

  /**
   * Robolectric keeps static state from test to test, which a new process starts without: the
   * process lifecycle with the observers of earlier tests' apps, androidx.startup's record of what
   * it has started, and the app's own process flags.
   */
  @SuppressWarnings("unchecked")
  private static void newProcess() throws Exception {
    ProcessLifecycleOwner owner = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
    LifecycleRegistry process = (LifecycleRegistry) owner.getLifecycle();
    List<LifecycleObserver> observers = new ArrayList<>();
    // Observers are copied out first, so the registry's map is not changed while it is being
    // walked.
    for (Map.Entry<LifecycleObserver, ?> entry : (Iterable<Map.Entry<LifecycleObserver, ?>>) field(process, "observerMap").get(process)) {
      observers.add(entry.getKey());
    }
    // Removing them before the state drops means none of them gets the down events.
    observers.forEach(process::removeObserver);
    process.setCurrentState(Lifecycle.State.INITIALIZED);
    // this app's observer, the last one added (by App.onCreate)
    process.addObserver(observers.get(observers.size() - 1));
    // The counters and flags get the values a new ProcessLifecycleOwner starts with.
    field(owner, "startedCounter").setInt(owner, 0);
    field(owner, "resumedCounter").setInt(owner, 0);
    field(owner, "pauseSent").setBoolean(owner, true);
    field(owner, "stopSent").setBoolean(owner, true);
    // The next AppInitializer.getInstance builds a fresh instance with nothing recorded as
    // started.
    field(AppInitializer.class, "sInstance").set(null, null);
    field(AppVisibilityTracker.class, "isFromBackground").setBoolean(null, false);
    UsageTimeTracker.sessionStartTime = 0L;
  }

  private static Field field(Object in, String name) throws NoSuchFieldException {
    // A Class means a static field on it. Otherwise the object's own class must declare the field,
    // as getDeclaredField skips superclasses.
    Field field = (in instanceof Class ? (Class<?>) in : in.getClass()).getDeclaredField(name);
    field.setAccessible(true);
    return field;
  }

  static void idle(long millis) {
    // Runs the main-looper tasks due within the window, moving the virtual clock on by millis.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
  }

  /** Lets the main thread run, and background work (the server calls) finish, until [done] holds. */
  static boolean waitUntil(BooleanSupplier done) throws InterruptedException {
    // Virtual time moves 100 ms a round, so its deadline comes after about 200 rounds. The
    // real-time deadline caps rounds slowed by long tasks.
    long end = SystemClock.uptimeMillis() + 20000;
    long realEnd = System.currentTimeMillis() + 20000;
    while (!done.getAsBoolean()) {
      if (System.currentTimeMillis() > realEnd || SystemClock.uptimeMillis() > end) {
        // A timeout returns false, not an exception, so callers assert on the result.
        return false;
      }
      idle(100);
      // The real sleep gives background threads time to run.
      Thread.sleep(20);
    }
    return true;
  }

  /** The activity that [from] has started, or null when it started none. */
  static ActivityController<? extends Activity> follow(Activity from) throws ClassNotFoundException {
    // Consumes one started intent, which must name its component explicitly.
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
