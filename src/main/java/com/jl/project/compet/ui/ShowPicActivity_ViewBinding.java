/*
 * Finds ShowPicActivity's pager by id when the activity is bound and clears the field on unbind; a
 * second unbind throws.
 */
package com.jl.project.compet.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jl.project.compet.R;

/**
 * Binds the picture pager of ShowPicActivity by id.
 */
public class ShowPicActivity_ViewBinding implements Unbinder {
  private ShowPicActivity target;

  @UiThread
  public ShowPicActivity_ViewBinding(ShowPicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowPicActivity_ViewBinding(ShowPicActivity target, View source) {
    this.target = target;

    // Throws if vp_show_pic is missing from the layout or is not a ViewPager.
    target.vp_show_pic = Utils.findRequiredViewAsType(source, R.id.vp_show_pic, "field 'vp_show_pic'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowPicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp_show_pic = null;
  }
}
