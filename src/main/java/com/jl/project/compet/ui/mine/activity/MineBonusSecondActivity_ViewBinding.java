/*
 * Connects MineBonusSecondActivity's two text fields to its layout and sends back-button clicks to
 * its onClick. unbind clears the fields and the listener, and it may be called only once.
 */
package com.jl.project.compet.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jl.project.compet.R;

public class MineBonusSecondActivity_ViewBinding implements Unbinder {
  private MineBonusSecondActivity target;

  private View ivAllBackView;

  public MineBonusSecondActivity_ViewBinding(MineBonusSecondActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineBonusSecondActivity_ViewBinding(final MineBonusSecondActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing from source or the view is of
    // another class.
    target.tv_minebonus_second_remark = Utils.findRequiredViewAsType(source, R.id.tv_minebonus_second_remark, "field 'tv_minebonus_second_remark'", TextView.class);
    target.tv_all_middle = Utils.findRequiredViewAsType(source, R.id.tv_all_middle, "field 'tv_all_middle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_all_back, "method 'onClick'");
    ivAllBackView = view;
    // The listener suppresses rapid repeat clicks before calling the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineBonusSecondActivity target = this.target;
    // Throws on a second call, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_minebonus_second_remark = null;
    target.tv_all_middle = null;

    ivAllBackView.setOnClickListener(null);
    ivAllBackView = null;
  }
}
