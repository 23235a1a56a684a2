/*
 * Wires a PointsExchangeActivity to its layout. The constructor looks up seven views by id and
 * stores them in the activity's fields. It also attaches click listeners to the back button and
 * the points-exchange car row, and both forward to the activity's onClick. unbind undoes this by
 * clearing the fields and listeners so the views stop reaching the activity, and it may run only
 * once per binding.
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PointsExchangeActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind so that unbind can clear the activity's fields; once it is null, the binding
   * counts as already released.
   */
  private PointsExchangeActivity target;

  /**
   * Kept only so unbind can detach the listener from this view, because that listener captures the
   * activity.
   */
  private View ivAllBackView;

  private View rlPointsExchangeCarView;

  @UiThread
  public PointsExchangeActivity_ViewBinding(PointsExchangeActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PointsExchangeActivity_ViewBinding(final PointsExchangeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the field when the id is missing or the view
    // has another type, so the layout and the field types must match.
    target.tv_all_middle = Utils.findRequiredViewAsType(source, R.id.tv_all_middle, "field 'tv_all_middle'", TextView.class);
    target.rv_points_exchange_list = Utils.findRequiredViewAsType(source, R.id.rv_points_exchange_list, "field 'rv_points_exchange_list'", RecyclerView.class);
    target.second_hand_refreshLayout = Utils.findRequiredViewAsType(source, R.id.second_hand_refreshLayout, "field 'second_hand_refreshLayout'", SmartRefreshLayout.class);
    target.li_list_null = Utils.findRequiredViewAsType(source, R.id.li_list_null, "field 'li_list_null'", LinearLayout.class);
    target.tv_list_null_text = Utils.findRequiredViewAsType(source, R.id.tv_list_null_text, "field 'tv_list_null_text'", TextView.class);
    target.rv_points_exchange_top = Utils.findRequiredViewAsType(source, R.id.rv_points_exchange_top, "field 'rv_points_exchange_top'", RoundedImageView.class);
    target.tv_points_car_number = Utils.findRequiredViewAsType(source, R.id.tv_points_car_number, "field 'tv_points_car_number'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_all_back, "method 'onClick'");
    ivAllBackView = view;
    // The debouncing wrapper calls doClick, which hands the tapped view to onClick so it can
    // switch on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_points_exchange_car, "method 'onClick'");
    rlPointsExchangeCarView = view;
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
    PointsExchangeActivity target = this.target;
    // A second unbind hits this check because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_all_middle = null;
    target.rv_points_exchange_list = null;
    target.second_hand_refreshLayout = null;
    target.li_list_null = null;
    target.tv_list_null_text = null;
    target.rv_points_exchange_top = null;
    target.tv_points_car_number = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so a view that
    // outlives the screen no longer keeps it alive.
    ivAllBackView.setOnClickListener(null);
    ivAllBackView = null;
    rlPointsExchangeCarView.setOnClickListener(null);
    rlPointsExchangeCarView = null;
  }
}
