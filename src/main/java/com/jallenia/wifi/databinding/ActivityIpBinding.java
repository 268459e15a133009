/*
 * Base binding for the IP screen that stores five TextViews from its subclass: the DNS, gateway,
 * IP, local IP and retry texts, in that constructor order.
 */
package com.jallenia.wifi.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Holds the views of the IP check screen by reference. */
public abstract class ActivityIpBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDns;

  @NonNull
  public final TextView tvGateway;

  @NonNull
  public final TextView tvIp;

  @NonNull
  public final TextView tvLocalIp;

  @NonNull
  public final TextView tvRetry;

  /**
   * The subclass passes slots 1 to 5 in the same order as these parameters.
   */
  public ActivityIpBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDns, TextView tvGateway, TextView tvIp, TextView tvLocalIp, TextView tvRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDns = tvDns;
    this.tvGateway = tvGateway;
    this.tvIp = tvIp;
    this.tvLocalIp = tvLocalIp;
    this.tvRetry = tvRetry;
  }
}
