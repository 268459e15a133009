/*
 * Declares the ping screen's views as public final fields, each set once in the constructor, so
 * callers reach a view by field instead of looking it up by id. The class is abstract. A subclass
 * finds the views in the inflated layout and passes them to the constructor. The ViewDataBinding
 * superclass keeps the binding component, the root view and the count of observed local fields.
 */
package com.jallenia.wifi.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.wifi.view.dashboard.DashboardView;

/** Holds the views of the ping test screen by reference. */
public abstract class ActivityPingBinding extends ViewDataBinding {
    @NonNull
    public final TextView butEditHost;
    @NonNull
    public final TextView butStartPing;
    @NonNull
    public final TextView butTitleHistory;
    /**
     * DashboardView is a project view class, so the subclass's cast of this slot depends on the
     * layout declaring that exact class.
     */
    @NonNull
    public final DashboardView dashboard;
    @NonNull
    public final LinearLayout editLayout;
    @NonNull
    public final EditText etHost;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout layoutPingInfo;
    @NonNull
    public final LinearLayout layoutPingStats;
    @NonNull
    public final RecyclerView rvPing;
    @NonNull
    public final RelativeLayout topBar;
    @NonNull
    public final TextView tvDelay;
    @NonNull
    public final TextView tvHost;
    @NonNull
    public final TextView tvLossRate;
    @NonNull
    public final TextView tvNetworkStatus;
    @NonNull
    public final TextView tvReceivedCount;
    @NonNull
    public final TextView tvSentCount;
    @NonNull
    public final TextView tvTitle;

    /**
     * Views arrive in alphabetical field order after the three values forwarded to
     * ViewDataBinding. Swapping two arguments of the same type, such as two of the many TextViews,
     * still compiles but wires the wrong view to the field.
     */
    public ActivityPingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView butEditHost, TextView butStartPing, TextView butTitleHistory,
        DashboardView dashboard, LinearLayout editLayout, EditText etHost, ImageView ivBack,
        LinearLayout layoutPingInfo, LinearLayout layoutPingStats, RecyclerView rvPing,
        RelativeLayout topBar, TextView tvDelay, TextView tvHost, TextView tvLossRate,
        TextView tvNetworkStatus, TextView tvReceivedCount, TextView tvSentCount,
        TextView tvTitle) {
        // Java requires the superclass to be set up first, so the fields are assigned only after
        // ViewDataBinding has stored the root and field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.butEditHost = butEditHost;
        this.butStartPing = butStartPing;
        this.butTitleHistory = butTitleHistory;
        this.dashboard = dashboard;
        this.editLayout = editLayout;
        this.etHost = etHost;
        this.ivBack = ivBack;
        this.layoutPingInfo = layoutPingInfo;
        this.layoutPingStats = layoutPingStats;
        this.rvPing = rvPing;
        this.topBar = topBar;
        this.tvDelay = tvDelay;
        this.tvHost = tvHost;
        this.tvLossRate = tvLossRate;
        this.tvNetworkStatus = tvNetworkStatus;
        this.tvReceivedCount = tvReceivedCount;
        this.tvSentCount = tvSentCount;
        this.tvTitle = tvTitle;
    }
}
