/*
 * Abstract holder for the ranking list screen: the back view, the type icon and label, and the
 * RecyclerView list. The views are passed in by position and kept in final fields.
 */
package com.jallenia.wifi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the ranking list screen: back, type icon and label, and the list.
 */
public abstract class ActivityChartsBinding extends ViewDataBinding {
  @NonNull
  public final View ivChartsBack;

  @NonNull
  public final ImageView ivTypeIcon;

  @NonNull
  public final RecyclerView rvCharts;

  @NonNull
  public final TextView tvTypeLabel;

  /**
   * Parameter order is alphabetical by field, so rvCharts comes before tvTypeLabel even though its
   * slot number is higher.
   */
  public ActivityChartsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ivChartsBack, ImageView ivTypeIcon, RecyclerView rvCharts, TextView tvTypeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChartsBack = ivChartsBack;
    this.ivTypeIcon = ivTypeIcon;
    this.rvCharts = rvCharts;
    this.tvTypeLabel = tvTypeLabel;
  }
}
