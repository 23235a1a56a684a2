/*
 * Connects RealCardActivity to its layout. The constructor finds the title, card number, bank name
 * and branch views by id and assigns them to the activity. It then points the back, lookup and
 * submit views at the activity's onClick. unbind clears those fields and listeners, and its target
 * check makes a second call throw.
 */
package com.jl.project.compet.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jl.project.compet.R;

public class RealCardActivity_ViewBinding implements Unbinder {
  private RealCardActivity target;

  private View ivAllBackView;

  private View tvRealCardGetView;

  private View tvRealCardSubmitView;

  /**
   * Uses the window's decor view as the lookup root, so every id must be present in the activity's
   * content.
   */
  public RealCardActivity_ViewBinding(RealCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RealCardActivity_ViewBinding(final RealCardActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the given description if the id is missing or the view
    // has a different type.
    target.tv_all_middle = Utils.findRequiredViewAsType(source, R.id.tv_all_middle, "field 'tv_all_middle'", TextView.class);
    target.et_real_card_input = Utils.findRequiredViewAsType(source, R.id.et_real_card_input, "field 'et_real_card_input'", EditText.class);
    target.tv_real_card_type = Utils.findRequiredViewAsType(source, R.id.tv_real_card_type, "field 'tv_real_card_type'", TextView.class);
    target.et_real_card_kai = Utils.findRequiredViewAsType(source, R.id.et_real_card_kai, "field 'et_real_card_kai'", EditText.class);
    View view;
    // The back view only needs a click handler, so it is found with findRequiredView and no
    // activity field is set.
    view = Utils.findRequiredView(source, R.id.iv_all_back, "method 'onClick'");
    ivAllBackView = view;
    // Each listener passes on the clicked view, and onClick picks its branch from that view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_real_card_get, "method 'onClick'");
    // Kept so that unbind can remove the listener.
    tvRealCardGetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_real_card_submit, "method 'onClick'");
    tvRealCardSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RealCardActivity target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_all_middle = null;
    target.et_real_card_input = null;
    target.tv_real_card_type = null;
    target.et_real_card_kai = null;

    ivAllBackView.setOnClickListener(null);
    ivAllBackView = null;
    tvRealCardGetView.setOnClickListener(null);
    tvRealCardGetView = null;
    tvRealCardSubmitView.setOnClickListener(null);
    tvRealCardSubmitView = null;
  }
}
