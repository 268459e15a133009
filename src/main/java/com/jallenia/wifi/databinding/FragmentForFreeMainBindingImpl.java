/*
 * Builds the free main fragment binding from an inflated view tree. A static map gives each view
 * id a slot, and the public constructor has mapBindings fill a 52-slot array from the root. The
 * second constructor casts each slot to its widget type and hands the views to
 * FragmentForFreeMainBinding in that class's parameter order, reusing eleven slots for a second
 * field. The layout binds no variables or observable fields, so the dirty flag is the only state:
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero. Each method that touches the flag does so inside
 * synchronized(this).
 */
package com.jallenia.wifi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentForFreeMainBindingImpl extends FragmentForFreeMainBinding {
  
  /**
   * Null because this layout pulls in no other layouts; mapBindings receives it as is.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  
  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slots 1 to 51 are listed
   * here; slot 0 is the root and needs no entry. A new view takes the next free slot, 52, and the
   * array size passed in the constructor must grow to match.
   */
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  static {
    // These slot numbers are the array indexes the second constructor reads. Changing one here
    // means changing the matching cast there; otherwise a field gets the wrong view or the cast
    // throws ClassCastException.
    viewIdMap.put(com.hnfywifi.forfree.R.id.iv_top_bg, 1);
    // This id is read from com.jallenia.base.R, while every other id comes from the app's R class.
    // Renaming it in the base module breaks this line.
    viewIdMap.put(com.jallenia.base.R.id.tv_top, 2);
    viewIdMap.put(com.hnfywifi.forfree.R.id.cl_main, 3);
    viewIdMap.put(com.hnfywifi.forfree.R.id.tv_wifi_state, 4);
    viewIdMap.put(com.hnfywifi.forfree.R.id.pb_gold, 5);
    viewIdMap.put(com.hnfywifi.forfree.R.id.tv_gold_progress, 6);
    viewIdMap.put(com.hnfywifi.forfree.R.id.tv_gold_max, 7);
    viewIdMap.put(com.hnfywifi.forfree.R.id.lottie_gold, 8);
    viewIdMap.put(com.hnfywifi.forfree.R.id.tv_gold_speed, 9);
    // The id keeps its capital A. Slot 10 feeds both actionText and tvAction.
    viewIdMap.put(com.hnfywifi.forfree.R.id.tv_Action, 10);
    viewIdMap.put(com.hnfywifi.forfree.R.id.ll_gold_a, 11);
    // reward_b is slot 12 and reward_a is slot 15, and rewardAIcon is cast from 15, so the letter
    // order of the ids says nothing about their slots.
    viewIdMap.put(com.hnfywifi.forfree.R.id.reward_b, 12);
    viewIdMap.put(com.hnfywifi.forfree.R.id.ll_increase_gold, 13);
    viewIdMap.put(com.hnfywifi.forfree.R.id.tv_gold_b, 14);
    viewIdMap.put(com.hnfywifi.forfree.R.id.reward_a, 15);
    viewIdMap.put(com.hnfywifi.forfree.R.id.tv_gold_increase_sign, 16);
    viewIdMap.put(com.hnfywifi.forfree.R.id.ll_gold_c, 17);
    viewIdMap.put(com.hnfywifi.forfree.R.id.reward_c, 18);
    viewIdMap.put(com.hnfywifi.forfree.R.id.fl_float_package, 19);
    viewIdMap.put(com.hnfywifi.forfree.R.id.ll_gold_d, 20);
    viewIdMap.put(com.hnfywifi.forfree.R.id.reward_d, 21);
    viewIdMap.put(com.hnfywifi.forfree.R.id.ll_function, 22);
    viewIdMap.put(com.hnfywifi.forfree.R.id.cl_sign_in, 23);
    viewIdMap.put(com.hnfywifi.forfree.R.id.iv_sign_in, 24);
    viewIdMap.put(com.hnfywifi.forfree.R.id.cl_check_security, 25);
    viewIdMap.put(com.hnfywifi.forfree.R.id.iv_check_security, 26);
    // These two ids are camel case, unlike their neighbours; the R field names must match the
    // layout ids exactly.
    viewIdMap.put(com.hnfywifi.forfree.R.id.clSpeedTest, 27);
    viewIdMap.put(com.hnfywifi.forfree.R.id.ivSpeedTest, 28);
    viewIdMap.put(com.hnfywifi.forfree.R.id.cl_signal_enhance, 29);
    viewIdMap.put(com.hnfywifi.forfree.R.id.iv_signal_enhance, 30);
    viewIdMap.put(com.hnfywifi.forfree.R.id.cl_wifi_guard, 31);
    viewIdMap.put(com.hnfywifi.forfree.R.id.iv_wifi_guard, 32);
    viewIdMap.put(com.hnfywifi.forfree.R.id.ll_wifi_list_top, 33);
    viewIdMap.put(com.hnfywifi.forfree.R.id.rv_wifi, 34);
    viewIdMap.put(com.hnfywifi.forfree.R.id.lottie_reward, 35);
    viewIdMap.put(com.hnfywifi.forfree.R.id.iv_lottie_reward_play, 36);
    viewIdMap.put(com.hnfywifi.forfree.R.id.view_title_bar, 37);
    viewIdMap.put(com.hnfywifi.forfree.R.id.ll_noise_check, 38);
    viewIdMap.put(com.hnfywifi.forfree.R.id.ll_ping, 39);
    viewIdMap.put(com.hnfywifi.forfree.R.id.ll_device_details, 40);
    viewIdMap.put(com.hnfywifi.forfree.R.id.ll_data_monitor, 41);
    viewIdMap.put(com.hnfywifi.forfree.R.id.iv_ad1, 42);
    viewIdMap.put(com.hnfywifi.forfree.R.id.iv_ad2, 43);
    viewIdMap.put(com.hnfywifi.forfree.R.id.iv_ad3, 44);
    viewIdMap.put(com.hnfywifi.forfree.R.id.iv_ad4, 45);
    viewIdMap.put(com.hnfywifi.forfree.R.id.iv_ad5, 46);
    viewIdMap.put(com.hnfywifi.forfree.R.id.iv_ad6, 47);
    viewIdMap.put(com.hnfywifi.forfree.R.id.iv_ad7, 48);
    viewIdMap.put(com.hnfywifi.forfree.R.id.iv_ad8, 49);
    viewIdMap.put(com.hnfywifi.forfree.R.id.iv_ad9, 50);
    viewIdMap.put(com.hnfywifi.forfree.R.id.iv_ad10, 51);
  }
  
  /**
   * mapBindings walks the tree under root and puts each view whose id is in viewIdMap into its
   * slot. An id that is not found leaves its slot null, and the cast in the next constructor
   * passes that null into a field.
   */
  public FragmentForFreeMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 52 is the array length: slot 0 for the root plus the 51 mapped ids. Nothing is included from
    // other layouts, so includedLayouts stays null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 52, includedLayouts, viewIdMap));
  }
  
  /**
   * Takes the filled array, whose slot indexes must match viewIdMap. The 0 passed to super is the
   * local field count, since nothing observable is bound. Slots 0, 4, 10, 19, 23, 25, 27, 29, 31,
   * 34 and 35 are each passed twice, once for each alias field.
   */
  public FragmentForFreeMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
        , (android.widget.FrameLayout) bindings[19]
        , (android.widget.ImageView) bindings[26]
        , (android.widget.ImageView) bindings[36]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.ImageView) bindings[30]
        , (android.widget.ImageView) bindings[28]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[32]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.FrameLayout) bindings[11]
        , (android.widget.FrameLayout) bindings[17]
        , (android.widget.FrameLayout) bindings[20]
        , (android.widget.FrameLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[33]
        , (com.airbnb.lottie.LottieAnimationView) bindings[8]
        , (com.airbnb.lottie.LottieAnimationView) bindings[35]
        , (android.widget.ProgressBar) bindings[5]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[21]
        , (androidx.recyclerview.widget.RecyclerView) bindings[34]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
        , (android.widget.ImageView) bindings[42]
        , (android.widget.ImageView) bindings[51]
        , (android.widget.ImageView) bindings[43]
        , (android.widget.ImageView) bindings[44]
        , (android.widget.ImageView) bindings[45]
        , (android.widget.ImageView) bindings[46]
        , (android.widget.ImageView) bindings[47]
        , (android.widget.ImageView) bindings[48]
        , (android.widget.ImageView) bindings[49]
        , (android.widget.ImageView) bindings[50]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
        , (android.widget.FrameLayout) bindings[19]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
        , (com.airbnb.lottie.LottieAnimationView) bindings[35]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[34]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[37]
        );
    // swipeRefreshLayout is slot 0, the root itself. Its plain tag is cleared here, after
    // mapBindings has finished with the tree.
    this.swipeRefreshLayout.setTag(null);
    // Stores this binding on the root view, so the binding can later be found from that view.
    setRootTag(root);
    // Marks the binding dirty and requests the first rebind, so executeBindings runs once and
    // clears the flag even though nothing is bound.
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    // hasPendingBindings and executeBindings read and write the flag under this same monitor.
    // requestRebind runs after the lock is released.
    synchronized(this) {
        // Replaces the all-ones starting value with bit 0 alone. Either value is nonzero and
        // counts as pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value means pending: all ones at construction, 1 after invalidateAll, 0 after
      // executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No binding variables exist, so nothing is stored, and the method returns true whatever
    // variableId or value is passed.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0, no observable is registered, so no field change ever triggers
    // a rebind here.
    return false;
  }

  @Override
  public void executeBindings() {
    // There are no expressions to evaluate, so executing only resets the flag to 0. After that,
    // hasPendingBindings returns false until the next invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
