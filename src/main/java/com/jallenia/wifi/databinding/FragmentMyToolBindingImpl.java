/*
 * Builds the tools binding. Seven view ids map to slots 1–7, mapBindings fills an eight-slot array
 * with the NestedScrollView root at slot 0, and the constructor hands slots 1–7 to
 * FragmentMyToolBinding. Nothing is bound, so the rest only manages the dirty flag.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hnfywifi.forfree.R;

public class FragmentMyToolBindingImpl extends FragmentMyToolBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_top_bg, 1);
        sViewsWithIds.put(com.jallenia.base.R.id.fl_ad_content, 2);
        sViewsWithIds.put(R.id.ll1, 3);
        sViewsWithIds.put(com.jallenia.base.R.id.tv1, 4);
        sViewsWithIds.put(R.id.net_recycle_view, 5);
        sViewsWithIds.put(com.jallenia.base.R.id.tv2, 6);
        sViewsWithIds.put(R.id.speed_recycle_view, 7);
    }
    // views
    @NonNull
    public final NestedScrollView mboundView0;

    public FragmentMyToolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentMyToolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes seven slots in the parent's order: 2, 1, 3, 5, 7, 4, 6. The parent copies four of
        // them into alias fields, so slot 2 also becomes container, slot 1 becomes
        // ivToolInternetKnowledge, and slots 5 and 7 become rvNetTools and rvTestTools.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            );
        // The root here must be a NestedScrollView, or this cast throws ClassCastException.
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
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
            // Any nonzero value means a pass is pending; only executeBindings sets it back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything.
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
