/*
 * Abstract holder for the nine views of the charts tips screen: back controls, a title image, the
 * tips background and icon, text views, and a LinearLayout exposed as scrollView. Each view is
 * passed in by position and kept in a final field. The binding component, root and field count go
 * to ViewDataBinding.
 */
package com.jallenia.wifi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the charts tips screen, in the slots that ActivityChartsShowtipsBindingImpl passes;
 * back, ivTipsBg, ivTipsIcon and tvTipsContent are the names the screen reads them by.
 */
public abstract class ActivityChartsShowtipsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView chartsShowtipsText;

  @NonNull
  public final ImageView chartsShowtipstitleImg;

  @NonNull
  public final ImageView iconImgTips;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTipsBg;

  @NonNull
  public final ImageView ivTipsIcon;

  /**
   * Despite its name, this field is typed LinearLayout, so it has no scrolling methods without a
   * cast.
   */
  @NonNull
  public final LinearLayout scrollView;

  @NonNull
  public final TextView tvTipsContent;

  /**
   * Every view is taken by position, so the arguments must follow this order exactly. Two
   * parameters of the same ImageView type that are swapped would compile but bind the wrong views.
   */
  public ActivityChartsShowtipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView chartsShowtipsText, ImageView chartsShowtipstitleImg,
      ImageView iconImgTips, ImageView ivBack, ImageView ivTipsBg, ImageView ivTipsIcon,
      LinearLayout scrollView, TextView tvTipsContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.chartsShowtipsText = chartsShowtipsText;
    this.chartsShowtipstitleImg = chartsShowtipstitleImg;
    this.iconImgTips = iconImgTips;
    this.ivBack = ivBack;
    this.ivTipsBg = ivTipsBg;
    this.ivTipsIcon = ivTipsIcon;
    this.scrollView = scrollView;
    this.tvTipsContent = tvTipsContent;
  }
}
