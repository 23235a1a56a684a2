/*
 * Connects ChannelHotFragment's three bound view fields to views in an inflated layout, and clears
 * them again. The constructor looks each id up in source through ButterKnife's Utils, which throws
 * IllegalStateException when a view is missing or has another type. unbind nulls the fields and
 * may be called only once.
 */
package com.jl.project.compet.ui.homePage.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jl.project.compet.R;

public class ChannelHotFragment_ViewBinding implements Unbinder {
  private ChannelHotFragment target;

  public ChannelHotFragment_ViewBinding(ChannelHotFragment target, View source) {
    this.target = target;

    target.li_list_null = Utils.findRequiredViewAsType(source, R.id.li_list_null, "field 'li_list_null'", LinearLayout.class);
    target.rv_shop_full_order_list = Utils.findRequiredViewAsType(source, R.id.rv_shop_full_order_list, "field 'rv_shop_full_order_list'", RecyclerView.class);
    target.tv_list_null_text = Utils.findRequiredViewAsType(source, R.id.tv_list_null_text, "field 'tv_list_null_text'", TextView.class);
  }

  @Override
  public void unbind() {
    ChannelHotFragment target = this.target;
    // A second unbind fails fast, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.li_list_null = null;
    target.rv_shop_full_order_list = null;
    target.tv_list_null_text = null;
  }
}
