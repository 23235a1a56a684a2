/*
 * Binds the verification-code login screen's views to its activity. The constructor fills two
 * fields from the given root view and attaches a debouncing listener to four clickable views, and
 * each listener forwards to the activity's single onClick. Each clickable view is also kept in a
 * field so that unbind can detach its listener. unbind may run only once after construction; it
 * clears the activity's fields and removes the four listeners.
 */
package com.jl.project.compet.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jl.project.compet.R;

public class LoginVeriCodeActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind nulls this first, so a second unbind call finds null
   * and throws.
   */
  private LoginVeriCodeActivity target;

  /**
   * Clickable views are held only so unbind can remove their listeners; the three fields below
   * serve the same purpose.
   */
  private View view2131231182;

  private View view2131231765;

  private View view2131231766;

  private View view2131231767;

  public LoginVeriCodeActivity_ViewBinding(LoginVeriCodeActivity target) {
    // Looks views up from the window's decor view, so the activity's layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public LoginVeriCodeActivity_ViewBinding(final LoginVeriCodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has a different type; the
    // quoted text names the field in that error.
    target.iv_login_code_select = Utils.findRequiredViewAsType(source, R.id.iv_login_code_select, "field 'iv_login_code_select'", ImageView.class);
    target.et_login_code_phone = Utils.findRequiredViewAsType(source, R.id.et_login_code_phone, "field 'et_login_code_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.li_login_code_select, "method 'onClick'");
    view2131231182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_code_getcode, "method 'onClick'");
    view2131231765 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_code_pass, "method 'onClick'");
    view2131231766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_code_yinsi, "method 'onClick'");
    view2131231767 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginVeriCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_login_code_select = null;
    target.et_login_code_phone = null;

    view2131231182.setOnClickListener(null);
    view2131231182 = null;
    view2131231765.setOnClickListener(null);
    view2131231765 = null;
    view2131231766.setOnClickListener(null);
    view2131231766 = null;
    view2131231767.setOnClickListener(null);
    view2131231767 = null;
  }
}
