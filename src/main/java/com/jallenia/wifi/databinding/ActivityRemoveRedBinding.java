package com.jallenia.wifi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for the red-packet screen; its layout has no views with ids.
 */
public abstract class ActivityRemoveRedBinding extends ViewDataBinding {
    public ActivityRemoveRedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
