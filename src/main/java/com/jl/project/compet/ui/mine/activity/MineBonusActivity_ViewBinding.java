/*
 * Connects MineBonusActivity to its layout. The constructor finds twelve views by id in source,
 * stores them in the activity's fields, and hooks three clickable views to the activity's onClick;
 * unbind reverses both. The one-argument constructor uses the window's decor view as source, so
 * the content view must already be set when it runs.
 */
package com.jl.project.compet.ui.mine.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jl.project.compet.R;
import com.jl.project.compet.util.MyViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineBonusActivity_ViewBinding implements Unbinder {
  private MineBonusActivity target;

  /**
   * The click views are held here so unbind can remove their listeners.
   */
  private View tvAllRightView;
  private View ivAllBackView;
  private View liMineMainPointsView;

  public MineBonusActivity_ViewBinding(MineBonusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineBonusActivity_ViewBinding(final MineBonusActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing from source or
    // the view is not of the given class. The string argument names the field in that message.
    target.tv_all_middle = Utils.findRequiredViewAsType(source, R.id.tv_all_middle, "field 'tv_all_middle'", TextView.class);
    target.rv_mine_bonus_middle = Utils.findRequiredViewAsType(source, R.id.rv_mine_bonus_middle, "field 'rv_mine_bonus_middle'", RecyclerView.class);
    target.view_mine_bonus_pager = Utils.findRequiredViewAsType(source, R.id.view_mine_bonus_pager, "field 'view_mine_bonus_pager'", MyViewPager.class);
    target.rl_mine_bonus_view = Utils.findRequiredViewAsType(source, R.id.rl_mine_bonus_view, "field 'rl_mine_bonus_view'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_mine_bonus_money = Utils.findRequiredViewAsType(source, R.id.tv_mine_bonus_money, "field 'tv_mine_bonus_money'", TextView.class);
    target.tv_mine_bonus_updata = Utils.findRequiredViewAsType(source, R.id.tv_mine_bonus_updata, "field 'tv_mine_bonus_updata'", TextView.class);
    target.tv_mine_bonus_canuse = Utils.findRequiredViewAsType(source, R.id.tv_mine_bonus_canuse, "field 'tv_mine_bonus_canuse'", TextView.class);
    target.tv_mine_bonus_tiuse = Utils.findRequiredViewAsType(source, R.id.tv_mine_bonus_tiuse, "field 'tv_mine_bonus_tiuse'", TextView.class);
    target.tv_mine_bonus_dong = Utils.findRequiredViewAsType(source, R.id.tv_mine_bonus_dong, "field 'tv_mine_bonus_dong'", TextView.class);
    target.tv_mine_bonus_fans = Utils.findRequiredViewAsType(source, R.id.tv_mine_bonus_fans, "field 'tv_mine_bonus_fans'", TextView.class);
    // tv_all_right is both a field and a click target, so it is found once and then cast, and that
    // same view gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_all_right, "field 'tv_all_right' and method 'onClick'");
    target.tv_all_right = Utils.castView(view, R.id.tv_all_right, "field 'tv_all_right'", TextView.class);
    tvAllRightView = view;
    // DebouncingOnClickListener suppresses repeat clicks arriving in quick succession, then
    // forwards the view to the activity's onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_all_back and li_mine_main_points are only click targets, so no activity field is set for
    // them.
    view = Utils.findRequiredView(source, R.id.iv_all_back, "method 'onClick'");
    ivAllBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_mine_main_points, "method 'onClick'");
    liMineMainPointsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineBonusActivity target = this.target;
    // A second unbind call throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines the activity's bound view fields are null, and any later access to them
    // throws NullPointerException.
    target.tv_all_middle = null;
    target.rv_mine_bonus_middle = null;
    target.view_mine_bonus_pager = null;
    target.rl_mine_bonus_view = null;
    target.refreshLayout = null;
    target.tv_mine_bonus_money = null;
    target.tv_mine_bonus_updata = null;
    target.tv_mine_bonus_canuse = null;
    target.tv_mine_bonus_tiuse = null;
    target.tv_mine_bonus_dong = null;
    target.tv_mine_bonus_fans = null;
    target.tv_all_right = null;

    // Removing the listeners drops the views' references back to the activity.
    tvAllRightView.setOnClickListener(null);
    tvAllRightView = null;
    ivAllBackView.setOnClickListener(null);
    ivAllBackView = null;
    liMineMainPointsView.setOnClickListener(null);
    liMineMainPointsView = null;
  }
}
