/*
 * Connects RealNameActivity to its layout. The constructor assigns the name input, the title and
 * the ID input by id and routes clicks on the submit and back views to onClick through debouncing
 * listeners. unbind clears those fields and listeners and throws if the binding was already
 * cleared.
 */
package com.jl.project.compet.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jl.project.compet.R;

public class RealNameActivity_ViewBinding implements Unbinder {
  private RealNameActivity target;

  private View tvRealNameSubmitView;

  private View ivAllBackView;

  /**
   * Uses the window's decor view as the root for all id lookups.
   */
  public RealNameActivity_ViewBinding(RealNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RealNameActivity_ViewBinding(final RealNameActivity target, View source) {
    this.target = target;

    target.et_real_name_input = Utils.findRequiredViewAsType(source, R.id.et_real_name_input, "field 'et_real_name_input'", EditText.class);
    target.tv_all_middle = Utils.findRequiredViewAsType(source, R.id.tv_all_middle, "field 'tv_all_middle'", TextView.class);
    target.et_real_card_input = Utils.findRequiredViewAsType(source, R.id.et_real_card_input, "field 'et_real_card_input'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_real_name_submit, "method 'onClick'");
    // Stored so that unbind can detach the listener.
    tvRealNameSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_all_back, "method 'onClick'");
    ivAllBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RealNameActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here, before it touches views that are
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_real_name_input = null;
    target.tv_all_middle = null;
    target.et_real_card_input = null;

    tvRealNameSubmitView.setOnClickListener(null);
    tvRealNameSubmitView = null;
    ivAllBackView.setOnClickListener(null);
    ivAllBackView = null;
  }
}
