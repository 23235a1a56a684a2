/*
 * ButterKnife view binding for OrderEvauationActivity: the constructor finds the title, list and
 * publish views in the given root, assigns them to the activity's fields, and sends clicks on the
 * publish text and back icon to the activity's onClick. unbind undoes this once, nulling the
 * fields and removing both click listeners.
 */
package com.jl.project.compet.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jl.project.compet.R;

public class OrderEvauationActivity_ViewBinding implements Unbinder {
  private OrderEvauationActivity target;

  /**
   * Clickable views kept so unbind can remove their listeners.
   */
  private View view7f0803b2;

  private View view7f080153;

  public OrderEvauationActivity_ViewBinding(OrderEvauationActivity target) {
    // Uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  public OrderEvauationActivity_ViewBinding(final OrderEvauationActivity target, View source) {
    this.target = target;

    View view;
    target.tv_all_middle = Utils.findRequiredViewAsType(source, R.id.tv_all_middle, "field 'tv_all_middle'", TextView.class);
    target.rv_evaluate_order_list = Utils.findRequiredViewAsType(source, R.id.rv_evaluate_order_list, "field 'rv_evaluate_order_list'", RecyclerView.class);
    // findRequiredView fails when the id is missing from the layout; the text names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.tv_all_right, "field 'tv_all_right' and method 'onClick'");
    target.tv_all_right = Utils.castView(view, R.id.tv_all_right, "field 'tv_all_right'", TextView.class);
    view7f0803b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    OrderEvauationActivity target = this.target;
    // A second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_all_middle = null;
    target.rv_evaluate_order_list = null;
    target.tv_all_right = null;

    view7f0803b2.setOnClickListener(null);
    view7f0803b2 = null;
    view7f080153.setOnClickListener(null);
    view7f080153 = null;
  }
}
