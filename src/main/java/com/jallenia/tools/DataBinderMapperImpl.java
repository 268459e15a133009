/*
 * Connects the tools module's one layout to its generated binding for the data-binding library.
 * getDataBinder accepts only fragment_network_optimization and checks the root view's tag against
 * the expected tag before creating the binding. getLayoutId maps the other way, from tag to layout
 * id.
 */
package com.jallenia.tools;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenia.tools.databinding.FragmentNetworkOptimizationBindingImpl;

/** Mapper of the tools module: its one data-binding layout, fragment_network_optimization. */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final String TAG_NETWORK_OPTIMIZATION = "layout/fragment_network_optimization_0";

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId != R.layout.fragment_network_optimization) {
      // Any other layout id gives null rather than an error.
      return null;
    }
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    if (TAG_NETWORK_OPTIMIZATION.equals(tag)) {
      return new FragmentNetworkOptimizationBindingImpl(component, view);
    }
    // A tag that is present but different, such as one from another layout variant, is rejected
    // with the tag it received.
    throw new IllegalArgumentException("The tag for fragment_network_optimization is invalid. Received: " + tag);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    // Only the first view is bound, and a null or empty array gives null.
    return getDataBinder(component, views[0], layoutId);
  }

  @Override
  public int getLayoutId(String tag) {
    // An unknown tag maps to 0, which is not a layout id.
    return TAG_NETWORK_OPTIMIZATION.equals(tag) ? R.layout.fragment_network_optimization : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name here, "_all"; any other id gives null.
    return localId == 0 ? "_all" : null;
  }
}
