/*
 * Keeps a final reference to the inbox's RecyclerView, set once by the constructor after the
 * superclass has stored the root view and local field count.
 */
package com.jallenia.wifi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Holds the views of the message inbox screen by reference. */
public abstract class ActivityMessagesBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvList;

    public ActivityMessagesBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
    }
}
