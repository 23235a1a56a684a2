/*
 * Connects ChangePasswordActivity to its layout. The constructor looks up the three password
 * fields and the back and submit views inside source, and routes both clicks to the activity's
 * onClick. unbind undoes this by clearing the fields and listeners, and it may be called only
 * once.
 */
package com.jl.project.compet.ui.mine.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jl.project.compet.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  private View ivAllBackView;

  private View tvChangePassSubmitView;

  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // With no explicit root, views are looked up in the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field in the error raised when the id is not found.
    target.et_change_pass_old = Utils.findRequiredViewAsType(source, R.id.et_change_pass_old, "field 'et_change_pass_old'", EditText.class);
    target.et_change_pass_new = Utils.findRequiredViewAsType(source, R.id.et_change_pass_new, "field 'et_change_pass_new'", EditText.class);
    target.et_change_pass_new_submit = Utils.findRequiredViewAsType(source, R.id.et_change_pass_new_submit, "field 'et_change_pass_new_submit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_all_back, "method 'onClick'");
    ivAllBackView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has been
    // dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_pass_submit, "method 'onClick'");
    tvChangePassSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // A second unbind throws rather than running again on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_change_pass_old = null;
    target.et_change_pass_new = null;
    target.et_change_pass_new_submit = null;

    // Removing the listeners drops their reference to the activity.
    ivAllBackView.setOnClickListener(null);
    ivAllBackView = null;
    tvChangePassSubmitView.setOnClickListener(null);
    tvChangePassSubmitView = null;
  }
}
