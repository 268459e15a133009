/*
 * Holds typed references to the hotspot info layout's views, which a subclass resolves by id and
 * passes to the constructor.
 */
package com.jallenia.wifi.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the hotspot info screen: name, signal level, encryption and report.
 */
public abstract class ActivityHotspotBinding extends ViewDataBinding {
  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as plain View, so text methods on it need a cast.
   */
  @NonNull
  public final View tvReport;

  @NonNull
  public final TextView tvWifiPassword;

  /**
   * Views arrive in alphabetical order of field name, not in layout order.
   */
  public ActivityHotspotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View titleBar, TextView tvLevel, TextView tvName, View tvReport, TextView tvWifiPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvReport = tvReport;
    this.tvWifiPassword = tvWifiPassword;
  }
}
