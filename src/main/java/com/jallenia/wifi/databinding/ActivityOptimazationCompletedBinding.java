/*
 * Keeps final references to the optimisation completed screen's title bar, top background view,
 * icon, tip text and an ad FrameLayout, set once by the constructor. Parameters run in
 * alphabetical field order, so adContainer comes first and viewTopBg last. titleBar and viewTopBg
 * are both plain Views, so swapping them would compile unnoticed.
 */
package com.jallenia.wifi.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Holds the views of the optimisation completed screen by reference. */
public abstract class ActivityOptimazationCompletedBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final View titleBar;
    @NonNull
    public final TextView tvCompletedTip;
    @NonNull
    public final View viewTopBg;

    public ActivityOptimazationCompletedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout adContainer, ImageView ivIcon, View titleBar, TextView tvCompletedTip,
        View viewTopBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.ivIcon = ivIcon;
        this.titleBar = titleBar;
        this.tvCompletedTip = tvCompletedTip;
        this.viewTopBg = viewTopBg;
    }
}
