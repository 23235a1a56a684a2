/*
 * Connects ShopCarMainFragment's annotated fields and click handler to the views in a given root
 * view. The constructor looks up each required view by id, casts it to the field's type, and for
 * the three clickable ids routes clicks into target.onClick. unbind reverses this: it nulls the
 * fields, detaches the listeners, and refuses to run twice.
 */
package com.jl.project.compet.ui.shopCar.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jl.project.compet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopCarMainFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value marks the binding as already released.
   */
  private ShopCarMainFragment target;

  /**
   * These fields keep the views that got click listeners, so that unbind can detach them.
   */
  private View view7f08022a;

  private View view7f0804ec;

  private View view7f0803b2;

  /**
   * Every lookup here is required, so a layout missing any of these ids, or holding one with a
   * different view type, makes the constructor throw.
   */
  public ShopCarMainFragment_ViewBinding(final ShopCarMainFragment target, View source) {
    this.target = target;

    View view;
    target.rv_shop_car_list = Utils.findRequiredViewAsType(source, R.id.rv_shop_car_list, "field 'rv_shop_car_list'", RecyclerView.class);
    target.iv_all_back = Utils.findRequiredViewAsType(source, R.id.iv_all_back, "field 'iv_all_back'", ImageView.class);
    target.tv_all_middle = Utils.findRequiredViewAsType(source, R.id.tv_all_middle, "field 'tv_all_middle'", TextView.class);
    // The settlement header view serves both as a field and as a click source, so it is found
    // once, cast, and then kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_all_right, "field 'tv_all_right' and method 'onClick'");
    target.tv_all_right = Utils.castView(view, R.id.tv_all_right, "field 'tv_all_right'", TextView.class);
    view7f0803b2 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession before handing one on
    // to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_shop_car_main_select = Utils.findRequiredViewAsType(source, R.id.iv_shop_car_main_select, "field 'iv_shop_car_main_select'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_shop_car_settlement, "field 'tv_shop_car_settlement' and method 'onClick'");
    target.tv_shop_car_settlement = Utils.castView(view, R.id.tv_shop_car_settlement, "field 'tv_shop_car_settlement'", TextView.class);
    view7f0804ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_shop_car_select_all = Utils.findRequiredViewAsType(source, R.id.tv_shop_car_select_all, "field 'tv_shop_car_select_all'", TextView.class);
    target.tv_shop_car_jiesuan = Utils.findRequiredViewAsType(source, R.id.tv_shop_car_jiesuan, "field 'tv_shop_car_jiesuan'", TextView.class);
    target.tv_shopcar_heji = Utils.findRequiredViewAsType(source, R.id.tv_shopcar_heji, "field 'tv_shopcar_heji'", TextView.class);
    target.li_list_null = Utils.findRequiredViewAsType(source, R.id.li_list_null, "field 'li_list_null'", LinearLayout.class);
    target.tv_list_null_text = Utils.findRequiredViewAsType(source, R.id.tv_list_null_text, "field 'tv_list_null_text'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // This id is bound only for clicks, so no target field receives it.
    view = Utils.findRequiredView(source, R.id.li_shop_car_main_select, "method 'onClick'");
    view7f08022a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopCarMainFragment target = this.target;
    // A second call throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_shop_car_list = null;
    target.iv_all_back = null;
    target.tv_all_middle = null;
    target.tv_all_right = null;
    target.iv_shop_car_main_select = null;
    target.tv_shop_car_settlement = null;
    target.tv_shop_car_select_all = null;
    target.tv_shop_car_jiesuan = null;
    target.tv_shopcar_heji = null;
    target.li_list_null = null;
    target.tv_list_null_text = null;
    target.refreshLayout = null;

    // Detaching the listeners stops the views from holding the anonymous listeners, which refer
    // back to the fragment.
    view7f0803b2.setOnClickListener(null);
    view7f0803b2 = null;
    view7f0804ec.setOnClickListener(null);
    view7f0804ec = null;
    view7f08022a.setOnClickListener(null);
    view7f08022a = null;
  }
}
