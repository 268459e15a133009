/*
 * Resolves the twelve id-bearing views of the hardware optimisation layout and passes them to the
 * abstract binding. mapBindings stores each found view at the slot listed in sViewsWithIds. The
 * second constructor then maps those layout-ordered slots onto the alphabetically ordered
 * superclass parameters, tags the root and requests the first rebind. With no variables,
 * executeBindings only clears the dirty flag.
 */
package com.jallenia.wifi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hnfywifi.forfree.R;

/**
 * Binding for the hardware optimisation layout; it has no variables, so a rebind only clears the dirty flag.
 */
public class ActivityHardwareOptimazationBindingImpl extends ActivityHardwareOptimazationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv_optimization, 2);
        sViewsWithIds.put(R.id.tv_left, 3);
        sViewsWithIds.put(R.id.iv_first_load, 4);
        sViewsWithIds.put(R.id.tv_left2, 5);
        sViewsWithIds.put(R.id.iv_second_load, 6);
        sViewsWithIds.put(R.id.tv_left3, 7);
        sViewsWithIds.put(R.id.iv_third_load, 8);
        sViewsWithIds.put(R.id.tv_left4, 9);
        sViewsWithIds.put(R.id.iv_fourth_load, 10);
        sViewsWithIds.put(R.id.tv_start, 11);
        // av_left takes the last slot, 12, although avLeft is the first superclass parameter.
        sViewsWithIds.put(R.id.av_left, 12);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityHardwareOptimazationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 covers the root at slot 0 and the ids at slots 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityHardwareOptimazationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four row images come from slots 4, 10, 6 and 8 because the parameters are ordered
        // first, fourth, second, third. tvOptimization comes from slot 2 and tvStart from slot 11.
        super(bindingComponent, root, 0
            , (com.jallenia.wifi.view.LoadingAnimView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields are assigned; it replaces the all-ones initial flags with 0x1 and
        // schedules the first rebind.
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
            // Reset under the lock, so hasPendingBindings reads false once this returns.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
