/*
 * Holds the single ivLoadStatus view handle for the dialog_analysis_loading layout; it has no
 * inflate or bind helpers, so instances come only from a subclass constructor.
 */
package com.jallenia.wifi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for dialog_analysis_loading: analysis loading dialog and its rotating image.
 */
public abstract class DialogAnalysisLoadingBinding extends ViewDataBinding {
  @NonNull
  public final View ivLoadStatus;

  public DialogAnalysisLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ivLoadStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoadStatus = ivLoadStatus;
  }
}
