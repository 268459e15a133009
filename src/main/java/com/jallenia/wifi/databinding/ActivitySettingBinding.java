/*
 * Declares the typed view handles for the settings screen. A subclass fills them once through the
 * constructor, and callers then read the final fields directly instead of looking views up by id.
 * No bound variables or other state are kept.
 */
package com.jallenia.wifi.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llAbout;
    @NonNull
    public final LinearLayout llAccount;
    @NonNull
    public final LinearLayout llHelp;
    @NonNull
    public final View titleBar;
    @NonNull
    public final TextView tvLabel;
    @NonNull
    public final TextView tvLogout;
    @NonNull
    public final LinearLayout update;

    /**
     * Parameters follow the alphabetical field order. ActivitySettingBindingImpl passes 0 for
     * _localFieldCount, so ViewDataBinding watches no observable fields.
     */
    public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llAbout, LinearLayout llAccount, LinearLayout llHelp, View titleBar, TextView tvLabel, TextView tvLogout,
        LinearLayout update) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llAbout = llAbout;
        this.llAccount = llAccount;
        this.llHelp = llHelp;
        this.titleBar = titleBar;
        this.tvLabel = tvLabel;
        this.tvLogout = tvLogout;
        this.update = update;
    }
}
