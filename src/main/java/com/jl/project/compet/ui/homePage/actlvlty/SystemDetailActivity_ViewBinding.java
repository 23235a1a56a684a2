/*
 * Binds SystemDetailActivity's title and body text views from a root view and sends back-button
 * clicks to its onClick through a debouncing listener. The one-argument constructor uses the
 * window's decor view as root. unbind nulls both fields, detaches the listener, and throws
 * IllegalStateException on a second call.
 */
package com.jl.project.compet.ui.homePage.actlvlty;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jl.project.compet.R;

public class SystemDetailActivity_ViewBinding implements Unbinder {
  private SystemDetailActivity target;

  private View ivAllBackView;

  public SystemDetailActivity_ViewBinding(SystemDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SystemDetailActivity_ViewBinding(final SystemDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tv_all_middle = Utils.findRequiredViewAsType(source, R.id.tv_all_middle, "field 'tv_all_middle'", TextView.class);
    target.tv_system_detail_content = Utils.findRequiredViewAsType(source, R.id.tv_system_detail_content, "field 'tv_system_detail_content'", TextView.class);
    // Throws if the back button id is absent, naming the bound method in the error.
    view = Utils.findRequiredView(source, R.id.iv_all_back, "method 'onClick'");
    ivAllBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SystemDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_all_middle = null;
    target.tv_system_detail_content = null;

    // Detaching the listener releases the activity from the button after unbinding.
    ivAllBackView.setOnClickListener(null);
    ivAllBackView = null;
  }
}
