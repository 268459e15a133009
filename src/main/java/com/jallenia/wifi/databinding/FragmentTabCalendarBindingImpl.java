/*
 * Binds a layout with a NestedScrollView root and three FrameLayouts found by id. mapBindings
 * fills a four-slot array, with the root at 0 and the ids at 1 to 3. The array constructor passes
 * slots 1, 3 and 2 to the base class, keeps the root in its own scrollRoot field, clears the
 * root's tag and invalidates. No variables are bound, and executeBindings only clears mDirtyFlags.
 */
package com.jallenia.wifi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hnfywifi.forfree.R;

public class FragmentTabCalendarBindingImpl extends FragmentTabCalendarBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot values must match the indexes read below; the array size of 4 is the highest slot, 3,
    // plus one for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_a, 1);
    sViewsWithIds.put(R.id.ll_ad, 2);
    sViewsWithIds.put(R.id.fl_b, 3);
  }
  // views
  @NonNull
  public final NestedScrollView scrollRoot;

  public FragmentTabCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public FragmentTabCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order follows the base parameters flA, flB, llAd, not the slot numbers: fl_b sits at 3
    // and ll_ad at 2.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[2]
        );
    // scrollRoot exists only in this subclass, so code typed as the base class cannot reach it.
    this.scrollRoot = (androidx.core.widget.NestedScrollView) bindings[0];
    this.scrollRoot.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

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
