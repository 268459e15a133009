/*
 * Holds the QR code result screen's four views as public final fields, set once in the constructor
 * by a subclass that finds them in the inflated layout and passes them in.
 */
package com.jallenia.wifi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** Holds the views of the QR code result screen by reference. */
public abstract class ActivityQrcodeResultBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ConstraintLayout titleBar;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;

    /**
     * Views arrive in alphabetical field order, so titleBar, a ConstraintLayout, comes second,
     * between ivBack and the two TextViews.
     */
    public ActivityQrcodeResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBack, ConstraintLayout titleBar, TextView tvContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.titleBar = titleBar;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }
}
