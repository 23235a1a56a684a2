/*
 * Chooser screen that sends the user to password login, phone login or registration. Each button
 * simply starts its target and leaves this page underneath. onResume closes this page once the
 * stored login flag reads "1", so finishing a login and returning here dismisses it as well.
 */
package com.jl.project.compet.ui.login;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.jl.project.compet.R;
import com.jl.project.compet.base.BaseRetailActivity;
import com.jl.project.compet.util.SP;
import com.jl.project.compet.util.SpContent;

/**
 * 登录选择账号登录和手机验证码登录
 */
public class LoginSelectActivity extends BaseRetailActivity {

    String isLogin = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_select;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The default "0" treats a missing flag as logged out; any value other than "1" keeps the
        // page open.
        isLogin = SP.get(this, SpContent.isLogin, "0") + "";
        if (isLogin.equals("1")) {
            finish();  //如果是已登录，则退出
        }
    }

    @Override
    protected void initView() {
        super.initView();

    }

    @OnClick({R.id.iv_all_back, R.id.tv_login_select_first, R.id.tv_login_select_second, R.id.tv_login_select_third})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_all_back:
                finish();
                break;

            case R.id.tv_login_select_first:  //账号登录
                startActivity(new Intent(this, LoginPasswordActivity.class));
                break;
            case R.id.tv_login_select_second:   //手机验证码登录
                // The second option opens LoginByPhoneActivity.
                startActivity(new Intent(this, LoginByPhoneActivity.class));
                break;
            case R.id.tv_login_select_third:     //注册
                startActivity(new Intent(this, RegistActivity.class));
                break;
        }
    }
}
