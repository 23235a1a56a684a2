/*
 * Connects MineWithdrawalActivity to its layout: it finds each annotated view by id and stores it
 * in the activity's field. It also attaches click listeners to the back button and the two tabs,
 * each forwarding to the activity's onClick. unbind reverses this by clearing the fields and
 * listeners, and it may be called only once.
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

public class MineWithdrawalActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private MineWithdrawalActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View view7f080153;

  private View view7f0801d4;

  private View view7f0801d5;

  public MineWithdrawalActivity_ViewBinding(MineWithdrawalActivity target) {
    // Uses the window's decor view as the root to search, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MineWithdrawalActivity_ViewBinding(final MineWithdrawalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is missing from the
    // layout or the view has a different type.
    target.tv_all_middle = Utils.findRequiredViewAsType(source, R.id.tv_all_middle, "field 'tv_all_middle'", TextView.class);
    target.li_points_detail_top = Utils.findRequiredViewAsType(source, R.id.li_points_detail_top, "field 'li_points_detail_top'", LinearLayout.class);
    target.second_hand_refreshLayout = Utils.findRequiredViewAsType(source, R.id.second_hand_refreshLayout, "field 'second_hand_refreshLayout'", SmartRefreshLayout.class);
    target.rv_points_detail_list = Utils.findRequiredViewAsType(source, R.id.rv_points_detail_list, "field 'rv_points_detail_list'", RecyclerView.class);
    target.li_list_null = Utils.findRequiredViewAsType(source, R.id.li_list_null, "field 'li_list_null'", LinearLayout.class);
    target.tv_list_null_text = Utils.findRequiredViewAsType(source, R.id.tv_list_null_text, "field 'tv_list_null_text'", TextView.class);
    target.tv_mine_drawal_line = Utils.findRequiredViewAsType(source, R.id.tv_mine_drawal_line, "field 'tv_mine_drawal_line'", TextView.class);
    // The underline views are stored as plain View, so their type is not cast or checked.
    target.view_mine_drawal_line = Utils.findRequiredView(source, R.id.view_mine_drawal_line, "field 'view_mine_drawal_line'");
    target.tv_mine_drawal_outline = Utils.findRequiredViewAsType(source, R.id.tv_mine_drawal_outline, "field 'tv_mine_drawal_outline'", TextView.class);
    target.view_mine_drawal_outline = Utils.findRequiredView(source, R.id.view_mine_drawal_outline, "field 'view_mine_drawal_outline'");
    target.li_mine_srawal_out_line = Utils.findRequiredViewAsType(source, R.id.li_mine_srawal_out_line, "field 'li_mine_srawal_out_line'", LinearLayout.class);
    target.li_mine_srawal_line = Utils.findRequiredViewAsType(source, R.id.li_mine_srawal_line, "field 'li_mine_srawal_line'", LinearLayout.class);
    target.second_hand_refreshLayout_line = Utils.findRequiredViewAsType(source, R.id.second_hand_refreshLayout_line, "field 'second_hand_refreshLayout_line'", SmartRefreshLayout.class);
    target.rv_points_detail_list_line = Utils.findRequiredViewAsType(source, R.id.rv_points_detail_list_line, "field 'rv_points_detail_list_line'", RecyclerView.class);
    target.li_list_null_two = Utils.findRequiredViewAsType(source, R.id.li_list_null_two, "field 'li_list_null_two'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_all_back, "method 'onClick'");
    view7f080153 = view;
    // DebouncingOnClickListener drops a click that arrives right after another before reaching
    // doClick; for the tabs, the activity's TimeCompare check adds a second filter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_mine_drawal_first, "method 'onClick'");
    view7f0801d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_mine_drawal_second, "method 'onClick'");
    view7f0801d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MineWithdrawalActivity target = this.target;
    // A second call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to the views after unbinding.
    target.tv_all_middle = null;
    target.li_points_detail_top = null;
    target.second_hand_refreshLayout = null;
    target.rv_points_detail_list = null;
    target.li_list_null = null;
    target.tv_list_null_text = null;
    target.tv_mine_drawal_line = null;
    target.view_mine_drawal_line = null;
    target.tv_mine_drawal_outline = null;
    target.view_mine_drawal_outline = null;
    target.li_mine_srawal_out_line = null;
    target.li_mine_srawal_line = null;
    target.second_hand_refreshLayout_line = null;
    target.rv_points_detail_list_line = null;
    target.li_list_null_two = null;

    // Removing each listener drops that listener's reference to target.
    view7f080153.setOnClickListener(null);
    view7f080153 = null;
    view7f0801d4.setOnClickListener(null);
    view7f0801d4 = null;
    view7f0801d5.setOnClickListener(null);
    view7f0801d5 = null;
  }
}
