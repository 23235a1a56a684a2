/*
 * Lets the user change their login password. Each of the three fields strips spaces as they are
 * typed, and the submit click checks the lengths and that the new password matches its
 * confirmation. changePass then posts the three values under request code 120. The reply comes
 * back through onSuccess, which closes the progress dialog, parses the reply into
 * UploadSuccessBean, and either closes the screen on code 200 or shows the server's error message.
 * initView must run before any click, because it creates the progress dialog that changePass and
 * onSuccess use.
 */
package com.jl.project.compet.ui.mine.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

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
import com.jl.project.compet.util.T;
import com.jl.project.compet.util.TimeCompare;
import com.lzy.okgo.cache.CacheMode;

import java.util.HashMap;
import java.util.Map;

public class ChangePasswordActivity extends BaseRetailActivity implements HttpCallBack {

    @BindView(R.id.et_change_pass_old)
    EditText et_change_pass_old;
    @BindView(R.id.et_change_pass_new)
    EditText et_change_pass_new;
    @BindView(R.id.et_change_pass_new_submit)
    EditText et_change_pass_new_submit;

    /**
     * Created in initView, shown in changePass, handed to HttpUtils.doPost and cancelled in
     * onSuccess.
     */
    ProgressDialog progressDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_password;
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
        progressDialog = new ProgressDialog(this);

        // All three fields get the same watcher, so none of them can hold a space when the user
        // submits.
        et_change_pass_old.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Spaces are removed by splitting on " " and joining the pieces; e.g. "ab c"
                // splits into "ab" and "c" and becomes "abc". Consecutive spaces yield empty
                // pieces that add nothing.
                if (s.toString().contains(" ")) {
                    String[] str = s.toString().split(" ");
                    String str1 = "";
                    for (int i = 0; i < str.length; i++) {
                        str1 += str[i];
                    }
                    // setText fires this watcher again, but the new text has no space, so the
                    // second call does nothing and there is no loop.
                    et_change_pass_old.setText(str1);
                    // start is where the edit began, so after a space is typed at the end of "ab"
                    // (start 2), the cursor goes back to index 2, the end of "ab".
                    et_change_pass_old.setSelection(start);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_change_pass_new.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(" ")) {
                    String[] str = s.toString().split(" ");
                    String str1 = "";
                    for (int i = 0; i < str.length; i++) {
                        str1 += str[i];
                    }
                    et_change_pass_new.setText(str1);
                    et_change_pass_new.setSelection(start);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_change_pass_new_submit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(" ")) {
                    String[] str = s.toString().split(" ");
                    String str1 = "";
                    for (int i = 0; i < str.length; i++) {
                        str1 += str[i];
                    }
                    et_change_pass_new_submit.setText(str1);
                    et_change_pass_new_submit.setSelection(start);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Sends the field text as it stands; by this point it has passed the checks in onClick.
     */
    private void changePass() {
        progressDialog.loadShow();
        Map<String, String> header = new HashMap<>();
        Map<String, String> body = new HashMap<>();
        body.put("OldPassword", et_change_pass_old.getText().toString());
        body.put("NewPassword", et_change_pass_new.getText().toString());
        body.put("ConfirmPassword", et_change_pass_new_submit.getText().toString());

        // Request code 120 ties this call to the matching branch in onSuccess.
        HttpUtils.doPost(this, 120, body, header, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    @Override
    public void onSuccess(int requestCode, String data) {
        // Replies with any other request code are ignored here.
        if (requestCode == 120) {
            L.e("???????????修改密码     " + data);
            progressDialog.cancel();
            UploadSuccessBean uploadSuccessBean = GsonUtil.toObj(data, UploadSuccessBean.class);
            // Any code other than 200 counts as failure and shows the error message; the screen
            // stays open so the user can try again.
            if (uploadSuccessBean.getCode() == 200) {
                T.show(this, "密码修改成功");
                finish();
            } else {
                T.show(this, uploadSuccessBean.getError().getMessage());
            }
        }
    }

    @OnClick({R.id.iv_all_back, R.id.tv_change_pass_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_all_back:
                finish();
                break;
            case R.id.tv_change_pass_submit:
                // The form is submitted only when TimeCompare.isFastClick returns false, on top of
                // the click filtering done by the binding class.
                if (!TimeCompare.isFastClick()) {
                    // Both length bounds are inclusive: 6 and 13 characters pass, 5 or 14 fail.
                    // The old password is checked first, so each click shows at most one message.
                    if (et_change_pass_old.getText().toString().length() >= 6 && et_change_pass_old.getText().toString().length() <= 13) {
                        if (et_change_pass_new.getText().toString().length() >= 6 && et_change_pass_new.getText().toString().length() <= 13) {
                            // The confirmation field has no length check of its own; requiring it
                            // to equal the new password gives it the same 6–13 range.
                            if (!et_change_pass_new.getText().toString().equals(et_change_pass_new_submit.getText().toString())) {
                                T.show(this, "新密码两次输入不一致");
                            } else {
                                changePass();
                            }
                        } else {
                            T.show(this, "请输入6-13位新密码");
                        }

                    } else {
                        T.show(this, "请输入6-13位旧密码");
                    }

                }
                break;
        }
    }
}
