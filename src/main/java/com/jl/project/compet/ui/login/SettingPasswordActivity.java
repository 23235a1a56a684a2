/*
 * Lets the user set a password by typing it twice, or skip that step, before going on to the
 * invitees screen. Submit checks that both fields are filled and equal, then settingPass posts
 * them through HttpUtils.doPost with request code 39 and this activity as the callback. onSuccess
 * parses the reply as BaseBean; on code 200 it opens SettingInviteesActivity for a result,
 * otherwise it shows the server's error message. Skip and back both finish with result 1 and
 * "change" set to "no". onActivityResult passes a "yes" from the invitees screen back to this
 * screen's caller as result 1.
 */
package com.jl.project.compet.ui.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.jl.project.compet.R;
import com.jl.project.compet.api.HttpCallBack;
import com.jl.project.compet.api.HttpUtils;
import com.jl.project.compet.base.BaseBean;
import com.jl.project.compet.base.BaseRetailActivity;
import com.jl.project.compet.util.GsonUtil;
import com.jl.project.compet.util.L;
import com.jl.project.compet.util.ProgressDialog;
import com.jl.project.compet.util.SP;
import com.jl.project.compet.util.SpContent;
import com.jl.project.compet.util.T;
import com.jl.project.compet.util.TimeCompare;
import com.lzy.okgo.cache.CacheMode;

import java.util.HashMap;

public class SettingPasswordActivity extends BaseRetailActivity implements HttpCallBack {
    /**
     * Request code used both times SettingInviteesActivity is started; onActivityResult acts only
     * on replies carrying this code.
     */
    public static final int FILECHOOSER_RESULTCODE_ADDRESS_ENT = 0x01;

    /**
     * Left empty, so calls to it do nothing on this screen.
     */
    @Override
    public void showErrorMessage(String s) {
    }

    /**
     * Also empty; the visible loading state comes from progressDialog instead.
     */
    @Override
    public void showLoadingDialog() {

    }

    @BindView(R.id.et_setting_pass_first)
    EditText et_setting_pass_first;

    @BindView(R.id.et_setting_pass_second)
    EditText et_setting_pass_second;

    /**
     * Created in initView, shown by settingPass, handed to HttpUtils.doPost, and cancelled in
     * onSuccess once code 39 answers.
     */
    ProgressDialog progressDialog;

    @Override
    protected void initView() {
        super.initView();
        // Must be built here, before any submit click reaches settingPass and calls loadShow on
        // it.
        progressDialog = new ProgressDialog(this);
        SP.put(this, SpContent.isInpass, "1");
    }

    /**
     * Only reached after onClick has checked both fields; the body holds the two passwords under
     * the keys Password and ConfirmPassword, and isUnitary goes along empty.
     */
    private void settingPass() {
        progressDialog.loadShow();
        HashMap<String, String> isUnitary = new HashMap<>();
        HashMap<String, Object> map = new HashMap<>();
        map.put("Password", et_setting_pass_first.getText().toString());
        map.put("ConfirmPassword", et_setting_pass_second.getText().toString());
//        调用成功后 成功输入密码后 跳转到下一节面
        HttpUtils.doPost(this, 39,
                map, isUnitary, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    @Override
    public void onSuccess(int code, String result) {
        // Only code 39, the code settingPass sends, is handled; replies with any other code are
        // ignored.
        switch (code) {
            case 39:
                L.e("???????????设置密码       " + result);
                progressDialog.cancel();
                BaseBean baseBean = GsonUtil.toObj(result, BaseBean.class);
                // 200 is the only code treated as success; any other code shows the message from
                // getError() and keeps the user on this screen.
                if (baseBean.getCode() == 200) {
                    T.show(this, "密码设置成功");
                    // The invitees result comes back through onActivityResult.
                    startActivityForResult(new Intent(this, SettingInviteesActivity.class), FILECHOOSER_RESULTCODE_ADDRESS_ENT);
                } else {
                    T.show(this, baseBean.getError().getMessage());
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_password;
    }

    /**
     * Both buttons come here and are told apart by view id; each branch first asks
     * TimeCompare.isFastClick and returns early if it says yes.
     */
    @OnClick({R.id.tv_setting_pass_submit, R.id.tv_setting_pass_pass})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_setting_pass_submit:
                if (TimeCompare.isFastClick()) {
                    return;
                }
                // The checks run in order and the first failure wins: both fields filled as "abc"
                // and "abd" pass the two empty checks, fail the equality check, show the mismatch
                // message and send no request.
                if (TextUtils.isEmpty(et_setting_pass_first.getText().toString())) {
                    T.show(this, "请输入密码");
                } else if (TextUtils.isEmpty(et_setting_pass_second.getText().toString())) {
                    T.show(this, "请输入确认密码");
                } else if (!(et_setting_pass_first.getText().toString()).equals(et_setting_pass_second.getText().toString())) {
                    T.show(this, "两次密码输入不一致");
                } else {
                    settingPass();
                }
                break;
            case R.id.tv_setting_pass_pass:
                if (TimeCompare.isFastClick()) {
                    return;
                }
                // Skip path: starts the invitees screen, then at once finishes this one with
                // "change" set to "no", without calling the server.
                startActivityForResult(new Intent(this, SettingInviteesActivity.class), FILECHOOSER_RESULTCODE_ADDRESS_ENT);
                Intent intent = new Intent();
                intent.putExtra("change", "no");
                setResult(1, intent);
                finish();
                break;
        }
    }

    /**
     * Back reports result 1 with "change" set to "no" rather than the default cancelled result, so
     * the caller gets the same reply as from skip.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("change", "no");
        setResult(1, intent);
        finish();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FILECHOOSER_RESULTCODE_ADDRESS_ENT) {
            // Finishes only when the invitees screen returned "yes"; for any other value this
            // screen stays open.
            if (data.getStringExtra("change").equals("yes")) {
                Intent intent = new Intent();
                intent.putExtra("change", "yes");
                setResult(1, intent);
                finish();
            }

        }
    }
}
