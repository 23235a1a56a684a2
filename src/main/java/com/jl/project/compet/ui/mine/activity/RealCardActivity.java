/*
 * Binds a bank card in two steps. The lookup button sends the entered card number as tag 151. A
 * code 200 reply sets haveName and records the bank name, the bank code and the card number as it
 * was at that moment. The submit button checks the inputs and haveName, then posts those recorded
 * values plus the branch text as tag 152, and closes the screen when the server answers 200.
 * onSuccess handles both replies and tells them apart by tag.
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
import com.jl.project.compet.ui.mine.bean.RealCardNameBean;
import com.jl.project.compet.ui.mine.bean.RealCardSettingBean;
import com.jl.project.compet.util.GsonUtil;
import com.jl.project.compet.util.L;
import com.jl.project.compet.util.ProgressDialog;
import com.jl.project.compet.util.T;
import com.jl.project.compet.util.TimeCompare;
import com.lzy.okgo.cache.CacheMode;

import java.util.HashMap;

public class RealCardActivity extends BaseRetailActivity implements HttpCallBack {
    @BindView(R.id.tv_all_middle)
    TextView tv_all_middle;
    @BindView(R.id.et_real_card_input)
    EditText et_real_card_input;
    @BindView(R.id.tv_real_card_type)
    TextView tv_real_card_type;
    @BindView(R.id.et_real_card_kai)
    EditText et_real_card_kai;
    ProgressDialog progressDialog;
    /**
     * Controls whether submit is allowed: true only after the latest lookup reply had code 200,
     * and reset to false by a failed lookup.
     */
    boolean haveName;
    /**
     * These three are filled only by a successful lookup and are what uploadCard sends. They keep
     * the card number from lookup time even if the input is edited afterwards.
     */
    String BankCode="";
    String BankName="";
    String BankCard="";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_real_card;
    }

    @Override
    protected void initView() {
        super.initView();
        progressDialog=new ProgressDialog(this);
        tv_all_middle.setText("绑定银行卡");
    }

    private void getBankName() {
        progressDialog.loadShow();
        HashMap<String, String> list = new HashMap<>();
        list.put("cardNo",et_real_card_input.getText().toString());
        HttpUtils.doGet(this, 151, list, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    private void uploadCard() {
        progressDialog.loadShow();
        HashMap<String, String> head = new HashMap<>();
        HashMap<String, String> list = new HashMap<>();
        list.put("BankName",BankName);
        list.put("BankCode",BankCode);
        list.put("BankCard",BankCard);
        list.put("BankFullName",et_real_card_kai.getText().toString());

        // The head map stays empty; only the list entries carry the card data.
        HttpUtils.doPost(this, 152,list,head,CacheMode.REQUEST_FAILED_READ_CACHE,true,this,progressDialog);
    }


    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void showErrorMessage(String message) {

    }

    @Override
    public void onSuccess(int tag, String response) {
        if (tag==151){
            L.e("???????????银行卡姓名      "+response);
            progressDialog.cancel();

            RealCardNameBean realCardNameBean= GsonUtil.toObj(response,RealCardNameBean.class);

            if (realCardNameBean.getCode()==200){
                haveName=true;
                BankName=realCardNameBean.getData().getBankName();
                BankCode=realCardNameBean.getData().getBankCode();
                // Taken from the input when the reply arrives, not when the lookup button was
                // tapped.
                BankCard=et_real_card_input.getText().toString();
                tv_real_card_type.setText(BankName);
            }else {
                // Clearing the flag means an earlier successful lookup no longer allows submission
                // once a later lookup fails.
                haveName=false;
                T.show(this,realCardNameBean.getError().getMessage());
            }

        }else if (tag==152){
            L.e("???????????设置银行卡       "+response);
            progressDialog.cancel();

            RealCardSettingBean realCardSettingBean=GsonUtil.toObj(response,RealCardSettingBean.class);
            if (realCardSettingBean.getCode()==200){
                T.show(this,"提交成功");
                // The screen closes only on code 200; otherwise the server's error message is
                // shown and the inputs stay for another try.
                finish();
            }else {
                T.show(this,realCardSettingBean.getError().getMessage());
            }

        }
    }

    @OnClick({R.id.iv_all_back, R.id.tv_real_card_get, R.id.tv_real_card_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_all_back:
                finish();
                break;
            case R.id.tv_real_card_get:{
                // Ignores taps that come too soon after the previous one, so one press sends a
                // single lookup.
                if (TimeCompare.isFastClick()){
                    return;
                }
                if (TextUtils.isEmpty(et_real_card_input.getText().toString())){
                    T.show(this,"请输入银行卡卡号");
                    return;
                }
                getBankName();

            }
                break;
            case R.id.tv_real_card_submit:{
                if (TimeCompare.isFastClick()){
                    return;
                }
                // Checks run in the order card number, lookup result, branch name; the first one
                // that fails shows its message and stops.
                if (TextUtils.isEmpty(et_real_card_input.getText().toString())){
                    T.show(this,"请输入银行卡卡号");
                    return;
                }

                // A card that was never looked up, or whose latest lookup failed, cannot be
                // submitted.
                if (!haveName){
                    T.show(this,"暂时无法获取银行卡信息，请更换卡号重新尝试");
                    return;
                }
                if (TextUtils.isEmpty(et_real_card_kai.getText().toString())){
                    T.show(this,"请输入银行卡开户行");
                    return;
                }

                uploadCard();
            }
                break;
        }
    }
}
