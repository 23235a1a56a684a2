/*
 * Drives an online withdrawal form: the user picks a bank card, has the amount entered or fixed,
 * requests an SMS code and submits. On start it asks for the config (297), and that reply then
 * asks for any unfinished bill (360); both replies can set the amount field and whether it can be
 * edited. Every request goes through HttpUtils with this activity as the callback, and onSuccess
 * dispatches on the request code. BankID, BillNumber, the amount field and the phone view are
 * shared state read by the SMS request (359) and the upload (361). Submitting goes through either
 * a tips popup or a password check (327) before the upload.
 */
package com.jl.project.compet.ui.mine.activity;

import android.content.DialogInterface;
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

import androidx.appcompat.app.AlertDialog;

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
import com.jl.project.compet.ui.mine.bean.WeiwanchengBean;
import com.jl.project.compet.ui.mine.bean.WithDrawSmsNewBean;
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

/**
 * 在线提现页面
 */
public class WithdrawalOnlineNewActivity extends BaseRetailActivity implements HttpCallBack {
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
     * Created in initView and started only from the confirm dialog. onDestroy cancels it.
     */
    private MyCountDownTimer myCountDownTimer;

    /**
     * Empty until a card comes back from the bank list in onActivityResult. Both the SMS button
     * and submit refuse to go on while it is empty.
     */
    String BankID = "";
    String phone = "";
    String name = "";
    String number = "";
    /**
     * Set from the OrderNo extra, from a pending bill in the 360 reply, or from the data of the
     * 359 reply. It is cleared whenever the amount field is made editable, and it is sent with
     * both the SMS request and the upload.
     */
    String BillNumber = "";
    String OrderNo = "";
    String where = "";
    /**
     * Amount text from the intent extra or the 360 reply. Requests send the field's own text, not
     * this value.
     */
    String AMT = "";
    String SMSNo = "";
    String pic = "";
    /**
     * Upper bound for the amount field, taken from the 297 reply. Until that reply arrives it is
     * 0, so the text watcher replaces any positive input with "0.0".
     */
    double WithdrawMax = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdrawal_online_new;
    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void showErrorMessage(String message) {

    }

