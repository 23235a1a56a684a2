/*
 * Binds PayInputXpopup's amount text and password field into the popup's fields, and routes clicks
 * on its forget, pay and close views to onClick, all looked up by id in the popup itself. unbind
 * clears the two fields on the popup, detaches the three click listeners and drops the views,
 * after which the popup's fields are null.
 */
package com.jl.project.compet.ui.homePage.util;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jl.project.compet.R;

public class PayInputXpopup_ViewBinding implements Unbinder {
  private PayInputXpopup target;

  private View tvPayInputForgetView;

  private View tvPayInputNowView;

  private View ivPayInputCancelView;

  public PayInputXpopup_ViewBinding(PayInputXpopup target) {
    this(target, target);
  }

  public PayInputXpopup_ViewBinding(final PayInputXpopup target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view is not of the requested
    // class, so the layout must hold a view of the right type under each of these two ids.
    target.tv_pay_input_money = Utils.findRequiredViewAsType(source, R.id.tv_pay_input_money, "field 'tv_pay_input_money'", TextView.class);
    target.pet_pay_input_edittext = Utils.findRequiredViewAsType(source, R.id.pet_pay_input_edittext, "field 'pet_pay_input_edittext'", PwdEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_pay_input_forget, "method 'onClick'");
    tvPayInputForgetView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's re-enable
    // step has run, so a fast double tap on pay reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_input_now, "method 'onClick'");
    tvPayInputNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pay_input_cancel, "method 'onClick'");
    ivPayInputCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayInputXpopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_pay_input_money = null;
    target.pet_pay_input_edittext = null;

    tvPayInputForgetView.setOnClickListener(null);
    tvPayInputForgetView = null;
    tvPayInputNowView.setOnClickListener(null);
    tvPayInputNowView = null;
    ivPayInputCancelView.setOnClickListener(null);
    ivPayInputCancelView = null;
  }
}
