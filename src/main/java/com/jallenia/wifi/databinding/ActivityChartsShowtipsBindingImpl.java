/*
 * Connects the tips screen's layout to typed view references. A static table gives each view id a
 * slot. The two-argument constructor fills a slot array from the inflated tree and hands it to the
 * three-argument constructor. That constructor casts the slots into the superclass fields and
 * keeps slot 0 as contentFrame. No variables or observable fields are bound, so a rebind only
 * moves mDirtyFlags between pending (1) and done (0) under this object's lock.
 */
package com.jallenia.wifi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallenia.ad.R;

public class ActivityChartsShowtipsBindingImpl extends ActivityChartsShowtipsBinding {

    /**
     * Null because the layout includes no other binding layouts, so every slot is filled only from
     * the id table below.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 take the five ids below and slot 0 is kept for the root. The ids come from
        // three R classes, and each must name a view in this layout or its slot stays null.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(com.jallenia.base.R.id.iv_back, 2);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.charts_showtipstitle_img, 3);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.icon_img_tips, 4);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.charts_showtips_text, 5);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout contentFrame;

    public ActivityChartsShowtipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root, putting the root in slot 0 and each view whose id is in
        // sViewsWithIds into its slot. The count 6 is the root plus five ids, so adding an id
        // means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityChartsShowtipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, or construction throws
        // ClassCastException.
        // back, ivTipsBg, ivTipsIcon and tvTipsContent share the slots of iv_back,
        // charts_showtipstitle_img, icon_img_tips and charts_showtips_text.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 is the root itself, and it must be a FrameLayout.
        this.contentFrame = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag so that setRootTag can then attach this binding to root, letting
        // the binding be looked up from the view.
        this.contentFrame.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start value of mDirtyFlags with 1 and schedules a rebind.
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole rebind, since there are no expressions to write to the
        // views. hasPendingBindings then reports false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
