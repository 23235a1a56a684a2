/*
 * Binds the phone sign-in screen's views to RegistActivity. The constructor fills four fields from
 * the given root and attaches a debouncing listener to five clickable views, each forwarding to
 * the activity's onClick. The get-code text view is both a field and a click target, so it is
 * found once and then cast. Each clickable view is kept so that unbind can detach its listener.
 * unbind clears the activity's fields and may be called only once.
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

public class RegistActivity_ViewBinding implements Unbinder {
  /**
   * Nulled at the start of unbind; a second call then finds null and throws IllegalStateException.
   */
  private RegistActivity target;

  private View view2131231957;

  private View view2131231059;

  private View view2131231183;

  private View view2131231774;

  private View view2131231778;

  public RegistActivity_ViewBinding(RegistActivity target) {
    // Looks views up from the window's decor view, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  public RegistActivity_ViewBinding(final RegistActivity target, View source) {
    this.target = target;

    View view;
    target.et_regist_phone_phone = Utils.findRequiredViewAsType(source, R.id.et_regist_phone_phone, "field 'et_regist_phone_phone'", EditText.class);
    target.et_regist_phone_code = Utils.findRequiredViewAsType(source, R.id.et_regist_phone_code, "field 'et_regist_phone_code'", EditText.class);
    // The description names both the field and the method, so a missing-view error reports both
    // uses.
    view = Utils.findRequiredView(source, R.id.tv_regist_phone_getcode, "field 'tv_regist_phone_getcode' and method 'onClick'");
    // castView checks that the found view is a TextView before storing it in the field.
    target.tv_regist_phone_getcode = Utils.castView(view, R.id.tv_regist_phone_getcode, "field 'tv_regist_phone_getcode'", TextView.class);
    view2131231957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A plain field with no listener, so it needs no entry among the held click views.
    target.iv_login_pass_select = Utils.findRequiredViewAsType(source, R.id.iv_login_pass_select, "field 'iv_login_pass_select'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_all_back, "method 'onClick'");
    view2131231059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_login_pass_select, "method 'onClick'");
    view2131231183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_pass_yinsi, "method 'onClick'");
    view2131231774 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_regist_submit, "method 'onClick'");
    view2131231778 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegistActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields here and removing the listeners below drops the references in both
    // directions between the activity and its views.
    target.et_regist_phone_phone = null;
    target.et_regist_phone_code = null;
    target.tv_regist_phone_getcode = null;
    target.iv_login_pass_select = null;

    view2131231957.setOnClickListener(null);
    view2131231957 = null;
    view2131231059.setOnClickListener(null);
    view2131231059 = null;
    view2131231183.setOnClickListener(null);
    view2131231183 = null;
    view2131231774.setOnClickListener(null);
    view2131231774 = null;
    view2131231778.setOnClickListener(null);
    view2131231778 = null;
  }
}
