/*
 * Binds an inflated signal-testing layout to ActivitySignalTestingBinding. The public constructor
 * runs mapBindings with the static id table to collect the root and the twenty-four views with ids
 * into an array. The array constructor then casts each slot to its field's type and passes them on
 * in field order. With no variables, the only changing state is mDirtyFlags, written under a lock
 * on this: invalidateAll sets it and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings tests it.
 */
package com.jallenia.wifi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallenia.ad.R;

public class ActivitySignalTestingBindingImpl extends ActivitySignalTestingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Uses slots 1 to 24, and slot 0 is the root. The top id comes from com.jallenia.ad's R class,
        // and the rest come from com.hnfywifi.forfree.R.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        // Slot numbers do not follow the argument order below. For example, dashboard sits in slot
        // 2 but is the third argument, while arcBackground, the first argument, sits in slot 23.
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.dashboard, 2);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.ll_info, 3);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_num, 4);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.group_stared, 5);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.ll_function, 6);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_mark, 7);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_stop, 8);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_start, 9);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.clSignal, 10);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.ivSignal, 11);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_signal_title, 12);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_signal_num, 13);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_signal, 14);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.rcv_record, 15);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.title_bar, 16);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.loading_view, 17);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.signal_percent_view, 18);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_signal_level, 19);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_signal_value, 20);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.rv_history, 21);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_test_state, 22);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.arc_background, 23);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_dbm, 24);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySignalTestingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array length: root slot 0 plus slots 1 to 24. It must stay one more than the
        // highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public ActivitySignalTestingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index names the slot holding that argument's view, in the base constructor's
        // parameter order. A wrong index throws ClassCastException when the types differ. When the
        // types match, as among the eleven TextView slots, it binds the wrong view without any
        // error.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.anderson.dashboardview.view.DashboardView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.jallenia.wifi.view.dashboard.SignalPercentView) bindings[18]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            );
        // Slot 0 is the root ConstraintLayout, kept only in this subclass as mboundView0. Its tag
        // is cleared, and setRootTag then attaches this binding to the root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so the first scheduled executeBindings sees a fully
        // built binding.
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
        // Returns true for any variableId and keeps nothing, since this class defines no variable
        // fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no views to update, so a rebind only resets mDirtyFlags to 0, which makes
        // hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
