/*
 * Keeps final references to the five text views of the noise check screen, tvAvg, tvDb, tvMax,
 * tvMin and tvStart, each set once by the constructor. All five share the TextView type, so
 * argument order is the only thing tying each view to its field.
 */
package com.jallenia.wifi.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Holds the views of the noise check screen by reference. */
public abstract class ActivityNoiseCheckBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAvg;

  @NonNull
  public final TextView tvDb;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvStart;

  public ActivityNoiseCheckBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAvg, TextView tvDb, TextView tvMax, TextView tvMin, TextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAvg = tvAvg;
    this.tvDb = tvDb;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
    this.tvStart = tvStart;
  }
}
