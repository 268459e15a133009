/*
 * Keeps final references to the online devices screen's title bar, Wi-Fi name text, device count
 * text, tvNativeIp text and device list, set once by the constructor. The constructor takes them
 * in alphabetical order of field name; three are TextViews, so passing those in the wrong order
 * would compile yet bind the wrong views.
 */
package com.jallenia.wifi.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Holds the views of the online devices screen by reference. */
public abstract class ActivityOnlineDevicesBinding extends ViewDataBinding {
    @NonNull
    public final TextView deviceCountText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View titleBar;
    @NonNull
    public final TextView tvNativeIp;
    @NonNull
    public final TextView wifiNameText;

    public ActivityOnlineDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView deviceCountText, RecyclerView recyclerView, View titleBar, TextView tvNativeIp,
        TextView wifiNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceCountText = deviceCountText;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.tvNativeIp = tvNativeIp;
        this.wifiNameText = wifiNameText;
    }
}
