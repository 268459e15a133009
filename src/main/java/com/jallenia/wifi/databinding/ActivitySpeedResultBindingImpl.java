/*
 * Builds ActivitySpeedResultBinding from an inflated speed-result layout. mapBindings walks the
 * view tree and, using the static id table, fills a 13-element array whose slot 0 is the root. The
 * array constructor then casts slots 1 to 12 into the base fields. With no variables or
 * observables, the only state is mDirtyFlags: invalidateAll raises it, executeBindings clears it
 * and hasPendingBindings inspects it.
 */
package com.jallenia.wifi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallenia.ad.R;

public class ActivitySpeedResultBindingImpl extends ActivitySpeedResultBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Uses slots 1 to 12, and slot 0 is the root. v_top_bg, ll_result and ad_view come from
        // com.jallenia.base's R, and title_bar comes from com.jallenia.ad's R.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(com.jallenia.base.R.id.v_top_bg, 2);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_wifi_name, 3);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_bandwidth, 4);
        sViewsWithIds.put(com.jallenia.base.R.id.ll_result, 5);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_network_delay, 6);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_download_speed, 7);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_upload_speed, 8);
        sViewsWithIds.put(com.jallenia.base.R.id.ad_view, 9);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_can_do, 10);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.pb_speed, 11);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_start, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySpeedResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the highest slot, 12, plus one for the root. Adding an id to the table means
        // raising this length too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivitySpeedResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes follow the base constructor's alphabetical parameters: slot 9 becomes adView and
        // slot 5 becomes llResult, down to slot 2 as vTopBg. The two plain View slots, 1 and 2,
        // would accept each other's views, so swapping them would not throw.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[11]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mboundView0 can be reached only through this subclass. Its tag is cleared, and
        // setRootTag then ties the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the initial all-ones value to the single bit 1; hasPendingBindings
                // treats any nonzero value the same way.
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
        // Only the flag reset happens here, since no view depends on a bound value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
