/*
 * Connects the three buttons of OrderCloudSubmitXpopup, looked up by id in the popup itself, to
 * its onCLick through debounced click listeners, and removes those listeners in unbind. The
 * popup's annotated method must keep the exact name onCLick, because this class calls it directly.
 */
package com.jl.project.compet.ui.homePage.util;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jl.project.compet.R;

public class OrderCloudSubmitXpopup_ViewBinding implements Unbinder {
  private OrderCloudSubmitXpopup target;

  private View tvPayWordAfterView;

  private View ivPayWordCancelView;

  private View tvPayWordNowView;

  public OrderCloudSubmitXpopup_ViewBinding(OrderCloudSubmitXpopup target) {
    this(target, target);
  }

  public OrderCloudSubmitXpopup_ViewBinding(final OrderCloudSubmitXpopup target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, so item_order_cloud_submit must contain
    // all three buttons.
    view = Utils.findRequiredView(source, R.id.tv_pay_word_after, "method 'onCLick'");
    tvPayWordAfterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pay_word_cancel, "method 'onCLick'");
    ivPayWordCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_word_now, "method 'onCLick'");
    tvPayWordNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderCloudSubmitXpopup target = this.target;
    // Clearing the target marks the binding as used, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    tvPayWordAfterView.setOnClickListener(null);
    tvPayWordAfterView = null;
    ivPayWordCancelView.setOnClickListener(null);
    ivPayWordCancelView = null;
    tvPayWordNowView.setOnClickListener(null);
    tvPayWordNowView = null;
  }
}
