/*
 * Holds three FrameLayout references, flA, flB and llAd, each set once after ViewDataBinding
 * receives the binding component, root and local field count; the parameters follow the fields'
 * alphabetical order.
 */
package com.jallenia.wifi.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTabCalendarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flA;

  @NonNull
  public final FrameLayout flB;

  @NonNull
  public final FrameLayout llAd;

  public FragmentTabCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flA, FrameLayout flB, FrameLayout llAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flA = flA;
    this.flB = flB;
    this.llAd = llAd;
  }
}
