/*
 * Gives typed access to seventeen views of the charts layout through public final fields. A
 * concrete subclass finds the views and passes them to the constructor. The constructor forwards
 * the binding component, root and observable-field count to ViewDataBinding, then stores each view
 * once, and no field changes afterwards.
 */
package com.jallenia.wifi.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the charts tab (tools, tips, ranking entries, knowledge links, ad slot).
 */
public abstract class FragmentChartsBinding extends ViewDataBinding {
    /**
     * Only the ad slot has a widget type; every other field is a plain View, so calls beyond View
     * methods need a cast.
     */
    @NonNull
    public final FrameLayout flAd;
    @NonNull
    public final View layoutCharts1;
    @NonNull
    public final View layoutCharts2;
    @NonNull
    public final View layoutCharts3;
    @NonNull
    public final View layoutCharts4;
    @NonNull
    public final View layoutCharts5;
    @NonNull
    public final View layoutCharts6;
    @NonNull
    public final View layoutFlowProtect;
    @NonNull
    public final View layoutSignalEnhance;
    @NonNull
    public final View layoutTips1;
    @NonNull
    public final View layoutTips2;
    @NonNull
    public final View layoutTips3;
    @NonNull
    public final View mustSense1Any;
    @NonNull
    public final View mustSense2Any;
    @NonNull
    public final View mustSense3Any;
    @NonNull
    public final View mustSense4Any;
    @NonNull
    public final View mustSenseMoreAny;

    /**
     * Views are matched by position and most share the type View, so a caller that swaps two
     * arguments still compiles but wires the wrong view to a field; keep every call in this
     * parameter order.
     */
    public FragmentChartsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout flAd, View layoutCharts1, View layoutCharts2, View layoutCharts3,
        View layoutCharts4, View layoutCharts5, View layoutCharts6, View layoutFlowProtect,
        View layoutSignalEnhance, View layoutTips1, View layoutTips2, View layoutTips3,
        View mustSense1Any, View mustSense2Any, View mustSense3Any, View mustSense4Any,
        View mustSenseMoreAny) {
        // The superclass must be set up before any field is assigned; a subclass passes 0 here
        // when it tracks no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.flAd = flAd;
        this.layoutCharts1 = layoutCharts1;
        this.layoutCharts2 = layoutCharts2;
        this.layoutCharts3 = layoutCharts3;
        this.layoutCharts4 = layoutCharts4;
        this.layoutCharts5 = layoutCharts5;
        this.layoutCharts6 = layoutCharts6;
        this.layoutFlowProtect = layoutFlowProtect;
        this.layoutSignalEnhance = layoutSignalEnhance;
        this.layoutTips1 = layoutTips1;
        this.layoutTips2 = layoutTips2;
        this.layoutTips3 = layoutTips3;
        this.mustSense1Any = mustSense1Any;
        this.mustSense2Any = mustSense2Any;
        this.mustSense3Any = mustSense3Any;
        this.mustSense4Any = mustSense4Any;
        this.mustSenseMoreAny = mustSenseMoreAny;
    }
}
