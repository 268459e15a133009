/*
 * Holds typed references to the views of the fragment_network_optimization layout and offers
 * static ways to create them, either by inflating that layout or by attaching to a view already
 * inflated from it. A subclass locates the views and hands each one to the constructor, which
 * stores it in a final field. The inflate overloads route through ViewDataBinding.inflateInternal,
 * and the bind overloads route through ViewDataBinding.bind, always with the same layout id.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * overload that takes one.
 */
package com.jallenia.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.jallenia.tools.R;

public abstract class FragmentNetworkOptimizationBinding extends ViewDataBinding {
  /**
   * Every view field below is public, final and assigned exactly once in the constructor, so
   * callers read the views directly instead of calling findViewById.
   */
  @NonNull
  public final ShapeLinearLayout btnGameMust;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final GridLayout glQuestion;

  @NonNull
  public final ImageFilterView ivGameMust;

  @NonNull
  public final ImageFilterView ivNetworkMust;

  @NonNull
  public final ImageFilterView ivRocket;

  @NonNull
  public final ImageFilterView ivSpeedup;

  @NonNull
  public final ImageFilterView ivTop;

  @NonNull
  public final ImageFilterView ivVideoMust;

  @NonNull
  public final ShapeLinearLayout llOnline;

  @NonNull
  public final ShapeLinearLayout llRoute;

  @NonNull
  public final ShapeLinearLayout llSpeed;

  @NonNull
  public final ShapeLinearLayout llSpeedup;

  @NonNull
  public final ShapeLinearLayout llTestSpeed;

  @NonNull
  public final ShapeLinearLayout llWifi;

  @NonNull
  public final ShapeLinearLayout slGameMust;

  @NonNull
  public final ShapeLinearLayout slMustNetworkSafe;

  @NonNull
  public final ShapeLinearLayout slSafeMust;

  @NonNull
  public final ShapeLinearLayout slVideoMust;

  @NonNull
  public final View topViewMust;

  @NonNull
  public final TextView tvDevicesCompany;

  @NonNull
  public final TextView tvDevicesCpu;

  @NonNull
  public final TextView tvDevicesStart;

  @NonNull
  public final TextView tvDevicesVersion;

  @NonNull
  public final ShapeTextView tvSpeedup;

  @NonNull
  public final TextView tvTipsGame;

  @NonNull
  public final TextView tvTipsSafe;

  @NonNull
  public final TextView tvTipsVideo;

  @NonNull
  public final TextView tvTitleCompany;

  @NonNull
  public final TextView tvTitleCup;

  @NonNull
  public final TextView tvTitleH1;

  @NonNull
  public final TextView tvTitleH2;

  @NonNull
  public final TextView tvTitleH3;

  @NonNull
  public final TextView tvTitleStart;

  @NonNull
  public final TextView tvTitleVersion;

  /**
   * The view arguments are positional and must arrive in exactly this order. A subclass's super
   * call that swaps two views of the same type would still compile but bind the wrong view.
   * _localFieldCount is forwarded to ViewDataRBinding-style bookkeeping as the number of observed
   * local fields.
   */
  public FragmentNetworkOptimizationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeLinearLayout btnGameMust, FrameLayout flAd, GridLayout glQuestion,
      ImageFilterView ivGameMust, ImageFilterView ivNetworkMust, ImageFilterView ivRocket,
      ImageFilterView ivSpeedup, ImageFilterView ivTop, ImageFilterView ivVideoMust,
      ShapeLinearLayout llOnline, ShapeLinearLayout llRoute, ShapeLinearLayout llSpeed,
      ShapeLinearLayout llSpeedup, ShapeLinearLayout llTestSpeed, ShapeLinearLayout llWifi,
      ShapeLinearLayout slGameMust, ShapeLinearLayout slMustNetworkSafe,
      ShapeLinearLayout slSafeMust, ShapeLinearLayout slVideoMust, View topViewMust,
      TextView tvDevicesCompany, TextView tvDevicesCpu, TextView tvDevicesStart,
      TextView tvDevicesVersion, ShapeTextView tvSpeedup, TextView tvTipsGame, TextView tvTipsSafe,
      TextView tvTipsVideo, TextView tvTitleCompany, TextView tvTitleCup, TextView tvTitleH1,
      TextView tvTitleH2, TextView tvTitleH3, TextView tvTitleStart, TextView tvTitleVersion) {
    // Must run before any field assignment, since Java requires the superclass constructor first;
    // it records the component and root view on the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGameMust = btnGameMust;
    this.flAd = flAd;
    this.glQuestion = glQuestion;
    this.ivGameMust = ivGameMust;
    this.ivNetworkMust = ivNetworkMust;
    this.ivRocket = ivRocket;
    this.ivSpeedup = ivSpeedup;
    this.ivTop = ivTop;
    this.ivVideoMust = ivVideoMust;
    this.llOnline = llOnline;
    this.llRoute = llRoute;
    this.llSpeed = llSpeed;
    this.llSpeedup = llSpeedup;
    this.llTestSpeed = llTestSpeed;
    this.llWifi = llWifi;
    this.slGameMust = slGameMust;
    this.slMustNetworkSafe = slMustNetworkSafe;
    this.slSafeMust = slSafeMust;
    this.slVideoMust = slVideoMust;
    this.topViewMust = topViewMust;
    this.tvDevicesCompany = tvDevicesCompany;
    this.tvDevicesCpu = tvDevicesCpu;
    this.tvDevicesStart = tvDevicesStart;
    this.tvDevicesVersion = tvDevicesVersion;
    this.tvSpeedup = tvSpeedup;
    this.tvTipsGame = tvTipsGame;
    this.tvTipsSafe = tvTipsSafe;
    this.tvTipsVideo = tvTipsVideo;
    this.tvTitleCompany = tvTitleCompany;
    this.tvTitleCup = tvTitleCup;
    this.tvTitleH1 = tvTitleH1;
    this.tvTitleH2 = tvTitleH2;
    this.tvTitleH3 = tvTitleH3;
    this.tvTitleStart = tvTitleStart;
    this.tvTitleVersion = tvTitleVersion;
  }

  /**
   * Convenience form for callers that have no binding component of their own.
   */
  @NonNull
  public static FragmentNetworkOptimizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Root and attachToRoot have their usual LayoutInflater meaning. When attachToRoot is true, the
   * inflated layout is added to root. When it is false, root only supplies layout parameters for
   * the layout's top view.
   */
  @Deprecated
  @NonNull
  public static FragmentNetworkOptimizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the returned binding always matches this class's field set
    // regardless of which overload the caller used.
    return ViewDataBinding.<FragmentNetworkOptimizationBinding>inflateInternal(inflater, R.layout.fragment_network_optimization, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching. The top view therefore gets no layout
   * parameters from a container until it is added to one.
   */
  @NonNull
  public static FragmentNetworkOptimizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNetworkOptimizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false mirrors LayoutInflater.inflate(id, null, false): the caller must add
    // the returned root view to a hierarchy itself.
    return ViewDataBinding.<FragmentNetworkOptimizationBinding>inflateInternal(inflater, R.layout.fragment_network_optimization, null, false, component);
  }

  /**
   * The view must be the root of a hierarchy inflated from fragment_network_optimization; it is
   * not a container to inflate into.
   */
  public static FragmentNetworkOptimizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNetworkOptimizationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, relying on the layout id to pick
    // the matching concrete binding.
    return (FragmentNetworkOptimizationBinding)bind(component, view, R.layout.fragment_network_optimization);
  }
}
