/*
 * Loads one points order by its bill number and lets the user remind the seller to ship or confirm
 * receipt. initView starts the detail request (id 86). Its handler fills the address, item list,
 * totals and remark, stores orderState, sets the buttons and title by state and, except in state
 * 2, follows with the logistics request (id 87). The submit button sends request 85 in state 2 and
 * request 84 otherwise, and every reply comes back through onSuccess keyed by request id. Leaving
 * the screen returns result code 2, with a "success" extra of "1" only after a confirmed receipt
 * and "0" otherwise.
 */
package com.jl.project.compet.ui.mine.activity;

import android.content.Intent;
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
import com.jl.project.compet.ui.homePage.bean.MineOrderSubmitBean;
import com.jl.project.compet.ui.mine.adapter.MinePointOrderAdapter;
import com.jl.project.compet.ui.mine.bean.CheckWuliuBean;
import com.jl.project.compet.ui.mine.bean.PointsDetailBean;
import com.jl.project.compet.util.GsonUtil;
import com.jl.project.compet.util.L;
import com.jl.project.compet.util.ProgressDialog;
import com.jl.project.compet.util.T;
import com.jl.project.compet.util.TimeCompare;
import com.lzy.okgo.cache.CacheMode;

import java.util.HashMap;

/**
 * 积分订单详情
 */
public class MinePointsOrderDetailActivity extends BaseRetailActivity implements HttpCallBack {

    /**
     * One dialog shared by all four requests: it is shown before each call and cancelled at the
     * start of each onSuccess branch.
     */
    ProgressDialog progressDialog;

    @BindView(R.id.tv_order_detail_number)
    TextView tv_order_detail_number;
    @BindView(R.id.tv_order_detail_pay)
    TextView tv_order_detail_pay;
    @BindView(R.id.tv_order_detail_friget)
    TextView tv_order_detail_friget;
    @BindView(R.id.tv_order_submit_total)
    TextView tv_order_submit_total;
    @BindView(R.id.tv_order_submit_price)
    TextView tv_order_submit_price;
    @BindView(R.id.tv_order_detail_name)
    TextView tv_order_detail_name;
    @BindView(R.id.tv_order_detail_phone)
    TextView tv_order_detail_phone;
    @BindView(R.id.tv_order_detail_address)
    TextView tv_order_detail_address;
    @BindView(R.id.rv_mine_points_order_list)
    RecyclerView rv_mine_points_order_list;
    @BindView(R.id.tv_mine_order_submit)
    TextView tv_mine_order_submit;
    @BindView(R.id.tv_mine_order_check)
    TextView tv_mine_order_check;
    @BindView(R.id.tv_all_middle)
    TextView tv_all_middle;
    @BindView(R.id.tv_mine_order_company)
    TextView tv_mine_order_company;
    @BindView(R.id.tv_mine_order_address)
    TextView tv_mine_order_address;
    @BindView(R.id.li_mine_order_wuliu_company)
    LinearLayout li_mine_order_wuliu_company;
    @BindView(R.id.li_detail_address_info)
    LinearLayout li_detail_address_info;
    @BindView(R.id.tv_order_detail_remark)
    TextView tv_order_detail_remark;

