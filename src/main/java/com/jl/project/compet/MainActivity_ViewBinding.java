/*
 * Connects MainActivity's bound fields to views found by id, and later clears them. The
 * one-argument constructor searches the activity's whole window. unbind may run only once, and it
 * nulls each of the six fields.
 */
package com.jl.project.compet;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the bottom tab bar and the cart badge of MainActivity by id.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the decor view as the search root, so any view in the activity's window can be found by
    // id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted field name
    // appears in that error.
    target.rg_main_tab = Utils.findRequiredViewAsType(source, R.id.rg_main_tab, "field 'rg_main_tab'", RadioGroup.class);
    target.rb_tab_home = Utils.findRequiredViewAsType(source, R.id.rb_tab_home, "field 'rb_tab_home'", RadioButton.class);
    target.rb_tab_product = Utils.findRequiredViewAsType(source, R.id.rb_tab_product, "field 'rb_tab_product'", RadioButton.class);
    target.rb_tab_car = Utils.findRequiredViewAsType(source, R.id.rb_tab_car, "field 'rb_tab_car'", RadioButton.class);
    target.rb_tab_mine = Utils.findRequiredViewAsType(source, R.id.rb_tab_mine, "field 'rb_tab_mine'", RadioButton.class);
    target.tv_shop_car_number = Utils.findRequiredViewAsType(source, R.id.tv_shop_car_number, "field 'tv_shop_car_number'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rg_main_tab = null;
    target.rb_tab_home = null;
    target.rb_tab_product = null;
    target.rb_tab_car = null;
    target.rb_tab_mine = null;
    target.tv_shop_car_number = null;
  }
}
