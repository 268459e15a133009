/*
 * Declares the binding type for the arc progress layout, holds its two views with ids, and offers
 * static entry points that create one. The inflate overloads without a component use
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those inflate the
 * layout from the base module's resources through inflateInternal. bind does the same for a view
 * that is already inflated.
 */
package com.jallenia.wifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for custom_view_arc_progress: the dial background and needle of ArcProgressView.
 */
public abstract class CustomViewArcProgressBinding extends ViewDataBinding {
  @NonNull
  public final View background;

  @NonNull
  public final View indicator;

  public CustomViewArcProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View background, View indicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.indicator = indicator;
  }

  @NonNull
  public static CustomViewArcProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the inflater apply the layout root's layout parameters; attachToRoot
    // true also adds the inflated view to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomViewArcProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomViewArcProgressBinding>inflateInternal(inflater, com.jallenia.base.R.layout.custom_view_arc_progress, root, attachToRoot, component);
  }

  @NonNull
  public static CustomViewArcProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomViewArcProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<CustomViewArcProgressBinding>inflateInternal(inflater, com.jallenia.base.R.layout.custom_view_arc_progress, null, false, component);
  }

  public static CustomViewArcProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomViewArcProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The generic result is cast to this type, so the view must come from this layout.
    return (CustomViewArcProgressBinding)bind(component, view, com.jallenia.base.R.layout.custom_view_arc_progress);
  }
}
