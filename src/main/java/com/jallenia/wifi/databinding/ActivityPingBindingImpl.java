/*
 * Finds the ping screen's views in an inflated root and passes them to ActivityPingBinding. A
 * static table maps each view id to a slot in the array that mapBindings fills. The two-argument
 * constructor builds that array, and the three-argument one casts each slot to its view type, tags
 * the root and calls invalidateAll. With no variables or observed fields, binding is only
 * dirty-flag upkeep: invalidateAll sets one bit and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether it is set, each under the instance lock.
 */
package com.jallenia.wifi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Binds activity_ping; it has no variables, so it only holds view references. */
public class ActivityPingBindingImpl extends ActivityPingBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view resource ids and values are slot indexes in the array the three-argument
     * constructor reads.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids come from the base module's R class, except tv_title, which comes from the ad
        // module's. Each call uses whichever R field holds that id.
        sViewsWithIds.put(com.jallenia.base.R.id.top_bar, 1);
        sViewsWithIds.put(com.jallenia.base.R.id.iv_back, 2);
        sViewsWithIds.put(com.jallenia.ad.R.id.tv_title, 3);
        sViewsWithIds.put(com.jallenia.base.R.id.but_title_history, 4);
        sViewsWithIds.put(com.jallenia.base.R.id.dashboard, 5);
        sViewsWithIds.put(com.jallenia.base.R.id.tv_delay, 6);
        sViewsWithIds.put(com.jallenia.base.R.id.layout_ping_info, 7);
        sViewsWithIds.put(com.jallenia.base.R.id.tv_network_status, 8);
        sViewsWithIds.put(com.jallenia.base.R.id.tv_host, 9);
        sViewsWithIds.put(com.jallenia.base.R.id.but_edit_host, 10);
        sViewsWithIds.put(com.jallenia.base.R.id.edit_layout, 11);
        sViewsWithIds.put(com.jallenia.base.R.id.et_host, 12);
        sViewsWithIds.put(com.jallenia.base.R.id.layout_ping_stats, 13);
        sViewsWithIds.put(com.jallenia.base.R.id.tv_sent_count, 14);
        sViewsWithIds.put(com.jallenia.base.R.id.tv_received_count, 15);
        sViewsWithIds.put(com.jallenia.base.R.id.tv_loss_rate, 16);
        sViewsWithIds.put(com.jallenia.base.R.id.rv_ping, 17);
        sViewsWithIds.put(com.jallenia.base.R.id.but_start_ping, 18);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the root's view tree and puts each view whose id is in sViewsWithIds into
     * its slot. A slot whose id is not found stays null.
     */
    public ActivityPingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array length: root slot 0 plus slots 1 to 18 above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Example: butEditHost is the first view parameter, and but_edit_host maps to slot 10, so
     * bindings[10] goes first. A view of another type in a slot makes its cast throw
     * ClassCastException.
     */
    public ActivityPingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (com.jallenia.wifi.view.dashboard.DashboardView) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            );
        // The root must be a LinearLayout, or this cast fails. It is kept apart from the
        // superclass fields because it has no id entry.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared, and setRootTag then records this binding on the root so
        // the binding can later be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass, even though that pass writes to no
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is written under the same lock that hasPendingBindings and executeBindings
        // take. A plain long write in Java is not guaranteed to be atomic across threads.
        synchronized(this) {
                // 0x1L is the single bit this binding uses, since it has no variables that would
                // need bits of their own.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it in this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever mDirtyFlags is non-zero. Here that holds from invalidateAll until
            // executeBindings clears it, and also before the constructor runs, because the field
            // starts with all bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored. Any id and value leave the binding unchanged, and the method returns
        // true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, matching the local field count of 0 passed to the
        // superclass, so no change ever asks for a rebind.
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
