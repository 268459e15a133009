/*
 * Abstract holder for the red-packet screen's single TextView, stored once by the constructor for
 * the subclass that finds it.
 */
package com.jallenia.wifi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for the red-packet screen: its open button.
 */
public abstract class ActivityRemoveRedBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvStart;

    public ActivityRemoveRedBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvStart) {
        super(_bindingComponent, _root, _localFieldCount);
    this.tvStart = tvStart;
    }
}
