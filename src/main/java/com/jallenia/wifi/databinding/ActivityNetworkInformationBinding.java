/*
 * Holds the views of a pull-to-refresh list: a SmartRefreshLayout with classic header and footer
 * around a RecyclerView, plus one more view.
 */
package com.jallenia.wifi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityNetworkInformationBinding extends ViewDataBinding {

  @NonNull
  public final View contentView;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final ClassicsHeader header;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The last parameter is named view but stored in contentView; footer, header, recycler view and
   * refresh layout go to their like-named fields, and _localFieldCount passes straight to the
   * base.
   */
  public ActivityNetworkInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClassicsFooter footer, ClassicsHeader header,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footer = footer;
    this.header = header;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.contentView = view;
  }
}
