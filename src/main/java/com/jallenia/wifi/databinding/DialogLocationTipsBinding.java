/*
 * Gives a final handle to the tvLocation text view of the dialog_location_tips layout, plus static
 * factories to inflate or bind it. Its layout id is read from com.jallenia.base.R, unlike the
 * other dialog bindings here, and every inflate and bind overload uses that id. Overloads without
 * a component argument supply DataBindingUtil.getDefaultComponent(); those taking one are marked
 * deprecated.
 */
package com.jallenia.wifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for dialog_location_tips: location permission explanation card.
 */
public abstract class DialogLocationTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLocation;

  /**
   * Stores the view located by the subclass in a final field; the parent constructor gets only the
   * component, root and local field count.
   */
  public DialogLocationTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLocation = tvLocation;
  }

  @NonNull
  public static DialogLocationTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLocationTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLocationTipsBinding>inflateInternal(inflater, com.jallenia.base.R.layout.dialog_location_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLocationTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLocationTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the inflated root is returned detached.
    return ViewDataBinding.<DialogLocationTipsBinding>inflateInternal(inflater, com.jallenia.base.R.layout.dialog_location_tips, null, false, component);
  }

  public static DialogLocationTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLocationTipsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast from ViewDataBinding to this type.
    return (DialogLocationTipsBinding)bind(component, view, com.jallenia.base.R.layout.dialog_location_tips);
  }
}
