/*
 * Keeps thirteen views of the layout in public final fields. A subclass finds the views and passes
 * them in. The constructor forwards the binding component, root and field count to ViewDataBinding
 * before storing each view once.
 */
package com.jallenia.wifi.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the "me" tab of the ForFree flavour (entries, loan container, ad slot, record number).
 */
public abstract class FragmentForFreeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adView;
    @NonNull
    public final FrameLayout fgContent;
    @NonNull
    public final View llCatchPacket;
    @NonNull
    public final View llFeedback;
    @NonNull
    public final View llHotspot;
    @NonNull
    public final View llMember;
    @NonNull
    public final View llMsg;
    @NonNull
    public final View llStoreIntercept;
    @NonNull
    public final View llWifiCheck;
    @NonNull
    public final View tvSet;
    @NonNull
    public final View tvTranslate;
    /**
     * Apart from the two FrameLayouts, this is the only field with a widget type, so its text can
     * be set without a cast.
     */
    @NonNull
    public final TextView tvUnLoginTerms;
    @NonNull
    public final View viewStatus;

    /**
     * Views are matched by position and many arguments share a type, so a reordered call still
     * compiles; keep callers in step with this list.
     */
    public FragmentForFreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout adView, FrameLayout fgContent, View llCatchPacket, View llFeedback,
        View llHotspot, View llMember, View llMsg, View llStoreIntercept, View llWifiCheck,
        View tvSet, View tvTranslate, TextView tvUnLoginTerms, View viewStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.fgContent = fgContent;
        this.llCatchPacket = llCatchPacket;
        this.llFeedback = llFeedback;
        this.llHotspot = llHotspot;
        this.llMember = llMember;
        this.llMsg = llMsg;
        this.llStoreIntercept = llStoreIntercept;
        this.llWifiCheck = llWifiCheck;
        this.tvSet = tvSet;
        this.tvTranslate = tvTranslate;
        this.tvUnLoginTerms = tvUnLoginTerms;
        this.viewStatus = viewStatus;
    }
}
