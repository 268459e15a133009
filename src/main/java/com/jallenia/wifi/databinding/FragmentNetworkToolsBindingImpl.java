/*
 * Builds a binding object from an inflated root view. The two-argument constructor has
 * ViewDataBinding.mapBindings walk the hierarchy into an array indexed by the slots in
 * sViewsWithIds. The array constructor then casts each slot, passes the views to the base class in
 * its parameter order, clears the root's tag, registers the binding on the root and marks it
 * dirty. Nothing is bound or observed, so mDirtyFlags, guarded by a lock on this, is the only
 * state.
 */
package com.jallenia.wifi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenia.base.R;

public class FragmentNetworkToolsBindingImpl extends FragmentNetworkToolsBinding {

  /**
   * Null because no layouts are included, so mapBindings has no nested bindings to create.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is the root and has no entry,
    // and slots 1 to 19 follow. iv_bg and ad_view come from com.jallenia.base.R and the rest from
    // com.hnfywifi.forfree.R, so an id moved between those packages must be changed here too.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_bg, 1);
    sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_speed_improve, 2);
    // Each value must equal the index the array constructor reads: slot 3 becomes bindings[3],
    // cast to FrameLayout and stored in adView.
    sViewsWithIds.put(R.id.ad_view, 3);
    sViewsWithIds.put(com.hnfywifi.forfree.R.id.ll_tools, 4);
    sViewsWithIds.put(com.hnfywifi.forfree.R.id.ll_speed_rank, 5);
    sViewsWithIds.put(com.hnfywifi.forfree.R.id.ll_city_rank, 6);
    sViewsWithIds.put(com.hnfywifi.forfree.R.id.ll_route_percent, 7);
    sViewsWithIds.put(com.hnfywifi.forfree.R.id.ll_route_rank, 8);
    sViewsWithIds.put(com.hnfywifi.forfree.R.id.ll_fault_tools, 9);
    sViewsWithIds.put(com.hnfywifi.forfree.R.id.ll_tools_view1, 10);
    sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_tools_view1, 11);
    sViewsWithIds.put(com.hnfywifi.forfree.R.id.ll_tools_view2, 12);
    sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_tools_view2, 13);
    sViewsWithIds.put(com.hnfywifi.forfree.R.id.ll_tools_view3, 14);
    sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_tools_view3, 15);
    sViewsWithIds.put(com.hnfywifi.forfree.R.id.ll_tools_view4, 16);
    sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_tools_view4, 17);
    sViewsWithIds.put(com.hnfywifi.forfree.R.id.ll_game_speed, 18);
    sViewsWithIds.put(com.hnfywifi.forfree.R.id.ll_video_speed, 19);
    // Slots 20 to 23 hold the buttons as two, five, three, four, so the constructor reads 21, 23,
    // 22, 20 to fill the five, four, three and two fields.
    sViewsWithIds.put(com.hnfywifi.forfree.R.id.remove_obstacles_two_btn, 20);
    sViewsWithIds.put(com.hnfywifi.forfree.R.id.remove_obstacles_five_btn, 21);
    sViewsWithIds.put(com.hnfywifi.forfree.R.id.remove_obstacles_three_btn, 22);
    sViewsWithIds.put(com.hnfywifi.forfree.R.id.remove_obstacles_four_btn, 23);
  }

  public FragmentNetworkToolsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 24 is the highest mapped slot, 23, plus one for the root at slot 0. A new id needs
    // a new slot and a larger size.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  public FragmentNetworkToolsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A view whose class differs from its cast throws ClassCastException here; slot 0, the root,
    // must be a ScrollView.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[20]
        , (android.widget.ScrollView) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[17]
        );
    // Clears the tag mapBindings used to find the root, leaving that tag free for other use.
    this.scrollRoot.setTag(null);

    // Stores this binding on the root view so it can be looked up from the view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 replaces the all-ones starting value; any nonzero value counts as pending.
      mDirtyFlags = 0x1L;
    }
    // Asks for a later executeBindings rather than running it now; that call is what resets the
    // flag to 0.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Ignores both arguments, a null variable included, and returns true for every variableId.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  /**
   * Returns false for every field because the local field count is 0 and nothing is observed.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
