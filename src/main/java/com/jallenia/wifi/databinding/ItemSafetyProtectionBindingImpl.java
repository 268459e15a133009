/*
 * Concrete binding for the safety protection row. Its public constructor has mapBindings walk the
 * root into a four-slot array, with the root LinearLayout in slot 0 and the views listed in
 * sViewsWithIds in slots 1 to 3, then passes slots 1 to 3 to the superclass. A long of dirty
 * flags, read and written under this object's lock, tracks pending work: invalidateAll sets it and
 * requests a rebind, and executeBindings only clears it because the layout binds no variables.
 */
package com.jallenia.wifi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binds item_safety_protection, whose only bound view is the root LinearLayout. */
public class ItemSafetyProtectionBindingImpl extends ItemSafetyProtectionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's number is its slot in the bindings array and must agree with the casts of
        // bindings[1] to bindings[3] in the second constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.iv_status, 1);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_content, 2);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_title, 3);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ItemSafetyProtectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: the root plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemSafetyProtectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting bit 0 replaces the all-ones start value, so hasPendingBindings reports true
            // until executeBindings zeroes the flags.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}
