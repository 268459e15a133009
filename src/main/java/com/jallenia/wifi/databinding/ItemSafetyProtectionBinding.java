package com.jallenia.wifi.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of one safety protection row; it exposes no view besides the root. */
public abstract class ItemSafetyProtectionBinding extends ViewDataBinding {
    public ItemSafetyProtectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
