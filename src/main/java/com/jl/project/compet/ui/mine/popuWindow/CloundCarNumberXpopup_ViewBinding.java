/*
 * Connects CloundCarNumberXpopup's input field and both buttons to views found in the given
 * source, and undoes this in unbind. The one-argument constructor uses the popup itself as the
 * source. Both buttons route to the popup's single onClick, which tells them apart by view id.
 */
package com.jl.project.compet.ui.mine.popuWindow;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jl.project.compet.R;

public class CloundCarNumberXpopup_ViewBinding implements Unbinder {
  private CloundCarNumberXpopup target;

  private View view7f0803d6;

  private View view7f0803d8;

  public CloundCarNumberXpopup_ViewBinding(CloundCarNumberXpopup target) {
    this(target, target);
  }

  public CloundCarNumberXpopup_ViewBinding(final CloundCarNumberXpopup target, View source) {
    this.target = target;

    View view;
    target.et_clound_car_input = Utils.findRequiredViewAsType(source, R.id.et_clound_car_input, "field 'et_clound_car_input'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_clound_car_cancel, "method 'onClick'");
    view7f0803d6 = view;
    // DebouncingOnClickListener drops clicks that come in right after one it has just passed on,
    // so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clound_car_submit, "method 'onClick'");
    view7f0803d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CloundCarNumberXpopup target = this.target;
    // A second unbind fails here because the first one nulled target. Clearing the listeners also
    // stops the buttons calling the popup after it is gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_clound_car_input = null;

    view7f0803d6.setOnClickListener(null);
    view7f0803d6 = null;
    view7f0803d8.setOnClickListener(null);
    view7f0803d8 = null;
  }
}
