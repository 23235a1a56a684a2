/*
 * Collects a payment password for a given amount in a centered popup and hands the typed text to
 * SignListener. init binds the fields and handlers via ButterKnife, focuses the password field and
 * shows the amount. The close icon dismisses, the forget link opens ForgetPayWordActivity and
 * dismisses, and the pay button reports the password without dismissing.
 */
package com.jl.project.compet.ui.homePage.util;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jl.project.compet.R;
import com.jl.project.compet.ui.mine.activity.ForgetPayWordActivity;
import com.lxj.xpopup.core.CenterPopupView;

public class PayInputXpopup extends CenterPopupView {
    Activity activity;
    /**
     * Amount shown to the user, stored as a double; it is only formatted for display and never
     * passed to the listener.
     */
    double PayPrice;
    private SignListener listener;

    public interface SignListener {
        void onClick(String pwd);
    }

    @BindView(R.id.pet_pay_input_edittext)
    PwdEditText pet_pay_input_edittext;

    @BindView(R.id.tv_pay_input_money)
    TextView tv_pay_input_money;

    public PayInputXpopup(Activity context, double payPrice, SignListener listener) {
        super(context);
        this.activity = context;
        this.listener = listener;
        PayPrice = payPrice;
    }

    @Override
    protected void init() {
        super.init();
        ButterKnife.bind(this);
        pet_pay_input_edittext.requestFocus();
        // Formats to two decimals after a yen sign, so 12.5 becomes ￥12.50 and 3.456 becomes
        // ￥3.46.
        tv_pay_input_money.setText("￥" + String.format("%.2f", PayPrice));
    }

    @OnClick({R.id.iv_pay_input_cancel, R.id.tv_pay_input_forget, R.id.tv_pay_input_now})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_pay_input_cancel:
                dismiss();
                break;
            case R.id.tv_pay_input_forget:
                activity.startActivity(new Intent(activity, ForgetPayWordActivity.class));
                dismiss();
                break;
            case R.id.tv_pay_input_now:
                listener.onClick(pet_pay_input_edittext.getText().toString());
                break;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.item_pay_input_tips;
    }
}
