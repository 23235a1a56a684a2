/*
 * Binds SelectChagePayActivity's title field and wires three clickable views to its onClick
 * through debouncing listeners. Only tv_all_middle becomes an activity field; the three clicked
 * views are held here solely so unbind can detach them. unbind may run once, and a second call
 * throws.
 */
package com.jl.project.compet.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jl.project.compet.R;

public class SelectChagePayActivity_ViewBinding implements Unbinder {
  private SelectChagePayActivity target;

  private View iv_all_back_view;

  private View li_select_pay_change_view;

  private View li_select_pay_forget_view;

  public SelectChagePayActivity_ViewBinding(SelectChagePayActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  public SelectChagePayActivity_ViewBinding(final SelectChagePayActivity target, View source) {
    this.target = target;

    View view;
    target.tv_all_middle = Utils.findRequiredViewAsType(source, R.id.tv_all_middle, "field 'tv_all_middle'", TextView.class);
    // Click-only lookup: it throws if the id is missing, but the view is not stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.iv_all_back, "method 'onClick'");
    iv_all_back_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_select_pay_change, "method 'onClick'");
    li_select_pay_change_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_select_pay_forget, "method 'onClick'");
    li_select_pay_forget_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectChagePayActivity target = this.target;
    // Guards against a double unbind, because target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_all_middle = null;

    iv_all_back_view.setOnClickListener(null);
    iv_all_back_view = null;
    li_select_pay_change_view.setOnClickListener(null);
    li_select_pay_change_view = null;
    li_select_pay_forget_view.setOnClickListener(null);
    li_select_pay_forget_view = null;
  }
}
