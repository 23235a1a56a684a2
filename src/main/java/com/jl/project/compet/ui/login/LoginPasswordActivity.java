/*
 * Password login screen that chains three server calls and closes itself once the user is signed
 * in. After the consent box, account and password are checked, the credentials go out as request
 * 1. Its success handler saves the token and the login flag and then asks for the profile (request
 * 38). That handler stores the profile fields and uploads the push registration ID (request 146),
 * whose response closes the page. All requests report back through the single onSuccess switch,
 * keyed by the request number. One progress dialog, created in initView, is shared across the
 * chain, so initView must run before any request is sent. onResume closes the page whenever the
 * stored login flag already reads "1".
 */
package com.jl.project.compet.ui.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.jl.project.compet.R;
import com.jl.project.compet.api.HttpCallBack;
import com.jl.project.compet.api.HttpUtils;
import com.jl.project.compet.base.BaseRetailActivity;
import com.jl.project.compet.ui.homePage.bean.LoginSuccessBean;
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

public class LoginPasswordActivity extends BaseRetailActivity implements HttpCallBack {

    public static final int FILECHOOSER_RESULTCODE_ADDRESS_ENT = 1;
    @BindView(R.id.et_login_pass_account)
    EditText et_login_pass_account;
    @BindView(R.id.et_login_pass_pass)
    EditText et_login_pass_pass;
    @BindView(R.id.iv_login_pass_select)
    ImageView iv_login_pass_select;

