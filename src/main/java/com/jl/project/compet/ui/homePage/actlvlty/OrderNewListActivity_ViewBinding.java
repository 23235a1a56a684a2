/*
 * Connects OrderNewListActivity's annotated fields to their views by id and routes back-button
 * clicks to its onClick; unbind reverses both and may run only once. The one-argument constructor
 * searches the activity window's decor view.
 */
package com.jl.project.compet.ui.homePage.actlvlty;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jl.project.compet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderNewListActivity_ViewBinding implements Unbinder {
  private OrderNewListActivity target;

  /**
   * Kept so unbind can detach the click listener from the back button.
   */
  private View view7f080153;

  @UiThread
  public OrderNewListActivity_ViewBinding(OrderNewListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderNewListActivity_ViewBinding(final OrderNewListActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks the id or the view has a different type; the quoted text names
    // the field in the error.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_all_middle = Utils.findRequiredViewAsType(source, R.id.tv_all_middle, "field 'tv_all_middle'", TextView.class);
    target.rv_system_news_list = Utils.findRequiredViewAsType(source, R.id.rv_system_news_list, "field 'rv_system_news_list'", RecyclerView.class);
    target.li_list_null = Utils.findRequiredViewAsType(source, R.id.li_list_null, "field 'li_list_null'", LinearLayout.class);
    target.tv_list_null_text = Utils.findRequiredViewAsType(source, R.id.tv_list_null_text, "field 'tv_list_null_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_all_back, "method 'onClick'");
    view7f080153 = view;
    // The debouncing listener filters rapid repeat clicks before forwarding to onClick.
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
    OrderNewListActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.tv_all_middle = null;
    target.rv_system_news_list = null;
    target.li_list_null = null;
    target.tv_list_null_text = null;

    // Removing the listener drops the back button's reference to the activity.
    view7f080153.setOnClickListener(null);
    view7f080153 = null;
  }
}
