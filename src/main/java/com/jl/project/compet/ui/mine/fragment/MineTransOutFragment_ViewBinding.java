/*
 * Binds the eight views that MineTransOutFragment declares with @BindView to the matching ids in
 * its inflated layout, and unbinds them afterwards. The constructor fills the fields from source;
 * unbind clears them and its own reference, so each instance can be unbound once.
 */
package com.jl.project.compet.ui.mine.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jl.project.compet.R;

public class MineTransOutFragment_ViewBinding implements Unbinder {
  private MineTransOutFragment target;

  @UiThread
  public MineTransOutFragment_ViewBinding(MineTransOutFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is missing or the view has
    // another type, so the fragment's fields are non-null once the constructor returns.
    target.rv_mine_bonus_list = Utils.findRequiredViewAsType(source, R.id.rv_mine_bonus_list, "field 'rv_mine_bonus_list'", RecyclerView.class);
    target.li_list_null = Utils.findRequiredViewAsType(source, R.id.li_list_null, "field 'li_list_null'", LinearLayout.class);
    target.tv_list_null_text = Utils.findRequiredViewAsType(source, R.id.tv_list_null_text, "field 'tv_list_null_text'", TextView.class);
    target.li_mine_bonus_top = Utils.findRequiredViewAsType(source, R.id.li_mine_bonus_top, "field 'li_mine_bonus_top'", LinearLayout.class);
    target.tv_trans_out_first = Utils.findRequiredViewAsType(source, R.id.tv_trans_out_first, "field 'tv_trans_out_first'", TextView.class);
    target.tv_trans_out_second = Utils.findRequiredViewAsType(source, R.id.tv_trans_out_second, "field 'tv_trans_out_second'", TextView.class);
    target.tv_trans_out_third = Utils.findRequiredViewAsType(source, R.id.tv_trans_out_third, "field 'tv_trans_out_third'", TextView.class);
    target.tv_trans_out_forth = Utils.findRequiredViewAsType(source, R.id.tv_trans_out_forth, "field 'tv_trans_out_forth'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineTransOutFragment target = this.target;
    // A second unbind finds target already null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references keeps the fragment from holding views of its old layout.
    target.rv_mine_bonus_list = null;
    target.li_list_null = null;
    target.tv_list_null_text = null;
    target.li_mine_bonus_top = null;
    target.tv_trans_out_first = null;
    target.tv_trans_out_second = null;
    target.tv_trans_out_third = null;
    target.tv_trans_out_forth = null;
  }
}
