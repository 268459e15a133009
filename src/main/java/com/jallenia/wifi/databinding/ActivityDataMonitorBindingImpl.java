/*
 * Builds ActivityDataMonitorBinding from the inflated data-monitor layout. The first constructor
 * lets mapBindings walk the root and fill a slot array using the ids in sViewsWithIds. The second
 * constructor casts each slot to the type of the matching superclass parameter and keeps the root
 * ConstraintLayout from slot 0. With no variables and no observed fields, binding is only the
 * dirty flag moving from 1 to 0 under this object's lock.
 */
package com.jallenia.wifi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hnfywifi.forfree.R;

public class ActivityDataMonitorBindingImpl extends ActivityDataMonitorBinding {

    /**
     * Null because the layout includes no other binding layouts, so every slot comes from the id
     * table.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty-nine ids in slots 1 to 29, with slot 0 for the root. tv_tips comes from
        // com.jallenia.base.R and the rest from the app's own R.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dm_top, 1);
        sViewsWithIds.put(R.id.dm_csl1, 2);
        sViewsWithIds.put(R.id.dm_txt1, 3);
        sViewsWithIds.put(R.id.dm_dataall, 4);
        sViewsWithIds.put(R.id.dm_img1, 5);
        sViewsWithIds.put(R.id.dm_img2, 6);
        sViewsWithIds.put(R.id.dm_img3, 7);
        sViewsWithIds.put(R.id.dm_wifi, 8);
        sViewsWithIds.put(R.id.dm_data, 9);
        sViewsWithIds.put(R.id.dm_img4, 10);
        sViewsWithIds.put(R.id.dm_img5, 11);
        sViewsWithIds.put(R.id.dm_vdown, 12);
        sViewsWithIds.put(R.id.dm_vup, 13);
        sViewsWithIds.put(R.id.dm_csl2, 14);
        sViewsWithIds.put(R.id.dm_tl, 15);
        sViewsWithIds.put(R.id.dm_lc, 16);
        sViewsWithIds.put(com.jallenia.base.R.id.tv_tips, 17);
        sViewsWithIds.put(R.id.dm_txt2, 18);
        sViewsWithIds.put(R.id.dm_dataorwifi, 19);
        sViewsWithIds.put(R.id.dm_recy, 20);
        sViewsWithIds.put(R.id.title_bar, 21);
        sViewsWithIds.put(R.id.line_chart, 22);
        sViewsWithIds.put(R.id.tv_download_speed, 23);
        sViewsWithIds.put(R.id.tv_upload_speed, 24);
        sViewsWithIds.put(R.id.tv_mobile_total, 25);
        sViewsWithIds.put(R.id.tv_wifi_total, 26);
        sViewsWithIds.put(R.id.tv_total, 27);
        sViewsWithIds.put(R.id.rv_app_usage, 28);
        sViewsWithIds.put(R.id.tl_usage_type, 29);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDataMonitorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 slots = root + 29 ids. Adding an id to the table means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public ActivityDataMonitorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, dmCsl1
        // takes bindings[2], dmData takes bindings[9] and dmDataorwifi takes bindings[19]. A cast
        // that does not match the view's class throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[19]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.github.mikephil.charting.charts.LineChart) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.google.android.material.tabs.TabLayout) bindings[15]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (com.github.mikephil.charting.charts.LineChart) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.RelativeLayout) bindings[21]
            , (com.google.android.material.tabs.TabLayout) bindings[29]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            );
        // Slot 0 holds the root that mapBindings was given.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag so that setRootTag can then attach this binding to root, letting
        // the binding be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start value of mDirtyFlags with 1 and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only dirty bit used, because nothing else is tracked.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until the next executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and the value is dropped, because this layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered (the count is 0), so no field change ever calls for a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Rebinding writes nothing to the views; it only marks the binding as up to date.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
