/*
 * Butter Knife binding for PointCarActivity: the constructor looks up each annotated view under
 * the given root, writes it into the activity's fields, and attaches to five views a listener that
 * forwards clicks to the activity's onClick. The clickable views are kept in their own fields so
 * unbind can detach those listeners later. unbind then nulls both the activity's view fields and
 * its own references, and a missing required view makes the lookup fail while binding.
 */
package com.jl.project.compet.ui.shopCar.ui;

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

public class PointCarActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private PointCarActivity target;

  private View allRightClick;
  private View pointCarShopClick;
  private View settlementClick;
  private View allBackClick;
  private View mainSelectClick;

  /**
   * Uses the activity's window decor view as the search root, so the activity's layout must
   * already be set.
   */
  public PointCarActivity_ViewBinding(PointCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PointCarActivity_ViewBinding(final PointCarActivity target, View source) {
    this.target = target;

    View view;
    target.tv_all_middle = Utils.findRequiredViewAsType(source, R.id.tv_all_middle, "field 'tv_all_middle'", TextView.class);
    // Views that have both a field and a click handler are looked up once, cast to their declared
    // type, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_all_right, "field 'tv_all_right' and method 'onClick'");
    target.tv_all_right = Utils.castView(view, R.id.tv_all_right, "field 'tv_all_right'", TextView.class);
    allRightClick = view;
    // Butter Knife's DebouncingOnClickListener drops clicks arriving in quick succession before
    // forwarding; onClick still applies its own TimeCompare check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.li_list_null = Utils.findRequiredViewAsType(source, R.id.li_list_null, "field 'li_list_null'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_point_car_shop, "field 'tv_point_car_shop' and method 'onClick'");
    target.tv_point_car_shop = Utils.castView(view, R.id.tv_point_car_shop, "field 'tv_point_car_shop'", TextView.class);
    pointCarShopClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rv_shop_car_list = Utils.findRequiredViewAsType(source, R.id.rv_shop_car_list, "field 'rv_shop_car_list'", RecyclerView.class);
    target.iv_shop_car_main_select = Utils.findRequiredViewAsType(source, R.id.iv_shop_car_main_select, "field 'iv_shop_car_main_select'", ImageView.class);
    target.tv_shop_car_select_all = Utils.findRequiredViewAsType(source, R.id.tv_shop_car_select_all, "field 'tv_shop_car_select_all'", TextView.class);
    target.tv_shop_car_jiesuan = Utils.findRequiredViewAsType(source, R.id.tv_shop_car_jiesuan, "field 'tv_shop_car_jiesuan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shop_car_settlement, "field 'tv_shop_car_settlement' and method 'onClick'");
    target.tv_shop_car_settlement = Utils.castView(view, R.id.tv_shop_car_settlement, "field 'tv_shop_car_settlement'", TextView.class);
    settlementClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_shopcar_heji = Utils.findRequiredViewAsType(source, R.id.tv_shopcar_heji, "field 'tv_shopcar_heji'", TextView.class);
    target.tv_list_null_text = Utils.findRequiredViewAsType(source, R.id.tv_list_null_text, "field 'tv_list_null_text'", TextView.class);
    // The back and select-all views carry only a click binding and have no field in the activity.
    view = Utils.findRequiredView(source, R.id.iv_all_back, "method 'onClick'");
    allBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_shop_car_main_select, "method 'onClick'");
    mainSelectClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PointCarActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_all_middle = null;
    target.tv_all_right = null;
    target.refreshLayout = null;
    target.li_list_null = null;
    target.tv_point_car_shop = null;
    target.rv_shop_car_list = null;
    target.iv_shop_car_main_select = null;
    target.tv_shop_car_select_all = null;
    target.tv_shop_car_jiesuan = null;
    target.tv_shop_car_settlement = null;
    target.tv_shopcar_heji = null;
    target.tv_list_null_text = null;

    // Removing the listeners releases the anonymous classes, which capture the activity through
    // the final target parameter.
    allRightClick.setOnClickListener(null);
    allRightClick = null;
    pointCarShopClick.setOnClickListener(null);
    pointCarShopClick = null;
    settlementClick.setOnClickListener(null);
    settlementClick = null;
    allBackClick.setOnClickListener(null);
    allBackClick = null;
    mainSelectClick.setOnClickListener(null);
    mainSelectClick = null;
  }
}
