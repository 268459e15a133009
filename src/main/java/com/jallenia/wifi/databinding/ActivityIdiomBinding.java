package com.jallenia.wifi.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Holds the views of the idiom game screen by reference. */
public abstract class ActivityIdiomBinding extends ViewDataBinding {
    public ActivityIdiomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
