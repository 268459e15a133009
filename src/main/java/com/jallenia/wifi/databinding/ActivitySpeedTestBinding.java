/*
 * Declares typed handles for sixteen views of the speed-test screen: a FrameLayout, a
 * DashboardView, two LinearLayouts, a ProgressBar, a divider View and ten TextViews. The
 * constructor stores each view once in a final field, so callers read the same references for the
 * binding's lifetime. No bound variables or other state are kept.
 */
package com.jallenia.wifi.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jallenia.wifi.view.dashboard.DashboardView;

/**
 * Holds the views of the speed-test screen by reference. Its DashboardView is the one in
 * com.jallenia.wifi.view.dashboard, not the one used by ActivitySignalTestingBinding.
 */
public abstract class ActivitySpeedTestBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final DashboardView dashboardView;
    @NonNull
    public final LinearLayout linearLayoutOne;
    @NonNull
    public final LinearLayout linearLayoutTwo;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * A plain View, and the only parameter typed as View rather than as a widget class.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final TextView tvLabelFour;
    @NonNull
    public final TextView tvValueTwo;
    @NonNull
    public final TextView tvLabelOne;
    @NonNull
    public final TextView tvLabelTwo;
    @NonNull
    public final TextView tvLabelThree;
    @NonNull
    public final TextView tvValueOne;
    @NonNull
    public final TextView tvValueThree;
    @NonNull
    public final TextView tvValueFour;
    @NonNull
    public final TextView tvValueFive;
    @NonNull
    public final TextView tvValueSix;

    /**
     * Unlike the other bindings here, the parameters are not alphabetical: tvLabelFour and
     * tvValueTwo come before tvLabelOne, and there are four labels against six values. Callers
     * must pass views in exactly this order. All ten text parameters are TextViews, so a misplaced
     * one still compiles and is stored in the wrong field.
     */
    public ActivitySpeedTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout frameLayout, DashboardView dashboardView, LinearLayout linearLayoutOne,
        LinearLayout linearLayoutTwo, ProgressBar progressBar, View divider, TextView tvLabelFour,
        TextView tvValueTwo, TextView tvLabelOne, TextView tvLabelTwo, TextView tvLabelThree,
        TextView tvValueOne, TextView tvValueThree, TextView tvValueFour, TextView tvValueFive,
        TextView tvValueSix) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.dashboardView = dashboardView;
        this.linearLayoutOne = linearLayoutOne;
        this.linearLayoutTwo = linearLayoutTwo;
        this.progressBar = progressBar;
        this.divider = divider;
        this.tvLabelFour = tvLabelFour;
        this.tvValueTwo = tvValueTwo;
        this.tvLabelOne = tvLabelOne;
        this.tvLabelTwo = tvLabelTwo;
        this.tvLabelThree = tvLabelThree;
        this.tvValueOne = tvValueOne;
        this.tvValueThree = tvValueThree;
        this.tvValueFour = tvValueFour;
        this.tvValueFive = tvValueFive;
        this.tvValueSix = tvValueSix;
    }
}
