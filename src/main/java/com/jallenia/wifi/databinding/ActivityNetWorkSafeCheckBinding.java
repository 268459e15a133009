/*
 * Declares the view fields of a layout with a finish area, a Wi-Fi info row, three groups under
 * settingsLayout, wifiLayout and devicesLayout, and five fake rows that each pair a layout with a
 * label, an icon and a result text. The constructor passes the first three arguments to the base
 * and then only stores each view parameter in its field. The subclass in this package fills it by
 * position from its slot array, so the parameter list and that call must change together.
 */
package com.jallenia.wifi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ActivityNetWorkSafeCheckBinding extends ViewDataBinding {

  /**
   * fakeIcon to fakeIcon5 come from slots 16, 20, 24, 30 and 34; each fake row takes four
   * consecutive slots in the order layout, label, icon, result, with devicesLayout and nameText3
   * at 26 and 27 between rows three and four.
   */
  @NonNull
  public final ImageView fakeIcon;

  @NonNull
  public final ImageView fakeIcon2;

  @NonNull
  public final ImageView fakeIcon3;

  @NonNull
  public final ImageView fakeIcon4;

  @NonNull
  public final ImageView fakeIcon5;

  @NonNull
  public final ImageView resultImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView currentFunctionText;

  @NonNull
  public final ConstraintLayout devicesLayout;

  @NonNull
  public final LinearLayout fakeLayout;

  @NonNull
  public final LinearLayout fakeLayout2;

  @NonNull
  public final LinearLayout fakeLayout3;

  @NonNull
  public final LinearLayout fakeLayout4;

  @NonNull
  public final LinearLayout fakeLayout5;

  @NonNull
  public final TextView fakeText;

  @NonNull
  public final TextView fakeText2;

  @NonNull
  public final TextView fakeText3;

  @NonNull
  public final TextView fakeText4;

  @NonNull
  public final TextView fakeText5;

  @NonNull
  public final TextView fakeResultText;

  @NonNull
  public final TextView fakeResultText2;

  @NonNull
  public final TextView fakeResultText3;

  @NonNull
  public final TextView fakeResultText4;

  @NonNull
  public final TextView fakeResultText5;

  @NonNull
  public final ImageView rotationIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView nameText2;

  @NonNull
  public final TextView nameText3;

  @NonNull
  public final ConstraintLayout settingsLayout;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView wifiNameText;

  /**
   * Filled from slot 2, the rl_finish id.
   */
  @NonNull
  public final RelativeLayout finishLayout;

  /**
   * Stored from the parameter named top, slot 1 in the subclass.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final ConstraintLayout wifiLayout;

  @NonNull
  public final LinearLayout wifiInfoLayout;

  // The views the screen reads under its own names; most are views above under a second name.
  @NonNull
  public final ConstraintLayout clSet;

  /**
   * Same view as rotationIcon, slot 10.
   */
  @NonNull
  public final ImageView ivDeviceLoading;

  /**
   * Same view as fakeIcon, slot 16.
   */
  @NonNull
  public final ImageView ivFirstSafeLoading;

  /**
   * Same view as fakeIcon5, slot 34.
   */
  @NonNull
  public final ImageView ivNetworkDetailLoading;

  /**
   * Same view as fakeIcon4, slot 30.
   */
  @NonNull
  public final ImageView ivNetworkResultLoading;

  /**
   * Same view as resultImage, slot 11.
   */
  @NonNull
  public final ImageView ivSafeDone;

  /**
   * Same view as fakeIcon2, slot 20.
   */
  @NonNull
  public final ImageView ivSecondSafeLoading;

  /**
   * Same view as fakeIcon3, slot 24.
   */
  @NonNull
  public final ImageView ivThirdSafeLoading;

  /**
   * Same view as animationView, slot 3.
   */
  @NonNull
  public final LottieAnimationView safeAnimView;

  /**
   * The only field in this block with no twin above; the subclass fills it from slot 36, the
   * title_bar id.
   */
  @NonNull
  public final View titleBar;

  /**
   * Same view as currentFunctionText, slot 6.
   */
  @NonNull
  public final TextView tvCheckStatus;

  /**
   * Same view as contentText, slot 9.
   */
  @NonNull
  public final TextView tvDeviceCount;

  /**
   * Same view as fakeResultText, slot 17.
   */
  @NonNull
  public final TextView tvFirstSafeResult;

  /**
   * Same view as fakeResultText5, slot 35.
   */
  @NonNull
  public final TextView tvNetworkDetail;

  /**
   * Same view as fakeResultText4, slot 31.
   */
  @NonNull
  public final TextView tvNetworkResult;

  /**
   * Same view as fakeResultText2, slot 21.
   */
  @NonNull
  public final TextView tvSecondSafeResult;

  /**
   * Same view as fakeResultText3, slot 25.
   */
  @NonNull
  public final TextView tvThirdSafeResult;

  /**
   * Same view as wifiNameText, slot 5.
   */
  @NonNull
  public final TextView tvWifiName;

  /**
   * _localFieldCount passes to the base, and the subclass gives 0. Up to wifiNameText the
   * parameters are mostly grouped by type, not in field order; from clSet on they follow the field
   * order.
   */
  public ActivityNetWorkSafeCheckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout devicesLayout, ConstraintLayout settingsLayout,
      ConstraintLayout wifiLayout, ImageView fakeIcon, ImageView fakeIcon2, ImageView fakeIcon3,
      ImageView fakeIcon4, ImageView fakeIcon5, ImageView rotationIcon, LinearLayout fakeLayout,
      LinearLayout fakeLayout2, LinearLayout fakeLayout3, LinearLayout fakeLayout4,
      LinearLayout fakeLayout5, LinearLayout wifiInfoLayout, LottieAnimationView animationView,
      RelativeLayout finishLayout, View top, TextView contentText, TextView currentFunctionText,
      TextView fakeText, TextView fakeText2, TextView fakeText3, TextView fakeText4,
      TextView fakeText5, TextView fakeResultText, TextView fakeResultText2,
      TextView fakeResultText3, TextView fakeResultText4, TextView fakeResultText5,
      TextView nameText, TextView nameText2, TextView nameText3, ImageView resultImage,
      TextView wifiNameText, ConstraintLayout clSet, ImageView ivDeviceLoading, ImageView ivFirstSafeLoading, ImageView ivNetworkDetailLoading, ImageView ivNetworkResultLoading, ImageView ivSafeDone, ImageView ivSecondSafeLoading, ImageView ivThirdSafeLoading, LottieAnimationView safeAnimView, View titleBar, TextView tvCheckStatus, TextView tvDeviceCount, TextView tvFirstSafeResult, TextView tvNetworkDetail, TextView tvNetworkResult, TextView tvSecondSafeResult, TextView tvThirdSafeResult, TextView tvWifiName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fakeIcon = fakeIcon;
    this.fakeIcon2 = fakeIcon2;
    this.fakeIcon3 = fakeIcon3;
    this.fakeIcon4 = fakeIcon4;
    this.fakeIcon5 = fakeIcon5;
    this.resultImage = resultImage;
    this.contentText = contentText;
    this.currentFunctionText = currentFunctionText;
    this.devicesLayout = devicesLayout;
    this.fakeLayout = fakeLayout;
    this.fakeLayout2 = fakeLayout2;
    this.fakeLayout3 = fakeLayout3;
    this.fakeLayout4 = fakeLayout4;
    this.fakeLayout5 = fakeLayout5;
    this.fakeText = fakeText;
    this.fakeText2 = fakeText2;
    this.fakeText3 = fakeText3;
    this.fakeText4 = fakeText4;
    this.fakeText5 = fakeText5;
    this.fakeResultText = fakeResultText;
    this.fakeResultText2 = fakeResultText2;
    this.fakeResultText3 = fakeResultText3;
    this.fakeResultText4 = fakeResultText4;
    this.fakeResultText5 = fakeResultText5;
    this.rotationIcon = rotationIcon;
    this.nameText = nameText;
    this.nameText2 = nameText2;
    this.nameText3 = nameText3;
    this.settingsLayout = settingsLayout;
    this.animationView = animationView;
    this.wifiNameText = wifiNameText;
    this.finishLayout = finishLayout;
    this.topView = top;
    this.wifiLayout = wifiLayout;
    this.wifiInfoLayout = wifiInfoLayout;
    this.clSet = clSet;
    this.ivDeviceLoading = ivDeviceLoading;
    this.ivFirstSafeLoading = ivFirstSafeLoading;
    this.ivNetworkDetailLoading = ivNetworkDetailLoading;
    this.ivNetworkResultLoading = ivNetworkResultLoading;
    this.ivSafeDone = ivSafeDone;
    this.ivSecondSafeLoading = ivSecondSafeLoading;
    this.ivThirdSafeLoading = ivThirdSafeLoading;
    this.safeAnimView = safeAnimView;
    this.titleBar = titleBar;
    this.tvCheckStatus = tvCheckStatus;
    this.tvDeviceCount = tvDeviceCount;
    this.tvFirstSafeResult = tvFirstSafeResult;
    this.tvNetworkDetail = tvNetworkDetail;
    this.tvNetworkResult = tvNetworkResult;
    this.tvSecondSafeResult = tvSecondSafeResult;
    this.tvThirdSafeResult = tvThirdSafeResult;
    this.tvWifiName = tvWifiName;
  }
}
