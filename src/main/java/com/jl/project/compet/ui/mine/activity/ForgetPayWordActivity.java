/*
 * Resets the secondary payment password using a verification code. Tapping the get-code label
 * sends request 325; a reply with code 200 starts a ten-minute countdown that keeps the label
 * unclickable and shows the seconds left. Save checks that both entries are exactly six
 * characters, that they match and that a code was entered, and only then sends request 324. A
 * successful 324 reply stores "false" under SpContent.UserPay and closes the activity. The timer
 * is created in initView, started only by a successful code reply and cancelled in onDestroy.
 */
package com.jl.project.compet.ui.mine.activity;

import android.os.CountDownTimer;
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
import com.jl.project.compet.ui.login.bean.GetCodeBean;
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

/**
 * @Description:重置二级支付密码
 */
public class ForgetPayWordActivity extends BaseRetailActivity implements HttpCallBack{
    @BindView(R.id.tv_all_middle)
    TextView tv_all_middle;

    @BindView(R.id.et_change_payword_first)
    EditText et_change_payword_first;
    @BindView(R.id.et_change_payword_second)
    EditText et_change_payword_second;

    @BindView(R.id.et_change_payword_code)
    EditText et_change_payword_code;
    @BindView(R.id.tv_setting_payword_get)
    TextView tv_setting_payword_get;

    /**
     * Created once in initView, so each later start() restarts the same 600000 ms countdown.
     */
    private MyCountDownTimer myCountDownTimer;
    ProgressDialog progressDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_pay_word;
    }

    @Override
    protected void initView() {
        super.initView();
        tv_all_middle.setText("重置二级支付密码");
        progressDialog = new ProgressDialog(this);
        // 10*60*1000 = 600000 ms in total, ticking every 1000 ms.
        myCountDownTimer=new MyCountDownTimer(10*60*1000,1000);
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy before initView has run; cancelling stops pending ticks
        // from updating the label after the activity is gone.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void showErrorMessage(String msg) {

    }


    /**
     * Sends request tag 325 with empty parameter and header maps; the reply is handled in
     * onSuccess.
     */
    private void getCodeByphone(){
        progressDialog.loadShow();
        Map<String,String> header=new HashMap<>();
        Map<String,String> parm=new HashMap<>();
        HttpUtils.doPost(this, 325, parm,header, CacheMode.REQUEST_FAILED_READ_CACHE,true,this,progressDialog);
    }

    /**
     * Sends the code and both password entries as request tag 324, matched by the first branch of
     * onSuccess.
     */
    private void uploadPayword(){
        progressDialog.loadShow();
        Map<String,String> header=new HashMap<>();
        Map<String,String> parm=new HashMap<>();
        parm.put("code",et_change_payword_code.getText().toString());
        parm.put("newPwd",et_change_payword_first.getText().toString());
        parm.put("ConfirmPwd",et_change_payword_second.getText().toString());
        HttpUtils.doPost(this, 324, header,parm, CacheMode.REQUEST_FAILED_READ_CACHE,true,this,progressDialog);
    }

    @Override
    public void onSuccess(int tag, String content) {
        // The progress dialog is cancelled in each handled branch, whatever the returned code.
        if (tag==324){
            L.e("??????????设置支付密码       "+content);
            progressDialog.cancel();
            SettingPayWordBean settingPayWordBean= GsonUtil.toObj(content, SettingPayWordBean.class);
            if (settingPayWordBean.getCode()==200){
                T.show(this,"支付密码设置成功");
                // On success "false" is stored under SpContent.UserPay before the screen closes.
                SP.put(this, SpContent.UserPay,"false");
                finish();
            }else {
                T.show(this,settingPayWordBean.getError().getMessage());
            }
        }else if (tag==325){
            L.e("?????????获取验证码      "+content);
            progressDialog.cancel();
            GetCodeBean getCodeBean= GsonUtil.toObj(content, GetCodeBean.class);
            if (getCodeBean.getCode()==200){
                // The countdown starts only after the server accepts the code request, so a failed
                // request leaves the label clickable.
                myCountDownTimer.start();
            }else {
                T.show(this,getCodeBean.getError().getMessage());
            }
        }
    }


    @OnClick({R.id.iv_all_back,R.id.tv_change_payword_save,R.id.tv_setting_payword_get})
    public void onCLick(View view){
        switch (view.getId()){
            case R.id.iv_all_back:
                finish();
                break;
            case R.id.tv_change_payword_save:
                // Checks run in order and the first failure shows its toast; for example "123456"
                // and "123457" pass both length checks and stop at the mismatch.
                if (et_change_payword_first.getText().toString().length()!=6){
                    T.show(this,"请输入6位支付密码");
                }else if (et_change_payword_second.getText().toString().length()!=6){
                    T.show(this,"请输入6位确认密码");
                }else if (!et_change_payword_first.getText().toString().equals(et_change_payword_second.getText().toString())){
                    T.show(this,"两次输入的密码不一致");
                }else if (TextUtils.isEmpty(et_change_payword_code.getText().toString())){
                    T.show(this,"请输入验证码");
                }else {
                    uploadPayword();
                }
                break;
            case R.id.tv_setting_payword_get:
                getCodeByphone();
                break;
        }
    }


    /**
     * 倒计时
     */
    private class MyCountDownTimer extends CountDownTimer {

        /**
         * Disables the get-code label while it runs and restores it when it finishes.
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
        @Override
        public void onTick(long millisUntilFinished) {
            tv_setting_payword_get.setTextColor(getResources().getColor(R.color.home_search_top));
            tv_setting_payword_get.setClickable(false);
            // Integer division drops the fraction, so 599400 ms left shows as 599 seconds.
            tv_setting_payword_get.setText(millisUntilFinished/1000+"s重新获取");
        }

        @Override
        public void onFinish() {
            tv_setting_payword_get.setTextColor(getResources().getColor(R.color.home_all_pink));
            tv_setting_payword_get.setText("重新获取");
            tv_setting_payword_get.setClickable(true);
        }
    }

}
