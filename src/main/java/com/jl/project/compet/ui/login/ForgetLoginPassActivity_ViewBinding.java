/*
 * Binds the annotated view fields of ForgetLoginPassActivity to views found under a root view, and
 * routes clicks on the back, get-code and save views to the activity's onClick. unbind reverses
 * both steps. The single-argument constructor uses the window's decor view as the root. Each
 * listener is a DebouncingOnClickListener that forwards to target.onClick. The view references are
 * kept in fields only so that unbind can detach the listeners later. unbind works once; a second
 * call throws because the target has already been cleared.
 */
package com.jl.project.compet.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jl.project.compet.R;

public class ForgetLoginPassActivity_ViewBinding implements Unbinder {
  private ForgetLoginPassActivity target;

  private View view2131231713;

  private View view2131231714;

  private View view2131231059;

  public ForgetLoginPassActivity_ViewBinding(ForgetLoginPassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetLoginPassActivity_ViewBinding(final ForgetLoginPassActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has the wrong type. The
    // quoted text names the field for that failure message.
    target.tv_all_middle = Utils.findRequiredViewAsType(source, R.id.tv_all_middle, "field 'tv_all_middle'", TextView.class);
    target.et_forget_pass_first = Utils.findRequiredViewAsType(source, R.id.et_forget_pass_first, "field 'et_forget_pass_first'", EditText.class);
    target.et_forget_pass_second = Utils.findRequiredViewAsType(source, R.id.et_forget_pass_second, "field 'et_forget_pass_second'", EditText.class);
    target.et_forget_pass_phone = Utils.findRequiredViewAsType(source, R.id.et_forget_pass_phone, "field 'et_forget_pass_phone'", EditText.class);
    target.et_forget_pass_code = Utils.findRequiredViewAsType(source, R.id.et_forget_pass_code, "field 'et_forget_pass_code'", EditText.class);
    // The get-code view is both a bound field and a click source, so it is found once, cast for
    // the field, and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_forget_pass_get, "field 'tv_forget_pass_get' and method 'onClick'");
    target.tv_forget_pass_get = Utils.castView(view, R.id.tv_forget_pass_get, "field 'tv_forget_pass_get'", TextView.class);
    view2131231713 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back and save views have no field on the activity. They are kept here only for their
    // listeners.
    view = Utils.findRequiredView(source, R.id.iv_all_back, "method 'onClick'");
    view2131231059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_pass_save, "method 'onClick'");
    view2131231714 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetLoginPassActivity target = this.target;
    // The cleared target doubles as the "already unbound" marker, so a second unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_all_middle = null;
    target.et_forget_pass_first = null;
    target.et_forget_pass_second = null;
    target.et_forget_pass_phone = null;
    target.et_forget_pass_code = null;
    target.tv_forget_pass_get = null;

    // Removing each listener drops the views' references to the activity through the forwarding
    // listeners.
    view2131231713.setOnClickListener(null);
    view2131231713 = null;
    view2131231059.setOnClickListener(null);
    view2131231059 = null;
    view2131231714.setOnClickListener(null);
    view2131231714 = null;
  }
}
