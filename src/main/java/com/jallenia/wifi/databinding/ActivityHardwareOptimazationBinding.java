/*
 * Exposes the hardware optimisation layout's views. They are a status text, four rows each pairing
 * a text with a load image, a LoadingAnimView, a start text and the title bar. A subclass resolves
 * all of them and passes them in.
 */
package com.jallenia.wifi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jallenia.wifi.view.LoadingAnimView;

/**
 * Views of the hardware optimisation screen: status text, four step rows and start.
 */
public abstract class ActivityHardwareOptimazationBinding extends ViewDataBinding {
  /**
   * Typed as the app's own LoadingAnimView, so callers reach its methods without a cast.
   */
  @NonNull
  public final LoadingAnimView avLeft;

  @NonNull
  public final ImageView ivFirstLoad;

  @NonNull
  public final ImageView ivFourthLoad;

  @NonNull
  public final ImageView ivSecondLoad;

  @NonNull
  public final ImageView ivThirdLoad;

  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvLeft2;

  @NonNull
  public final TextView tvLeft3;

  @NonNull
  public final TextView tvLeft4;

  @NonNull
  public final TextView tvOptimization;

  @NonNull
  public final TextView tvStart;

  /**
   * Twelve views arrive in alphabetical field order, so the image parameters run first, fourth,
   * second, third. Swapping two of them by position would pair the wrong image with a row.
   */
  public ActivityHardwareOptimazationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoadingAnimView avLeft, ImageView ivFirstLoad, ImageView ivFourthLoad, ImageView ivSecondLoad,
      ImageView ivThirdLoad, View titleBar, TextView tvLeft, TextView tvLeft2, TextView tvLeft3,
      TextView tvLeft4, TextView tvOptimization, TextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avLeft = avLeft;
    this.ivFirstLoad = ivFirstLoad;
    this.ivFourthLoad = ivFourthLoad;
    this.ivSecondLoad = ivSecondLoad;
    this.ivThirdLoad = ivThirdLoad;
    this.titleBar = titleBar;
    this.tvLeft = tvLeft;
    this.tvLeft2 = tvLeft2;
    this.tvLeft3 = tvLeft3;
    this.tvLeft4 = tvLeft4;
    this.tvOptimization = tvOptimization;
    this.tvStart = tvStart;
  }
}
