/*
 * Screen for sending a balance transfer to another account. On start it loads the transfer
 * settings: minimum amount, available balance, and daily and remaining transfer counts. It lets
 * the user look up a receiver by account or phone number, and on submit asks for confirmation
 * before posting the transfer. Every request goes through HttpUtils with this activity as the
 * callback, and onSuccess dispatches on the request code given with each call, cancelling the
 * shared progress dialog and parsing the matching bean. When the stored UserPay value is not
 * "true", a password popup must be shown before the transfer: request 327 checks the password, and
 * only a positive result calls postTransfer and dismisses that popup.
 */
package com.jl.project.compet.ui.mine.activity;

import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.jl.project.compet.R;
import com.jl.project.compet.api.HttpCallBack;
import com.jl.project.compet.api.HttpUtils;
import com.jl.project.compet.base.BaseRetailActivity;
import com.jl.project.compet.ui.homePage.bean.CheckPswBean;
import com.jl.project.compet.ui.homePage.util.PayInputXpopup;
import com.jl.project.compet.ui.homePage.util.PayWordTipsXpopup;
import com.jl.project.compet.ui.mine.bean.ImmediateTransferBean;
import com.jl.project.compet.ui.mine.bean.ReceiverInfoBean;
import com.jl.project.compet.ui.mine.bean.TransferAccountBean;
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

public class ImmediateTransferActivity extends BaseRetailActivity implements HttpCallBack {
    @BindView(R.id.tv_all_middle)
    TextView tv_all_middle;
    /**
     * Shared by every request: each request method calls loadShow before sending, hands the dialog
     * to HttpUtils, and the matching onSuccess branch cancels it.
     */
    ProgressDialog progressDialog;
    @BindView(R.id.et_immediate_transfer_input)
    EditText et_immediate_transfer_input;
    @BindView(R.id.tv_immediate_transfer_use)
    TextView tv_immediate_transfer_use;
    @BindView(R.id.et_immediate_transfer_phone)
    EditText et_immediate_transfer_phone;
    @BindView(R.id.tv_immediate_transfer_info)
    TextView tv_immediate_transfer_info;
    @BindView(R.id.tv_immediate_transfer_b)
    TextView tv_immediate_transfer_b;
    /**
     * Assigned only when the password popup is shown, and read in the 327 branch of onSuccess to
     * dismiss it after a correct password.
     */
    PayInputXpopup payInputXpopup;

