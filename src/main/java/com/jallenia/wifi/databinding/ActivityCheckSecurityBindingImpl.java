/*
 * Builds ActivityCheckSecurityBinding from an inflated security-check layout. sViewsWithIds maps
 * 33 view ids to slots 1 to 33, mapBindings fills a 34-slot array from the root, and the second
 * constructor casts each slot to the field type the superclass expects. The root ConstraintLayout
 * is kept from slot 0. Five slots are passed twice, which gives the second-name status fields the
 * same views as the state texts. There are no variables or observable fields, and the dirty flag
 * only records whether a rebind is pending, read and written under this object's lock.
 */
package com.jallenia.wifi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallenia.ad.R;

public class ActivityCheckSecurityBindingImpl extends ActivityCheckSecurityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids come from three R classes: the imported com.jallenia.ad.R, com.jallenia.base.R and
        // com.hnfywifi.forfree.R. Each id must name a view in this layout, or its slot stays null
        // and the superclass field receives null.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.lottie_view, 2);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_score, 3);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.ll_start_check, 4);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_start_check, 5);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_check_result, 6);
        sViewsWithIds.put(com.jallenia.base.R.id.ad_view, 7);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.ll_func, 8);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.cl_signal_enhance, 9);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.iv_icon1, 10);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_signal_state, 11);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_signal_enhance, 12);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.iv_first_load, 13);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.cl_rub_net, 14);
        sViewsWithIds.put(com.jallenia.base.R.id.iv_icon2, 15);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_rub_net_state, 16);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_check_client, 17);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.iv_second_load, 18);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.cl_wifi_guard, 19);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.iv_icon4, 20);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_guard_state, 21);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_open_guard, 22);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.iv_fourth_load, 23);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.iv_icon5, 24);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_hardware_state, 25);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_hardware_optimazation, 26);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.iv_fifth_load, 27);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.cl_speed_test, 28);
        sViewsWithIds.put(com.jallenia.base.R.id.iv_icon3, 29);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_net_speed, 30);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_speed_test, 31);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.iv_third_load, 32);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_start, 33);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCheckSecurityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 34 is the root plus 33 ids, and every slot index in the table must stay below
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    public ActivityCheckSecurityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional, so argument k goes to the k-th superclass parameter. For
        // example, bindings[7] (ad_view) becomes adContainer and bindings[14] (cl_rub_net) becomes
        // clRubNet. The last five reuse slots 16, 21, 25, 11 and 30.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[30]
            );
        // Slot 0 is the root itself, which is expected to be a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so the first frame after construction clears
        // the pending state.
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
        // Ignores both the id and the value, because this layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any change, since a local field count of 0 means no field is observed.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole rebind. hasPendingBindings reports false until
        // invalidateAll sets the flag again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
