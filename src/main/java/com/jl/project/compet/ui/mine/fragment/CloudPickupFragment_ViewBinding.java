/*
 * Binds the fragment's four view fields. The constructor looks up each view by id in source and
 * assigns it, failing if a view is missing or of the wrong type. unbind clears the same four
 * fields so the fragment keeps no views afterwards. The fields must be bound before doFitsrData
 * uses them.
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

public class CloudPickupFragment_ViewBinding implements Unbinder {
  private CloudPickupFragment target;

  public CloudPickupFragment_ViewBinding(CloudPickupFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv_shop_full_order_list = Utils.findRequiredViewAsType(source, R.id.rv_shop_full_order_list, "field 'rv_shop_full_order_list'", RecyclerView.class);
    target.li_list_null = Utils.findRequiredViewAsType(source, R.id.li_list_null, "field 'li_list_null'", LinearLayout.class);
    target.tv_list_null_text = Utils.findRequiredViewAsType(source, R.id.tv_list_null_text, "field 'tv_list_null_text'", TextView.class);
  }

  @Override
  public void unbind() {
    CloudPickupFragment target = this.target;
    // A second call to unbind throws, because the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rv_shop_full_order_list = null;
    target.li_list_null = null;
    target.tv_list_null_text = null;
  }
}
