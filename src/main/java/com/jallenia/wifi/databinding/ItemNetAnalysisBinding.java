package com.jallenia.wifi.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of one net analysis row; it exposes no view besides the root. */
public abstract class ItemNetAnalysisBinding extends ViewDataBinding {
    public ItemNetAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
