/*
 * Settings screen: a titled list whose rows open the password, secondary payment password, account
 * cancellation and about pages, plus a logout action. ButterKnife binds the title and sends every
 * click to onClick, which switches on the view id. Row taps pass through the app-wide fast-click
 * guard first. Logging out only rewrites the stored login flag and token, shows a toast and closes
 * the screen.
 */
package com.jl.project.compet.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jl.project.compet.R;
import com.jl.project.compet.base.BaseRetailActivity;
import com.jl.project.compet.util.SP;
import com.jl.project.compet.util.SpContent;
import com.jl.project.compet.util.T;
import com.jl.project.compet.util.TimeCompare;

/**
 * 设置：修改登录密码、管理二级支付密码、注销账户、关于我们和退出登录
 */
public class SettingMainActivity extends BaseRetailActivity {

    @BindView(R.id.tv_all_middle)
    TextView tv_all_middle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_main;
    }

    @Override
    protected void initView() {
        super.initView();
        tv_all_middle.setText("设置");
    }

    @OnClick({R.id.iv_all_back, R.id.li_setting_main_password, R.id.li_setting_main_pay,
            R.id.li_setting_main_cancel, R.id.li_setting_main_about, R.id.tv_setting_main_out})
    public void onClick(View view) {
        // The back button skips the guard so it always closes the screen. Any other tap within 500
        // ms of the last accepted one is dropped, and that timer is shared with every other caller
        // of isFastClick.
        if (view.getId() != R.id.iv_all_back && TimeCompare.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_all_back:
                finish();
                break;
            case R.id.li_setting_main_password:
                startActivity(new Intent(this, ChangePasswordActivity.class));
                break;
            case R.id.li_setting_main_pay:
                startActivity(new Intent(this, SelectChagePayActivity.class));
                break;
            case R.id.li_setting_main_cancel:
                startActivity(new Intent(this, CancelActivity.class));
                break;
            case R.id.li_setting_main_about:
                // PrivacyPolicyActivity 的 type 不是 "1"、"2" 时显示关于我们
                startActivity(new Intent(this, PrivacyPolicyActivity.class).putExtra("type", "3"));
                break;
            case R.id.tv_setting_main_out:
                // Both values are stored as strings, so readers must call SP.get with a String
                // default; the token is blanked rather than removed.
                SP.put(this, SpContent.isLogin, "0");
                SP.put(this, SpContent.userToken, "");
                T.show(this, "已退出登录");
                finish();
                break;
        }
    }
}
