/*
 * Builds the net protection binding. 23 view ids map to slots 1–23, and mapBindings gathers them
 * into a 24-slot array with the NestedScrollView root at slot 0. The constructor then passes 39
 * casts to FragmentNetProtectionBinding, reusing 16 slots for the second names. The layout has no
 * data expressions, so the other methods only track the dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package com.jallenia.wifi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.hnfywifi.forfree.R;

public class FragmentNetProtectionBindingImpl extends FragmentNetProtectionBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Example: R.id.layout_net_speed_use maps to 16, so that ShapeLinearLayout is both
     * netSpeedLayout and broadbandSpeed. A duplicate id here would overwrite an earlier slot and
     * leave that slot null.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_top_bg, 1);
        sViewsWithIds.put(com.jallenia.base.R.id.iv_tips, 2);
        sViewsWithIds.put(R.id.lottie_view, 3);
        sViewsWithIds.put(R.id.tv_top_title, 4);
        sViewsWithIds.put(R.id.tv_top_content, 5);
        sViewsWithIds.put(R.id.ll_start_safety_protection, 6);
        sViewsWithIds.put(R.id.tv_start_safety_protection, 7);
        sViewsWithIds.put(R.id.iv_action_icon_analysis, 8);
        sViewsWithIds.put(R.id.layout_analysis_use, 9);
        sViewsWithIds.put(R.id.iv_action_icon_squatter, 10);
        sViewsWithIds.put(R.id.layout_squatter_use, 11);
        sViewsWithIds.put(com.jallenia.base.R.id.ad_view, 12);
        sViewsWithIds.put(R.id.iv_action_icon_netflow, 13);
        sViewsWithIds.put(R.id.layout_netflow_use, 14);
        sViewsWithIds.put(R.id.iv_action_icon_net_speed, 15);
        sViewsWithIds.put(R.id.layout_net_speed_use, 16);
        sViewsWithIds.put(R.id.rl_game_speed, 17);
        sViewsWithIds.put(R.id.tv_game_title, 18);
        sViewsWithIds.put(R.id.rl_video_speed, 19);
        sViewsWithIds.put(R.id.tv_video_title, 20);
        sViewsWithIds.put(R.id.net_news_textview, 21);
        sViewsWithIds.put(R.id.net_infos_TextView, 22);
        sViewsWithIds.put(R.id.signal_flag_TextView, 23);
    }
    // views
    @NonNull
    public final NestedScrollView mboundView0;

    public FragmentNetProtectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the top slot, 23, plus one; a 24th id needs this raised to 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public FragmentNetProtectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first 23 casts cover each slot from 1 to 23 once. The 16 casts after the note reuse
        // slots; for example, slot 6 goes to startProtectionLayout and again to protectionSwitch.
        // Slots 8, 10, 12, 13, 15, 18 and 20 get no second name. Both casts of a reused slot apply
        // to one view, so its type must satisfy both.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[12]
            , (ImageView) bindings[8]
            , (ImageView) bindings[15]
            , (ImageView) bindings[13]
            , (ImageView) bindings[10]
            , (ImageView) bindings[2]
            , (ShapeLinearLayout) bindings[9]
            , (ShapeLinearLayout) bindings[16]
            , (ShapeLinearLayout) bindings[14]
            , (ShapeLinearLayout) bindings[11]
            , (ShapeLinearLayout) bindings[6]
            , (LinearLayout) bindings[1]
            , (LottieAnimationView) bindings[3]
            , (ShapeTextView) bindings[22]
            , (TextView) bindings[21]
            , (RelativeLayout) bindings[17]
            , (RelativeLayout) bindings[19]
            , (ShapeTextView) bindings[23]
            , (TextView) bindings[18]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[20]
            // the names the tab reads, on the same views
            , (ShapeLinearLayout) bindings[16]
            , (ShapeTextView) bindings[23]
            , (ShapeLinearLayout) bindings[14]
            , (RelativeLayout) bindings[19]
            , (RelativeLayout) bindings[17]
            , (TextView) bindings[21]
            , (ShapeLinearLayout) bindings[9]
            , (ShapeTextView) bindings[22]
            , (LottieAnimationView) bindings[3]
            , (ShapeLinearLayout) bindings[6]
            , (LinearLayout) bindings[1]
            , (ShapeLinearLayout) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (ImageView) bindings[2]
            );
        // Slot 0 holds the root; its tag is cleared once mapping is done.
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1, so the first scheduled pass runs and then clears it.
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
            // Nonzero means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id; the value is not kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // no bound expressions; only clear the dirty flags
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
