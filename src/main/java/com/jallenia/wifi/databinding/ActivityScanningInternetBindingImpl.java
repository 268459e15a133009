/*
 * Finds the device-scan screen's views in an inflated root and passes them to
 * ActivityScanningInternetBinding. sViewsWithIds gives eighteen ids slots 1 to 18, mapBindings
 * fills those slots plus the root in slot 0, and the three-argument constructor casts each slot to
 * the type its parameter needs. The root is a ConstraintLayout here. With no variables or observed
 * fields, invalidateAll, hasPendingBindings and executeBindings only set, test and clear a single
 * dirty bit under the instance lock.
 */
package com.jallenia.wifi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hnfywifi.forfree.R;

/**
 * Binds the device-scan layout; ids take slots 1 onwards in layout order.
 */
public class ActivityScanningInternetBindingImpl extends ActivityScanningInternetBinding {

    /**
     * Null: the layout includes no other layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot. Slot 0, the root, has no entry.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Unqualified R is the app package's class from the import. ivBg, viewLine and ad_view
        // come from the base module and title_bar from the ad module.
        sViewsWithIds.put(R.id.background, 1);
        sViewsWithIds.put(com.jallenia.base.R.id.ivBg, 2);
        sViewsWithIds.put(com.jallenia.ad.R.id.title_bar, 3);
        sViewsWithIds.put(R.id.scan_anim, 4);
        sViewsWithIds.put(R.id.count_text, 5);
        sViewsWithIds.put(R.id.subtitle_text, 6);
        sViewsWithIds.put(R.id.desc_text, 7);
        sViewsWithIds.put(R.id.ssid_text, 8);
        sViewsWithIds.put(R.id.blue_ssid_text, 9);
        sViewsWithIds.put(com.jallenia.base.R.id.viewLine, 10);
        sViewsWithIds.put(R.id.ll_scanning_internet_new, 11);
        sViewsWithIds.put(R.id.tv_list_new, 12);
        sViewsWithIds.put(R.id.tv_ssid_new, 13);
        sViewsWithIds.put(R.id.ic_scanning_loading_img, 14);
        sViewsWithIds.put(R.id.lottie_next, 15);
        sViewsWithIds.put(R.id.ll_scanners, 16);
        sViewsWithIds.put(R.id.recycler_view, 17);
        sViewsWithIds.put(com.jallenia.base.R.id.ad_view, 18);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityScanningInternetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 19 is root slot 0 plus the eighteen slots in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ActivityScanningInternetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: adView is the first view parameter, and ad_view maps to slot 18, so
        // bindings[18] leads and must be a FrameLayout. Slots 1, 3, 10, 14 and 15 are cast to
        // plain View, so any view type in those spots passes.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[18]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[10]
            );
        // The root here is a ConstraintLayout, not a LinearLayout, and the layout's top view must
        // match.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root so it can be found from that view.
        setRootTag(root);
        // Leaves bit 0x1 set with a rebind requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, since there are no variables to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the field's starting value of all ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable exists to store, and every id returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so nothing here asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // No view is written, and the pass only resets the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
