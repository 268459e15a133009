package com.jallenia.wifi.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Holds the views of the WeChat login screen by reference. */
public abstract class ActivityLoginWechatBinding extends ViewDataBinding {
    public ActivityLoginWechatBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
