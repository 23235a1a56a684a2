/*
 * Connects PointsDetailActivity's annotated fields and click handler to its views. The constructor
 * finds five views by id and stores them in the activity's fields. It then wires four clickable
 * views to the activity's onClick through ButterKnife's DebouncingOnClickListener. unbind undoes
 * this by clearing the fields and listeners, and it may run only once per binding.
 */
package com.jl.project.compet.ui.homePage.actlvlty;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jl.project.compet.R;
import com.ms.banner.Banner;

public class PointsDetailActivity_ViewBinding implements Unbinder {
  private PointsDetailActivity target;

  /**
   * Clickable views are kept here so unbind can remove their listeners.
   */
  private View pointsDetailBuyView;

  private View productDetailBackView;

  private View pointsDetailCarView;

  private View productDetailCarView;

  public PointsDetailActivity_ViewBinding(PointsDetailActivity target) {
    // Uses the window's decor view as the root to search, so the activity's content layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PointsDetailActivity_ViewBinding(final PointsDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.ba_points_detail_banner = Utils.findRequiredViewAsType(source, R.id.ba_points_detail_banner, "field 'ba_points_detail_banner'", Banner.class);
    target.tv_points_detail_title = Utils.findRequiredViewAsType(source, R.id.tv_points_detail_title, "field 'tv_points_detail_title'", TextView.class);
    target.tv_points_detail_sales = Utils.findRequiredViewAsType(source, R.id.tv_points_detail_sales, "field 'tv_points_detail_sales'", TextView.class);
    target.tv_points_detail_content = Utils.findRequiredViewAsType(source, R.id.tv_points_detail_content, "field 'tv_points_detail_content'", TextView.class);
    target.view_goods_detail_bottom = Utils.findRequiredView(source, R.id.view_goods_detail_bottom, "field 'view_goods_detail_bottom'");
    view = Utils.findRequiredView(source, R.id.tv_points_detail_buy, "method 'onClick'");
    pointsDetailBuyView = view;
    // All four listeners forward to the same onClick, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_product_detail_back, "method 'onClick'");
    productDetailBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_points_detail_car, "method 'onClick'");
    pointsDetailCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_product_detail_car, "method 'onClick'");
    productDetailCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PointsDetailActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any view is touched, so a repeated call fails at the check above.
    this.target = null;

    target.ba_points_detail_banner = null;
    target.tv_points_detail_title = null;
    target.tv_points_detail_sales = null;
    target.tv_points_detail_content = null;
    target.view_goods_detail_bottom = null;

    pointsDetailBuyView.setOnClickListener(null);
    pointsDetailBuyView = null;
    productDetailBackView.setOnClickListener(null);
    productDetailBackView = null;
    pointsDetailCarView.setOnClickListener(null);
    pointsDetailCarView = null;
    productDetailCarView.setOnClickListener(null);
    productDetailCarView = null;
  }
}
