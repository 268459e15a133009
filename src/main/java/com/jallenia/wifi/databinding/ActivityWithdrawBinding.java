package com.jallenia.wifi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for the withdraw screen: the balance, the amounts to choose and the apply button.
 */
public abstract class ActivityWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llAmounts;

  @NonNull
  public final android.widget.TextView tvApply;

  @NonNull
  public final android.widget.TextView tvBalance;

    /**
     * tvApply and tvBalance share a type, so passing them swapped still compiles and binds the
     * wrong view.
     */
    public ActivityWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llAmounts, android.widget.TextView tvApply, android.widget.TextView tvBalance) {
        super(_bindingComponent, _root, _localFieldCount);
    this.llAmounts = llAmounts;
    this.tvApply = tvApply;
    this.tvBalance = tvBalance;
    }
}
