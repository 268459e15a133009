/*
 * Declares typed references to the views of one layout as public final fields, each set once by
 * the single constructor. The constructor first hands the binding component, root view and local
 * field count to ViewDataBinding, then copies each view argument into its field as given. The
 * fields and the constructor parameters share one alphabetical order of name. The subclass fills
 * them by position, so adding or renaming a view means moving it to the same place in both lists.
 */
package com.jallenia.wifi.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentNetworkToolsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llCityRank;

  @NonNull
  public final LinearLayout llFaultTools;

  @NonNull
  public final LinearLayout llGameSpeed;

  @NonNull
  public final LinearLayout llRoutePercent;

  @NonNull
  public final LinearLayout llRouteRank;

  @NonNull
  public final LinearLayout llSpeedRank;

  @NonNull
  public final LinearLayout llTools;

  @NonNull
  public final LinearLayout llToolsView1;

  @NonNull
  public final LinearLayout llToolsView2;

  @NonNull
  public final LinearLayout llToolsView3;

  @NonNull
  public final LinearLayout llToolsView4;

  @NonNull
  public final LinearLayout llVideoSpeed;

  /**
   * These four sort by the spelled number (Five, Four, Three, Two), which is why they sit in that
   * order here and in the constructor.
   */
  @NonNull
  public final TextView removeObstaclesFiveBtn;

  @NonNull
  public final TextView removeObstaclesFourBtn;

  @NonNull
  public final TextView removeObstaclesThreeBtn;

  @NonNull
  public final TextView removeObstaclesTwoBtn;

  /**
   * scrollRoot is the layout's root view, taken from slot 0 of the subclass's mapped array.
   */
  @NonNull
  public final ScrollView scrollRoot;

  @NonNull
  public final TextView tvSpeedImprove;

  @NonNull
  public final TextView tvToolsView1;

  @NonNull
  public final TextView tvToolsView2;

  @NonNull
  public final TextView tvToolsView3;

  @NonNull
  public final TextView tvToolsView4;

  /**
   * Arguments bind by position, not by name. With 24 views of only five types, swapping two
   * LinearLayout or two TextView arguments still compiles and links a field to the wrong view.
   */
  public FragmentNetworkToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adView, ImageView ivBg, LinearLayout llCityRank, LinearLayout llFaultTools,
      LinearLayout llGameSpeed, LinearLayout llRoutePercent, LinearLayout llRouteRank,
      LinearLayout llSpeedRank, LinearLayout llTools, LinearLayout llToolsView1,
      LinearLayout llToolsView2, LinearLayout llToolsView3, LinearLayout llToolsView4,
      LinearLayout llVideoSpeed, TextView removeObstaclesFiveBtn, TextView removeObstaclesFourBtn,
      TextView removeObstaclesThreeBtn, TextView removeObstaclesTwoBtn, ScrollView scrollRoot,
      TextView tvSpeedImprove, TextView tvToolsView1, TextView tvToolsView2, TextView tvToolsView3,
      TextView tvToolsView4) {
    // ViewDataBinding must be set up before the fields; _localFieldCount sizes its table of
    // observed fields, and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.ivBg = ivBg;
    this.llCityRank = llCityRank;
    this.llFaultTools = llFaultTools;
    this.llGameSpeed = llGameSpeed;
    this.llRoutePercent = llRoutePercent;
    this.llRouteRank = llRouteRank;
    this.llSpeedRank = llSpeedRank;
    this.llTools = llTools;
    this.llToolsView1 = llToolsView1;
    this.llToolsView2 = llToolsView2;
    this.llToolsView3 = llToolsView3;
    this.llToolsView4 = llToolsView4;
    this.llVideoSpeed = llVideoSpeed;
    this.removeObstaclesFiveBtn = removeObstaclesFiveBtn;
    this.removeObstaclesFourBtn = removeObstaclesFourBtn;
    this.removeObstaclesThreeBtn = removeObstaclesThreeBtn;
    this.removeObstaclesTwoBtn = removeObstaclesTwoBtn;
    this.scrollRoot = scrollRoot;
    this.tvSpeedImprove = tvSpeedImprove;
    this.tvToolsView1 = tvToolsView1;
    this.tvToolsView2 = tvToolsView2;
    this.tvToolsView3 = tvToolsView3;
    // The @NonNull marks are promises to readers of the fields; no check is made here, so a null
    // argument is stored as is.
    this.tvToolsView4 = tvToolsView4;
  }
}
