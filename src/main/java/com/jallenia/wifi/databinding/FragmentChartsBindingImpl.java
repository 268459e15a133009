/*
 * Builds the charts binding from an inflated view tree in two steps. The two-argument constructor
 * has mapBindings collect the root and the seventeen id-tagged views into an 18-slot array, and
 * the three-argument constructor casts each slot into the base fields. The layout declares no
 * variables or observables, so the rebind cycle only moves one dirty flag: invalidateAll sets it
 * and schedules a rebind, hasPendingBindings reports it, and executeBindings clears it. Every read
 * and write of the flag holds the lock on this binding.
 */
package com.jallenia.wifi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hnfywifi.forfree.R;

/**
 * Binding of fragment_charts: no variables, it only hands the views to the base class fields.
 */
public class FragmentChartsBindingImpl extends FragmentChartsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, and no id is given slot 0, which
        // holds the root. Slots 12 to 16 use ids from the second R class, named in full.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_signal_enhance, 1);
        sViewsWithIds.put(R.id.layout_flow_protect, 2);
        sViewsWithIds.put(R.id.layout_tips1, 3);
        sViewsWithIds.put(R.id.layout_tips2, 4);
        sViewsWithIds.put(R.id.layout_tips3, 5);
        sViewsWithIds.put(R.id.layout_charts1, 6);
        sViewsWithIds.put(R.id.layout_charts2, 7);
        sViewsWithIds.put(R.id.layout_charts3, 8);
        sViewsWithIds.put(R.id.layout_charts4, 9);
        sViewsWithIds.put(R.id.layout_charts5, 10);
        sViewsWithIds.put(R.id.layout_charts6, 11);
        sViewsWithIds.put(com.jallenia.base.R.id.must_sense1_any, 12);
        sViewsWithIds.put(com.jallenia.base.R.id.must_sense2_any, 13);
        sViewsWithIds.put(com.jallenia.base.R.id.must_sense3_any, 14);
        sViewsWithIds.put(com.jallenia.base.R.id.must_sense4_any, 15);
        sViewsWithIds.put(com.jallenia.base.R.id.must_sense_more_any, 16);
        sViewsWithIds.put(R.id.fl_ad, 17);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentChartsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size: the root in slot 0 plus the seventeen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public FragmentChartsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base parameter order, not slot order. For example,
        // layout_signal_enhance was put at slot 1, and bindings[1] is the ninth view argument, so
        // it lands in layoutSignalEnhance. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[17]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            );
        // The cast throws ClassCastException if the layout root is not a NestedScrollView.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // The dirty-flag field initializer has already run when super returns, so this replaces
        // its all-ones value with 1 and requests the first rebind.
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
            // Any nonzero value, including the initial all-ones, means a rebind is still due.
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
