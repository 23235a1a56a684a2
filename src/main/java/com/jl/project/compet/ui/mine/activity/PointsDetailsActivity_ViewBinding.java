/*
 * Connects PointsDetailsActivity to its layout. The constructor finds every bound view by id and
 * stores it in the activity's field, then routes clicks on the back button and the two tab headers
 * to the activity's onClick. Views are looked up at once, so the content view must already be set
 * when this is built. unbind reverses both steps and may be called only once.
 */
package com.jl.project.compet.ui.mine.activity;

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

public class PointsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null and uses that null to reject a second call.
   */
  private PointsDetailsActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View viewIvAllBack;

  private View viewLiPointsDetailUseClick;

  private View viewLiPointsDetailFreezeClick;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's window can be
   * found.
   */
  @UiThread
  public PointsDetailsActivity_ViewBinding(PointsDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PointsDetailsActivity_ViewBinding(final PointsDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, quoting the field text, when the id is
    // missing or the view has another class. The two plain View fields use findRequiredView, which
    // skips the type check.
    target.tv_all_middle = Utils.findRequiredViewAsType(source, R.id.tv_all_middle, "field 'tv_all_middle'", TextView.class);
    target.rv_points_detail_list = Utils.findRequiredViewAsType(source, R.id.rv_points_detail_list, "field 'rv_points_detail_list'", RecyclerView.class);
    target.second_hand_refreshLayout = Utils.findRequiredViewAsType(source, R.id.second_hand_refreshLayout, "field 'second_hand_refreshLayout'", SmartRefreshLayout.class);
    target.li_list_null = Utils.findRequiredViewAsType(source, R.id.li_list_null, "field 'li_list_null'", LinearLayout.class);
    target.tv_list_null_text = Utils.findRequiredViewAsType(source, R.id.tv_list_null_text, "field 'tv_list_null_text'", TextView.class);
    target.li_points_detail_top = Utils.findRequiredViewAsType(source, R.id.li_points_detail_top, "field 'li_points_detail_top'", LinearLayout.class);
    target.tv_points_detail_use = Utils.findRequiredViewAsType(source, R.id.tv_points_detail_use, "field 'tv_points_detail_use'", TextView.class);
    target.tv_points_detail_frozen = Utils.findRequiredViewAsType(source, R.id.tv_points_detail_frozen, "field 'tv_points_detail_frozen'", TextView.class);
    target.tv_points_detail_first = Utils.findRequiredViewAsType(source, R.id.tv_points_detail_first, "field 'tv_points_detail_first'", TextView.class);
    target.view_points_one = Utils.findRequiredView(source, R.id.view_points_one, "field 'view_points_one'");
    target.tv_points_detail_second = Utils.findRequiredViewAsType(source, R.id.tv_points_detail_second, "field 'tv_points_detail_second'", TextView.class);
    target.view_points_two = Utils.findRequiredView(source, R.id.view_points_two, "field 'view_points_two'");
    target.li_points_detail_use = Utils.findRequiredViewAsType(source, R.id.li_points_detail_use, "field 'li_points_detail_use'", LinearLayout.class);
    target.li_points_detail_freeze = Utils.findRequiredViewAsType(source, R.id.li_points_detail_freeze, "field 'li_points_detail_freeze'", LinearLayout.class);
    target.li_points_detail_top_freeze = Utils.findRequiredViewAsType(source, R.id.li_points_detail_top_freeze, "field 'li_points_detail_top_freeze'", LinearLayout.class);
    target.second_hand_refreshLayout_freeze = Utils.findRequiredViewAsType(source, R.id.second_hand_refreshLayout_freeze, "field 'second_hand_refreshLayout_freeze'", SmartRefreshLayout.class);
    target.rv_points_detail_list_freeze = Utils.findRequiredViewAsType(source, R.id.rv_points_detail_list_freeze, "field 'rv_points_detail_list_freeze'", RecyclerView.class);
    target.li_list_null_freeze = Utils.findRequiredViewAsType(source, R.id.li_list_null_freeze, "field 'li_list_null_freeze'", LinearLayout.class);
    // The quoted "method 'onClick'" text only names this binding in the error if the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.iv_all_back, "method 'onClick'");
    viewIvAllBack = view;
    // DebouncingOnClickListener drops clicks that arrive too close together, then passes the
    // clicked view to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two tab headers get the same forwarding as the back button; only the view's id tells
    // onClick which one fired.
    view = Utils.findRequiredView(source, R.id.li_points_detail_use_click, "method 'onClick'");
    viewLiPointsDetailUseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_points_detail_freeze_click, "method 'onClick'");
    viewLiPointsDetailFreezeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PointsDetailsActivity target = this.target;
    // A second unbind fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbinding.
    target.tv_all_middle = null;
    target.rv_points_detail_list = null;
    target.second_hand_refreshLayout = null;
    target.li_list_null = null;
    target.tv_list_null_text = null;
    target.li_points_detail_top = null;
    target.tv_points_detail_use = null;
    target.tv_points_detail_frozen = null;
    target.tv_points_detail_first = null;
    target.view_points_one = null;
    target.tv_points_detail_second = null;
    target.view_points_two = null;
    target.li_points_detail_use = null;
    target.li_points_detail_freeze = null;
    target.li_points_detail_top_freeze = null;
    target.second_hand_refreshLayout_freeze = null;
    target.rv_points_detail_list_freeze = null;
    target.li_list_null_freeze = null;

    // Removing the listeners drops the views' references to the activity through the forwarding
    // listeners.
    viewIvAllBack.setOnClickListener(null);
    viewIvAllBack = null;
    viewLiPointsDetailUseClick.setOnClickListener(null);
    viewLiPointsDetailUseClick = null;
    viewLiPointsDetailFreezeClick.setOnClickListener(null);
    viewLiPointsDetailFreezeClick = null;
  }
}
