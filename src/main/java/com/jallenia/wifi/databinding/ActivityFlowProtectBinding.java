/*
 * Holds typed references to the views of the traffic optimisation layout, including a Lottie
 * animation, a RecyclerView of app icons and a FrameLayout. Callers can drive them without looking
 * them up, because a subclass finds each one by id and passes it to the constructor.
 */
package com.jallenia.wifi.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Views of the traffic optimisation screen: progress animation, app icons and result.
 */
public abstract class ActivityFlowProtectBinding extends ViewDataBinding {
  /**
   * A FrameLayout, so callers can add child views into it directly; the other containers are kept
   * as plain View.
   */
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final View backView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final View optimizingGroup;

  @NonNull
  public final View resultDetailView;

  @NonNull
  public final View resultView;

  /**
   * Keeps its RecyclerView type, so callers can set an adapter and layout manager without a cast.
   */
  @NonNull
  public final RecyclerView rvAppIcons;

  @NonNull
  public final TextView tvFlowComplete;

  @NonNull
  public final TextView tvTip;

  /**
   * The nine views arrive alphabetically by field name, not in the order they appear in the
   * layout.
   */
  public ActivityFlowProtectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adView, View backView, LottieAnimationView lottieView, View optimizingGroup,
      View resultDetailView, View resultView, RecyclerView rvAppIcons, TextView tvFlowComplete,
      TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.backView = backView;
    this.lottieView = lottieView;
    this.optimizingGroup = optimizingGroup;
    this.resultDetailView = resultDetailView;
    this.resultView = resultView;
    this.rvAppIcons = rvAppIcons;
    this.tvFlowComplete = tvFlowComplete;
    this.tvTip = tvTip;
  }
}
