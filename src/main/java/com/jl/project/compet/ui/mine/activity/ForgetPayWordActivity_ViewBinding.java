/*
 * Binds ForgetPayWordActivity's title, two password inputs, code input and get-code label from the
 * layout. The get-code label, the back button and the save button each get a debounced listener
 * that calls the activity's onCLick(View). References to these three views are kept for unbind(),
 * which nulls the fields, removes the listeners and throws on a repeated call.
 */
package com.jl.project.compet.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jl.project.compet.R;

public class ForgetPayWordActivity_ViewBinding implements Unbinder {
  private ForgetPayWordActivity target;

  /**
   * Retained so unbind() can detach the listener that references the activity.
   */
  private View view2131230801;

  private View view2131231682;

  private View view2131231967;

  public ForgetPayWordActivity_ViewBinding(ForgetPayWordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every required lookup throws IllegalStateException when its id is absent from source.
   */
  public ForgetPayWordActivity_ViewBinding(final ForgetPayWordActivity target, View source) {
    this.target = target;

    View view;
    target.tv_all_middle = Utils.findRequiredViewAsType(source, R.id.tv_all_middle, "field 'tv_all_middle'", TextView.class);
    target.et_change_payword_first = Utils.findRequiredViewAsType(source, R.id.et_change_payword_first, "field 'et_change_payword_first'", EditText.class);
    target.et_change_payword_second = Utils.findRequiredViewAsType(source, R.id.et_change_payword_second, "field 'et_change_payword_second'", EditText.class);
    target.et_change_payword_code = Utils.findRequiredViewAsType(source, R.id.et_change_payword_code, "field 'et_change_payword_code'", EditText.class);
    // This view is both a field and a click target, so it is found once and its description names
    // both uses for the error message.
    view = Utils.findRequiredView(source, R.id.tv_setting_payword_get, "field 'tv_setting_payword_get' and method 'onCLick'");
    // castView checks the found view is a TextView before it is assigned, and throws
    // IllegalStateException when it is not.
    target.tv_setting_payword_get = Utils.castView(view, R.id.tv_setting_payword_get, "field 'tv_setting_payword_get'", TextView.class);
    view2131231682 = view;
    // setOnClickListener makes the label clickable again; the activity's countdown then turns
    // clickability off on each tick, so taps are not delivered while it runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_all_back, "method 'onCLick'");
    view2131230801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_payword_save, "method 'onCLick'");
    view2131231967 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPayWordActivity target = this.target;
    // Rejects a second unbind() once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_all_middle = null;
    target.et_change_payword_first = null;
    target.et_change_payword_second = null;
    target.et_change_payword_code = null;
    target.tv_setting_payword_get = null;

    // Listeners are removed so the views no longer hold the activity through the captured target.
    view2131231682.setOnClickListener(null);
    view2131231682 = null;
    view2131230801.setOnClickListener(null);
    view2131230801 = null;
    view2131231967.setOnClickListener(null);
    view2131231967 = null;
  }
}
