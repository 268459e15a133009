/*
 * Declares the view-holder base for the home fragment: an abstract ViewDataBinding that adds no
 * methods. Its constructor passes the binding component, root and local field count to
 * ViewDataBinding, then stores each supplied view in the public final field of the same name.
 * Callers reach views through those fields, while dirty tracking and rebinding stay with
 * ViewDataBinding and any subclass.
 */
package com.jallenia.wifi.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.jallenia.wifi.view.WifiStatusView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.allen.library.shape.ShapeTextView;

/**
 * Holds 54 view references for the home fragment layout, each public, final and non-null, so
 * callers reach views directly. No binding variables are declared.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  
  /**
   * Fields are declared in the same order as the constructor parameters; only that position ties a
   * field to its argument.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final FrameLayout bannerLayout;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * A ConstraintLayout Group draws nothing itself. Setting its visibility or elevation applies
   * that value to every view it references.
   */
  @NonNull
  public final Group groupView;

  @NonNull
  public final ImageView topBgImage;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final ImageView shieldIcon;

  @NonNull
  public final ImageView boostIcon;

  @NonNull
  public final ImageView scanIcon;

  @NonNull
  public final ImageView speedIcon;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final ImageView rewardIcon;

  @NonNull
  public final ImageView logoIcon;

  @NonNull
  public final ConstraintLayout promoLayout;

  @NonNull
  public final LinearLayout toolsLayout;

  @NonNull
  public final FrameLayout wifiCardFrame;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final FrameLayout centerFrame;

  @NonNull
  public final ConstraintLayout listLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final LinearLayout shortcutLayout;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LottieAnimationView guideAnimation;

  @NonNull
  public final LottieAnimationView rewardAnimation;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView wifiRecyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * ShapeTextView comes from the com.allen.library shape package. Because the field has that type,
   * its own methods are reachable without a cast.
   */
  @NonNull
  public final ShapeTextView ctaButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView weatherText;

  @NonNull
  public final TextView tempText;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView versionText;

  /**
   * Held as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View dividerView;
  
  /**
   * Despite its name, this is a Group, not a layout: it has no children and only passes visibility
   * and elevation on to the views it references.
   */
  @NonNull
  public final Group adEntryLayout;

  @NonNull
  public final LottieAnimationView lottieReward;

  @NonNull
  public final ConstraintLayout signalTestLayout;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final WifiStatusView wifiStatusView;

  /**
   * Arguments map to fields purely by position, and runs of one type are long: eleven ImageViews
   * from topBgImage to logoIcon, and thirteen TextViews from titleText to versionText. A caller
   * that swaps two of the same type still compiles and stores each view in the other's field. The
   * last five parameters match the last five fields in order.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerLayout, ConstraintLayout headerLayout,
      ConstraintLayout bodyLayout, FrameLayout bannerLayout, FrameLayout contentFrame,
      Group groupView, ImageView topBgImage, ImageView bgImage, ImageView iconImage,
      ImageView actionIcon, ImageView shieldIcon, ImageView boostIcon, ImageView scanIcon,
      ImageView speedIcon, ImageView menuIcon, ImageView rewardIcon, ImageView logoIcon,
      ConstraintLayout promoLayout, LinearLayout toolsLayout, FrameLayout wifiCardFrame,
      FrameLayout adFrame, FrameLayout bottomFrame, FrameLayout centerFrame,
      ConstraintLayout listLayout, ConstraintLayout footerLayout, LinearLayout shortcutLayout,
      LinearLayout statusLayout, LottieAnimationView animationView,
      LottieAnimationView guideAnimation, LottieAnimationView rewardAnimation,
      ProgressBar progressBar, RecyclerView wifiRecyclerView, NestedScrollView scrollView,
      SwipeRefreshLayout refreshLayout, ShapeTextView ctaButton, TextView titleText,
      TextView subtitleText, TextView timeText, TextView dateText, TextView weatherText,
      TextView tempText, TextView noticeText, TextView stateText, TextView priceText,
      TextView countText, TextView hintText, TextView moreText, TextView versionText, View dividerView,
      Group adEntryLayout, LottieAnimationView lottieReward, ConstraintLayout signalTestLayout, TextView tvAction, WifiStatusView wifiStatusView) {
    // Java requires this call first, so the binding component, root and local field count reach
    // ViewDataBinding before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment stores its argument as given, with no check. The @NonNull marks on the
    // fields are annotations and enforce nothing at run time.
    this.containerLayout = containerLayout;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.bannerLayout = bannerLayout;
    this.contentFrame = contentFrame;
    this.groupView = groupView;
    this.topBgImage = topBgImage;
    this.bgImage = bgImage;
    this.iconImage = iconImage;
    this.actionIcon = actionIcon;
    this.shieldIcon = shieldIcon;
    this.boostIcon = boostIcon;
    this.scanIcon = scanIcon;
    this.speedIcon = speedIcon;
    this.menuIcon = menuIcon;
    this.rewardIcon = rewardIcon;
    this.logoIcon = logoIcon;
    this.promoLayout = promoLayout;
    this.toolsLayout = toolsLayout;
    this.wifiCardFrame = wifiCardFrame;
    this.adFrame = adFrame;
    this.bottomFrame = bottomFrame;
    this.centerFrame = centerFrame;
    this.listLayout = listLayout;
    this.footerLayout = footerLayout;
    this.shortcutLayout = shortcutLayout;
    this.statusLayout = statusLayout;
    this.animationView = animationView;
    this.guideAnimation = guideAnimation;
    this.rewardAnimation = rewardAnimation;
    this.progressBar = progressBar;
    this.wifiRecyclerView = wifiRecyclerView;
    this.scrollView = scrollView;
    this.refreshLayout = refreshLayout;
    this.ctaButton = ctaButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.dateText = dateText;
    this.weatherText = weatherText;
    this.tempText = tempText;
    this.noticeText = noticeText;
    this.stateText = stateText;
    this.priceText = priceText;
    this.countText = countText;
    this.hintText = hintText;
    this.moreText = moreText;
    this.versionText = versionText;
    this.dividerView = dividerView;
    this.adEntryLayout = adEntryLayout;
    this.lottieReward = lottieReward;
    this.signalTestLayout = signalTestLayout;
    this.tvAction = tvAction;
    this.wifiStatusView = wifiStatusView;
  }
}
