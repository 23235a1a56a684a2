/*
 * Collects a real name and an ID number and sends them to the server. Submit is debounced, needs a
 * non-empty name and an ID that TimeCompare.isLegalId accepts, then posts both as tag 150. On a
 * code 200 reply, onSuccess saves the two values to SP under UserRealName and UserIdCard and
 * closes the screen. Otherwise the server's error message is shown.
 */
package com.jl.project.compet.ui.mine.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jl.project.compet.R;
import com.jl.project.compet.api.HttpCallBack;
import com.jl.project.compet.api.HttpUtils;
import com.jl.project.compet.base.BaseRetailActivity;
import com.jl.project.compet.ui.mine.bean.UploadSuccessBean;
import com.jl.project.compet.util.GsonUtil;
import com.jl.project.compet.util.L;
import com.jl.project.compet.util.ProgressDialog;
import com.jl.project.compet.util.SP;
import com.jl.project.compet.util.SpContent;
import com.jl.project.compet.util.T;
import com.jl.project.compet.util.TimeCompare;
import com.lzy.okgo.cache.CacheMode;

import java.util.HashMap;

public class RealNameActivity extends BaseRetailActivity implements HttpCallBack {
    @BindView(R.id.et_real_name_input)
    EditText et_real_name_input;
    @BindView(R.id.tv_all_middle)
    TextView tv_all_middle;
    ProgressDialog progressDialog;
    @BindView(R.id.et_real_card_input)
    EditText et_real_card_input;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_real_name;
    }

    @Override
    protected void initView() {
        super.initView();
        tv_all_middle.setText("真实姓名");
        progressDialog=new ProgressDialog(this);
    }

    private void uploadRealName() {
        progressDialog.loadShow();
        HashMap<String, String> list = new HashMap<>();
        HashMap<String, String> head = new HashMap<>();
        list.put("realname", et_real_name_input.getText().toString());
        list.put("idcard", et_real_card_input.getText().toString());
        // Tag 150 sends the reply to the matching branch in onSuccess; the keys realname and
        // idcard carry the two inputs.
        HttpUtils.doPost(this, 150, head, list, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    @Override
    public void onSuccess(int tag, String response) {
        if (tag == 150) {
            L.e("????????????提交真实姓名     " + response);
            progressDialog.cancel();
            UploadSuccessBean uploadSuccessBean = GsonUtil.toObj(response, UploadSuccessBean.class);
            if (uploadSuccessBean.getCode() == 200) {
                T.show(this, "提交成功");
                // Values are read from the inputs when the reply arrives, so the stored text
                // matches what is on screen at that moment.
                SP.put(this, SpContent.UserRealName, et_real_name_input.getText().toString() + "");
                SP.put(this, SpContent.UserIdCard, et_real_card_input.getText().toString() + "");
                finish();
            } else {
                // The screen stays open so the user can correct the inputs and submit again.
                T.show(this, uploadSuccessBean.getError().getMessage());
            }

        }
    }


    /**
     * Does nothing; progressDialog.loadShow is called before the request instead.
     */
    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void showErrorMessage(String message) {

    }

    @OnClick({R.id.tv_real_name_submit, R.id.iv_all_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_all_back:
                finish();
                break;
            case R.id.tv_real_name_submit: {
                // Ignores taps that come too soon after the previous one, so one press sends a
                // single request.
                if (TimeCompare.isFastClick()) {
                    return;
                }

                if (TextUtils.isEmpty(et_real_name_input.getText().toString())) {
                    T.show(this, "请输入真实姓名");
                    return;
                }

                // The name check runs first, so an empty name is reported even when the ID is also
                // invalid.
                if (!TimeCompare.isLegalId(et_real_card_input.getText().toString())){
                    T.show(this,"请输入真实的身份证信息");
                    return;
                }

                uploadRealName();

            }
            break;
        }
    }
}
