/*
 * Declares typed references to the views of one layout as public final fields, filled once by the
 * single constructor after it hands the binding component, root and local field count to
 * ViewDataBinding. Fields and parameters are in alphabetical order of name, and the subclass fills
 * them by position, so a new view must go into the same place in both. The seven signItem views,
 * viewDayTask and viewNewTask are typed only as View, so callers must cast them to use
 * widget-specific methods.
 */
package com.jallenia.wifi.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTaskCenterBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final ImageView ivCardIdiom;

  @NonNull
  public final ImageView ivCardLucky;

  @NonNull
  public final ImageView ivCardPhone;

  @NonNull
  public final ImageView ivCardRed;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llMyGold;

  @NonNull
  public final LinearLayout llWithdraw;

  /**
   * signItem1 to signItem7 come from consecutive slots 3 to 9 in the subclass, in name order.
   */
  @NonNull
  public final View signItem1;

  @NonNull
  public final View signItem2;

  @NonNull
  public final View signItem3;

  @NonNull
  public final View signItem4;

  @NonNull
  public final View signItem5;

  @NonNull
  public final View signItem6;

  @NonNull
  public final View signItem7;

  @NonNull
  public final TextView tvMyGold;

  @NonNull
  public final TextView tvTotalIncome;

  @NonNull
  public final TextView tvTotalPoint;

  @NonNull
  public final TextView tvTotalSignDay;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final View viewDayTask;

  @NonNull
  public final View viewNewTask;

  /**
   * Seven View arguments in a row, and five TextViews, accept each other's values, so a swapped
   * pair compiles and links a field to the wrong view.
   */
  public FragmentTaskCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adView, ImageView ivCardIdiom, ImageView ivCardLucky, ImageView ivCardPhone,
      ImageView ivCardRed, LinearLayout llMain, LinearLayout llMyGold, LinearLayout llWithdraw,
      View signItem1, View signItem2, View signItem3, View signItem4, View signItem5,
      View signItem6, View signItem7, TextView tvMyGold, TextView tvTotalIncome, TextView tvTotalPoint,
      TextView tvTotalSignDay, TextView tvWithdraw, View viewDayTask, View viewNewTask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.ivCardIdiom = ivCardIdiom;
    this.ivCardLucky = ivCardLucky;
    this.ivCardPhone = ivCardPhone;
    this.ivCardRed = ivCardRed;
    this.llMain = llMain;
    this.llMyGold = llMyGold;
    this.llWithdraw = llWithdraw;
    this.signItem1 = signItem1;
    this.signItem2 = signItem2;
    this.signItem3 = signItem3;
    this.signItem4 = signItem4;
    this.signItem5 = signItem5;
    this.signItem6 = signItem6;
    this.signItem7 = signItem7;
    this.tvMyGold = tvMyGold;
    this.tvTotalIncome = tvTotalIncome;
    this.tvTotalPoint = tvTotalPoint;
    this.tvTotalSignDay = tvTotalSignDay;
    this.tvWithdraw = tvWithdraw;
    this.viewDayTask = viewDayTask;
    this.viewNewTask = viewNewTask;
  }
}
