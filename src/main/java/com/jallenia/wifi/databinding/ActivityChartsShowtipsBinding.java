package com.jallenia.wifi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the charts tips screen, in the slots that ActivityChartsShowtipsBindingImpl passes.
 */
public abstract class ActivityChartsShowtipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView chartsShowtipsText;

  @NonNull
  public final ImageView chartsShowtipstitleImg;

  @NonNull
  public final ImageView iconImgTips;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout scrollView;

  public ActivityChartsShowtipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chartsShowtipsText, ImageView chartsShowtipstitleImg, ImageView iconImgTips,
      ImageView ivBack, LinearLayout scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartsShowtipsText = chartsShowtipsText;
    this.chartsShowtipstitleImg = chartsShowtipstitleImg;
    this.iconImgTips = iconImgTips;
    this.ivBack = ivBack;
    this.scrollView = scrollView;
  }
}
