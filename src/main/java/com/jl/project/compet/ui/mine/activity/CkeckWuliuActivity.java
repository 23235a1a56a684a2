/*
 * Shows tracking details for a shipment. initView reads billNumber and where from the intent and,
 * depending on where, sends one of two GET requests carrying that number. Both replies go through
 * onSuccess, which parses them into CheckWuliuBean and shows the carrier name and tracking number.
 * It then either fills the list or shows the empty-state layout. The progress dialog is created in
 * initView before either request, since both requests show it.
 */
package com.jl.project.compet.ui.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jl.project.compet.R;
import com.jl.project.compet.api.HttpCallBack;
import com.jl.project.compet.api.HttpUtils;
import com.jl.project.compet.base.BaseRetailActivity;
import com.jl.project.compet.ui.mine.adapter.CheckWuliuAdapter;
import com.jl.project.compet.ui.mine.bean.CheckWuliuBean;
import com.jl.project.compet.util.GsonUtil;
import com.jl.project.compet.util.L;
import com.jl.project.compet.util.ProgressDialog;
import com.jl.project.compet.util.T;
import com.lzy.okgo.cache.CacheMode;

import java.util.HashMap;
import java.util.Map;

public class CkeckWuliuActivity extends BaseRetailActivity implements HttpCallBack {


    @BindView(R.id.tv_check_company)
    TextView tv_check_company;
    @BindView(R.id.rv_check_list)
    RecyclerView rv_check_list;
    @BindView(R.id.tv_all_middle)
    TextView tv_all_middle;
    @BindView(R.id.li_list_null_two)
    LinearLayout li_list_null_two;
    @BindView(R.id.tv_list_null_text)
    TextView tv_list_null_text;


    /**
     * Replaced by the intent extras in initView; the initial "" values hold only until then.
     */
    String billNumber = "";
    String where = "";

    ProgressDialog progressDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ckeck_wuliu;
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
        billNumber = getIntent().getStringExtra("billNumber");
        where = getIntent().getStringExtra("where");

        tv_all_middle.setText("物流详情");
        progressDialog = new ProgressDialog(this);
        tv_list_null_text.setText("暂无物流信息");
        // Only the exact value "order" selects request code 56; any other value uses code 87.
        if (where.equals("order")) {
            CheckWuliu();
        } else {
            checkPointsWuliu();
        }
    }

    /**
     * Sends the same body as CheckWuliu; the only difference is request code 87.
     */
    private void checkPointsWuliu() {
        progressDialog.loadShow();
        Map<String, String> body = new HashMap<>();
        body.put("BillNumber", billNumber);
        HttpUtils.doGet(this, 87, body, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }


    private void CheckWuliu() {
        progressDialog.loadShow();
        Map<String, String> body = new HashMap<>();
        body.put("BillNumber", billNumber);
        HttpUtils.doGet(this, 56, body, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    @Override
    public void onSuccess(int requestCode, String data) {
        // Both request codes share this handler, because their replies parse into the same
        // CheckWuliuBean.
        if (requestCode == 56 || requestCode == 87) {
            L.e("??????????????查看物流        " + data);
            progressDialog.cancel();
            CheckWuliuBean checkWuliuBean = GsonUtil.toObj(data, CheckWuliuBean.class);
            if (checkWuliuBean.getCode() == 200) {
                // Four spaces separate the carrier name from the tracking number within one text
                // view.
                tv_check_company.setText(checkWuliuBean.getData().getCompany() + "    " + checkWuliuBean.getData().getNumber());

                // An empty item list shows the empty-state layout with the text set in initView,
                // and no adapter is attached.
                if (checkWuliuBean.getData().getItems().size() == 0) {
                    li_list_null_two.setVisibility(View.VISIBLE);
                } else {
                    li_list_null_two.setVisibility(View.GONE);

                    // A new adapter is built for each reply from the returned items.
                    CheckWuliuAdapter wuliuAdapter = new CheckWuliuAdapter(this, R.layout.item_check_wuliu_list, checkWuliuBean.getData().getItems());
                    rv_check_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                    rv_check_list.setAdapter(wuliuAdapter);
                    // Turns off the list's own nested scrolling so it scrolls together with its
                    // parent.
                    rv_check_list.setNestedScrollingEnabled(false);
                }
            } else {
                // Replies with a code other than 200 show the server message and leave the company
                // line unchanged.
                T.show(this, checkWuliuBean.getError().getMessage());
            }

        }
    }

    @OnClick({R.id.iv_all_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_all_back:
                finish();
                break;
        }
    }
}
