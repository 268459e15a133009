/*
 * Declares the data-monitor screen's views as public final fields in two groups. The dm-prefixed
 * group has two ConstraintLayouts, five images, texts, two TabLayouts, a LineChart and a
 * RecyclerView. The second group has its own LineChart, RecyclerView, TabLayout, title bar, and
 * speed and total texts. The constructor hands the component, root and local field count to
 * ViewDataBinding and stores each view argument in its field. Nothing is bound here, so callers
 * fill the charts, lists and texts themselves.
 */
package com.jallenia.wifi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityDataMonitorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout dmCsl1;

  @NonNull
  public final ConstraintLayout dmCsl2;

  @NonNull
  public final TextView dmData;

  @NonNull
  public final TextView dmDataall;

  @NonNull
  public final TabLayout dmDataorwifi;

  @NonNull
  public final ImageView dmImg1;

  @NonNull
  public final ImageView dmImg2;

  @NonNull
  public final ImageView dmImg3;

  @NonNull
  public final ImageView dmImg4;

  @NonNull
  public final ImageView dmImg5;

  @NonNull
  public final LineChart dmLc;

  @NonNull
  public final RecyclerView dmRecy;

  @NonNull
  public final TabLayout dmTl;

  /**
   * A plain View, unlike titleBar, which is a RelativeLayout.
   */
  @NonNull
  public final View dmTop;

  @NonNull
  public final TextView dmTxt1;

  @NonNull
  public final TextView dmTxt2;

  @NonNull
  public final TextView dmVdown;

  @NonNull
  public final TextView dmVup;

  @NonNull
  public final TextView dmWifi;

  /**
   * A second LineChart, separate from dmLc; in the Impl it takes slot 22, while dmLc takes slot
   * 16.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final RecyclerView rvAppUsage;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TabLayout tlUsageType;

  @NonNull
  public final TextView tvDownloadSpeed;

  @NonNull
  public final TextView tvMobileTotal;

  /**
   * The only view whose id comes from com.jallenia.base.R (tv_tips, slot 17).
   */
  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvUploadSpeed;

  @NonNull
  public final TextView tvWifiTotal;

  /**
   * Takes 29 views in field order. Neighbours of the same type, such as the two LineCharts or the
   * three TabLayouts, can be swapped without a compile error, so the caller's order decides which
   * view each field gets.
   */
  public ActivityDataMonitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout dmCsl1, ConstraintLayout dmCsl2, TextView dmData, TextView dmDataall,
      TabLayout dmDataorwifi, ImageView dmImg1, ImageView dmImg2, ImageView dmImg3,
      ImageView dmImg4, ImageView dmImg5, LineChart dmLc, RecyclerView dmRecy, TabLayout dmTl,
      View dmTop, TextView dmTxt1, TextView dmTxt2, TextView dmVdown, TextView dmVup, TextView dmWifi,
      LineChart lineChart, RecyclerView rvAppUsage, RelativeLayout titleBar, TabLayout tlUsageType,
      TextView tvDownloadSpeed, TextView tvMobileTotal, TextView tvTips, TextView tvTotal,
      TextView tvUploadSpeed, TextView tvWifiTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dmCsl1 = dmCsl1;
    this.dmCsl2 = dmCsl2;
    this.dmData = dmData;
    this.dmDataall = dmDataall;
    this.dmDataorwifi = dmDataorwifi;
    this.dmImg1 = dmImg1;
    this.dmImg2 = dmImg2;
    this.dmImg3 = dmImg3;
    this.dmImg4 = dmImg4;
    this.dmImg5 = dmImg5;
    this.dmLc = dmLc;
    this.dmRecy = dmRecy;
    this.dmTl = dmTl;
    this.dmTop = dmTop;
    this.dmTxt1 = dmTxt1;
    this.dmTxt2 = dmTxt2;
    this.dmVdown = dmVdown;
    this.dmVup = dmVup;
    this.dmWifi = dmWifi;
    this.lineChart = lineChart;
    this.rvAppUsage = rvAppUsage;
    this.titleBar = titleBar;
    this.tlUsageType = tlUsageType;
    this.tvDownloadSpeed = tvDownloadSpeed;
    this.tvMobileTotal = tvMobileTotal;
    this.tvTips = tvTips;
    this.tvTotal = tvTotal;
    this.tvUploadSpeed = tvUploadSpeed;
    this.tvWifiTotal = tvWifiTotal;
  }
}
