/*
 * Builds the loan fragment binding from an inflated view tree. mapBindings fills 12 slots, with
 * slots 1 to 11 found by the ids in sViewsWithIds, and the array constructor passes eleven of them
 * up to FragmentLoanBinding while keeping slot 0 as rootLayout. It declares no variables or
 * observable fields, so pendingFlags is the only state: invalidateAll in the constructor sets it
 * to 1, executeBindings resets it to 0, and hasPendingBindings reads it under the same lock.
 */
package com.jallenia.wifi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentLoanBindingImpl extends FragmentLoanBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    /**
     * Starts at -1 with all bits set; any nonzero value counts as pending.
     */
    public long pendingFlags = -1L;
    static {
        sViewsWithIds.put(com.jallenia.base.R.id.must_loan_num_et, 1);
        sViewsWithIds.put(com.jallenia.base.R.id.must_tool_loan_type_title_tv, 2);
        sViewsWithIds.put(com.jallenia.base.R.id.must_tool_loan_type_tv, 3);
        sViewsWithIds.put(com.jallenia.base.R.id.iv_right, 4);
        sViewsWithIds.put(com.jallenia.base.R.id.must_tool_loan_time_title_tv, 5);
        sViewsWithIds.put(com.jallenia.base.R.id.must_tool_loan_time_tv, 6);
        sViewsWithIds.put(com.jallenia.base.R.id.iv_right2, 7);
        sViewsWithIds.put(com.jallenia.base.R.id.must_tool_loan_rate_title_tv, 8);
        sViewsWithIds.put(com.jallenia.base.R.id.must_tool_loan_rate_tv, 9);
        sViewsWithIds.put(com.jallenia.base.R.id.iv_right3, 10);
        sViewsWithIds.put(com.jallenia.base.R.id.must_start_loan_any, 11);
    }
    /**
     * Holds slot 0, the layout root. It is kept in this class rather than the base class, and it
     * has no id entry in sViewsWithIds.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public FragmentLoanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size, one more than the highest slot, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentLoanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag of the slot 0 view now that the view is captured, then records the
        // binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            pendingFlags = 0L;
        }
    }

    /**
     * Marks the binding dirty under the lock, then schedules a rebind outside it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return pendingFlags != 0;
        }
    }

    /**
     * Stores no variable and reports true for every id, null value included.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always false, matching the local field count of 0 given to the base class.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
