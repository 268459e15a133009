/*
 * Keeps the ping history screen's five views as public final fields, set once in the constructor.
 * The class is abstract and relies on a subclass to find those views in the inflated layout and
 * pass them in.
 */
package com.jallenia.wifi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Holds the views of the ping history screen by reference. */
public abstract class ActivityPingHistoryBinding extends ViewDataBinding {
    @NonNull
    public final TextView butTitleDelete;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout titleBar;
    @NonNull
    public final TextView tvTitle;

    public ActivityPingHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView butTitleDelete, ImageView ivBack, RecyclerView recyclerView,
        RelativeLayout titleBar, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.butTitleDelete = butTitleDelete;
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.tvTitle = tvTitle;
    }
}
