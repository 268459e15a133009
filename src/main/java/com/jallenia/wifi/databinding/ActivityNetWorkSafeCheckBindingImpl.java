/*
 * Builds the binding for the layout whose fields the abstract class declares. The static table
 * gives 36 view ids slots 1 to 36, mapBindings gathers the views into an array, and the
 * constructor passes 53 views to the base by position. The first 35 use slots 1 to 35 once each;
 * of the last 18, all but slot 36 repeat a slot already passed, giving the base two fields for one
 * view. With no variables or expressions, rebinding is only the mDirtyFlags handshake under the
 * instance lock.
 */
package com.jallenia.wifi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenia.ad.R;

public class ActivityNetWorkSafeCheckBindingImpl extends ActivityNetWorkSafeCheckBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each fake row takes four consecutive slots in the order layout, label, icon, result:
        // ll_fake at 14 gives 14 to 17, the second row 18 to 21 and the third 22 to 25. cl_devices
        // and tv_name3 sit at 26 and 27, so rows four and five start at 28 and 32.
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.rl_finish, 2);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.lv_content, 3);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.ll_wifi_info, 4);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_wifi_name, 5);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_current_function, 6);
        sViewsWithIds.put(com.jallenia.base.R.id.cl_set, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.tv_content, 9);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.iv_rotation, 10);
        sViewsWithIds.put(com.jallenia.base.R.id.tv_result, 11);
        sViewsWithIds.put(com.jallenia.base.R.id.cl_wifi, 12);
        sViewsWithIds.put(com.jallenia.base.R.id.tv_name2, 13);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.ll_fake, 14);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_fake, 15);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.iv_fake, 16);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_fake_result, 17);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.ll_fake2, 18);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_fake2, 19);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.iv_fake2, 20);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_fake_result2, 21);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.ll_fake3, 22);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_fake3, 23);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.iv_fake3, 24);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_fake_result3, 25);
        sViewsWithIds.put(com.jallenia.base.R.id.cl_devices, 26);
        sViewsWithIds.put(com.jallenia.base.R.id.tv_name3, 27);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.ll_fake4, 28);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_fake4, 29);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.iv_fake4, 30);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_fake_result4, 31);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.ll_fake5, 32);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_fake5, 33);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.iv_fake5, 34);
        sViewsWithIds.put(com.hnfywifi.forfree.R.id.tv_fake_result5, 35);
        sViewsWithIds.put(com.jallenia.ad.R.id.title_bar, 36);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityNetWorkSafeCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 covers slots 0 through 36. Any new id needs a slot below this count, or the count
        // must grow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    public ActivityNetWorkSafeCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, slot 16 goes to fakeIcon and later to ivFirstSafeLoading, slot 11 to
        // resultImage and ivSafeDone, and slot 3 to animationView and safeAnimView. A cast that
        // does not fit the view found in its slot throws ClassCastException as the binding is
        // built.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[24]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.view.View) bindings[36]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 is the root, a LinearLayout here; its tag is cleared and setRootTag records this
        // binding on it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every bit of mDirtyFlags, leaving just 0x1 and
        // a rebind request.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending, so 0x1 is enough; the lock keeps this
                // write and the clear in executeBindings from interleaving.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it schedules a later pass that can end in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writes, so the answer reflects the last
            // invalidateAll or executeBindings call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids exist here; the method stores nothing and still returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound (the base gets 0 local fields), so no change ever asks
        // for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to apply, so the pass just marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