    @Override
    protected void initView() {
        super.initView();

        // Sets the title to "Online withdrawal".
        tv_all_middle.setText("在线提现");

        // Two separate dialogs are used. progressDialog covers the config, password, upload and
        // 306 requests; progressDialog1 covers only the SMS request. Each is cancelled by its own
        // reply.
        progressDialog = new ProgressDialog(this);
        progressDialog1 = new ProgressDialog(this);


        where = getIntent().getStringExtra("where");

        myCountDownTimer = new MyCountDownTimer(60000, 1000);
        // The "where" extra must be present, because equals is called on it. With "not", the
        // amount comes from the AMT extra, formatted to two places (e.g. "12.5" becomes "12.50"),
        // and the field is locked. Any other value leaves the field editable with no bill.
        if (where.equals("not")) {
            AMT = getIntent().getStringExtra("AMT");
            BillNumber = getIntent().getStringExtra("OrderNo");
            et_withdraw_create_name.setText(String.format("%.2f", Double.parseDouble(AMT)));
            //禁止输入
            et_withdraw_create_name.setFocusable(false);
            et_withdraw_create_name.setEnabled(false);
            et_withdraw_create_name.setFocusableInTouchMode(false);
        }else {
            et_withdraw_create_name.setFocusable(true);
            et_withdraw_create_name.setEnabled(true);
            et_withdraw_create_name.setFocusableInTouchMode(true);
            BillNumber = "";
        }

        // Both replies can rewrite the amount field and whether it is editable. The 360 reply
        // overrides what the "where" extra set above. It is asked for once the 297 reply has set
        // WithdrawMax, because the text watcher clamps a pending bill's amount to it.
        getConfigData();
        // Clamps the amount: after each edit, a value above WithdrawMax is replaced by WithdrawMax
        // as text. For example, with a max of 5000.0, typing 6000 yields "5000.0". That setText
        // re-enters this watcher, but the new value is not above the max, so it stops there. Empty
        // text is skipped.
        et_withdraw_create_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().equals("")){
                    try {
                        if (Double.parseDouble(s.toString()) > WithdrawMax){
                            et_withdraw_create_name.setText(WithdrawMax+"");
                        }
                    } catch (NumberFormatException e) {
                        // partial input such as "." is left as typed
                    }
                }
            }
        });
    }

    /**
     * 获取未完成的订单数据
     */
    private void getWeiwanData() {
        HashMap queryMap = new HashMap();


        // Reply code 360, asked for from the 297 reply. It does not call loadShow itself.
        HttpUtils.doGet(this,
                360,
                queryMap,
                CacheMode.REQUEST_FAILED_READ_CACHE,
                true,
                this,
                progressDialog);
    }

    /**
     * 提现配置接口
     */
    private void getConfigData() {
        // Shown here and cancelled in the 297 reply before that reply starts the 360 request.
        progressDialog.loadShow();
        HashMap queryMap = new HashMap();


        HttpUtils.doGet(this,
                297,
                queryMap,
                CacheMode.REQUEST_FAILED_READ_CACHE,
                true,
                this,
                progressDialog);
    }

    /**
     * 根据手机号获取验证码
     */
    private void getSmsByPhone() {
        // Uses progressDialog1, which the 359 reply cancels. The amount and phone are read from
        // the views at call time, so the code is requested for whatever the form shows at that
        // moment.
        progressDialog1.loadShow();
        HashMap queryMap = new HashMap();
        HashMap bodyMap = new HashMap();

        queryMap.put("BankID", BankID);
        queryMap.put("AMT", et_withdraw_create_name.getText().toString());
        // Goes out as it stands, which is empty when neither the "not" extra nor the 360 reply
        // supplied a bill.
        queryMap.put("BillNumber", BillNumber);
        queryMap.put("PhoneNumber", tv_withdraw_create_phone.getText().toString());
        HttpUtils.doPost(this,
                359,
                queryMap,
                bodyMap,
                CacheMode.REQUEST_FAILED_READ_CACHE,
                true,
                this,
                progressDialog1);
    }

    /**
     * 上传提现数据
     */
    private void uploadWithdraw() {

        // Sends the typed SMS code together with the same BankID, amount, BillNumber and phone as
        // the SMS request. BillNumber may have been replaced by the 359 reply in between.
        progressDialog.loadShow();
        HashMap queryMap = new HashMap();
        HashMap bodyMap = new HashMap();

        queryMap.put("OrderNo", OrderNo);
        queryMap.put("SMSCode", et_withdraw_create_code.getText().toString());
        queryMap.put("BankID", BankID);
        queryMap.put("AMT", et_withdraw_create_name.getText().toString());
        queryMap.put("BillNumber", BillNumber);
        queryMap.put("PhoneNumber", tv_withdraw_create_phone.getText().toString());
        HttpUtils.doPost(this,
                361,
                queryMap,
                bodyMap,
                CacheMode.REQUEST_FAILED_READ_CACHE,
                true,
                this,
                progressDialog);
    }

    /**
     * 查询二级密码
     *
     * @param password
     */
    private void checkPassword(String password) {
        progressDialog.loadShow();
        HashMap queryMap = new HashMap();
        HashMap bodyMap = new HashMap();

        // The password travels in the request body. The other requests here carry their fields in
        // the query map.
        bodyMap.put("Pwd", password);

        HttpUtils.doPost(this,
                327,
                queryMap,
                bodyMap,
                CacheMode.REQUEST_FAILED_READ_CACHE,
                true,
                this,
                progressDialog);
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        switch (requestCode) {
            // The 200 branch fills the remark, the minimum-amount hint and WithdrawMax.
            // getWeiwanData runs after either branch, so the 360 request is made even when the
            // config reply carries an error.
            case 297:
                //提现配置
                L.e("??????????????获取提现配置        " + result);
                progressDialog.cancel();
                WithdrawConfigBean withdrawConfigBean = GsonUtil.toObj(result, WithdrawConfigBean.class);
                if (withdrawConfigBean.getCode() == 200) {
                    tv_withdraw_create_config.setText(withdrawConfigBean.getData().getRemark());

                    // The hint reads "a single withdrawal may not be less than" the limit to two
                    // places; e.g. 100 gives "100.00".
                    et_withdraw_create_name.setHint("单次提现金额不得少于" + String.format("%.2f", withdrawConfigBean.getData().getWithdrawLimit()));
                    WithdrawMax = withdrawConfigBean.getData().getWithdrawMax();
                } else {
                    T.show(this, withdrawConfigBean.getError().getMessage());
                }
                getWeiwanData();
                break;
            case 327:
                //查询二级密码
                L.e("??????????查询二级密码        " + result);
                progressDialog.cancel();
                CheckPswBean checkPswBean = GsonUtil.toObj(result, CheckPswBean.class);
                // The upload starts and the password popup closes only when the check reports
                // true. A wrong password shows "wrong password" and leaves the popup open for
                // another try.
                if (checkPswBean.getCode() == 200) {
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
            case 359:
                L.e("?????????????提现验证码      " + result);
                progressDialog1.cancel();
                WithDrawSmsNewBean withDrawSmsNewBean = GsonUtil.toObj(result, WithDrawSmsNewBean.class);
                if (withDrawSmsNewBean.getCode() == 200) {
                    // This reply's data replaces BillNumber, so the later upload sends the value
                    // returned here.
                    BillNumber = withDrawSmsNewBean.getData();
                } else {
                    T.show(this, withDrawSmsNewBean.getError().getMessage());
                }
                break;
            case 360:
                //获取未完成的接口
                L.e("??????????获取未完成订单记录       " + result);
                // No progress dialog is cancelled here, because the one shown for the 297 request
                // was already cancelled in that reply.
                WeiwanchengBean weiwanchengBean = GsonUtil.toObj(result, WeiwanchengBean.class);
                if (weiwanchengBean.getCode() == 200) {
                    // A null or empty bill number, or an amount of zero or less, counts as no
                    // pending bill. The field is then made editable and BillNumber is cleared,
                    // which undoes a lock set from the "not" extra.
                    if (weiwanchengBean.getData().getBillNumber() == null || weiwanchengBean.getData().getBillNumber().equals("") || weiwanchengBean.getData().getAMT() <= 0) {
                        et_withdraw_create_name.setFocusable(true);
                        et_withdraw_create_name.setEnabled(true);
                        et_withdraw_create_name.setFocusableInTouchMode(true);
                        BillNumber = "";
                    }else {
                        // A pending bill locks the amount to its value, so 200.0 shows as "200.0".
                        // This setText passes through the text watcher, so it is capped at
                        // WithdrawMax from the 297 reply.
                        AMT = "" + weiwanchengBean.getData().getAMT();
                        BillNumber = weiwanchengBean.getData().getBillNumber();
                        L.e("???????获取到的至   "+AMT);

                        et_withdraw_create_name.setText(AMT);
                        //禁止输入
                        et_withdraw_create_name.setFocusable(false);
                        et_withdraw_create_name.setEnabled(false);
                        et_withdraw_create_name.setFocusableInTouchMode(false);
                    }

                } else {
                    T.show(this, weiwanchengBean.getError().getMessage());
                }
                break;
            case 361:
                //提现
                L.e("????????????在线提现         " + result);
                progressDialog.cancel();
                WithDrawSuccessBean withDrawSuccessBean = GsonUtil.toObj(result, WithDrawSuccessBean.class);
                if (withDrawSuccessBean.getCode() == 200) {
                    // On success it shows "withdrawal request succeeded" and closes the screen; an
                    // error only shows its message and keeps the form.
                    T.show(this, "提现申请成功");
                    finish();
                } else {
                    T.show(this, withDrawSuccessBean.getError().getMessage());
                }
                break;
            //获取H5请求结果
            case 306:
                L.e("???????????????获取H5lianjie      " + result);
                progressDialog.cancel();
                GetH5LinkBean getH5LinkBean = GsonUtil.toObj(result, GetH5LinkBean.class);
                if (getH5LinkBean.getCode() == 200) {
                    // All seven values are URL-encoded as UTF-8 and joined into a form-style
                    // string, e.g. "merNo=...&version=...". If encoding throws, postData stays
                    // null.
                    String apiContent = getH5LinkBean.getData().getApiContent();
                    String merNo = getH5LinkBean.getData().getMerNo();
                    String version = getH5LinkBean.getData().getVersion();
                    String notifyUrl = getH5LinkBean.getData().getNotifyUrl();
                    String timestamp = getH5LinkBean.getData().getTimestamp();
                    String signType = getH5LinkBean.getData().getSignType();
                    String sign = getH5LinkBean.getData().getSign();

                    String actionurl = getH5LinkBean.getData().getAction();
                    String postData = null;
                    try {
                        postData = "merNo=" + URLEncoder.encode(merNo, "utf-8")
                                + "&version=" + URLEncoder.encode(version, "utf-8")
                                + "&notifyUrl=" + URLEncoder.encode(notifyUrl, "utf-8")
                                + "&timestamp=" + URLEncoder.encode(timestamp, "utf-8")
                                + "&apiContent=" + URLEncoder.encode(apiContent, "utf-8")
                                + "&signType=" + URLEncoder.encode(signType, "utf-8")
                                + "&sign=" + URLEncoder.encode(sign, "utf-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }

                    // The next activity receives the action URL and flags in the zhifuBundle
                    // extra, and the encoded string through the Intent's type. This screen then
                    // finishes.
                    Intent intent = new Intent(this, OrderPayH5ResultActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("merMerOrderNo", "");
                    bundle.putString("isGo", "true");
                    bundle.putString("actionurl", actionurl);

                    intent.putExtra("zhifuBundle", bundle);
                    intent.setFlags(Integer.parseInt("1"));
                    intent.setType(postData);

                    startActivity(intent);
                    finish();
                } else {
                    T.show(this, getH5LinkBean.getError().getMessage());
                }
                break;
        }
    }

    /**
     * All four views reach this method through the binding class. Every case except back first
     * drops rapid repeat clicks via TimeCompare.isFastClick.
     */
    @OnClick({R.id.iv_all_back, R.id.tv_withdrawal_create_submit, R.id.tv_login_pass_code, R.id.li_withdrawable_select})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_all_back:
                finish();
                break;
            case R.id.li_withdrawable_select:
                if (TimeCompare.isFastClick()) {
                    return;
                }
                // The bank list answers in onActivityResult under
                // FILECHOOSER_RESULTCODE_ADDRESS_ENT.
                Intent intent = new Intent(this, MineBankNewActivity.class);
                startActivityForResult(intent, FILECHOOSER_RESULTCODE_ADDRESS_ENT);
                break;

            case R.id.tv_login_pass_code:
                if (TimeCompare.isFastClick()) {
                    return;
                }
                if (TextUtils.isEmpty(BankID)) {
                    T.show(this, "请选择银行卡");
                    return;
                }
                if (TextUtils.isEmpty(et_withdraw_create_name.getText().toString())) {
                    T.show(this, "请输入提现金额");
                    return;
                }

                // The countdown and the SMS request start only when the user confirms this dialog.
                showDialog();
                break;

            case R.id.tv_withdrawal_create_submit:
                if (TimeCompare.isFastClick()) {
                    return;
                }
                if (TextUtils.isEmpty(BankID)) {
                    T.show(this, "请选择银行卡");
                    return;
                }
                // A lone "." counts as no amount, because the password branch below passes the
                // text to Double.parseDouble, which rejects it.
                if (TextUtils.isEmpty(et_withdraw_create_name.getText().toString()) || et_withdraw_create_name.getText().toString().equals(".")) {
                    T.show(this, "请输入提现金额");
                    return;
                }
                if (TextUtils.isEmpty(et_withdraw_create_code.getText().toString())) {
                    T.show(this, "请输入验证码");
                    return;
                }
                // Appending "" turns whatever SP returns into text, so only a stored value that
                // reads "true" takes the first branch.
                String pass = SP.get(this, SpContent.UserPay, "") + "";
                if (pass.equals("true")) {
                    // In this branch, the popup's confirm calls uploadWithdraw directly, with no
                    // password request.
                    new XPopup.Builder(this)
                            .isDestroyOnDismiss(true)
                            .moveUpToKeyboard(true)
                            .asCustom(new PayWordTipsXpopup(this, new PayWordTipsXpopup.SignListener() {
                                @Override
                                public void onClick() {
                                    uploadWithdraw();
                                }
                            }))
                            .show();

                } else {
                    // The popup is kept in payInputXpopup so the 327 reply can dismiss it. It is
                    // given the amount as a double and passes the entered password to
                    // checkPassword.
                    payInputXpopup = (PayInputXpopup) new XPopup.Builder(this)
                            .isDestroyOnDismiss(true)
                            .moveUpToKeyboard(true)
                            .asCustom(new PayInputXpopup(this, Double.parseDouble(et_withdraw_create_name.getText().toString()), new PayInputXpopup.SignListener() {
                                @Override
                                public void onClick(String pass) {
                                    checkPassword(pass);
                                }
                            })).show();

                }
                break;
        }
    }

    /**
     * 弹出确定提示
     */
    private void showDialog() {
        // Titled "operation notice", the dialog says the withdrawal arrives on the next working
        // day. Cancel only closes it.
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("操作提示")
                .setMessage("您的提现将于下个工作日到账, 请知悉")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 点击确定执行的操作

                        myCountDownTimer.start();
                        getSmsByPhone();

                    }
                }).setNegativeButton("取消", null);
        AlertDialog optionDialog = dialog.create();
        optionDialog.show();
    }

    ProgressDialog progressDialog;
    ProgressDialog progressDialog1;
    /**
     * Assigned only in the password branch of submit, and read by the 327 reply to close the
     * popup.
     */
    PayInputXpopup payInputXpopup;

    /**
     * Locks the SMS button for 60 seconds. On each tick, about once a second, it turns the button
     * pink, makes it unclickable and shows the seconds left. onFinish restores the label and
     * clickability but leaves the color.
     */
    private class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tv_login_pass_code.setTextColor(getResources().getColor(R.color.home_all_pink));
            tv_login_pass_code.setClickable(false);
            // Integer division truncates; e.g. 59400 ms shows as "59s后重新获取" ("retry after 59s").
            tv_login_pass_code.setText(millisUntilFinished / 1000 + "s后重新获取");
        }

        @Override
        public void onFinish() {
            tv_login_pass_code.setText("重新获取验证码");
            tv_login_pass_code.setClickable(true);
        }
    }

    /**
     * Request code for the bank list, matched in onActivityResult.
     */
    public static final int FILECHOOSER_RESULTCODE_ADDRESS_ENT = 1;

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks from updating views of an activity that is being
        // destroyed.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FILECHOOSER_RESULTCODE_ADDRESS_ENT) {
            // equals is called on the "change" extra, so the result Intent for this code must
            // carry it. Only "yes" updates the selected card.
            if (data.getStringExtra("change").equals("yes")) {
                BankID = data.getStringExtra("BankID");
                phone = data.getStringExtra("phone");
                name = data.getStringExtra("name");
                number = data.getStringExtra("number");
                pic = data.getStringExtra("pic");

                // A placeholder shows while loading and the bank logo on error. Nothing is written
                // to the disk cache, so pic is not stored on disk between loads.
                RequestOptions mRequestOptions = new RequestOptions()
                        .placeholder(R.drawable.ic_launcher_background)  //加载成功之前占位图
                        .error(R.drawable.icon_bank_logo)    //加载错误之后的错位图
                        .diskCacheStrategy(DiskCacheStrategy.NONE);

                Glide.with(this).load(pic).apply(mRequestOptions).into(iv_withdraw_pic);

                // The card label is the name and number joined by four spaces. The phone shown
                // here is what the SMS and upload requests send as PhoneNumber.
                tv_withdrawal_create_bank.setText(name + "    " + number);
                tv_withdraw_create_phone.setText(phone);


            }
        }
    }
}
