/*
 * Runs the second login step: the user enters the code sent to the phone number passed in the
 * intent, and a chain of requests logs them in. Submitting a 4-character code posts request 37 for
 * a token. On success, the token is stored and request 38 fetches the profile, whose fields go
 * into SP storage along with the login flag. Requests 146, which uploads a push registration id,
 * and 114, which fetches linked chat accounts, then follow. Reply 114 stores the account pair and
 * finishes with result 1 and change=yes, while a back press returns change=no. A 60-second timer
 * started on entry locks the resend label.
 */
package com.jl.project.compet.ui.login;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.jl.project.compet.R;
import com.jl.project.compet.api.HttpCallBack;
import com.jl.project.compet.api.HttpUtils;
import com.jl.project.compet.base.BaseRetailActivity;
import com.jl.project.compet.ui.login.bean.GetCodeBean;
import com.jl.project.compet.ui.login.bean.GetTokenBean;
import com.jl.project.compet.ui.login.bean.LoginChatBean;
import com.jl.project.compet.ui.login.bean.UserInfoBean;
import com.jl.project.compet.util.GsonUtil;
import com.jl.project.compet.util.L;
import com.jl.project.compet.util.ProgressDialog;
import com.jl.project.compet.util.SP;
import com.jl.project.compet.util.SpContent;
import com.jl.project.compet.util.T;
import com.jl.project.compet.util.TimeCompare;
import com.jl.project.compet.util.VerCodeInputView;
import com.lzy.okgo.cache.CacheMode;

import java.util.HashMap;

