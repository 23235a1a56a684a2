/*
 * Assigns MineCloudOrderFragment's four view fields, including its own refresh layout, from a root
 * view and clears them again. Each lookup uses findRequiredViewAsType, which throws when a view is
 * missing or has the wrong type, so the layout must contain all four ids. unbind sets the fields
 * to null and drops the target, and calling it twice throws IllegalStateException.
 */
package com.jl.project.compet.ui.mine.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jl.project.compet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineCloudOrderFragment_ViewBinding implements Unbinder {
  private MineCloudOrderFragment target;

  public MineCloudOrderFragment_ViewBinding(MineCloudOrderFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv_shop_full_order_list = Utils.findRequiredViewAsType(source, R.id.rv_shop_full_order_list, "field 'rv_shop_full_order_list'", RecyclerView.class);
    target.li_list_null = Utils.findRequiredViewAsType(source, R.id.li_list_null, "field 'li_list_null'", LinearLayout.class);
    target.tv_list_null_text = Utils.findRequiredViewAsType(source, R.id.tv_list_null_text, "field 'tv_list_null_text'", TextView.class);
  }

  @Override
  public void unbind() {
    MineCloudOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rv_shop_full_order_list = null;
    target.li_list_null = null;
    target.tv_list_null_text = null;
  }
}
