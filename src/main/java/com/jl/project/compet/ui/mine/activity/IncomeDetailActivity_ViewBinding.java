/*
 * Binds IncomeDetailActivity's title, three detail text views and reward list from the layout
 * through ButterKnife, and wires the back view to the activity's onClick. The one-argument
 * constructor binds against the window's decor view. unbind nulls the fields and removes the
 * listener, and a second call throws IllegalStateException because target is already cleared.
 */
package com.jl.project.compet.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jl.project.compet.R;

public class IncomeDetailActivity_ViewBinding implements Unbinder {
  private IncomeDetailActivity target;

  /**
   * Kept only so that unbind can detach the back listener.
   */
  private View view7f080153;

  public IncomeDetailActivity_ViewBinding(IncomeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IncomeDetailActivity_ViewBinding(final IncomeDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tv_all_middle = Utils.findRequiredViewAsType(source, R.id.tv_all_middle, "field 'tv_all_middle'", TextView.class);
    target.tv_income_detail_date = Utils.findRequiredViewAsType(source, R.id.tv_income_detail_date, "field 'tv_income_detail_date'", TextView.class);
    target.tv_income_detail_billnumber = Utils.findRequiredViewAsType(source, R.id.tv_income_detail_billnumber, "field 'tv_income_detail_billnumber'", TextView.class);
    target.tv_income_detail_price = Utils.findRequiredViewAsType(source, R.id.tv_income_detail_price, "field 'tv_income_detail_price'", TextView.class);
    // Binding fails here unless the layout holds this id as a RecyclerView.
    target.rv_income_detail_list = Utils.findRequiredViewAsType(source, R.id.rv_income_detail_list, "field 'rv_income_detail_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_all_back, "method 'onClick'");
    view7f080153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IncomeDetailActivity target = this.target;
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_all_middle = null;
    target.tv_income_detail_date = null;
    target.tv_income_detail_billnumber = null;
    target.tv_income_detail_price = null;
    target.rv_income_detail_list = null;

    view7f080153.setOnClickListener(null);
    view7f080153 = null;
  }
}
