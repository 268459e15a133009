/*
 * Declares the security-check screen's views as public final fields, typed by kind: an ad
 * container, four ConstraintLayout rows, load and icon images, two LinearLayouts, a Lottie
 * animation, a title view and the texts. The constructor takes every view in declaration order,
 * passes the component, root and local field count to ViewDataBinding, and stores each argument in
 * its field. ActivityCheckSecurityBindingImpl supplies these views, cast from its slot array.
 * Nothing is bound or observed here, so code that reads the fields sets their content itself.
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

public abstract class ActivityCheckSecurityBinding extends ViewDataBinding {
  /**
   * Holds the view found under ad_view, which is slot 7 in ActivityCheckSecurityBindingImpl.
   */
  @NonNull
  public final FrameLayout adContainer;

  /**
   * Each of the four ConstraintLayout fields is one feature row, holding an icon, a state text, an
   * action text and a load image.
   */
  @NonNull
  public final ConstraintLayout clRubNet;

  @NonNull
  public final ConstraintLayout clSignalEnhance;

  @NonNull
  public final ConstraintLayout clSpeedTest;

  @NonNull
  public final ConstraintLayout clWifiGuard;

  @NonNull
  public final ImageView ivFifthLoad;

  @NonNull
  public final ImageView ivFirstLoad;

  @NonNull
  public final ImageView ivFourthLoad;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final ImageView ivIcon4;

  @NonNull
  public final ImageView ivIcon5;

  @NonNull
  public final ImageView ivSecondLoad;

  @NonNull
  public final ImageView ivThirdLoad;

  @NonNull
  public final LinearLayout llFunc;

  @NonNull
  public final LinearLayout llStartCheck;

  /**
   * Animation view from the Lottie library, found under lottie_view in slot 2.
   */
  @NonNull
  public final LottieAnimationView lottieView;

  /**
   * Typed as a plain View, so callers get no layout-specific methods without a cast.
   */
  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView tvCheckClient;

  @NonNull
  public final TextView tvCheckResult;

  @NonNull
  public final TextView tvGuardState;

  @NonNull
  public final TextView tvHardwareOptimazation;

  @NonNull
  public final TextView tvHardwareState;

  @NonNull
  public final TextView tvNetSpeed;

  @NonNull
  public final TextView tvOpenGuard;

  @NonNull
  public final TextView tvRubNetState;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSignalEnhance;

  @NonNull
  public final TextView tvSignalState;

  @NonNull
  public final TextView tvSpeedTest;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStartCheck;

  // The result texts under the names the screen reads: the state views above under a second name.
  @NonNull
  public final TextView tvClientCount;

  @NonNull
  public final TextView tvGuardStatus;

  @NonNull
  public final TextView tvHardwareStatus;

  @NonNull
  public final TextView tvSignalStatus;

  @NonNull
  public final TextView tvSpeedResult;

  /**
   * Parameters follow the order in which the fields are declared. Callers pass them by position,
   * so swapping two arguments of the same type still compiles but binds the wrong view.
   */
  public ActivityCheckSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, ConstraintLayout clRubNet, ConstraintLayout clSignalEnhance,
      ConstraintLayout clSpeedTest, ConstraintLayout clWifiGuard, ImageView ivFifthLoad,
      ImageView ivFirstLoad, ImageView ivFourthLoad, ImageView ivIcon1, ImageView ivIcon2,
      ImageView ivIcon3, ImageView ivIcon4, ImageView ivIcon5, ImageView ivSecondLoad,
      ImageView ivThirdLoad, LinearLayout llFunc, LinearLayout llStartCheck,
      LottieAnimationView lottieView, View titleBar, TextView tvCheckClient, TextView tvCheckResult,
      TextView tvGuardState, TextView tvHardwareOptimazation, TextView tvHardwareState,
      TextView tvNetSpeed, TextView tvOpenGuard, TextView tvRubNetState, TextView tvScore,
      TextView tvSignalEnhance, TextView tvSignalState, TextView tvSpeedTest, TextView tvStart,
      TextView tvStartCheck, TextView tvClientCount, TextView tvGuardStatus, TextView tvHardwareStatus, TextView tvSignalStatus, TextView tvSpeedResult) {
    // _localFieldCount is the number of observable fields that ViewDataBinding tracks.
    // ActivityCheckSecurityBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field takes its argument exactly as passed, with no null check. @NonNull therefore
    // holds only if every view was found in the layout.
    this.adContainer = adContainer;
    this.clRubNet = clRubNet;
    this.clSignalEnhance = clSignalEnhance;
    this.clSpeedTest = clSpeedTest;
    this.clWifiGuard = clWifiGuard;
    this.ivFifthLoad = ivFifthLoad;
    this.ivFirstLoad = ivFirstLoad;
    this.ivFourthLoad = ivFourthLoad;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivIcon4 = ivIcon4;
    this.ivIcon5 = ivIcon5;
    this.ivSecondLoad = ivSecondLoad;
    this.ivThirdLoad = ivThirdLoad;
    this.llFunc = llFunc;
    this.llStartCheck = llStartCheck;
    this.lottieView = lottieView;
    this.titleBar = titleBar;
    this.tvCheckClient = tvCheckClient;
    this.tvCheckResult = tvCheckResult;
    this.tvGuardState = tvGuardState;
    this.tvHardwareOptimazation = tvHardwareOptimazation;
    this.tvHardwareState = tvHardwareState;
    this.tvNetSpeed = tvNetSpeed;
    this.tvOpenGuard = tvOpenGuard;
    this.tvRubNetState = tvRubNetState;
    this.tvScore = tvScore;
    this.tvSignalEnhance = tvSignalEnhance;
    this.tvSignalState = tvSignalState;
    this.tvSpeedTest = tvSpeedTest;
    this.tvStart = tvStart;
    this.tvStartCheck = tvStartCheck;
    // In ActivityCheckSecurityBindingImpl these five fields receive the same views as
    // tvRubNetState, tvGuardState, tvHardwareState, tvSignalState and tvNetSpeed, so setting text
    // through one name changes what the other shows. Note that tvClientCount follows
    // tvRubNetState, not tvCheckClient.
    this.tvClientCount = tvClientCount;
    this.tvGuardStatus = tvGuardStatus;
    this.tvHardwareStatus = tvHardwareStatus;
    this.tvSignalStatus = tvSignalStatus;
    this.tvSpeedResult = tvSpeedResult;
  }
}
