/*
 * Lets the user enter an invitation code or skip, and reports the outcome to the calling activity.
 * Submitting a non-empty code posts it under request id 40. On a 200 reply the screen shows a
 * success toast, sets result code FILECHOOSER_RESULTCODE_ADDRESS_ENT with extra change="yes", and
 * closes. Skipping or pressing back sets the same result code with change="no", so a caller must
 * read the extra rather than the result code to tell the cases apart. A failed reply shows the
 * server message and leaves the screen open.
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
import com.jl.project.compet.util.T;
import com.jl.project.compet.util.TimeCompare;
import com.lzy.okgo.cache.CacheMode;

import java.util.HashMap;
import java.util.Map;

public class SettingInviteesActivity extends BaseRetailActivity implements HttpCallBack {
    /**
     * The result code passed to setResult on every path by which this class closes the screen.
     */
    public static final int FILECHOOSER_RESULTCODE_ADDRESS_ENT = 1;
    @BindView(R.id.et_setting_pass_first)
    EditText et_setting_pass_first;
    /**
     * Created in initView; shown before the request and cancelled when its reply arrives.
     */
    ProgressDialog progressDialog;
@Override
    public void showLoadingDialog() {

    }

    @Override
    public void showErrorMessage(String msg) {

    }

    @Override
    protected void initView() {
        super.initView();
        progressDialog = new ProgressDialog(SettingInviteesActivity.this);
    }

    private void settingInvite() {
        progressDialog.loadShow();
        Map<String, String> headMap = new HashMap<>();
        Map<String, String> paramsMap = new HashMap<>();
        // The code is sent as typed, under the parameter name code.
        paramsMap.put("code", et_setting_pass_first.getText().toString());
        HttpUtils.doPost(this, 40, headMap, paramsMap, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    @Override
    public void onSuccess(int reid, String responseInfo) {
        switch (reid) {
            case 40:
                L.e("???????????设置邀请人       " + responseInfo);
                // Cancelled before parsing, so the dialog closes on both success and failure.
                progressDialog.cancel();
                BaseBean baseBean = GsonUtil.toObj(responseInfo, BaseBean.class);
                if (baseBean.getCode() == 200) {
                    T.show(SettingInviteesActivity.this, "邀请码设置成功");
                    Intent intent = new Intent();
                    intent.putExtra("change", "yes");
                    setResult(FILECHOOSER_RESULTCODE_ADDRESS_ENT, intent);
                    finish();
                } else {
                    T.show(SettingInviteesActivity.this, baseBean.getError().getMessage());
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_invitees;
    }

    @OnClick({R.id.tv_setting_pass_submit, R.id.tv_setting_pass_pass})
    public void onClick(View view) {
        switch (view.getId()) {
            // Skipping sends nothing and returns change="no" at once.
            case R.id.tv_setting_pass_pass:
                if (TimeCompare.isFastClick()) {
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("change", "no");
                setResult(FILECHOOSER_RESULTCODE_ADDRESS_ENT, intent);
                finish();
                break;
            case R.id.tv_setting_pass_submit:
                if (TimeCompare.isFastClick()) {
                    return;
                }
                // An empty field shows a toast and stops before any request is made.
                if (TextUtils.isEmpty(et_setting_pass_first.getText().toString())) {
                    T.show(this, "请输入邀请码");
                    return;
                }
                settingInvite();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("change", "no");
        setResult(FILECHOOSER_RESULTCODE_ADDRESS_ENT, intent);
        finish();
    }
}
