/*
 * Connects WithdrawalOnlineNewActivity to its views. The constructor looks up each view by id,
 * stores it in the activity's field, and gives the four clickable views listeners that call the
 * activity's onClick. unbind reverses this by nulling the fields and removing the listeners, and
 * it may run only once per binding.
 */
package com.jl.project.compet.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jl.project.compet.R;

/**
 * Keeps the target and the four click views so unbind can detach their listeners.
 */
public class WithdrawalOnlineNewActivity_ViewBinding implements Unbinder {
  private WithdrawalOnlineNewActivity target;

  private View tvLoginPassCodeView;
  private View ivAllBackView;
  private View tvWithdrawalCreateSubmitView;
  private View liWithdrawableSelectView;

  /**
   * Searches the window's decor view, so the activity's layout must already be set when this runs.
   */
  public WithdrawalOnlineNewActivity_ViewBinding(WithdrawalOnlineNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalOnlineNewActivity_ViewBinding(final WithdrawalOnlineNewActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // mismatch fails here rather than later.
    target.tv_withdrawal_create_bank = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_create_bank, "field 'tv_withdrawal_create_bank'", TextView.class);
    target.tv_withdraw_create_phone = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_create_phone, "field 'tv_withdraw_create_phone'", TextView.class);
    target.tv_all_middle = Utils.findRequiredViewAsType(source, R.id.tv_all_middle, "field 'tv_all_middle'", TextView.class);
    target.tv_withdraw_create_config = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_create_config, "field 'tv_withdraw_create_config'", TextView.class);
    target.et_withdraw_create_name = Utils.findRequiredViewAsType(source, R.id.et_withdraw_create_name, "field 'et_withdraw_create_name'", EditText.class);
    target.et_withdraw_create_code = Utils.findRequiredViewAsType(source, R.id.et_withdraw_create_code, "field 'et_withdraw_create_code'", EditText.class);
    // One lookup serves as both the tv_login_pass_code field and a click target.
    view = Utils.findRequiredView(source, R.id.tv_login_pass_code, "field 'tv_login_pass_code' and method 'onClick'");
    target.tv_login_pass_code = Utils.castView(view, R.id.tv_login_pass_code, "field 'tv_login_pass_code'", TextView.class);
    tvLoginPassCodeView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its posted reset runs. This adds
    // to the activity's own isFastClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_withdraw_pic = Utils.findRequiredViewAsType(source, R.id.iv_withdraw_pic, "field 'iv_withdraw_pic'", ImageView.class);
    // The back, submit and select views have no fields in the activity. They are kept here only so
    // their listeners can be removed.
    view = Utils.findRequiredView(source, R.id.iv_all_back, "method 'onClick'");
    ivAllBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdrawal_create_submit, "method 'onClick'");
    tvWithdrawalCreateSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_withdrawable_select, "method 'onClick'");
    liWithdrawableSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawalOnlineNewActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_withdrawal_create_bank = null;
    target.tv_withdraw_create_phone = null;
    target.tv_all_middle = null;
    target.tv_withdraw_create_config = null;
    target.et_withdraw_create_name = null;
    target.et_withdraw_create_code = null;
    target.tv_login_pass_code = null;
    target.iv_withdraw_pic = null;

    // Removing the listeners drops the references they hold to the activity.
    tvLoginPassCodeView.setOnClickListener(null);
    tvLoginPassCodeView = null;
    ivAllBackView.setOnClickListener(null);
    ivAllBackView = null;
    tvWithdrawalCreateSubmitView.setOnClickListener(null);
    tvWithdrawalCreateSubmitView = null;
    liWithdrawableSelectView.setOnClickListener(null);
    liWithdrawableSelectView = null;
  }
}
