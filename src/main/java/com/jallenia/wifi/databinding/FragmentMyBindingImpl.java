/*
 * Fills FragmentMyBinding from its layout. A 16-entry id table gives each view a slot, mapBindings
 * collects the views into a 17-slot array, and the constructor forwards them in the parent's
 * parameter order. The layout binds no data, so the remaining methods only set, test and clear one
 * dirty flag.
 */
package com.jallenia.wifi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.hnfywifi.forfree.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentMyBindingImpl extends FragmentMyBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers follow this table, not the parent's parameter order. For example,
     * R.id.ll_messages is slot 1 and goes to ivMessages, and R.id.ad_view is slot 13 and goes to
     * adView.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_messages, 1);
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.iv_give_call_fee, 3);
        sViewsWithIds.put(com.jallenia.ad.R.id.tv_name, 4);
        sViewsWithIds.put(R.id.iv_redpack, 5);
        sViewsWithIds.put(R.id.ll_wifi_guard, 6);
        sViewsWithIds.put(R.id.iv_ad_a, 7);
        sViewsWithIds.put(R.id.ll_net_speed, 8);
        sViewsWithIds.put(R.id.iv_ad_b, 9);
        sViewsWithIds.put(R.id.ll_network_acceleration, 10);
        sViewsWithIds.put(R.id.iv_ad_c, 11);
        sViewsWithIds.put(R.id.ll_hardware_optimazation, 12);
        sViewsWithIds.put(com.jallenia.base.R.id.ad_view, 13);
        sViewsWithIds.put(R.id.ll_capture, 14);
        sViewsWithIds.put(R.id.ll_setting, 15);
        sViewsWithIds.put(R.id.ll_feedback, 16);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public FragmentMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the highest slot, 16, plus one; an entry added at slot 17 needs this raised to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot from 1 to 16 is passed exactly once, and slot 0, the root, is kept here as
     * mboundView0. The casts fix the types: slot 2 must be a CircleImageView and slot 5 a
     * LottieAnimationView, or construction throws ClassCastException.
     */
    public FragmentMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[13]
            , (ImageView) bindings[7]
            , (ImageView) bindings[9]
            , (ImageView) bindings[11]
            , (ImageView) bindings[3]
            , (CircleImageView) bindings[2]
            , (LottieAnimationView) bindings[5]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[16]
            , (ConstraintLayout) bindings[12]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[10]
            , (LinearLayout) bindings[15]
            , (ConstraintLayout) bindings[6]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single flag bit, so hasPendingBindings reports true until the first pass clears
        // it.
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
        // Returns true for every id and discards the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
