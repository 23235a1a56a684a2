/*
 * Wires MinePointsOrderDetailActivity to its layout. The constructor fills the activity's view
 * fields by id, and every lookup is required, so a layout missing any listed id fails during
 * construction. For tv_mine_order_submit, tv_mine_order_check, li_mine_order_wuliu_company and the
 * back icon, it keeps a private reference and attaches a debouncing listener that forwards to the
 * activity's single onClick. Those four private references exist so unbind can detach the
 * listeners later.
 */
package com.jl.project.compet.ui.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jl.project.compet.R;

/**
 * Binds the points order detail views by id and routes the listed clicks to onClick; unbind
 * reverses every assignment.
 */
public class MinePointsOrderDetailActivity_ViewBinding implements Unbinder {
  private MinePointsOrderDetailActivity target;

  private View viewIvAllBack;

  private View viewTvMineOrderCheck;

  private View viewTvMineOrderSubmit;

  private View viewLiMineOrderWuliuCompany;

  @UiThread
  public MinePointsOrderDetailActivity_ViewBinding(MinePointsOrderDetailActivity target) {
    // The decor view is the search root, so this constructor must run after the activity's content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MinePointsOrderDetailActivity_ViewBinding(final MinePointsOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tv_order_detail_number = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_number, "field 'tv_order_detail_number'", TextView.class);
    target.tv_order_detail_pay = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_pay, "field 'tv_order_detail_pay'", TextView.class);
    target.tv_order_detail_friget = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_friget, "field 'tv_order_detail_friget'", TextView.class);
    target.tv_order_submit_total = Utils.findRequiredViewAsType(source, R.id.tv_order_submit_total, "field 'tv_order_submit_total'", TextView.class);
    target.tv_order_submit_price = Utils.findRequiredViewAsType(source, R.id.tv_order_submit_price, "field 'tv_order_submit_price'", TextView.class);
    target.tv_order_detail_name = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_name, "field 'tv_order_detail_name'", TextView.class);
    target.tv_order_detail_phone = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_phone, "field 'tv_order_detail_phone'", TextView.class);
    target.tv_order_detail_address = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_address, "field 'tv_order_detail_address'", TextView.class);
    target.rv_mine_points_order_list = Utils.findRequiredViewAsType(source, R.id.rv_mine_points_order_list, "field 'rv_mine_points_order_list'", RecyclerView.class);
    // A view that is both a field and a click target is looked up once as a plain View and then
    // cast, so the same instance receives the listener and fills the field.
    view = Utils.findRequiredView(source, R.id.tv_mine_order_submit, "field 'tv_mine_order_submit' and method 'onClick'");
    // castView checks the type, so a layout where this id is not a TextView fails here with an
    // error naming the quoted field, not later at first use.
    target.tv_mine_order_submit = Utils.castView(view, R.id.tv_mine_order_submit, "field 'tv_mine_order_submit'", TextView.class);
    viewTvMineOrderSubmit = view;
    // The debounce flag is shared by every such listener and is reset by a post to the main
    // thread. A second tap on any bound view before that post runs is dropped, so a double tap
    // reaches onClick once, and onClick tells the sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_order_check, "field 'tv_mine_order_check' and method 'onClick'");
    target.tv_mine_order_check = Utils.castView(view, R.id.tv_mine_order_check, "field 'tv_mine_order_check'", TextView.class);
    viewTvMineOrderCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that are only displayed are found and type-checked in one step, with no listener and
    // no private reference.
    target.tv_all_middle = Utils.findRequiredViewAsType(source, R.id.tv_all_middle, "field 'tv_all_middle'", TextView.class);
    target.tv_mine_order_company = Utils.findRequiredViewAsType(source, R.id.tv_mine_order_company, "field 'tv_mine_order_company'", TextView.class);
    target.tv_mine_order_address = Utils.findRequiredViewAsType(source, R.id.tv_mine_order_address, "field 'tv_mine_order_address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.li_mine_order_wuliu_company, "field 'li_mine_order_wuliu_company' and method 'onClick'");
    target.li_mine_order_wuliu_company = Utils.castView(view, R.id.li_mine_order_wuliu_company, "field 'li_mine_order_wuliu_company'", LinearLayout.class);
    viewLiMineOrderWuliuCompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.li_detail_address_info = Utils.findRequiredViewAsType(source, R.id.li_detail_address_info, "field 'li_detail_address_info'", LinearLayout.class);
    target.tv_order_detail_remark = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_remark, "field 'tv_order_detail_remark'", TextView.class);
    // The back icon is a click target only, with no activity field, so the private reference is
    // the only way unbind can reach it.
    view = Utils.findRequiredView(source, R.id.iv_all_back, "method 'onClick'");
    viewIvAllBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MinePointsOrderDetailActivity target = this.target;
    // Reading target and nulling it first makes unbind one-shot: a second call finds null and
    // throws instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its hold on the views; the activity must not use these
    // fields after unbind.
    target.tv_order_detail_number = null;
    target.tv_order_detail_pay = null;
    target.tv_order_detail_friget = null;
    target.tv_order_submit_total = null;
    target.tv_order_submit_price = null;
    target.tv_order_detail_name = null;
    target.tv_order_detail_phone = null;
    target.tv_order_detail_address = null;
    target.rv_mine_points_order_list = null;
    target.tv_mine_order_submit = null;
    target.tv_mine_order_check = null;
    target.tv_all_middle = null;
    target.tv_mine_order_company = null;
    target.tv_mine_order_address = null;
    target.li_mine_order_wuliu_company = null;
    target.li_detail_address_info = null;
    target.tv_order_detail_remark = null;

    // Listeners are removed from the views themselves, because those views can outlive the binding
    // and would otherwise still call the activity's onClick.
    viewIvAllBack.setOnClickListener(null);
    viewIvAllBack = null;
    viewTvMineOrderCheck.setOnClickListener(null);
    viewTvMineOrderCheck = null;
    viewTvMineOrderSubmit.setOnClickListener(null);
    viewTvMineOrderSubmit = null;
    viewLiMineOrderWuliuCompany.setOnClickListener(null);
    viewLiMineOrderWuliuCompany = null;
  }
}
