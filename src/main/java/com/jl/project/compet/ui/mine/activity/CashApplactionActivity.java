/*
 * Lets the user request a cash withdrawal, up to a balance passed in through the Intent, to a bank
 * card, an Alipay account or a WeChat account. initView reads the balance and the per-withdrawal
 * minimum, caps what is typed, and fetches the user profile (request 38) to prefill the bank-card
 * fields. On submit, onClick checks the amount and the selected channel's fields, then getCash
 * shows either a confirmation popup or a password popup whose entry is checked by request 327. The
 * withdrawal itself (request 137) is sent from uploadCashApp, which is reached only from the
 * confirmation popup or a verified password. Every response comes back through onSuccess, which
 * switches on the request id, and the shared type field decides which channel's fields are sent.
 */
package com.jl.project.compet.ui.mine.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jl.project.compet.R;
import com.jl.project.compet.api.HttpCallBack;
import com.jl.project.compet.api.HttpUtils;
import com.jl.project.compet.base.BaseRetailActivity;
import com.jl.project.compet.ui.homePage.bean.CheckPswBean;
import com.jl.project.compet.ui.homePage.util.PayInputXpopup;
import com.jl.project.compet.ui.homePage.util.PayWordTipsXpopup;
import com.jl.project.compet.ui.login.bean.UserInfoBean;
import com.jl.project.compet.ui.mine.bean.UploadSuccessBean;
import com.jl.project.compet.util.GsonUtil;
import com.jl.project.compet.util.L;
import com.jl.project.compet.util.ProgressDialog;
import com.jl.project.compet.util.SP;
import com.jl.project.compet.util.SpContent;
import com.jl.project.compet.util.T;
import com.jl.project.compet.util.TimeCompare;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.cache.CacheMode;

import java.util.HashMap;

/**
 * The three requests sent here pass this activity as their HttpCallBack, so their results arrive
 * in onSuccess tagged with the id they were sent with.
 */
public class CashApplactionActivity extends BaseRetailActivity implements HttpCallBack {
    @BindView(R.id.tv_all_middle)
    TextView tv_all_middle;
    @BindView(R.id.li_cash_wechat)
    LinearLayout li_cash_wechat;
    @BindView(R.id.li_case_ali)
    LinearLayout li_case_ali;
    @BindView(R.id.li_cash_card)
    LinearLayout li_cash_card;

