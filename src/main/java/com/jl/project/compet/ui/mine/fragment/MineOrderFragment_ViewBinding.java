/*
 * Connects MineOrderFragment's four @BindView fields to their views in the given root and clears
 * them again on unbind.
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

public class MineOrderFragment_ViewBinding implements Unbinder {
  private MineOrderFragment target;

  /**
   * Each lookup must find a view of the right type under source, or findRequiredViewAsType fails
   * and names the field in its error.
   */
  public MineOrderFragment_ViewBinding(MineOrderFragment target, View source) {
    this.target = target;

    target.li_list_null = Utils.findRequiredViewAsType(source, R.id.li_list_null, "field 'li_list_null'", LinearLayout.class);
    target.rv_shop_full_order_list = Utils.findRequiredViewAsType(source, R.id.rv_shop_full_order_list, "field 'rv_shop_full_order_list'", RecyclerView.class);
    target.tv_list_null_text = Utils.findRequiredViewAsType(source, R.id.tv_list_null_text, "field 'tv_list_null_text'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MineOrderFragment target = this.target;
    // A second unbind call throws, because the target reference is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.li_list_null = null;
    target.rv_shop_full_order_list = null;
    target.tv_list_null_text = null;
    target.refreshLayout = null;
  }
}
