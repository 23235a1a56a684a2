/*
 * Looks up the four views of MineFansFragment by id in the source view and assigns them to its
 * fields, failing if any is absent or of another type. unbind clears those fields and releases the
 * fragment.
 */
package com.jl.project.compet.ui.mine.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jl.project.compet.R;

public class MineFansFragment_ViewBinding implements Unbinder {
  private MineFansFragment target;

  public MineFansFragment_ViewBinding(MineFansFragment target, View source) {
    this.target = target;

    target.rv_mine_fans_list = Utils.findRequiredViewAsType(source, R.id.rv_mine_fans_list, "field 'rv_mine_fans_list'", RecyclerView.class);
    target.li_list_null = Utils.findRequiredViewAsType(source, R.id.li_list_null, "field 'li_list_null'", LinearLayout.class);
    target.tv_list_null_text = Utils.findRequiredViewAsType(source, R.id.tv_list_null_text, "field 'tv_list_null_text'", TextView.class);
    target.li_mine_fans_top = Utils.findRequiredViewAsType(source, R.id.li_mine_fans_top, "field 'li_mine_fans_top'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MineFansFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_mine_fans_list = null;
    target.li_list_null = null;
    target.tv_list_null_text = null;
    target.li_mine_fans_top = null;
  }
}
