/*
 * Maps the five id'd views of the password screen into array slots, hands them to the superclass
 * constructor, and keeps the root LinearLayout itself. The dirty flag is the only mutable state.
 * invalidateAll sets it and asks for a rebind, executeBindings clears it, and hasPendingBindings
 * reads it, each under the object's lock. The layout has no variables or expressions, so a rebind
 * changes no view.
 */
package com.jallenia.wifi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Binds activity_look_password; it has no variables, so it only holds view references. */
public class ActivityLookPasswordBindingImpl extends ActivityLookPasswordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array; mapBindings uses this
        // table to place each view it finds. The slot numbers must match the indexes the second
        // constructor reads: iv_qrcode goes to slot 4, so ivQrcode is cast from bindings[4].
        sViewsWithIds = new SparseIntArray();
        // The title bar id comes from a different resource class than the other four ids.
        sViewsWithIds.put(com.jallenia.ad.R.id.title_bar, 1);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.view_popup_anchor, 2);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_wifi_name, 3);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.iv_qrcode, 4);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_capture, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityLookPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array length: root slot 0 plus slots 1 to 5 above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityLookPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            );
        // Slot 0 holds the root, so this cast holds only while the layout's root element is a
        // LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set mDirtyFlags to all ones, so the flag ends
        // at 1 and the first, empty binding pass is scheduled.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
