/*
 * Gives typed access to the feedback layout's two input fields, character counter, title bar and
 * submit control, which a subclass looks up by id.
 */
package com.jallenia.wifi.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the feedback screen: content and contact fields, counter and submit.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods such as click listeners are available without a
   * cast.
   */
  @NonNull
  public final View btnSubmit;

  @NonNull
  public final TextView etContent;

  @NonNull
  public final TextView etPhone;

  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView tvCount;

  /**
   * Views arrive in alphabetical order of field name rather than layout order.
   */
  public ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnSubmit, TextView etContent, TextView etPhone, View titleBar, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etContent = etContent;
    this.etPhone = etPhone;
    this.titleBar = titleBar;
    this.tvCount = tvCount;
  }
}
