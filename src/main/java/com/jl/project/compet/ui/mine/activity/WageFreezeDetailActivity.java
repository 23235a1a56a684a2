/*
 * Shows one record's detail list, chosen by two intent extras: id names the record and where picks
 * the title and which of three GET requests to send. initView sets the title and calls
 * getDetailByID, getAccountbyId or getDrawable. Each of these shows the progress dialog and sends
 * its own request code (274, 275 or 276), with this activity as the callback. onSuccess matches
 * the code, closes the dialog and parses the body into FreezeDetailBean. It then either fills the
 * RecyclerView with a WageFreeDetailAdapter or shows the error message.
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
import com.jl.project.compet.ui.mine.adapter.WageFreeDetailAdapter;
import com.jl.project.compet.ui.mine.bean.FreezeDetailBean;
import com.jl.project.compet.util.GsonUtil;
import com.jl.project.compet.util.L;
import com.jl.project.compet.util.ProgressDialog;
import com.jl.project.compet.util.T;
import com.lzy.okgo.cache.CacheMode;

import java.util.HashMap;

public class WageFreezeDetailActivity extends BaseRetailActivity implements HttpCallBack {
    @BindView(R.id.rv_detail_list)
    RecyclerView rv_detail_list;
    @BindView(R.id.tv_all_middle)
    TextView tv_all_middle;

    WageFreeDetailAdapter wageFreeDetailAdapter;
    ProgressDialog progressDialog;
    /**
     * Both are overwritten in initView from the intent extras of the same names, and id is sent as
     * the ID parameter of every request.
     */
    String id = "";
    String where = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wage_freeze_detail;
    }

    @Override
    public void showErrorMessage(String message) {

    }

    @Override
    public void showLoadingDialog() {

    }
    @Override
    protected void initView() {
        super.initView();
        id = getIntent().getStringExtra("id");
        where = getIntent().getStringExtra("where");
        // Created before any request, since each request method calls loadShow on it and HttpUtils
        // also receives it.
        progressDialog = new ProgressDialog(this);
        // Matching is exact and case-sensitive. lock and pointLock both send request 274,
        // Withdrawal sends 276, and account and every other value send 275 under different titles.
        if (where.equals("lock")){ ///余额冻结明细
            tv_all_middle.setText("冻结余额明细");
            getDetailByID();
        }else  if (where.equals("pointLock")){ //积分是冻结明细
            tv_all_middle.setText("冻结积分明细");
            getDetailByID();
        }else  if (where.equals("account")){
            tv_all_middle.setText("积分变动明细");
            getAccountbyId();
        }else  if (where.equals("Withdrawal")){
            tv_all_middle.setText("提现明细");
            getDrawable();
        }else {//余额变动
            tv_all_middle.setText("余额变动明细");
            getAccountbyId();
        }
    }

    /**
     * Sends request code 276. With REQUEST_FAILED_READ_CACHE, cached data is used only when the
     * network request fails.
     */
    private void getDrawable() {  ///提现详情
        progressDialog.loadShow();
        HashMap<String, String> params = new HashMap<>();
        params.put("ID", id);
        HttpUtils.doGet(this, 276, params, CacheMode.REQUEST_FAILED_READ_CACHE, true,
                this, progressDialog);
    }

    /**
     * Sends request code 275, used both for points changes and for the fallback balance changes.
     */
    private void getAccountbyId() {
        progressDialog.loadShow();
        HashMap<String, String> params = new HashMap<>();
        params.put("ID", id);
        HttpUtils.doGet(this, 275, params, CacheMode.REQUEST_FAILED_READ_CACHE, true,
                this, progressDialog);
    }

    /**
     * Sends request code 274, used for both frozen balance and frozen points.
     */
    private void getDetailByID() {
        progressDialog.loadShow();
        HashMap<String, String> params = new HashMap<>();
        params.put("ID", id);
        HttpUtils.doGet(this, 274, params, CacheMode.REQUEST_FAILED_READ_CACHE, true,
                this, progressDialog);
    }

    /**
     * The three branches differ only in the code they match. All three parse into FreezeDetailBean
     * and use the same item layout, so they render identically.
     */
    @Override
    public void onSuccess(int requestCode, String response) {
        switch (requestCode) {
            case 274:
                L.e("??????????????冻结详情      " + response);
                // The dialog is cancelled before parsing, so it closes even when the body reports
                // an error.
                progressDialog.cancel();
                FreezeDetailBean freezeDetailBean = GsonUtil.toObj(response, FreezeDetailBean.class);
                // Only code 200 counts as success. Any other code passes getError's message to
                // T.show instead of building a list.
                if (freezeDetailBean.getCode() == 200) {
                    // A new adapter and layout manager are set on each response, replacing any
                    // list already shown.
                    wageFreeDetailAdapter = new WageFreeDetailAdapter(this, R.layout.item_wage_freeze_detail_list, freezeDetailBean.getData());
                    rv_detail_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                    rv_detail_list.setAdapter(wageFreeDetailAdapter);
                    rv_detail_list.setNestedScrollingEnabled(false);
                } else {
                    T.show(WageFreezeDetailActivity.this, freezeDetailBean.getError().getMessage());
                }
                break;
            case 275:
                progressDialog.cancel();
                FreezeDetailBean freezeDetailBean1 = GsonUtil.toObj(response, FreezeDetailBean.class);
                if (freezeDetailBean1.getCode() == 200) {
                    wageFreeDetailAdapter = new WageFreeDetailAdapter(this, R.layout.item_wage_freeze_detail_list, freezeDetailBean1.getData());
                    rv_detail_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                    rv_detail_list.setAdapter(wageFreeDetailAdapter);
                    rv_detail_list.setNestedScrollingEnabled(false);
                } else {
                    T.show(WageFreezeDetailActivity.this, freezeDetailBean1.getError().getMessage());
                }
                break;
            case 276:
                progressDialog.cancel();
                FreezeDetailBean freezeDetailBean2 = GsonUtil.toObj(response, FreezeDetailBean.class);
                if (freezeDetailBean2.getCode() == 200) {
                    wageFreeDetailAdapter = new WageFreeDetailAdapter(this, R.layout.item_wage_freeze_detail_list, freezeDetailBean2.getData());
                    rv_detail_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                    rv_detail_list.setAdapter(wageFreeDetailAdapter);
                    rv_detail_list.setNestedScrollingEnabled(false);
                } else {
                    T.show(WageFreezeDetailActivity.this, freezeDetailBean2.getError().getMessage());
                }
                break;
        }
    }


    /**
     * Reached through the binding's click listener. The only id handled is the back button, which
     * closes this screen.
     */
    @OnClick({R.id.iv_all_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_all_back: //返回
                finish();
                break;
        }
    }
}
