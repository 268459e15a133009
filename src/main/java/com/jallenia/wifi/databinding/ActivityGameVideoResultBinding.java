/*
 * Gives typed references to the game/video result layout's views: its title bar and back image,
 * the result and text fields, a tips row with icon and text, and a FrameLayout for an ad. A
 * subclass looks them up by id.
 */
package com.jallenia.wifi.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the game/video packet-loss result screen: title bar, result, tips box and ad.
 */
public abstract class ActivityGameVideoResultBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final ImageView mustBackIv;

  @NonNull
  public final TextView mustResultTv;

  @NonNull
  public final TextView mustTextTv;

  @NonNull
  public final ImageView mustTipsIv;

  /**
   * mustTipsRl and mustTitleBarAny are plain View, so container-specific methods on them need a
   * cast.
   */
  @NonNull
  public final View mustTipsRl;

  @NonNull
  public final TextView mustTipsTv;

  @NonNull
  public final View mustTitleBarAny;

  /**
   * The eight views are taken alphabetically by field name, not by layout position.
   */
  public ActivityGameVideoResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adView, ImageView mustBackIv, TextView mustResultTv, TextView mustTextTv,
      ImageView mustTipsIv, View mustTipsRl, TextView mustTipsTv, View mustTitleBarAny) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.mustBackIv = mustBackIv;
    this.mustResultTv = mustResultTv;
    this.mustTextTv = mustTextTv;
    this.mustTipsIv = mustTipsIv;
    this.mustTipsRl = mustTipsRl;
    this.mustTipsTv = mustTipsTv;
    this.mustTitleBarAny = mustTitleBarAny;
  }
}
