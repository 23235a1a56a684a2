/*
 * Runs the order confirmation screen: it loads the pending order, lets the user pick an address,
 * an upgrade or rebuy option and a cloud or delivery mode, then submits the order and starts the
 * chosen payment. Every request goes through HttpUtils with this activity as callback, so all
 * replies come back to onSuccess and are told apart only by their integer request id. Fields
 * filled by the order reply (amounts, flags, AddressID) are read later by click handlers and by
 * PostOrderById. Submission always comes first; the payment call runs only from the submit reply,
 * using the BillNumber it returns and the payType picked beforehand.
 */
package com.jl.project.compet.ui.homePage.actlvlty;

import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.john.library.PopWindowHome;
import com.jl.project.compet.R;
import com.jl.project.compet.api.HttpCallBack;
import com.jl.project.compet.api.HttpUtils;
import com.jl.project.compet.base.BaseRetailActivity;
import com.jl.project.compet.ui.homePage.adapter.OrderSubmitGoodAdapter;
import com.jl.project.compet.ui.homePage.bean.AddressOrderBean;
import com.jl.project.compet.ui.homePage.bean.CheckPswBean;
import com.jl.project.compet.ui.homePage.bean.NewpaySubmitBean;
import com.jl.project.compet.ui.homePage.bean.OrderCenterBean;
import com.jl.project.compet.ui.homePage.bean.OrderSubmitLoadBean;
import com.jl.project.compet.ui.homePage.bean.PayByCardBean;
import com.jl.project.compet.ui.homePage.bean.PayByzhifubaoBean;
import com.jl.project.compet.ui.homePage.bean.PayTypeSelectBean;
import com.jl.project.compet.ui.homePage.util.OrderCloudSubmitXpopup;
import com.jl.project.compet.ui.homePage.util.PayInputXpopup;
import com.jl.project.compet.ui.homePage.util.PayWordTipsXpopup;
import com.jl.project.compet.ui.mine.activity.AddressManagerActivity;
import com.jl.project.compet.ui.mine.activity.CloundCarActivity;
import com.jl.project.compet.ui.mine.activity.MineOrderMainActivity;
import com.jl.project.compet.ui.mine.activity.PersonalInfoActivity;
import com.jl.project.compet.ui.mine.bean.CashPaySuccessBean;
import com.jl.project.compet.util.GsonUtil;
import com.jl.project.compet.util.L;
import com.jl.project.compet.util.ProgressDialog;
import com.jl.project.compet.util.SP;
import com.jl.project.compet.util.SpContent;
import com.jl.project.compet.util.T;
import com.jl.project.compet.util.TimeCompare;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.cache.CacheMode;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Acts as its own HttpCallBack, so a reply arriving after a state change (such as a new address or
 * cloud choice) is applied to whatever the fields hold at that moment.
 */
public class OrderSubmitDetailActivity extends BaseRetailActivity implements HttpCallBack {

    @BindView(R.id.tv_all_middle)
    TextView tv_all_middle;
    @BindView(R.id.tv_order_submit_address)
    TextView tv_order_submit_address;
    @BindView(R.id.iv_order_submit_again)
    ImageView iv_order_submit_again;
    @BindView(R.id.iv_order_submit_level)
    ImageView iv_order_submit_level;
    @BindView(R.id.tv_order_submit_discount)
    TextView tv_order_submit_discount;
    @BindView(R.id.tv_order_submit_price)
    TextView tv_order_submit_price;
    /**
     * Empty until a default address arrives in the order reply or the address picker returns one;
     * it is sent as-is on submit, so an empty value is submitted when the user has no address.
     */
    String AddressID = "";
    String type = "";
    @BindView(R.id.tv_order_submit_firght)
    TextView tv_order_submit_firght;
    /**
     * The monetary fields below are overwritten on every request 50 reply, so they always reflect
     * the latest server calculation, not local edits.
     */
    double TotalFreight;
    double PayPrice;
    double Discount;
    double TotalPrice;
    double OrderPrice;
    @BindView(R.id.tv_order_submit_name)
    TextView tv_order_submit_name;
    @BindView(R.id.tv_order_submit_phone)
    TextView tv_order_submit_phone;
    @BindView(R.id.tv_order_submit_total)
    TextView tv_order_submit_total;
    @BindView(R.id.rv_order_center_goodlist)
    RecyclerView rv_order_center_goodlist;
    /**
     * Bottom sheet for choosing a payment method; it is rebuilt on each pay tap and dismissed only
     * by its close icon.
     */
    PopWindowHome popWindowHome;
    @BindView(R.id.view_bottom)
    View view_bottom;
    @BindView(R.id.et_order_submit_remark)
    EditText et_order_submit_remark;
    /**
     * Order number returned by the submit reply; the payment requests 53 and 353 must run after it
     * is set.
     */
    String BillNumber = "";
    /**
     * Read back in onSuccess cases 53 and 353 to choose how to parse the reply, so it must be
     * assigned before the matching payment request is sent and must not change while that request
     * is in flight.
     */
    String PayWay = "5";
    /**
     * Kept as a field so the password-check reply can dismiss the input popup after a successful
     * match.
     */
    PayInputXpopup payInputXpopup;
    ProgressDialog progressDialog;
    double PayCash;
    boolean IsLevelUp;
    boolean CanLevelUp;
    /**
     * Payment choice from the bottom sheet: 0, 1, 2 or 88. It is only read when the submit reply
     * arrives, not when the order is posted.
     */
    int payType = 0;
    /**
     * Starts at -1; set to 0 by the level row and 1 by the again row just before setLevelData,
     * which sends isLevelUp=true only for 0.
     */
    int level_again = -1;
    boolean CanReBuy;
    boolean CanCashPay;
    boolean IsWXPay;
    boolean IsZFBPay;
    boolean IsBankPay;
    boolean IsCashPay;
    @BindView(R.id.li_order_submit_send)
    LinearLayout li_order_submit_send;
    @BindView(R.id.iv_detail_colund_yes)
    ImageView iv_detail_colund_yes;
    @BindView(R.id.iv_detail_colund_no)
    ImageView iv_detail_colund_no;
    @BindView(R.id.li_order_submit_detail_cloud)
    LinearLayout li_order_submit_detail_cloud;
    /**
     * Kept in step with OrderType: every code path that sets this true also sets OrderType to 4,
     * and false goes with 0. endPayMoney is recomputed at the same time.
     */
    boolean isClound;
    int OrderType = 0;
    /**
     * Amount actually submitted as PayPrice and compared with LimitOfflinePay; it is PayPrice,
     * minus TotalFreight when the cloud mode is on.
     */
    double endPayMoney;
    @BindView(R.id.li_order_submit_address)
    LinearLayout li_order_submit_address;
    OrderCloudSubmitXpopup orderCloudSubmitXpopup;
    /**
     * Guards the automatic cloud popup so it appears at most once, even though the order reply is
     * received again after every address or level change.
     */
    int showTime = 0;
    boolean cloudShow = false;
    /**
     * Request code for the address picker; onActivityResult matches on it.
     */
    public static final int FILECHOOSER_RESULTCODE_ADDRESS_ENT = 1;//选择地址回来
    /**
     * Decided when the pay button is tapped and sent as the isOnline query value; the submit reply
     * also reads it to decide whether to start a payment at all.
     */
    boolean isOnline;
    /**
     * Threshold from the order reply: amounts below it use the online payment sheet, amounts at or
     * above it go through the offline-payment dialog.
     */
    double LimitOfflinePay;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_submit_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        tv_all_middle.setText("确认订单");

