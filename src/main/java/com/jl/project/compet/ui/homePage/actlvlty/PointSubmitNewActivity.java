/*
 * Shows a points-order confirmation screen: it loads the pending order from the server, fills in
 * the receiver, the product list and the score totals, then submits the order with the chosen
 * address and a remark. Every request passes this activity as its HttpCallBack, so all replies
 * come back to onSuccess and are routed there by their integer tag. The calls form a chain: a
 * successful tag 321 order reply triggers the tag 281 rules request, which compares its data
 * against the total that 321 put on screen. Picking a new address sends tag 257 and then reloads
 * 321. AddressID is the shared state: the order reply or the address picker fills it, and the
 * final tag 323 submit sends it.
 */
package com.jl.project.compet.ui.homePage.actlvlty;

import android.content.Intent;
import android.text.SpannableString;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jl.project.compet.R;
import com.jl.project.compet.api.HttpCallBack;
import com.jl.project.compet.api.HttpUtils;
import com.jl.project.compet.base.BaseRetailActivity;
import com.jl.project.compet.ui.homePage.adapter.PointOrderGoodAdapter;
import com.jl.project.compet.ui.homePage.bean.AddressOrderBean;
import com.jl.project.compet.ui.homePage.bean.BuyNowBean;
import com.jl.project.compet.ui.homePage.bean.PointOrderBean;
import com.jl.project.compet.ui.homePage.bean.PointsGuizeBean;
import com.jl.project.compet.ui.mine.activity.AddressManagerActivity;
import com.jl.project.compet.ui.mine.activity.MinePointsOrderActivity;
import com.jl.project.compet.util.GsonUtil;
import com.jl.project.compet.util.L;
import com.jl.project.compet.util.ProgressDialog;
import com.jl.project.compet.util.T;
import com.jl.project.compet.util.TimeCompare;
import com.lzy.okgo.cache.CacheMode;

import java.util.HashMap;
import java.util.Locale;

