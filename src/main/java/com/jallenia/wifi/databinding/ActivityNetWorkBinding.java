/*
 * Holds one final reference per view of a layout with three like groups of views, filled once by
 * the constructor and read by screen code. The subclass in this package passes views from its slot
 * array by position, so the parameter order, which differs from the field order, must match that
 * call. Going by the ids the subclass maps, fields without a number belong to the group under
 * cl_set, those ending in 2 to the group under cl_wifi, and those ending in 3 to the group under
 * cl_devices.
 */
package com.jallenia.wifi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ActivityNetWorkBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView contentText2;

  @NonNull
  public final TextView contentText3;

  @NonNull
  public final ConstraintLayout devicesLayout;

  /**
   * rotationIcon, rotationIcon2 and rotationIcon3 come from slots 9, 15 and 21, six apart like
   * every other member of the three groups.
   */
  @NonNull
  public final ImageView rotationIcon;

  @NonNull
  public final ImageView rotationIcon2;

  @NonNull
  public final ImageView rotationIcon3;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView nameText2;

  @NonNull
  public final TextView nameText3;

  @NonNull
  public final TextView restartText;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final TextView resultText2;

  @NonNull
  public final TextView resultText3;

  @NonNull
  public final ConstraintLayout settingsLayout;

  /**
   * Filled from slot 2, the lv_content id in the subclass.
   */
  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Stored from the parameter named top, which the subclass fills from slot 1.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final ConstraintLayout wifiLayout;

  /**
   * _localFieldCount goes to the base; the subclass passes 0, as it observes no fields.
   */
  public ActivityNetWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout devicesLayout, ConstraintLayout settingsLayout, ConstraintLayout wifiLayout,
      ImageView backgroundImage, ImageView icon, ImageView icon2, ImageView icon3,
      ImageView rotationIcon, ImageView rotationIcon2, ImageView rotationIcon3,
      LottieAnimationView animationView, View top, TextView contentText, TextView contentText2,
      TextView contentText3, TextView nameText, TextView nameText2, TextView nameText3,
      TextView restartText, TextView resultText, TextView resultText2, TextView resultText3,
      TextView tipsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.icon = icon;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.contentText = contentText;
    this.contentText2 = contentText2;
    this.contentText3 = contentText3;
    this.devicesLayout = devicesLayout;
    this.rotationIcon = rotationIcon;
    this.rotationIcon2 = rotationIcon2;
    this.rotationIcon3 = rotationIcon3;
    this.nameText = nameText;
    this.nameText2 = nameText2;
    this.nameText3 = nameText3;
    this.restartText = restartText;
    this.resultText = resultText;
    this.resultText2 = resultText2;
    this.resultText3 = resultText3;
    this.settingsLayout = settingsLayout;
    this.animationView = animationView;
    this.topView = top;
    this.tipsText = tipsText;
    this.wifiLayout = wifiLayout;
  }
}
