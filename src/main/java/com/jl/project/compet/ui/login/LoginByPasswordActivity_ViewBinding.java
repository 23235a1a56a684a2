/*
 * Connects LoginByPasswordActivity to its layout. The constructor finds the three fields the
 * activity reads and attaches a click listener to each of four views. All four forward to the
 * activity's onClick, whose switch on the view id tells them apart. unbind undoes both halves and
 * can run only once per instance.
 */
package com.jl.project.compet.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jl.project.compet.R;

public class LoginByPasswordActivity_ViewBinding implements Unbinder {
  private LoginByPasswordActivity target;

  private View viewSelect;

  private View viewCode;

  private View viewSubmit;

  private View viewYinsi;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public LoginByPasswordActivity_ViewBinding(LoginByPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginByPasswordActivity_ViewBinding(final LoginByPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: if the layout lacks one of these ids, the constructor fails instead
    // of leaving the field null.
    target.iv_login_pass_select = Utils.findRequiredViewAsType(source, R.id.iv_login_pass_select, "field 'iv_login_pass_select'", ImageView.class);
    target.et_login_pass_phone = Utils.findRequiredViewAsType(source, R.id.et_login_pass_phone, "field 'et_login_pass_phone'", EditText.class);
    target.et_login_pass_pass = Utils.findRequiredViewAsType(source, R.id.et_login_pass_pass, "field 'et_login_pass_pass'", EditText.class);
    // The clickable views are kept in fields only so that unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.li_login_pass_select, "method 'onClick'");
    viewSelect = view;
    // doClick passes the clicked view straight on, so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_pass_code, "method 'onClick'");
    viewCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_pass_submit, "method 'onClick'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_pass_yinsi, "method 'onClick'");
    viewYinsi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LoginByPasswordActivity target = this.target;
    // A second call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_login_pass_select = null;
    target.et_login_pass_phone = null;
    target.et_login_pass_pass = null;

    // Removing the listeners drops the anonymous classes' references to the activity, and nulling
    // the fields releases the views.
    viewSelect.setOnClickListener(null);
    viewSelect = null;
    viewCode.setOnClickListener(null);
    viewCode = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewYinsi.setOnClickListener(null);
    viewYinsi = null;
  }
}
