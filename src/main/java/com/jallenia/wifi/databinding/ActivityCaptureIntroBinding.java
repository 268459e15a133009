/*
 * Abstract holder for the scanner help page's views: the root as introRoot, the title bar and five
 * intro texts. The views are taken by position and kept in final fields.
 */
package com.jallenia.wifi.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the scanner help page; the root itself is introRoot.
 */
public abstract class ActivityCaptureIntroBinding extends ViewDataBinding {
  @NonNull
  public final View introRoot;

  @NonNull
  public final View titleBar;

  /**
   * Only the intro texts numbered 2, 3, 4, 6 and 8 are bound, so any other intro lines in the
   * layout are reached only through the root.
   */
  @NonNull
  public final TextView tvIntro2;

  @NonNull
  public final TextView tvIntro3;

  @NonNull
  public final TextView tvIntro4;

  @NonNull
  public final TextView tvIntro6;

  @NonNull
  public final TextView tvIntro8;

  /**
   * The parameter order matches slot order 0 to 6, with the root first.
   */
  public ActivityCaptureIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View introRoot, View titleBar, TextView tvIntro2, TextView tvIntro3, TextView tvIntro4,
      TextView tvIntro6, TextView tvIntro8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.introRoot = introRoot;
    this.titleBar = titleBar;
    this.tvIntro2 = tvIntro2;
    this.tvIntro3 = tvIntro3;
    this.tvIntro4 = tvIntro4;
    this.tvIntro6 = tvIntro6;
    this.tvIntro8 = tvIntro8;
  }
}
