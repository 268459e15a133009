/*
 * Declares a layout's views as final fields. A subclass fills them by calling the one constructor
 * with the views in its parameter order. The constructor only forwards the binding component, root
 * and field count to ViewDataBinding and stores each view.
 */
package com.jallenia.wifi.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final ImageView ivAdA;

  @NonNull
  public final ImageView ivAdB;

  @NonNull
  public final ImageView ivAdC;

  @NonNull
  public final ImageView ivGiveCallFee;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LottieAnimationView redpackAnimation;

  @NonNull
  public final LinearLayout llCapture;

  @NonNull
  public final LinearLayout llFeedback;

  /**
   * This field is a ConstraintLayout, while llCapture, llFeedback and llSetting are LinearLayouts.
   * Changing a view's type in the layout means changing this field type and the subclass's cast
   * together.
   */
  @NonNull
  public final ConstraintLayout llHardwareOptimization;

  @NonNull
  public final ImageView ivMessages;

  @NonNull
  public final ConstraintLayout llNetSpeed;

  @NonNull
  public final ConstraintLayout llNetworkAcceleration;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final ConstraintLayout llWifiGuard;

  @NonNull
  public final TextView tvName;

  public FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adView, ImageView ivAdA, ImageView ivAdB, ImageView ivAdC,
      ImageView ivGiveCallFee, CircleImageView ivHead, LottieAnimationView redpackAnimation,
      LinearLayout llCapture, LinearLayout llFeedback,
      ConstraintLayout llHardwareOptimization, ImageView ivMessages, ConstraintLayout llNetSpeed,
      ConstraintLayout llNetworkAcceleration, LinearLayout llSetting,
      ConstraintLayout llWifiGuard, TextView tvName) {
    // _localFieldCount sizes the superclass's table of observed fields; the subclass passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.ivAdA = ivAdA;
    this.ivAdB = ivAdB;
    this.ivAdC = ivAdC;
    this.ivGiveCallFee = ivGiveCallFee;
    this.ivHead = ivHead;
    this.redpackAnimation = redpackAnimation;
    this.llCapture = llCapture;
    this.llFeedback = llFeedback;
    this.llHardwareOptimization = llHardwareOptimization;
    this.ivMessages = ivMessages;
    this.llNetSpeed = llNetSpeed;
    this.llNetworkAcceleration = llNetworkAcceleration;
    this.llSetting = llSetting;
    this.llWifiGuard = llWifiGuard;
    this.tvName = tvName;
  }
}
