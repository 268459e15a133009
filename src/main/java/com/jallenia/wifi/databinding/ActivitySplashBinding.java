/*
 * Holds the splash screen's two typed references, the included loading binding and a FrameLayout
 * container, assigned once by the constructor after ViewDataBinding is given the root and the
 * number of observed local fields.
 */
package com.jallenia.wifi.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ActivitySplashBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final IncludeSplashLayoutLoadingBinding includeLoading;
    @NonNull
    public final android.widget.FrameLayout splashAdContainer;

    public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IncludeSplashLayoutLoadingBinding includeLoading
        , android.widget.FrameLayout splashAdContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeLoading = includeLoading;
        this.splashAdContainer = splashAdContainer;
    }

}
