/*
 * Maps the dialog_getgold view tree onto DialogGetgoldBinding. sViewsWithIds gives each of
 * thirteen ids a slot, mapBindings fills an array from the root, and the second constructor casts
 * the slots to their field types and passes them up. Slot 0, the LinearLayout root, stays in this
 * class as mboundView0. No variables or observed fields exist, so rebinding only sets and clears
 * mDirtyFlags.
 */
package com.jallenia.wifi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds dialog_getgold: slot 0 is the id-less root, the views with ids follow in layout order.
 */
public class DialogGetgoldBindingImpl extends DialogGetgoldBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run 1 to 13 as listed; the slot numbers, not the order of the put calls, decide
        // where each view lands.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.iv_close, 1);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.iv_get_icon, 2);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_get_gold, 3);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_withdraw_money, 4);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_unit, 5);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_withdraw_des, 6);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_haicha, 7);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_gold_balance, 8);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.fl_start_double, 9);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.cl_normal_button, 10);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_happy, 11);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_countdownNum, 12);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.ad_view, 13);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public DialogGetgoldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root plus the thirteen ids in sViewsWithIds; this count must match
        // the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public DialogGetgoldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the parent's alphabetical parameter order: adView 13, clNormalButton 10,
        // flStartDouble 9, ivClose 1, ivGetIcon 2, tvCountdownNum 12, tvGetGold 3, tvGoldBalance
        // 8, tvHaicha 7, tvHappy 11, tvUnit 5, tvWithdrawDes 6, tvWithdrawMoney 4. A view whose
        // class does not match its cast raises ClassCastException here.
        super(bindingComponent, root, 0
            , (android.view.ViewGroup) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags holds all bits set from its initializer; this resets it to 1 and requests a
        // rebind.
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
        // Reads the flag under the same lock the writers use; any nonzero value, including the
        // initial all-bits value, counts as pending.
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
