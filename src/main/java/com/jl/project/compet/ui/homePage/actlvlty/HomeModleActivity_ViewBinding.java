/*
 * Fills HomeModleActivity's title, list, empty view and empty text fields by id. It attaches a
 * click listener to the back arrow that forwards to target.onClick. unbind nulls those fields,
 * detaches the listener and may run only once.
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

/**
 * Binds the module product list of HomeModleActivity and routes back-button clicks to onClick.
 */
public class HomeModleActivity_ViewBinding implements Unbinder {
  private HomeModleActivity target;

  /**
   * Kept so unbind can remove the listener it set, since the activity holds no field for the back
   * arrow.
   */
  private View viewIvAllBack;

  @UiThread
  public HomeModleActivity_ViewBinding(HomeModleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeModleActivity_ViewBinding(final HomeModleActivity target, View source) {
    this.target = target;

    View view;
    target.tv_all_middle = Utils.findRequiredViewAsType(source, R.id.tv_all_middle, "field 'tv_all_middle'", TextView.class);
    target.rv_home_modle_list = Utils.findRequiredViewAsType(source, R.id.rv_home_modle_list, "field 'rv_home_modle_list'", RecyclerView.class);
    target.li_list_null = Utils.findRequiredViewAsType(source, R.id.li_list_null, "field 'li_list_null'", LinearLayout.class);
    target.tv_list_null_text = Utils.findRequiredViewAsType(source, R.id.tv_list_null_text, "field 'tv_list_null_text'", TextView.class);
    // findRequiredView throws if iv_all_back is absent; the string names the bound method in that
    // error.
    view = Utils.findRequiredView(source, R.id.iv_all_back, "method 'onClick'");
    viewIvAllBack = view;
    // doClick passes the clicked view on, and onClick picks the action from its id.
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
    HomeModleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_all_middle = null;
    target.rv_home_modle_list = null;
    target.li_list_null = null;
    target.tv_list_null_text = null;

    // Detaching the listener drops the anonymous class's reference to target.
    viewIvAllBack.setOnClickListener(null);
    viewIvAllBack = null;
  }
}
