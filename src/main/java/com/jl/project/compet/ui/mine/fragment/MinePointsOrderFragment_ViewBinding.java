/*
 * Fills the four view fields that MinePointsOrderFragment annotates with @BindView by looking each
 * up by id in the inflated root view and casting it, and sets them back to null on unbind.
 */
package com.jl.project.compet.ui.mine.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jl.project.compet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MinePointsOrderFragment_ViewBinding implements Unbinder {
  private MinePointsOrderFragment target;

  @UiThread
  public MinePointsOrderFragment_ViewBinding(MinePointsOrderFragment target, View source) {
    this.target = target;

    // A view that is missing or of another type makes the lookup throw, with the quoted field name
    // in the message.
    target.li_list_null = Utils.findRequiredViewAsType(source, R.id.li_list_null, "field 'li_list_null'", LinearLayout.class);
    target.rv_shop_full_order_list = Utils.findRequiredViewAsType(source, R.id.rv_shop_full_order_list, "field 'rv_shop_full_order_list'", RecyclerView.class);
    target.tv_list_null_text = Utils.findRequiredViewAsType(source, R.id.tv_list_null_text, "field 'tv_list_null_text'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MinePointsOrderFragment target = this.target;
    // Unbind works once; a second call throws because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.li_list_null = null;
    target.rv_shop_full_order_list = null;
    target.tv_list_null_text = null;
    target.refreshLayout = null;
  }
}
