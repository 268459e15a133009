/*
 * Holds three typed references, a plain title-bar View and two TextViews, stored once by the
 * constructor after ViewDataBinding is given the root and local field count. Subclasses pass them
 * in parameter order: titleBar, tvApply, tvWifiIntro.
 */
package com.jallenia.wifi.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class ActivityUnshareIntroBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final View titleBar;
    @NonNull
    public final TextView tvApply;
    @NonNull
    public final TextView tvWifiIntro;

    public ActivityUnshareIntroBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View titleBar
        , TextView tvApply
        , TextView tvWifiIntro
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.tvApply = tvApply;
        this.tvWifiIntro = tvWifiIntro;
    }

}
