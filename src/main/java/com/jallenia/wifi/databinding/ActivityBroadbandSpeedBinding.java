/*
 * Abstract holder for the thirteen views of the broadband speed-up screen: the title bar with its
 * back icon and title, a Lottie animation, a running status text, and four result rows, each made
 * of a text and an icon. The subclass finds each view and passes it in, and each is kept in a
 * final field. The binding component, root and field count go to ViewDataBinding.
 */
package com.jallenia.wifi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Views of the broadband speed-up screen: title bar, animation and the four result rows.
 */
public abstract class ActivityBroadbandSpeedBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ImageView mustBackIv;

  /**
   * Each result icon is typed as a plain View, so code that needs an ImageView must cast it. The
   * result text beside it is a TextView.
   */
  @NonNull
  public final View mustItem1ResultIv;

  @NonNull
  public final TextView mustItem1ResultTv;

  @NonNull
  public final View mustItem2ResultIv;

  @NonNull
  public final TextView mustItem2ResultTv;

  @NonNull
  public final View mustItem3ResultIv;

  @NonNull
  public final TextView mustItem3ResultTv;

  @NonNull
  public final View mustItem4ResultIv;

  @NonNull
  public final TextView mustItem4ResultTv;

  /**
   * Text shown while the speed-up runs.
   */
  @NonNull
  public final TextView mustRunningTv;

  @NonNull
  public final View mustTitleBarAny;

  @NonNull
  public final TextView mustTitleTv;

  /**
   * The views are taken by position. The order here groups each row's icon before its text, which
   * is the reverse of their slot order in the layout map.
   */
  public ActivityBroadbandSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lottieView, ImageView mustBackIv, View mustItem1ResultIv,
      TextView mustItem1ResultTv, View mustItem2ResultIv, TextView mustItem2ResultTv,
      View mustItem3ResultIv, TextView mustItem3ResultTv, View mustItem4ResultIv,
      TextView mustItem4ResultTv, TextView mustRunningTv, View mustTitleBarAny,
      TextView mustTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieView = lottieView;
    this.mustBackIv = mustBackIv;
    this.mustItem1ResultIv = mustItem1ResultIv;
    this.mustItem1ResultTv = mustItem1ResultTv;
    this.mustItem2ResultIv = mustItem2ResultIv;
    this.mustItem2ResultTv = mustItem2ResultTv;
    this.mustItem3ResultIv = mustItem3ResultIv;
    this.mustItem3ResultTv = mustItem3ResultTv;
    this.mustItem4ResultIv = mustItem4ResultIv;
    this.mustItem4ResultTv = mustItem4ResultTv;
    this.mustRunningTv = mustRunningTv;
    this.mustTitleBarAny = mustTitleBarAny;
    this.mustTitleTv = mustTitleTv;
  }
}