public class InputVeriCodeActivity extends BaseRetailActivity implements HttpCallBack {
    @BindView(R.id.vv_input_code)
    VerCodeInputView vv_input_code;
    @BindView(R.id.tv_input_code_number)
    TextView tv_input_code_number;
    @BindView(R.id.tv_input_veri_code_second)
    TextView tv_input_veri_code_second;
    /**
     * Filled from the "phoneNumber" intent extra in initView and sent with both the resend request
     * and the token request.
     */
    String phoneNumber = "";
    private MyCountDownTimer myCountDownTimer;
    /**
     * Set only when VerCodeInputView reports a completed entry. Until then it stays "", so submit
     * fails the length check and shows a toast.
     */
    String sms_content = "";
    ProgressDialog progressDialog;
    /**
     * The request code that onActivityResult reacts to.
     */
    public static final int FILECHOOSER_RESULTCODE_ADDRESS_ENT = 1;
    /**
     * Copied from the profile reply in case 38.
     */
    boolean isNoPwd;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_input_veri_code;
    }

    @Override
    protected void initView() {
        super.initView();
        progressDialog = new ProgressDialog(this);
        phoneNumber = getIntent().getStringExtra("phoneNumber");
        // 60000 ms in 1000 ms steps. It starts at once, so the resend label is locked for a minute
        // as soon as the screen opens.
        myCountDownTimer = new MyCountDownTimer(60000, 1000);
        tv_input_code_number.setText("短信已发送 +" + getIntent().getStringExtra("phoneNumber"));
        myCountDownTimer.start();
        // Each completed entry overwrites sms_content. Submit reads whatever value was stored
        // last.
        vv_input_code.setOnCompleteListener(new VerCodeInputView.OnCompleteListener() {
            @Override
            public void onComplete(String content) {
                sms_content = content;
            }
        });
    }

    /*获取token*/
    private void uploadByCode(String content) {
        progressDialog.loadShow();
        HashMap<String, String> headers = new HashMap<>();
        HashMap<String, String> params = new HashMap<>();
        // The phone comes from the intent, not from an input field, so this screen cannot change
        // which number logs in.
        params.put("PhoneNumber", phoneNumber);
        params.put("PhoneCode", content);
        // The dialog shown here is closed in case 37 only on failure. On success it stays up through the
        // profile request and is closed in case 38.
        HttpUtils.doPost(InputVeriCodeActivity.this, 37, params, headers, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    /*获取验证码    手机端获取*/
    private void getCodeByPhone() {
        progressDialog.loadShow();
        HashMap<String, String> headers = new HashMap<>();
        HashMap<String, String> params = new HashMap<>();
        params.put("PhoneNumber", phoneNumber);
        HttpUtils.doPost(InputVeriCodeActivity.this, 36, params, headers, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    /*获取用户信息*/
    private void getUserInfo() {
        // Called only from case 37, after the token has been saved. It receives the dialog that is
        // still showing, so case 38 is what closes it.
        HashMap<String, String> params = new HashMap<>();
        HttpUtils.doGet(InputVeriCodeActivity.this, 38, params, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    private void getChatData() {
        // Called from case 38. Its reply in case 114 is what finally closes this screen.
        HashMap<String, String> params = new HashMap<>();
        HttpUtils.doGet(InputVeriCodeActivity.this, 114, params, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    /*上传极光推送Id*/
    private void upJupshData() {
        // Prefers the registration id saved under SpContent.REGISTERID and falls back to
        // JPushInterface.getRegistrationID when that value is empty.
        String jupshId = "" + SP.get(InputVeriCodeActivity.this, SpContent.REGISTERID, "");
        if (jupshId == null || jupshId.equals("")) {
            jupshId = JPushInterface.getRegistrationID(getApplicationContext());
        }
        HashMap<String, String> headers = new HashMap<>();
        HashMap<String, String> params = new HashMap<>();
        params.put("jpushid", jupshId);
        // The reply arrives in case 146, where it is only logged, so a failed upload does not
        // affect the login flow.
        HttpUtils.doPost(InputVeriCodeActivity.this, 146, headers, params, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void onSuccess(int requestCode, String jsonStr) {
        // Each request's follow-up is chosen here by request code, which is how 37 leads to 38,
        // and 38 leads to 146 and 114.
        switch (requestCode) {
            case 36://获取验证码
                L.e("???????????????    \u83b7\u53d6\u9a8c\u8bc1\u7801    " + jsonStr);
                progressDialog.cancel();
                GetCodeBean getCodeBean = GsonUtil.toObj(jsonStr, GetCodeBean.class);
                if (getCodeBean.getCode() == 200) {
                    myCountDownTimer.start();
                } else {
                    T.show(InputVeriCodeActivity.this, getCodeBean.getError().getMessage());
                }
                break;
            case 114://获取聊天信息
                L.e("????????????\u83b7\u53d6\u804a\u5929\u4fe1\u606f      " + jsonStr);
                LoginChatBean loginChatBean = GsonUtil.toObj(jsonStr, LoginChatBean.class);
                if (loginChatBean.getCode() == 200) {
                    // Only entries with third-party type 1 are acted on. If both OpenID and
                    // UnionID are non-empty they are stored, otherwise both keys are set to "".
                    // Either way, the screen returns result 1 with change=yes and finishes. If no
                    // entry has type 1, nothing is stored and the screen stays open.
                    for (int i = 0; i < loginChatBean.getData().size(); i++) {
                        if (loginChatBean.getData().get(i).getThirdPartType() == 1) {
                            if (!TextUtils.isEmpty(loginChatBean.getData().get(i).getOpenID()) && !TextUtils.isEmpty(loginChatBean.getData().get(i).getUnionID())) {
                                SP.put(InputVeriCodeActivity.this, SpContent.UserAccount, "" + loginChatBean.getData().get(i).getOpenID());
                                SP.put(InputVeriCodeActivity.this, SpContent.UserAccountPass, "" + loginChatBean.getData().get(i).getUnionID());
                                Intent intent = new Intent();
                                intent.putExtra("change", "yes");
                                setResult(1, intent);
                                finish();
                            } else {
                                SP.put(InputVeriCodeActivity.this, SpContent.UserAccount, "");
                                SP.put(InputVeriCodeActivity.this, SpContent.UserAccountPass, "");
                                Intent intent = new Intent();
                                intent.putExtra("change", "yes");
                                setResult(1, intent);
                                finish();
                            }
                        }
                    }

                } else {
                    T.show(InputVeriCodeActivity.this, loginChatBean.getError().getMessage());
                }
                break;
            case 37:
                // the response carries the access token, so it is not logged
                L.e("???????????????? \u83b7\u53d6token     ");
                GetTokenBean getTokenBean = GsonUtil.toObj(jsonStr, GetTokenBean.class);
                // The token is stored under SpContent.userToken before getUserInfo is called, so
                // it is saved by the time the profile request is sent.
                if (getTokenBean.getCode() == 200) {
                    SP.put(InputVeriCodeActivity.this, SpContent.userToken, getTokenBean.getData().getAccess_token());
                    getUserInfo();
                } else {
                    progressDialog.cancel();
                    T.show(InputVeriCodeActivity.this, getTokenBean.getError().getMessage());
                }
                break;
            case 38:
                L.e("????????????\u83b7\u53d6\u7528\u6237\u4fe1\u606f         " + jsonStr);
                // This cancel also closes the dialog opened in uploadByCode.
                progressDialog.cancel();
                UserInfoBean userInfoBean = GsonUtil.toObj(jsonStr, UserInfoBean.class);
                if (userInfoBean.getCode() == 200) {
                    SP.put(InputVeriCodeActivity.this, SpContent.UserHeardImg, userInfoBean.getData().getHeadImageUrl());
                    SP.put(InputVeriCodeActivity.this, SpContent.UserName, userInfoBean.getData().getNickName());
                    SP.put(InputVeriCodeActivity.this, SpContent.UserCode, userInfoBean.getData().getUserName());
                    SP.put(InputVeriCodeActivity.this, SpContent.UserPhone, userInfoBean.getData().getTel());
                    // Writing "1" under SpContent.isLogin records the logged-in state. The numeric
                    // and boolean fields below are stored as strings through "" + concatenation.
                    SP.put(InputVeriCodeActivity.this, SpContent.isLogin, "1");
                    SP.put(InputVeriCodeActivity.this, SpContent.UserSex, "" + userInfoBean.getData().getSex());
                    SP.put(InputVeriCodeActivity.this, SpContent.UserRealName, userInfoBean.getData().getRealName());
                    SP.put(InputVeriCodeActivity.this, SpContent.UserIdCard, "" + userInfoBean.getData().getIDCard());
                    SP.put(InputVeriCodeActivity.this, SpContent.UserLv, "" + userInfoBean.getData().getUserLv());
                    SP.put(InputVeriCodeActivity.this, SpContent.UserLvStr, "" + userInfoBean.getData().getUserLvStr());
                    SP.put(InputVeriCodeActivity.this, SpContent.AearLv, "" + userInfoBean.getData().getAreaLv());
                    SP.put(InputVeriCodeActivity.this, SpContent.AreaLvStr, "" + userInfoBean.getData().getAreaLvStr());
                    SP.put(InputVeriCodeActivity.this, SpContent.UserPay, "" + userInfoBean.getData().isNoPay());
                    isNoPwd = userInfoBean.getData().isNoPwd();
                    // The push-id upload and the chat fetch start only after a successful profile
                    // reply.
                    upJupshData();
                    getChatData();
                } else {
                    // The dialog is already cancelled above, so the user stays on this screen with
                    // only the error toast.
                    T.show(InputVeriCodeActivity.this, userInfoBean.getError().getMessage());
                }
                break;
            case 146:
                L.e("???????????\u63a8\u9001\u6781\u5149ID        " + jsonStr);
                break;
        }
    }

    @Override
    public void showErrorMessage(String error) {

    }

    @OnClick({R.id.tv_input_veri_code_second, R.id.tv_login_pass_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_input_veri_code_second:
                // A tap is ignored whenever TimeCompare.isFastClick returns true.
                if (!TimeCompare.isFastClick()) {
                    getCodeByPhone();
                }
                break;
            case R.id.tv_login_pass_submit:
                if (!TimeCompare.isFastClick()) {
                    // Exactly 4 characters are required: "123" or an untouched input shows the
                    // error toast instead of sending a request.
                    if (sms_content.length() == 4) {
                        uploadByCode(sms_content);
                    } else {
                        T.show(InputVeriCodeActivity.this, "请输入正确的验证码");
                    }
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back always reports result 1 with change=no, so the caller can tell a cancelled login
        // from the change=yes results.
        Intent intent = new Intent();
        intent.putExtra("change", "no");
        setResult(1, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Any result for request 1 makes this screen report change=yes and close, whatever
        // "change" value came back.
        if (requestCode == FILECHOOSER_RESULTCODE_ADDRESS_ENT) {
            String str = intent.getStringExtra("change");
            Intent returansintent = new Intent();
            returansintent.putExtra("change", "yes");
            setResult(1, returansintent);
            finish();
        }
    }

    /**
     * Locks the resend label while it runs. Each tick disables it and shows the seconds left, and
     * onFinish re-enables it.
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
            tv_input_veri_code_second.setTextColor(getResources().getColor(R.color.login_text));
            tv_input_veri_code_second.setClickable(false);
            // Integer division drops the fraction: with 42300 ms left, the label reads "42s后重新获取".
            tv_input_veri_code_second.setText(millisUntilFinished / 1000 + "s后重新获取");
        }

        @Override
        public void onFinish() {
            // Restores the pink colour, the resend text and clickability so that a new code can be
            // requested.
            tv_input_veri_code_second.setTextColor(getResources().getColor(R.color.home_all_pink));
            tv_input_veri_code_second.setText("重新获取验证码");
            tv_input_veri_code_second.setClickable(true);
        }
    }

}
