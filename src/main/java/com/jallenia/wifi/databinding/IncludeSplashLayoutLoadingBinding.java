package com.jallenia.wifi.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the progress bar of the splash loading block, included by the splash layout.
 */
public abstract class IncludeSplashLayoutLoadingBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Only the progress bar is exposed. The field is final and set once here.
     */
    public IncludeSplashLayoutLoadingBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
    }
}
