/*
 * Binds WageFreezeDetailActivity's list and title fields and routes back-button clicks to its
 * onClick. The constructor throws unless it finds both views. unbind nulls the fields, detaches
 * the listener, and throws if called a second time.
 */
package com.jl.project.compet.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jl.project.compet.R;

public class WageFreezeDetailActivity_ViewBinding implements Unbinder {
  private WageFreezeDetailActivity target;

  /**
   * Retained only so that unbind can remove the back button's listener.
   */
  private View view7f080153;

  public WageFreezeDetailActivity_ViewBinding(WageFreezeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WageFreezeDetailActivity_ViewBinding(final WageFreezeDetailActivity target, View source) {
    this.target = target;

    View view;
    target.rv_detail_list = Utils.findRequiredViewAsType(source, R.id.rv_detail_list, "field 'rv_detail_list'", RecyclerView.class);
    target.tv_all_middle = Utils.findRequiredViewAsType(source, R.id.tv_all_middle, "field 'tv_all_middle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_all_back, "method 'onClick'");
    view7f080153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    WageFreezeDetailActivity target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on an already
    // cleared field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_detail_list = null;
    target.tv_all_middle = null;

    view7f080153.setOnClickListener(null);
    view7f080153 = null;
  }
}
