/*
 * Holds typed references to the six text views of the device details layout, so callers can fill
 * them without looking each one up. A subclass resolves every view from the inflated hierarchy and
 * passes it to the constructor.
 */
package com.jallenia.wifi.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the device details screen: its six values.
 */
public abstract class ActivityDeviceDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCpu;

  @NonNull
  public final TextView tvMemory;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvScreen;

  @NonNull
  public final TextView tvStorage;

  @NonNull
  public final TextView tvSystem;

  /**
   * Views arrive in alphabetical order of field name, not layout order, so the subclass's slot
   * mapping decides which view lands in which parameter.
   */
  public ActivityDeviceDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCpu, TextView tvMemory, TextView tvModel, TextView tvScreen, TextView tvStorage, TextView tvSystem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCpu = tvCpu;
    this.tvMemory = tvMemory;
    this.tvModel = tvModel;
    this.tvScreen = tvScreen;
    this.tvStorage = tvStorage;
    this.tvSystem = tvSystem;
  }
}
