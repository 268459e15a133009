package com.jallenia.wifi.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the account security screen, a static page with no views by id.
 */
public abstract class ActivityAccountSecurityBinding extends ViewDataBinding {
  /**
   * Only the root is passed through. There are no view fields to set.
   */
  public ActivityAccountSecurityBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