    /**
     * Result code used on every exit; callers tell the outcome apart by the "success" extra, not
     * by this code.
     */
    public static final int FILECHOOSER_RESULTCODE_ADDRESSTO = 2;
    /**
     * Order key from the "BillNumber" intent extra, sent as the "BillNumber" parameter of all four
     * requests.
     */
    String BillNumber = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_points_order_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        BillNumber = getIntent().getStringExtra("BillNumber");
        progressDialog = new ProgressDialog(this);
        getPointDetail();
    }

    /**
     * 获取详情
     */
    private void getPointDetail() {
        progressDialog.loadShow();
        HashMap<String, String> params = new HashMap<>();
        params.put("BillNumber", BillNumber);
        // Request 86; OkGo's REQUEST_FAILED_READ_CACHE mode tries the network first and falls back
        // to a cached response only if the request fails.
        HttpUtils.doGet(this, 86, params, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    /**
     * 提醒发货
     */
    private void impFahuo() {
        progressDialog.loadShow();
        HashMap headerMap = new HashMap<>();
        HashMap<String, String> parameterMap = new HashMap<>();
        parameterMap.put("BillNumber", BillNumber);
        // Request 85, posted with an empty header map and handled in onSuccess case 85.
        HttpUtils.doPost(MinePointsOrderDetailActivity.this, 85, headerMap, parameterMap, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    /**
     * 确认收货
     */
    private void submitGet() {
        progressDialog.loadShow();
        HashMap headerMap = new HashMap<>();
        HashMap<String, String> parameterMap = new HashMap<>();
        parameterMap.put("BillNumber", BillNumber);
        // Request 84; on success, onSuccess case 84 sets the result and closes the screen.
        HttpUtils.doPost(MinePointsOrderDetailActivity.this, 84, headerMap, parameterMap, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    /**
     * 查物流
     */
    private void checkPointsWuliu() {
        progressDialog.loadShow();
        HashMap<String, String> params = new HashMap<>();
        params.put("BillNumber", BillNumber);
        // Request 87; case 87 shows the carrier and the latest tracking note.
        HttpUtils.doGet(this, 87, params, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    /**
     * Order state from the last detail response; it stays 0 until request 86 succeeds, so a submit
     * tap before then takes the confirm-receipt branch.
     */
    int orderState;

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void onSuccess(int requestId, String result) {
        switch (requestId) {
            case 84:
                //确认收货
                L.e("???????????????????确认收货      " + result);
                progressDialog.cancel();
                MineOrderSubmitBean bean84 = GsonUtil.toObj(result, MineOrderSubmitBean.class);
                // Only code 200 counts as success; any other code shows the server's error message
                // and leaves the screen open.
                if (bean84.getCode() == 200) {
                    T.show(this, "确认成功");
                    Intent intent10 = new Intent();
                    // "1" marks that the receipt was confirmed, as opposed to the "0" sent by both
                    // back paths.
                    intent10.putExtra("success","1");
                    setResult(FILECHOOSER_RESULTCODE_ADDRESSTO, intent10);
                    finish();
                } else {
                    T.show(this, bean84.getError().getMessage());
                }

                break;
            case 85:
                //提醒发货
                progressDialog.cancel();
                MineOrderSubmitBean bean85 = GsonUtil.toObj(result, MineOrderSubmitBean.class);
                if (bean85.getCode() == 200) {
                    T.show(this, "提醒发货成功");
                } else {
                    T.show(this, bean85.getError().getMessage());
                }
                break;
            case 86:
                //获取详情
                L.e("???????????????获取详情         " + result);
                progressDialog.cancel();
                PointsDetailBean bean86 = GsonUtil.toObj(result, PointsDetailBean.class);
                if (bean86.getCode() == 200) {
                    li_detail_address_info.setVisibility(View.VISIBLE);
                    //收货人信息
                    tv_order_detail_name.setText(bean86.getData().getAddress().getReceiverName());
                    tv_order_detail_phone.setText(bean86.getData().getAddress().getReceiverPhone());
                    // The address parts are joined with no separator, so the province, city,
                    // district, street and community names run together in one string.
                    tv_order_detail_address.setText(bean86.getData().getAddress().getProvinceName() + bean86.getData().getAddress().getCityName() + bean86.getData().getAddress().getDistrictName() + bean86.getData().getAddress().getStreetName() + bean86.getData().getAddress().getCommunityName());
                    // Formats to two decimals; for example, a freight of 8 shows as "8.00".
                    tv_order_detail_friget.setText(String.format("%.2f", Double.valueOf(bean86.getData().getFreight())));

                    //渲染
                    MinePointOrderAdapter adapter = new MinePointOrderAdapter(this, R.layout.item_order_submit_product_list2, bean86.getData().getItems());
                    rv_mine_points_order_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                    rv_mine_points_order_list.setAdapter(adapter);
                    rv_mine_points_order_list.setNestedScrollingEnabled(false);

                    tv_order_detail_number.setText("订单编号：" + bean86.getData().getBillNumber());
                    tv_order_detail_pay.setText(String.format("%.2f", Double.valueOf(bean86.getData().getTotalScore())));
                    // The count is the number of item entries, not the sum of their quantities;
                    // three entries give "共3件  共付积分：".
                    tv_order_submit_total.setText("共" + bean86.getData().getItems().size() + "件  共付积分：");
                    tv_order_submit_price.setText(String.format("%.2f", Double.valueOf(bean86.getData().getTotalScore())));
                    tv_order_detail_remark.setText(bean86.getData().getRemark());
                    orderState = bean86.getData().getOrderState();
                    // State 2 shows only the remind button. State 3 shows confirm receipt plus the
                    // logistics button and loads tracking. Every other state hides both buttons,
                    // takes the "已完成" title and still loads tracking.
                    if (bean86.getData().getOrderState() == 2) {
                        tv_mine_order_submit.setText("提醒发货");
                        tv_mine_order_submit.setVisibility(View.VISIBLE);
                        tv_mine_order_check.setVisibility(View.GONE);
                        tv_all_middle.setText("待发货");
                    } else if (bean86.getData().getOrderState() == 3) {
                        tv_mine_order_submit.setText("确认收货");
                        tv_mine_order_submit.setVisibility(View.VISIBLE);
                        tv_mine_order_check.setVisibility(View.VISIBLE);
                        tv_mine_order_check.setText("查看物流");
                        tv_all_middle.setText("待收货");
                        checkPointsWuliu();
                    } else {
                        tv_mine_order_submit.setVisibility(View.GONE);
                        tv_mine_order_check.setVisibility(View.GONE);
                        tv_all_middle.setText("已完成");
                        checkPointsWuliu();
                    }
                } else {
                    T.show(this, bean86.getError().getMessage());
                }
                break;
            case 87:
                //查看物流
                L.e("??????????????查看物流        " + result);
                progressDialog.cancel();
                CheckWuliuBean bean87 = GsonUtil.toObj(result, CheckWuliuBean.class);
                // On failure the carrier row is hidden rather than showing an error.
                if (bean87.getCode() == 200) {
                    li_mine_order_wuliu_company.setVisibility(View.VISIBLE);
                    tv_mine_order_company.setText(bean87.getData().getCompany() + "    " + bean87.getData().getNumber());
                    //显示最后一条物流记录
                    if (bean87.getData().getItems().size() > 0) {
                        tv_mine_order_address.setText(bean87.getData().getItems().get(bean87.getData().getItems().size() - 1).getRemark());
                    }
                } else {
                    li_mine_order_wuliu_company.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void showErrorMessage(String message) {

    }

    @OnClick({R.id.iv_all_back, R.id.tv_mine_order_check, R.id.tv_mine_order_submit,R.id.li_mine_order_wuliu_company})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_all_back:
                Intent intent10 = new Intent();
                intent10.putExtra("success","0");
                // Leaving by the title back icon reports "0".
                setResult(FILECHOOSER_RESULTCODE_ADDRESSTO, intent10);
                finish();
                break;
            case R.id.li_mine_order_wuliu_company:
            // Both the carrier row and the check button open the tracking screen for this bill
            // number.
            case R.id.tv_mine_order_check:
                //查看物流
                if (TimeCompare.isFastClick()) {
                    return;
                }
                startActivity(new Intent(this, CkeckWuliuActivity.class).putExtra("where","points").putExtra("billNumber",BillNumber));
                break;

            case R.id.tv_mine_order_submit:
                if (TimeCompare.isFastClick()) {
                    return;
                }
                //如果是待发货，则提醒发货
                if (orderState == 2) {
                    impFahuo();
                } else {
                    //否则确认收货
                    submitGet();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent10 = new Intent();
        intent10.putExtra("success","0");
        setResult(FILECHOOSER_RESULTCODE_ADDRESSTO, intent10);
        finish();
    }
}
