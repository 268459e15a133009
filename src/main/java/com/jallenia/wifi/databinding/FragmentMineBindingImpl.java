/*
 * Binds a layout that has no data expressions. A static table maps 32 view ids to array slots,
 * mapBindings gathers the views into those slots, and the constructor passes them to the
 * superclass constructor. After that, the only state is one dirty-flag word: invalidateAll sets it
 * and executeBindings clears it. So hasPendingBindings is true from construction until the first
 * rebind pass, and true again after every invalidateAll.
 */
package com.jallenia.wifi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeFrameLayout;
import com.jallenia.ad.R;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. A second put with the same id would
     * replace the first slot, so the ids must be unique. Example: R.id.scrollView maps to 1, so
     * the ScrollView ends up in bindings[1].
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(com.jallenia.base.R.id.ll_top, 2);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.ll_wifi_guard, 3);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_wifi_safe, 4);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.ll_net_speed, 5);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_wifi_speed_test, 6);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.ll_setting, 7);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.ll_scan, 8);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.iv_scan, 9);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.ll_feedback, 10);
        sViewsWithIds.put(com.jallenia.base.R.id.ad_view, 11);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.icon_my_tool, 12);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.rl_math_formula, 13);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.rl_phy_formula, 14);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.rl_che_formula, 15);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.ll_wifi_temperature, 16);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.ll_hardware_optimazation, 17);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.ll_wifi_air, 18);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.fl_loan, 19);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.item_about, 20);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.item_capture_quick, 21);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.item_capture_scan, 22);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.item_chemistry_formula, 23);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.item_currency, 24);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.item_feedback, 25);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.item_maths_formula, 26);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.item_physics_formula, 27);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.item_web_util, 28);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.item_web_util_tools, 29);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.item_wifi_safe, 30);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.item_wifi_speed_test, 31);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.view_top, 32);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;

    /**
     * Used when inflating: mapBindings walks root's tree once and returns an Object[33], with the
     * root at slot 0 and each id'd view at its table slot. A slot whose id is not found in the
     * tree stays null.
     */
    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the highest slot (32) plus one. A view added at slot 33 needs this raised, or
        // mapBindings has no room for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Passes slots in the superclass's parameter order, not in slot order. Each cast throws
     * ClassCastException if the view at that slot has another type; for example, slot 19 must be a
     * ShapeFrameLayout. Slots 11, 4 and 6 are each passed twice, so two parameters receive the
     * same view.
     */
    public FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[11]
            , (ShapeFrameLayout) bindings[19]
            , (ImageView) bindings[12]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[16]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[14]
            , (ScrollView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (FrameLayout) bindings[11]
            , (View) bindings[20]
            , (View) bindings[21]
            , (View) bindings[22]
            , (View) bindings[23]
            , (View) bindings[24]
            , (View) bindings[25]
            , (View) bindings[26]
            , (View) bindings[27]
            , (View) bindings[28]
            , (View) bindings[29]
            , (View) bindings[30]
            , (View) bindings[31]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (View) bindings[32]
            );
        // Clearing slot 0's tag removes the marker that let mapBindings place the root there.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to root so it can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps the 64-bit write whole, since Java does not promise atomic long writes
        // without it. It also orders the write with the reads and clears in the other methods.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With one flag bit in use, any nonzero value means a rebind is still due.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist: any id is reported as set, the value is dropped, and no rebind is
        // requested.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero local fields, so nothing is observed and no change can
        // cause a rebind.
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