    @BindView(R.id.et_cash_input)
    EditText et_cash_input;
    @BindView(R.id.tv_cash_application_can)
    TextView tv_cash_application_can;
    @BindView(R.id.iv_cash_card)
    ImageView iv_cash_card;
    @BindView(R.id.iv_cash_ali)
    ImageView iv_cash_ali;
    @BindView(R.id.ic_cash_wechat)
    ImageView ic_cash_wechat;
    @BindView(R.id.et_cash_card_name)
    EditText et_cash_card_name;
    @BindView(R.id.et_cash_card_cardnumber)
    EditText et_cash_card_cardnumber;
    @BindView(R.id.et_cash_card_cardkai)
    EditText et_cash_card_cardkai;
    @BindView(R.id.et_cash_card_phone)
    EditText et_cash_card_phone;
    @BindView(R.id.et_cash_ali_account)
    EditText et_cash_ali_account;
    @BindView(R.id.et_cash_ali_name)
    EditText et_cash_ali_name;
    @BindView(R.id.et_cash_ali_phone)
    EditText et_cash_ali_phone;
    @BindView(R.id.et_cash_wechat_account)
    EditText et_cash_wechat_account;
    @BindView(R.id.et_cash_wechat_name)
    EditText et_cash_wechat_name;
    @BindView(R.id.et_cash_wechat_phone)
    EditText et_cash_wechat_phone;
    /**
     * Shown before each request and cancelled inside each onSuccess branch.
     */
    ProgressDialog progressDialog;
    /**
     * Available balance as text from the Intent. It is parsed to show the balance, and it is
     * written back into the input when the typed amount exceeds it.
     */
    String number = "";
    /**
     * Minimum amount for one withdrawal. A value of 1000000 or more is treated as withdrawals
     * being closed, both in the hint and on submit.
     */
    String OutCashLimit = "";
    /**
     * Starts at 1, so the bank-card section counts as selected until a channel row is tapped.
     * uploadCashApp and the submit checks treat any value other than 1 or 2 as WeChat.
     */
    int type = 1;//1、银行卡  2、阿里 3、微信
    @BindView(R.id.et_cash_card_kaihu)
    EditText et_cash_card_kaihu;
    /**
     * Assigned only in the password branch of getCash and dismissed in the 327 success branch,
     * once the password has been accepted.
     */
    PayInputXpopup payInputXpopup;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash_applaction;
    }

    @Override
    protected void initView() {
        super.initView();
        tv_all_middle.setText("提现申请");
        number = getIntent().getStringExtra("number");
        OutCashLimit = getIntent().getStringExtra("OutCashLimit");

        // The balance is shown with two decimals, so "1234.5" appears as "1234.50".
        tv_cash_application_can.setText("可提现金额：￥" +
                String.format("%.2f", Double.parseDouble(number)));
        progressDialog = new ProgressDialog(this);
        // Same threshold as the submit check. Above it, the hint only says that withdrawal is
        // closed and shows no minimum.
        if (Double.parseDouble(OutCashLimit) >= 1000000) {
            et_cash_input.setHint("线下提现已关闭");
        } else {
            et_cash_input.setHint("单次提现金额不得少于" +
                    String.format("%.2f", Double.parseDouble(OutCashLimit)));
        }
        et_cash_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Double.parseDouble throws on "" and on a lone ".", so these are skipped. With a
                // balance of "100", typing 150 replaces the text with "100". The watcher then
                // fires again for that text, but 100 is not greater than 100, so it stops there.
                if (!s.toString().equals("") && !s.toString().equals(".")) {
                    if (Double.parseDouble(s.toString()) > Double.parseDouble(number)) {
                        et_cash_input.setText(number);
                    }
                }
            }
        });
        // The profile is fetched once when the screen opens. Its reply only fills the bank-card
        // fields.
        getInfoData();
    }

    private void getInfoData() {
        progressDialog.loadShow();
        HashMap<String, String> params = new HashMap<>();
        // REQUEST_FAILED_READ_CACHE makes OkGo go to the network first and fall back to a cached
        // reply if the request fails.
        HttpUtils.doGet(this, 38, params, CacheMode.REQUEST_FAILED_READ_CACHE,
                true, this, progressDialog);
    }

    private void uploadCashApp() {
        progressDialog.loadShow();
        HashMap<String, String> headers = new HashMap<>();
        HashMap<String, Object> params = new HashMap<>();
        // The amount is sent as the raw typed text. By this point it has passed the minimum check
        // on submit and the balance cap in the watcher.
        params.put("AMT", et_cash_input.getText().toString());
        // Only the fields of the channel selected by type are sent. The keys stay the same for
        // every channel, so the server tells the channels apart by Type.
        if (type == 1) {
            params.put("Account", et_cash_card_cardnumber.getText().toString());
            params.put("Name", et_cash_card_name.getText().toString());
            params.put("Phone", et_cash_card_phone.getText().toString());
            params.put("OpenBank", et_cash_card_cardkai.getText().toString());
            params.put("BankFullName", et_cash_card_kaihu.getText().toString());
        } else if (type == 2) {
            params.put("Account", et_cash_ali_account.getText().toString());
            params.put("Name", et_cash_ali_name.getText().toString());
            params.put("Phone", et_cash_ali_phone.getText().toString());
            params.put("OpenBank", et_cash_card_kaihu.getText().toString());
        } else {
            params.put("Account", et_cash_wechat_account.getText().toString());
            params.put("Name", et_cash_wechat_name.getText().toString());
            params.put("Phone", et_cash_wechat_phone.getText().toString());
            params.put("OpenBank", "");
        }
        // Type is put in as an Integer, which is why this map holds Object values.
        params.put("Type", type);
        HttpUtils.doPost(this, 137, params, headers, CacheMode.REQUEST_FAILED_READ_CACHE,
                true, this, progressDialog);

    }

    /**
     * Sends the entered password as Pwd. The result is handled only in the 327 branch of
     * onSuccess, which goes on to uploadCashApp.
     */
    private void checkPassword(String pass) {
        progressDialog.loadShow();
        HashMap<String, Object> headers = new HashMap<>();
        HashMap<String, String> params = new HashMap<>();
        params.put("Pwd", pass);
        HttpUtils.doPost(this, 327, headers, params,
                CacheMode.REQUEST_FAILED_READ_CACHE,
                true, this, progressDialog);
    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void onSuccess(int requestId, String response) {
        // Each branch cancels the progress dialog, parses the reply and treats code 200 as
        // success. Any other code shows the server's error message.
        switch (requestId) {
            case 38:
                //获取信息
                L.e("????????????获取用户信息         " + response);
                progressDialog.cancel();
                UserInfoBean bean = GsonUtil.toObj(response, UserInfoBean.class);
                if (bean.getCode() == 200) {
                    // Only the bank-card inputs are prefilled. The Alipay and WeChat inputs are
                    // left for the user.
                    et_cash_card_name.setText(bean.getData().getRealName());
                    et_cash_card_cardnumber.setText(bean.getData().getBankCard());
                    et_cash_card_cardkai.setText(bean.getData().getBankName());
                    et_cash_card_phone.setText(bean.getData().getTel());
                    et_cash_card_kaihu.setText(bean.getData().getBankFullName());

                } else {
                    T.show(CashApplactionActivity.this, bean.getError().getMessage());
                }
                break;
            case 137:
                //提现申请
                L.e("????????????提现申请     " + response);
                progressDialog.cancel();
                UploadSuccessBean successBean = GsonUtil.toObj(response, UploadSuccessBean.class);
                if (successBean.getCode() == 200) {
                    T.show(CashApplactionActivity.this, "申请成功");
                    // A successful request closes the screen, so a second submission cannot follow
                    // from this activity.
                    finish();
                } else {
                    T.show(CashApplactionActivity.this, successBean.getError().getMessage());
                }
                break;
            case 327:
                //查询二级密码
                L.e("??????????查询二级密码        " + response);
                progressDialog.cancel();
                CheckPswBean checkPswBean = GsonUtil.toObj(response, CheckPswBean.class);
                if (checkPswBean.getCode() == 200) {
                    // Code 200 with data false means the password was wrong. The popup stays open
                    // so the user can try again.
                    if (checkPswBean.isData()) {
                        // The popup is dismissed before the withdrawal request goes out, so it
                        // cannot resend the password while the request is running.
                        payInputXpopup.dismiss();
                        uploadCashApp();
                    } else {
                        T.show(this, "密码错误");
                    }
                } else {
                    T.show(CashApplactionActivity.this, checkPswBean.getError().getMessage());
                }
                break;
        }
    }


    @Override
    public void showErrorMessage(String errorMessage) {

    }

    @OnClick({R.id.iv_all_back, R.id.li_cash_application_card,
            R.id.li_cash_application_ali, R.id.li_cash_application_wechat,
            R.id.li_cash_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_all_back:
                finish();
                break;
            // Each channel row marks its own icon as selected, shows only its own input section
            // and sets type. The later steps read only that type.
            case R.id.li_cash_application_card://银行卡
                // When TimeCompare.isFastClick() is true the tap is ignored and the current
                // selection stays.
                if (TimeCompare.isFastClick())
                    return;
                iv_cash_card.setImageResource(R.drawable.icon_shopcar_select);
                iv_cash_ali.setImageResource(R.drawable.icon_shopcar_select_not);
                ic_cash_wechat.setImageResource(R.drawable.icon_shopcar_select_not);

                li_cash_card.setVisibility(View.VISIBLE);
                li_case_ali.setVisibility(View.GONE);
                li_cash_wechat.setVisibility(View.GONE);
                type = 1;
                break;
            case R.id.li_cash_application_ali://支付宝
                if (TimeCompare.isFastClick())
                    return;
                iv_cash_card.setImageResource(R.drawable.icon_shopcar_select_not);
                iv_cash_ali.setImageResource(R.drawable.icon_shopcar_select);
                ic_cash_wechat.setImageResource(R.drawable.icon_shopcar_select_not);

                li_cash_card.setVisibility(View.GONE);
                li_case_ali.setVisibility(View.VISIBLE);
                li_cash_wechat.setVisibility(View.GONE);
                type = 2;
                break;
            case R.id.li_cash_application_wechat://微信
                if (TimeCompare.isFastClick())
                    return;
                iv_cash_card.setImageResource(R.drawable.icon_shopcar_select_not);
                iv_cash_ali.setImageResource(R.drawable.icon_shopcar_select_not);
                ic_cash_wechat.setImageResource(R.drawable.icon_shopcar_select);

                li_cash_card.setVisibility(View.GONE);
                li_case_ali.setVisibility(View.GONE);
                li_cash_wechat.setVisibility(View.VISIBLE);
                type = 3;
                break;
            case R.id.li_cash_submit://提交按钮
                if (TimeCompare.isFastClick())
                    return;
                // Checks run in order: withdrawals closed, empty amount, lone ".", amount below
                // the minimum, then the selected channel's fields. With OutCashLimit "100" and
                // input "50", 50 < 100 gives the toast with "100.00元". The upper bound is already
                // enforced by the text watcher.
                if (Double.parseDouble(OutCashLimit) >= 1000000) {
                    T.show(this, "线下提现已关闭");
                } else if (TextUtils.isEmpty(et_cash_input.getText().toString())) {
                    T.show(this, "请输入提现金额");
                } else if (et_cash_input.getText().toString().equals(".")) {
                    T.show(this, "单次提现金额不得少于" +
                            String.format("%.2f", Double.parseDouble(OutCashLimit)) + "元");
                } else if (Double.parseDouble(et_cash_input.getText().toString()) < Double.parseDouble(OutCashLimit)) {
                    T.show(this, "单次提现金额不得少于" +
                            String.format("%.2f", Double.parseDouble(OutCashLimit)) + "元");
                } else if (type == 1) {
                    if (TextUtils.isEmpty(et_cash_card_name.getText().toString())) {
                        T.show(this, "请输入开户姓名");
                    } else if (TextUtils.isEmpty(et_cash_card_cardnumber.getText().toString())) {
                        T.show(this, "请输入银行卡号");
                    } else if (TextUtils.isEmpty(et_cash_card_cardkai.getText().toString())) {
                        T.show(this, "请输入开户银行");
                    } else if (!TimeCompare.isTelPhoneNumber(et_cash_card_phone.getText().toString())) {
                        T.show(this, "请输入正确的手机号");
                    } else {
                        getCash();
                    }
                } else if (type == 2) {
                    if (TextUtils.isEmpty(et_cash_ali_account.getText().toString())) {
                        T.show(this, "请输入支付宝账号");
                    } else if (TextUtils.isEmpty(et_cash_ali_name.getText().toString())) {
                        T.show(this, "请输入账号姓名");
                    } else if (!TimeCompare.isTelPhoneNumber(et_cash_ali_phone.getText().toString())) {
                        T.show(this, "请输入正确的手机号");
                    } else {
                        getCash();
                    }
                } else {
                    if (TextUtils.isEmpty(et_cash_wechat_account.getText().toString())) {
                        T.show(this, "请输入微信账号");
                    } else if (TextUtils.isEmpty(et_cash_wechat_name.getText().toString())) {
                        T.show(this, "请输入账号姓名");
                    } else if (!TimeCompare.isTelPhoneNumber(et_cash_wechat_phone.getText().toString())) {
                        T.show(this, "请输入正确的手机号");
                    } else {
                        getCash();
                    }
                }
                break;
        }
    }

    private void getCash() {
        // Appending "" turns the stored value into text, so a stored Boolean true and the String
        // "true" both match. When it matches, the tips popup sends the withdrawal directly with no
        // password. Otherwise the password popup is used.
        if ((SP.get(this, SpContent.UserPay, "") + "").equals("true")) {
            new XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .moveUpToKeyboard(true)
                    .asCustom(new PayWordTipsXpopup(this, new PayWordTipsXpopup.SignListener() {
                        @Override
                        public void onClick() {
                            uploadCashApp();
                        }
                    }))
                    .show();
        } else {
            // The result of show() is cast back to PayInputXpopup and kept, so onSuccess can
            // dismiss it after the password is verified.
            payInputXpopup = (PayInputXpopup) new XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .moveUpToKeyboard(true)
                    .asCustom(new PayInputXpopup(this, Double.parseDouble(et_cash_input.getText().toString()), new PayInputXpopup.SignListener() {
                        @Override
                        public void onClick(String pass) {
                            checkPassword(pass);
                        }
                    }))
                    .show();
        }
    }
}
