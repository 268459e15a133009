/*
 * Abstract holder for the QR scanner screen's four views: the ZXingView camera scanner, the title
 * bar, the intro link and the root. The views are passed in by position and kept in final fields.
 */
package com.jallenia.wifi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

/**
 * Views of the QR scanner screen; the root itself is captureRoot.
 */
public abstract class ActivityCaptureBinding extends ViewDataBinding {
  @NonNull
  public final View captureIntro;

  @NonNull
  public final View captureRoot;

  @NonNull
  public final View titleBar;

  @NonNull
  public final ZXingView zxingView;

  /**
   * The parameters are in alphabetical order of field name, not in slot order.
   */
  public ActivityCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View captureIntro, View captureRoot, View titleBar, ZXingView zxingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captureIntro = captureIntro;
    this.captureRoot = captureRoot;
    this.titleBar = titleBar;
    this.zxingView = zxingView;
  }
}
