/*
 * Connects ImmediateTransferActivity to its layout through ButterKnife. The two-argument
 * constructor finds each annotated view in the source view and assigns it to the activity's field.
 * It then attaches click listeners to the back, receiver-lookup and submit views, each forwarding
 * to the activity's single onClick. The one-argument constructor uses the window's decor view as
 * the source. unbind reverses all of this once, clearing the fields and listeners, and throws if
 * called again.
 */
package com.jl.project.compet.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jl.project.compet.R;

public class ImmediateTransferActivity_ViewBinding implements Unbinder {
  private ImmediateTransferActivity target;

  /**
   * The three view fields keep the clickable views so that unbind can detach their listeners.
   */
  private View view7f080153;

  private View view7f080402;

  private View view7f0803ff;

  public ImmediateTransferActivity_ViewBinding(ImmediateTransferActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ImmediateTransferActivity_ViewBinding(final ImmediateTransferActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when an id is missing from the source, so the layout must
    // contain every one of these ids with the right widget type.
    target.tv_all_middle = Utils.findRequiredViewAsType(source, R.id.tv_all_middle, "field 'tv_all_middle'", TextView.class);
    target.et_immediate_transfer_input = Utils.findRequiredViewAsType(source, R.id.et_immediate_transfer_input, "field 'et_immediate_transfer_input'", EditText.class);
    target.tv_immediate_transfer_use = Utils.findRequiredViewAsType(source, R.id.tv_immediate_transfer_use, "field 'tv_immediate_transfer_use'", TextView.class);
    target.et_immediate_transfer_phone = Utils.findRequiredViewAsType(source, R.id.et_immediate_transfer_phone, "field 'et_immediate_transfer_phone'", EditText.class);
    target.tv_immediate_transfer_info = Utils.findRequiredViewAsType(source, R.id.tv_immediate_transfer_info, "field 'tv_immediate_transfer_info'", TextView.class);
    target.tv_immediate_transfer_b = Utils.findRequiredViewAsType(source, R.id.tv_immediate_transfer_b, "field 'tv_immediate_transfer_b'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_all_back, "method 'onClick'");
    view7f080153 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession; onClick also runs
    // its own isFastClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_immediate_transfer_select, "method 'onClick'");
    view7f080402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_immediate_submit, "method 'onClick'");
    view7f0803ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ImmediateTransferActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else is what makes a second unbind call throw.
    this.target = null;

    target.tv_all_middle = null;
    target.et_immediate_transfer_input = null;
    target.tv_immediate_transfer_use = null;
    target.et_immediate_transfer_phone = null;
    target.tv_immediate_transfer_info = null;
    target.tv_immediate_transfer_b = null;

    view7f080153.setOnClickListener(null);
    view7f080153 = null;
    view7f080402.setOnClickListener(null);
    view7f080402 = null;
    view7f0803ff.setOnClickListener(null);
    view7f0803ff = null;
  }
}
