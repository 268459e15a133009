/*
 * Exposes typed, final handles to the ad container, close view and action text of the
 * dialog_action layout, plus static factories that produce a binding for it. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with the dialog_action layout id, and each bind overload
 * ends in ViewDataBinding.bind, so the data binding library, not this class, builds the instance
 * that fills these fields. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for dialog_action: action guide dialog with close icon and ad container.
 */
public abstract class DialogActionBinding extends ViewDataBinding {
  @NonNull
  public final ViewGroup flAd;

  @NonNull
  public final View ivClose;

  @NonNull
  public final TextView tvAction;

  /**
   * Takes views the subclass has already located and stores each in a final field, so the handles
   * stay fixed for the binding's life.
   */
  public DialogActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewGroup flAd, View ivClose, TextView tvAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAd = flAd;
    this.ivClose = ivClose;
    this.tvAction = tvAction;
  }

  @NonNull
  public static DialogActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogActionBinding>inflateInternal(inflater, com.hnfywifi.forfree.R.layout.dialog_action, root, attachToRoot, component);
  }

  @NonNull
  public static DialogActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root unattached, with no layout
    // parameters from any parent.
    return ViewDataBinding.<DialogActionBinding>inflateInternal(inflater, com.hnfywifi.forfree.R.layout.dialog_action, null, false, component);
  }

  public static DialogActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogActionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library returns a plain ViewDataBinding, hence the cast to this class.
    return (DialogActionBinding)bind(component, view, com.hnfywifi.forfree.R.layout.dialog_action);
  }
}
