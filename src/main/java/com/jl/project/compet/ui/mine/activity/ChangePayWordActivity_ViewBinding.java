/*
 * Connects ChangePayWordActivity to its layout. The constructor finds the title view and the three
 * payment-password fields in source, and forwards back and save clicks to the activity's onClick.
 * unbind clears every bound field and both listeners, and it can run only once per binding.
 */
package com.jl.project.compet.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jl.project.compet.R;

public class ChangePayWordActivity_ViewBinding implements Unbinder {
  private ChangePayWordActivity target;

  private View ivAllBackView;

  private View tvChangePaywordSaveView;

  public ChangePayWordActivity_ViewBinding(ChangePayWordActivity target) {
    // Using the window's decor view as source means the activity's content view must be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePayWordActivity_ViewBinding(final ChangePayWordActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the quoted field if the id is absent or the view has
    // a different type.
    target.tv_all_middle = Utils.findRequiredViewAsType(source, R.id.tv_all_middle, "field 'tv_all_middle'", TextView.class);
    target.et_change_payword_first = Utils.findRequiredViewAsType(source, R.id.et_change_payword_first, "field 'et_change_payword_first'", EditText.class);
    target.et_change_payword_second = Utils.findRequiredViewAsType(source, R.id.et_change_payword_second, "field 'et_change_payword_second'", EditText.class);
    target.et_change_payword_again = Utils.findRequiredViewAsType(source, R.id.et_change_payword_again, "field 'et_change_payword_again'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_all_back, "method 'onClick'");
    ivAllBackView = view;
    // The debouncing listener ignores clicks that arrive while an earlier one is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_payword_save, "method 'onClick'");
    tvChangePaywordSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePayWordActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_all_middle = null;
    target.et_change_payword_first = null;
    target.et_change_payword_second = null;
    target.et_change_payword_again = null;

    // Clearing the click listeners stops the views from holding on to the activity after unbind.
    ivAllBackView.setOnClickListener(null);
    ivAllBackView = null;
    tvChangePaywordSaveView.setOnClickListener(null);
    tvChangePaywordSaveView = null;
  }
}
