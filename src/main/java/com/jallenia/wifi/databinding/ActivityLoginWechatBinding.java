/*
 * Base binding for the WeChat login screen that keeps the phone-login and WeChat-login texts
 * passed in by its subclass.
 */
package com.jallenia.wifi.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Holds the views of the WeChat login screen by reference. */
public abstract class ActivityLoginWechatBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvLoginPhone;

    @NonNull
    public final TextView tvLoginWechat;

    /**
     * The subclass passes slot 1 as tvLoginPhone and slot 2 as tvLoginWechat.
     */
    public ActivityLoginWechatBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvLoginPhone, TextView tvLoginWechat) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLoginPhone = tvLoginPhone;
        this.tvLoginWechat = tvLoginWechat;
    }
}
