/*
 * Connects CashApplactionActivity's annotated fields and its onClick handler to the views of its
 * layout, and disconnects them again. The constructor looks each field's view up by id in the
 * source view and stores it in the target. It then gives five clickable views a
 * DebouncingOnClickListener that forwards to target.onClick, keeping each of those views in a
 * field of its own. unbind works only once: it clears the target, nulls every bound field and
 * removes the five listeners through the kept views.
 */
package com.jl.project.compet.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jl.project.compet.R;

public class CashApplactionActivity_ViewBinding implements Unbinder {
  private CashApplactionActivity target;

  private View view7f080153;

  private View view7f0801b9;

  private View view7f0801b6;

  private View view7f0801b5;

  private View view7f0801b7;

  /**
   * Uses the window's decor view as the root, so ids anywhere in the activity's content are found.
   */
  public CashApplactionActivity_ViewBinding(CashApplactionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CashApplactionActivity_ViewBinding(final CashApplactionActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredViewAsType throws if the id is missing or the view has a different
    // type. The quoted description names the field in that error.
    target.tv_all_middle = Utils.findRequiredViewAsType(source, R.id.tv_all_middle, "field 'tv_all_middle'", TextView.class);
    target.li_cash_wechat = Utils.findRequiredViewAsType(source, R.id.li_cash_wechat, "field 'li_cash_wechat'", LinearLayout.class);
    target.li_case_ali = Utils.findRequiredViewAsType(source, R.id.li_case_ali, "field 'li_case_ali'", LinearLayout.class);
    target.li_cash_card = Utils.findRequiredViewAsType(source, R.id.li_cash_card, "field 'li_cash_card'", LinearLayout.class);
    target.et_cash_input = Utils.findRequiredViewAsType(source, R.id.et_cash_input, "field 'et_cash_input'", EditText.class);
    target.tv_cash_application_can = Utils.findRequiredViewAsType(source, R.id.tv_cash_application_can, "field 'tv_cash_application_can'", TextView.class);
    target.iv_cash_card = Utils.findRequiredViewAsType(source, R.id.iv_cash_card, "field 'iv_cash_card'", ImageView.class);
    target.iv_cash_ali = Utils.findRequiredViewAsType(source, R.id.iv_cash_ali, "field 'iv_cash_ali'", ImageView.class);
    target.ic_cash_wechat = Utils.findRequiredViewAsType(source, R.id.ic_cash_wechat, "field 'ic_cash_wechat'", ImageView.class);
    target.et_cash_card_name = Utils.findRequiredViewAsType(source, R.id.et_cash_card_name, "field 'et_cash_card_name'", EditText.class);
    target.et_cash_card_cardnumber = Utils.findRequiredViewAsType(source, R.id.et_cash_card_cardnumber, "field 'et_cash_card_cardnumber'", EditText.class);
    target.et_cash_card_cardkai = Utils.findRequiredViewAsType(source, R.id.et_cash_card_cardkai, "field 'et_cash_card_cardkai'", EditText.class);
    target.et_cash_card_phone = Utils.findRequiredViewAsType(source, R.id.et_cash_card_phone, "field 'et_cash_card_phone'", EditText.class);
    target.et_cash_ali_account = Utils.findRequiredViewAsType(source, R.id.et_cash_ali_account, "field 'et_cash_ali_account'", EditText.class);
    target.et_cash_ali_name = Utils.findRequiredViewAsType(source, R.id.et_cash_ali_name, "field 'et_cash_ali_name'", EditText.class);
    target.et_cash_ali_phone = Utils.findRequiredViewAsType(source, R.id.et_cash_ali_phone, "field 'et_cash_ali_phone'", EditText.class);
    target.et_cash_wechat_account = Utils.findRequiredViewAsType(source, R.id.et_cash_wechat_account, "field 'et_cash_wechat_account'", EditText.class);
    target.et_cash_wechat_name = Utils.findRequiredViewAsType(source, R.id.et_cash_wechat_name, "field 'et_cash_wechat_name'", EditText.class);
    target.et_cash_wechat_phone = Utils.findRequiredViewAsType(source, R.id.et_cash_wechat_phone, "field 'et_cash_wechat_phone'", EditText.class);
    target.et_cash_card_kaihu = Utils.findRequiredViewAsType(source, R.id.et_cash_card_kaihu, "field 'et_cash_card_kaihu'", EditText.class);
    // The view is kept in its own field before the listener is set, so unbind can later remove the
    // listener from the same view.
    view = Utils.findRequiredView(source, R.id.iv_all_back, "method 'onClick'");
    view7f080153 = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier click is
    // still being handled. The activity also runs its own isFastClick check on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The submit row goes to the same onClick as the others. onClick switches on the view id to
    // run the validation path.
    view = Utils.findRequiredView(source, R.id.li_cash_submit, "method 'onClick'");
    view7f0801b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three channel rows share the single onClick method. It tells them apart by v.getId() and
    // sets type accordingly.
    view = Utils.findRequiredView(source, R.id.li_cash_application_card, "method 'onClick'");
    view7f0801b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_cash_application_ali, "method 'onClick'");
    view7f0801b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_cash_application_wechat, "method 'onClick'");
    view7f0801b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is taken so the target can be cleared before the fields are nulled. A second
    // call finds null and throws IllegalStateException.
    CashApplactionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, any code in the activity that reads these fields, such as onSuccess
    // filling the inputs, gets null.
    target.tv_all_middle = null;
    target.li_cash_wechat = null;
    target.li_case_ali = null;
    target.li_cash_card = null;
    target.et_cash_input = null;
    target.tv_cash_application_can = null;
    target.iv_cash_card = null;
    target.iv_cash_ali = null;
    target.ic_cash_wechat = null;
    target.et_cash_card_name = null;
    target.et_cash_card_cardnumber = null;
    target.et_cash_card_cardkai = null;
    target.et_cash_card_phone = null;
    target.et_cash_ali_account = null;
    target.et_cash_ali_name = null;
    target.et_cash_ali_phone = null;
    target.et_cash_wechat_account = null;
    target.et_cash_wechat_name = null;
    target.et_cash_wechat_phone = null;
    target.et_cash_card_kaihu = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // anonymous listener objects, which hold the target.
    view7f080153.setOnClickListener(null);
    view7f080153 = null;
    view7f0801b9.setOnClickListener(null);
    view7f0801b9 = null;
    view7f0801b6.setOnClickListener(null);
    view7f0801b6 = null;
    view7f0801b5.setOnClickListener(null);
    view7f0801b5 = null;
    view7f0801b7.setOnClickListener(null);
    view7f0801b7 = null;
  }
}
