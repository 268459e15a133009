/*
 * Holds three typed references, an ImageView, a RecyclerView and a plain View, set once by the
 * constructor after ViewDataBinding receives the root and local field count. Subclasses must pass
 * them in parameter order.
 */
package com.jallenia.wifi.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ActivityTestSpeedWifiBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivTop;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcvTestSpeed;
    @NonNull
    public final View top;

    public ActivityTestSpeedWifiBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivTop
        , androidx.recyclerview.widget.RecyclerView rcvTestSpeed
        , View top
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTop = ivTop;
        this.rcvTestSpeed = rcvTestSpeed;
        this.top = top;
    }

}
