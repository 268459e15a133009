/*
 * Abstract base binding for the lucky fragment layout. It holds ten view references as final
 * fields, each assigned once by the constructor in the order the subclass passes them.
 */
package com.jallenia.wifi.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jallenia.wifi.view.MyTextView;

public abstract class FragmentLuckyBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout adView;
    @NonNull
    public final ImageView luckyBgImage;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final ProgressBar motionProgress;
    @NonNull
    public final RelativeLayout noticeLayout;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView duihuanText;
    /**
     * Typed as MyTextView, so the subclass cast for this slot must produce that class.
     */
    @NonNull
    public final MyTextView luckPeopleText;
    @NonNull
    public final TextView progressText;
    /**
     * Plain View type, so only View methods are available without a cast.
     */
    @NonNull
    public final View lotteryView;

    /**
     * Each argument lands in the field of the same name. FragmentLuckyBindingImpl, for example,
     * passes slot 10 as adView and slot 0, a ScrollView, as scrollView.
     */
    public FragmentLuckyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout adView, ImageView luckyBgImage, LinearLayout bottomLayout, ProgressBar motionProgress,
        RelativeLayout noticeLayout, ScrollView scrollView, TextView duihuanText, MyTextView luckPeopleText,
        TextView progressText, View lotteryView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.luckyBgImage = luckyBgImage;
        this.bottomLayout = bottomLayout;
        this.motionProgress = motionProgress;
        this.noticeLayout = noticeLayout;
        this.scrollView = scrollView;
        this.duihuanText = duihuanText;
        this.luckPeopleText = luckPeopleText;
        this.progressText = progressText;
        this.lotteryView = lotteryView;
    }
}
