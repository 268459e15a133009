/*
 * Turns an inflated signal-enhance layout into an ActivitySignalEnhanceBinding. mapBindings uses
 * the static id table to place each view with an id into a slot of an 11-element array, and the
 * second constructor hands those slots to the base class in field order. Only mDirtyFlags changes
 * afterwards: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.jallenia.wifi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallenia.ad.R;

public class ActivitySignalEnhanceBindingImpl extends ActivitySignalEnhanceBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 10, and slot 0 is left for the root. title_bar and tv_unit come from
        // com.jallenia.ad's R, iv_top and ad_view come from com.jallenia.base's R, and the rest
        // come from com.hnfywifi.forfree.R.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.lottie_view, 2);
        sViewsWithIds.put(com.jallenia.base.R.id.iv_top, 3);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.ll_level, 4);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_signal_level, 5);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_enhance, 6);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_optimizing, 7);
        sViewsWithIds.put(com.jallenia.base.R.id.ad_view, 8);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.rv_optimization, 9);
        sViewsWithIds.put(R.id.tv_unit, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySignalEnhanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 must stay one more than the highest slot, 10, so that bindings[10], which is read as
        // tvUnit, exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivitySignalEnhanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 0 holds the root ConstraintLayout, which has no field in the base class and is kept
        // only here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the single dirty bit. Any nonzero value makes hasPendingBindings return
                // true until executeBindings resets the flag to 0.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
