/*
 * Connects MineBankActivity's annotated view fields and its onClick handler to the views in a
 * layout, and clears those links again in unbind. The one-argument constructor binds against the
 * activity window's decor view; the two-argument one looks up each id in source and assigns the
 * view to the matching field. The Add text and the back icon each get a listener that forwards to
 * the activity's single onClick method.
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

public class MineBankActivity_ViewBinding implements Unbinder {
  private MineBankActivity target;

  /**
   * Kept so that unbind can remove the click listener from this view.
   */
  private View tvAllRightView;

  private View ivAllBackView;

  public MineBankActivity_ViewBinding(MineBankActivity target) {
    // Uses the window's decor view as the root, so every id is looked up in the activity's whole
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  public MineBankActivity_ViewBinding(final MineBankActivity target, View source) {
    this.target = target;

    View view;
    target.rv_mine_bank_list = Utils.findRequiredViewAsType(source, R.id.rv_mine_bank_list, "field 'rv_mine_bank_list'", RecyclerView.class);
    target.li_list_null = Utils.findRequiredViewAsType(source, R.id.li_list_null, "field 'li_list_null'", LinearLayout.class);
    target.tv_list_null_text = Utils.findRequiredViewAsType(source, R.id.tv_list_null_text, "field 'tv_list_null_text'", TextView.class);
    target.tv_all_middle = Utils.findRequiredViewAsType(source, R.id.tv_all_middle, "field 'tv_all_middle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_right, "field 'tv_all_right' and method 'onClick'");
    target.tv_all_right = Utils.castView(view, R.id.tv_all_right, "field 'tv_all_right'", TextView.class);
    tvAllRightView = view;
    // The DebouncingOnClickListener hands the view to target.onClick, where a switch on the view
    // id picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.second_hand_refreshLayout = Utils.findRequiredViewAsType(source, R.id.second_hand_refreshLayout, "field 'second_hand_refreshLayout'", SmartRefreshLayout.class);
    // The back icon has no field on the activity, so only its click is wired.
    view = Utils.findRequiredView(source, R.id.iv_all_back, "method 'onClick'");
    ivAllBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineBankActivity target = this.target;
    // A second unbind call throws, because target is set to null on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_mine_bank_list = null;
    target.li_list_null = null;
    target.tv_list_null_text = null;
    target.tv_all_middle = null;
    target.tv_all_right = null;
    target.second_hand_refreshLayout = null;

    // Removing the listeners stops these views from keeping a reference to the activity after
    // unbinding.
    tvAllRightView.setOnClickListener(null);
    tvAllRightView = null;
    ivAllBackView.setOnClickListener(null);
    ivAllBackView = null;
  }
}
