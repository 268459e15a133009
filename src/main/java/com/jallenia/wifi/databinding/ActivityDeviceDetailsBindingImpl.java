/*
 * Finds the six text views of the device details layout by id and hands them to the abstract
 * binding. Construction runs in a fixed order. mapBindings fills a slot array from the view tree
 * using sViewsWithIds, and the second constructor casts each slot into place. It then tags the
 * root and marks the binding dirty. There are no variables to push, so a rebind only clears
 * mDirtyFlags, and hasPendingBindings turns false once executeBindings has run.
 */
package com.jallenia.wifi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the device details layout; no variables.
 */
public class ActivityDeviceDetailsBindingImpl extends ActivityDeviceDetailsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers index the bindings array; slot 0 is kept for the root layout, so the ids
        // take slots 1 to 6.
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_cpu, 1);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_memory, 2);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_model, 3);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_screen, 4);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_storage, 5);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_system, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityDeviceDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 covers slot 0 for the root plus slots 1 to 6 for the mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityDeviceDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag on the slot 0 layout before setRootTag attaches this binding to the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initialiser has set every bit, narrowing mDirtyFlags to 0x1 and
        // scheduling the first rebind.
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
        // Accepts any variable id and reports it as set, while storing nothing.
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
