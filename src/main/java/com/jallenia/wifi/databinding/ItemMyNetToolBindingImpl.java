/*
 * Builds a network tool card binding. mapBindings fills a six-slot array with the root FrameLayout
 * and five id-tagged views, and the second constructor casts slots 1 to 5 into the base fields. No
 * variables or observables exist, so the rebind cycle only sets, reports and clears one dirty flag
 * under the lock on this binding.
 */
package com.jallenia.wifi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binds item_my_net_tool by id; it declares no variables. */
public class ItemMyNetToolBindingImpl extends ItemMyNetToolBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 5, and slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.item_layout, 1);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.iv_icon, 2);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_title, 3);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_content, 4);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_button, 5);
    }
    // views
    @NonNull
    public final FrameLayout mboundView0;

    public ItemMyNetToolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemMyNetToolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the base parameter order, not slot order: tv_button at slot 5 is the third
        // argument, tvButton, and tv_title at slot 3 is the last, tvTitle.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The cast throws ClassCastException if the layout root is not a FrameLayout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps nothing, because the layout has no variables.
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
