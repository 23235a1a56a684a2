/*
 * Connects ActivitesListActivity to its layout: it looks up the TRSWebView by id and stores it in
 * the activity's field, and sends taps on the back icon to the activity's onClick. unbind undoes
 * both links.
 */
package com.jl.project.compet.ui.homePage.actlvlty;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jl.project.compet.R;
import com.jl.project.compet.util.TRSWebView;

public class ActivitesListActivity_ViewBinding implements Unbinder {
  private ActivitesListActivity target;

  private View ivAllBack;

  public ActivitesListActivity_ViewBinding(ActivitesListActivity target) {
    // Uses the window's decor view as the root, so both ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public ActivitesListActivity_ViewBinding(final ActivitesListActivity target, View source) {
    this.target = target;

    View view;
    target.web_activites_detail_html = Utils.findRequiredViewAsType(source, R.id.web_activites_detail_html, "field 'web_activites_detail_html'", TRSWebView.class);
    view = Utils.findRequiredView(source, R.id.iv_all_back, "method 'onClick'");
    ivAllBack = view;
    // Butter Knife's debouncing listener ignores further clicks until its reset has been posted to
    // the main thread, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActivitesListActivity target = this.target;
    // A second unbind fails here because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.web_activites_detail_html = null;

    // Removing the listener drops the anonymous class's captured reference to the activity.
    ivAllBack.setOnClickListener(null);
    ivAllBack = null;
  }
}
