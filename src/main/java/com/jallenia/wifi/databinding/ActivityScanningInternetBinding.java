/*
 * Holds the device-scan screen's eighteen views as public final fields, set once in the
 * constructor. The class is abstract: a subclass finds the views in the inflated layout and passes
 * them in. Five of them, background, icScanningLoadingImg, lottieNext, titleBar and viewLine, are
 * typed as plain View, so callers get only View methods on them and must cast to reach anything
 * more specific.
 */
package com.jallenia.wifi.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds the views of the device-scan (anti-rubbing) screen, including those the screen finds by id.
 */
public abstract class ActivityScanningInternetBinding extends ViewDataBinding {
    /**
     * adView is a FrameLayout, so it can hold child views added at run time.
     */
    @NonNull
    public final FrameLayout adView;
    @NonNull
    public final View background;
    @NonNull
    public final TextView blueSsidText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView descText;
    @NonNull
    public final View icScanningLoadingImg;
    @NonNull
    public final AppCompatImageView ivBg;
    @NonNull
    public final LinearLayout llScanners;
    @NonNull
    public final LinearLayout llScanningInternetNew;
    @NonNull
    public final View lottieNext;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * scanAnim is a Lottie animation view, unlike lottieNext, which is kept only as a View.
     */
    @NonNull
    public final LottieAnimationView scanAnim;
    @NonNull
    public final TextView ssidText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final View titleBar;
    @NonNull
    public final TextView tvListNew;
    @NonNull
    public final TextView tvSsidNew;
    @NonNull
    public final View viewLine;

    /**
     * Parameters follow alphabetical field order after the three values forwarded to
     * ViewDataBinding. Several are TextViews or plain Views, so a swapped pair still compiles.
     */
    public ActivityScanningInternetBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FrameLayout adView, View background, TextView blueSsidText,
        TextView countText, TextView descText, View icScanningLoadingImg, AppCompatImageView ivBg,
        LinearLayout llScanners, LinearLayout llScanningInternetNew, View lottieNext,
        RecyclerView recyclerView, LottieAnimationView scanAnim, TextView ssidText,
        TextView subtitleText, View titleBar, TextView tvListNew, TextView tvSsidNew,
        View viewLine) {
        // The superclass is set up before any field is assigned, since Java requires the super
        // call first.
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.background = background;
        this.blueSsidText = blueSsidText;
        this.countText = countText;
        this.descText = descText;
        this.icScanningLoadingImg = icScanningLoadingImg;
        this.ivBg = ivBg;
        this.llScanners = llScanners;
        this.llScanningInternetNew = llScanningInternetNew;
        this.lottieNext = lottieNext;
        this.recyclerView = recyclerView;
        this.scanAnim = scanAnim;
        this.ssidText = ssidText;
        this.subtitleText = subtitleText;
        this.titleBar = titleBar;
        this.tvListNew = tvListNew;
        this.tvSsidNew = tvSsidNew;
        this.viewLine = viewLine;
    }
}