public class PointSubmitNewActivity extends BaseRetailActivity implements HttpCallBack {
    /**
     * Request code for the address picker; onActivityResult acts only on results that carry it.
     */
    public static final int FILECHOOSER_RESULTCODE_ADDRESS_ENT = 0x01;
    @BindView(R.id.tv_all_middle)
    TextView tv_all_middle;
    @BindView(R.id.tv_order_submit_name)
    TextView tv_order_submit_name;
    @BindView(R.id.tv_order_submit_phone)
    TextView tv_order_submit_phone;
    @BindView(R.id.tv_order_submit_address)
    TextView tv_order_submit_address;
    @BindView(R.id.rv_order_center_list)
    RecyclerView rv_order_center_list;
    @BindView(R.id.tv_point_submit_total)
    TextView tv_point_submit_total;
    @BindView(R.id.tv_point_submit_end_total)
    TextView tv_point_submit_end_total;
    @BindView(R.id.tv_point_submit_freight)
    TextView tv_point_submit_freight;
    @BindView(R.id.tv_point_order_show)
    TextView tv_point_order_show;
    @BindView(R.id.et_order_submit_remark)
    EditText et_order_submit_remark;
    /**
     * One dialog is shared by all requests; the request methods show it and the reply branches in
     * onSuccess cancel it.
     */
    ProgressDialog progressDialog;
    String type = "";
    /**
     * Receiver address for the submit; it stays empty until the order reply or the address picker
     * sets it, and the submit button won't post while it is empty.
     */
    String AddressID = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_point_submit_new;
    }
    @Override
    protected void initView() {
        super.initView();
        tv_all_middle.setText("积分订单确认");
        progressDialog = new ProgressDialog(this);
        type = getIntent().getStringExtra("type");
        getScoreDetail();
    }

    /**
     * Fetches the order summary with no parameters; its tag 321 reply rebuilds the whole screen,
     * so this also serves as a refresh after an address change.
     */
    private void getScoreDetail() {
        progressDialog.loadShow();
        HashMap<String, String> params = new HashMap<>();
        HttpUtils.doGet(this, 321, params, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }
    /**
     * Fetches the points rules as tag 281; it doesn't show the dialog itself because it runs right
     * after the order reply, and it is called only from there so the total view is already filled.
     */
    private void getScoreFre() {
        HashMap<String, String> params = new HashMap<>();
        HttpUtils.doGet(this, 281, params, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }
    /**
     * Sends the picked address id as tag 257; on success the order is reloaded rather than updated
     * in place.
     */
    private void getAddressOrderId(String id) {
        progressDialog.loadShow();
        HashMap<String, String> params = new HashMap<>();
        params.put("addressID", id);
        HttpUtils.doGet(this, 257, params, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }
    /**
     * Posts AddressID and the remark text as tag 323; stringParams stays empty, and the check in
     * onClick keeps AddressID from being empty here.
     */
    private void PostOrderById() {
        progressDialog.loadShow();
        HashMap<String, String> stringParams = new HashMap<>();
        HashMap<String, Object> params = new HashMap<>();
        params.put("AddressID", AddressID);
        params.put("Remark", et_order_submit_remark.getText().toString());
        HttpUtils.doPost(this, 323, params, stringParams, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }
    /**
     * Loading is shown through progressDialog inside each request method instead.
     */
    @Override
    public void showLoadingDialog() {

    }

    /**
     * Dispatches every server reply by the tag its request was sent with; each branch parses its
     * own bean, treats code 200 as success and otherwise shows the error message.
     */
    @Override
    public void onSuccess(int tag, String string) {
        switch (tag) {
            case 321:
                L.e("?????????获取积分订单信息         " + string);
                progressDialog.cancel();
                PointOrderBean bean = GsonUtil.toObj(string, PointOrderBean.class);
                if (bean.getCode() == 200) {
                    AddressID = bean.getData().getAddressID();
                    // Without an address, the name field carries the prompt and phone and address
                    // are blanked, so stale text from an earlier load doesn't remain.
                    if (bean.getData().getAddress() == null) {
                        tv_order_submit_name.setText("暂无地址，请添加");
                        tv_order_submit_phone.setText("");
                        tv_order_submit_address.setText("");
                    } else {
                        tv_order_submit_name.setText(bean.getData().getAddress().getReceiverName());
                        tv_order_submit_phone.setText(bean.getData().getAddress().getReceiverPhone());
                        tv_order_submit_address.setText(bean.getData().getAddress().getAreaStr() + bean.getData().getAddress().getDoorNumber());
                    }
                    // Freight is shown with two decimals, e.g. 12.5 becomes 12.50.
                    tv_point_submit_freight.setText(String.format("%.2f", Double.valueOf(bean.getData().getTotalFreight())));
                    // Locale.US keeps a dot as the decimal mark, because the tag 281 branch parses
                    // this text back into a double; a score of 150 shows as 150.00.
                    SpannableString spStr = TimeCompare.changTVsize(String.format(Locale.US, "%.2f", Double.valueOf(bean.getData().getTotalScore())));
                    tv_point_submit_total.setText(spStr);
                    // A new adapter and layout manager are set on each load, so a reload replaces
                    // the product list instead of appending to it.
                    PointOrderGoodAdapter pogAdapter = new PointOrderGoodAdapter(this, R.layout.item_order_point_product_list, bean.getData().getProducts());
                    rv_order_center_list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                    rv_order_center_list.setAdapter(pogAdapter);
                    rv_order_center_list.setNestedScrollingEnabled(false);
                    // Chained here so that the rules are compared against a total that is already
                    // on screen.
                    getScoreFre();
                } else {
                    T.show(this, bean.getError().getMessage());
                }
                break;

            case 281:
                L.e("??????????积分规则       " + string);
                progressDialog.cancel();
                PointsGuizeBean pointsGuizeBean = GsonUtil.toObj(string, PointsGuizeBean.class);
                if (pointsGuizeBean.getCode() == 200) {
                    // Reads the score back from the view, not from the bean. Both branches write
                    // the same end total and differ only in the notice: with a total of 150.00 and
                    // a minimum of 200 the rule remark is shown, while with 250.00 it is hidden.
                    if (Double.parseDouble(tv_point_submit_total.getText().toString()) < pointsGuizeBean.getData().getMinFreeFreight()) {
                        tv_point_submit_end_total.setText(tv_point_submit_total.getText().toString() + "积分");
                        tv_point_order_show.setVisibility(View.VISIBLE);
                        tv_point_order_show.setText(pointsGuizeBean.getData().getRemark());
                    } else {
                        tv_point_submit_end_total.setText(tv_point_submit_total.getText().toString() + "积分");
                        tv_point_order_show.setVisibility(View.GONE);
                    }
                } else {
                    T.show(this, pointsGuizeBean.getError().getMessage());
                }
                break;
            case 257:
                L.e("?????????????     " + string);
                AddressOrderBean addressOrderBean = GsonUtil.toObj(string, AddressOrderBean.class);
                // The dialog stays open on success because getScoreDetail shows it again and its
                // reply cancels it.
                if (addressOrderBean.getCode() == 200) {
                    getScoreDetail();
                } else {
                    progressDialog.cancel();
                    T.show(this, addressOrderBean.getError().getMessage());
                }
                break;
            case 323:
                L.e("???????????积分确认订单        " + string);
                progressDialog.cancel();
                BuyNowBean buyNowBean = GsonUtil.toObj(string, BuyNowBean.class);
                // On success it opens the points order list with type "0" and closes this screen,
                // so the order can't be posted twice from it.
                if (buyNowBean.getCode() == 200) {
                    T.show(this, "下单成功");
                    startActivity(new Intent(this, MinePointsOrderActivity.class).putExtra("type", "0"));
                    finish();
                } else {
                    T.show(this, buyNowBean.getError().getMessage());
                }
                break;
        }
    }

    @Override
    public void showErrorMessage(String msg) {

    }

    @OnClick({R.id.iv_all_back, R.id.li_order_submit_address, R.id.tv_point_submit_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_all_back:
                finish();
                break;
            case R.id.li_order_submit_address:
                // isFastClick keeps quick repeated taps from opening the picker twice.
                if (!TimeCompare.isFastClick()) {
                    startActivityForResult(new Intent(this, AddressManagerActivity.class).putExtra("where", "1"), FILECHOOSER_RESULTCODE_ADDRESS_ENT);
                }
                break;
            case R.id.tv_point_submit_next:
                if (AddressID.equals("")) {
                    T.show(this, "请选择地址");
                } else {
                    PostOrderById();
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker returns change "yes" with the new receiver data; the fields are filled at
        // once and the address is sent to the server, while any other answer just reloads the
        // order.
        if (requestCode == FILECHOOSER_RESULTCODE_ADDRESS_ENT) {
            if (data.getStringExtra("change").equals("yes")) {
                String name = data.getStringExtra("name");
                String phone = data.getStringExtra("phone");
                String area = data.getStringExtra("area");
                AddressID = data.getStringExtra("addressId");
                tv_order_submit_name.setText(name);
                tv_order_submit_phone.setText(phone);
                tv_order_submit_address.setText(area);
                getAddressOrderId(AddressID);
            } else {
                getScoreDetail();
            }
        }
    }
}
