/*
 * Binds the invitation screen's code field and attaches debouncing listeners to its submit and
 * skip views, each forwarding clicks to the activity's onClick. Both clickable views are kept so
 * that unbind can detach their listeners. unbind clears the field and throws if called a second
 * time.
 */
package com.jl.project.compet.ui.login;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jl.project.compet.R;

public class SettingInviteesActivity_ViewBinding implements Unbinder {
  private SettingInviteesActivity target;

  private View view2131231966;

  private View view2131231965;

  public SettingInviteesActivity_ViewBinding(SettingInviteesActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public SettingInviteesActivity_ViewBinding(final SettingInviteesActivity target, View source) {
    this.target = target;

    View view;
    target.et_setting_pass_first = Utils.findRequiredViewAsType(source, R.id.et_setting_pass_first, "field 'et_setting_pass_first'", EditText.class);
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
    SettingInviteesActivity target = this.target;
    // The target is nulled before anything else, which is how a repeated call is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_setting_pass_first = null;

    view2131231966.setOnClickListener(null);
    view2131231966 = null;
    view2131231965.setOnClickListener(null);
    view2131231965 = null;
  }
}
