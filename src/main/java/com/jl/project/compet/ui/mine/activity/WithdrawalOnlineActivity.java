/*
 * Runs an online withdrawal screen in which the amount, a chosen bank card and an SMS code are
 * gathered and sent to the server. On start it asks for withdrawal settings (request 297); these
 * set the amount cap, the hint and the notice, and when the server says the account is not
 * confirmed it fetches H5 link parameters (306), opens OrderPayH5ResultActivity and closes itself.
 * The user picks a card through MineBankActivity and asks for an SMS code (296), whose reply
 * stores the order and sequence numbers. Submitting then sends the withdrawal (304), either after
 * a tips popup or after a password check (327). Every reply comes back through onSuccess, keyed by
 * request code, and the values the requests share are kept in the string fields.
 */
package com.jl.project.compet.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jl.project.compet.R;
import com.jl.project.compet.api.HttpCallBack;
import com.jl.project.compet.api.HttpUtils;
import com.jl.project.compet.base.BaseRetailActivity;
import com.jl.project.compet.ui.homePage.actlvlty.OrderPayH5ResultActivity;
import com.jl.project.compet.ui.homePage.bean.CheckPswBean;
import com.jl.project.compet.ui.homePage.util.PayInputXpopup;
import com.jl.project.compet.ui.homePage.util.PayWordTipsXpopup;
import com.jl.project.compet.ui.mine.bean.GetH5LinkBean;
import com.jl.project.compet.ui.mine.bean.WithDrawSmsBean;
import com.jl.project.compet.ui.mine.bean.WithDrawSuccessBean;
import com.jl.project.compet.ui.mine.bean.WithdrawConfigBean;
import com.jl.project.compet.util.GsonUtil;
import com.jl.project.compet.util.L;
import com.jl.project.compet.util.ProgressDialog;
import com.jl.project.compet.util.SP;
import com.jl.project.compet.util.SpContent;
import com.jl.project.compet.util.T;
import com.jl.project.compet.util.TimeCompare;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.cache.CacheMode;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

public class WithdrawalOnlineActivity extends BaseRetailActivity implements HttpCallBack {

    /**
     * Card id from MineBankActivity, empty until onActivityResult receives change=yes; both the
     * SMS click and the submit click stop with a toast while it is empty.
     */
    String BankID = "";
    String phone = "";
    String name = "";
    String number = "";
    /**
     * Sent with both the SMS request and the withdrawal request; it comes from the OrderNo extra
     * when where is "not" and is empty otherwise.
     */
    String BillNumber = "";
    /**
     * Set from the SMS reply (296) and sent back with the withdrawal (304); it stays empty if no
     * SMS code was obtained.
     */
    String OrderNo = "";
    String where = "";
    String AMT = "";
    /**
     * Sequence number from the same SMS reply, sent as SMSNo in the withdrawal request.
     */
    String SMSNo = "";
    String pic = "";
    private MyCountDownTimer myCountDownTimer;
    /**
     * Rebuilt on each submit that needs a password; the 327 success branch dismisses it after
     * starting the withdrawal.
     */
    PayInputXpopup payInputXpopup;
    ProgressDialog progressDialog;
    /**
     * Used only by the SMS request, so its spinner is separate from the dialog shared by requests
     * 297, 304, 306 and 327.
     */
    ProgressDialog progressDialog1;
    /**
     * Stays 0 until the settings reply arrives, so the text watcher turns any positive amount
     * typed before then into "0.0".
     */
    double WithdrawMax = 0;

    /**
     * Request code for the bank card picker, checked again in onActivityResult.
     */
    public static final int FILECHOOSER_RESULTCODE_ADDRESS_ENT = 1;
    @BindView(R.id.tv_withdrawal_create_bank)
    TextView tv_withdrawal_create_bank;
    @BindView(R.id.tv_withdraw_create_phone)
    TextView tv_withdraw_create_phone;
    @BindView(R.id.tv_all_middle)
    TextView tv_all_middle;
    @BindView(R.id.tv_withdraw_create_config)
    TextView tv_withdraw_create_config;
    @BindView(R.id.et_withdraw_create_name)
    EditText et_withdraw_create_name;
    @BindView(R.id.et_withdraw_create_code)
    EditText et_withdraw_create_code;
    @BindView(R.id.tv_login_pass_code)
    TextView tv_login_pass_code;
    @BindView(R.id.iv_withdraw_pic)
    ImageView iv_withdraw_pic;

