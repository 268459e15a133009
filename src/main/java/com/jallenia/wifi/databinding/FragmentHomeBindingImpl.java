/*
 * Wraps an inflated home layout: the first constructor has mapBindings fill a 50-slot array with
 * the views named in sViewsWithIds plus the unkeyed slot 0, and the second constructor casts each
 * slot into the matching FragmentHomeBinding constructor parameter. It then clears the slot 0 tag,
 * records the binding on the root and calls invalidateAll. pendingFlags is the only mutable state:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it, each under the
 * instance lock.
 */
package com.jallenia.wifi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallenia.base.R;

/**
 * Binding for the home fragment layout. It declares no layout variables and no observable fields,
 * so a rebind only clears the dirty flag; its job is handing 50 views to the base class fields.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * Passed to mapBindings as null, so no included layouts are mapped.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its array slot. For example, cl_balance maps to 2, which the second
     * constructor casts to the first ConstraintLayout parameter. The static block fills it, so it
     * is complete before any instance is built.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    /**
     * Dirty bits. The field starts at -1 (all 64 bits set), becomes 1 when the constructor calls
     * invalidateAll, and becomes 0 only after executeBindings. Any nonzero value makes
     * hasPendingBindings true.
     */
    public long pendingFlags = -1L;
    static {
        // Each key is a view id, drawn here from several R classes, and each value is a distinct
        // slot from 1 to 49.
        sViewsWithIds.put(com.jallenia.base.R.id.tv_top, 1);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.cl_balance, 2);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_txt_balance, 3);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_balance, 4);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.cl_main, 5);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.group_ad_show, 6);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.iv_lottie_main, 7);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.lottie_main, 8);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.viewCenterLine, 9);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.iv_main, 10);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_wifi_state, 11);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_wifi_name, 12);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.pb_gold, 13);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_gold_progress, 14);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_gold_max, 15);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.lottie_gold, 16);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_gold_speed, 17);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_Action, 18);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.ll_gold_a, 19);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.iv_ad_a, 20);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.ll_increase_gold, 21);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.iv_ad_b, 22);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_gold_increase_sign, 23);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.ll_gold_d, 24);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.iv_ad_d, 25);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.fl_float_package, 26);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.ll_gold_c, 27);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.iv_ad_c, 28);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.ll_function, 29);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.ll_check_security, 30);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_check_security, 31);
        // The unqualified R is the imported com.jallenia.base.R.
        sViewsWithIds.put(R.id.iv_ad_1, 32);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.ll_tvSpeedTest, 33);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tvSpeedTest, 34);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.iv_ad_2, 35);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.ll_signal_enhance, 36);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_signal_enhance, 37);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.iv_ad_3, 38);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.cl_clock_in, 39);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_sign_in, 40);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.iv_ad_4, 41);
        sViewsWithIds.put(com.jallenia.ad.R.id.scrollView, 42);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.ll_wifi_list, 43);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.ll_wifi_list_top, 44);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.rv_wifi, 45);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.fc_history_today, 46);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.lottie_reward, 47);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.iv_lottie_reward_play, 48);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.signal_test_layout, 49);
    }

    /**
     * mapBindings walks the tree under root and stores each matched view at its slot before the
     * array constructor runs.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 50 is the array length, slots 0 to 49. It must exceed the largest slot in sViewsWithIds,
        // or mapBindings indexes past the end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * The casts below are positional. Their order must follow the base constructor's parameter
     * list exactly, or a view lands in the wrong field or a cast fails.
     */
    public FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable field is watched. Slots 6 and 47 are
        // each passed twice with the same cast, so two base fields refer to one view. Slot 0, the
        // SwipeRefreshLayout, has no entry in sViewsWithIds.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[46]
            , (android.widget.FrameLayout) bindings[26]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[44]
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[47]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (androidx.core.widget.NestedScrollView) bindings[42]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.allen.library.shape.ShapeTextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (android.widget.TextView) bindings[18]
            , (com.jallenia.wifi.view.WifiStatusView) bindings[11]
            );
        // Clears the tag on the slot 0 view, which has no id mapping, once the view is held.
        this.refreshLayout.setTag(null);
        // Stores this binding on the root view, so a lookup from that root returns this instance.
        setRootTag(root);
        // Sets pendingFlags to 1 and schedules a rebind, so hasPendingBindings reports true until
        // the first executeBindings.
        invalidateAll();
    }

    /**
     * With no variables to apply, a rebind only zeroes the dirty bits. The lock pairs with those
     * in invalidateAll and hasPendingBindings, so all three see one value.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            pendingFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                pendingFlags = 1L;
        }
        // Called after the lock is released, so scheduling the rebind does not hold this
        // instance's monitor.
        requestRebind();
    }

    /**
     * True from construction until executeBindings runs, and true again after each invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return pendingFlags != 0;
        }
    }

    /**
     * Stores nothing. Any id and any value, null included, make it return true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Reports no change for every field, in line with the local field count of 0 passed to the
     * base class.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
