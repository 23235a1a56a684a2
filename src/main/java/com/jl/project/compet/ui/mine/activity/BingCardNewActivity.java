/*
 * Runs the bank-card binding form on the activity_bing_card_new layout: the user fills in name,
 * ID, card number, phone, bank name and SMS code, asks for a code, then submits. getSMScode and
 * bingData both post through HttpUtils.doPost with this activity as the callback, and onSuccess
 * picks its branch from the request code: 293 for the SMS step and 358 for binding. The seqNo
 * saved from a successful SMS reply goes out as SMSNo with the bind request, and the same reply
 * starts a one-minute countdown on the code button.
 */
package com.jl.project.compet.ui.mine.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jl.project.compet.R;
import com.jl.project.compet.api.HttpCallBack;
import com.jl.project.compet.api.HttpUtils;
import com.jl.project.compet.base.BaseRetailActivity;
import com.jl.project.compet.ui.mine.bean.BingCardSmsBean;
import com.jl.project.compet.ui.mine.bean.BingSuccessBean;
import com.jl.project.compet.util.GsonUtil;
import com.jl.project.compet.util.L;
import com.jl.project.compet.util.ProgressDialog;
import com.jl.project.compet.util.SP;
import com.jl.project.compet.util.SpContent;
import com.jl.project.compet.util.T;
import com.jl.project.compet.util.TimeCompare;
import com.lzy.okgo.cache.CacheMode;

import java.util.HashMap;
import java.util.Map;

