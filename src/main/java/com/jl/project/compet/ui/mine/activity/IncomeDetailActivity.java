/*
 * Shows the details of one balance entry, chosen by the BillNumber intent extra. initView requests
 * it, and onSuccess fills in the date, bill number and order price and lists the rewards in a
 * vertical RecyclerView. The progress dialog is shown before the request and cancelled when the
 * reply arrives. A reply whose code is not 200 shows the server's error message instead.
 */
package com.jl.project.compet.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jl.project.compet.R;
import com.jl.project.compet.api.HttpCallBack;
import com.jl.project.compet.api.HttpUtils;
import com.jl.project.compet.base.BaseRetailActivity;
import com.jl.project.compet.ui.mine.adapter.IncomeDetailAdapter;
import com.jl.project.compet.ui.mine.bean.BonusDeatilBean;
import com.jl.project.compet.util.GsonUtil;
import com.jl.project.compet.util.L;
import com.jl.project.compet.util.ProgressDialog;
import com.jl.project.compet.util.T;
import com.lzy.okgo.cache.CacheMode;

import java.util.HashMap;

public class IncomeDetailActivity extends BaseRetailActivity implements HttpCallBack {
    @BindView(R.id.tv_all_middle)
    TextView tv_all_middle;
    /**
     * Replaced in initView by the intent extra, which getStringExtra returns as null when the
     * extra is absent; the empty default holds only until then.
     */
    String BillNumber = "";
    @BindView(R.id.tv_income_detail_date)
    TextView tv_income_detail_date;
    @BindView(R.id.tv_income_detail_billnumber)
    TextView tv_income_detail_billnumber;
    @BindView(R.id.tv_income_detail_price)
    TextView tv_income_detail_price;
    @BindView(R.id.rv_income_detail_list)
    RecyclerView rv_income_detail_list;
    ProgressDialog progressDialog;
    IncomeDetailAdapter incomeDetailAdapter;

    @Override
    protected void initView() {
        super.initView();

        tv_all_middle.setText("余额明细");
        BillNumber = getIntent().getStringExtra("BillNumber");
        progressDialog = new ProgressDialog(this);
        // Must run after BillNumber and progressDialog are set, because getBonusDetail uses both.
        getBonusDetail();
    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void showErrorMessage(String errorMessage) {

    }

    private void getBonusDetail() {
        progressDialog.loadShow();
        HashMap<String, String> map = new HashMap<>();
        map.put("BillNumber", BillNumber);
        // The reply comes back to onSuccess under code 121.
        HttpUtils.doGet(this, 121, map, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_income_detail;
    }

    @Override
    public void onSuccess(int reqCode, String result) {
        switch (reqCode) {
            // 奖金详情
            case 121:
                L.e("???????????? 奖金详情     " + result);
                progressDialog.cancel();
                BonusDeatilBean bonusDeatilBean = GsonUtil.toObj(result, BonusDeatilBean.class);
                if (bonusDeatilBean.getCode() == 200) {
                    tv_income_detail_date.setText("余额发送时间：" + bonusDeatilBean.getData().getShareSendDateStr());
                    tv_income_detail_billnumber.setText("订单编号：" + bonusDeatilBean.getData().getBillNumber());
                    // The order price is shown after a yuan sign with two decimals, so 12.5
                    // becomes ￥12.50.
                    tv_income_detail_price.setText("订单金额：￥" + String.format("%.2f", Double.valueOf(bonusDeatilBean.getData().getOrderPrice())));
                    // A new adapter is built from the rewards list on each successful reply, so a
                    // repeated reply replaces the list instead of adding to it.
                    incomeDetailAdapter = new IncomeDetailAdapter(this, R.layout.item_income_detail_list, bonusDeatilBean.getData().getReawards());
                    rv_income_detail_list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                    rv_income_detail_list.setAdapter(incomeDetailAdapter);
                    rv_income_detail_list.setNestedScrollingEnabled(false);
                }else{
                    T.show(this,bonusDeatilBean.getError().getMessage());
                }
                break;
        }
    }

    @OnClick({ R.id.iv_all_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_all_back:
                finish();
                break;

        }
    }
}
