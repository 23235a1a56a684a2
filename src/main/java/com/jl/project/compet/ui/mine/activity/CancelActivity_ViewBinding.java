/*
 * Connects a CancelActivity to its layout. The constructor finds the title and input views and
 * stores them in the activity's fields. It then puts click listeners on the back and submit views,
 * and both forward to the activity's onClick. The one-argument constructor searches from the
 * window's decor view. unbind undoes all of this and may run only once.
 */
package com.jl.project.compet.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jl.project.compet.R;

public class CancelActivity_ViewBinding implements Unbinder {
  private CancelActivity target;

  /**
   * Kept so unbind can detach the back view's listener; the next field does the same for submit.
   */
  private View view2131231059;

  private View view2131231679;

  public CancelActivity_ViewBinding(CancelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CancelActivity_ViewBinding(final CancelActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field when the id is missing or the view has another
    // type.
    target.tv_all_middle = Utils.findRequiredViewAsType(source, R.id.tv_all_middle, "field 'tv_all_middle'", TextView.class);
    target.et_feed_back_input = Utils.findRequiredViewAsType(source, R.id.et_feed_back_input, "field 'et_feed_back_input'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_all_back, "method 'onClick'");
    view2131231059 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not send the request
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_submit, "method 'onClick'");
    view2131231679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CancelActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_all_middle = null;
    target.et_feed_back_input = null;

    view2131231059.setOnClickListener(null);
    view2131231059 = null;
    view2131231679.setOnClickListener(null);
    view2131231679 = null;
  }
}
