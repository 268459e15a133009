package com.jallenia.wifi.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the location permission help screen: title bar and the two texts set in code.
 */
public abstract class ActivityHowOpenLocPermissionBinding extends ViewDataBinding {
  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView tvStep5;

  @NonNull
  public final TextView tvTip;

  /**
   * Parameters are in alphabetical field order, so the Impl passes slot 3 for tvStep5 and slot 2
   * for tvTip.
   */
  public ActivityHowOpenLocPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View titleBar, TextView tvStep5, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvStep5 = tvStep5;
    this.tvTip = tvTip;
  }
}
