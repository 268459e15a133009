/*
 * A runnable walk through the app's start that prints rather than asserts: it launches the splash,
 * saves and prints the agreement dialog, taps agree, follows the splash to the main screen and
 * saves and prints that too. show measures and lays out a view tree itself before drawing it to a
 * PNG, and printTexts lists the visible, non-empty texts in depth-first order.
 */
package com.jallenia.wifi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command (not part of the test run): the app started from its launcher icon as
 * a new user, with Robolectric as the phone. It agrees to the agreement, lands on the main screen,
 * prints what each screen shows and writes screenshots to app/target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

  @Test
  public void start() throws Exception {
    // Prints the address the app's requests go to during this run.
    System.out.println("server stand-in at " + StartFlow.server().baseUrl());
    ActivityController<? extends Activity> splash = StartFlow.launch();
    System.out.println("launched " + splash.get().getClass().getName());

    DialogFragment agreement = (DialogFragment)
        ((FragmentActivity) splash.get()).getSupportFragmentManager().findFragmentByTag("agreement");
    View dialog = agreement.requireDialog().getWindow().getDecorView();
    show("agreement dialog", dialog, "start-agreement.png");
    System.out.println("tapping agree");
    dialog.findViewById(com.jallenia.base.R.id.buAgree).performClick();

    // Only a started next screen shows that the tap took effect; without it the run stops with an
    // AssertionError.
    if (!StartFlow.waitUntil(() -> shadowOf(splash.get()).peekNextStartedActivity() != null)) {
      throw new AssertionError("the splash did not go on");
    }
    Activity main = StartFlow.follow(splash.get()).get();
    // The splash is taken through its end of life once the main screen exists.
    splash.pause().stop().destroy();
    System.out.println("landed on " + main.getClass().getName());
    show("main screen", main.getWindow().getDecorView(), "start-main.png");
  }

  private static void show(String name, View root, String png) throws Exception {
    // 720 by up to 1280 pixels is the 360dp by 640dp screen of the Config qualifiers at xhdpi,
    // twice the dp values.
    root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
    root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
    System.out.println("--- " + name + ": visible texts ---");
    printTexts(root);
    // The height is at least 1 because createBitmap rejects a zero size.
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    // The dark background makes transparent parts of the view stand out in the screenshot.
    canvas.drawColor(Color.DKGRAY);
    root.draw(canvas);
    // A relative path, resolved against the working directory; FileOutputStream throws if the
    // target folder does not exist.
    File file = new File("target", png);
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("screenshot: " + file.getAbsolutePath());
  }

  private static void printTexts(View view) {
    // A hidden view is skipped with all of its children, whether INVISIBLE or GONE.
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      System.out.println("  " + ((TextView) view).getText());
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        printTexts(group.getChildAt(i));
      }
    }
  }
}
