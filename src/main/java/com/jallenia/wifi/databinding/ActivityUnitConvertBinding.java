/*
 * Holds typed references to the unit-entry EditTexts, their container layouts and the title bar,
 * stored once by the single constructor after ViewDataBinding receives the root and local field
 * count. Nothing here reads or changes the views, so code using the binding goes through the
 * fields directly. Each field is a plain assignment, so a subclass may pass one view for two
 * parameters. ActivityUnitConvertBindingImpl does so for 14 EditText pairs and all three layout
 * pairs, which leaves 23 distinct EditTexts behind those fields.
 */
package com.jallenia.wifi.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Base type for the unit conversion screen. It holds 37 EditTexts, six LinearLayouts and a title
 * bar, all final; the fields the screen reads (etMm, lengthLayout...) share the views of the older
 * names (etMillimeter, llLength...).
 */
public abstract class ActivityUnitConvertBinding extends androidx.databinding.ViewDataBinding {
    /**
     * In ActivityUnitConvertBindingImpl, etC and etCelsius both hold the et_c view (slot 9), so
     * text set through one shows in the other.
     */
    @NonNull
    public final android.widget.EditText etC;
    @NonNull
    public final android.widget.EditText etCelsius;
    /**
     * etCentimeter and etCm are the same et_cm view, slot 7.
     */
    @NonNull
    public final android.widget.EditText etCentimeter;
    @NonNull
    public final android.widget.EditText etCm;
    /**
     * etDecimeter and etDm are one view, et_dm in slot 6.
     */
    @NonNull
    public final android.widget.EditText etDecimeter;
    @NonNull
    public final android.widget.EditText etDm;
    /**
     * etF and etFahrenheit share et_f, slot 10.
     */
    @NonNull
    public final android.widget.EditText etF;
    @NonNull
    public final android.widget.EditText etFahrenheit;
    /**
     * etHsd (slot 14) and etKsd (slot 15) each have a view of their own.
     */
    @NonNull
    public final android.widget.EditText etHsd;
    @NonNull
    public final android.widget.EditText etKsd;
    /**
     * etL and etLiter share et_l, slot 11.
     */
    @NonNull
    public final android.widget.EditText etL;
    @NonNull
    public final android.widget.EditText etLiter;
    /**
     * etLkm (slot 8) and etLm (slot 5) are separate views, as are etLsd and etLsds (slots 16 and
     * 17).
     */
    @NonNull
    public final android.widget.EditText etLkm;
    @NonNull
    public final android.widget.EditText etLm;
    @NonNull
    public final android.widget.EditText etLsd;
    @NonNull
    public final android.widget.EditText etLsds;
    /**
     * etM and etMeter share et_m, slot 4.
     */
    @NonNull
    public final android.widget.EditText etM;
    @NonNull
    public final android.widget.EditText etMeter;
    @NonNull
    public final android.widget.EditText etMillimeter;
    @NonNull
    public final android.widget.EditText etMm;
    /**
     * etSsd stands alone in slot 13.
     */
    @NonNull
    public final android.widget.EditText etSsd;
    /**
     * The time fields pair up as H/Hour (slot 21), Hm/HourMinute (25), M/Minute (20), N/Night
     * (24), S/Second (19), Week/Wm (26) and Z/Zone (23). etTimePm (27) and etTimeT (22) are
     * single.
     */
    @NonNull
    public final android.widget.EditText etTimeH;
    @NonNull
    public final android.widget.EditText etTimeHm;
    @NonNull
    public final android.widget.EditText etTimeHour;
    @NonNull
    public final android.widget.EditText etTimeHourMinute;
    @NonNull
    public final android.widget.EditText etTimeM;
    @NonNull
    public final android.widget.EditText etTimeMinute;
    @NonNull
    public final android.widget.EditText etTimeN;
    @NonNull
    public final android.widget.EditText etTimeNight;
    @NonNull
    public final android.widget.EditText etTimePm;
    @NonNull
    public final android.widget.EditText etTimeS;
    @NonNull
    public final android.widget.EditText etTimeSecond;
    @NonNull
    public final android.widget.EditText etTimeT;
    @NonNull
    public final android.widget.EditText etTimeWeek;
    @NonNull
    public final android.widget.EditText etTimeWm;
    @NonNull
    public final android.widget.EditText etTimeZ;
    @NonNull
    public final android.widget.EditText etTimeZone;
    /**
     * lengthLayout and llLength are both ll_length (slot 2). llTemp pairs with temperatureLayout
     * (slot 12), and llTimes pairs with timeLayout (slot 18).
     */
    @NonNull
    public final android.widget.LinearLayout lengthLayout;
    @NonNull
    public final android.widget.LinearLayout llLength;
    @NonNull
    public final android.widget.LinearLayout llTemp;
    @NonNull
    public final android.widget.LinearLayout llTimes;
    @NonNull
    public final android.widget.LinearLayout temperatureLayout;
    @NonNull
    public final android.widget.LinearLayout timeLayout;
    /**
     * A plain View from slot 1 (title_bar), so callers that need a specific type must cast it.
     */
    @NonNull
    public final View titleBar;

