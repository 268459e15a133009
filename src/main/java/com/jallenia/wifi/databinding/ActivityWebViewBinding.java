/*
 * Holds six typed references: two ImageViews, a LinearLayout, a ProgressBar, a RelativeLayout and
 * a TextView. All are assigned once by the constructor after ViewDataBinding gets the root and
 * local field count.
 */
package com.jallenia.wifi.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ActivityWebViewBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivRefresh;
    @NonNull
    public final android.widget.LinearLayout loadingContainer;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleText;

    /**
     * rootLayout comes first here even though the fields are sorted by name, so a subclass must
     * pass the RelativeLayout before ivBack.
     */
    public ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout rootLayout
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivRefresh
        , android.widget.LinearLayout loadingContainer
        , android.widget.ProgressBar progressBar
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivRefresh = ivRefresh;
        this.loadingContainer = loadingContainer;
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

}
