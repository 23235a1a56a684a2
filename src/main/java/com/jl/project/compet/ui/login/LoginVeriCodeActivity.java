/*
 * First step of the phone-code login: the user ticks consent, enters a phone number and asks for a
 * code. The number is posted as request 36, and on a 200 response the code-entry screen opens for
 * a result with the number attached. When that screen returns the extra "change" set to "yes",
 * this page closes too. Like the other login pages, it also closes on resume once the stored login
 * flag reads "1".
 */
package com.jl.project.compet.ui.login;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jl.project.compet.R;
import com.jl.project.compet.api.HttpCallBack;
import com.jl.project.compet.api.HttpUtils;
import com.jl.project.compet.base.BaseRetailActivity;
import com.jl.project.compet.ui.login.bean.GetCodeBean;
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

/**
 * 手机验证码登录
 */
public class LoginVeriCodeActivity extends BaseRetailActivity implements HttpCallBack {

    /**
     * Request code passed to startActivityForResult and matched in onActivityResult.
     */
    public static final int FILECHOOSER_RESULTCODE_ADDRESS_ENT = 1;
    @BindView(R.id.et_login_code_phone)
    EditText et_login_code_phone;
    @BindView(R.id.iv_login_code_select)
    ImageView iv_login_code_select;

    ProgressDialog progressDialog;
    /**
     * Consent checkbox state; no code request is sent while it is false.
     */
    boolean select = false;
    String isLogin = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_veri_code;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Any stored value other than "1", including the default "0", keeps this page open.
        isLogin = SP.get(this, SpContent.isLogin, "0") + "";
        if (isLogin.equals("1")) {
            finish();  //如果是已登录，则退出
        }
    }

    @Override
    protected void initView() {
        super.initView();
        progressDialog = new ProgressDialog(this);
    }

    //第一步，获得验证码
    private void getCodeByPhone() {
        progressDialog.loadShow();
        Map<String, String> headMap = new HashMap<>();
        Map<String, String> maps = new HashMap<>();
        // The number is sent as typed. It has already passed TimeCompare.isTelPhoneNumber in
        // onClick.
        maps.put("PhoneNumber", et_login_code_phone.getText().toString());
        // The response comes back to onSuccess as case 36.
        HttpUtils.doPost(this, 36, maps, headMap, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void showErrorMessage(String msg) {

    }

    @Override
    public void onSuccess(int url, String s) {
        switch (url) {
            case 36:  //第一步，获得验证码
                L.e("???????????????    获取验证码    " + s);
                // The dialog closes before parsing, whatever the result, because no further
                // request follows.
                progressDialog.cancel();
                GetCodeBean getCodeBean = GsonUtil.toObj(s, GetCodeBean.class);
                int getCodeCode = getCodeBean.getCode();
                if (getCodeCode == 200) {
                    // The same text field is read again here, so the number passed on is whatever
                    // the field holds when the response arrives.
                    startActivityForResult(new Intent(this, InputVeriCodeActivity.class)
                            .putExtra("phoneNumber", et_login_code_phone.getText().toString()), FILECHOOSER_RESULTCODE_ADDRESS_ENT);
                } else {
                    T.show(this, getCodeBean.getError().getMessage());
                }
                break;
        }
    }

    //验证码页面返回yes时关闭本页面
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == FILECHOOSER_RESULTCODE_ADDRESS_ENT) {
            // The intent is null when the code screen closes without a result, for example on
            // back. "yes".equals also copes with a missing extra.
            if (intent != null && "yes".equals(intent.getStringExtra("change"))) {
                finish();
            }
        }
    }

    @OnClick({R.id.tv_login_code_pass, R.id.li_login_code_select, R.id.tv_login_code_getcode, R.id.tv_login_code_yinsi})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_login_code_pass:   //返回登录方式选择页面
                if (!TimeCompare.isFastClick()) {
                    // The selector is opened only when TimeCompare.getTopActivity reports a name
                    // other than LoginSelectActivity, in short or fully qualified form. This page
                    // finishes either way.
                    if (!TimeCompare.getTopActivity(this).equals("LoginSelectActivity") && !TimeCompare.getTopActivity(this).equals("com.jl.project.compet.ui.login.LoginSelectActivity")) {
                        startActivity(new Intent(this, LoginSelectActivity.class));
                    }
                    finish();
                }
                break;

            case R.id.tv_login_code_yinsi:
                if (!TimeCompare.isFastClick()) {
                    startActivity(new Intent(this, PrivacyPolicyActivity.class).putExtra("type", "1"));
                }
                break;

            case R.id.li_login_code_select:
                if (!TimeCompare.isFastClick()) {
                    if (!select) {
                        select = true;
                        iv_login_code_select.setImageResource(R.drawable.icon_shopcar_select);
                    } else {
                        select = false;
                        iv_login_code_select.setImageResource(R.drawable.icon_shopcar_select_not);
                    }
                }
                break;

            case R.id.tv_login_code_getcode:
                if (!TimeCompare.isFastClick()) {
                    // Consent is checked before the phone number, so an unticked box hides any
                    // number error.
                    if (!select) {
                        T.show(this, "请阅读并勾选《悦佳优选隐私政策》");
                    } else if (!TimeCompare.isTelPhoneNumber(et_login_code_phone.getText().toString())) {
                        T.show(this, "请输入正确得手机号");
                    } else {
                        getCodeByPhone();
                    }
                }
                break;
        }
    }
}
