/*
 * Holds the four text views of the game/video test layout: one for state and three for measured
 * values. A subclass resolves them and passes them in through the constructor.
 */
package com.jallenia.wifi.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the game/video packet-loss test screen: its state and its three measures.
 */
public abstract class ActivityGameVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvJitter;

  @NonNull
  public final TextView tvLossRate;

  @NonNull
  public final TextView tvNetworkDelay;

  @NonNull
  public final TextView tvState;

  /**
   * Parameters are in alphabetical order of field name.
   */
  public ActivityGameVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvJitter, TextView tvLossRate, TextView tvNetworkDelay, TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvJitter = tvJitter;
    this.tvLossRate = tvLossRate;
    this.tvNetworkDelay = tvNetworkDelay;
    this.tvState = tvState;
  }
}
