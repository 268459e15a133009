/*
 * Concrete binding for the broadband speed-up layout. The public constructor has mapBindings fill
 * a fourteen-slot array from sViewsWithIds, and the second constructor casts the slots into the
 * parent's parameter order. One dirty bit is shared by invalidateAll, hasPendingBindings and
 * executeBindings. Since the layout has no variables or observed fields, a bind only clears that
 * bit.
 */
package com.jallenia.wifi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hnfywifi.forfree.R;

/**
 * Binding for the broadband speed-up layout; it has no variables, so a rebind only clears the dirty flag.
 */
public class ActivityBroadbandSpeedBindingImpl extends ActivityBroadbandSpeedBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 13 follow the order of the views in the layout: title bar, back, title,
        // animation, status, then each row's text before its icon.
        sViewsWithIds.put(R.id.must_titleBar_any, 1);
        sViewsWithIds.put(R.id.must_back_iv, 2);
        sViewsWithIds.put(R.id.must_title_tv, 3);
        sViewsWithIds.put(R.id.lottie_view, 4);
        sViewsWithIds.put(R.id.must_running_tv, 5);
        sViewsWithIds.put(R.id.must_item1_result_tv, 6);
        sViewsWithIds.put(R.id.must_item1_result_iv, 7);
        sViewsWithIds.put(R.id.must_item2_result_tv, 8);
        sViewsWithIds.put(R.id.must_item2_result_iv, 9);
        sViewsWithIds.put(R.id.must_item3_result_tv, 10);
        sViewsWithIds.put(R.id.must_item3_result_iv, 11);
        sViewsWithIds.put(R.id.must_item4_result_tv, 12);
        sViewsWithIds.put(R.id.must_item4_result_iv, 13);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityBroadbandSpeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 14 slots: slot 0 for the root plus the 13 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityBroadbandSpeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the parent's parameters. For example, lottieView comes first from
        // slot 4, and each row passes its icon (slot 7, 9, 11, 13) before its text (slot 6, 8, 10,
        // 12). Changing a slot number means changing the matching cast here.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The root is not in the id map, so it occupies slot 0 and is cast to LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit in use.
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
        // Returns true for any id, while nothing is stored.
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
            // Clears under the same lock used by invalidateAll and hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
