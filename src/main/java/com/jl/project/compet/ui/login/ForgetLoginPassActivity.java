/*
 * Runs the reset-password screen: the user asks for a verification code for a phone number, then
 * submits the phone, the new password twice and the code. Clicks go through onClick, which
 * validates the input before sending either request. Both requests post through HttpUtils with
 * this activity as the callback, and onSuccess tells the replies apart by request code 338 or 339.
 * A successful code request starts the countdown timer, which locks the get-code button until it
 * finishes. A successful reset closes the screen. The timer is created in initView and cancelled
 * in onDestroy, so it cannot touch views after the activity is gone.
 */
package com.jl.project.compet.ui.login;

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
import com.jl.project.compet.ui.login.bean.GetCodeBean;
import com.jl.project.compet.ui.mine.bean.SettingPayWordBean;
import com.jl.project.compet.util.GsonUtil;
import com.jl.project.compet.util.L;
import com.jl.project.compet.util.ProgressDialog;
import com.jl.project.compet.util.T;
import com.jl.project.compet.util.TimeCompare;
import com.lzy.okgo.cache.CacheMode;

import java.util.HashMap;

/**
 * Acts as its own HttpCallBack, so every reply for both requests arrives in onSuccess below.
 */
public class ForgetLoginPassActivity extends BaseRetailActivity implements HttpCallBack {

