package com.jallenia.wifi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the anti-rubbing help screen: only the title bar has an id.
 */
public abstract class ActivityHowAntiRubbingBinding extends ViewDataBinding {
  @NonNull
  public final View titleBar;

  /**
   * The view arrives already looked up by the subclass; this class only stores it.
   */
  public ActivityHowAntiRubbingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }
}
