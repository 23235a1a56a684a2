/*
 * Binds CloudOrderActivity's views. The constructor looks up the title text, tab strip and pager
 * by ID under the source view, which defaults to the window's decor view, and stores them in the
 * activity's fields. It also routes back-button taps to the activity's onClick through a
 * DebouncingOnClickListener. unbind clears those fields and the listener, and it may run only once
 * per binding.
 */
package com.jl.project.compet.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.jl.project.compet.R;

public class CloudOrderActivity_ViewBinding implements Unbinder {
  private CloudOrderActivity target;

  /**
   * Keeps the back-button view so unbind can detach the listener installed on it.
   */
  private View iv_all_back_view;

  public CloudOrderActivity_ViewBinding(CloudOrderActivity target) {
    // Without an explicit root, lookups start at the activity window's decor view, so the content
    // view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CloudOrderActivity_ViewBinding(final CloudOrderActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description only labels the error that the required-view lookup raises when the
    // ID is absent or has another type.
    target.tv_all_middle = Utils.findRequiredViewAsType(source, R.id.tv_all_middle, "field 'tv_all_middle'", TextView.class);
    target.tab_mine_order_layout = Utils.findRequiredViewAsType(source, R.id.tab_mine_order_layout, "field 'tab_mine_order_layout'", TabLayout.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_all_back, "method 'onClick'");
    iv_all_back_view = view;
    // Debouncing drops a tap that arrives while an earlier one is still being handled, before
    // calling the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CloudOrderActivity target = this.target;
    // Nulling target below makes a second unbind reach this throw instead of clearing the views
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_all_middle = null;
    target.tab_mine_order_layout = null;
    target.view_pager = null;

    // Removing the listener releases the anonymous class that holds the activity.
    iv_all_back_view.setOnClickListener(null);
    iv_all_back_view = null;
  }
}
