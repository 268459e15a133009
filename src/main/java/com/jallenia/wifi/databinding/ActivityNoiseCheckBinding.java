package com.jallenia.wifi.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Holds the views of the noise check screen by reference. */
public abstract class ActivityNoiseCheckBinding extends ViewDataBinding {
    public ActivityNoiseCheckBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
