/*
 * Wraps an inflated phone login layout. mapBindings walks the root into a nine-slot array using
 * the id-to-slot table; the base class receives slots 1 to 8 as its eight views, and slot 0 stays
 * here as the root LinearLayout. The title bar id is read from a different package's R class than
 * the other ids. mDirtyFlags, guarded by the instance lock, is the only state: invalidateAll sets
 * it and executeBindings clears it.
 */
package com.jallenia.wifi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Binds activity_login_mobile; it has no variables, so it only holds view references. */
public class ActivityLoginMobileBindingImpl extends ActivityLoginMobileBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, et_code maps to slot 4, so bindings[4] becomes the base class's etCode
        // argument.
        sViewsWithIds.put(com.jallenia.ad.R.id.title_bar, 1);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_welcome, 2);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.et_phone, 3);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.et_code, 4);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_send, 5);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.btn_login, 6);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.ll_login_one_key, 7);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_wechat_login, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityLoginMobileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array length: root slot 0 plus slots 1 to 8 above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityLoginMobileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the one bit this layout uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero flag, including the start value, means work is pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Every variable id is accepted and its value discarded, because nothing in the layout
        // uses it.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are bound, so field changes never mark this binding dirty.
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
