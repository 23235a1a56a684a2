/*
 * Connects PayByaliPayActivity's WebView and title text to their views in a root view, and sends
 * back-arrow clicks to the activity's onClick. Lookups throw when an id is missing or has the
 * wrong type. unbind nulls the fields and removes the listener, and a second call throws
 * IllegalStateException.
 */
package com.jl.project.compet.ui.homePage.actlvlty;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jl.project.compet.R;

public class PayByaliPayActivity_ViewBinding implements Unbinder {
  private PayByaliPayActivity target;

  private View ivAllBackView;

  public PayByaliPayActivity_ViewBinding(PayByaliPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayByaliPayActivity_ViewBinding(final PayByaliPayActivity target, View source) {
    this.target = target;

    target.wv_banner_detail = Utils.findRequiredViewAsType(source, R.id.wv_banner_detail, "field 'wv_banner_detail'", WebView.class);
    target.tv_all_middle = Utils.findRequiredViewAsType(source, R.id.tv_all_middle, "field 'tv_all_middle'", TextView.class);
    View view;
    // The back arrow is bound only for clicks. It is kept in ivAllBackView so unbind can detach
    // the listener, which holds the activity.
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
    PayByaliPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wv_banner_detail = null;
    target.tv_all_middle = null;

    ivAllBackView.setOnClickListener(null);
    ivAllBackView = null;
  }
}