    /**
     * Locks the resend-code button while it counts down and shows the seconds left.
     */
    private class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tv_login_pass_code.setTextColor(getResources().getColor(R.color.home_all_pink));
            tv_login_pass_code.setClickable(false);
            // Whole seconds by integer division, e.g. 59400 ms shows "59s".
            tv_login_pass_code.setText((millisUntilFinished / 1000) + "s后重新获取");
        }

        @Override
        public void onFinish() {
            tv_login_pass_code.setText("重新获取验证码");
            // Only the text and clickability are restored; the colour set in onTick stays.
            tv_login_pass_code.setClickable(true);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdrawal_online;
    }

    @Override
    protected void initView() {
        super.initView();
        tv_all_middle.setText("在线提现");

        progressDialog = new ProgressDialog(this);
        progressDialog1 = new ProgressDialog(this);

        where = getIntent().getStringExtra("where");
        // Sixty seconds with a tick every second; started from the resend-code click.
        myCountDownTimer = new MyCountDownTimer(60000, 1000);

        // From the "not" entry point the amount comes fixed from the extras, shown with two
        // decimals (AMT "12.5" shows "12.50"), and the field is locked.
        if (where.equals("not")) {
            AMT = getIntent().getStringExtra("AMT");
            BillNumber = getIntent().getStringExtra("OrderNo");

            et_withdraw_create_name.setText(String.format("%.2f", Double.parseDouble(AMT)));
            et_withdraw_create_name.setFocusable(false);
            et_withdraw_create_name.setEnabled(false);
            et_withdraw_create_name.setFocusableInTouchMode(false);
        } else {
            et_withdraw_create_name.setFocusable(true);
            et_withdraw_create_name.setEnabled(true);
            et_withdraw_create_name.setFocusableInTouchMode(true);

            BillNumber = "";
        }

        // The reply is asynchronous, and the watcher below is attached only after the preset
        // amount is written, so that preset is never clamped by the watcher.
        getConfigData();

        et_withdraw_create_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // An empty field is left alone so the user can clear it.
                if (s.toString().equals("")) {
                } else {
                    try {
                        if (Double.parseDouble(s.toString()) > WithdrawMax) {
                            // setText fires afterTextChanged again with the cap itself, e.g.
                            // "500.0"; that is not greater than 500, so the second pass stops.
                            et_withdraw_create_name.setText(WithdrawMax + "");
                        }
                    } catch (NumberFormatException e) {
                        // partial entry such as "." is not a number yet
                    }
                }
            }
        });
    }


    /**
     * Left empty because each request shows and cancels its own progress dialog.
     */
    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void showErrorMessage(String error) {

    }

    @Override
    protected void onDestroy() {
        // Cancelled so no later tick writes to views after the screen is gone.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
        super.onDestroy();
    }


    /*
     * 获取提现配置
     */
    private void getConfigData() {
        progressDialog.loadShow();
        HashMap<String, String> params = new HashMap<>();
        // GET with request code 297; the reply is handled in the 297 branch of onSuccess.
        HttpUtils.doGet(this, 297, params, CacheMode.REQUEST_FAILED_READ_CACHE, true, WithdrawalOnlineActivity.this, progressDialog);
    }

    /*
     * 在线提现短信
     */
    private void getSmsByPhone() {
        // progressDialog1 is dismissed in the 296 branch of onSuccess, or by HttpUtils on an error.
        progressDialog1.loadShow();
        // Request fields go in params and the body map stays empty; checkPassword does the
        // reverse.
        HashMap<String, Object> params = new HashMap<>();
        HashMap<String, String> body = new HashMap<>();

        params.put("BankID", BankID);
        // The amount is sent as typed text, not the parsed number.
        params.put("AMT", et_withdraw_create_name.getText().toString());
        params.put("BillNumber", BillNumber);

        HttpUtils.doPost(this, 296, params, body, CacheMode.REQUEST_FAILED_READ_CACHE, true,
                WithdrawalOnlineActivity.this, progressDialog1);
    }

    /*
     * 在线提现
     */
    private void uploadWithdraw() {
        progressDialog.loadShow();
        HashMap<String, Object> params = new HashMap<>();
        HashMap<String, String> body = new HashMap<>();

        // SMSNo and OrderNo come from the 296 reply, and the code comes from the user's input.
        params.put("SMSNo", SMSNo);
        params.put("OrderNo", OrderNo);
        params.put("SMSCode", et_withdraw_create_code.getText().toString());
        params.put("BankID", BankID);
        params.put("AMT", et_withdraw_create_name.getText().toString());
        params.put("BillNumber", BillNumber);

        HttpUtils.doPost(this, 304, params, body, CacheMode.REQUEST_FAILED_READ_CACHE, true,
                WithdrawalOnlineActivity.this, progressDialog);
    }


    /*
     * 获取跳转H5链接
     */
    private void getH5Link() {
        progressDialog.loadShow();
        HashMap<String, String> params = new HashMap<>();
        // Its reply leaves this screen for the H5 page.
        HttpUtils.doGet(this, 306, params, CacheMode.REQUEST_FAILED_READ_CACHE, true, WithdrawalOnlineActivity.this, progressDialog);
    }

    /*
     * 获取查询二级密码
     */
    private void checkPassword(String Pwd) {
        progressDialog.loadShow();
        HashMap<String, Object> params = new HashMap<>();
        HashMap<String, String> body = new HashMap<>();

        // Only the password goes in the body; params stays empty.
        body.put("Pwd", Pwd);
        HttpUtils.doPost(this, 327, params, body, CacheMode.REQUEST_FAILED_READ_CACHE, true, WithdrawalOnlineActivity.this, progressDialog);
    }


    @Override
    public void onSuccess(int requestCode, String result) {

        // Each branch cancels the dialog its request showed, parses the JSON into the matching
        // bean and treats code 200 as success, otherwise toasting the server's error message.
        switch (requestCode) {
            case 296:
                L.e("?????????????提现验证码      " + result);
                progressDialog1.cancel();
                WithDrawSmsBean withDrawSmsBean = GsonUtil.toObj(result, WithDrawSmsBean.class);
                // These two values are kept for uploadWithdraw, which sends them back.
                if (withDrawSmsBean.getCode() == 200) {
                    OrderNo = withDrawSmsBean.getData().getMerMerOrderNo();
                    SMSNo = withDrawSmsBean.getData().getSeqNo();
                } else {
                    T.show(this, withDrawSmsBean.getError().getMessage());
                }
                break;
            case 297:
                L.e("??????????????获取提现配置        " + result);
                progressDialog.cancel();
                WithdrawConfigBean withdrawConfigBean = GsonUtil.toObj(result, WithdrawConfigBean.class);
                if (withdrawConfigBean.getCode() == 200) {
                    tv_withdraw_create_config.setText("注意：" + withdrawConfigBean.getData().getRemark());
                    // The minimum is shown with two decimals, e.g. 100 shows "100.00", and is not
                    // checked locally.
                    et_withdraw_create_name.setHint("单次提现金额不得少于" + String.format("%.2f", withdrawConfigBean.getData().getWithdrawLimit()));

                    WithdrawMax = withdrawConfigBean.getData().getWithdrawMax();

                    // An account that is not confirmed is sent to the H5 page at once, before any
                    // withdrawal is possible.
                    if (!withdrawConfigBean.getData().isConfirm()) {
                        getH5Link();
                    }

                } else {
                    T.show(this, withdrawConfigBean.getError().getMessage());
                }
                break;
            case 304:
                L.e("????????????在线提现         " + result);
                progressDialog.cancel();
                WithDrawSuccessBean withDrawSuccessBean = GsonUtil.toObj(result, WithDrawSuccessBean.class);
                if (withDrawSuccessBean.getCode() == 200) {
                    T.show(this, "提现申请成功");
                    // The screen closes only on success; on failure it stays so the user can
                    // retry.
                    finish();
                } else {
                    T.show(this, withDrawSuccessBean.getError().getMessage());
                }
                break;
            case 306:
                L.e("???????????????获取H5lianjie      " + result);
                progressDialog.cancel();
                GetH5LinkBean getH5LinkBean = GsonUtil.toObj(result, GetH5LinkBean.class);
                if (getH5LinkBean.getCode() == 200) {

                    String apiContent = getH5LinkBean.getData().getApiContent();
                    String merNo = getH5LinkBean.getData().getMerNo();
                    String version = getH5LinkBean.getData().getVersion();
                    String notifyUrl = getH5LinkBean.getData().getNotifyUrl();
                    String timestamp = getH5LinkBean.getData().getTimestamp();
                    String signType = getH5LinkBean.getData().getSignType();
                    String sign = getH5LinkBean.getData().getSign();
                    String actionurl = getH5LinkBean.getData().getAction();

                    String url = null;
                    try {
                        // Builds a form-style query string with each value URL-encoded in UTF-8,
                        // e.g. a space becomes "+".
                        url = "merNo=" + URLEncoder.encode(merNo, "utf-8")
                                + "&version=" + URLEncoder.encode(version, "utf-8")
                                + "&notifyUrl=" + URLEncoder.encode(notifyUrl, "utf-8")
                                + "&timestamp=" + URLEncoder.encode(timestamp, "utf-8")
                                + "&apiContent=" + URLEncoder.encode(apiContent, "utf-8")
                                + "&signType=" + URLEncoder.encode(signType, "utf-8")
                                + "&sign=" + URLEncoder.encode(sign, "utf-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }

                    Intent intent = new Intent(this, OrderPayH5ResultActivity.class);
                    // The H5 screen reads the action URL from the "zhifuBundle" bundle; no order
                    // number is passed from here.
                    Bundle bundle = new Bundle();
                    bundle.putString("merMerOrderNo", "");
                    bundle.putString("isGo", "true");
                    bundle.putString("actionurl", actionurl);
                    intent.putExtra("zhifuBundle", bundle);
                    intent.setFlags(Integer.parseInt("1"));
                    // the encoded query string is handed over through the intent type
                    intent.setType(url);
                    startActivity(intent);
                    // Finished so that Back from the H5 page does not return to this screen.
                    finish();

                } else {
                    T.show(this, getH5LinkBean.getError().getMessage());
                }
                break;
            case 327:
                L.e("??????????查询二级密码        " + result);
                progressDialog.cancel();
                CheckPswBean checkPswBean = GsonUtil.toObj(result, CheckPswBean.class);
                if (checkPswBean.getCode() == 200) {
                    // isData true means the password was accepted; on false the popup stays open
                    // for another try.
                    if (checkPswBean.isData()) {
                        uploadWithdraw();
                        payInputXpopup.dismiss();
                    } else {
                        T.show(this, "密码错误");
                    }
                } else {
                    T.show(this, checkPswBean.getError().getMessage());
                }
                break;
        }

    }

    /**
     * These bindings are made in the ViewBinding class below, which calls this method for all four
     * views.
     */
    @OnClick({R.id.iv_all_back, R.id.tv_withdrawal_create_submit, R.id.li_withdrawable_select, R.id.tv_login_pass_code})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.iv_all_back:
                finish();
                break;
            case R.id.tv_withdrawal_create_submit:
                // Fast repeated taps are ignored so that duplicate popups or requests are not
                // created.
                if (TimeCompare.isFastClick()) {
                    return;
                } else {
                    if (TextUtils.isEmpty(BankID)) {
                        T.show(this, "请选择银行卡");
                    } else if (TextUtils.isEmpty(et_withdraw_create_name.getText().toString()) || et_withdraw_create_name.getText().toString().equals(".")) {
                        T.show(this, "请输入提现金额");
                    } else if (TextUtils.isEmpty(et_withdraw_create_code.getText().toString())) {
                        T.show(this, "请输入验证码");
                    } else {
                        // The stored preference is turned into a string; only the exact value
                        // "true" takes the path with no password.
                        String isPay = SP.get(this, SpContent.UserPay, "") + "";
                        if (isPay.equals("true")) {
                            XPopup.Builder builder = new XPopup.Builder(this)
                                    .isDestroyOnDismiss(true)
                                    .moveUpToKeyboard(true);

                            PayWordTipsXpopup payWordTipsXpopup = (PayWordTipsXpopup) builder.asCustom(new PayWordTipsXpopup(
                                    this,
                                    new PayWordTipsXpopup.SignListener() {
                                        @Override
                                        public void onClick() {
                                            // This path sends the withdrawal right away, with no
                                            // password check.
                                            uploadWithdraw();
                                        }
                                    }));
                            payWordTipsXpopup.show();

                        } else {

                            XPopup.Builder builder = new XPopup.Builder(this)
                                    .isDestroyOnDismiss(true)
                                    .moveUpToKeyboard(true);

                            // The popup is kept in the field so the 327 reply can dismiss it.
                            payInputXpopup = (PayInputXpopup) builder.asCustom(new PayInputXpopup(
                                    this,
                                    Double.parseDouble(et_withdraw_create_name.getText().toString()),
                                    new PayInputXpopup.SignListener() {
                                        @Override
                                        public void onClick(String data) {
                                            // The password is checked first; the 327 reply then
                                            // starts the withdrawal.
                                            checkPassword(data);
                                        }
                                    }));
                            payInputXpopup.show();
                        }
                    }
                }
                break;
            case R.id.li_withdrawable_select:
                if (TimeCompare.isFastClick()) {
                    return;
                } else {
                    // The chosen card comes back in onActivityResult under this request code.
                    startActivityForResult(new Intent(WithdrawalOnlineActivity.this, MineBankActivity.class), FILECHOOSER_RESULTCODE_ADDRESS_ENT);
                }
                break;
            case R.id.tv_login_pass_code:
                if (TimeCompare.isFastClick()) {
                    return;
                } else {
                    if (TextUtils.isEmpty(BankID)) {
                        T.show(this, "请选择银行卡");
                    } else if (TextUtils.isEmpty(et_withdraw_create_name.getText().toString())) {
                        T.show(this, "请输入提现金额");
                    } else {
                        // The countdown starts before the request is sent, whatever the request's
                        // outcome.
                        myCountDownTimer.start();
                        getSmsByPhone();
                    }
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the card picker's result is handled, and the card fields change only when its
        // "change" extra is "yes".
        if (requestCode == FILECHOOSER_RESULTCODE_ADDRESS_ENT) {
            if (data.getStringExtra("change").equals("yes")) {
                BankID = data.getStringExtra("BankID");
                phone = data.getStringExtra("phone");
                name = data.getStringExtra("name");
                number = data.getStringExtra("number");
                pic = data.getStringExtra("pic");

                // Glide shows a placeholder while loading and the bank logo on failure, and caches
                // nothing on disk, so each load fetches the image again.
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.ic_launcher_background) //加载的图片
                        .error(R.drawable.icon_bank_logo) //加载失败的图片
                        .diskCacheStrategy(DiskCacheStrategy.NONE);   //缓存模式：不缓存
                Glide.with(this).load(pic).apply(options).into(iv_withdraw_pic);

                // Card name and number share one label, separated by four spaces.
                tv_withdrawal_create_bank.setText(name + "    " + number);
                tv_withdraw_create_phone.setText(phone);
            }
        }
    }

}
