/*
 * Lets the user bind a phone number, or replace the stored one, by requesting a verification code
 * and then submitting the number with that code. initView picks the heading from the phone saved
 * in SP and builds the progress dialog and a 600-second countdown. onClick validates the input and
 * calls getCodeByPhone or bindingPhone, which post with request codes 256 and 119. onSuccess
 * switches on those same codes: code 200 for the code request starts the countdown, and code 200
 * for the bind saves the new number to SP and closes the screen. onDestroy cancels the countdown
 * so it stops updating views.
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
import com.jl.project.compet.ui.login.bean.GetCodeBean;
import com.jl.project.compet.ui.mine.bean.UploadSuccessBean;
import com.jl.project.compet.util.GsonUtil;
import com.jl.project.compet.util.L;
import com.jl.project.compet.util.ProgressDialog;
import com.jl.project.compet.util.SP;
import com.jl.project.compet.util.SpContent;
import com.jl.project.compet.util.T;
import com.jl.project.compet.util.TimeCompare;
import com.lzy.okgo.cache.CacheMode;

import java.util.HashMap;

/**
 * 更改绑定手机号
 */
public class BindingPhoneActivity extends BaseRetailActivity implements HttpCallBack {

    @BindView(R.id.et_binding_phone_phone)
    EditText et_binding_phone_phone;
    @BindView(R.id.et_binding_phone_code)
    EditText et_binding_phone_code;

    @BindView(R.id.tv_binding_phone_code)
    TextView tv_binding_phone_code;
    @BindView(R.id.tv_binding_top_name)
    TextView tv_binding_top_name;
    @BindView(R.id.tv_binding_top_title)
    TextView tv_binding_top_title;

    ProgressDialog progressDialog;

    @Override
    protected void onDestroy() {
        // The timer is created in initView, so this null check covers destruction before initView
        // has run.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_binding_phone;
    }

    @Override
    protected void initView() {
        super.initView();
        progressDialog = new ProgressDialog(this);
        // 600000 ms with 1000 ms ticks gives about 600 seconds of countdown and one label update
        // per second.
        myCountDownTimer = new MyCountDownTimer(600000, 1000);

        // Concatenating with "" turns SP's returned value into a String. A stored number selects
        // the change-number heading; otherwise the first-time binding heading is shown.
        phone = SP.get(BindingPhoneActivity.this, SpContent.UserPhone, "") + "";
        if (phone.equals("")) {
            tv_binding_top_name.setText("绑定手机号");
            tv_binding_top_title.setText("请输入需要绑定的手机号");
        } else {
            tv_binding_top_name.setText("手机号更换绑定");
            tv_binding_top_title.setText("请输入新的手机号");
        }
    }

    private MyCountDownTimer myCountDownTimer;
    String phone = "";

    /**
     * Sends the number and code exactly as typed, with InviterCode always empty. onClick has
     * already checked the number format and that the code is not empty.
     */
    private void bindingPhone() {
        progressDialog.loadShow();
        HashMap<String, String> headers = new HashMap<>();
        HashMap<String, String> params = new HashMap<>();
        params.put("PhoneNumber", et_binding_phone_phone.getText().toString());
        params.put("InviterCode", "");
        params.put("PhoneCode", et_binding_phone_code.getText().toString());
        // The request code 119 is the value onSuccess switches on to pick the bind branch;
        // getCodeByPhone uses 256 the same way.
        HttpUtils.doPost(this, 119, params, headers, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    private void getCodeByPhone() {
        progressDialog.loadShow();
        HashMap<String, String> headers = new HashMap<>();
        HashMap<String, String> params = new HashMap<>();
        params.put("PhoneNumber", et_binding_phone_phone.getText().toString());
        HttpUtils.doPost(this, 256, params, headers, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void showErrorMessage(String msg) {

    }

    @Override
    public void onSuccess(int requestCode, String dataResult) {
        switch (requestCode) {
            case 256:
                L.e("???????????????    获取验证码    " + dataResult);
                // The dialog is cancelled before parsing, so it closes whether the reply reports
                // success or an error.
                progressDialog.cancel();
                GetCodeBean getCodeBean = GsonUtil.toObj(dataResult, GetCodeBean.class);
                if (getCodeBean.getCode() == 200) {
                    // The countdown starts only after code 200, so a failed request leaves the
                    // code button clickable for another try.
                    myCountDownTimer.start();
                } else {
                    T.show(this, getCodeBean.getError().getMessage());
                }
                break;
            case 119:
                L.e("???????????绑定新手机       " + dataResult);
                progressDialog.cancel();
                UploadSuccessBean uploadSuccessBean = GsonUtil.toObj(dataResult, UploadSuccessBean.class);
                if (uploadSuccessBean.getCode() == 200) {
                    T.show(this, "手机号绑定成功");
                    // Saving the new number means the next visit to this screen shows the
                    // change-number heading.
                    SP.put(BindingPhoneActivity.this, SpContent.UserPhone, et_binding_phone_phone.getText().toString());
                    finish();
                } else {
                    T.show(this, uploadSuccessBean.getError().getMessage());
                }
                break;
        }
    }

    @OnClick({R.id.iv_all_back, R.id.tv_binding_phone_bind, R.id.tv_binding_phone_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_all_back:
                finish();
                break;
            case R.id.tv_binding_phone_code:
                // isFastClick turns rapid repeated taps into no-ops, on top of the binding's
                // debounce.
                if (TimeCompare.isFastClick())
                    break;
                if (!TimeCompare.isTelPhoneNumber(et_binding_phone_phone.getText().toString())) {
                    T.show(this, "请输入正确的手机号");
                    break;
                }
                getCodeByPhone();
                break;
            case R.id.tv_binding_phone_bind:
                if (TimeCompare.isFastClick())
                    break;
                if (!TimeCompare.isTelPhoneNumber(et_binding_phone_phone.getText().toString())) {
                    T.show(this, "请输入正确的手机号");
                    break;
                }
                if (TextUtils.isEmpty(et_binding_phone_code.getText().toString())) {
                    T.show(this, "请输入验证码");
                    break;
                }
                bindingPhone();
                break;
        }
    }

    private class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tv_binding_phone_code.setTextColor(getResources().getColor(R.color.login_text));
            tv_binding_phone_code.setClickable(false);
            tv_binding_phone_code.setText(millisUntilFinished / 1000 + "s后重新获取");
        }

        @Override
        public void onFinish() {
            tv_binding_phone_code.setTextColor(getResources().getColor(R.color.home_all_pink));
            tv_binding_phone_code.setText("重新获取验证码");
            tv_binding_phone_code.setClickable(true);
        }
    }
}
