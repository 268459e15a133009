/*
 * Declares the view references for the mine fragment layout and fills them through a single
 * positional constructor. It adds no methods and no state beyond those fields, so any binding
 * behaviour comes from ViewDataBinding and the concrete subclass that supplies the views.
 */
package com.jallenia.wifi.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeFrameLayout;

/**
 * Holds 35 views of the mine fragment layout. All fields are final and assigned once in the
 * constructor.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {

    /**
     * adContainer and adView are both FrameLayouts, so passing them in the wrong order compiles
     * without error.
     */
    @NonNull
    public final FrameLayout adContainer;
    /**
     * A ShapeFrameLayout from com.allen.library.shape; the subclass cast for this slot must
     * produce that type.
     */
    @NonNull
    public final ShapeFrameLayout shapeContainer;
    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final ImageView secondIcon;
    /**
     * menuRow1 to menuRow9 are nine LinearLayout parameters in a row, so only their order decides
     * which view each field names.
     */
    @NonNull
    public final LinearLayout menuRow1;
    @NonNull
    public final LinearLayout menuRow2;
    @NonNull
    public final LinearLayout menuRow3;
    @NonNull
    public final LinearLayout menuRow4;
    @NonNull
    public final LinearLayout menuRow5;
    @NonNull
    public final LinearLayout menuRow6;
    @NonNull
    public final LinearLayout menuRow7;
    @NonNull
    public final LinearLayout menuRow8;
    @NonNull
    public final LinearLayout menuRow9;
    /**
     * headerLayout1 to headerLayout3 follow the same positional rule as the menu rows.
     */
    @NonNull
    public final RelativeLayout headerLayout1;
    @NonNull
    public final RelativeLayout headerLayout2;
    @NonNull
    public final RelativeLayout headerLayout3;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final FrameLayout adView;
    /**
     * itemAbout through itemWifiSpeedTest are twelve fields typed as plain View. Callers need a
     * cast for anything beyond View methods, and no type check guards their order.
     */
    @NonNull
    public final View itemAbout;
    @NonNull
    public final View itemCaptureQuick;
    @NonNull
    public final View itemCaptureScan;
    @NonNull
    public final View itemChemistryFormula;
    @NonNull
    public final View itemCurrency;
    @NonNull
    public final View itemFeedback;
    @NonNull
    public final View itemMathsFormula;
    @NonNull
    public final View itemPhysicsFormula;
    @NonNull
    public final View itemWebUtil;
    @NonNull
    public final View itemWebUtilTools;
    @NonNull
    public final View itemWifiSafe;
    @NonNull
    public final View itemWifiSpeedTest;
    /**
     * tvWifiSafe and tvWifiSpeedTest are TextView fields separate from the View-typed itemWifiSafe
     * and itemWifiSpeedTest.
     */
    @NonNull
    public final TextView tvWifiSafe;
    @NonNull
    public final TextView tvWifiSpeedTest;
    /**
     * Also a plain View, the last parameter of the constructor.
     */
    @NonNull
    public final View viewTop;

    /**
     * Takes 35 views after the three base arguments and stores each in the field of the same name.
     * Every parameter except shapeContainer and scrollView shares its type with another one, so a
     * subclass that misorders them still compiles and binds the wrong views.
     */
    public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout adContainer, ShapeFrameLayout shapeContainer, ImageView firstIcon, ImageView secondIcon,
        LinearLayout menuRow1, LinearLayout menuRow2, LinearLayout menuRow3, LinearLayout menuRow4,
        LinearLayout menuRow5, LinearLayout menuRow6, LinearLayout menuRow7, LinearLayout menuRow8,
        LinearLayout menuRow9, RelativeLayout headerLayout1, RelativeLayout headerLayout2,
        RelativeLayout headerLayout3, ScrollView scrollView, TextView nameText, TextView phoneText,
        FrameLayout adView, View itemAbout, View itemCaptureQuick, View itemCaptureScan, View itemChemistryFormula,
        View itemCurrency, View itemFeedback, View itemMathsFormula, View itemPhysicsFormula, View itemWebUtil,
        View itemWebUtilTools, View itemWifiSafe, View itemWifiSpeedTest, TextView tvWifiSafe, TextView tvWifiSpeedTest, View viewTop) {
        // _localFieldCount goes only to the base class; this class keeps no copy of it.
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.shapeContainer = shapeContainer;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.menuRow1 = menuRow1;
        this.menuRow2 = menuRow2;
        this.menuRow3 = menuRow3;
        this.menuRow4 = menuRow4;
        this.menuRow5 = menuRow5;
        this.menuRow6 = menuRow6;
        this.menuRow7 = menuRow7;
        this.menuRow8 = menuRow8;
        this.menuRow9 = menuRow9;
        this.headerLayout1 = headerLayout1;
        this.headerLayout2 = headerLayout2;
        this.headerLayout3 = headerLayout3;
        this.scrollView = scrollView;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.adView = adView;
        this.itemAbout = itemAbout;
        this.itemCaptureQuick = itemCaptureQuick;
        this.itemCaptureScan = itemCaptureScan;
        this.itemChemistryFormula = itemChemistryFormula;
        this.itemCurrency = itemCurrency;
        this.itemFeedback = itemFeedback;
        this.itemMathsFormula = itemMathsFormula;
        this.itemPhysicsFormula = itemPhysicsFormula;
        this.itemWebUtil = itemWebUtil;
        this.itemWebUtilTools = itemWebUtilTools;
        this.itemWifiSafe = itemWifiSafe;
        this.itemWifiSpeedTest = itemWifiSpeedTest;
        this.tvWifiSafe = tvWifiSafe;
        this.tvWifiSpeedTest = tvWifiSpeedTest;
        this.viewTop = viewTop;
    }
}
