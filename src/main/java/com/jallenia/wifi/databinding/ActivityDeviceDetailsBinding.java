package com.jallenia.wifi.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the device details screen, which has no views by id yet.
 */
public abstract class ActivityDeviceDetailsBinding extends ViewDataBinding {
  public ActivityDeviceDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
