/*
 * Declares typed handles for the twelve views of the speed-result screen, such as a ProgressBar, a
 * FrameLayout ad container and text views for delay and for download and upload speed.
 * ActivitySpeedResultBindingImpl fills them once through the constructor, and the final fields
 * keep those references for the binding's lifetime.
 */
package com.jallenia.wifi.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySpeedResultBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adView;
    @NonNull
    public final LinearLayout llResult;
    @NonNull
    public final ProgressBar pbSpeed;
    @NonNull
    public final View titleBar;
    @NonNull
    public final TextView tvBandwidth;
    @NonNull
    public final TextView tvCanDo;
    @NonNull
    public final TextView tvDownloadSpeed;
    @NonNull
    public final TextView tvNetworkDelay;
    @NonNull
    public final TextView tvStart;
    @NonNull
    public final TextView tvUploadSpeed;
    @NonNull
    public final TextView tvWifiName;
    @NonNull
    public final View vTopBg;

    /**
     * Takes the views in alphabetical field order. Two of them, titleBar and vTopBg, are plain
     * Views, so swapping their arguments would compile without complaint.
     */
    public ActivitySpeedResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout adView, LinearLayout llResult, ProgressBar pbSpeed, View titleBar,
        TextView tvBandwidth, TextView tvCanDo, TextView tvDownloadSpeed, TextView tvNetworkDelay,
        TextView tvStart, TextView tvUploadSpeed, TextView tvWifiName, View vTopBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.llResult = llResult;
        this.pbSpeed = pbSpeed;
        this.titleBar = titleBar;
        this.tvBandwidth = tvBandwidth;
        this.tvCanDo = tvCanDo;
        this.tvDownloadSpeed = tvDownloadSpeed;
        this.tvNetworkDelay = tvNetworkDelay;
        this.tvStart = tvStart;
        this.tvUploadSpeed = tvUploadSpeed;
        this.tvWifiName = tvWifiName;
        this.vTopBg = vTopBg;
    }
}
