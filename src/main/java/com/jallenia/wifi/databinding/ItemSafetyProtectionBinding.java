/*
 * Holds the three row views as final, non-null fields so callers reach them without lookups; a
 * concrete subclass locates the views and passes them in, while the binding component, root and
 * observed-field count go straight to ViewDataBinding.
 */
package com.jallenia.wifi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of one safety protection row: its title, content and status icon. */
public abstract class ItemSafetyProtectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

    public ItemSafetyProtectionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivStatus, TextView tvContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
    this.ivStatus = ivStatus;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    }
}
