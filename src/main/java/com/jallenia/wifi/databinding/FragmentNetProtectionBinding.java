/*
 * Declares a layout's views for a subclass to fill. The constructor takes 39 views positionally,
 * forwards the binding component, root and local field count to ViewDataBinding, and stores each
 * view in its own final field. Which alias matches which layout view depends only on what the
 * subclass passes, since nothing here compares them.
 */
package com.jallenia.wifi.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;

/**
 * Holds the net protection layout's 23 views, each assigned once in the constructor. The parameter
 * list fixes the order the subclass must follow. The fields after videoTitleText are the names the
 * tab's code reads: each is the same view as one of the 23 (protectionSwitch is
 * startProtectionLayout, netAnalysis is analysisLayout, ...).
 */
public abstract class FragmentNetProtectionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final ImageView analysisIcon;

  @NonNull
  public final ImageView netSpeedIcon;

  @NonNull
  public final ImageView netflowIcon;

  @NonNull
  public final ImageView squatterIcon;

  @NonNull
  public final ImageView tipsIcon;

  @NonNull
  public final ShapeLinearLayout analysisLayout;

  @NonNull
  public final ShapeLinearLayout netSpeedLayout;

  @NonNull
  public final ShapeLinearLayout netflowLayout;

  @NonNull
  public final ShapeLinearLayout squatterLayout;

  @NonNull
  public final ShapeLinearLayout startProtectionLayout;

  @NonNull
  public final LinearLayout topBgLayout;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ShapeTextView netInfosText;

  @NonNull
  public final TextView netNewsText;

  @NonNull
  public final RelativeLayout gameSpeedLayout;

  @NonNull
  public final RelativeLayout videoSpeedLayout;

  @NonNull
  public final ShapeTextView signalFlagText;

  @NonNull
  public final TextView gameTitleText;

  @NonNull
  public final TextView startProtectionText;

  @NonNull
  public final TextView topContentText;

  @NonNull
  public final TextView topTitleText;

  @NonNull
  public final TextView videoTitleText;

  /**
   * The subclass passes the same view as netSpeedLayout, so a change made through either name
   * shows on one view.
   */
  @NonNull
  public final ShapeLinearLayout broadbandSpeed;

  /**
   * Receives the same view as signalFlagText.
   */
  @NonNull
  public final ShapeTextView fiveGNews;

  /**
   * Receives the same view as netflowLayout.
   */
  @NonNull
  public final ShapeLinearLayout flowProtect;

  /**
   * Receives the same view as videoSpeedLayout, while gameVideoSpeedTypeZero below receives
   * gameSpeedLayout.
   */
  @NonNull
  public final RelativeLayout gameVideoSpeedTypeOne;

  @NonNull
  public final RelativeLayout gameVideoSpeedTypeZero;

  /**
   * Receives the same view as netNewsText.
   */
  @NonNull
  public final TextView industryNews;

  @NonNull
  public final ShapeLinearLayout netAnalysis;

  /**
   * Receives the same view as netInfosText.
   */
  @NonNull
  public final ShapeTextView networkEncyclopedia;

  /**
   * Receives the same view as lottieView, so playing or stopping either name drives one animation.
   */
  @NonNull
  public final LottieAnimationView protectionAnimation;

  @NonNull
  public final ShapeLinearLayout protectionSwitch;

  /**
   * Receives the same view as topBgLayout.
   */
  @NonNull
  public final LinearLayout protectionTop;

  /**
   * Receives the same view as squatterLayout.
   */
  @NonNull
  public final ShapeLinearLayout scanningInternet;

  /**
   * Receives the same view as topContentText.
   */
  @NonNull
  public final TextView tvProtectionHint;

  /**
   * Receives the same view as topTitleText.
   */
  @NonNull
  public final TextView tvProtectionStatus;

  /**
   * Receives the same view as startProtectionText.
   */
  @NonNull
  public final TextView tvProtectionSwitch;

  /**
   * Receives the same view as tipsIcon.
   */
  @NonNull
  public final ImageView unprotectedView;

  /**
   * The compiler checks only types, so swapping two same-typed arguments, such as two
   * ShapeLinearLayouts, binds the wrong view with no error. Each alias parameter has the same type
   * as its partner among the first 23, so one cast suits both.
   */
  public FragmentNetProtectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adView, ImageView analysisIcon, ImageView netSpeedIcon,
      ImageView netflowIcon, ImageView squatterIcon, ImageView tipsIcon,
      ShapeLinearLayout analysisLayout, ShapeLinearLayout netSpeedLayout,
      ShapeLinearLayout netflowLayout, ShapeLinearLayout squatterLayout,
      ShapeLinearLayout startProtectionLayout, LinearLayout topBgLayout,
      LottieAnimationView lottieView, ShapeTextView netInfosText, TextView netNewsText,
      RelativeLayout gameSpeedLayout, RelativeLayout videoSpeedLayout,
      ShapeTextView signalFlagText, TextView gameTitleText, TextView startProtectionText,
      TextView topContentText, TextView topTitleText, TextView videoTitleText,
      ShapeLinearLayout broadbandSpeed, ShapeTextView fiveGNews, ShapeLinearLayout flowProtect,
      RelativeLayout gameVideoSpeedTypeOne, RelativeLayout gameVideoSpeedTypeZero, TextView industryNews,
      ShapeLinearLayout netAnalysis, ShapeTextView networkEncyclopedia, LottieAnimationView protectionAnimation,
      ShapeLinearLayout protectionSwitch, LinearLayout protectionTop, ShapeLinearLayout scanningInternet,
      TextView tvProtectionHint, TextView tvProtectionStatus, TextView tvProtectionSwitch,
      ImageView unprotectedView) {
    // Runs before any field is set; the subclass passes 0 for _localFieldCount, so no fields are
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.analysisIcon = analysisIcon;
    this.netSpeedIcon = netSpeedIcon;
    this.netflowIcon = netflowIcon;
    this.squatterIcon = squatterIcon;
    this.tipsIcon = tipsIcon;
    this.analysisLayout = analysisLayout;
    this.netSpeedLayout = netSpeedLayout;
    this.netflowLayout = netflowLayout;
    this.squatterLayout = squatterLayout;
    this.startProtectionLayout = startProtectionLayout;
    this.topBgLayout = topBgLayout;
    this.lottieView = lottieView;
    this.netInfosText = netInfosText;
    this.netNewsText = netNewsText;
    this.gameSpeedLayout = gameSpeedLayout;
    this.videoSpeedLayout = videoSpeedLayout;
    this.signalFlagText = signalFlagText;
    this.gameTitleText = gameTitleText;
    this.startProtectionText = startProtectionText;
    this.topContentText = topContentText;
    this.topTitleText = topTitleText;
    this.videoTitleText = videoTitleText;
    this.broadbandSpeed = broadbandSpeed;
    this.fiveGNews = fiveGNews;
    this.flowProtect = flowProtect;
    this.gameVideoSpeedTypeOne = gameVideoSpeedTypeOne;
    this.gameVideoSpeedTypeZero = gameVideoSpeedTypeZero;
    this.industryNews = industryNews;
    this.netAnalysis = netAnalysis;
    this.networkEncyclopedia = networkEncyclopedia;
    this.protectionAnimation = protectionAnimation;
    this.protectionSwitch = protectionSwitch;
    this.protectionTop = protectionTop;
    this.scanningInternet = scanningInternet;
    this.tvProtectionHint = tvProtectionHint;
    this.tvProtectionStatus = tvProtectionStatus;
    this.tvProtectionSwitch = tvProtectionSwitch;
    this.unprotectedView = unprotectedView;
  }
}