        type = getIntent().getStringExtra("type");
        // Must be created before getOrderDetail, which calls loadShow on it immediately.
        progressDialog = new ProgressDialog(this);
        showTime=0;
        // The order and payment-method requests are sent back to back without waiting, so their
        // replies can arrive in either order; the pay-method flags stay false until request 352
        // answers.
        getOrderDetail();
        getPayType();
    }


    /**
     * Requests the current order with no parameters; the reply is handled in case 50. It is also
     * re-sent after an address or level change so the server-side totals are re-read.
     */
    private void getOrderDetail() {
        progressDialog.loadShow();
        Map<String, String> map = new HashMap<>();
        HttpUtils.doGet(this, 50, map, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    /**
     * Builds and posts the order. The isOnline flag goes in the query map while the amounts go in
     * the body. For example, in cloud mode with PayPrice 120.00 and TotalFreight 10.00, the body
     * carries PayPrice 110.00, no TotalFreight key and OrderType 4.
     */
    private void PostOrderById() {
        progressDialog.loadShow();
        Map<String, String> url = new HashMap<>();
        if (isOnline) {
            url.put("isOnline", "true");
        } else {
            url.put("isOnline", "false");
        }
        Map<String, Object> map = new HashMap<>();
        map.put("AddressID", AddressID);
        map.put("Remark", et_order_submit_remark.getText().toString());
        map.put("Discount", Discount);
        // Freight is left out of the body in cloud mode, matching the freight already subtracted
        // from endPayMoney.
        if (!isClound) {
            map.put("TotalFreight", TotalFreight);
        }
        // The submitted PayPrice is endPayMoney, the value after the cloud adjustment, not the raw
        // PayPrice field.
        map.put("PayPrice", endPayMoney);
        map.put("TotalPrice", TotalPrice);
        map.put("OrderPrice", OrderPrice);
        map.put("OrderType", OrderType);
        HttpUtils.doPost(this, 51, map, url, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }


    /**
     * Posts BillNumber with the current PayWay as request 53; the reply parser in case 53 depends
     * on PayWay still holding the value set here.
     */
    private void payByzhifubao() {
        progressDialog.loadShow();
        Map<String, String> get = new HashMap<>();
        Map<String, Object> map = new HashMap<>();
        map.put("BillNumber", BillNumber);
        map.put("PayWay", PayWay);
        HttpUtils.doPost(this, 53, map, get, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    /**
     * Sends the chosen address id as request 257; on success, case 257 reloads the order so
     * freight and totals follow the new address.
     */
    private void getAddressOrderId(String addressId) {
        progressDialog.loadShow();
        Map<String, String> map = new HashMap<>();
        map.put("addressID", addressId);
        HttpUtils.doGet(this, 257, map, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    /**
     * Sends the upgrade or rebuy choice as request 258, whose success reloads the order so the
     * radio icons and prices are redrawn from the server.
     */
    private void setLevelData() {
        progressDialog.loadShow();
        Map<String, String> map = new HashMap<>();
        if (level_again == 0) {
            map.put("isLevelUp", "true");
        } else {
            map.put("isLevelUp", "false");
        }
        HttpUtils.doGet(this, 258, map, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    /**
     * The password travels in the query map with an empty body; case 327 posts the order only when
     * the reply data is true.
     */
    private void checkPassword(String payPsw) {
        progressDialog.loadShow();
        Map<String, Object> map = new HashMap<>();
        Map<String, String> get = new HashMap<>();
        get.put("Pwd", payPsw);
        HttpUtils.doPost(this, 327, map, get, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    /**
     * Sent without loadShow, so the progress dialog is not opened for this background request;
     * case 352 does not cancel it either.
     */
    private void getPayType() {
        Map<String, String> map = new HashMap<>();
        HttpUtils.doGet(this, 352, map, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    /**
     * Request 353 uses the same BillNumber and PayWay body as request 53, but a different reply
     * model, so the two must not be swapped.
     */
    private void PayCloundZhifu() {
        progressDialog.loadShow();
        Map<String, String> url = new HashMap<>();
        Map<String, Object> get = new HashMap<>();
        get.put("BillNumber", BillNumber);
        get.put("PayWay", PayWay);
        HttpUtils.doPost(this, 353, get, url, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    /**
     * Routes every reply by the request id it was sent with. Each case parses its own bean and
     * checks for code 200; any other code shows the server error message.
     */
    @Override
    public void onSuccess(int url, String result) {
        switch (url) {
            case 50:
                L.e("??????????????订单中心        " + result);
                // The dialog is cancelled before parsing, so it closes even when the reply carries
                // an error code.
                progressDialog.cancel();
                OrderCenterBean bean = GsonUtil.toObj(result, OrderCenterBean.class);
                if (bean.getCode() == 200) {
                    Discount = bean.getData().getDiscount();
                    TotalFreight = bean.getData().getTotalFreight();
                    PayPrice = bean.getData().getPayPrice();
                    TotalPrice = bean.getData().getTotalPrice();
                    OrderPrice = bean.getData().getOrderPrice();
                    PayCash = bean.getData().getPayCash();
                    IsLevelUp = bean.getData().isLevelUp();
                    CanLevelUp = bean.getData().isCanLevelUp();
                    CanReBuy = bean.getData().isCanReBuy();
                    CanCashPay = bean.getData().isCanCashPay();
                    tv_order_submit_discount.setText("￥" + String.format("%.2f", Discount));
                    // The cloud option row is shown only when the server allows it, and cloudShow
                    // remembers that for the one-time popup below.
                    if (bean.getData().isCanUseCloud()) {
                        li_order_submit_detail_cloud.setVisibility(View.VISIBLE);
                        cloudShow = true;
                    } else {
                        li_order_submit_detail_cloud.setVisibility(View.GONE);
                        cloudShow = false;
                    }
                    // Draws the upgrade and rebuy rows as a pair of radio icons from IsLevelUp;
                    // the two checks after this one override either icon with a greyed circle when
                    // that option is not allowed.
                    if (IsLevelUp) {
                        iv_order_submit_level.setImageResource(R.drawable.icon_address_manager_select);
                        iv_order_submit_again.setImageResource(R.drawable.icon_address_manager_select_not);
                    } else {
                        iv_order_submit_level.setImageResource(R.drawable.icon_address_manager_select_not);
                        iv_order_submit_again.setImageResource(R.drawable.icon_address_manager_select);
                    }
                    if (!CanLevelUp) {
                        iv_order_submit_level.setImageResource(R.drawable.circle_read);
                    }
                    if (!CanReBuy) {
                        iv_order_submit_again.setImageResource(R.drawable.circle_read);
                    }
                    LimitOfflinePay = bean.getData().getLimitOfflinePay();
                    // Recomputes the payable amount from the cloud choice already made, since a
                    // reload replaces PayPrice. Example: PayPrice 120.00 and TotalFreight 10.00 in
                    // cloud mode give endPayMoney 110.00, shown as "110.00" with ".00" drawn
                    // smaller.
                    if (isClound) {
                        endPayMoney = PayPrice - TotalFreight;
                        SpannableString price = changTVsize(String.format("%.2f", PayPrice - TotalFreight));
                        tv_order_submit_price.setText(price);
                    } else {
                        endPayMoney = PayPrice;
                        SpannableString price = changTVsize(String.format("%.2f", PayPrice));
                        tv_order_submit_price.setText(price);
                    }
                    // The default address from the server is applied only when none is set yet, so
                    // a reload after the picker does not overwrite the user's choice.
                    if (AddressID.equals("")) {
                        if (bean.getData().getAddress() == null) {
                            tv_order_submit_name.setText("暂无地址，请添加");
                            tv_order_submit_phone.setText("");
                            tv_order_submit_address.setText("");
                        } else {
                            tv_order_submit_name.setText(bean.getData().getAddress().getReceiverName());
                            tv_order_submit_phone.setText(bean.getData().getAddress().getReceiverPhone());
                            tv_order_submit_address.setText(bean.getData().getAddress().getAreaStr() + bean.getData().getAddress().getDoorNumber());
                            AddressID = bean.getData().getAddressID();
                        }
                    }

                    // The count is the number of product entries in the list, not a sum of item
                    // quantities.
                    tv_order_submit_total.setText("共" + bean.getData().getProducts().size() + "件  应付总额: ");
                    // An exact double comparison with zero selects the free-shipping label; any
                    // nonzero freight is shown to two decimals.
                    if (bean.getData().getTotalFreight() == 0) {
                        tv_order_submit_firght.setText("免运费");
                    } else {
                        tv_order_submit_firght.setText("￥" + String.format("%.2f", bean.getData().getTotalFreight()));
                    }
                    // A new adapter is built on every order reply, replacing the old list with the
                    // server's current products.
                    OrderSubmitGoodAdapter adapter = new OrderSubmitGoodAdapter(this, R.layout.item_order_submit_product_list, bean.getData().getProducts());
                    rv_order_center_goodlist.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                    rv_order_center_goodlist.setAdapter(adapter);
                    // Nested scrolling is turned off so the list scrolls together with the rest of
                    // the page.
                    rv_order_center_goodlist.setNestedScrollingEnabled(false);
                    if (cloudShow) {
                        // Setting showTime before showing the popup keeps later reloads from
                        // opening it again.
                        if (showTime == 0) {
                            showTime = 1;
                            orderCloudSubmitXpopup = (OrderCloudSubmitXpopup) new XPopup.Builder(this)
                                    .isDestroyOnDismiss(true)
                                    .moveUpToKeyboard(true)
                                    .asCustom(new OrderCloudSubmitXpopup(this, new OrderCloudSubmitXpopup.SignListener() {
                                        @Override
                                        public void onClick(int i) {
                                            // The popup reports 0 for normal delivery, which shows
                                            // the address and shipping rows again; any other value
                                            // selects cloud mode, hides them and drops freight
                                            // from the amount.
                                            if (i == 0) {
                                                li_order_submit_address.setVisibility(View.VISIBLE);
                                                li_order_submit_send.setVisibility(View.VISIBLE);
                                                iv_detail_colund_yes.setImageResource(R.drawable.icon_address_manager_select_not);
                                                iv_detail_colund_no.setImageResource(R.drawable.icon_address_manager_select);
                                                isClound = false;
                                                OrderType = 0;
                                                endPayMoney = PayPrice;
                                                // Here the text starts with ￥; changTVsize only
                                                // shrinks from the decimal point, so the symbol
                                                // stays at full size.
                                                SpannableString price = changTVsize("￥" + String.format("%.2f", PayPrice));
                                                tv_order_submit_price.setText(price);
                                                orderCloudSubmitXpopup.dismiss();
                                            } else {
                                                li_order_submit_address.setVisibility(View.GONE);
                                                li_order_submit_send.setVisibility(View.GONE);
                                                iv_detail_colund_yes.setImageResource(R.drawable.icon_address_manager_select);
                                                iv_detail_colund_no.setImageResource(R.drawable.icon_address_manager_select_not);
                                                isClound = true;
                                                OrderType = 4;
                                                endPayMoney = PayPrice - TotalFreight;
                                                SpannableString price = changTVsize("￥" + String.format("%.2f", PayPrice - TotalFreight));
                                                tv_order_submit_price.setText(price);
                                                orderCloudSubmitXpopup.dismiss();
                                            }
                                        }
                                    }))
                                    .show();
                        }
                    }

                } else {
                    T.show(this, bean.getError().getMessage());
                }
                break;
            case 51://提交订单
                L.e("?????????????提交订单信息        " + result);
                progressDialog.cancel();
                OrderSubmitLoadBean paySubmitBean = GsonUtil.toObj(result, OrderSubmitLoadBean.class);
                if (paySubmitBean.getCode() == 200) {
                    // For offline orders the submit is the whole flow: no payment request is made,
                    // and the user is sent to the cloud list for OrderType 4 or to the order list
                    // otherwise.
                    if (!isOnline) {
                        if (OrderType == 4) {
                            startActivity(new Intent(this, CloundCarActivity.class));
                        } else {
                            startActivity(new Intent(this, MineOrderMainActivity.class).putExtra("type", "0"));
                        }
                        finish();
                    } else {
                        // The returned data string is the bill number that all the payment
                        // requests below carry.
                        BillNumber = paySubmitBean.getData();
                        // payType chooses the payment path: 0 and 2 both use request 353 with
                        // different PayWay values, 1 opens a mini program, and anything else (88)
                        // uses request 53.
                        if (payType == 0) {
                            PayWay = "11";
                            PayCloundZhifu();
                        } else if (payType == 1) {
                            // Opens the release build of a mini program on the pay page with the
                            // bill number in its path; the activity finishes at once and does not
                            // wait for a result.
                            IWXAPI api = WXAPIFactory.createWXAPI(this, SpContent.APP_ID);
                            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                            req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
                            req.path = "/pages/pay/pay?billNumber=" + BillNumber + "&type=1";  //填小程序内部页面的路由地址
                            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                            api.sendReq(req);
                            finish();

                        } else if (payType == 2) {
                            L.e("????????点击的这里");
                            PayWay = "14";
                            PayCloundZhifu();
                        } else {
                            PayWay = "88";
                            payByzhifubao();
                        }
                    }

                } else if (paySubmitBean.getCode() == 499) {
                    T.show(this, paySubmitBean.getError().getMessage());
                    startActivity(new Intent(this, PersonalInfoActivity.class));
                } else {
                    T.show(this, paySubmitBean.getError().getMessage());
                }
                break;

            // One request id serves more than one payment method, so the reply model is chosen
            // from the PayWay that was set when the request was sent.
            case 53://余额和支付宝都调用的这里
                progressDialog.cancel();
                // PayWay "88" comes from the payType 88 branch; success shows a toast and goes to
                // the same destination screens as an offline submit.
                if (PayWay.equals("88")) {
                    CashPaySuccessBean cashPaySuccessBean = GsonUtil.toObj(result, CashPaySuccessBean.class);
                    if (cashPaySuccessBean.getCode() == 200) {
                        T.show(this, "余额支付成功");
                        if (OrderType == 4) {
                            startActivity(new Intent(this, CloundCarActivity.class));
                        } else {
                            startActivity(new Intent(this, MineOrderMainActivity.class).putExtra("type", "0"));
                        }
                        finish();
                    } else {
                        T.show(this, cashPaySuccessBean.getError().getMessage());
                    }
                } else if (PayWay.equals("5")) {
                    // This model carries a QR code string, which is passed on as payUrl to the
                    // next screen.
                    PayByzhifubaoBean payByzhifubaoBean = GsonUtil.toObj(result, PayByzhifubaoBean.class);
                    if (payByzhifubaoBean.getCode() == 200) {
                        startActivity(new Intent(this, PayByaliPayActivity.class).putExtra("payUrl", payByzhifubaoBean.getData().getQrCode()));
                        finish();
                    } else {
                        T.show(this, payByzhifubaoBean.getError().getMessage());
                    }
                } else {
                    L.e("????????????银联支付       " + result);
                    // Any other PayWay is parsed as a card-payment model whose signed fields are
                    // packed into a form-encoded string.
                    PayByCardBean payByCardBean = GsonUtil.toObj(result, PayByCardBean.class);
                    if (payByCardBean.getCode() == 200) {
                        String apiContent = payByCardBean.getData().getApiContent();
                        String merNo = payByCardBean.getData().getMerNo();
                        String version = payByCardBean.getData().getVersion();
                        String notifyUrl = payByCardBean.getData().getNotifyUrl();
                        String timestamp = payByCardBean.getData().getTimestamp();
                        String signType = payByCardBean.getData().getSignType();
                        String sign = payByCardBean.getData().getSign();
                        String actionurl = payByCardBean.getData().getAction();
                        String type = null;
                        try {
                            // Each value is URL-encoded as UTF-8 and joined as key=value pairs
                            // with &. If encoding throws, type stays null and the intent is still
                            // sent without it.
                            type = "merNo=" + URLEncoder.encode(merNo, "utf-8") + "&version=" + URLEncoder.encode(version, "utf-8") + "&notifyUrl="
                                    + URLEncoder.encode(notifyUrl, "utf-8") + "&timestamp=" + URLEncoder.encode(timestamp, "utf-8") + "&apiContent="
                                    + URLEncoder.encode(apiContent, "utf-8") + "&signType=" + URLEncoder.encode(signType, "utf-8") + "&sign=" + URLEncoder.encode(sign, "utf-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        // The bill number, the action URL and the encoded parameter string are
                        // handed to the result page; the parameter string rides in the intent's
                        // type field rather than in an extra.
                        Intent intent = new Intent(this, OrderPayH5ResultActivity.class);
                        Bundle newBundle = new Bundle();
                        newBundle.putString("merMerOrderNo", BillNumber);
                        newBundle.putString("isGo", "true");
                        newBundle.putString("actionurl", actionurl);
                        intent.putExtra("zhifuBundle", newBundle);
                        intent.setFlags(Integer.parseInt("1"));
                        intent.setType(type);
                        startActivity(intent);
                        finish();
                    } else {
                        T.show(this, payByCardBean.getError().getMessage());
                    }
                }
                break;
            case 327:
                L.e("??????????查询二级密码        " + result);
                progressDialog.cancel();
                CheckPswBean checkPswBean = GsonUtil.toObj(result, CheckPswBean.class);
                if (checkPswBean.getCode() == 200) {
                    // A 200 code only means the check ran; the data flag says whether the password
                    // matched. The order is posted before the input popup is dismissed.
                    if (checkPswBean.isData()) {
                        PostOrderById();
                        payInputXpopup.dismiss();
                    } else {
                        T.show(this, "密码错误");
                    }
                } else {
                    T.show(this, checkPswBean.getError().getMessage());
                }
                break;
            case 352:
                L.e("??????????获取支付方式         " + result);
                PayTypeSelectBean payTypeSelectBean = GsonUtil.toObj(result, PayTypeSelectBean.class);
                // Only the four flags are stored here; they are read when the pay sheet is built,
                // so a reply that arrives late changes only the sheets opened afterwards.
                if (payTypeSelectBean.getCode() == 200) {
                    IsZFBPay = payTypeSelectBean.getData().isIsZFBPay();
                    IsWXPay = payTypeSelectBean.getData().isIsWXPay();
                    IsBankPay = payTypeSelectBean.getData().isIsBankPay();
                    IsCashPay = payTypeSelectBean.getData().isIsCashPay();
                } else {
                    T.show(this, "支付方式获取出现问题");
                }

                break;
            case 353:
                L.e("????????????支付宝支付        " + result);
                progressDialog.cancel();
                NewpaySubmitBean newpaySubmitBean = GsonUtil.toObj(result, NewpaySubmitBean.class);
                if (newpaySubmitBean.getCode() == 200) {
                    // PayWay "14" comes from payType 2 and opens the returned KJUrl in an in-app
                    // page; the other value used with this request ("11") hands AliUrl to whatever
                    // app handles a VIEW intent for it.
                    if (PayWay.equals("14")) {
                        L.e("???????????快捷支付     " + newpaySubmitBean.getData().getKJUrl());
                        String kjUrl = newpaySubmitBean.getData().getKJUrl();
                        startActivity(new Intent(this, PayBycardActivity.class).putExtra("payUrl", kjUrl));
                        finish();
                    } else {
                        L.e("???????????打印内容     " + newpaySubmitBean.getData().getAliUrl());
                        String aliUrl = newpaySubmitBean.getData().getAliUrl();
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        // Uri.parse does not validate the string, so a reply without a usable URL
                        // only fails when startActivity finds no handler.
                        Uri contentUrl = Uri.parse(aliUrl);
                        intent.setData(contentUrl);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    T.show(this, newpaySubmitBean.getError().getMessage());
                }
                break;
            case 257:
                progressDialog.cancel();
                L.e("?????????????     " + result);
                AddressOrderBean addressOrderBean = GsonUtil.toObj(result, AddressOrderBean.class);
                // A successful address change reloads the order so freight and the payable total
                // are recalculated.
                if (addressOrderBean.getCode() == 200) {
                    getOrderDetail();
                } else {
                    T.show(this, addressOrderBean.getError().getMessage());
                }
                break;
            case 258:
                L.e("??????????????设置升级            " + result);
                progressDialog.cancel();
                AddressOrderBean setOrderLevel = GsonUtil.toObj(result, AddressOrderBean.class);
                // The upgrade reply reuses the address reply model because only its code and error
                // are read.
                if (setOrderLevel.getCode() == 200) {
                    getOrderDetail();
                } else {
                    T.show(this, setOrderLevel.getError().getMessage());
                }
                break;
        }

    }

    @Override
    public void showLoadingDialog() {

    }


    @Override
    public void showErrorMessage(String msg) {

    }

    /**
     * 支付宝判断手机里有没有这个app
     *
     * @param context
     * @return true 安装；false 未安装
     */
    public static boolean checkAliPayInstalled(Context context) {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    @OnClick({R.id.iv_all_back, R.id.li_order_submit_address, R.id.li_order_submit_level, R.id.li_order_submit_again
            , R.id.tv_order_submit_pay, R.id.li_order_submit_detail_colund_yes, R.id.li_order_submit_detail_colund_no
    })
    public void onClick(View view) {
        // Every handled view except the back arrow returns early on a fast repeated tap, so a
        // double tap cannot send two requests or open two popups.
        switch (view.getId()) {
            case R.id.li_order_submit_detail_colund_no: {
                if (TimeCompare.isFastClick()) {
                    return;
                }
                // Switching to delivery applies the same state changes as choosing 0 in the cloud
                // popup: rows shown, OrderType 0 and full PayPrice.
                li_order_submit_address.setVisibility(View.VISIBLE);
                li_order_submit_send.setVisibility(View.VISIBLE);
                iv_detail_colund_yes.setImageResource(R.drawable.icon_address_manager_select_not);
                iv_detail_colund_no.setImageResource(R.drawable.icon_address_manager_select);
                isClound = false;
                OrderType = 0;
                endPayMoney = PayPrice;
                SpannableString price = changTVsize("￥" + String.format("%.2f", PayPrice));
                tv_order_submit_price.setText(price);
                break;
            }
            case R.id.li_order_submit_detail_colund_yes:
                if (TimeCompare.isFastClick()) {
                    return;
                }
                // Choosing cloud does not switch directly; it reopens the confirmation popup, and
                // only that popup's callback changes the mode.
                orderCloudSubmitXpopup = (OrderCloudSubmitXpopup) new XPopup.Builder(this)
                        .isDestroyOnDismiss(true)
                        .moveUpToKeyboard(true)
                        .asCustom(new OrderCloudSubmitXpopup(this, new OrderCloudSubmitXpopup.SignListener() {
                            @Override
                            public void onClick(int i) {
                                if (i == 0) {
                                    li_order_submit_address.setVisibility(View.VISIBLE);
                                    li_order_submit_send.setVisibility(View.VISIBLE);
                                    iv_detail_colund_yes.setImageResource(R.drawable.icon_address_manager_select_not);
                                    iv_detail_colund_no.setImageResource(R.drawable.icon_address_manager_select);
                                    isClound = false;
                                    OrderType = 0;
                                    endPayMoney = PayPrice;
                                    SpannableString price = changTVsize("￥" + String.format("%.2f", PayPrice));
                                    tv_order_submit_price.setText(price);
                                    orderCloudSubmitXpopup.dismiss();
                                } else {
                                    li_order_submit_address.setVisibility(View.GONE);
                                    li_order_submit_send.setVisibility(View.GONE);
                                    iv_detail_colund_yes.setImageResource(R.drawable.icon_address_manager_select);
                                    iv_detail_colund_no.setImageResource(R.drawable.icon_address_manager_select_not);
                                    isClound = true;
                                    OrderType = 4;
                                    endPayMoney = PayPrice - TotalFreight;
                                    SpannableString price = changTVsize("￥" + String.format("%.2f", PayPrice - TotalFreight));
                                    tv_order_submit_price.setText(price);
                                    orderCloudSubmitXpopup.dismiss();
                                }

                            }
                        }))
                        .show();
                break;
            case R.id.iv_all_back:
                finish();
                break;
            case R.id.li_order_submit_address:
                if (TimeCompare.isFastClick()) {
                    return;
                }
                // Opens the address manager with where set to 1; the chosen address comes back
                // through onActivityResult with this request code.
                startActivityForResult(new Intent(this, AddressManagerActivity.class).putExtra("where", "1"), FILECHOOSER_RESULTCODE_ADDRESS_ENT);
                break;
            case R.id.li_order_submit_level:
                if (TimeCompare.isFastClick()) {
                    return;
                }
                // The tap is ignored when the server disallows the option; otherwise the server is
                // told first and the icons are redrawn only after the reload.
                if (CanLevelUp) {
                    level_again = 0;
                    setLevelData();
                }
                break;
            case R.id.li_order_submit_again:
                if (TimeCompare.isFastClick()) {
                    return;
                }
                if (CanReBuy) {
                    level_again = 1;
                    setLevelData();
                }
                break;
            case R.id.tv_order_submit_pay:
                if (TimeCompare.isFastClick()) {
                    return;
                }
                // The mode is chosen by the payable amount. With LimitOfflinePay 1000, an
                // endPayMoney of 500 opens the online payment sheet, while 1000 or 1500 takes the
                // offline path.
                if (endPayMoney < LimitOfflinePay) {
                    isOnline = true;
                    // A fresh sheet is inflated and anchored to view_bottom each time; its rows
                    // and listeners are bound below through local finds.
                    View view1 = View.inflate(this, R.layout.item_order_submit_pay, null);
                    popWindowHome = new PopWindowHome.Builder(this).setStyle(PopWindowHome.PopWindowStyle.PopUp)
                            .setView(view1)
                            .show(view_bottom);
                    TextView tv_order_submit_pay_money = (TextView) view1.findViewById(R.id.tv_order_submit_pay_money);
                    ImageView iv_order_submit_pay_diss = (ImageView) view1.findViewById(R.id.iv_order_submit_pay_diss);
                    ImageView iv_order_submit_first = (ImageView) view1.findViewById(R.id.iv_order_submit_first);
                    LinearLayout li_order_submit_first = (LinearLayout) view1.findViewById(R.id.li_order_submit_first);
                    LinearLayout li_order_submit_second = (LinearLayout) view1.findViewById(R.id.li_order_submit_second);
                    ImageView iv_order_submit_second = (ImageView) view1.findViewById(R.id.iv_order_submit_second);
                    ImageView iv_order_submit_third = (ImageView) view1.findViewById(R.id.iv_order_submit_third);
                    LinearLayout li_order_submit_third = (LinearLayout) view1.findViewById(R.id.li_order_submit_third);
                    TextView tv_order_submit_pay_type = (TextView) view1.findViewById(R.id.tv_order_submit_pay_type);

                    LinearLayout li_order_submit_forth = (LinearLayout) view1.findViewById(R.id.li_order_submit_forth);
                    TextView tv_order_submit_cash = (TextView) view1.findViewById(R.id.tv_order_submit_cash);
                    ImageView iv_order_submit_forth = (ImageView) view1.findViewById(R.id.iv_order_submit_forth);

                    // The balance row appears only when both the order allows cash and the account
                    // has balance payment enabled; its label shows PayCash, not the order amount.
                    if (CanCashPay) {
                        if (IsCashPay) {
                            li_order_submit_forth.setVisibility(View.VISIBLE);
                            tv_order_submit_cash.setText("余额支付（￥" + String.format("%.2f", PayCash) + ")");
                        } else {
                            li_order_submit_forth.setVisibility(View.GONE);
                        }
                    } else {
                        li_order_submit_forth.setVisibility(View.GONE);
                    }
                    if (IsZFBPay) {
                        li_order_submit_first.setVisibility(View.VISIBLE);
                    } else {
                        li_order_submit_first.setVisibility(View.GONE);
                    }
                    if (IsWXPay) {
                        li_order_submit_second.setVisibility(View.VISIBLE);
                    } else {
                        li_order_submit_second.setVisibility(View.GONE);
                    }
                    if (IsBankPay) {
                        li_order_submit_third.setVisibility(View.VISIBLE);
                    } else {
                        li_order_submit_third.setVisibility(View.GONE);
                    }
                    // Preselects the first available method in the order 0, 1, 2; when none of
                    // those three flags is set, it falls back to 88.
                    if (IsZFBPay) {
                        iv_order_submit_first.setImageResource(R.drawable.icon_shopcar_select);
                        iv_order_submit_second.setImageResource(R.drawable.icon_shopcar_select_not);
                        iv_order_submit_third.setImageResource(R.drawable.icon_shopcar_select_not);
                        iv_order_submit_forth.setImageResource(R.drawable.icon_shopcar_select_not);
                        payType = 0;
                    } else if (IsWXPay) {
                        iv_order_submit_first.setImageResource(R.drawable.icon_shopcar_select_not);
                        iv_order_submit_second.setImageResource(R.drawable.icon_shopcar_select);
                        iv_order_submit_third.setImageResource(R.drawable.icon_shopcar_select_not);
                        iv_order_submit_forth.setImageResource(R.drawable.icon_shopcar_select_not);
                        payType = 1;
                    } else if (IsBankPay) {
                        iv_order_submit_first.setImageResource(R.drawable.icon_shopcar_select_not);
                        iv_order_submit_second.setImageResource(R.drawable.icon_shopcar_select_not);
                        iv_order_submit_third.setImageResource(R.drawable.icon_shopcar_select);
                        iv_order_submit_forth.setImageResource(R.drawable.icon_shopcar_select_not);
                        payType = 2;
                    } else {
                        iv_order_submit_first.setImageResource(R.drawable.icon_shopcar_select_not);
                        iv_order_submit_second.setImageResource(R.drawable.icon_shopcar_select_not);
                        iv_order_submit_third.setImageResource(R.drawable.icon_shopcar_select_not);
                        iv_order_submit_forth.setImageResource(R.drawable.icon_shopcar_select);
                        payType = 88;
                    }

                    tv_order_submit_pay_type.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (TimeCompare.isFastClick()) {
                                return;
                            }
                            // For 88, the stored UserPay preference decides the flow: "true" shows
                            // a tips popup whose confirm posts the order at once, and any other
                            // value asks for the password, which is checked by request 327 before
                            // posting.
                            if (payType == 88) {
                                String userPay = SP.get(OrderSubmitDetailActivity.this, SpContent.UserPay, "") + "";
                                if (userPay.equals("true")) {
                                    new XPopup.Builder(OrderSubmitDetailActivity.this)
                                            .isDestroyOnDismiss(true)
                                            .moveUpToKeyboard(true)
                                            .asCustom(new PayWordTipsXpopup(OrderSubmitDetailActivity.this, new PayWordTipsXpopup.SignListener() {
                                                @Override
                                                public void onClick() {
                                                    PostOrderById();
                                                }
                                            }))
                                            .show();
                                } else {
                                    payInputXpopup = (PayInputXpopup) new XPopup.Builder(OrderSubmitDetailActivity.this)
                                            .isDestroyOnDismiss(true)
                                            .moveUpToKeyboard(true)
                                            .asCustom(new PayInputXpopup(OrderSubmitDetailActivity.this, endPayMoney, new PayInputXpopup.SignListener() {
                                                @Override
                                                public void onClick(String minit) {
                                                    checkPassword(minit);
                                                }
                                            }))
                                            .show();
                                }
                            } else {
                                // Both branches post the order; the chosen payType is applied only
                                // when the submit reply arrives, so it must not change before
                                // then.
                                if (payType == 0) {
                                    PostOrderById();
                                } else {
                                    PostOrderById();
                                }
                            }
                        }
                    });
                    iv_order_submit_pay_diss.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            popWindowHome.dismiss();
                        }
                    });
                    // The sheet repeats the payable amount with the same cloud adjustment as
                    // endPayMoney, without the ￥ prefix.
                    if (isClound) {
                        SpannableString price = changTVsize(String.format("%.2f", PayPrice - TotalFreight));
                        tv_order_submit_pay_money.setText(price);
                    } else {
                        SpannableString price = changTVsize(String.format("%.2f", PayPrice));
                        tv_order_submit_pay_money.setText(price);
                    }
                    // Each row marks its own icon, clears the other three and records its payType;
                    // only the confirm button sends anything.
                    li_order_submit_first.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (TimeCompare.isFastClick()) {
                                return;
                            }
                            iv_order_submit_first.setImageResource(R.drawable.icon_shopcar_select);
                            iv_order_submit_second.setImageResource(R.drawable.icon_shopcar_select_not);
                            iv_order_submit_third.setImageResource(R.drawable.icon_shopcar_select_not);
                            iv_order_submit_forth.setImageResource(R.drawable.icon_shopcar_select_not);
                            payType = 0;

                        }
                    });
                    li_order_submit_second.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (TimeCompare.isFastClick()) {
                                return;
                            }
                            iv_order_submit_first.setImageResource(R.drawable.icon_shopcar_select_not);
                            iv_order_submit_second.setImageResource(R.drawable.icon_shopcar_select);
                            iv_order_submit_third.setImageResource(R.drawable.icon_shopcar_select_not);
                            iv_order_submit_forth.setImageResource(R.drawable.icon_shopcar_select_not);
                            payType = 1;

                        }
                    });
                    li_order_submit_third.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (TimeCompare.isFastClick()) {
                                return;
                            }
                            iv_order_submit_first.setImageResource(R.drawable.icon_shopcar_select_not);
                            iv_order_submit_second.setImageResource(R.drawable.icon_shopcar_select_not);
                            iv_order_submit_third.setImageResource(R.drawable.icon_shopcar_select);
                            iv_order_submit_forth.setImageResource(R.drawable.icon_shopcar_select_not);
                            payType = 2;
                        }
                    });
                    li_order_submit_forth.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (TimeCompare.isFastClick()) {
                                return;
                            }
                            iv_order_submit_first.setImageResource(R.drawable.icon_shopcar_select_not);
                            iv_order_submit_second.setImageResource(R.drawable.icon_shopcar_select_not);
                            iv_order_submit_third.setImageResource(R.drawable.icon_shopcar_select_not);
                            iv_order_submit_forth.setImageResource(R.drawable.icon_shopcar_select);
                            payType = 88;

                        }
                    });
                } else {
                    // Offline orders are only submitted from the dialog, after the user confirms
                    // and the remark field is filled in.
                    isOnline = false;
                    showDialog();
                }
                break;
        }
    }

    /**
     * 显示离线支付提示对话框
     */
    private void showDialog() {

        // A new builder is created on each tap, so repeated taps open separate dialogs.
        AlertDialog.Builder normalDialog = new AlertDialog.Builder(this);
        normalDialog.setTitle("友情提示");
        normalDialog.setMessage("该笔订单将进行离线支付，请您再备注中写明您汇款的信息？");
        normalDialog.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // An empty remark blocks the submit and closes the dialog with a toast;
                        // the user must fill in the remark and tap pay again.
                        if (!TextUtils.isEmpty(et_order_submit_remark.getText().toString())) {
                            PostOrderById();
                        } else {
                            T.show(OrderSubmitDetailActivity.this, "离线支付,请在备注中写明您汇款的信息");
                            dialog.dismiss();
                        }
                    }
                });
        // A null listener means the cancel button only closes the dialog.
        normalDialog.setNegativeButton("取消", null);
        normalDialog.create().show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The intent is read without a null check, so the picker is expected to always return an
        // intent with a "change" extra.
        if (requestCode == FILECHOOSER_RESULTCODE_ADDRESS_ENT) {
            // On "yes" the chosen address is shown at once and then sent to the server, whose
            // success reloads the order; any other value just reloads the order.
            if (intent.getStringExtra("change").equals("yes")) {
                String name = intent.getStringExtra("name");
                String phone = intent.getStringExtra("phone");
                String area = intent.getStringExtra("area");
                AddressID = intent.getStringExtra("addressId");
                tv_order_submit_name.setText(name);
                tv_order_submit_phone.setText(phone);
                tv_order_submit_address.setText(area);
                getAddressOrderId(AddressID);
            } else {
                getOrderDetail();
            }
        }
    }

    /**
     * Shrinks everything from the first "." to the end to 60% size. For "110.00" the ".00" is
     * drawn smaller; a string without a dot is returned unstyled.
     */
    public static SpannableString changTVsize(String str) {
        SpannableString ss = new SpannableString(str);
        if (str.contains(".")) {
            ss.setSpan(new RelativeSizeSpan(0.6f), str.indexOf("."), str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }
}
