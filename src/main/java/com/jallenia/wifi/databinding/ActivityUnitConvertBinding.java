package com.jallenia.wifi.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Base type for the unit conversion screen. It holds 23 EditTexts, three LinearLayouts and a title
 * bar, all final.
 */
public abstract class ActivityUnitConvertBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.EditText etCelsius;
    @NonNull
    public final android.widget.EditText etCentimeter;
    @NonNull
    public final android.widget.EditText etDecimeter;
    @NonNull
    public final android.widget.EditText etFahrenheit;
    @NonNull
    public final android.widget.EditText etHsd;
    @NonNull
    public final android.widget.EditText etKsd;
    @NonNull
    public final android.widget.EditText etLiter;
    @NonNull
    public final android.widget.EditText etLkm;
    @NonNull
    public final android.widget.EditText etLm;
    @NonNull
    public final android.widget.EditText etLsd;
    @NonNull
    public final android.widget.EditText etLsds;
    @NonNull
    public final android.widget.EditText etMeter;
    @NonNull
    public final android.widget.EditText etMillimeter;
    @NonNull
    public final android.widget.EditText etSsd;
    @NonNull
    public final android.widget.EditText etTimeHour;
    @NonNull
    public final android.widget.EditText etTimeHourMinute;
    @NonNull
    public final android.widget.EditText etTimeMinute;
    @NonNull
    public final android.widget.EditText etTimeNight;
    @NonNull
    public final android.widget.EditText etTimePm;
    @NonNull
    public final android.widget.EditText etTimeSecond;
    @NonNull
    public final android.widget.EditText etTimeT;
    @NonNull
    public final android.widget.EditText etTimeWeek;
    @NonNull
    public final android.widget.EditText etTimeZone;
    @NonNull
    public final android.widget.LinearLayout llLength;
    @NonNull
    public final android.widget.LinearLayout llTemp;
    @NonNull
    public final android.widget.LinearLayout llTimes;
    @NonNull
    public final View titleBar;

    /**
     * Parameters are roughly alphabetical and do not follow layout slot order. Callers must pass
     * views in exactly this order.
     */
    public ActivityUnitConvertBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etCelsius
        , android.widget.EditText etCentimeter
        , android.widget.EditText etDecimeter
        , android.widget.EditText etFahrenheit
        , android.widget.EditText etHsd
        , android.widget.EditText etKsd
        , android.widget.EditText etLiter
        , android.widget.EditText etLkm
        , android.widget.EditText etLm
        , android.widget.EditText etLsd
        , android.widget.EditText etLsds
        , android.widget.EditText etMeter
        , android.widget.EditText etMillimeter
        , android.widget.EditText etSsd
        , android.widget.EditText etTimeHour
        , android.widget.EditText etTimeHourMinute
        , android.widget.EditText etTimeMinute
        , android.widget.EditText etTimeNight
        , android.widget.EditText etTimePm
        , android.widget.EditText etTimeSecond
        , android.widget.EditText etTimeT
        , android.widget.EditText etTimeWeek
        , android.widget.EditText etTimeZone
        , android.widget.LinearLayout llLength
        , android.widget.LinearLayout llTemp
        , android.widget.LinearLayout llTimes
        , View titleBar
    ) {
        // Each field is set only here. Swapping two EditText arguments would compile and run with
        // the views crossed.
        super(_bindingComponent, _root, _localFieldCount);
        this.etCelsius = etCelsius;
        this.etCentimeter = etCentimeter;
        this.etDecimeter = etDecimeter;
        this.etFahrenheit = etFahrenheit;
        this.etHsd = etHsd;
        this.etKsd = etKsd;
        this.etLiter = etLiter;
        this.etLkm = etLkm;
        this.etLm = etLm;
        this.etLsd = etLsd;
        this.etLsds = etLsds;
        this.etMeter = etMeter;
        this.etMillimeter = etMillimeter;
        this.etSsd = etSsd;
        this.etTimeHour = etTimeHour;
        this.etTimeHourMinute = etTimeHourMinute;
        this.etTimeMinute = etTimeMinute;
        this.etTimeNight = etTimeNight;
        this.etTimePm = etTimePm;
        this.etTimeSecond = etTimeSecond;
        this.etTimeT = etTimeT;
        this.etTimeWeek = etTimeWeek;
        this.etTimeZone = etTimeZone;
        this.llLength = llLength;
        this.llTemp = llTemp;
        this.llTimes = llTimes;
        this.titleBar = titleBar;
    }

}
