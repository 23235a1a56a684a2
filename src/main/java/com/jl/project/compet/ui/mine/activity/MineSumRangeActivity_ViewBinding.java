/*
 * Connects MineSumRangeActivity's annotated fields and click handler to views in its layout. The
 * constructor looks up each required view by id, casting it where a type is given, and stores it
 * in the activity's field. It then attaches ButterKnife DebouncingOnClickListener instances to the
 * back button and both tab headers, and these forward to the activity's onClick. unbind undoes
 * this: it nulls every bound field and detaches the three listeners, and a second call throws.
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

public class MineSumRangeActivity_ViewBinding implements Unbinder {
  private MineSumRangeActivity target;

  private View view7f080153;

  private View view7f08022b;

  private View view7f08022e;

  /**
   * Uses the window's decor view as the root of every lookup, so the activity's layout must
   * already be set when this runs.
   */
  public MineSumRangeActivity_ViewBinding(MineSumRangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineSumRangeActivity_ViewBinding(final MineSumRangeActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws an exception naming the field when the id is not in the
    // layout, so every id listed here must exist in it.
    target.tv_all_middle = Utils.findRequiredViewAsType(source, R.id.tv_all_middle, "field 'tv_all_middle'", TextView.class);
    target.li_list_null = Utils.findRequiredViewAsType(source, R.id.li_list_null, "field 'li_list_null'", LinearLayout.class);
    target.rv_sum_range_list = Utils.findRequiredViewAsType(source, R.id.rv_sum_range_list, "field 'rv_sum_range_list'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_sum_range_first = Utils.findRequiredViewAsType(source, R.id.tv_sum_range_first, "field 'tv_sum_range_first'", TextView.class);
    // The underline views are bound as plain View, so no cast is made.
    target.vi_sum_range_view_first = Utils.findRequiredView(source, R.id.vi_sum_range_view_first, "field 'vi_sum_range_view_first'");
    target.tv_sum_range_second = Utils.findRequiredViewAsType(source, R.id.tv_sum_range_second, "field 'tv_sum_range_second'", TextView.class);
    target.vi_sum_range_view_second = Utils.findRequiredView(source, R.id.vi_sum_range_view_second, "field 'vi_sum_range_view_second'");
    target.li_sum_range_personal = Utils.findRequiredViewAsType(source, R.id.li_sum_range_personal, "field 'li_sum_range_personal'", LinearLayout.class);
    target.li_sum_range_range = Utils.findRequiredViewAsType(source, R.id.li_sum_range_range, "field 'li_sum_range_range'", LinearLayout.class);
    target.refreshLayout_range = Utils.findRequiredViewAsType(source, R.id.refreshLayout_range, "field 'refreshLayout_range'", SmartRefreshLayout.class);
    target.rv_sum_range_list_range = Utils.findRequiredViewAsType(source, R.id.rv_sum_range_list_range, "field 'rv_sum_range_list_range'", RecyclerView.class);
    target.li_list_null_freeze = Utils.findRequiredViewAsType(source, R.id.li_list_null_freeze, "field 'li_list_null_freeze'", LinearLayout.class);
    target.tv_list_null_text = Utils.findRequiredViewAsType(source, R.id.tv_list_null_text, "field 'tv_list_null_text'", TextView.class);
    // One local view variable is reused for each click target, and each view is saved to its own
    // field before the next lookup overwrites it, so that unbind can reach all three.
    view = Utils.findRequiredView(source, R.id.iv_all_back, "method 'onClick'");
    view7f080153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All three listeners call the same onClick, which tells the views apart by their id.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_sum_range_first, "method 'onClick'");
    view7f08022b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_sum_range_second, "method 'onClick'");
    view7f08022e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MineSumRangeActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_all_middle = null;
    target.li_list_null = null;
    target.rv_sum_range_list = null;
    target.refreshLayout = null;
    target.tv_sum_range_first = null;
    target.vi_sum_range_view_first = null;
    target.tv_sum_range_second = null;
    target.vi_sum_range_view_second = null;
    target.li_sum_range_personal = null;
    target.li_sum_range_range = null;
    target.refreshLayout_range = null;
    target.rv_sum_range_list_range = null;
    target.li_list_null_freeze = null;
    target.tv_list_null_text = null;

    // Listeners are removed through the saved view fields, since the activity's fields were nulled
    // above.
    view7f080153.setOnClickListener(null);
    view7f080153 = null;
    view7f08022b.setOnClickListener(null);
    view7f08022b = null;
    view7f08022e.setOnClickListener(null);
    view7f08022e = null;
  }
}