    @BindView(R.id.tv_all_middle)
    TextView tv_all_middle;
    @BindView(R.id.et_forget_pass_first)
    EditText et_forget_pass_first;
    @BindView(R.id.et_forget_pass_second)
    EditText et_forget_pass_second;
    @BindView(R.id.et_forget_pass_phone)
    EditText et_forget_pass_phone;
    @BindView(R.id.et_forget_pass_code)
    EditText et_forget_pass_code;
    @BindView(R.id.tv_forget_pass_get)
    TextView tv_forget_pass_get;
    /**
     * Built in initView but started only after a successful 338 reply, so the first press of the
     * get-code button is never blocked.
     */
    private MyCountDownTimer myCountDownTimer;
    /**
     * Shared by both requests: shown before each post, handed to HttpUtils, and cancelled in the
     * matching onSuccess branch.
     */
    ProgressDialog progressDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_login_pass;
    }

    @Override
    protected void initView() {
        super.initView();
        tv_all_middle.setText("忘记密码");
        progressDialog = new ProgressDialog(this);
        // The timer runs 600000 ms in 1000 ms steps, so the button counts down for ten minutes
        // before it can be pressed again.
        myCountDownTimer = new MyCountDownTimer(600000, 1000);
    }

    /*获取验证码    手机端获取*/
    private void getCodeByphone() {
        // Sends only the phone field's text. onClick has already checked that text with
        // TimeCompare.isTelPhoneNumber before calling this method.
        progressDialog.loadShow();
        HashMap<String, String> headers = new HashMap<>();
        HashMap<String, String> params = new HashMap<>();
        params.put("Phone", et_forget_pass_phone.getText().toString());
        // Request code 338 is the key onSuccess switches on to route the reply back to the
        // get-code branch.
        HttpUtils.doPost(ForgetLoginPassActivity.this, 338, params, headers, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    /**
     * Posts the phone, both password entries and the code under request code 339. It is called
     * only after every check in onClick has passed, so Password and NewPassword are equal and each
     * is 6 to 13 characters long.
     */
    private void upadtePass() {
        progressDialog.loadShow();
        HashMap<String, String> headers = new HashMap<>();
        HashMap<String, String> params = new HashMap<>();
        params.put("Phone", et_forget_pass_phone.getText().toString());
        params.put("Password", et_forget_pass_first.getText().toString());
        params.put("NewPassword", et_forget_pass_second.getText().toString());
        params.put("Code", et_forget_pass_code.getText().toString());
        HttpUtils.doPost(ForgetLoginPassActivity.this, 339, params, headers, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void onSuccess(int requestCode, String jsonStr) {
        // A request code other than 338 or 339 matches no case and is ignored.
        switch (requestCode) {
            case 338: //获取验证码
                L.e("?????????\u83b7\u53d6\u9a8c\u8bc1\u7801      " + jsonStr);
                // The dialog is cancelled before the reply is parsed, so it closes whether or not
                // the code is 200.
                progressDialog.cancel();
                GetCodeBean getCodeBean = GsonUtil.toObj(jsonStr, GetCodeBean.class);
                // Only code 200 counts as success. On any other code, the server's error message
                // is shown and the button stays clickable because the timer never starts.
                if (getCodeBean.getCode() == 200) {
                    myCountDownTimer.start();
                } else {
                    T.show(ForgetLoginPassActivity.this, getCodeBean.getError().getMessage());
                }
                break;
            case 339: //忘记找回密码
                L.e("????????\u627e\u56de\u5bc6\u7801        " + jsonStr);
                progressDialog.cancel();
                SettingPayWordBean settingPayWordBean = GsonUtil.toObj(jsonStr, SettingPayWordBean.class);
                // On 200, a toast confirms the change and finish() returns to the previous screen.
                // On failure, the user stays on this screen to correct the input.
                if (settingPayWordBean.getCode() == 200) {
                    T.show(ForgetLoginPassActivity.this, "密码设置成功");
                    finish();
                } else {
                    T.show(ForgetLoginPassActivity.this, settingPayWordBean.getError().getMessage());
                }
                break;
        }
    }

    @Override
    public void showErrorMessage(String error) {

    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that happens before initView has run. Cancelling stops
        // pending ticks, so onTick and onFinish never touch views after the activity is gone.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    @OnClick({R.id.iv_all_back, R.id.tv_forget_pass_get, R.id.tv_forget_pass_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_all_back:
                finish();
                break;
            case R.id.tv_forget_pass_get:
                // An invalid phone number only shows a toast, and no request is sent.
                if (TimeCompare.isTelPhoneNumber(et_forget_pass_phone.getText().toString())) {
                    getCodeByphone();
                } else {
                    T.show(ForgetLoginPassActivity.this, "请输入正确的手机号");
                }
                break;
            case R.id.tv_forget_pass_save:
                // The checks run in order and stop at the first failure, so only one toast appears
                // per press. Lengths from 6 to 13 inclusive pass: "12345" fails the first check,
                // and a 14-character entry fails it too.
                if (et_forget_pass_first.getText().toString().length() < 6 || et_forget_pass_first.getText().toString().length() > 13) {
                    T.show(ForgetLoginPassActivity.this, "请输入6-13位密码");
                } else if (et_forget_pass_second.getText().toString().length() < 6 || et_forget_pass_second.getText().toString().length() > 13) {
                    T.show(ForgetLoginPassActivity.this, "请输入6-13位确认密码");
                } else if (!et_forget_pass_first.getText().toString().equals(et_forget_pass_second.getText().toString())) {
                    T.show(ForgetLoginPassActivity.this, "新密码两次输入不一致");
                } else if (!TimeCompare.isTelPhoneNumber(et_forget_pass_phone.getText().toString())) {
                    T.show(ForgetLoginPassActivity.this, "请输入正确的手机号");
                } else if (TextUtils.isEmpty(et_forget_pass_code.getText().toString())) {
                    T.show(ForgetLoginPassActivity.this, "请输入验证码");
                } else {
                    upadtePass();
                }
                break;
        }
    }

    /**
     * Locks the get-code button while it runs. Each tick sets the grey colour, disables clicks and
     * shows the seconds left, and onFinish restores the button.
     */
    private class MyCountDownTimer extends CountDownTimer {
        /**
         * @param millisInFuture    倒计时总时间（毫秒）
         * @param countDownInterval 每次回调的间隔（毫秒）
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tv_forget_pass_get.setTextColor(getResources().getColor(R.color.home_search_top));
            tv_forget_pass_get.setClickable(false);
            // Integer division drops the fraction: with 125400 ms left, the label reads
            // "125s重新获取".
            tv_forget_pass_get.setText(millisUntilFinished / 1000 + "s重新获取");
        }

        @Override
        public void onFinish() {
            // Restores the pink colour and clickability so that a new code can be requested.
            tv_forget_pass_get.setTextColor(getResources().getColor(R.color.home_all_pink));
            tv_forget_pass_get.setText("重新获取");
            tv_forget_pass_get.setClickable(true);
        }
    }


}
