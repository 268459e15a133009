/*
 * Declares the six views of the cancel-sharing form as final fields, assigned once by a subclass
 * constructor that passes them in this alphabetical parameter order.
 */
package com.jallenia.wifi.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the cancel-Wi-Fi-sharing form.
 */
public abstract class ActivityWifiUnshareBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnShowDialog;
    /**
     * One of three EditText fields, along with etPassword and etSsid; nothing in the binding
     * copies their input out, so it is read from the views with getText.
     */
    @NonNull
    public final EditText etMacAddr;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final EditText etSsid;
    @NonNull
    public final View titleBar;
    @NonNull
    public final TextView tvSubmit;

    public ActivityWifiUnshareBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnShowDialog, EditText etMacAddr, EditText etPassword, EditText etSsid,
        View titleBar, TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnShowDialog = btnShowDialog;
        this.etMacAddr = etMacAddr;
        this.etPassword = etPassword;
        this.etSsid = etSsid;
        this.titleBar = titleBar;
        this.tvSubmit = tvSubmit;
    }
}
