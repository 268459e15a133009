/*
 * Base binding for the idiom screen that keeps the two RecyclerViews its subclass passes in, while
 * the component, root and local field count go up to ViewDataBinding.
 */
package com.jallenia.wifi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Holds the views of the idiom game screen by reference. */
public abstract class ActivityIdiomBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvOptions;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvWords;

    /**
     * The subclass passes slot 1 as rvOptions and slot 2 as rvWords.
     */
    public ActivityIdiomBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvOptions, androidx.recyclerview.widget.RecyclerView rvWords) {
        super(_bindingComponent, _root, _localFieldCount);
    this.rvOptions = rvOptions;
    this.rvWords = rvWords;
    }
}
