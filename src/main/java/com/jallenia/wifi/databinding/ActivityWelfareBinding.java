/*
 * Declares the seven views of the welfare screen as final fields that a subclass fills once,
 * through the constructor, after it maps the inflated layout. The subclass passes the views in
 * this parameter order, which is alphabetical by field name, so reordering either list means
 * changing the other to match.
 */
package com.jallenia.wifi.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Holds the views of the welfare (phone lottery) screen: tabs, pager and winners ticker.
 */
public abstract class ActivityWelfareBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout leftTab;
    @NonNull
    public final FrameLayout rightTab;
    @NonNull
    public final TextView tipText;
    /**
     * Typed as plain View, so the subclass's cast accepts whatever view class the layout uses for
     * the title bar.
     */
    @NonNull
    public final View titleBar;
    @NonNull
    public final TextView tvLotteryLeftBtn;
    @NonNull
    public final TextView tvLotteryRightBtn;
    @NonNull
    public final ViewPager viewPager;

    public ActivityWelfareBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout leftTab, FrameLayout rightTab, TextView tipText, View titleBar,
        TextView tvLotteryLeftBtn, TextView tvLotteryRightBtn, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftTab = leftTab;
        this.rightTab = rightTab;
        this.tipText = tipText;
        this.titleBar = titleBar;
        this.tvLotteryLeftBtn = tvLotteryLeftBtn;
        this.tvLotteryRightBtn = tvLotteryRightBtn;
        this.viewPager = viewPager;
    }
}
