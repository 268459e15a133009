/*
 * Maps the inflated Wi-Fi guard layout into 23 slots and casts them into the base class fields.
 * Slot 0, the LinearLayout root, goes into llRoot rather than a separate field. mapBindings fills
 * slots 1 to 22 from the id table, and the constructor passes them in the base class's
 * alphabetical parameter order. It then clears the root's tag, attaches this binding to the root
 * and queues a rebind. There are no variables or observed fields, so the dirty flag, guarded by
 * the object's lock, is the only state.
 */
package com.jallenia.wifi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hnfywifi.forfree.R;

/**
 * Binds the Wi-Fi guard layout; the root, ll_root, is slot 0.
 */
public class ActivityWifiGuardBindingImpl extends ActivityWifiGuardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_top, 1);
        // title_bar comes from another module's R class; every other id in this table comes from
        // the imported R class.
        sViewsWithIds.put(com.jallenia.ad.R.id.title_bar, 2);
        sViewsWithIds.put(R.id.ll_background, 3);
        sViewsWithIds.put(R.id.iv_open, 4);
        sViewsWithIds.put(R.id.ll_open, 5);
        sViewsWithIds.put(R.id.clWifiGuardTips, 6);
        sViewsWithIds.put(R.id.tv_open, 7);
        sViewsWithIds.put(R.id.ll_start, 8);
        sViewsWithIds.put(R.id.cl_guard, 9);
        sViewsWithIds.put(R.id.iv_guard_shape, 10);
        sViewsWithIds.put(R.id.iv_guard_shape_cent, 11);
        sViewsWithIds.put(R.id.lottie_view, 12);
        sViewsWithIds.put(R.id.tv_guard_days, 13);
        sViewsWithIds.put(R.id.tv_next_login, 14);
        sViewsWithIds.put(R.id.iv_first_load, 15);
        sViewsWithIds.put(R.id.iv_second_load, 16);
        sViewsWithIds.put(R.id.tv_intercept_num, 17);
        sViewsWithIds.put(R.id.iv_third_load, 18);
        sViewsWithIds.put(R.id.tv_login_ing, 19);
        sViewsWithIds.put(R.id.iv_fourth_load, 20);
        sViewsWithIds.put(R.id.ll_cancel_guard, 21);
        sViewsWithIds.put(R.id.tv_cancel_guard, 22);
    }

    public ActivityWifiGuardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 23 leaves room for slot 0 plus slots 1 to 22; adding an id to the table requires
        // raising this count to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public ActivityWifiGuardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked example: cl_guard maps to slot 9 and clGuard is the first base field, so
        // bindings[9] is passed first. Further on, ivFirstLoad and ivFourthLoad take slots 15 and
        // 20, and ivSecondLoad and ivThirdLoad later take 16 and 18.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            );
        // llRoot holds slot 0, so this clears the layout tag on the root view.
        this.llRoot.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding can find it from
        // that view.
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
            // Nothing is bound from variables, so running the bindings only marks them as no
            // longer pending.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
