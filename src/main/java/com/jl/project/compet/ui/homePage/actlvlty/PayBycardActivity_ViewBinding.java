/*
 * Connects PayBycardActivity's title text and TRSWebView to their views in a root view, and sends
 * back-arrow clicks to the activity's onClick. Lookups throw when an id is missing or has the
 * wrong type. unbind nulls the fields and detaches the listener, and a second call throws
 * IllegalStateException.
 */
package com.jl.project.compet.ui.homePage.actlvlty;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jl.project.compet.R;
import com.jl.project.compet.util.TRSWebView;

public class PayBycardActivity_ViewBinding implements Unbinder {
  private PayBycardActivity target;

  private View ivAllBackView;

  public PayBycardActivity_ViewBinding(PayBycardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayBycardActivity_ViewBinding(final PayBycardActivity target, View source) {
    this.target = target;

    target.tv_all_middle = Utils.findRequiredViewAsType(source, R.id.tv_all_middle, "field 'tv_all_middle'", TextView.class);
    target.trs_pay_card = Utils.findRequiredViewAsType(source, R.id.trs_pay_card, "field 'trs_pay_card'", TRSWebView.class);
    View view;
    // Bound only for clicks. It is held here so unbind can remove the listener, which keeps a
    // reference to the activity.
    view = Utils.findRequiredView(source, R.id.iv_all_back, "method 'onClick'");
    ivAllBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayBycardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_all_middle = null;
    target.trs_pay_card = null;

    ivAllBackView.setOnClickListener(null);
    ivAllBackView = null;
  }
}
