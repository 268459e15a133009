/*
 * Binds a four-slot layout, a LinearLayout root plus three ids, to ActivityUnshareIntroBinding. It
 * then runs a dirty-flag cycle in which executeBindings only clears mDirtyFlags.
 */
package com.jallenia.wifi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallenia.ad.R;

public class ActivityUnshareIntroBindingImpl extends ActivityUnshareIntroBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // tv_wifi_intro gets slot 2 and tv_apply slot 3, the reverse of the base constructor's
        // order.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_wifi_intro, 2);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_apply, 3);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityUnshareIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityUnshareIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvApply is taken from slot 3 and tvWifiIntro from slot 2. Both are TextViews, so
        // swapping the indices would still compile and bind the wrong views.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The root here is a LinearLayout, so this cast differs from the ConstraintLayout roots of
        // the other screens.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x1 and schedules the first executeBindings.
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
        // Keeps no variables, and every id reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since 0 local fields were passed up.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Non-zero until the first executeBindings clears it.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
