/*
 * Wires HomeActivitesXpopup's views by id: it stores the rounded image in the popup's field and
 * routes clicks on both the image and the second view to the popup's onCLick. unbind then undoes
 * all of that. Clicks go through DebouncingOnClickListener, which drops repeated clicks arriving
 * in quick succession.
 */
package com.jl.project.compet.ui.homePage.util;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jl.project.compet.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class HomeActivitesXpopup_ViewBinding implements Unbinder {
  private HomeActivitesXpopup target;

  private View rvHomeActivitesImageView;

  private View ivHomeActivitesImageView;

  public HomeActivitesXpopup_ViewBinding(HomeActivitesXpopup target) {
    // Uses the popup itself as the root the views are looked up in.
    this(target, target);
  }

  public HomeActivitesXpopup_ViewBinding(final HomeActivitesXpopup target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, quoting this description string
    // in its message.
    view = Utils.findRequiredView(source, R.id.rv_home_activites_image, "field 'rv_home_activites_image' and method 'onCLick'");
    target.rv_home_activites_image = Utils.castView(view, R.id.rv_home_activites_image, "field 'rv_home_activites_image'", RoundedImageView.class);
    rvHomeActivitesImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_activites_image, "method 'onCLick'");
    ivHomeActivitesImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeActivitesXpopup target = this.target;
    // A second unbind call fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_home_activites_image = null;

    rvHomeActivitesImageView.setOnClickListener(null);
    rvHomeActivitesImageView = null;
    ivHomeActivitesImageView.setOnClickListener(null);
    ivHomeActivitesImageView = null;
  }
}
