/*
 * Builds the network information screen's binding by mapping five id'd views into array slots: a
 * content view, a SmartRefreshLayout with its classic header and footer, and a RecyclerView. It
 * passes them to the superclass and keeps the root LinearLayout. All later work is the dirty flag
 * cycle: invalidateAll sets bit 0 and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set.
 */
package com.jallenia.wifi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Binds activity_network_information; it has no variables, so it only holds view references. */
public class ActivityNetworkInformationBindingImpl extends ActivityNetworkInformationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow layout order, so the footer sits last in the table at slot 5 yet is the
        // first argument passed to the superclass.
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.content_view, 1);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.refresh_layout, 2);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.header, 3);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.recycler_view, 4);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.footer, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityNetworkInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array length: root slot 0 plus slots 1 to 5 above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast depends on the layout keeping its types: bindings[2] must be a SmartRefreshLayout
     * and bindings[3] a ClassicsHeader, or construction throws ClassCastException.
     */
    public ActivityNetworkInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[5]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing it, as the layout declares none.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the superclass was told of zero observed fields, so no field
        // change can concern this binding.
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
