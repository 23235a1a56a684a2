/*
 * Lets the user attach an invite code, either typed or scanned, with a lookup and a submit request
 * that both report back through onSuccess. When the field reaches exactly 8 characters,
 * getPersonal sends request 265 and shows the returned name, phone and account in
 * tv_immediate_transfer_info. Submit posts the code as request 40 and closes the screen once the
 * server answers 200. Each request shows its own ProgressDialog before sending and cancels it in
 * the matching onSuccess branch. A scan result is written into the input field, which fires the
 * same length check as typing.
 */
package com.jl.project.compet.ui.mine.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.jl.project.compet.R;
import com.jl.project.compet.api.HttpCallBack;
import com.jl.project.compet.api.HttpUtils;
import com.jl.project.compet.base.BaseBean;
import com.jl.project.compet.base.BaseRetailActivity;
import com.jl.project.compet.ui.mine.bean.ReceiverInfoBean;
import com.jl.project.compet.util.GsonUtil;
import com.jl.project.compet.util.L;
import com.jl.project.compet.util.ProgressDialog;
import com.jl.project.compet.util.T;
import com.jl.project.compet.util.TimeCompare;
import com.lzy.okgo.cache.CacheMode;

import java.util.HashMap;

/**
 * Implements HttpCallBack so HttpUtils can hand each response back here, tagged with the number
 * passed when the request was sent.
 */
public class SettingPopwinActivity extends BaseRetailActivity implements HttpCallBack {

    @BindView(R.id.et_personal_info_input)
    EditText et_personal_info_input;
    @BindView(R.id.tv_immediate_transfer_info)
    TextView tv_immediate_transfer_info;
    /**
     * Shown for the invite post (40), while progressDialog1 is shown for the receiver lookup
     * (265); keeping them separate means cancelling one in onSuccess leaves the other open.
     */
    ProgressDialog progressDialog;
    ProgressDialog progressDialog1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_popwin;
    }

    @Override
    protected void initView() {
        super.initView();
        progressDialog = new ProgressDialog(this);
        progressDialog1 = new ProgressDialog(this);
        // Runtime permission requests exist only from API 23, so older devices skip straight to
        // the listener setup; request code 0 is passed but no result is read in this class.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {

                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.CAMERA},
                        0);
            }
        }

        et_personal_info_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so the lookup fires only on the edit that makes the
                // length exactly 8: typing the 8th character sends it, and a 9th character does
                // not resend; a scanned 8-character code set through setText also triggers it.
                if (s.toString().length() == 8) {
                    getPersonal(et_personal_info_input.getText().toString());
                }
            }
        });
    }

    /**
     * Both cancel views simply finish; the scan and submit branches first call
     * TimeCompare.isFastClick so a quick double tap cannot open two capture screens or send two
     * posts.
     */
    @OnClick({R.id.li_personal_info_cancel, R.id.iv_personal_info_code, R.id.tv_personal_info_submit, R.id.iv_personal_info_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_personal_info_cancel:
            case R.id.li_personal_info_cancel:
                finish();
                break;
            case R.id.iv_personal_info_code:
                if (TimeCompare.isFastClick())
                    return;
                startActivityForResult(new Intent(SettingPopwinActivity.this, CaptureActivity.class), FILECHOOSER_RESULTCODE_ADDRESS_ENT_CODE);
                break;
            case R.id.tv_personal_info_submit:
                if (TimeCompare.isFastClick())
                    return;
                // Only emptiness is checked here, so any non-empty code of any length is posted,
                // and an empty field shows the prompt toast instead.
                if (TextUtils.isEmpty(et_personal_info_input.getText().toString()))
                    T.show(this, "请输入邀请码或者扫描二维码");
                else {
                    settingInvite(et_personal_info_input.getText().toString());
                }
                break;
        }
    }

    /**
     * Request code passed to startActivityForResult for the capture screen and matched in
     * onActivityResult.
     */
    public static final int FILECHOOSER_RESULTCODE_ADDRESS_ENT_CODE = 2;

    private static final int SEND_SMS_REQUEST_CODE = 0;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the capture request is handled: the code is copied into the field when the "change"
        // extra equals "yes", and any exception while reading the result is swallowed, leaving the
        // field as it was.
        switch (requestCode) {
            default:
                break;
            case FILECHOOSER_RESULTCODE_ADDRESS_ENT_CODE:
                try {
                    String s = data.getStringExtra("change");
                    if (s.equals("yes")) {
                        String number = data.getStringExtra("number");
                        et_personal_info_input.setText(number);
                    }
                } catch (Exception e) {

                }

                break;
        }

    }

    /**
     * 获取收货人姓名和收款账号
     *
     * @param code
     */
    private void getPersonal(String code) {
        progressDialog1.loadShow();
        HashMap<String, String> params = new HashMap<>();
        params.put("code", code);
        // GET with id 265 and the code as its only parameter; REQUEST_FAILED_READ_CACHE falls back
        // to cached data when the request fails, and progressDialog1 is handed over along with
        // this callback.
        HttpUtils.doGet(this, 265, params, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog1);
    }

    /**
     * 设置邀请人
     *
     * @param code
     */
    private void settingInvite(String code) {
        progressDialog.loadShow();
        // An empty header map is sent with the post; only the code goes in the body parameters.
        HashMap head = new HashMap<>();

        HashMap<String, String> params = new HashMap<>();
        params.put("code", code);
        HttpUtils.doPost(this, 40, head, params, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    @Override
    public void showErrorMessage(String msg) {

    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void onSuccess(int requestCode, String json) {
        // Cases match the ids given to doPost (40) and doGet (265); any other id is ignored.
        switch (requestCode) {
            case 40:
                L.e("???????????设置邀请人       " + json);
                progressDialog.cancel();
                BaseBean bean = GsonUtil.toObj(json, BaseBean.class);
                // A 200 code closes the screen after the toast; any other code keeps it open and
                // shows the server's error message.
                if (bean.getCode() == 200) {
                    T.show(this, "邀请码设置成功");
                    finish();
                } else {
                    T.show(this, bean.getError().getMessage());
                }
                break;
            case 265:
                L.e("?????????????接收人信息       " + json);
                progressDialog1.cancel();
                ReceiverInfoBean receiverInfoBean = GsonUtil.toObj(json, ReceiverInfoBean.class);
                if (receiverInfoBean.getCode() == 200) {
                    // Joins the three values with slashes inside brackets, for example
                    // "[A/123/456]".
                    tv_immediate_transfer_info.setText("[" + receiverInfoBean.getData().getRealName() + "/" + receiverInfoBean.getData().getPhoneNumber() + "/" + receiverInfoBean.getData().getAccount() + "]");
                } else {
                    T.show(this, receiverInfoBean.getError().getMessage());
                }
                break;

        }
    }
}
