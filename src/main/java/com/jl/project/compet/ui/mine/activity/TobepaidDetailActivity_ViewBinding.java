/*
 * Connects TobepaidDetailActivity's order-detail views to its fields and its onClick method. The
 * constructor looks up every field view in the given root, and four clickable views get debounced
 * listeners that forward to target.onClick; three of them are also stored in activity fields. The
 * four clickable views are kept in this object so unbind can detach exactly those listeners after
 * nulling every activity field. The constructor runs once per binding, and unbind may follow only
 * once.
 */
package com.jl.project.compet.ui.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jl.project.compet.R;

/**
 * Keeps the target and the four clickable views, since unbind needs them after the constructor has
 * returned.
 */
public class TobepaidDetailActivity_ViewBinding implements Unbinder {
  private TobepaidDetailActivity target;

  private View view2131231828;

  private View view2131231836;

  private View view2131231225;

  private View view2131231059;

  /**
   * Binds against the window's decor view, so the activity's layout must be set before this is
   * built.
   */
  public TobepaidDetailActivity_ViewBinding(TobepaidDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it and call its onClick.
   */
  public TobepaidDetailActivity_ViewBinding(final TobepaidDetailActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType throws if the id is absent or the view is not the given class;
    // the description string names the field in that error.
    target.tv_order_detail_name = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_name, "field 'tv_order_detail_name'", TextView.class);
    target.tv_order_detail_phone = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_phone, "field 'tv_order_detail_phone'", TextView.class);
    target.tv_order_detail_address = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_address, "field 'tv_order_detail_address'", TextView.class);
    target.tv_order_detail_number = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_number, "field 'tv_order_detail_number'", TextView.class);
    target.rv_order_detail_goodlist = Utils.findRequiredViewAsType(source, R.id.rv_order_detail_goodlist, "field 'rv_order_detail_goodlist'", RecyclerView.class);
    target.tv_order_detail_pay = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_pay, "field 'tv_order_detail_pay'", TextView.class);
    target.tv_order_detail_yun = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_yun, "field 'tv_order_detail_yun'", TextView.class);
    target.tv_order_detail_discount = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_discount, "field 'tv_order_detail_discount'", TextView.class);
    target.tv_order_submit_total = Utils.findRequiredViewAsType(source, R.id.tv_order_submit_total, "field 'tv_order_submit_total'", TextView.class);
    target.tv_order_submit_price = Utils.findRequiredViewAsType(source, R.id.tv_order_submit_price, "field 'tv_order_submit_price'", TextView.class);
    target.tv_order_detail_remark = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_remark, "field 'tv_order_detail_remark'", TextView.class);
    View view;
    // One lookup serves two bindings: the view is cast into the field and also gets the listener,
    // so the description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_mine_order_check, "field 'tv_mine_order_check' and method 'onClick'");
    target.tv_mine_order_check = Utils.castView(view, R.id.tv_mine_order_check, "field 'tv_mine_order_check'", TextView.class);
    view2131231828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_order_submit, "field 'tv_mine_order_submit' and method 'onClick'");
    target.tv_mine_order_submit = Utils.castView(view, R.id.tv_mine_order_submit, "field 'tv_mine_order_submit'", TextView.class);
    view2131231836 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a plain View, so no cast is needed.
    target.view_bottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'view_bottom'");
    target.li_order_detail_click = Utils.findRequiredViewAsType(source, R.id.li_order_detail_click, "field 'li_order_detail_click'", LinearLayout.class);
    target.tv_tobepaid_bottom = Utils.findRequiredViewAsType(source, R.id.tv_tobepaid_bottom, "field 'tv_tobepaid_bottom'", TextView.class);
    target.tv_all_middle = Utils.findRequiredViewAsType(source, R.id.tv_all_middle, "field 'tv_all_middle'", TextView.class);
    target.tv_mine_order_online = Utils.findRequiredViewAsType(source, R.id.tv_mine_order_online, "field 'tv_mine_order_online'", TextView.class);
    view = Utils.findRequiredView(source, R.id.li_mine_order_wuliu_company, "field 'li_mine_order_wuliu_company' and method 'onClick'");
    target.li_mine_order_wuliu_company = Utils.castView(view, R.id.li_mine_order_wuliu_company, "field 'li_mine_order_wuliu_company'", LinearLayout.class);
    view2131231225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_mine_order_company = Utils.findRequiredViewAsType(source, R.id.tv_mine_order_company, "field 'tv_mine_order_company'", TextView.class);
    target.tv_mine_order_address = Utils.findRequiredViewAsType(source, R.id.tv_mine_order_address, "field 'tv_mine_order_address'", TextView.class);
    target.li_detail_address_info = Utils.findRequiredViewAsType(source, R.id.li_detail_address_info, "field 'li_detail_address_info'", LinearLayout.class);
    target.li_order_detail_product_discount = Utils.findRequiredViewAsType(source, R.id.li_order_detail_product_discount, "field 'li_order_detail_product_discount'", LinearLayout.class);
    // The back view is bound only for clicks and has no field in the activity.
    view = Utils.findRequiredView(source, R.id.iv_all_back, "method 'onClick'");
    view2131231059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TobepaidDetailActivity target = this.target;
    // A null target marks a binding already cleared, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field set in the constructor is nulled, so code in the activity that uses these views
    // after unbind sees null.
    target.tv_order_detail_name = null;
    target.tv_order_detail_phone = null;
    target.tv_order_detail_address = null;
    target.tv_order_detail_number = null;
    target.rv_order_detail_goodlist = null;
    target.tv_order_detail_pay = null;
    target.tv_order_detail_yun = null;
    target.tv_order_detail_discount = null;
    target.tv_order_submit_total = null;
    target.tv_order_submit_price = null;
    target.tv_order_detail_remark = null;
    target.tv_mine_order_check = null;
    target.tv_mine_order_submit = null;
    target.view_bottom = null;
    target.li_order_detail_click = null;
    target.tv_tobepaid_bottom = null;
    target.tv_all_middle = null;
    target.tv_mine_order_online = null;
    target.li_mine_order_wuliu_company = null;
    target.tv_mine_order_company = null;
    target.tv_mine_order_address = null;
    target.li_detail_address_info = null;
    target.li_order_detail_product_discount = null;

    // Detaching these listeners removes their captured references to the activity.
    view2131231828.setOnClickListener(null);
    view2131231828 = null;
    view2131231836.setOnClickListener(null);
    view2131231836 = null;
    view2131231225.setOnClickListener(null);
    view2131231225 = null;
    view2131231059.setOnClickListener(null);
    view2131231059 = null;

    // Cleared last, so the guard above catches any later unbind call.
    this.target = null;
  }
}