public class BingCardNewActivity extends BaseRetailActivity implements HttpCallBack {
    @BindView(R.id.et_bing_card_name)
    EditText et_bing_card_name;
    @BindView(R.id.tv_all_middle)
    TextView tv_all_middle;
    @BindView(R.id.et_bing_card_idcard)
    EditText et_bing_card_idcard;
    @BindView(R.id.et_bing_card_number)
    EditText et_bing_card_number;
    @BindView(R.id.et_bing_card_phone)
    EditText et_bing_card_phone;
    @BindView(R.id.tv_login_pass_code)
    TextView tv_login_pass_code;
    @BindView(R.id.et_bing_card_code)
    EditText et_bing_card_code;
    @BindView(R.id.et_bing_card_kai)
    EditText et_bing_card_kai;
    /**
     * Built in initView, shown by loadShow before each post and cancelled in onSuccess.
     */
    ProgressDialog progressDialog;
    /**
     * Started only after a successful SMS reply and cancelled in onDestroy.
     */
    private MyCountDownTimer myCountDownTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bing_card_new;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fills the name and ID card fields from SP only when the name box is empty, so a resume
        // never overwrites the user's edits; a missing stored value reads as "".
        if (et_bing_card_name.getText().toString().equals("")) {
            String realname = SP.get(this, SpContent.UserRealName, "") + "";
            String idcard = SP.get(this, SpContent.UserIdCard, "") + "";
            et_bing_card_name.setText(realname);
            et_bing_card_idcard.setText(idcard);
        }
    }

    /**
     * 初始化View
     */
    @Override
    protected void initView() {
        super.initView();
        tv_all_middle.setText("绑定银行卡");
        progressDialog = new ProgressDialog(this);
        // Runs for 60 seconds in one-second steps.
        myCountDownTimer = new MyCountDownTimer(60000, 1000);
    }

    // 获取验证码

    private void getSMScode() {
        // The loading dialog is also handed to doPost along with the request.
        progressDialog.loadShow();
        Map<String, String> map = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        map.put("CardNo", et_bing_card_number.getText().toString());
        map.put("PhoneNumber", et_bing_card_phone.getText().toString());
        map.put("RealName", et_bing_card_name.getText().toString());
        map.put("IDCard", et_bing_card_idcard.getText().toString());

        // 293 is the request code onSuccess matches in order to decode a BingCardSmsBean.
        HttpUtils.doPost(this, 293, map, headers, CacheMode.NO_CACHE, true, this,progressDialog);
    }

    // 开始绑卡


    String seqNo = "";

    private void bingData() {
        progressDialog.loadShow();
        Map<String, String> map = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        map.put("CardNo", et_bing_card_number.getText().toString());
        map.put("PhoneNumber", et_bing_card_phone.getText().toString());
        map.put("RealName", et_bing_card_name.getText().toString());
        map.put("IDCard", et_bing_card_idcard.getText().toString());
        map.put("SMSCode", et_bing_card_code.getText().toString());
        // Pairs the typed code with the sequence number from the SMS reply.
        map.put("SMSNo", seqNo);
        map.put("IsDefault", "false");
        map.put("BankFullName", et_bing_card_kai.getText().toString());
        // This form posts the bind under request code 358, and onSuccess handles that code rather
        // than 294.
        HttpUtils.doPost(this, 358, map, headers, CacheMode.NO_CACHE, true, this,progressDialog);
    }

    @Override
    public void showErrorMessage(String message) {

    }

    @Override
    public void onSuccess(int t, String data) {
        switch (t) {
            case 293:
                progressDialog.cancel();
                L.e("????????????发送绑卡信息       " + data);
                BingCardSmsBean smsBean = GsonUtil.toObj(data, BingCardSmsBean.class);
                // Success means code 200 only; on any other code the error message is shown and
                // neither seqNo nor the timer changes.
                if (smsBean.getCode() == 200) {
                    seqNo = smsBean.getData().getSeqNo();
                    myCountDownTimer.start();
                } else {
                    T.show(this, smsBean.getError().getMessage());
                }
                break;
            case 358:
                L.e("????????????绑卡        " + data);
                progressDialog.cancel();
                BingSuccessBean bingSuccessBean = GsonUtil.toObj(data, BingSuccessBean.class);
                // On 200 the activity finishes; on failure the form stays filled for another try.
                if (bingSuccessBean.getCode() == 200) {
                    T.show(this, "绑定成功");
                    finish();
                } else {
                    T.show(this, bingSuccessBean.getError().getMessage());
                }
                break;
        }
    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown before teardown so its callbacks stop updating views; the field is
        // null if initView never ran.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
        super.onDestroy();
    }




    @OnClick({R.id.iv_all_back, R.id.tv_bing_card_submit, R.id.tv_login_pass_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_all_back:
                finish();
                break;
            case R.id.tv_bing_card_submit:
                //开始绑卡
                if (!TimeCompare.isFastClick()) {
                    if (TextUtils.isEmpty(et_bing_card_name.getText().toString())) {
                        T.show(this, "请输入姓名");
                    } else if (!TimeCompare.isLegalId(et_bing_card_idcard.getText().toString())) {
                        T.show(this, "请输入正确的身份证");
                    } else if (TextUtils.isEmpty(et_bing_card_number.getText().toString())) {
                        T.show(this, "请输入卡号");
                    } else if (!TimeCompare.isTelPhoneNumber(et_bing_card_phone.getText().toString())) {
                        T.show(this, "请输入正确的手机号");
                    } else {
                        bingData();
                    }
                }
                break;
            case R.id.tv_login_pass_code:
                //获取验证码
                if (!TimeCompare.isFastClick()) {
                    if (TextUtils.isEmpty(et_bing_card_name.getText().toString())) {
                        T.show(this, "请输入姓名");
                    } else if (!TimeCompare.isLegalId(et_bing_card_idcard.getText().toString())) {
                        T.show(this, "请输入正确的身份证");
                    } else if (TextUtils.isEmpty(et_bing_card_number.getText().toString())) {
                        T.show(this, "请输入卡号");
                    } else if (!TimeCompare.isTelPhoneNumber(et_bing_card_phone.getText().toString())) {
                        T.show(this, "请输入正确的手机号");
                    } else {
                        getSMScode();
                    }
                }
                break;
        }
    }

    // 倒计时类
    private class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Each tick reapplies the pink colour and disables the button; for example, 31500 ms
            // left shows 31s.
            tv_login_pass_code.setTextColor(getResources().getColor(R.color.home_all_pink));
            tv_login_pass_code.setClickable(false);
            tv_login_pass_code.setText(millisUntilFinished / 1000 + "s后重新获取");
        }

        @Override
        public void onFinish() {
            // After the minute the button reads as a retry and accepts taps again.
            tv_login_pass_code.setText("重新获取验证码");
            tv_login_pass_code.setClickable(true);
        }
    }
}
