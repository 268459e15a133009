/*
 * Declares typed handles for the ten views of the signal-enhance screen, among them a
 * LottieAnimationView, a RecyclerView and a FrameLayout ad container. A subclass supplies every
 * view once through the constructor, and callers read the final fields afterwards. No bound
 * variables or other state live here.
 */
package com.jallenia.wifi.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ActivitySignalEnhanceBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adView;
    @NonNull
    public final ImageView ivTop;
    @NonNull
    public final LinearLayout llLevel;
    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final RecyclerView rvOptimization;
    @NonNull
    public final View titleBar;
    @NonNull
    public final TextView tvEnhance;
    @NonNull
    public final TextView tvOptimizing;
    @NonNull
    public final TextView tvSignalLevel;
    @NonNull
    public final TextView tvUnit;

    /**
     * Arguments must come in this exact order, which is alphabetical by field name rather than by
     * slot. ActivitySignalEnhanceBindingImpl fills them from its bindings array, for instance
     * passing slot 8 as adView.
     */
    public ActivitySignalEnhanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout adView, ImageView ivTop, LinearLayout llLevel, LottieAnimationView lottieView,
        RecyclerView rvOptimization, View titleBar, TextView tvEnhance, TextView tvOptimizing,
        TextView tvSignalLevel, TextView tvUnit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.ivTop = ivTop;
        this.llLevel = llLevel;
        this.lottieView = lottieView;
        this.rvOptimization = rvOptimization;
        this.titleBar = titleBar;
        this.tvEnhance = tvEnhance;
        this.tvOptimizing = tvOptimizing;
        this.tvSignalLevel = tvSignalLevel;
        this.tvUnit = tvUnit;
    }
}
