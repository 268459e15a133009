/*
 * Holds final handles to thirteen views of the dialog_getgold layout: a ViewGroup ad container, a
 * ConstraintLayout, a FrameLayout, two ImageViews and eight TextViews. It has no inflate or bind
 * factories, so a binding exists only through a subclass constructor that supplies every view.
 */
package com.jallenia.wifi.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for dialog_getgold: gold received dialog with its buttons and ad container.
 */
public abstract class DialogGetgoldBinding extends ViewDataBinding {
  @NonNull
  public final ViewGroup adView;

  @NonNull
  public final ConstraintLayout clNormalButton;

  @NonNull
  public final FrameLayout flStartDouble;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGetIcon;

  @NonNull
  public final TextView tvCountdownNum;

  @NonNull
  public final TextView tvGetGold;

  @NonNull
  public final TextView tvGoldBalance;

  @NonNull
  public final TextView tvHaicha;

  @NonNull
  public final TextView tvHappy;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWithdrawDes;

  @NonNull
  public final TextView tvWithdrawMoney;

  /**
   * Parameters come in alphabetical order of field name, which is also the order in which the
   * subclass must pass slot values. The parent constructor receives only the component, root and
   * local field count, and each view is stored once in a final field.
   */
  public DialogGetgoldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewGroup adView, ConstraintLayout clNormalButton, FrameLayout flStartDouble,
      ImageView ivClose, ImageView ivGetIcon, TextView tvCountdownNum, TextView tvGetGold,
      TextView tvGoldBalance, TextView tvHaicha, TextView tvHappy, TextView tvUnit,
      TextView tvWithdrawDes, TextView tvWithdrawMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.clNormalButton = clNormalButton;
    this.flStartDouble = flStartDouble;
    this.ivClose = ivClose;
    this.ivGetIcon = ivGetIcon;
    this.tvCountdownNum = tvCountdownNum;
    this.tvGetGold = tvGetGold;
    this.tvGoldBalance = tvGoldBalance;
    this.tvHaicha = tvHaicha;
    this.tvHappy = tvHappy;
    this.tvUnit = tvUnit;
    this.tvWithdrawDes = tvWithdrawDes;
    this.tvWithdrawMoney = tvWithdrawMoney;
  }
}
