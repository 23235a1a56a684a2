/*
 * Links SettingPasswordActivity's two EditText fields and its two click targets to views under a
 * root view. Both click targets get a DebouncingOnClickListener that forwards to target.onClick,
 * which tells them apart by id. unbind reverses all of this, and a second call throws
 * IllegalStateException.
 */
package com.jl.project.compet.ui.login;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jl.project.compet.R;

public class SettingPasswordActivity_ViewBinding implements Unbinder {
  private SettingPasswordActivity target;

  /**
   * Kept only so that unbind can remove this view's click listener.
   */
  private View view2131231965;

  private View view2131231966;

  public SettingPasswordActivity_ViewBinding(SettingPasswordActivity target) {
    // With no root given, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SettingPasswordActivity_ViewBinding(SettingPasswordActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error thrown when the id is absent from the layout.
    target.et_setting_pass_first = Utils.findRequiredViewAsType(source, R.id.et_setting_pass_first, "field 'et_setting_pass_first'", EditText.class);
    target.et_setting_pass_second = Utils.findRequiredViewAsType(source, R.id.et_setting_pass_second, "field 'et_setting_pass_second'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_setting_pass_submit, "method 'onClick'");
    view2131231966 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting_pass_pass, "method 'onClick'");
    view2131231965 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingPasswordActivity target = this.target;
    // Clearing target first makes unbind usable once; a repeat call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_setting_pass_first = null;
    target.et_setting_pass_second = null;

    view2131231966.setOnClickListener(null);
    view2131231966 = null;
    view2131231965.setOnClickListener(null);
    view2131231965 = null;
  }
}
