/*
 * Shows a centered notice of the user's stored real name and ID-card number before a bank-card
 * payment; a single button closes it. onCreate reads both values from SP, passes the card number
 * through TimeCompare.replaceCard and writes the combined sentence into the title view. onClick
 * dismisses only for the submit button.
 */
package com.jl.project.compet.ui.homePage.util;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jl.project.compet.R;
import com.jl.project.compet.util.SP;
import com.jl.project.compet.util.SpContent;
import com.jl.project.compet.util.TimeCompare;
import com.lxj.xpopup.core.CenterPopupView;

public class PayInformationXpopup extends CenterPopupView implements View.OnClickListener {

    TextView tv_pay_information_submit, tv_information_show_title;

    public PayInformationXpopup(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_pay_information_submit = findViewById(R.id.tv_pay_information_submit);
        tv_information_show_title = findViewById(R.id.tv_information_show_title);
        tv_pay_information_submit.setOnClickListener(this);
        // Appending an empty string turns whatever SP.get returns into a String; a missing key
        // yields the empty default.
        String name = SP.get(getContext(), SpContent.UserRealName, "") + "";
        String card = SP.get(getContext(), SpContent.UserIdCard, "") + "";
        String information = "您当前的实名认证信息" + name + ",身份证号为" + TimeCompare.replaceCard(card) + ",使用银行卡支付的时候请确认使用该信息进行认证支付";
        tv_information_show_title.setText(information);
    }


    @Override
    public void onClick(View view) {
        if (view == tv_pay_information_submit) {
            dismiss();
        }
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.item_pay_information_show;
    }
}
