/*
 * Binds WageFreezeActivity's annotated fields to views in its layout and connects the back button
 * to the activity's onClick. The constructor looks up each required view by id and casts it to the
 * field's type, and throws if any view is absent. unbind later clears those fields and detaches
 * the click listener. Binding needs the content view already set, and unbind can run only once.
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

public class WageFreezeActivity_ViewBinding implements Unbinder {
  private WageFreezeActivity target;

  /**
   * Kept only so that unbind can remove the listener from the view found for iv_all_back.
   */
  private View view7f080153;

  /**
   * Binds against the window's decor view, so the lookups search the whole activity hierarchy.
   */
  public WageFreezeActivity_ViewBinding(WageFreezeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WageFreezeActivity_ViewBinding(final WageFreezeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view has another type, and the
    // quoted text names the field in that error.
    target.tv_all_middle = Utils.findRequiredViewAsType(source, R.id.tv_all_middle, "field 'tv_all_middle'", TextView.class);
    target.li_list_null = Utils.findRequiredViewAsType(source, R.id.li_list_null, "field 'li_list_null'", LinearLayout.class);
    target.rv_mine_wage_list = Utils.findRequiredViewAsType(source, R.id.rv_mine_wage_list, "field 'rv_mine_wage_list'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_wage_freeze_number = Utils.findRequiredViewAsType(source, R.id.tv_wage_freeze_number, "field 'tv_wage_freeze_number'", TextView.class);
    target.tv_list_null_text = Utils.findRequiredViewAsType(source, R.id.tv_list_null_text, "field 'tv_list_null_text'", TextView.class);
    target.li_mine_bonus_top = Utils.findRequiredViewAsType(source, R.id.li_mine_bonus_top, "field 'li_mine_bonus_top'", LinearLayout.class);
    target.li_wage_freeze = Utils.findRequiredViewAsType(source, R.id.li_wage_freeze, "field 'li_wage_freeze'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_all_back, "method 'onClick'");
    view7f080153 = view;
    // Forwards the clicked view to target.onClick, so one handler can tell views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    WageFreezeActivity target = this.target;
    // Clearing target first makes any second call fail here instead of touching the cleared
    // listener view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_all_middle = null;
    target.li_list_null = null;
    target.rv_mine_wage_list = null;
    target.refreshLayout = null;
    target.tv_wage_freeze_number = null;
    target.tv_list_null_text = null;
    target.li_mine_bonus_top = null;
    target.li_wage_freeze = null;

    view7f080153.setOnClickListener(null);
    view7f080153 = null;
  }
}
