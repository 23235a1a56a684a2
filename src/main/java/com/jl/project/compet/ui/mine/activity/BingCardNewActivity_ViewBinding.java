/*
 * Wires BingCardNewActivity's eight view fields and its three click targets (back, submit and the
 * code button) from the given root view. Each click is forwarded through a
 * DebouncingOnClickListener to target.onClick. unbind reverses this: it clears the fields,
 * detaches the listeners and forbids a second call.
 */
package com.jl.project.compet.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jl.project.compet.R;

public class BingCardNewActivity_ViewBinding implements Unbinder {
  private BingCardNewActivity target;

  private View viewLoginPassCode;
  private View viewBack;
  private View viewSubmit;

  public BingCardNewActivity_ViewBinding(BingCardNewActivity target) {
    // Convenience constructor that binds against the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BingCardNewActivity_ViewBinding(final BingCardNewActivity target, View source) {
    this.target = target;

    View view;
    // Lookups throw if an id is absent or has the wrong type; the quoted text labels the field in
    // that message.
    target.et_bing_card_name = Utils.findRequiredViewAsType(source, R.id.et_bing_card_name, "field 'et_bing_card_name'", EditText.class);
    target.tv_all_middle = Utils.findRequiredViewAsType(source, R.id.tv_all_middle, "field 'tv_all_middle'", TextView.class);
    target.et_bing_card_idcard = Utils.findRequiredViewAsType(source, R.id.et_bing_card_idcard, "field 'et_bing_card_idcard'", EditText.class);
    target.et_bing_card_number = Utils.findRequiredViewAsType(source, R.id.et_bing_card_number, "field 'et_bing_card_number'", EditText.class);
    target.et_bing_card_phone = Utils.findRequiredViewAsType(source, R.id.et_bing_card_phone, "field 'et_bing_card_phone'", EditText.class);
    // Looked up once, then cast into the field and used as a click target.
    view = Utils.findRequiredView(source, R.id.tv_login_pass_code, "field 'tv_login_pass_code' and method 'onClick'");
    target.tv_login_pass_code = Utils.castView(view, R.id.tv_login_pass_code, "field 'tv_login_pass_code'", TextView.class);
    viewLoginPassCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_bing_card_code = Utils.findRequiredViewAsType(source, R.id.et_bing_card_code, "field 'et_bing_card_code'", EditText.class);
    target.et_bing_card_kai = Utils.findRequiredViewAsType(source, R.id.et_bing_card_kai, "field 'et_bing_card_kai'", EditText.class);
    // The back and submit views have no field, so only these members keep them for unbind.
    view = Utils.findRequiredView(source, R.id.iv_all_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bing_card_submit, "method 'onClick'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BingCardNewActivity target = this.target;
    // Clearing target first makes a repeat call fail with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_bing_card_name = null;
    target.tv_all_middle = null;
    target.et_bing_card_idcard = null;
    target.et_bing_card_number = null;
    target.et_bing_card_phone = null;
    target.tv_login_pass_code = null;
    target.et_bing_card_code = null;
    target.et_bing_card_kai = null;

    // Removing the listeners releases the activity they captured.
    viewLoginPassCode.setOnClickListener(null);
    viewLoginPassCode = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
