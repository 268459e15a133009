/*
 * Declares the 23 views of the Wi-Fi guard screen as final fields that a subclass fills once
 * through the constructor. The constructor's parameters run in alphabetical field order, and the
 * subclass passes the mapped views in exactly that order. Adding or renaming a field therefore
 * means updating both lists together. The fields carry @NonNull as a marker only; nothing here
 * checks the arguments.
 */
package com.jallenia.wifi.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds the views of the Wi-Fi guard screen; llRoot is the root view.
 */
public abstract class ActivityWifiGuardBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clGuard;
    @NonNull
    public final ConstraintLayout clWifiGuardTips;
    @NonNull
    public final FrameLayout flTop;
    @NonNull
    public final ImageView ivFirstLoad;
    /**
     * The four load icons sort alphabetically here (first, fourth, second, third), not in numeric
     * order, and that is the order the constructor expects them.
     */
    @NonNull
    public final ImageView ivFourthLoad;
    @NonNull
    public final ImageView ivGuardShape;
    @NonNull
    public final ImageView ivGuardShapeCent;
    @NonNull
    public final ImageView ivOpen;
    @NonNull
    public final ImageView ivSecondLoad;
    @NonNull
    public final ImageView ivThirdLoad;
    @NonNull
    public final LinearLayout llBackground;
    @NonNull
    public final LinearLayout llCancelGuard;
    @NonNull
    public final LinearLayout llOpen;
    /**
     * The layout's root view; the subclass takes it from slot 0 and clears its tag through this
     * field.
     */
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final LinearLayout llStart;
    @NonNull
    public final LottieAnimationView lottieView;
    /**
     * Plain View type, so the subclass's cast accepts any view class for the title bar.
     */
    @NonNull
    public final View titleBar;
    @NonNull
    public final TextView tvCancelGuard;
    @NonNull
    public final TextView tvGuardDays;
    @NonNull
    public final TextView tvInterceptNum;
    @NonNull
    public final TextView tvLoginIng;
    @NonNull
    public final TextView tvNextLogin;
    @NonNull
    public final TextView tvOpen;

    /**
     * Takes the binding component, the root and a local field count before the views; the subclass
     * passes 0 because it observes no fields.
     */
    public ActivityWifiGuardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clGuard, ConstraintLayout clWifiGuardTips, FrameLayout flTop,
        ImageView ivFirstLoad, ImageView ivFourthLoad, ImageView ivGuardShape,
        ImageView ivGuardShapeCent, ImageView ivOpen, ImageView ivSecondLoad, ImageView ivThirdLoad,
        LinearLayout llBackground, LinearLayout llCancelGuard, LinearLayout llOpen,
        LinearLayout llRoot, LinearLayout llStart, LottieAnimationView lottieView, View titleBar,
        TextView tvCancelGuard, TextView tvGuardDays, TextView tvInterceptNum, TextView tvLoginIng,
        TextView tvNextLogin, TextView tvOpen) {
        // Each field is assigned once, after the super call, so it holds the view passed here for
        // the binding's lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        this.clGuard = clGuard;
        this.clWifiGuardTips = clWifiGuardTips;
        this.flTop = flTop;
        this.ivFirstLoad = ivFirstLoad;
        this.ivFourthLoad = ivFourthLoad;
        this.ivGuardShape = ivGuardShape;
        this.ivGuardShapeCent = ivGuardShapeCent;
        this.ivOpen = ivOpen;
        this.ivSecondLoad = ivSecondLoad;
        this.ivThirdLoad = ivThirdLoad;
        this.llBackground = llBackground;
        this.llCancelGuard = llCancelGuard;
        this.llOpen = llOpen;
        this.llRoot = llRoot;
        this.llStart = llStart;
        this.lottieView = lottieView;
        this.titleBar = titleBar;
        this.tvCancelGuard = tvCancelGuard;
        this.tvGuardDays = tvGuardDays;
        this.tvInterceptNum = tvInterceptNum;
        this.tvLoginIng = tvLoginIng;
        this.tvNextLogin = tvNextLogin;
        this.tvOpen = tvOpen;
    }
}
