/*
 * Builds the binding for a layout whose views fall in three like groups under cl_set, cl_wifi and
 * cl_devices. The static table maps 23 view ids to slots 1 to 23, mapBindings gathers the views
 * into an array, and the constructor passes the slots to the base class by position. The layout
 * has no variables or expressions, so the only state is mDirtyFlags: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it, both under the instance lock.
 */
package com.jallenia.wifi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenia.ad.R;

public class ActivityNetWorkBindingImpl extends ActivityNetWorkBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 22 form three blocks of six in the same order (layout, icon, name, content,
        // rotation, result): cl_set takes 5 to 10, cl_wifi 11 to 16 and cl_devices 17 to 22, so
        // iv_icon2 lands at 6 + 6 = 12.
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.lv_content, 2);
        sViewsWithIds.put(com.jallenia.base.R.id.iv_bg, 3);
        sViewsWithIds.put(com.jallenia.base.R.id.tv_tips, 4);
        sViewsWithIds.put(com.jallenia.base.R.id.cl_set, 5);
        sViewsWithIds.put(R.id.iv_icon, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.tv_content, 8);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.iv_rotation, 9);
        sViewsWithIds.put(com.jallenia.base.R.id.tv_result, 10);
        sViewsWithIds.put(com.jallenia.base.R.id.cl_wifi, 11);
        sViewsWithIds.put(com.jallenia.base.R.id.iv_icon2, 12);
        sViewsWithIds.put(com.jallenia.base.R.id.tv_name2, 13);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_content2, 14);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.iv_rotation2, 15);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_result2, 16);
        sViewsWithIds.put(com.jallenia.base.R.id.cl_devices, 17);
        sViewsWithIds.put(com.jallenia.base.R.id.iv_icon3, 18);
        sViewsWithIds.put(com.jallenia.base.R.id.tv_name3, 19);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_content3, 20);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.iv_rotation3, 21);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_result3, 22);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_restart, 23);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityNetWorkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is one past the highest slot, 23 for tv_restart.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public ActivityNetWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must follow the base constructor's parameters (three layouts, seven image
        // views, the animation view, the top view and eleven text views), and each cast must fit
        // the view found in that slot.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[21]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is the root; its tag is cleared and setRootTag records this binding on it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has set every bit of mDirtyFlags by now; this leaves just 0x1 and
        // requests a rebind.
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
        // There are no variables; any id gets true and nothing is kept.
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
