/*
 * Builds the lucky fragment binding. mapBindings fills 11 slots, where slots 2 to 10 come from ids
 * in sViewsWithIds and slots 0 and 1 have no id entry. The array constructor hands ten views to
 * FragmentLuckyBinding while keeping slot 1 as rootLayout. The only state is pendingFlags, set to
 * 1 by invalidateAll and cleared by executeBindings under the instance lock.
 */
package com.jallenia.wifi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hnfywifi.forfree.R;

public class FragmentLuckyBindingImpl extends FragmentLuckyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    public long pendingFlags = -1L;
    static {
        // Slots start at 2. Slot 0 holds the ScrollView and slot 1 the RelativeLayout, and neither
        // is keyed here.
        sViewsWithIds.put(R.id.view_lottery, 2);
        sViewsWithIds.put(R.id.iv_lucky_bg, 3);
        sViewsWithIds.put(R.id.rl_notice, 4);
        sViewsWithIds.put(R.id.tv_luck_people, 5);
        sViewsWithIds.put(R.id.ll_bottom, 6);
        // tv_progress resolves in the ad module's R class, not the imported one.
        sViewsWithIds.put(com.jallenia.ad.R.id.tv_progress, 7);
        sViewsWithIds.put(R.id.pb_motion_process, 8);
        sViewsWithIds.put(R.id.tv_duihuan, 9);
        // ad_view likewise comes from the base module's R class.
        sViewsWithIds.put(com.jallenia.base.R.id.ad_view, 10);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public FragmentLuckyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, numbered 0 to 10, so the highest slot, 10, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentLuckyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (com.jallenia.wifi.view.MyTextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[2]
            );
        // The slot 1 view is held only in this subclass, not in FragmentLuckyBinding.
        this.rootLayout = (android.widget.RelativeLayout) bindings[1];
        // Both views without id entries, slots 1 and 0, get their tags cleared before the root tag
        // is set.
        this.rootLayout.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            pendingFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return pendingFlags != 0;
        }
    }

    /**
     * Keeps no variable and returns true for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
