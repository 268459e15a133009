/*
 * Concrete binding for fragment_network_optimization that finds all 36 views in one pass and feeds
 * them to the abstract parent. A static table maps 35 view ids to array slots 1 through 35; slot 0
 * holds the root NestedScrollView. The public constructor calls mapBindings with that table, and
 * the private constructor casts each slot into the parent's constructor arguments. The binding has
 * no variables or observed fields. Its state is a single dirty-flag word: invalidateAll sets it
 * and requests a rebind, hasPendingBindings reports it, and executeBindings clears it.
 */
package com.jallenia.tools.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallenia.tools.R;

public class FragmentNetworkOptimizationBindingImpl extends FragmentNetworkOptimizationBinding  {

    /**
     * Null because this layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array built by mapBindings. The slot numbers must stay
     * in step with the indexes read in the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 1 to 35 are registered here; slot 0 is the root and is filled by mapBindings
        // without an id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_top, 1);
        sViewsWithIds.put(R.id.top_view_must, 2);
        sViewsWithIds.put(R.id.iv_speedup, 3);
        sViewsWithIds.put(R.id.iv_rocket, 4);
        sViewsWithIds.put(R.id.tv_speedup, 5);
        sViewsWithIds.put(R.id.fl_ad, 6);
        sViewsWithIds.put(R.id.tv_title_h1, 7);
        sViewsWithIds.put(R.id.sl_safe_must, 8);
        sViewsWithIds.put(R.id.tv_tips_safe, 9);
        sViewsWithIds.put(R.id.sl_must_network_safe, 10);
        sViewsWithIds.put(R.id.iv_network_must, 11);
        sViewsWithIds.put(R.id.sl_video_must, 12);
        sViewsWithIds.put(R.id.tv_tips_video, 13);
        sViewsWithIds.put(R.id.iv_video_must, 14);
        sViewsWithIds.put(R.id.sl_game_must, 15);
        sViewsWithIds.put(R.id.tv_tips_game, 16);
        sViewsWithIds.put(R.id.btn_game_must, 17);
        sViewsWithIds.put(R.id.iv_game_must, 18);
        sViewsWithIds.put(R.id.tv_title_h2, 19);
        sViewsWithIds.put(R.id.gl_question, 20);
        sViewsWithIds.put(R.id.ll_speedup, 21);
        sViewsWithIds.put(R.id.ll_test_speed, 22);
        sViewsWithIds.put(R.id.ll_online, 23);
        sViewsWithIds.put(R.id.ll_wifi, 24);
        sViewsWithIds.put(R.id.ll_route, 25);
        sViewsWithIds.put(R.id.ll_speed, 26);
        sViewsWithIds.put(R.id.tv_title_h3, 27);
        sViewsWithIds.put(R.id.tv_title_company, 28);
        sViewsWithIds.put(R.id.tv_title_cup, 29);
        sViewsWithIds.put(R.id.tv_devices_company, 30);
        sViewsWithIds.put(R.id.tv_devices_cpu, 31);
        sViewsWithIds.put(R.id.tv_title_version, 32);
        sViewsWithIds.put(R.id.tv_title_start, 33);
        sViewsWithIds.put(R.id.tv_devices_version, 34);
        sViewsWithIds.put(R.id.tv_devices_start, 35);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * The array size of 36 is the 35 id-mapped views plus the root at slot 0. A slot number of 36
     * or more added to the table would fall outside this array.
     */
    public FragmentNetworkOptimizationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentNetworkOptimizationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index is taken from the id table, in the parent's argument order. For example,
        // btn_game_must is slot 17 and goes first as btnGameMust, and fl_ad is slot 6 and goes
        // second as flAd. The 0 means no local fields are observed.
        super(bindingComponent, root, 0
            , (com.allen.library.shape.ShapeLinearLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.GridLayout) bindings[20]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[18]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[11]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[4]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[3]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[14]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[23]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[25]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[26]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[21]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[22]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[24]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[15]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[10]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[8]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[12]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (com.allen.library.shape.ShapeTextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the plain tag on the root view. setRootTag then records this binding on the root
        // so it can be looked up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag reads and writes all lock on this, so a rebind pass and a caller checking or
        // invalidating never see a half-updated state.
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

    /**
     * Stores nothing. Every call returns true for any variableId and any value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so a pass only clears the dirty flags. After it,
     * hasPendingBindings returns false until the next invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
