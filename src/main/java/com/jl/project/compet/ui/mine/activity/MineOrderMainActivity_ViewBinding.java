/*
 * Binds MineOrderMainActivity's annotated view fields and its back-button click handler to views
 * found in a layout, and clears both again on unbind.
 */
package com.jl.project.compet.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.jl.project.compet.R;

public class MineOrderMainActivity_ViewBinding implements Unbinder {
  private MineOrderMainActivity target;

  private View view7f080153;

  public MineOrderMainActivity_ViewBinding(MineOrderMainActivity target) {
    // With no source view given, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MineOrderMainActivity_ViewBinding(final MineOrderMainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is absent
    // or the view is not of the given type.
    target.tab_mine_order_layout = Utils.findRequiredViewAsType(source, R.id.tab_mine_order_layout, "field 'tab_mine_order_layout'", TabLayout.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    target.tv_all_middle = Utils.findRequiredViewAsType(source, R.id.tv_all_middle, "field 'tv_all_middle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_all_back, "method 'onClick'");
    // Kept so that unbind can detach the click listener.
    view7f080153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineOrderMainActivity target = this.target;
    // A binding can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_mine_order_layout = null;
    target.view_pager = null;
    target.tv_all_middle = null;

    view7f080153.setOnClickListener(null);
    view7f080153 = null;
  }
}
