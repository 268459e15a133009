/*
 * Abstract holder for the about screen's views. The subclass constructor finds each view and
 * passes it in, and it is kept in a final field. The binding component, the root and the count of
 * observed fields go to ViewDataBinding unchanged.
 */
package com.jallenia.wifi.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the about screen: version, channel, the agreement links and logout.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final View titleBar;

  @NonNull
  public final View tvAccount;

  /**
   * Only the channel and version fields are typed TextView, so their text can be set without a
   * cast. The other views are plain View.
   */
  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final View tvLogout;

  @NonNull
  public final View tvPolicy;

  @NonNull
  public final View tvService;

  @NonNull
  public final TextView tvVersion;

  /**
   * The views are taken by position, so a caller must pass them in exactly this parameter order,
   * which is not the order of their ids in the layout.
   */
  public ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View titleBar, View tvAccount, TextView tvChannel, View tvLogout, View tvPolicy,
      View tvService, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvAccount = tvAccount;
    this.tvChannel = tvChannel;
    this.tvLogout = tvLogout;
    this.tvPolicy = tvPolicy;
    this.tvService = tvService;
    this.tvVersion = tvVersion;
  }
}
