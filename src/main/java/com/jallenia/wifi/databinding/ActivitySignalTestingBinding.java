/*
 * Declares typed handles for the signal-testing screen's views, including a DashboardView, a
 * SignalPercentView, two RecyclerViews, a ProgressBar and a constraint Group.
 * ActivitySignalTestingBindingImpl supplies each view once through the constructor from its mapped
 * array, and callers then use the final fields instead of findViewById. Nothing here holds bound
 * variables or mutable state.
 */
package com.jallenia.wifi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.anderson.dashboardview.view.DashboardView;
import com.jallenia.wifi.view.dashboard.SignalPercentView;

/**
 * Holds the views of the signal-testing screen by reference, twenty-four in all. dashboard is the
 * DashboardView from com.anderson.dashboardview, not the one in com.jallenia.wifi.view.dashboard.
 */
public abstract class ActivitySignalTestingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arcBackground;
    @NonNull
    public final ConstraintLayout clSignal;
    @NonNull
    public final DashboardView dashboard;
    /**
     * This is a ConstraintLayout Group, so changing its visibility changes the visibility of every
     * view it references at once.
     */
    @NonNull
    public final Group groupStared;
    @NonNull
    public final ImageView ivSignal;
    @NonNull
    public final LinearLayout llFunction;
    @NonNull
    public final LinearLayout llInfo;
    @NonNull
    public final ProgressBar loadingView;
    /**
     * rcvRecord comes from slot 15 and rvHistory from slot 21. Both are RecyclerViews, so swapping
     * them in the constructor would not be caught by the compiler.
     */
    @NonNull
    public final RecyclerView rcvRecord;
    @NonNull
    public final RecyclerView rvHistory;
    /**
     * This custom view comes from com.jallenia.wifi.view.dashboard and is filled from slot 18.
     */
    @NonNull
    public final SignalPercentView signalPercentView;
    @NonNull
    public final View titleBar;
    /**
     * Filled from slot 1, while titleBar is filled from slot 16.
     */
    @NonNull
    public final View top;
    @NonNull
    public final TextView tvDbm;
    @NonNull
    public final TextView tvMark;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvSignal;
    @NonNull
    public final TextView tvSignalLevel;
    @NonNull
    public final TextView tvSignalNum;
    @NonNull
    public final TextView tvSignalTitle;
    @NonNull
    public final TextView tvSignalValue;
    @NonNull
    public final TextView tvStart;
    @NonNull
    public final TextView tvStop;
    @NonNull
    public final TextView tvTestState;

    /**
     * The twenty-four view arguments follow the alphabetical field order, not slot order;
     * ActivitySignalTestingBindingImpl passes slot 23 as arcBackground and slot 1 as top, for
     * example. Swapping two arguments of the same type still compiles but binds the wrong view.
     */
    public ActivitySignalTestingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView arcBackground, ConstraintLayout clSignal, DashboardView dashboard, Group groupStared,
        ImageView ivSignal, LinearLayout llFunction, LinearLayout llInfo, ProgressBar loadingView,
        RecyclerView rcvRecord, RecyclerView rvHistory, SignalPercentView signalPercentView, View titleBar,
        View top, TextView tvDbm, TextView tvMark, TextView tvNum,
        TextView tvSignal, TextView tvSignalLevel, TextView tvSignalNum, TextView tvSignalTitle,
        TextView tvSignalValue, TextView tvStart, TextView tvStop, TextView tvTestState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arcBackground = arcBackground;
        this.clSignal = clSignal;
        this.dashboard = dashboard;
        this.groupStared = groupStared;
        this.ivSignal = ivSignal;
        this.llFunction = llFunction;
        this.llInfo = llInfo;
        this.loadingView = loadingView;
        this.rcvRecord = rcvRecord;
        this.rvHistory = rvHistory;
        this.signalPercentView = signalPercentView;
        this.titleBar = titleBar;
        this.top = top;
        this.tvDbm = tvDbm;
        this.tvMark = tvMark;
        this.tvNum = tvNum;
        this.tvSignal = tvSignal;
        this.tvSignalLevel = tvSignalLevel;
        this.tvSignalNum = tvSignalNum;
        this.tvSignalTitle = tvSignalTitle;
        this.tvSignalValue = tvSignalValue;
        this.tvStart = tvStart;
        this.tvStop = tvStop;
        this.tvTestState = tvTestState;
    }
}
