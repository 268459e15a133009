/*
 * Declares the view-holder base for the free main fragment: an abstract ViewDataBinding with 63
 * public final view fields and no methods of its own. Its one constructor passes the binding
 * component, root view and local field count to ViewDataBinding, then stores each view argument in
 * the field of the same name. FragmentForFreeMainBindingImpl fills it from a slot array built by
 * mapBindings. Eleven views reach it twice under two field names, so code using either name works
 * on the same widget. Dirty tracking and rebinding are left to ViewDataBinding and that subclass.
 */
package com.jallenia.wifi.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Abstract, so only a subclass such as FragmentForFreeMainBindingImpl can create it; that subclass
 * finds the views in the inflated tree and runs the binding life cycle.
 */
public abstract class FragmentForFreeMainBinding extends ViewDataBinding {
  
  /**
   * Same view as llSecurity: the Impl fills both from slot 25, the view with id cl_check_security.
   */
  @NonNull
  public final ConstraintLayout checkSecurityLayout;
  
  @NonNull
  public final ConstraintLayout mainLayout;
  
  /**
   * Same view as clSignIn, both filled from slot 23 (cl_sign_in).
   */
  @NonNull
  public final ConstraintLayout signInLayout;
  
  /**
   * Same view as llSignalEnhance, both filled from slot 29 (cl_signal_enhance).
   */
  @NonNull
  public final ConstraintLayout signalEnhanceLayout;
  
  /**
   * Same view as llSpeedTest, both filled from slot 27, whose id is the camel-case clSpeedTest.
   */
  @NonNull
  public final ConstraintLayout speedTestLayout;
  
  /**
   * Same view as llWifiGuard, both filled from slot 31 (cl_wifi_guard).
   */
  @NonNull
  public final ConstraintLayout wifiGuardLayout;
  
  /**
   * Same view as llHomeVideo, both filled from slot 19 (fl_float_package).
   */
  @NonNull
  public final FrameLayout floatPackageLayout;
  
  @NonNull
  public final ImageView checkSecurityIcon;
  
  @NonNull
  public final ImageView lottieRewardPlayIcon;
  
  @NonNull
  public final ImageView signInIcon;
  
  @NonNull
  public final ImageView signalEnhanceIcon;
  
  @NonNull
  public final ImageView speedTestIcon;
  
  @NonNull
  public final ImageView topBgIcon;
  
  @NonNull
  public final ImageView wifiGuardIcon;
  
  @NonNull
  public final LinearLayout functionLayout;
  
  @NonNull
  public final FrameLayout goldALayout;
  
  @NonNull
  public final FrameLayout goldCLayout;
  
  @NonNull
  public final FrameLayout goldDLayout;
  
  @NonNull
  public final FrameLayout increaseGoldLayout;
  
  @NonNull
  public final LinearLayout wifiListTopLayout;
  
  @NonNull
  public final LottieAnimationView goldLottie;
  
  /**
   * Same view as lottieReward, both filled from slot 35 (lottie_reward).
   */
  @NonNull
  public final LottieAnimationView rewardLottie;
  
  @NonNull
  public final ProgressBar goldProgressBar;
  
  /**
   * Filled from slot 15 (reward_a), while rewardBIcon comes from slot 12, so slot numbers do not
   * follow the letter order of these fields.
   */
  @NonNull
  public final ImageView rewardAIcon;
  
  @NonNull
  public final ImageView rewardBIcon;
  
  @NonNull
  public final ImageView rewardCIcon;
  
  @NonNull
  public final ImageView rewardDIcon;
  
  /**
   * Same view as rvWifiList, both filled from slot 34 (rv_wifi).
   */
  @NonNull
  public final RecyclerView wifiRecyclerView;
  
  /**
   * The layout root, slot 0, also stored as refreshLayout. The Impl constructor clears its plain
   * tag and sets the root tag on it.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;
  
  /**
   * Same view as tvAction, both filled from slot 10, whose id is tv_Action with a capital A.
   */
  @NonNull
  public final TextView actionText;
  
