/*
 * Holds the data-count screen's nine views as public final fields. Each constructor argument is
 * stored in the field of the same name after the component, root and local field count are passed
 * to ViewDataBinding.
 */
package com.jallenia.wifi.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDataCountBinding extends ViewDataBinding {
  @NonNull
  public final EditText etTime;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView textview1;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvResultText;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * ActivityDataCountBindingImpl passes the view with id time (slot 6) as textview1 and et_time
   * (slot 7) as etTime. The argument order there must match this parameter list.
   */
  public ActivityDataCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etTime, ImageView ivBack, RelativeLayout rlTop, TextView textview1,
      TextView tvCurrentTime, TextView tvResult, TextView tvResultText, TextView tvStartTime,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTime = etTime;
    this.ivBack = ivBack;
    this.rlTop = rlTop;
    this.textview1 = textview1;
    this.tvCurrentTime = tvCurrentTime;
    this.tvResult = tvResult;
    this.tvResultText = tvResultText;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
  }
}
