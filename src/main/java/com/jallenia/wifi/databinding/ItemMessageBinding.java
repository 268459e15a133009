/*
 * Keeps six views of a message row in public final fields. The constructor sets each one once,
 * after it forwards the binding component, root and field count to ViewDataBinding.
 */
package com.jallenia.wifi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Holds the views of one message row. */
public abstract class ItemMessageBinding extends ViewDataBinding {
    @NonNull
    public final View bottomMargin;
    @NonNull
    public final ImageView ivMessageIcon;
    @NonNull
    public final LinearLayout llDetail;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvMessageType;

    /**
     * The arguments are positional and three of them are TextViews, so a swapped call still
     * compiles; keep callers in this order.
     */
    public ItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View bottomMargin, ImageView ivMessageIcon, LinearLayout llDetail, TextView tvDate,
        TextView tvMessage, TextView tvMessageType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomMargin = bottomMargin;
        this.ivMessageIcon = ivMessageIcon;
        this.llDetail = llDetail;
        this.tvDate = tvDate;
        this.tvMessage = tvMessage;
        this.tvMessageType = tvMessageType;
    }
}