    @Override
    protected void initView() {
        super.initView();

        tv_all_middle.setText("立即转账");
        progressDialog = new ProgressDialog(this);
        // Must come after progressDialog is created, because getTransferConfig calls loadShow on
        // it at once.
        getTransferConfig();
        et_immediate_transfer_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any edit to the receiver field clears the looked-up receiver summary, so the
                // summary shown never belongs to earlier text.
                tv_immediate_transfer_info.setText("");
            }
        });
    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void showErrorMessage(String errorMessage) {

    }

    private void getTransferConfig() {
        progressDialog.loadShow();
        // Sends no parameters; the reply is handled under code 261 in onSuccess. With OkGo's
        // REQUEST_FAILED_READ_CACHE, a cached reply is used when the network request fails.
        HttpUtils.doGet(this, 261, new HashMap<>(), CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    private void getReceive() {
        progressDialog.loadShow();
        HashMap<String, String> map = new HashMap<>();
        // Sends the receiver field's raw text; onClick only checks that it is not empty.
        map.put("code", et_immediate_transfer_phone.getText().toString());
        HttpUtils.doGet(this, 265, map, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    private void postTransfer() {
        progressDialog.loadShow();
        HashMap<String, Object> bodys = new HashMap<>();
        HashMap<String, String> heads = new HashMap<>();
        // Both values go as the typed strings, so an amount typed as "10" is sent as "10", not
        // "10.00".
        bodys.put("ToCode", et_immediate_transfer_phone.getText().toString());
        bodys.put("AMT", et_immediate_transfer_input.getText().toString());
        HttpUtils.doPost(this, 272, bodys, heads, CacheMode.REQUEST_FAILED_READ_CACHE, true, ImmediateTransferActivity.this, progressDialog);
    }

    private void checkPassword(String psw) {
        progressDialog.loadShow();
        HashMap<String, Object> bodys = new HashMap<>();
        HashMap<String, String> heads = new HashMap<>();
        // The password goes in a request header named Pwd with an empty body, unlike postTransfer,
        // which puts its fields in the body.
        heads.put("Pwd", psw);
        HttpUtils.doPost(this, 327, bodys, heads, CacheMode.REQUEST_FAILED_READ_CACHE, true, ImmediateTransferActivity.this, progressDialog);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_immediate_transfer;
    }

    @Override
    public void onSuccess(int reqCode, String result) {
        // Each case matches the code passed by one request method and cancels the progress dialog
        // before parsing. Code 200 in the bean means success; any other code shows the server's
        // error message.
        switch (reqCode) {
            // 转账配置
            case 261:
                L.e("???????获取转账配置     " + result);
                progressDialog.cancel();
                TransferAccountBean transferAccountBean = GsonUtil.toObj(result, TransferAccountBean.class);
                if (transferAccountBean.getCode() == 200) {
                    // Limit and cash are converted with Double.valueOf and shown to two decimals,
                    // so a limit of 100 appears as 100.00.
                    et_immediate_transfer_input.setHint("单次转账金额不得少于" + String.format("%.2f", Double.valueOf(transferAccountBean.getData().getLimit())) + "元");
                    tv_immediate_transfer_use.setText("可用余额：" + String.format("%.2f", Double.valueOf(transferAccountBean.getData().getCash())));
                    tv_immediate_transfer_b.setText("备注信息：\n1.每日限" + transferAccountBean.getData().getDailyTimes() + "次转账，当日还剩" + transferAccountBean.getData().getSurplusTimes() + "次。\n2.每笔转账起始金额不得少于" + String.format("%.2f", Double.valueOf(transferAccountBean.getData().getLimit())));
                } else {
                    T.show(this, transferAccountBean.getError().getMessage());
                }
                break;
            // 接收人信息
            case 265:
                L.e("?????????????接收人信息       " + result);
                progressDialog.cancel();
                ReceiverInfoBean receiverInfoBean = GsonUtil.toObj(result, ReceiverInfoBean.class);
                if (receiverInfoBean.getCode() == 200) {
                    // Shows the receiver as [real name/phone/account] on one line until the
                    // receiver field is edited again.
                    tv_immediate_transfer_info.setText("[" + receiverInfoBean.getData().getRealName() + "/" + receiverInfoBean.getData().getPhoneNumber() + "/" + receiverInfoBean.getData().getAccount() + "]");
                } else {
                    T.show(this, receiverInfoBean.getError().getMessage());
                }
                break;
            // 发起转账
            case 272:
                L.e("??????????发起转账       " + result);
                progressDialog.cancel();
                ImmediateTransferBean immediateTransferBean = GsonUtil.toObj(result, ImmediateTransferBean.class);
                if (immediateTransferBean.getCode() == 200) {
                    T.show(this, "转账提交成功，请等待处理");
                    // Closes the screen once the server accepts the transfer.
                    finish();
                } else {
                    T.show(this, immediateTransferBean.getError().getMessage());
                }
                break;
            // 校验二级密码
            case 327:
                L.e("??????????查询二级密码        " + result);
                progressDialog.cancel();
                CheckPswBean checkPswBean = GsonUtil.toObj(result, CheckPswBean.class);
                if (checkPswBean.getCode() == 200) {
                    // isData tells whether the password matched. Only then is the transfer posted
                    // and the popup dismissed; otherwise this code leaves the popup open.
                    if (checkPswBean.isData()) {
                        postTransfer();
                        payInputXpopup.dismiss();
                    } else{
                        T.show(this, "密码错误");
                    }
                } else {
                    T.show(this, checkPswBean.getError().getMessage());
                }
                break;
        }
    }

    @OnClick({R.id.iv_all_back, R.id.tv_immediate_transfer_select, R.id.tv_immediate_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_all_back:
                finish();
                break;
            case R.id.tv_immediate_transfer_select:
                // Returns early, before any check or request, when TimeCompare.isFastClick reports
                // a fast repeat tap.
                if (TimeCompare.isFastClick()) {
                    return;
                }
                if (TextUtils.isEmpty(et_immediate_transfer_phone.getText().toString())) {
                    T.show(this, "请输入账号或手机号");
                } else {
                    getReceive();
                }
                break;
            case R.id.tv_immediate_submit:
                if (TimeCompare.isFastClick()) {
                    return;
                }
                // Checks the amount first, then the receiver. The receiver only has to be typed;
                // it need not have been looked up.
                if (TextUtils.isEmpty(et_immediate_transfer_input.getText().toString())) {
                    T.show(this, "请输入转账金额");
                } else if (TextUtils.isEmpty(et_immediate_transfer_phone.getText().toString())) {
                    T.show(this, "请输入转账账户或手机号");
                } else {
                    showDialog();
                }
                break;
        }
    }

    /**
     * Asks for confirmation, then uses the stored UserPay value to choose how the transfer is
     * authorised. The string "true" opens PayWordTipsXpopup, whose callback posts the transfer at
     * once; any other value parses the amount and opens the password input popup.
     */
    private void showDialog() {
        //创建对话框创建器
        AlertDialog.Builder builder = new AlertDialog.Builder(ImmediateTransferActivity.this);
        builder.setTitle("友情提示")
                .setMessage("您确定执行该笔转账操作吗？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //从sp中取出二级密码开关
                        String isShow = SP.get(ImmediateTransferActivity.this, SpContent.UserPay, "") + "";
                        if (isShow.equals("true")) {
                            new XPopup.Builder(ImmediateTransferActivity.this)
                                    .isDestroyOnDismiss(true)
                                    .moveUpToKeyboard(true).asCustom(new PayWordTipsXpopup(ImmediateTransferActivity.this, new PayWordTipsXpopup.SignListener() {
                                @Override
                                public void onClick() {
                                    postTransfer();
                                }
                            }))
                                    .show();
                        } else {
                            double amount;
                            try {
                                // The parsed amount is passed to PayInputXpopup. Text that will
                                // not parse, such as "." or "-", shows the amount prompt and
                                // returns before any popup opens.
                                amount = Double.parseDouble(et_immediate_transfer_input.getText().toString());
                            } catch (NumberFormatException e) {
                                T.show(ImmediateTransferActivity.this, "请输入转账金额");
                                return;
                            }
                            // Keeps the popup in the field so the 327 branch of onSuccess can
                            // dismiss it after a correct password.
                            payInputXpopup = (PayInputXpopup) new XPopup.Builder(ImmediateTransferActivity.this)
                                    .isDestroyOnDismiss(true)
                                    .moveUpToKeyboard(true).asCustom(new PayInputXpopup(ImmediateTransferActivity.this, amount, new PayInputXpopup.SignListener() {
                                        @Override
                                        public void onClick(String psw) {
                                            // Does not post the transfer; the result of the check,
                                            // handled in onSuccess, decides.
                                            checkPassword(psw);
                                        }
                                    }))
                                    .show();
                        }
                    }
                })
                .setNegativeButton("取消", null);
        // The Cancel button has no listener, so it only closes the dialog.
        builder.create().show();
    }
}
