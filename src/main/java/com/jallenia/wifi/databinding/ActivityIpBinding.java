package com.jallenia.wifi.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Holds the views of the IP check screen by reference. */
public abstract class ActivityIpBinding extends ViewDataBinding {
    public ActivityIpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
