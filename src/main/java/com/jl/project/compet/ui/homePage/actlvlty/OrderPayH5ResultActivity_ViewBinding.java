/*
 * Binds OrderPayH5ResultActivity's WebView field by id and routes back-button clicks to its
 * onClick; unbind clears both and may run only once.
 */
package com.jl.project.compet.ui.homePage.actlvlty;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jl.project.compet.R;

public class OrderPayH5ResultActivity_ViewBinding implements Unbinder {
  private OrderPayH5ResultActivity target;

  /**
   * Kept so unbind can remove the back button's click listener.
   */
  private View view7f080182;

  @UiThread
  public OrderPayH5ResultActivity_ViewBinding(OrderPayH5ResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderPayH5ResultActivity_ViewBinding(final OrderPayH5ResultActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id or the view is not a WebView.
    target.wv_banner_detail = Utils.findRequiredViewAsType(source, R.id.wv_banner_detail, "field 'wv_banner_detail'", WebView.class);
    view = Utils.findRequiredView(source, R.id.iv_pay_result_back, "method 'onClick'");
    view7f080182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPayH5ResultActivity target = this.target;
    // Guards against a second unbind, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wv_banner_detail = null;

    view7f080182.setOnClickListener(null);
    view7f080182 = null;
  }
}
