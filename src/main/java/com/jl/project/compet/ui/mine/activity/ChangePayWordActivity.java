/*
 * Lets the user change the second-level payment password named in the title. The save click
 * requires three entries of exactly six characters and a matching confirmation, and then
 * changePayWord posts them with request code 326. onSuccess parses the reply into
 * SettingPayWordBean. On code 200 it stores "false" under SpContent.UserPay in SP and closes the
 * screen; otherwise it shows the server error. The progress dialog created in initView is shown
 * before the request and cancelled in onSuccess.
 */
package com.jl.project.compet.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jl.project.compet.R;
import com.jl.project.compet.api.HttpCallBack;
import com.jl.project.compet.api.HttpUtils;
import com.jl.project.compet.base.BaseRetailActivity;
import com.jl.project.compet.ui.mine.bean.SettingPayWordBean;
import com.jl.project.compet.util.GsonUtil;
import com.jl.project.compet.util.L;
import com.jl.project.compet.util.ProgressDialog;
import com.jl.project.compet.util.SP;
import com.jl.project.compet.util.SpContent;
import com.jl.project.compet.util.T;
import com.lzy.okgo.cache.CacheMode;

import java.util.HashMap;
import java.util.Map;

public class ChangePayWordActivity extends BaseRetailActivity implements HttpCallBack {


    @BindView(R.id.tv_all_middle)
    TextView tv_all_middle;
    @BindView(R.id.et_change_payword_first)
    EditText et_change_payword_first;
    @BindView(R.id.et_change_payword_second)
    EditText et_change_payword_second;
    @BindView(R.id.et_change_payword_again)
    EditText et_change_payword_again;


    ProgressDialog progressDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_pay_word;
    }

    @Override
    public void showErrorMessage(String msg) {

    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    protected void initView() {
        super.initView();
        tv_all_middle.setText("修改二级支付密码");
        progressDialog = new ProgressDialog(ChangePayWordActivity.this);
    }

    private void changePayWord() {
        progressDialog.loadShow();
        Map<String, String> header = new HashMap<>();
        Map<String, String> body = new HashMap<>();
        // The three keys carry the current password, the new one and its confirmation.
        body.put("SecPwd", et_change_payword_first.getText().toString());
        body.put("newPwd", et_change_payword_second.getText().toString());
        body.put("ConfirmPwd", et_change_payword_again.getText().toString());


        // Request code 326 is the value onSuccess matches on.
        HttpUtils.doPost(ChangePayWordActivity.this, 326, header, body, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);

    }

    @Override
    public void onSuccess(int requestCode, String data) {
        if (requestCode == 326) {
            L.e("????????????修改支付密码       " + data);
            progressDialog.cancel();
            SettingPayWordBean changePayWordBean = GsonUtil.toObj(data, SettingPayWordBean.class);
            // Only code 200 counts as success; any other code leaves the screen open and shows the
            // error message.
            if (changePayWordBean.getCode() == 200) {
                T.show(ChangePayWordActivity.this, "支付密码修改成功");
                // The flag is written before finish, so the stored value is already updated when
                // this screen closes.
                SP.put(ChangePayWordActivity.this, SpContent.UserPay, "false");
                finish();
            } else {
                T.show(ChangePayWordActivity.this, changePayWordBean.getError().getMessage());
            }

        }
    }

    @OnClick({R.id.iv_all_back, R.id.tv_change_payword_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_all_back:
                finish();
                break;
            case R.id.tv_change_payword_save:
                // The checks run in order and stop at the first failure, so one click shows at
                // most one message. Every field must be exactly 6 characters; 5 or 7 is rejected.
                if (et_change_payword_first.getText().toString().length() != 6) {
                    T.show(ChangePayWordActivity.this, "请输入6位密码");
                } else if (et_change_payword_second.getText().toString().length() != 6) {
                    T.show(ChangePayWordActivity.this, "请输入6位新密码");
                } else if (et_change_payword_again.getText().toString().length() != 6) {
                    T.show(ChangePayWordActivity.this, "请输入6位确认密码");
                } else if (!et_change_payword_again.getText().toString().equals(et_change_payword_second.getText().toString())) {
                    T.show(ChangePayWordActivity.this, "两次输入密码不一致");
                } else {
                    changePayWord();

                }
                break;
        }
    }
}
