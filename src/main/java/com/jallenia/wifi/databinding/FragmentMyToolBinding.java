/*
 * Holds a tools layout's views, each stored under a layout name and again under a second name the
 * tab reads. The constructor takes only the seven layout views from the subclass and derives the
 * four extra fields from them, so each pair always holds the same view.
 */
package com.jallenia.wifi.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentMyToolBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContent;

  @NonNull
  public final ImageView topBgImage;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView netRecycler;

  @NonNull
  public final RecyclerView speedRecycler;

  @NonNull
  public final TextView netTitle;

  @NonNull
  public final TextView speedTitle;

  /** The names the tools tab reads: the top picture (the speed-knowledge entry), the two lists, the ad's box. */
  @NonNull
  public final ImageView ivToolInternetKnowledge;

  @NonNull
  public final RecyclerView rvNetTools;

  @NonNull
  public final RecyclerView rvTestTools;

  @NonNull
  public final FrameLayout container;

  /**
   * The seven views arrive by position. Swapping netRecycler and speedRecycler would also swap
   * rvNetTools and rvTestTools, since those are copied from them.
   */
  public FragmentMyToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContent, ImageView topBgImage, LinearLayout llContent,
      RecyclerView netRecycler, RecyclerView speedRecycler, TextView netTitle,
      TextView speedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContent = adContent;
    this.topBgImage = topBgImage;
    this.llContent = llContent;
    this.netRecycler = netRecycler;
    this.speedRecycler = speedRecycler;
    this.netTitle = netTitle;
    this.speedTitle = speedTitle;
    // The aliases read the parameters, not the fields, so their place among the assignments does
    // not matter.
    this.ivToolInternetKnowledge = topBgImage;
    this.rvNetTools = netRecycler;
    this.rvTestTools = speedRecycler;
    this.container = adContent;
  }
}
