/*
 * Holds final handles to the tvGoldNum and tvKnow text views of the dialog_sign layout; with no
 * inflate or bind factories, instances come only from a subclass constructor passing both views.
 */
package com.jallenia.wifi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for dialog_sign: sign-in dialog, the gold received and its button.
 */
public abstract class DialogSignBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvGoldNum;

  @NonNull
  public final android.widget.TextView tvKnow;

  public DialogSignBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvGoldNum, android.widget.TextView tvKnow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGoldNum = tvGoldNum;
    this.tvKnow = tvKnow;
  }
}
