/*
 * Binds a layout with a NestedScrollView root, two containers without id entries and 22 views
 * found by id. mapBindings fills a 25-slot array. The array constructor hands the 22 id slots to
 * the base class in its parameter order, and keeps the root, llTaskOne and llTaskTwo in fields of
 * its own. It then clears those three views' tags, registers itself on the root and invalidates.
 * With no variables or observed fields, mDirtyFlags alone records pending work, and
 * executeBindings only zeroes it.
 */
package com.jallenia.wifi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hnfywifi.forfree.R;

public class FragmentTaskCenterBindingImpl extends FragmentTaskCenterBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slots 0 to 2 have no id entry: 0 is the root, and 1 and 2 are llTaskOne and llTaskTwo, found
    // by their layout tags. Mapped ids run from slot 3 to 24. tv_my_gold and ad_view come from
    // com.jallenia.base.R and the others from com.hnfywifi.forfree.R.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sign_item1, 3);
    sViewsWithIds.put(R.id.sign_item2, 4);
    sViewsWithIds.put(R.id.sign_item3, 5);
    sViewsWithIds.put(R.id.sign_item4, 6);
    sViewsWithIds.put(R.id.sign_item5, 7);
    sViewsWithIds.put(R.id.sign_item6, 8);
    sViewsWithIds.put(R.id.sign_item7, 9);
    sViewsWithIds.put(R.id.view_new_task, 10);
    sViewsWithIds.put(R.id.view_day_task, 11);
    sViewsWithIds.put(R.id.ll_my_gold, 12);
    sViewsWithIds.put(com.jallenia.base.R.id.tv_my_gold, 13);
    sViewsWithIds.put(R.id.ll_withdraw, 14);
    sViewsWithIds.put(R.id.tv_total_point, 15);
    sViewsWithIds.put(R.id.tv_total_income, 16);
    sViewsWithIds.put(R.id.tv_withdraw, 17);
    sViewsWithIds.put(R.id.ll_main, 18);
    sViewsWithIds.put(R.id.tv_total_sign_day, 19);
    // The cards sit at 20 to 23 as phone, idiom, red, lucky, so the constructor reads 21, 23, 20,
    // 22 for the alphabetical idiom, lucky, phone, red.
    sViewsWithIds.put(R.id.iv_card_phone, 20);
    sViewsWithIds.put(R.id.iv_card_idiom, 21);
    sViewsWithIds.put(R.id.iv_card_red, 22);
    sViewsWithIds.put(R.id.iv_card_lucky, 23);
    sViewsWithIds.put(com.jallenia.base.R.id.ad_view, 24);
  }
  // views
  @NonNull
  public final NestedScrollView scrollRoot;
  @NonNull
  public final LinearLayout llTaskOne;
  @NonNull
  public final LinearLayout llTaskTwo;

  public FragmentTaskCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 25 is slot 24 (ad_view) plus one; each new view needs the next slot and a size one larger.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  public FragmentTaskCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 11 and 10 come last because viewDayTask sorts before viewNewTask, while view_new_task
    // was given the lower slot.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[24]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[14]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[9]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[17]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[10]
        );
    // Only these three views, which have no id entry, get setTag(null); tags on the id-mapped
    // views are left untouched.
    this.scrollRoot = (androidx.core.widget.NestedScrollView) bindings[0];
    this.scrollRoot.setTag(null);
    // llTaskOne and llTaskTwo are reachable only through this subclass type, not through
    // FragmentTaskCenterBinding.
    this.llTaskOne = (android.widget.LinearLayout) bindings[1];
    this.llTaskOne.setTag(null);
    this.llTaskTwo = (android.widget.LinearLayout) bindings[2];
    this.llTaskTwo.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 replaces the all-ones starting value, so hasPendingBindings stays true until
      // executeBindings runs.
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
