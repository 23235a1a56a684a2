/*
 * Binds the three view fields of InputVeriCodeActivity under a root view and routes clicks on the
 * resend label and the submit button to its onClick through DebouncingOnClickListener. unbind
 * clears those fields and listeners. The single-argument constructor uses the window's decor view
 * as the root. Only views that have listeners are kept in fields here, so unbind can detach them.
 * A second unbind throws.
 */
package com.jl.project.compet.ui.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jl.project.compet.R;
import com.jl.project.compet.util.VerCodeInputView;

public class InputVeriCodeActivity_ViewBinding implements Unbinder {
  private InputVeriCodeActivity target;

  private View view2131231754;

  private View view2131231773;

  public InputVeriCodeActivity_ViewBinding(InputVeriCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InputVeriCodeActivity_ViewBinding(final InputVeriCodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has the wrong type. The
    // quoted text names the field in that failure message.
    target.vv_input_code = Utils.findRequiredViewAsType(source, R.id.vv_input_code, "field 'vv_input_code'", VerCodeInputView.class);
    target.tv_input_code_number = Utils.findRequiredViewAsType(source, R.id.tv_input_code_number, "field 'tv_input_code_number'", TextView.class);
    // The resend label is both a bound field and a click source, so it is found once, then cast
    // for the field.
    view = Utils.findRequiredView(source, R.id.tv_input_veri_code_second, "field 'tv_input_veri_code_second' and method 'onClick'");
    target.tv_input_veri_code_second = Utils.castView(view, R.id.tv_input_veri_code_second, "field 'tv_input_veri_code_second'", TextView.class);
    view2131231754 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The submit button has no field on the activity. It is kept only in view2131231773 so unbind
    // can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_login_pass_submit, "method 'onClick'");
    view2131231773 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InputVeriCodeActivity target = this.target;
    // The cleared target marks the binding as already released, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vv_input_code = null;
    target.tv_input_code_number = null;
    target.tv_input_veri_code_second = null;

    // Removing the listeners drops the views' references to the activity through the forwarding
    // listeners.
    view2131231754.setOnClickListener(null);
    view2131231754 = null;
    view2131231773.setOnClickListener(null);
    view2131231773 = null;
  }
}
