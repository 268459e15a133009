package com.jallenia.wifi.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of the Wi-Fi tab layout; it exposes no view besides the root. */
public abstract class FragmentWifiBinding extends ViewDataBinding {
    /**
     * No child views are passed, so only the root is reachable.
     */
    public FragmentWifiBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