    ProgressDialog progressDialog;
    /**
     * Consent checkbox state, toggled by li_login_pass_select; the submit button refuses to send
     * anything while it is false.
     */
    boolean select = false;
    /**
     * Filled from the profile response in case 38, but read nowhere in this class.
     */
    boolean isNoPwd;
    String isLogin = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_password;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // SP.get returns a value that is turned into text by appending "", and the default "0"
        // makes a missing flag count as logged out. Because this runs on every resume, coming back
        // here after a login elsewhere set the flag closes this page as well.
        isLogin = SP.get(this, SpContent.isLogin, "0") + "";
        if (isLogin.equals("1")) {
            finish();  //已登录则关闭本页面
        }
    }

    @Override
    protected void initView() {
        super.initView();
        progressDialog = new ProgressDialog(this);
    }

    private void LoginData() {
        // The dialog opened here stays up across the whole request chain. It is cancelled only on
        // a login or profile error or when the push-ID response arrives.
        progressDialog.loadShow();
        Map<String, String> headerMap = new HashMap<>();
        Map<String, String> map = new HashMap<>();
        // The account and password go out as typed, without trimming; the header map stays empty.
        map.put("Identity", et_login_pass_account.getText().toString());
        map.put("Password", et_login_pass_pass.getText().toString());
        // The number 1 is the request key that HttpUtils hands back to onSuccess, where case 1
        // handles it. The dialog is passed along so HttpUtils can use it.
        HttpUtils.doPost(this, 1, map, headerMap, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    //获取用户信息
    private void getUserInfo() {
        Map<String, String> map = new HashMap<>();
        // The map is empty, so no parameters are sent; the response arrives as case 38.
        HttpUtils.doGet(this, 38, map, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    //获取聊天信息
    private void getChatData() {
        Map<String, String> map = new HashMap<>();
        HttpUtils.doGet(this, 114, map, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    //上传极光推送ID
    private void upJupshData() {
        String registerId = SP.get(this, SpContent.REGISTERID, "") + "";
        // The value can't be null after the + "" above, so in practice only the empty string
        // triggers the fallback to the JPush SDK's registration ID.
        if (registerId == null || registerId.equals("")) {
            registerId = JPushInterface.getRegistrationID(getApplicationContext());
        }
        Map<String, String> map1 = new HashMap<>();
        Map<String, String> map2 = new HashMap<>();
        // The push ID goes in the fourth argument, the same position LoginData uses for its header
        // map, while the body map (map1) stays empty.
        map2.put("jpushid", registerId);
        HttpUtils.doPost(this, 146, map1, map2, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void showErrorMessage(String msg) {

    }

    @Override
    public void onSuccess(int url, String s) {
        // Each case parses the response text into its own bean, then branches on the bean's code,
        // where 200 means success.
        switch (url) {
            case 1:  //登录
                L.e("????????????登录");
                LoginSuccessBean loginSuccessBean = GsonUtil.toObj(s, LoginSuccessBean.class);
                int logincode = loginSuccessBean.getCode();
                if (logincode == 200) {
                    // The login flag and token are saved before the profile is fetched. If the
                    // profile call fails, case 38 rolls both back.
                    SP.put(this, SpContent.isLogin, "1");
                    SP.put(this, SpContent.userToken, loginSuccessBean.getData().getAccess_token());
                    // On success the dialog is left open because the chain carries on.
                    getUserInfo();
                } else {
                    // The chain stops here, so the dialog has to be closed before the server's
                    // error message is shown.
                    progressDialog.cancel();
                    T.show(this, loginSuccessBean.getError().getMessage());
                }
                break;

            case 38:  //获取用户信息
                L.e("????????????获取用户信息         " + s);
                UserInfoBean userInfoBean = GsonUtil.toObj(s, UserInfoBean.class);
                int userInfoCode = userInfoBean.getCode();
                if (userInfoCode == 200) {
                    SP.put(this, SpContent.UserHeardImg, userInfoBean.getData().getHeadImageUrl());
                    SP.put(this, SpContent.UserName, userInfoBean.getData().getNickName());
                    SP.put(this, SpContent.UserCode, userInfoBean.getData().getUserName());
                    SP.put(this, SpContent.UserPhone, userInfoBean.getData().getTel());
                    // The login flag is written again, so it still reads "1" after the profile has
                    // been saved.
                    SP.put(this, SpContent.isLogin, "1");
                    SP.put(this, SpContent.UserSex, userInfoBean.getData().getSex() + "");
                    SP.put(this, SpContent.UserRealName, userInfoBean.getData().getRealName());
                    SP.put(this, SpContent.UserIdCard, userInfoBean.getData().getIDCard() + "");
                    SP.put(this, SpContent.UserLv, userInfoBean.getData().getUserLv() + "");
                    SP.put(this, SpContent.UserLvStr, userInfoBean.getData().getUserLvStr() + "");
                    SP.put(this, SpContent.AearLv, userInfoBean.getData().getAreaLv() + "");
                    SP.put(this, SpContent.AreaLvStr, userInfoBean.getData().getAreaLvStr() + "");
                    // The boolean is stored as the text "true" or "false" under UserPay.
                    SP.put(this, SpContent.UserPay, userInfoBean.getData().isNoPay() + "");
                    isNoPwd = userInfoBean.getData().isNoPwd();

                    // This is the last step of the chain; the dialog stays up until case 146
                    // answers.
                    upJupshData();
                } else {
                    progressDialog.cancel();
                    // Clearing the flag and the token undoes case 1, so onResume on this screen
                    // and on the other login screens won't treat the user as signed in.
                    SP.put(this, SpContent.isLogin, "0");
                    SP.put(this, SpContent.userToken, "");
                    T.show(this, userInfoBean.getError().getMessage());
                }
                break;

            case 114:   //获取聊天信息
                L.e("????????????获取聊天信息      " + s);
                LoginChatBean bean = GsonUtil.toObj(s, LoginChatBean.class);
                int chatCode = bean.getCode();
                if (chatCode == 200) {
                    // Only entries whose third-party type is 1 are touched. finish() runs inside
                    // the loop, so the loop still ends, and a later type-1 entry overwrites the
                    // stored values. If the list is empty or has no type-1 entry, nothing is
                    // stored and the page stays open.
                    for (int i = 0; i < bean.getData().size(); i++) {
                        if (bean.getData().get(i).getThirdPartType() == 1) {
                            if (!TextUtils.isEmpty(bean.getData().get(i).getOpenID()) && !TextUtils.isEmpty(bean.getData().get(i).getUnionID())) {
                                SP.put(this, SpContent.UserAccount, bean.getData().get(i).getOpenID() + "");
                                SP.put(this, SpContent.UserAccountPass, bean.getData().get(i).getUnionID() + "");
                                finish();
                            } else {
                                SP.put(this, SpContent.UserAccount, "");
                                SP.put(this, SpContent.UserAccountPass, "");
                                finish();
                            }
                        }
                    }
                } else {
                    // Unlike the other failure branches, this one doesn't cancel the dialog.
                    T.show(this, bean.getError().getMessage());
                }
                break;

            case 146:  //上传极光推送ID
                // The response body is only logged, never parsed. Any answer here closes the
                // dialog, clears the stored third-party account fields and closes the page.
                progressDialog.cancel();
                L.e("???????????推送极光ID        " + s);
                SP.put(this, SpContent.UserAccount, "");
                SP.put(this, SpContent.UserAccountPass, "");
                finish();
                break;
        }
    }

    @OnClick({R.id.iv_all_back, R.id.li_login_pass_select, R.id.tv_login_pass_yinsi, R.id.tv_login_pass_submit, R.id.tv_login_pass_forget, R.id.tv_login_phone_code, R.id.tv_login_select_third})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_all_back:
                finish();
                break;

            case R.id.li_login_pass_select:
                // TimeCompare.isFastClick filters out repeated taps before the checkbox flips.
                if (!TimeCompare.isFastClick()) {
                    if (!select) {
                        select = true;
                        iv_login_pass_select.setImageResource(R.drawable.icon_shopcar_select);
                    } else {
                        select = false;
                        iv_login_pass_select.setImageResource(R.drawable.icon_shopcar_select_not);
                    }
                }
                break;

            case R.id.tv_login_pass_yinsi:
                if (!TimeCompare.isFastClick()) {
                    startActivity(new Intent(this, PrivacyPolicyActivity.class).putExtra("type", "1"));
                }
                break;

            case R.id.tv_login_pass_submit:
                if (!TimeCompare.isFastClick()) {
                    // The checks run in this order: consent, then account, then password. With the
                    // box ticked and the account empty, only "请输入账户" is shown and no request is
                    // sent.
                    if (!select) {
                        T.show(this, "请阅读并勾选《悦佳优选隐私政策》");
                    } else if (TextUtils.isEmpty(et_login_pass_account.getText().toString())) {
                        T.show(this, "请输入账户");
                    } else if (TextUtils.isEmpty(et_login_pass_pass.getText().toString())) {
                        T.show(this, "请输入密码");
                    } else {
                        LoginData();
                    }
                }
                break;

            case R.id.tv_login_pass_forget:
                // These two navigation buttons have no fast-click guard, unlike the others.
                startActivity(new Intent(this, ForgetLoginPassActivity.class));
                break;

            case R.id.tv_login_phone_code:
                if (!TimeCompare.isFastClick()) {
                    startActivity(new Intent(this, LoginByPhoneActivity.class));
                    // Switching to phone login closes this page, so back doesn't return to it.
                    finish();
                }
                break;

            case R.id.tv_login_select_third:
                startActivity(new Intent(this, RegistActivity.class));
                break;
        }
    }
}
