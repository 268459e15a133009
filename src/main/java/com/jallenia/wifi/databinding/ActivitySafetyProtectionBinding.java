/*
 * Holds the safety-protection screen's Lottie animation view and RecyclerView as public final
 * fields, each set once by the constructor for a subclass that finds them in the inflated layout.
 */
package com.jallenia.wifi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds the views of the safety-protection screen: the animation and the list of protection items.
 */
public abstract class ActivitySafetyProtectionBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * animationView comes before recyclerView, the same alphabetical order the subclass follows
     * when reading slots 1 and 2.
     */
    public ActivitySafetyProtectionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LottieAnimationView animationView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.recyclerView = recyclerView;
    }
}
