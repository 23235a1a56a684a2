/*
 * Screen for closing the user's account. A tap on submit sends a POST with request code 146
 * through HttpUtils, with this activity as the callback. onSuccess handles the reply: on code 200
 * it blanks the stored login and profile values, opens the login choice screen and closes itself.
 * On any other code it shows the server's error message.
 */
package com.jl.project.compet.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jl.project.compet.R;
import com.jl.project.compet.api.HttpCallBack;
import com.jl.project.compet.api.HttpUtils;
import com.jl.project.compet.base.BaseRetailActivity;
import com.jl.project.compet.ui.login.LoginSelectActivity;
import com.jl.project.compet.ui.mine.bean.RegistedBean;
import com.jl.project.compet.util.GsonUtil;
import com.jl.project.compet.util.ProgressDialog;
import com.jl.project.compet.util.SP;
import com.jl.project.compet.util.SpContent;
import com.jl.project.compet.util.T;
import com.lzy.okgo.cache.CacheMode;

import java.util.HashMap;

public class CancelActivity extends BaseRetailActivity implements HttpCallBack {
    @BindView(R.id.tv_all_middle)
    TextView tv_all_middle;
    @BindView(R.id.et_feed_back_input)
    EditText et_feed_back_input;
    /**
     * Created in initView, shown when the request starts, and cancelled in onSuccess for request
     * 146.
     */
    ProgressDialog progressDialog;

    @Override
    protected void initView() {
        super.initView();
        tv_all_middle.setText("注销账户");
        progressDialog = new ProgressDialog(this);
    }


    /**
     * Sends the cancellation request; the body holds only a jpushid key with an empty value.
     */
    private void upJupshData() {
        progressDialog.loadShow();
        HashMap heard = new HashMap<>();
        HashMap<String, String> map = new HashMap<>();
        map.put("jpushid", "");
        // Request code 146 must match the check in onSuccess. With this cache mode, the
        // response always comes from the network and is never read from the cache.
        HttpUtils.doPost(this, 146, heard, map, CacheMode.NO_CACHE, true, CancelActivity.this, progressDialog);
    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void onSuccess(int requestCode, String request) {
        // Only the reply to request 146 is handled here, and the dialog is closed before the reply
        // is parsed.
        if (requestCode == 146) {
            progressDialog.cancel();
            RegistedBean registedBean = GsonUtil.toObj(request, RegistedBean.class);
            if (registedBean.getCode() == 200) {
                T.show(CancelActivity.this, "注销成功");
                // Login state is stored as the string "0", and every saved credential and profile
                // value is overwritten with an empty string.
                SP.put(CancelActivity.this, SpContent.isLogin, "0");
                SP.put(CancelActivity.this, SpContent.userToken, "");
                SP.put(CancelActivity.this, SpContent.UserHeardImg, "");
                SP.put(CancelActivity.this, SpContent.UserName, "");
                SP.put(CancelActivity.this, SpContent.UserCode, "");
                SP.put(CancelActivity.this, SpContent.UserPhone, "");
                SP.put(CancelActivity.this, SpContent.UserSex, "");
                SP.put(CancelActivity.this, SpContent.UserAccount, "");
                SP.put(CancelActivity.this, SpContent.UserAccountPass, "");
                SP.put(CancelActivity.this, SpContent.REGISTERID, "");

                // Finishing after the start keeps the back button from returning to this screen
                // once logged out.
                startActivity(new Intent(CancelActivity.this, LoginSelectActivity.class));
                finish();
            } else {
                T.show(CancelActivity.this, registedBean.getError().getMessage());
            }
        }
    }

    @Override
    public void showErrorMessage(String message) {

    }

    /**
     * Back closes the screen without sending anything; submit starts the cancellation.
     */
    @OnClick({R.id.iv_all_back, R.id.tv_cancel_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_all_back:
                finish();
                break;
            case R.id.tv_cancel_submit:
                upJupshData();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cancel;
    }
}
