/*
 * Binds the unit-conversion layout to ActivityUnitConvertBinding. sViewsWithIds gives 27 ids slots
 * 1 to 27, and mapBindings fills a 28-slot array with the root ConstraintLayout in slot 0. The
 * second constructor hands 44 views to the base class, reusing 17 slots for two fields each. There
 * are no expressions, variables or observed fields, so the dirty-flag methods only track whether a
 * rebind is pending, under this object's lock.
 */
package com.jallenia.wifi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallenia.ad.R;

public class ActivityUnitConvertBindingImpl extends ActivityUnitConvertBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots follow the listed order with no gaps. title_bar (1) comes from another R class,
        // then ll_length takes 2, ll_temp 12 and ll_times 18, with the EditText ids in between.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.ll_length, 2);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.et_mm, 3);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.et_m, 4);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.et_lm, 5);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.et_dm, 6);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.et_cm, 7);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.et_lkm, 8);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.et_c, 9);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.et_f, 10);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.et_l, 11);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.ll_temp, 12);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.et_ssd, 13);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.et_hsd, 14);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.et_ksd, 15);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.et_lsd, 16);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.et_lsds, 17);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.ll_times, 18);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.et_time_s, 19);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.et_time_m, 20);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.et_time_h, 21);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.et_time_t, 22);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.et_time_z, 23);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.et_time_n, 24);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.et_time_hm, 25);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.et_time_wm, 26);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.et_time_pm, 27);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityUnitConvertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the root slot 0 plus the 27 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array. Only slot 0 is kept here, and every other slot goes to the base
     * class.
     */
    public ActivityUnitConvertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor order, so the first, etC, comes from slot 9 (et_c);
        // the names the screen reads share their slots with the older ones (etMm and etMillimeter
        // slot 3). Every cast is EditText, so a wrong slot fails silently rather than throwing.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[23]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[18]
            , (android.view.View) bindings[1]
            );
        // Slot 0 has no id entry because mapBindings puts the root there. It must be a
        // ConstraintLayout or this cast fails.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag now that the view tree has been mapped.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so the binding can later be fetched from that
        // view.
        setRootTag(root);
        // Called last, after every field is assigned, so the scheduled executeBindings never meets
        // a half-built binding.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags, because 0x1 is the only bit this binding uses.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True whenever mDirtyFlags is non-zero, which is after construction or invalidateAll and
     * before executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This binding keeps no variables. The value is dropped and true is returned for any
     * variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The base constructor was given 0 local fields, so no observed object can report a real
     * change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flags and nothing else, so the EditTexts keep whatever text is already in them.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set once the super call returns. invalidateAll later in the constructor reduces
     * it to 0x1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
