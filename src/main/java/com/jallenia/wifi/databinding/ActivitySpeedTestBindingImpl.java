/*
 * Binds the speed-test layout to its typed view fields and runs the ViewDataBinding dirty-flag
 * cycle for it. The static id table tells mapBindings which of 17 slots each view fills. The
 * second constructor hands those slots to the base class in the base class's own parameter order.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under one lock, and
 * because executeBindings updates no view, a rebind only clears that flag.
 */
package com.jallenia.wifi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallenia.ad.R;

public class ActivitySpeedTestBindingImpl extends ActivitySpeedTestBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its slot in the bindings array. Slot 0 is kept for the root, and the ids
     * come from three separate R classes.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(com.jallenia.base.R.id.dash_board_view, 2);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_test_name, 3);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_start, 4);
        sViewsWithIds.put(com.jallenia.base.R.id.ll_result, 5);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_network_delay, 6);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_download_speed, 7);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_upload_speed, 8);
        sViewsWithIds.put(com.jallenia.base.R.id.ad_view, 9);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.ll_main, 10);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_state, 11);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_wifi_name, 12);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_bandwidth, 13);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_can_do, 14);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.pb_speed, 15);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_test, 16);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySpeedTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills 17 slots: the root in slot 0 plus
        // slots 1 to 16 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ActivitySpeedTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are passed. The views follow the base parameter order, not
        // slot order, so slot 9 (ad_view) goes first as a FrameLayout.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (com.jallenia.wifi.view.dashboard.DashboardView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[15]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Runs last, after every field is set, so the scheduled executeBindings sees a finished
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked because hasPendingBindings and executeBindings read and clear the same field on
        // the same monitor.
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

    /**
     * Stores nothing and reports true for every variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no change is ever handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all 64 bits set. The constructor's invalidateAll narrows it to 0x1 before
     * requesting a rebind.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
