/*
 * Assigns MineBonusListFragment's four view fields from a root view and clears them again. The
 * constructor looks up each id with findRequiredViewAsType, which throws when a view is missing or
 * has the wrong type, so the layout must contain all four. unbind sets the fields to null and
 * drops the target, and a second call throws IllegalStateException.
 */
package com.jl.project.compet.ui.mine.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jl.project.compet.R;

public class MineBonusListFragment_ViewBinding implements Unbinder {
  private MineBonusListFragment target;

  public MineBonusListFragment_ViewBinding(MineBonusListFragment target, View source) {
    this.target = target;

    target.rv_mine_bonus_list = Utils.findRequiredViewAsType(source, R.id.rv_mine_bonus_list, "field 'rv_mine_bonus_list'", RecyclerView.class);
    target.li_list_null = Utils.findRequiredViewAsType(source, R.id.li_list_null, "field 'li_list_null'", LinearLayout.class);
    target.tv_list_null_text = Utils.findRequiredViewAsType(source, R.id.tv_list_null_text, "field 'tv_list_null_text'", TextView.class);
    target.li_mine_bonus_top = Utils.findRequiredViewAsType(source, R.id.li_mine_bonus_top, "field 'li_mine_bonus_top'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MineBonusListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_mine_bonus_list = null;
    target.li_list_null = null;
    target.tv_list_null_text = null;
    target.li_mine_bonus_top = null;
  }
}