    /**
     * Parameters are ordered by field name, and ActivityUnitConvertBindingImpl passes views in
     * exactly this order. Adding or moving a parameter therefore changes which slot lands in every
     * later field.
     */
    public ActivityUnitConvertBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etC
        , android.widget.EditText etCelsius
        , android.widget.EditText etCentimeter
        , android.widget.EditText etCm
        , android.widget.EditText etDecimeter
        , android.widget.EditText etDm
        , android.widget.EditText etF
        , android.widget.EditText etFahrenheit
        , android.widget.EditText etHsd
        , android.widget.EditText etKsd
        , android.widget.EditText etL
        , android.widget.EditText etLiter
        , android.widget.EditText etLkm
        , android.widget.EditText etLm
        , android.widget.EditText etLsd
        , android.widget.EditText etLsds
        , android.widget.EditText etM
        , android.widget.EditText etMeter
        , android.widget.EditText etMillimeter
        , android.widget.EditText etMm
        , android.widget.EditText etSsd
        , android.widget.EditText etTimeH
        , android.widget.EditText etTimeHm
        , android.widget.EditText etTimeHour
        , android.widget.EditText etTimeHourMinute
        , android.widget.EditText etTimeM
        , android.widget.EditText etTimeMinute
        , android.widget.EditText etTimeN
        , android.widget.EditText etTimeNight
        , android.widget.EditText etTimePm
        , android.widget.EditText etTimeS
        , android.widget.EditText etTimeSecond
        , android.widget.EditText etTimeT
        , android.widget.EditText etTimeWeek
        , android.widget.EditText etTimeWm
        , android.widget.EditText etTimeZ
        , android.widget.EditText etTimeZone
        , android.widget.LinearLayout lengthLayout
        , android.widget.LinearLayout llLength
        , android.widget.LinearLayout llTemp
        , android.widget.LinearLayout llTimes
        , android.widget.LinearLayout temperatureLayout
        , android.widget.LinearLayout timeLayout
        , View titleBar
    ) {
        // _localFieldCount reaches ViewDataBinding before any view field is set. The Impl passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.etC = etC;
        this.etCelsius = etCelsius;
        this.etCentimeter = etCentimeter;
        this.etCm = etCm;
        this.etDecimeter = etDecimeter;
        this.etDm = etDm;
        this.etF = etF;
        this.etFahrenheit = etFahrenheit;
        this.etHsd = etHsd;
        this.etKsd = etKsd;
        this.etL = etL;
        this.etLiter = etLiter;
        this.etLkm = etLkm;
        this.etLm = etLm;
        this.etLsd = etLsd;
        this.etLsds = etLsds;
        this.etM = etM;
        this.etMeter = etMeter;
        this.etMillimeter = etMillimeter;
        this.etMm = etMm;
        this.etSsd = etSsd;
        this.etTimeH = etTimeH;
        this.etTimeHm = etTimeHm;
        this.etTimeHour = etTimeHour;
        this.etTimeHourMinute = etTimeHourMinute;
        this.etTimeM = etTimeM;
        this.etTimeMinute = etTimeMinute;
        this.etTimeN = etTimeN;
        this.etTimeNight = etTimeNight;
        this.etTimePm = etTimePm;
        this.etTimeS = etTimeS;
        this.etTimeSecond = etTimeSecond;
        this.etTimeT = etTimeT;
        this.etTimeWeek = etTimeWeek;
        this.etTimeWm = etTimeWm;
        this.etTimeZ = etTimeZ;
        this.etTimeZone = etTimeZone;
        this.lengthLayout = lengthLayout;
        this.llLength = llLength;
        this.llTemp = llTemp;
        this.llTimes = llTimes;
        this.temperatureLayout = temperatureLayout;
        this.timeLayout = timeLayout;
        this.titleBar = titleBar;
    }

}
