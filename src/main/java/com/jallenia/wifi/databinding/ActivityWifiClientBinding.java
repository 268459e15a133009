/*
 * Declares the five views of the connected-devices screen as final fields, set once by a subclass
 * constructor in alphabetical field order. The @NonNull marks are annotations only, so the
 * constructor stores whatever it is given without checks.
 */
package com.jallenia.wifi.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds the views of the connected-devices screen: scan animation, device count, list and anti-rubbing button.
 */
public abstract class ActivityWifiClientBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnAntiRubbing;
    /**
     * Comes from the Lottie library, so code that plays or stops it uses that view's own API.
     */
    @NonNull
    public final LottieAnimationView loadingView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View titleBar;
    @NonNull
    public final TextView tvDeviceCount;

    public ActivityWifiClientBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnAntiRubbing, LottieAnimationView loadingView, RecyclerView recyclerView,
        View titleBar, TextView tvDeviceCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAntiRubbing = btnAntiRubbing;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.tvDeviceCount = tvDeviceCount;
    }
}
