/*
 * Runs a phone-number sign-in screen that requires an agreement checkbox to be ticked before any
 * request is sent. Clicks reach onClick, which validates the input and then sends either a code
 * request or a login request. Every reply arrives in onSuccess, keyed by request id. A successful
 * login stores the access token and chains to a user-info request. That reply's success stores the
 * profile, marks the user logged in, and fires the push-id upload and the chat-account request,
 * whose reply stores third-party credentials and closes the screen. A 60-second countdown starts
 * after each successful code request, and onResume closes the screen whenever the stored login
 * flag is already set.
 */
package com.jl.project.compet.ui.login;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.jl.project.compet.ui.mine.activity.PrivacyPolicyActivity;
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

public class RegistActivity extends BaseRetailActivity implements HttpCallBack {
    @BindView(R.id.et_regist_phone_phone)
    EditText et_regist_phone_phone;
    @BindView(R.id.et_regist_phone_code)
    EditText et_regist_phone_code;
    @BindView(R.id.tv_regist_phone_getcode)
    TextView tv_regist_phone_getcode;
    @BindView(R.id.iv_login_pass_select)
    ImageView iv_login_pass_select;
    /**
     * Whether the agreement box is ticked. The li_login_pass_select click toggles it, and both
     * request paths check it. It starts unticked on every launch.
     */
    boolean select = false;
    /**
     * Created once in initView and reused, so each successful code request restarts the same
     * countdown. It is cancelled in onDestroy.
     */
    private MyCountDownTimer myCountDownTimer;
    /**
     * Shared by the code, login and follow-up requests; it is shown before the code and login
     * requests and cancelled in several reply branches.
     */
    ProgressDialog progressDialog;
    String isLogin = "";
@Override
    public void showLoadingDialog() {

    }

    @Override
    public void showErrorMessage(String msg) {

    }
@Override
    protected void onResume() {
        super.onResume();
    // The default is "0", and the concatenation turns whatever is stored into text before the
    // comparison. This class writes "1" in the user-info branch, so returning to this screen after
    // a completed login closes it at once.
    isLogin = "" + SP.get(RegistActivity.this, SpContent.isLogin, "0");
    if (isLogin.equals("1")){
        finish();
    }
}

    @Override
    protected void onDestroy() {
        // Stops further onTick calls from touching the text view after the activity is gone.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void initView() {
        super.initView();
        progressDialog = new ProgressDialog(RegistActivity.this);
        // 60 000 ms in total with 1 000 ms ticks gives a countdown of about 60 seconds, shown in
        // whole seconds.
        myCountDownTimer = new MyCountDownTimer( 60000, 1000);
    }

