/*
 * Base binding for the password QR code screen that stores five views passed in by its subclass:
 * the QR image, the title bar, the capture text, the network name text and the viewPopupAnchor
 * view.
 */
package com.jallenia.wifi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Holds the views of the password QR code screen by reference. */
public abstract class ActivityLookPasswordBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivQrcode;
    @NonNull
    public final View titleBar;
    @NonNull
    public final TextView tvCapture;
    @NonNull
    public final TextView tvWifiName;
    @NonNull
    public final View viewPopupAnchor;

    /**
     * Parameters are in alphabetical field order; ViewDataBinding receives only the component,
     * root and local field count.
     */
    public ActivityLookPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivQrcode, View titleBar, TextView tvCapture, TextView tvWifiName,
        View viewPopupAnchor) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivQrcode = ivQrcode;
        this.titleBar = titleBar;
        this.tvCapture = tvCapture;
        this.tvWifiName = tvWifiName;
        this.viewPopupAnchor = viewPopupAnchor;
    }
}