  @NonNull
  public final TextView goldBText;
  
  @NonNull
  public final TextView goldIncreaseSignText;
  
  @NonNull
  public final TextView goldMaxText;
  
  @NonNull
  public final TextView goldProgressText;
  
  @NonNull
  public final TextView goldSpeedText;
  
  /**
   * Slot 2. Its id tv_top is looked up in the base module's R class, unlike the other ids.
   */
  @NonNull
  public final TextView topText;
  
  /**
   * Same view as tvWifiName, both filled from slot 4 (tv_wifi_state).
   */
  @NonNull
  public final TextView wifiStateText;
  
  @NonNull
  public final ConstraintLayout clSignIn;

  @NonNull
  public final ImageView ivAd1;

  /**
   * Declared between ivAd1 and ivAd2 and filled from slot 51, the last slot. The constructor
   * parameters follow this same declaration order, not numeric order.
   */
  @NonNull
  public final ImageView ivAd10;

  @NonNull
  public final ImageView ivAd2;

  @NonNull
  public final ImageView ivAd3;

  @NonNull
  public final ImageView ivAd4;

  @NonNull
  public final ImageView ivAd5;

  @NonNull
  public final ImageView ivAd6;

  @NonNull
  public final ImageView ivAd7;

  @NonNull
  public final ImageView ivAd8;

  @NonNull
  public final ImageView ivAd9;

  @NonNull
  public final ConstraintLayout llDataMonitor;

  @NonNull
  public final ConstraintLayout llDeviceDetails;

  @NonNull
  public final FrameLayout llHomeVideo;

  @NonNull
  public final ConstraintLayout llNoiseCheck;

  @NonNull
  public final ConstraintLayout llPing;

  @NonNull
  public final ConstraintLayout llSecurity;

  @NonNull
  public final ConstraintLayout llSignalEnhance;

  @NonNull
  public final ConstraintLayout llSpeedTest;

  @NonNull
  public final ConstraintLayout llWifiGuard;

  @NonNull
  public final LottieAnimationView lottieReward;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvWifiList;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvWifiName;

  /**
   * Typed as plain View (slot 37, view_title_bar), so callers get only View methods without a
   * cast.
   */
  @NonNull
  public final View viewTitleBar;

