/*
 * Abstract holder for the prize detail screen's single RecyclerView, set once in the constructor
 * by a subclass that finds it in the layout.
 */
package com.jallenia.wifi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Holds the views of the prize detail screen by reference. */
public abstract class ActivityPrizeDetailBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

    public ActivityPrizeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    }
}
