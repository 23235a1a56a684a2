/*
 * Binds MineSumRangeDetailActivity's title, empty-state, list and refresh fields to views found by
 * id, and routes clicks on the back button through a debouncing listener to the activity's
 * onClick. unbind clears those fields and the listener, and throws if the bindings were already
 * cleared.
 */
package com.jl.project.compet.ui.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jl.project.compet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineSumRangeDetailActivity_ViewBinding implements Unbinder {
  private MineSumRangeDetailActivity target;

  private View view7f080153;

  public MineSumRangeDetailActivity_ViewBinding(MineSumRangeDetailActivity target) {
    // Roots the lookups at the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MineSumRangeDetailActivity_ViewBinding(final MineSumRangeDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_all_middle = Utils.findRequiredViewAsType(source, R.id.tv_all_middle, "field 'tv_all_middle'", TextView.class);
    target.li_list_null = Utils.findRequiredViewAsType(source, R.id.li_list_null, "field 'li_list_null'", LinearLayout.class);
    target.tv_list_null_text = Utils.findRequiredViewAsType(source, R.id.tv_list_null_text, "field 'tv_list_null_text'", TextView.class);
    target.rv_sum_range_list_detail = Utils.findRequiredViewAsType(source, R.id.rv_sum_range_list_detail, "field 'rv_sum_range_list_detail'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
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
    MineSumRangeDetailActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_all_middle = null;
    target.li_list_null = null;
    target.tv_list_null_text = null;
    target.rv_sum_range_list_detail = null;
    target.refreshLayout = null;

    // The back view is kept in its own field so that its listener can be removed here after the
    // activity's fields are nulled.
    view7f080153.setOnClickListener(null);
    view7f080153 = null;
  }
}
