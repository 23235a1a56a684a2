/*
 * Runs phone-number login with an SMS code. Tapping the code button requires the privacy box to be
 * ticked and the number to pass a format check; it then posts request 36, and a 200 reply starts a
 * ten-minute countdown that locks the button. Submitting posts request 37 for a token. Replies
 * arrive in onSuccess keyed by request number, which chains 37 to 38 (user profile) to 146 (push
 * registration ID) and finishes the activity at the end. Token, profile fields and the isLogin
 * flag are shared with the rest of the app through SP, and onResume closes this screen whenever
 * isLogin is already "1".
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

public class LoginByPhoneActivity extends BaseRetailActivity implements HttpCallBack {


    @BindView(R.id.iv_login_pass_select)
    ImageView iv_login_pass_select;
    @BindView(R.id.et_login_phone_phone)
    EditText et_login_phone_phone;
    @BindView(R.id.et_login_phone_code)
    EditText et_login_phone_code;
    @BindView(R.id.tv_login_phone_getcode)
    TextView tv_login_phone_getcode;
    /**
     * True once the privacy-policy checkbox is ticked; both the code request and the submit path
     * refuse to go on while it is false. Every new instance starts unticked.
     */
    boolean select = false;
    String isLogin = "";

    @Override
    protected void onResume() {
        super.onResume();
        // SP.get returns an Object, so + "" turns it into a String, and the default "0" means a
        // missing key never matches "1". Checking in onResume also closes this screen on return
        // from another activity that has stored isLogin as "1" in the meantime.
        isLogin = SP.get(this, SpContent.isLogin, "0") + "";
        if (isLogin.equals("1")) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from touching the button after the activity is
        // gone; the null check covers a destroy that happens before initView has created the
        // timer.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_by_phone;
    }

    @Override
    protected void initView() {
        super.initView();
        // Both objects are created once and reused: every HttpUtils call receives this
        // progressDialog, and the code button always restarts the same timer.
        progressDialog = new ProgressDialog(this);
        // 10 * 60 * 1000 = 600000 ms, so the countdown lasts ten minutes and ticks once every 1000
        // ms.
        myCountDownTimer = new MyCountDownTimer(10 * 60 * 1000, 1000);
    }

    /**
     * 获取验证码
     */
    private void getCodeByPhone() {
        progressDialog.loadShow();
        HashMap<String, String> header = new HashMap<>();
        HashMap params = new HashMap<>();
        // The phone text is sent as typed; the click handler has already run isTelPhoneNumber on
        // it.
        params.put("PhoneNumber", et_login_phone_phone.getText().toString());
        // 36 is the request number that onSuccess switches on; the reply there closes the dialog
        // opened above.
        HttpUtils.doPost(this, 36, params, header, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    /**
     * 获取token
     */
    private void LoginData() {
        // On success this dialog stays open through requests 38 and 146. It is cancelled when 37 or
        // 38 fails or after 146 returns.
        progressDialog.loadShow();
        HashMap<String, String> header = new HashMap<>();
        HashMap params = new HashMap<>();
        params.put("PhoneNumber", et_login_phone_phone.getText().toString());
        params.put("PhoneCode", et_login_phone_code.getText().toString());
        HttpUtils.doPost(this, 37, params, header, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    /**
     * 获取用户
     */
    private void getUserInfo() {
        // Sends no parameters. It is only issued from onSuccess, after the token from request 37
        // has been written to SP.
        HttpUtils.doGet(this, 38, new HashMap<>(), CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    /**
     * 获取聊天账号信息
     */
    private void getChatData() {
        HttpUtils.doGet(this, 114, new HashMap<>(), CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    private void upJupshData() {
        // Prefers the registration ID cached in SP; an empty cached value falls back to asking
        // JPush directly.
        String registrationID = SP.get(this, SpContent.REGISTERID, "") + "";
        if (registrationID == null || registrationID.equals("")) {
            registrationID = JPushInterface.getRegistrationID(getApplicationContext());
        }
        HashMap header = new HashMap<>();
        HashMap<String, String> params = new HashMap<>();
        params.put("jpushid", registrationID);
        // Reply 146 is the last step of the login chain; onSuccess finishes the activity when it
        // arrives.
        HttpUtils.doPost(this, 146, header, params, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    @OnClick({R.id.tv_login_pass_yinsi, R.id.tv_login_select_third, R.id.tv_login_phone_code, R.id.tv_login_phone_submit, R.id.li_login_pass_select, R.id.tv_login_phone_getcode, R.id.iv_all_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_all_back:
                finish();
                break;
            case R.id.li_login_pass_select:
                // Taps that TimeCompare.isFastClick() reports as too quick are ignored, so a
                // double tap does not flip the box twice.
                if (TimeCompare.isFastClick()) {
                    return;
                }
                // Flips select and swaps the checkbox icon to match the new state.
                if (!select) {
                    select = true;
                    iv_login_pass_select.setImageResource(R.drawable.icon_shopcar_select);
                } else {
                    select = false;
                    iv_login_pass_select.setImageResource(R.drawable.icon_shopcar_select_not);
                }
                break;
            case R.id.tv_login_phone_getcode:
                //获取验证码
                if (TimeCompare.isFastClick()) {
                    return;
                }
                // Consent is checked before the phone format, so an unticked box shows the privacy
                // message even when the number is also wrong.
                if (!select) {
                    T.show(this, "请阅读并勾选《乐享商城隐私政策》");
                    return;
                }
                if (!TimeCompare.isTelPhoneNumber(et_login_phone_phone.getText().toString())) {
                    T.show(this, "请输入正确得手机号");
                    return;
                }
                getCodeByPhone();
                break;
            case R.id.tv_login_phone_submit:
                //登录
                if (TimeCompare.isFastClick()) {
                    return;
                }
                if (!select) {
                    T.show(this, "请阅读并勾选《乐享商城隐私政策》");
                    return;
                }
                // Unlike the code button, submit only checks that both fields are non-empty; any
                // other problem surfaces as the error message of reply 37.
                if (TextUtils.isEmpty(et_login_phone_phone.getText().toString())) {
                    T.show(this, "请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(et_login_phone_code.getText().toString())) {
                    T.show(this, "请输入验证码");
                    return;
                }
                LoginData();
                break;
            case R.id.tv_login_phone_code:
                //密码登录
                startActivity(new Intent(this, LoginPasswordActivity.class));
                finish();
                break;

            case R.id.tv_login_select_third:

                // Registration opens on top without finishing this screen; if login is stored
                // meanwhile, onResume closes this screen on return.
                startActivity(new Intent(this, RegistActivity.class));
                break;

            case R.id.tv_login_pass_yinsi:

                //隐私政策
                if (TimeCompare.isFastClick()) {
                    return;
                }
                startActivity(new Intent(this, PrivacyPolicyActivity.class).putExtra("type", "1"));
                break;
        }
    }


    /**
     * 36 获取验证码   37 获取token   38 获取用户信息   114 获取聊天信息   146 上传极光ID
     *
     * @param urlType
     * @param info
     */
    @Override
    public void onSuccess(int urlType, String info) {
        // Dispatches on the request number given to HttpUtils. The parsed branches treat code 200
        // as success and otherwise show the server error's message with T.show.
        switch (urlType) {
            case 36:
                //获取验证码
                L.e("???????????????    获取验证码    " + info);
                // Request 36 is a single step, so the dialog is closed before the result is even
                // checked.
                progressDialog.cancel();
                GetCodeBean getCodeBean = GsonUtil.toObj(info, GetCodeBean.class);
                if (getCodeBean.getCode() == 200) {
                    //成功
                    myCountDownTimer.start();
                } else {
                    T.show(this, getCodeBean.getError().getMessage());
                }
                break;
            case 37:
                //获取token
                L.e("???????????????? 获取token     ");
                GetTokenBean getTokenBean = GsonUtil.toObj(info, GetTokenBean.class);
                if (getTokenBean.getCode() == 200) {
                    //成功
                    //放入缓存
                    SP.put(this, SpContent.userToken, getTokenBean.getData().getAccess_token());
                    getUserInfo();
                } else {
                    progressDialog.cancel();
                    T.show(this, getTokenBean.getError().getMessage());
                }
                break;

            case 38:
                //获取用户信息
                L.e("????????????获取用户信息         " + info);
                UserInfoBean userInfoBean = GsonUtil.toObj(info, UserInfoBean.class);
                if (userInfoBean.getCode() == 200) {
                    // Copies the profile into SP for other screens. Numeric and boolean fields are
                    // joined with "" so they are stored as strings, e.g. a sex of 1 becomes "1".
                    // isLogin becomes "1" here, before 146 is sent, so onResume will close this
                    // screen even if the push upload never returns.
                    SP.put(this, SpContent.UserHeardImg, userInfoBean.getData().getHeadImageUrl());
                    SP.put(this, SpContent.UserName, userInfoBean.getData().getNickName());
                    SP.put(this, SpContent.UserCode, userInfoBean.getData().getUserName());
                    SP.put(this, SpContent.UserPhone, userInfoBean.getData().getTel());
                    SP.put(this, SpContent.isLogin, "1");
                    SP.put(this, SpContent.UserSex, userInfoBean.getData().getSex() + "");
                    SP.put(this, SpContent.UserRealName, userInfoBean.getData().getRealName());
                    SP.put(this, SpContent.UserIdCard, userInfoBean.getData().getIDCard() + "");
                    SP.put(this, SpContent.UserLv, userInfoBean.getData().getUserLv() + "");
                    SP.put(this, SpContent.UserLvStr, userInfoBean.getData().getUserLvStr() + "");
                    SP.put(this, SpContent.AearLv, userInfoBean.getData().getAreaLv() + "");
                    SP.put(this, SpContent.AreaLvStr, userInfoBean.getData().getAreaLvStr() + "");
                    SP.put(this, SpContent.UserPay, userInfoBean.getData().isNoPay() + "");
                    isNoPwd = userInfoBean.getData().isNoPwd();
                    upJupshData();
                } else {
                    progressDialog.cancel();
                    T.show(this, userInfoBean.getError().getMessage());
                }
                break;

            case 114:
                //获取账号密码
                L.e("????????????获取聊天信息      " + info);
                LoginChatBean loginChatBean = GsonUtil.toObj(info, LoginChatBean.class);
                if (loginChatBean.getCode() == 200) {
                    for (int i = 0; i < loginChatBean.getData().size(); i++) {
                        if (loginChatBean.getData().get(i).getThirdPartType() == 1) {
                            if (!TextUtils.isEmpty(loginChatBean.getData().get(i).getOpenID()) && !TextUtils.isEmpty(loginChatBean.getData().get(i).getUnionID())) {
                                SP.put(this, SpContent.UserAccount, loginChatBean.getData().get(i).getOpenID() + "");
                                SP.put(this, SpContent.UserAccountPass, loginChatBean.getData().get(i).getUnionID() + "");
                                finish();
                            } else {
                                SP.put(this, SpContent.UserAccount, "");
                                SP.put(this, SpContent.UserAccountPass, "");
                                finish();
                            }
                        }
                    }
                } else {
                    T.show(this, loginChatBean.getError().getMessage());
                }
                break;
            case 146:
                //上传极光ID
                L.e("???????????推送极光ID        " + info);
                // The 146 reply is not parsed: whatever it holds, the dialog closes, the saved
                // chat account fields are set to empty strings and the activity finishes.
                progressDialog.cancel();
                SP.put(this, SpContent.UserAccount, "");
                SP.put(this, SpContent.UserAccountPass, "");
                finish();
                break;
        }
    }

    /**
     * No-op; loading is shown through the progressDialog handed to each HttpUtils call.
     */
    @Override
    public void showLoadingDialog() {

    }

    /**
     * No-op; server errors are shown with T.show inside onSuccess instead.
     */
    @Override
    public void showErrorMessage(String msg) {

    }

    /**
     * Drives the code button's label and clickability while a new code cannot yet be requested.
     */
    private class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Each tick, once per second, repeats the colour and clickability and then shows whole
            // seconds left, e.g. 599400 ms becomes "599s重新获取" through integer division.
            tv_login_phone_getcode.setTextColor(getResources().getColor(R.color.home_search_top));
            tv_login_phone_getcode.setClickable(false);
            tv_login_phone_getcode.setText(millisUntilFinished / 1000 + "s重新获取");
        }

        @Override
        public void onFinish() {
            // Restores the active colour and label and makes the button tappable again.
            tv_login_phone_getcode.setTextColor(getResources().getColor(R.color.home_all_pink));
            tv_login_phone_getcode.setText("重新获取");
            tv_login_phone_getcode.setClickable(true);
        }
    }

    private MyCountDownTimer myCountDownTimer;
    /**
     * Shared by every request in the chain; see LoginData for when it closes.
     */
    ProgressDialog progressDialog;
    boolean isNoPwd;
}
