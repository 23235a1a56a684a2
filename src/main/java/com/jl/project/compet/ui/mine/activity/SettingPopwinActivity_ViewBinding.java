/*
 * Connects SettingPopwinActivity's views to its fields and its onClick method. The constructor
 * fills the two view fields from the root view and gives each of the four clickable views a
 * debouncing listener that forwards to target.onClick. unbind clears those fields, detaches the
 * same four listeners and can run only once.
 */
package com.jl.project.compet.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jl.project.compet.R;

/**
 * 填写邀请码
 */
public class SettingPopwinActivity_ViewBinding implements Unbinder {
  private SettingPopwinActivity target;

  private View view2131231250;

  private View view2131231108;

  private View view2131231109;

  private View view2131231904;

  public SettingPopwinActivity_ViewBinding(SettingPopwinActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set; any required
    // lookup throws when its view is missing.
    this(target, target.getWindow().getDecorView());
  }

  public SettingPopwinActivity_ViewBinding(final SettingPopwinActivity target, View source) {
    this.target = target;

    target.et_personal_info_input = Utils.findRequiredViewAsType(source, R.id.et_personal_info_input, "field 'et_personal_info_input'", EditText.class);
    target.tv_immediate_transfer_info = Utils.findRequiredViewAsType(source, R.id.tv_immediate_transfer_info, "field 'tv_immediate_transfer_info'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.li_personal_info_cancel, "method 'onClick'");
    view2131231250 = view;
    // DebouncingOnClickListener ignores a repeat click that lands before its re-enable runs, then
    // forwards the view so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_personal_info_cancel, "method 'onClick'");
    view2131231108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_personal_info_code, "method 'onClick'");
    view2131231109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_personal_info_submit, "method 'onClick'");
    view2131231904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingPopwinActivity target = this.target;
    // A null target means unbind has already run, so a second call throws instead of failing
    // partway.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_personal_info_input = null;
    target.tv_immediate_transfer_info = null;

    // Removing each listener drops the anonymous class's reference to the activity along with the
    // stored view.
    view2131231250.setOnClickListener(null);
    view2131231250 = null;
    view2131231108.setOnClickListener(null);
    view2131231108 = null;
    view2131231109.setOnClickListener(null);
    view2131231109 = null;
    view2131231904.setOnClickListener(null);
    view2131231904 = null;

    this.target = null;
  }
}
