/*
 * Binds LoginByPhoneActivity's views for ButterKnife. The constructor looks up each required view
 * in the given root, writes four of them into the activity's fields, and gives seven clickable
 * views a DebouncingOnClickListener that forwards to the activity's onClick. The clicked view is
 * passed along, so onClick tells the buttons apart by id. unbind reverses this, clearing fields
 * and listeners, and may only be called once.
 */
package com.jl.project.compet.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jl.project.compet.R;

public class LoginByPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private LoginByPhoneActivity target;

  /**
   * Each clickable view is kept so unbind can detach its listener later.
   */
  private View view7f0801cf;

  private View view7f08041f;

  private View view7f080425;

  private View view7f080421;

  private View view7f080420;

  private View view7f080153;

  private View view7f08041e;

  public LoginByPhoneActivity_ViewBinding(LoginByPhoneActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public LoginByPhoneActivity_ViewBinding(final LoginByPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.iv_login_pass_select = Utils.findRequiredViewAsType(source, R.id.iv_login_pass_select, "field 'iv_login_pass_select'", ImageView.class);
    target.et_login_phone_phone = Utils.findRequiredViewAsType(source, R.id.et_login_phone_phone, "field 'et_login_phone_phone'", EditText.class);
    target.et_login_phone_code = Utils.findRequiredViewAsType(source, R.id.et_login_phone_code, "field 'et_login_phone_code'", EditText.class);
    // tv_login_phone_getcode is both a bound field and a click source, so it is looked up once,
    // cast to TextView and also given a listener.
    view = Utils.findRequiredView(source, R.id.tv_login_phone_getcode, "field 'tv_login_phone_getcode' and method 'onClick'");
    target.tv_login_phone_getcode = Utils.castView(view, R.id.tv_login_phone_getcode, "field 'tv_login_phone_getcode'", TextView.class);
    view7f080420 = view;
    // The debouncing wrapper filters rapid repeat clicks before forwarding; onClick adds its own
    // isFastClick checks for most buttons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_phone_submit, "method 'onClick'");
    view7f080421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_phone_code, "method 'onClick'");
    view7f08041f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_login_pass_select, "method 'onClick'");
    view7f0801cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_pass_yinsi, "method 'onClick'");
    view7f08041e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_all_back, "method 'onClick'");
    view7f080153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_select_third, "method 'onClick'");
    view7f080425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginByPhoneActivity target = this.target;
    // Throws on a second call, so unbind must run at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the activity's references to these views.
    target.iv_login_pass_select = null;
    target.et_login_phone_phone = null;
    target.et_login_phone_code = null;
    target.tv_login_phone_getcode = null;

    // Detaching each listener stops clicks from reaching the unbound activity.
    view7f080420.setOnClickListener(null);
    view7f080420 = null;
    view7f080421.setOnClickListener(null);
    view7f080421 = null;
    view7f08041f.setOnClickListener(null);
    view7f08041f = null;
    view7f0801cf.setOnClickListener(null);
    view7f0801cf = null;
    view7f08041e.setOnClickListener(null);
    view7f08041e = null;
    view7f080153.setOnClickListener(null);
    view7f080153 = null;
    view7f080425.setOnClickListener(null);
    view7f080425 = null;
  }
}
