/*
 * Base binding for the one-key login overlay that keeps the phone and WeChat login rows handed in
 * by its subclass; the component, root and local field count go up to ViewDataBinding.
 */
package com.jallenia.wifi.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Holds the views of the one-key login overlay by reference. */
public abstract class ActivityLoginOneKeyBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llLoginPhone;
    @NonNull
    public final LinearLayout llLoginWx;

    /**
     * The subclass passes slot 1, then slot 2.
     */
    public ActivityLoginOneKeyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llLoginPhone, LinearLayout llLoginWx) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llLoginPhone = llLoginPhone;
        this.llLoginWx = llLoginWx;
    }
}
