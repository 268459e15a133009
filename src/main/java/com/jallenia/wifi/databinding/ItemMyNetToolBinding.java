/*
 * Keeps five views of a network tool card in public final fields. The constructor sets each one
 * once, after it forwards the binding component, root and field count to ViewDataBinding.
 */
package com.jallenia.wifi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Holds the views of one network tool card. */
public abstract class ItemMyNetToolBinding extends ViewDataBinding {
    @NonNull
    public final View itemLayout;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvButton;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;

    /**
     * Three TextView arguments share a type, so their order alone ties each one to its field.
     */
    public ItemMyNetToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View itemLayout, ImageView ivIcon, TextView tvButton, TextView tvContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = itemLayout;
        this.ivIcon = ivIcon;
        this.tvButton = tvButton;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }
}
