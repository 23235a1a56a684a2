/*
 * Binds SelectWithDrawActivity's title and its two online withdrawal rows, and sends clicks from
 * four views to its single onClick through debouncing listeners. The two rows are both activity
 * fields and click targets, so the activity can later hide or show them. The back button and the
 * people row take clicks only and are referenced just here. unbind clears the fields and listeners
 * once and throws if called again.
 */
package com.jl.project.compet.ui.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jl.project.compet.R;

public class SelectWithDrawActivity_ViewBinding implements Unbinder {
  private SelectWithDrawActivity target;

  private View li_with_draw_onine_view;

  private View li_with_draw_onine_new_view;

  private View iv_all_back_view;

  private View li_with_draw_people_view;

  public SelectWithDrawActivity_ViewBinding(SelectWithDrawActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectWithDrawActivity_ViewBinding(final SelectWithDrawActivity target, View source) {
    this.target = target;

    View view;
    target.tv_all_middle = Utils.findRequiredViewAsType(source, R.id.tv_all_middle, "field 'tv_all_middle'", TextView.class);
    // One lookup serves both the field and the click binding; castView throws if the view is not a
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.li_with_draw_onine, "field 'li_with_draw_onine' and method 'onClick'");
    target.li_with_draw_onine = Utils.castView(view, R.id.li_with_draw_onine, "field 'li_with_draw_onine'", LinearLayout.class);
    li_with_draw_onine_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_with_draw_onine_new, "field 'li_with_draw_onine_new' and method 'onClick'");
    target.li_with_draw_onine_new = Utils.castView(view, R.id.li_with_draw_onine_new, "field 'li_with_draw_onine_new'", LinearLayout.class);
    li_with_draw_onine_new_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_all_back, "method 'onClick'");
    iv_all_back_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // li_with_draw_people is required by id even though the activity never holds it, so a layout
    // that lacks it fails here.
    view = Utils.findRequiredView(source, R.id.li_with_draw_people, "method 'onClick'");
    li_with_draw_people_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectWithDrawActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_all_middle = null;
    target.li_with_draw_onine = null;
    target.li_with_draw_onine_new = null;

    // Detaching each listener releases the activity reference captured by that anonymous listener.
    li_with_draw_onine_view.setOnClickListener(null);
    li_with_draw_onine_view = null;
    li_with_draw_onine_new_view.setOnClickListener(null);
    li_with_draw_onine_new_view = null;
    iv_all_back_view.setOnClickListener(null);
    iv_all_back_view = null;
    li_with_draw_people_view.setOnClickListener(null);
    li_with_draw_people_view = null;
  }
}