  /**
   * Arguments bind to fields purely by position, and long runs share a type: eight TextViews from
   * actionText to wifiStateText, and ten ImageViews from ivAd1 to ivAd9. Swapping two of the same
   * type still compiles but stores each widget in the other's field, so the Impl's super call must
   * list views in exactly this order.
   */
  public FragmentForFreeMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout checkSecurityLayout, ConstraintLayout mainLayout,
      ConstraintLayout signInLayout, ConstraintLayout signalEnhanceLayout,
      ConstraintLayout speedTestLayout, ConstraintLayout wifiGuardLayout,
      FrameLayout floatPackageLayout, ImageView checkSecurityIcon, ImageView lottieRewardPlayIcon,
      ImageView signInIcon, ImageView signalEnhanceIcon, ImageView speedTestIcon,
      ImageView topBgIcon, ImageView wifiGuardIcon, LinearLayout functionLayout,
      FrameLayout goldALayout, FrameLayout goldCLayout, FrameLayout goldDLayout,
      FrameLayout increaseGoldLayout, LinearLayout wifiListTopLayout,
      LottieAnimationView goldLottie, LottieAnimationView rewardLottie, ProgressBar goldProgressBar,
      ImageView rewardAIcon, ImageView rewardBIcon, ImageView rewardCIcon, ImageView rewardDIcon,
      RecyclerView wifiRecyclerView, SwipeRefreshLayout swipeRefreshLayout, TextView actionText,
      TextView goldBText, TextView goldIncreaseSignText, TextView goldMaxText,
      TextView goldProgressText, TextView goldSpeedText, TextView topText, TextView wifiStateText,
      ConstraintLayout clSignIn, ImageView ivAd1, ImageView ivAd10, ImageView ivAd2, ImageView ivAd3, ImageView ivAd4, ImageView ivAd5, ImageView ivAd6, ImageView ivAd7, ImageView ivAd8, ImageView ivAd9, ConstraintLayout llDataMonitor, ConstraintLayout llDeviceDetails, FrameLayout llHomeVideo, ConstraintLayout llNoiseCheck, ConstraintLayout llPing, ConstraintLayout llSecurity, ConstraintLayout llSignalEnhance, ConstraintLayout llSpeedTest, ConstraintLayout llWifiGuard, LottieAnimationView lottieReward, SwipeRefreshLayout refreshLayout, RecyclerView rvWifiList, TextView tvAction, TextView tvWifiName, View viewTitleBar) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the Impl passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkSecurityLayout = checkSecurityLayout;
    this.mainLayout = mainLayout;
    this.signInLayout = signInLayout;
    this.signalEnhanceLayout = signalEnhanceLayout;
    this.speedTestLayout = speedTestLayout;
    this.wifiGuardLayout = wifiGuardLayout;
    this.floatPackageLayout = floatPackageLayout;
    this.checkSecurityIcon = checkSecurityIcon;
    this.lottieRewardPlayIcon = lottieRewardPlayIcon;
    this.signInIcon = signInIcon;
    this.signalEnhanceIcon = signalEnhanceIcon;
    this.speedTestIcon = speedTestIcon;
    this.topBgIcon = topBgIcon;
    this.wifiGuardIcon = wifiGuardIcon;
    this.functionLayout = functionLayout;
    this.goldALayout = goldALayout;
    this.goldCLayout = goldCLayout;
    this.goldDLayout = goldDLayout;
    this.increaseGoldLayout = increaseGoldLayout;
    this.wifiListTopLayout = wifiListTopLayout;
    this.goldLottie = goldLottie;
    this.rewardLottie = rewardLottie;
    this.goldProgressBar = goldProgressBar;
    this.rewardAIcon = rewardAIcon;
    this.rewardBIcon = rewardBIcon;
    this.rewardCIcon = rewardCIcon;
    this.rewardDIcon = rewardDIcon;
    this.wifiRecyclerView = wifiRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.actionText = actionText;
    this.goldBText = goldBText;
    this.goldIncreaseSignText = goldIncreaseSignText;
    this.goldMaxText = goldMaxText;
    this.goldProgressText = goldProgressText;
    this.goldSpeedText = goldSpeedText;
    this.topText = topText;
    this.wifiStateText = wifiStateText;
    this.clSignIn = clSignIn;
    this.ivAd1 = ivAd1;
    this.ivAd10 = ivAd10;
    this.ivAd2 = ivAd2;
    this.ivAd3 = ivAd3;
    this.ivAd4 = ivAd4;
    this.ivAd5 = ivAd5;
    this.ivAd6 = ivAd6;
    this.ivAd7 = ivAd7;
    this.ivAd8 = ivAd8;
    this.ivAd9 = ivAd9;
    this.llDataMonitor = llDataMonitor;
    this.llDeviceDetails = llDeviceDetails;
    this.llHomeVideo = llHomeVideo;
    this.llNoiseCheck = llNoiseCheck;
    this.llPing = llPing;
    this.llSecurity = llSecurity;
    this.llSignalEnhance = llSignalEnhance;
    this.llSpeedTest = llSpeedTest;
    this.llWifiGuard = llWifiGuard;
    this.lottieReward = lottieReward;
    this.refreshLayout = refreshLayout;
    this.rvWifiList = rvWifiList;
    this.tvAction = tvAction;
    this.tvWifiName = tvWifiName;
    this.viewTitleBar = viewTitleBar;
  }
}
