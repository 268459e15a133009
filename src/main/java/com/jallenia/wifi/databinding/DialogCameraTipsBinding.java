/*
 * Gives final handles to the title and permission description text views of the dialog_camera_tips
 * layout, with static factories to inflate or bind it. Inflate overloads reach
 * ViewDataBinding.inflateInternal with the dialog_camera_tips layout id, and bind overloads reach
 * ViewDataBinding.bind. Versions without a component use DataBindingUtil.getDefaultComponent(),
 * while the component-taking versions are marked deprecated.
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
 * Binding for dialog_camera_tips: camera permission explanation card.
 */
public abstract class DialogCameraTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPermissionDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvPermissionDescription comes before tvTitle here, so a caller must pass the views in that
   * order, not in layout order.
   */
  public DialogCameraTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPermissionDescription, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPermissionDescription = tvPermissionDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogCameraTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCameraTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCameraTipsBinding>inflateInternal(inflater, com.hnfywifi.forfree.R.layout.dialog_camera_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCameraTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCameraTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument inflate with a null parent and attachToRoot false: the root is
    // returned without being added anywhere.
    return ViewDataBinding.<DialogCameraTipsBinding>inflateInternal(inflater, com.hnfywifi.forfree.R.layout.dialog_camera_tips, null, false, component);
  }

  public static DialogCameraTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCameraTipsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's ViewDataBinding result to this type; the layout id tells the library
    // which layout the view belongs to.
    return (DialogCameraTipsBinding)bind(component, view, com.hnfywifi.forfree.R.layout.dialog_camera_tips);
  }
}
