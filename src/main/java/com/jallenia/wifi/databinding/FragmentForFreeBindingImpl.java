/*
 * Builds the binding for the "me" layout. mapBindings fills a 14-slot array with the root
 * LinearLayout and the thirteen id-tagged views, and the second constructor casts each slot into
 * the base fields. There are no variables or observables, so the rebind cycle only sets, reports
 * and clears one dirty flag, and each step holds the lock on this binding.
 */
package com.jallenia.wifi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hnfywifi.forfree.R;

/**
 * Binding of fragment_for_free: no variables, it only hands the views to the base class fields.
 */
public class FragmentForFreeBindingImpl extends FragmentForFreeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives a slot index to each id, and none is given 0, which holds the root. The ad_view id
        // comes from the second R class, named in full.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_status, 1);
        sViewsWithIds.put(R.id.tv_set, 2);
        sViewsWithIds.put(R.id.ll_wifi_check, 3);
        sViewsWithIds.put(R.id.ll_hotspot, 4);
        sViewsWithIds.put(R.id.ll_catch_packet, 5);
        sViewsWithIds.put(R.id.ll_store_intercept, 6);
        sViewsWithIds.put(R.id.ll_msg, 7);
        sViewsWithIds.put(R.id.ll_member, 8);
        sViewsWithIds.put(R.id.ll_feedback, 9);
        sViewsWithIds.put(R.id.tv_translate, 10);
        sViewsWithIds.put(R.id.fg_content, 11);
        sViewsWithIds.put(com.jallenia.base.R.id.ad_view, 12);
        sViewsWithIds.put(R.id.tv_un_login_terms, 13);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentForFreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root plus the thirteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentForFreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Follows the base parameter order: bindings[12], the ad_view slot, goes first into
        // adView, and bindings[1], the view_status slot, goes last into viewStatus.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[1]
            );
        // The cast throws ClassCastException if the layout root is not a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 1 and schedules the first rebind.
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
        // Returns true for any variable id and stores nothing, because the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so a rebind pass only clears the flag, and after
        // that hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
