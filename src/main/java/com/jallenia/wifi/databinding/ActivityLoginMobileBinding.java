/*
 * Base binding for the phone login screen that stores eight views passed in by its subclass: the
 * login button, the code and phone inputs, the one-key login row, the title bar, the send-code
 * text, the WeChat login text and the welcome text.
 */
package com.jallenia.wifi.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Holds the views of the phone login screen by reference. */
public abstract class ActivityLoginMobileBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnLogin;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final LinearLayout llLoginOneKey;
    @NonNull
    public final View titleBar;
    @NonNull
    public final TextView tvSend;
    @NonNull
    public final TextView tvWechatLogin;
    @NonNull
    public final TextView tvWelcome;

    /**
     * Parameters are in alphabetical field order, not layout order; the subclass maps bindings
     * slots 6, 4, 3, 7, 1, 5, 8 and 2 onto them.
     */
    public ActivityLoginMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnLogin, EditText etCode, EditText etPhone, LinearLayout llLoginOneKey,
        View titleBar, TextView tvSend, TextView tvWechatLogin, TextView tvWelcome) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.llLoginOneKey = llLoginOneKey;
        this.titleBar = titleBar;
        this.tvSend = tvSend;
        this.tvWechatLogin = tvWechatLogin;
        this.tvWelcome = tvWelcome;
    }
}
