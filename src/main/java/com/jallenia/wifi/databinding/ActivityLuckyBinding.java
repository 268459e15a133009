package com.jallenia.wifi.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Holds the views of the lucky draw screen by reference. */
public abstract class ActivityLuckyBinding extends ViewDataBinding {
    /**
     * There are no view fields; the count goes straight to ViewDataBinding.
     */
    public ActivityLuckyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
