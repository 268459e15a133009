/*
 * Keeps a row's icon, content and title views in public final fields. The constructor sets each
 * one once, after the binding component, root and field count go to ViewDataBinding.
 */
package com.jallenia.wifi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of one net analysis row: its icon, title and content. */
public abstract class ItemNetAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

    /**
     * tvContent and tvTitle are both TextViews, so only argument order keeps them apart.
     */
    public ItemNetAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, TextView tvContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    }
}
