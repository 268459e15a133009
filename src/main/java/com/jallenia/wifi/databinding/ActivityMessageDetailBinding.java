/*
 * Keeps final references to the title bar, the message title, its date and its body text, set once
 * by a constructor whose parameters run in alphabetical order of field name, not layout order.
 */
package com.jallenia.wifi.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Holds the views of the message detail screen by reference. */
public abstract class ActivityMessageDetailBinding extends ViewDataBinding {
    @NonNull
    public final View titleBar;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvMessageTitle;

    public ActivityMessageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View titleBar, TextView tvDate, TextView tvMessage, TextView tvMessageTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.tvDate = tvDate;
        this.tvMessage = tvMessage;
        this.tvMessageTitle = tvMessageTitle;
    }
}