    /**
     * Sends the phone number exactly as typed. The caller has already checked its format, and the
     * reply returns to onSuccess under id 36.
     */
    private void getCodeByPhone() {
        progressDialog.loadShow();
        Map<String, String> headMap = new HashMap<>();
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("PhoneNumber", et_regist_phone_phone.getText().toString());
        HttpUtils.doPost(this, 36, paramsMap, headMap, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    /**
     * Locks the get-code button while counting down and unlocks it at the end, so no new code can
     * be requested until the period ends.
     */
    private class MyCountDownTimer extends CountDownTimer {

        /**
         * @param millisInFuture 总时间
         * @param countDownInterval 间隔时间
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tv_regist_phone_getcode.setTextColor(getResources().getColor(R.color.home_search_top));
            tv_regist_phone_getcode.setClickable(false);
            // Integer division truncates: with 42 500 ms left, the label shows 42 followed by the
            // retry text.
            tv_regist_phone_getcode.setText((millisUntilFinished / 1000) + "s重新获取");
        }

        @Override
        public void onFinish() {
            tv_regist_phone_getcode.setTextColor(getResources().getColor(R.color.home_all_pink));
            // Restoring clickability here is what lets the user request another code.
            tv_regist_phone_getcode.setText("重新获取");
            tv_regist_phone_getcode.setClickable(true);
        }
    }
    /**
     * Sends no parameters and is called only after the login reply's token has been stored. Its id
     * 38 reply fills the stored profile.
     */
    private void getUserInfo() {
        Map<String, String> paramsMap = new HashMap<>();
        HttpUtils.doGet(this, 38, paramsMap, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    /**
     * Its id 114 reply is the last step of the login chain and is where the screen closes.
     */
    private void getChatData() {
        Map<String, String> paramsMap = new HashMap<>();
        HttpUtils.doGet(this, 114, paramsMap, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    private void upJupshData() {
        // Prefers the stored registration id; when the stored string is empty, it asks JPush for
        // the current one.
        String registrationID = "" + SP.get(RegistActivity.this, SpContent.REGISTERID, "");
        if (null == registrationID || registrationID.equals("")){
            registrationID = JPushInterface.getRegistrationID(getApplicationContext());
        }
        Map<String, String> paramsMap = new HashMap<>();
        Map<String, String> headMap = new HashMap<>();
        paramsMap.put("jpushid", registrationID);
        // The id 146 reply is only logged.
        HttpUtils.doPost(this, 146, headMap, paramsMap, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }//登录
    /**
     * Sends phone and code. The dialog shown here stays up through the token reply and is
     * cancelled when the user-info reply arrives.
     */
    private void LoginData() {
        progressDialog.loadShow();
        Map<String, String> headMap = new HashMap<>();
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("PhoneNumber", et_regist_phone_phone.getText().toString());
        paramsMap.put("PhoneCode", et_regist_phone_code.getText().toString());
        HttpUtils.doPost(this, 37, paramsMap, headMap, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    @Override
    public void onSuccess(int reid, String responseInfo) {
        // Each branch matches the id that the sending method passed to HttpUtils; an id not listed
        // here is ignored.
        switch (reid) {
            case 146:
                L.e("???????????推送极光ID        " + responseInfo);
                break;
            case 36:
                L.e("???????????????    获取验证码    " + responseInfo);
                progressDialog.cancel();
                GetCodeBean getCodeBean = GsonUtil.toObj(responseInfo, GetCodeBean.class);
                // Only code 200 counts as success; anything else shows the server's error message.
                if (getCodeBean.getCode() == 200) {
                    // The timer starts only on success, so a failed request leaves the button
                    // clickable.
                    myCountDownTimer.start();
                } else {
                    T.show(RegistActivity.this, getCodeBean.getError().getMessage());
                }
                break;
            case 37:
                L.e("???????????????? 获取token     ");
                GetTokenBean getTokenBean = GsonUtil.toObj(responseInfo, GetTokenBean.class);
                if (getTokenBean.getCode() == 200) {
                    // The token is stored before the next request of the chain is sent.
                    SP.put(RegistActivity.this, SpContent.userToken, getTokenBean.getData().getAccess_token());
                    getUserInfo();
                } else {
                    // On failure the chain stops here, so the dialog is cancelled in this branch.
                    // On success it stays up for the user-info request.
                    progressDialog.cancel();
                    T.show(RegistActivity.this, getTokenBean.getError().getMessage());
                }
                break;
            case 38:
                L.e("????????????获取用户信息         " + responseInfo);
                progressDialog.cancel();
                UserInfoBean userInfoBean = GsonUtil.toObj(responseInfo, UserInfoBean.class);
                if (userInfoBean.getCode() == 200) {
                    SP.put(RegistActivity.this, SpContent.UserHeardImg, userInfoBean.getData().getHeadImageUrl());
                    SP.put(RegistActivity.this, SpContent.UserName, userInfoBean.getData().getNickName());
                    SP.put(RegistActivity.this, SpContent.UserCode, userInfoBean.getData().getUserName());
                    SP.put(RegistActivity.this, SpContent.UserPhone, userInfoBean.getData().getTel());
                    // Setting this flag to "1" is what makes onResume close the screen on any
                    // later return.
                    SP.put(RegistActivity.this, SpContent.isLogin, "1");
                    SP.put(RegistActivity.this, SpContent.UserSex, "" + userInfoBean.getData().getSex());
                    SP.put(RegistActivity.this, SpContent.UserRealName, userInfoBean.getData().getRealName());
                    SP.put(RegistActivity.this, SpContent.UserIdCard, "" + userInfoBean.getData().getIDCard());
                    SP.put(RegistActivity.this, SpContent.UserLv, "" + userInfoBean.getData().getUserLv());
                    SP.put(RegistActivity.this, SpContent.UserLvStr, "" + userInfoBean.getData().getUserLvStr());
                    SP.put(RegistActivity.this, SpContent.AearLv, "" + userInfoBean.getData().getAreaLv());
                    SP.put(RegistActivity.this, SpContent.AreaLvStr, "" + userInfoBean.getData().getAreaLvStr());
                    isNoPwd = userInfoBean.getData().isNoPwd();
                    // The push-id upload and the chat request are sent back to back, and neither
                    // waits for the other's reply.
                    upJupshData();
                    getChatData();
                } else {
                    T.show(RegistActivity.this, userInfoBean.getError().getMessage());
                }
                break;
            case 114: // 获取聊天登录信息
                L.e("????????????获取聊天信息      ");
LoginChatBean loginChatBean = GsonUtil.toObj(responseInfo, LoginChatBean.class);
                if (loginChatBean.getCode() == 200) {
                    // Only entries whose ThirdPartType is 1 are used. For each one, the OpenID and
                    // UnionID are stored; if either is empty, both keys are cleared instead. The
                    // screen then closes. With an empty list or no type-1 entry, the screen stays
                    // open.
                    for (int i = 0; i < loginChatBean.getData().size(); i++) {
                        if (loginChatBean.getData().get(i).getThirdPartType() == 1){
                            if (TextUtils.isEmpty(loginChatBean.getData().get(i).getOpenID()) || TextUtils.isEmpty(loginChatBean.getData().get(i).getUnionID())){
                                SP.put(RegistActivity.this, SpContent.UserAccount, "");
                                SP.put(RegistActivity.this, SpContent.UserAccountPass, "");
                                finish();
                            }else {
                                SP.put(RegistActivity.this, SpContent.UserAccount, "" + loginChatBean.getData().get(i).getOpenID());
                                SP.put(RegistActivity.this, SpContent.UserAccountPass, "" + loginChatBean.getData().get(i).getUnionID());
                                finish();
                            }
                        }
                    }
                } else {
                    T.show(RegistActivity.this, loginChatBean.getError().getMessage());
                }
                break;
        }
    }
 boolean isNoPwd;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_regist;
    }

    /**
     * One handler serves all five bound views. The binding class already debounces each click, and
     * every case except back adds TimeCompare.isFastClick as a second guard.
     */
    @OnClick({R.id.iv_all_back, R.id.li_login_pass_select, R.id.tv_login_pass_yinsi, R.id.tv_regist_phone_getcode, R.id.tv_login_regist_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_all_back:
                finish();
                break;
            case R.id.li_login_pass_select://判断是否已经选中协议内容
                if (TimeCompare.isFastClick()) {
                    return;
                }
                // Toggles the flag and swaps the check icon to match.
                if (!select) {
                    select = true;
                    iv_login_pass_select.setImageResource(R.drawable.icon_shopcar_select);
                } else {
                    select = false;
                    iv_login_pass_select.setImageResource(R.drawable.icon_shopcar_select_not);
                }
                break;
            case R.id.tv_login_pass_yinsi:
                if (TimeCompare.isFastClick()) {
                    return;
                }
                // Opens the policy page with the extra type set to "1".
                startActivity(new Intent(RegistActivity.this, PrivacyPolicyActivity.class).putExtra("type", "1"));
                break;
            case R.id.tv_regist_phone_getcode://获取验证码
                if (TimeCompare.isFastClick()) {
                    return;
                }
                // The agreement is checked first, then the phone format. Either failure shows a
                // toast and sends nothing.
                if (select) {
                    if (TimeCompare.isTelPhoneNumber(et_regist_phone_phone.getText().toString())) {
                        getCodeByPhone();
                    } else {
                        T.show(RegistActivity.this, "请输入正确得手机号");
                    }
                } else {
                    T.show(this, "请阅读并勾选《星河优选隐私政策》");
                }
                break;
            case R.id.tv_login_regist_submit://登录
                if (TimeCompare.isFastClick()) {
                    return;
                }
                if (select) {
                    String phone1 = et_regist_phone_phone.getText().toString();
                    // Login needs a valid phone number and a non-empty code; the code's format is
                    // not checked here.
                    if (!TimeCompare.isTelPhoneNumber(phone1)) {
                        T.show(this, "请输入正确得手机号");
                        return;
                    }
                    if (TextUtils.isEmpty(et_regist_phone_code.getText().toString())) {
                        T.show(this, "请输入验证码");
                        return;
                    }
                    LoginData();
                } else {
                    T.show(this, "请阅读并勾选《星河优选隐私政策》");
                }
                break;
        }
    }
}
