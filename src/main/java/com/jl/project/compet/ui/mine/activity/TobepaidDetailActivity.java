/*
 * Shows one order's detail screen, loaded by bill number, and runs the actions open to that
 * order's state: cancel, pay, request a refund, remind shipping, view logistics, confirm receipt
 * and evaluate. Each onResume fires the detail request and the payment-method request. Every
 * server reply returns through onSuccess, keyed by the integer request code passed to HttpUtils,
 * and that branch fills the views and the shared fields orderState, payPrice, PayCash and the
 * pay-method flags. The pay sheet reads those fields and sets payType, and the confirm button sets
 * PayWay before sending, because the code-53 branch picks its reply type from PayWay. The caller
 * always gets result code 2 with a "success" extra of "0" for a plain exit or "1" when the order
 * changed.
 */
package com.jl.project.compet.ui.mine.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.john.library.PopWindowHome;
import com.jl.project.compet.R;
import com.jl.project.compet.api.HttpCallBack;
import com.jl.project.compet.api.HttpUtils;
import com.jl.project.compet.base.BaseRetailActivity;
import com.jl.project.compet.ui.homePage.actlvlty.OrderPayH5ResultActivity;
import com.jl.project.compet.ui.homePage.actlvlty.PayByaliPayActivity;
import com.jl.project.compet.ui.homePage.bean.CheckPswBean;
import com.jl.project.compet.ui.homePage.bean.MineOrderSubmitBean;
import com.jl.project.compet.ui.homePage.bean.NewpaySubmitBean;
import com.jl.project.compet.ui.homePage.bean.PayByCardBean;
import com.jl.project.compet.ui.homePage.bean.PayByzhifubaoBean;
import com.jl.project.compet.ui.homePage.bean.PayTypeSelectBean;
import com.jl.project.compet.ui.homePage.util.PayInputXpopup;
import com.jl.project.compet.ui.homePage.util.PayWordTipsXpopup;
import com.jl.project.compet.ui.mine.adapter.OrderDetailProductAdapter;
import com.jl.project.compet.ui.mine.bean.CancelPayBean;
import com.jl.project.compet.ui.mine.bean.CashPaySuccessBean;
import com.jl.project.compet.ui.mine.bean.CheckWuliuBean;
import com.jl.project.compet.ui.mine.bean.ToBepaidDetailBean;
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

/**
 * Implements HttpCallBack so the activity itself is the callback handed to every HttpUtils call
 * here. All replies arrive in onSuccess and are told apart only by the request code that was sent.
 */
public class TobepaidDetailActivity extends BaseRetailActivity implements HttpCallBack {
    /**
     * Bill number of the order on screen, read from the launching intent's "BillNumber" extra in
     * initView. Every order request here sends it under the key "BillNumber", and it is passed on
     * to the logistics, evaluation and card-payment screens.
     */
    String BillNumber = "";
    @BindView(R.id.rv_order_detail_goodlist)
    RecyclerView rv_order_detail_goodlist;
    @BindView(R.id.tv_order_detail_name)
    TextView tv_order_detail_name;
    @BindView(R.id.tv_order_detail_phone)
    TextView tv_order_detail_phone;
    @BindView(R.id.tv_order_detail_address)
    TextView tv_order_detail_address;
    @BindView(R.id.tv_order_detail_number)
    TextView tv_order_detail_number;
    @BindView(R.id.tv_order_detail_pay)
    TextView tv_order_detail_pay;
    @BindView(R.id.tv_order_detail_remark)
    TextView tv_order_detail_remark;
    @BindView(R.id.tv_order_detail_yun)
    TextView tv_order_detail_yun;
    @BindView(R.id.tv_order_detail_discount)
    TextView tv_order_detail_discount;
    @BindView(R.id.tv_order_submit_total)
    TextView tv_order_submit_total;
    @BindView(R.id.tv_order_submit_price)
    TextView tv_order_submit_price;
    @BindView(R.id.li_detail_address_info)
    LinearLayout li_detail_address_info;
    @BindView(R.id.tv_mine_order_check)
    TextView tv_mine_order_check;
    @BindView(R.id.tv_mine_order_submit)
    TextView tv_mine_order_submit;
    @BindView(R.id.tv_mine_order_online)
    TextView tv_mine_order_online;
    @BindView(R.id.tv_all_middle)
    TextView tv_all_middle;
    @BindView(R.id.tv_tobepaid_bottom)
    TextView tv_tobepaid_bottom;
    @BindView(R.id.li_order_detail_click)
    LinearLayout li_order_detail_click;
    @BindView(R.id.li_mine_order_wuliu_company)
    LinearLayout li_mine_order_wuliu_company;
    @BindView(R.id.tv_mine_order_company)
    TextView tv_mine_order_company;
    @BindView(R.id.tv_mine_order_address)
    TextView tv_mine_order_address;
    @BindView(R.id.li_order_detail_product_discount)
    LinearLayout li_order_detail_product_discount;
    /**
     * Result code checked in onActivityResult. When a child screen returns it with success "1",
     * this screen also finishes and reports "1" upward.
     */
    public static final int FILECHOOSER_RESULTCODE_ADDRESS1 = 1;
    /**
     * Result code this screen sets before every finish: back arrow, system back, and each
     * successful cancel, receipt confirmation, refund request or balance payment. Callers tell the
     * cases apart by the "success" extra, not by the code.
     */
    public static final int FILECHOOSER_RESULTCODE_ADDRESSTO = 2;
    @BindView(R.id.view_bottom)
    View view_bottom;
    /**
     * Kept so the close icon and a successful code-353 reply can dismiss the payment sheet. It is
     * assigned only when the sheet is opened in state 1.
     */
    PopWindowHome popWindowHome;
    ProgressDialog progressDialog;
    /**
     * Last order state copied from the code-68 reply; both action buttons branch on it. It stays 0
     * until the first detail reply arrives, and neither button's branches match 0, so taps before
     * then do nothing.
     */
    int orderState;
    /**
     * Amount from the detail reply's pay price. It is shown on the pay sheet, formatted to two
     * decimals, and handed to the password popup.
     */
    double payPrice;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_tobepaid_detail;
    }

    /**
     * Reloads on every return to the screen, for example after a payment app or the logistics
     * screen closes, so the state text and buttons follow the server.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The detail and pay-method requests run independently. The pay sheet uses whichever flags
        // and balance have arrived when it is opened.
        getToBeDetail();
        getPayType();
    }

    /**
     * Left empty: HttpUtils receives progressDialog directly, and this class adds no loading
     * handling of its own.
     */
    @Override
    public void showLoadingDialog() {

    }

    /**
     * Left empty; the error text from a reply is shown by the toasts inside onSuccess.
     */
    @Override
    public void showErrorMessage(String msg) {

    }

    /////////////////////////////点击事件
    @OnClick({R.id.iv_all_back,R.id.tv_mine_order_check,R.id.tv_mine_order_submit,R.id.li_mine_order_wuliu_company})
    public void onClick(View view) {
        // Every case except the back arrow returns early when TimeCompare.isFastClick() is true,
        // so a quick second tap does not repeat a request or open a screen twice.
        switch (view.getId()) {
            case R.id.iv_all_back:
                Intent intent =new Intent();
                // Same result as onBackPressed: result code 2 with success "0", telling the caller
                // nothing changed.
                intent.putExtra("success","0");
                setResult(FILECHOOSER_RESULTCODE_ADDRESSTO,intent);
                finish();
                break;
            case R.id.li_mine_order_wuliu_company:
                if (TimeCompare.isFastClick()) return;
                // Opens the logistics screen with where "order" and this bill number. The same
                // screen is reached from the left button in state 3.
                startActivity(new Intent(this,CkeckWuliuActivity.class).putExtra("where","order").putExtra("billNumber",BillNumber));
                break;
            case R.id.tv_mine_order_check:
                if (TimeCompare.isFastClick()) return;
                // The left button's meaning depends on orderState: 1 sends the cancel request
                // (66), 3 opens logistics, 2 sends the refund request (259). Any other state does
                // nothing.
                if (orderState == 1) {
                    cancelOrder();
                } else if (orderState == 3) {
                    startActivity(new Intent(this,CkeckWuliuActivity.class).putExtra("where","order").putExtra("billNumber",BillNumber));
                } else if (orderState == 2) {
                    cancelPayData();
                }
                break;
            case R.id.tv_mine_order_submit:
                if (TimeCompare.isFastClick()) return;
                // The right button in state 1 builds a new pay sheet on each tap, so every tap
                // gets fresh views and listeners bound to that sheet.
                if (orderState == 1) {
                    //付款
                    View bottomView = View.inflate(TobepaidDetailActivity.this, R.layout.item_order_submit_pay, null);
                    // The sheet pops up anchored to view_bottom; the reference is kept so later
                    // code can dismiss it.
                    popWindowHome  = new PopWindowHome.Builder(TobepaidDetailActivity.this).setStyle(PopWindowHome.PopWindowStyle.PopUp).setView(bottomView).show(view_bottom);
                    /////////////////////////////////////////////////////////////弹出付款列表
                    TextView tv_order_submit_pay_money = bottomView.findViewById(R.id.tv_order_submit_pay_money);
                    ImageView iv_order_submit_pay_diss = bottomView.findViewById(R.id.iv_order_submit_pay_diss);
                    ImageView iv_order_submit_first = bottomView.findViewById(R.id.iv_order_submit_first);
                    LinearLayout li_order_submit_first = bottomView.findViewById(R.id.li_order_submit_first);
                    LinearLayout li_order_submit_second = bottomView.findViewById(R.id.li_order_submit_second);
                    ImageView iv_order_submit_second = bottomView.findViewById(R.id.iv_order_submit_second);
                    ImageView iv_order_submit_third = bottomView.findViewById(R.id.iv_order_submit_third);
                    LinearLayout li_order_submit_third = bottomView.findViewById(R.id.li_order_submit_third);
                    TextView tv_order_submit_pay_type = bottomView.findViewById(R.id.tv_order_submit_pay_type);
                    LinearLayout li_order_submit_forth = bottomView.findViewById(R.id.li_order_submit_forth);
                    TextView tv_order_submit_cash = bottomView.findViewById(R.id.tv_order_submit_cash);
                    ImageView iv_order_submit_forth = bottomView.findViewById(R.id.iv_order_submit_forth);
                    // The balance row is shown only when the detail reply allows cash (CanCashPay)
                    // and the pay-type reply enables it (IsCashPay). Its label shows PayCash to
                    // two decimals, e.g. 35.5 gives "余额支付（￥35.50)".
                    if(CanCashPay&&IsCashPay){
                        li_order_submit_forth.setVisibility(View.VISIBLE);
                        tv_order_submit_cash.setText("余额支付（￥"+String.format("%.2f",PayCash)+")");
                    }else{
                        li_order_submit_forth.setVisibility(View.GONE);
                    }
                    if(IsZFBPay){
                        li_order_submit_first.setVisibility(View.VISIBLE);
                    }else{
                        li_order_submit_first.setVisibility(View.GONE);
                    }
                    if(IsWXPay){
                        li_order_submit_second.setVisibility(View.VISIBLE);
                    }else{
                        li_order_submit_second.setVisibility(View.GONE);
                    }
                    if(IsBankPay){
                        li_order_submit_third.setVisibility(View.VISIBLE);
                    }else{
                        li_order_submit_third.setVisibility(View.GONE);
                    }
                    // Pre-selects the first enabled method in the order first row, second row,
                    // third row, balance row. For example, with only IsWXPay and IsBankPay true,
                    // the second row is ticked and payType becomes 1. When none of the first three
                    // is enabled, the balance row is ticked and payType becomes 88.
                    if(IsZFBPay){
                        iv_order_submit_first.setImageResource(R.drawable.icon_shopcar_select);
                        iv_order_submit_second.setImageResource(R.drawable.icon_shopcar_select_not);
                        iv_order_submit_third.setImageResource(R.drawable.icon_shopcar_select_not);
                        iv_order_submit_forth.setImageResource(R.drawable.icon_shopcar_select_not);
                        payType = 0;
                    }else if(IsWXPay){
                        iv_order_submit_first.setImageResource(R.drawable.icon_shopcar_select_not);
                        iv_order_submit_second.setImageResource(R.drawable.icon_shopcar_select);
                        iv_order_submit_third.setImageResource(R.drawable.icon_shopcar_select_not);
                        iv_order_submit_forth.setImageResource(R.drawable.icon_shopcar_select_not);
                        payType = 1;
                    }else if(IsBankPay){
                        iv_order_submit_first.setImageResource(R.drawable.icon_shopcar_select_not);
                        iv_order_submit_second.setImageResource(R.drawable.icon_shopcar_select_not);
                        iv_order_submit_third.setImageResource(R.drawable.icon_shopcar_select);
                        iv_order_submit_forth.setImageResource(R.drawable.icon_shopcar_select_not);
                        payType = 2;
                    }else{
                        iv_order_submit_first.setImageResource(R.drawable.icon_shopcar_select_not);
                        iv_order_submit_second.setImageResource(R.drawable.icon_shopcar_select_not);
                        iv_order_submit_third.setImageResource(R.drawable.icon_shopcar_select_not);
                        iv_order_submit_forth.setImageResource(R.drawable.icon_shopcar_select);
                        payType = 88;
                    }
                    // The confirm button dispatches on payType: 0 sends code 353 with PayWay "11",
                    // 1 launches a mini program, 2 sends code 53 with PayWay "0", and anything
                    // else takes the balance path with PayWay "88".
                    tv_order_submit_pay_type.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(payType == 0) {
                                PayWay = "11";
                                PayCloundZhifu();
                            }else if(payType == 1) {
                                // payType 1 makes no server call here. It launches a mini program
                                // through the WeChat SDK with the bill number and type=1 in the
                                // page path, so no reply comes back to onSuccess; the state is
                                // refreshed by onResume when the user returns.
                                String appId = SpContent.APP_ID;
                                IWXAPI api = WXAPIFactory.createWXAPI(TobepaidDetailActivity.this, appId);
                                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
//小程序的原始id
                                req.userName = "gh_xxxxxxxxxxxx";
                                req.path = "/pages/pay/pay?billNumber=" + BillNumber + "&type="
                                        + 1;//拉起小程序页面的可带参路径，不填默认拉起小程序首页
                                req.miniprogramType = 0;//可选打开 开发版，体验版和正式版
                                api.sendReq(req);
                            }else if(payType == 2) {
                                PayWay = "0";
                                payByzhifubao();
                            }else {
                                PayWay = "88";
                                // The stored flag is read as text. Only the exact value "true"
                                // takes the tips-popup path, whose confirm sends the code-53
                                // request directly; any other value asks for the password first.
                                String paycash =""+ SP.get(TobepaidDetailActivity.this, SpContent.UserPay,"");
                                if(paycash.equals("true")){
                                    new XPopup.Builder(TobepaidDetailActivity.this)
                                            .isDestroyOnDismiss(true)
                                            .moveUpToKeyboard(true)
                                            .asCustom(new PayWordTipsXpopup(TobepaidDetailActivity.this, new PayWordTipsXpopup.SignListener() {
                                                @Override
                                                public void onClick() {
                                                    payByzhifubao();
                                                }
                                            }))
                                            .show();
                                }else {
                                    // The password popup is kept in payInputXpopup so the code-327
                                    // branch can dismiss it once the password is accepted. The
                                    // entered text goes to checkPassword.
                                    payInputXpopup =(PayInputXpopup) new XPopup.Builder(TobepaidDetailActivity.this)
                                            .isDestroyOnDismiss(true)
                                            .moveUpToKeyboard(true)
                                            .asCustom(new PayInputXpopup(TobepaidDetailActivity.this, payPrice, new PayInputXpopup.SignListener() {
                                                @Override
                                                public void onClick(String pwView) {
                                                    checkPassword(pwView);
                                                }
                                            }))
                                            .show();
                                }
                            }
                        }
                    });
                    iv_order_submit_pay_diss.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Closing the sheet only dismisses it; payType and PayWay keep their
                            // last values until the next sheet resets payType.
                            popWindowHome.dismiss();
                        }
                    });
                    // Shows payPrice to two decimals, e.g. 99.9 becomes "99.90" before
                    // TimeCompare.changTVsize is applied.
                    tv_order_submit_pay_money.setText(TimeCompare.changTVsize(String.format("%.2f",payPrice)));
                    // Each row click ticks only its own icon, clears the other three and sets the
                    // matching payType. The four listeners keep the tick icons and payType in
                    // step.
                    li_order_submit_first.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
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
                            iv_order_submit_first.setImageResource(R.drawable.icon_shopcar_select_not);
                            iv_order_submit_second.setImageResource(R.drawable.icon_shopcar_select_not);
                            iv_order_submit_third.setImageResource(R.drawable.icon_shopcar_select_not);
                            iv_order_submit_forth.setImageResource(R.drawable.icon_shopcar_select);
                            payType = 88;
                        }
                    });
                } else if (orderState == 2) {
                    // State 2: the right button sends the shipping-reminder request (67). Only a
                    // toast follows, so the screen stays open.
                    impFahuo();
                } else if (orderState == 3) {
                    // State 3: the right button sends the receipt-confirmation request (55). On
                    // success the screen closes with "1".
                    submitGet();
                } else if (orderState == 4) {
                    // State 4: opens the evaluation screen with request code 1. Its result is
                    // handled in onActivityResult.
                    startActivityForResult(new Intent(this,OrderEvauationActivity.class).putExtra("billNumber",BillNumber),1);
                }
                break;
        }
    }

    @Override
    protected void initView() {
        super.initView();
        BillNumber = getIntent().getStringExtra("BillNumber");
        progressDialog = new ProgressDialog(this);
    }
    /////////////////////////////获取订单详情
    private void getToBeDetail() {
        progressDialog.loadShow();
        HashMap<String, String> map = new HashMap<>();
        map.put("BillNumber", BillNumber);
        HttpUtils.doGet(this, 68, map, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }
    /**
     * Pay-method availability flags. CanCashPay comes from the detail reply, and the other four
     * come from the code-352 reply. All stay false until their reply arrives, which keeps the
     * matching rows hidden.
     */
    boolean CanCashPay,IsBankPay,IsCashPay,IsZFBPay,IsWXPay;
    /**
     * Balance shown in the balance row label, taken from the detail reply.
     */
    double PayCash;
    /////////////////////////////取消订单
    private void cancelOrder() {
        progressDialog.loadShow();
        HashMap map = new HashMap();
        HashMap<String, String> dataMap = new HashMap<>();
        dataMap.put("BillNumber", BillNumber);
        HttpUtils.doPost(this, 66, map, dataMap, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }
    /////////////////////////////确认收货
    private void submitGet() {
        progressDialog.loadShow();
        HashMap map = new HashMap();
        HashMap<String, String> dataMap = new HashMap<>();
        dataMap.put("BillNumber", BillNumber);
        HttpUtils.doPost(this, 55, map, dataMap, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }
    /////////////////////////////提醒发货
    private void impFahuo() {
        progressDialog.loadShow();
        HashMap map = new HashMap();
        HashMap<String, String> dataMap = new HashMap<>();
        dataMap.put("BillNumber", BillNumber);
        HttpUtils.doPost(this, 67, map, dataMap, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }
    /**
     * Set just before a payment request and read in the code-53 branch to choose how the reply is
     * parsed: "88" as a balance result, "5" as a QR-code result, anything else as a card form. It
     * starts as "5".
     */
    String PayWay = "5";
    ///支付宝支付
    private void payByzhifubao() {
        progressDialog.loadShow();
        HashMap<String, String> dataMap = new HashMap<>();
        HashMap map = new HashMap();
        map.put("BillNumber", BillNumber);
        map.put("PayWay", PayWay);
        HttpUtils.doPost(this, 53, map, dataMap, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }
    ///////////////////////////////查询物流
    private void CheckWuliu() {
        progressDialog.loadShow();
        HashMap<String, String> dataMap = new HashMap<>();
        dataMap.put("BillNumber", BillNumber);
        HttpUtils.doGet(this, 56, dataMap, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    //////////////////////////////////取消配送/退款
    private void cancelPayData() {
        progressDialog.loadShow();
        HashMap<String, String> postMap = new HashMap<>();
        HashMap param = new HashMap();
        postMap.put("BillNumber", BillNumber);
        HttpUtils.doPost(this, 259, param, postMap, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }
    ///验证密码正确性
    private void checkPassword(String pwd) {
        progressDialog.loadShow();
        HashMap map = new HashMap();
        HashMap<String, String> dataMap = new HashMap<>();
        dataMap.put("Pwd", pwd);
        HttpUtils.doPost(this, 327, map, dataMap, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }
    ///获取当前可选支付
    private void getPayType() {
        HttpUtils.doGet(this, 352, new HashMap<>(), CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }
    ///云收银支付
    private void PayCloundZhifu(){
        progressDialog.loadShow();
        HashMap<String, String> dataMap = new HashMap<>();
        HashMap param = new HashMap();
        param.put("BillNumber", BillNumber);
        param.put("PayWay", PayWay);
        HttpUtils.doPost(this, 353, param, dataMap, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }
    /**
     * Selected pay method on the sheet: 0, 1, 2 or 88, matching the four rows in order. It is
     * reset each time a sheet opens.
     */
    int payType = 0;
    @Override
    public void onSuccess(int type, String response) {
        switch (type) {
            case 68:///////////////获取订单详情
                L.e("??????????????获取订单详情       " + response);
                progressDialog.cancel();
                ToBepaidDetailBean toBepaidDetailBean = GsonUtil.toObj(response, ToBepaidDetailBean.class);
                if (toBepaidDetailBean.getCode() == 200) {
                    // The address block is hidden only when both the address ID and the province
                    // name are empty. For example, an empty ID with a province present still shows
                    // the block.
                    if (toBepaidDetailBean.getData().getAddress().getID().equals("") && toBepaidDetailBean.getData().getAddress().getProvinceName().equals("")) {
                        li_detail_address_info.setVisibility(View.GONE);
                    } else {
                        li_detail_address_info.setVisibility(View.VISIBLE);
                    }
                    // State 1: cancel and pay labels, plus a 30-minute notice. When isOnline() is
                    // false, the online label is shown and the pay button is hidden, so payment
                    // can't start from this screen.
                    if (toBepaidDetailBean.getData().getOrderState() == 1) {
                        tv_mine_order_check.setText("取消订单");
                        tv_mine_order_submit.setText("去支付");
                        tv_all_middle.setText("等待买家付款");
                        tv_tobepaid_bottom.setText("请在30分钟内完成付款");
                        li_order_detail_click.setVisibility(View.VISIBLE);
                        CheckWuliu();
                        if(!toBepaidDetailBean.getData().isOnline()){
                            tv_mine_order_online.setVisibility(View.VISIBLE);
                            tv_mine_order_submit.setVisibility(View.GONE);
                        }else{
                            tv_mine_order_online.setVisibility(View.GONE);
                        }
                    } else if (toBepaidDetailBean.getData().getOrderState() == 2) {
                        // State 2: the right button becomes the reminder. The left button is shown
                        // as the refund request only when isCanRefund() is true, and no logistics
                        // request is sent.
                        tv_mine_order_submit.setText("提醒发货");
                        tv_all_middle.setText("买家已付款");
                        tv_tobepaid_bottom.setVisibility(View.GONE);
                        li_order_detail_click.setVisibility(View.VISIBLE);
                        tv_mine_order_online.setVisibility(View.GONE);
                        if(toBepaidDetailBean.getData().isCanRefund()){
                            tv_mine_order_check.setVisibility(View.VISIBLE);
                            tv_mine_order_check.setText("申请退款");
                        }else{
                            tv_mine_order_check.setVisibility(View.GONE);
                        }
                    } else if (toBepaidDetailBean.getData().getOrderState() == 3) {
                        // State 3: logistics and confirm-receipt labels, plus an
                        // automatic-confirmation notice; the logistics row is requested.
                        tv_mine_order_check.setText("查看物流");
                        tv_mine_order_submit.setText("确认收货");
                        tv_all_middle.setText("卖家已发货");
                        tv_tobepaid_bottom.setText("7天系统自动确认收货");
                        li_order_detail_click.setVisibility(View.VISIBLE);
                        tv_mine_order_online.setVisibility(View.GONE);
                        CheckWuliu();
                    } else if (toBepaidDetailBean.getData().getOrderState() == 4) {
                        // State 4: only the evaluate button stays visible.
                        tv_mine_order_check.setVisibility(View.GONE);
                        tv_mine_order_submit.setText("去评价");
                        tv_all_middle.setText("交易成功");
                        tv_tobepaid_bottom.setVisibility(View.GONE);
                        li_order_detail_click.setVisibility(View.VISIBLE);
                        tv_mine_order_online.setVisibility(View.GONE);
                        CheckWuliu();
                    } else {
                        // Any other state hides both action buttons and the click area, leaving a
                        // read-only finished order.
                        tv_mine_order_check.setVisibility(View.GONE);
                        tv_mine_order_submit.setVisibility(View.GONE);
                        tv_all_middle.setText("交易完成");
                        tv_tobepaid_bottom.setVisibility(View.GONE);
                        li_order_detail_click.setVisibility(View.GONE);
                        tv_mine_order_online.setVisibility(View.GONE);
                        CheckWuliu();
                    }
                    // The state and amounts are stored after the views are set. Later clicks and
                    // the pay sheet read these copies, not the views.
                    orderState = toBepaidDetailBean.getData().getOrderState();
                    payPrice = toBepaidDetailBean.getData().getPayPrice();
                    CanCashPay = toBepaidDetailBean.getData().isCanCashPay();
                    PayCash = toBepaidDetailBean.getData().getPayCash();
                    tv_order_detail_name.setText(toBepaidDetailBean.getData().getAddress().getReceiverName());
                    tv_order_detail_phone.setText(toBepaidDetailBean.getData().getAddress().getReceiverPhone());
                    // Province, city and district are joined with two spaces, then street,
                    // community and door number follow with no separators. For example, P, C, D,
                    // S, M, 12 gives "P  C  D  SM12".
                    String address = toBepaidDetailBean.getData().getAddress().getProvinceName() + "  " + toBepaidDetailBean.getData().getAddress().getCityName() + "  " + toBepaidDetailBean.getData().getAddress().getDistrictName() + "  " + toBepaidDetailBean.getData().getAddress().getStreetName() + toBepaidDetailBean.getData().getAddress().getCommunityName() + toBepaidDetailBean.getData().getAddress().getDoorNumber();
                    tv_order_detail_address.setText(address);
                    tv_order_detail_number.setText("订单编号：" + toBepaidDetailBean.getData().getBillNumber());
                    // A new adapter is built on each reply, because onResume re-requests the
                    // detail every time the screen returns.
                    OrderDetailProductAdapter orderDetailProductAdapter = new OrderDetailProductAdapter(this, R.layout.item_order_submit_product_list, toBepaidDetailBean.getData().getItems());
                    rv_order_detail_goodlist.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                    rv_order_detail_goodlist.setAdapter(orderDetailProductAdapter);
                    rv_order_detail_goodlist.setNestedScrollingEnabled(false);
                    tv_order_detail_pay.setText(TimeCompare.changTVsize("￥" + String.format("%.2f", toBepaidDetailBean.getData().getOrderPrice())));
                    tv_order_detail_yun.setText(TimeCompare.changTVsize("￥" + String.format("%.2f", toBepaidDetailBean.getData().getFreight())));
                    // The discount row is always shown, even for zero, which appears as "-￥0.00".
                    li_order_detail_product_discount.setVisibility(View.VISIBLE);
                    tv_order_detail_discount.setText(TimeCompare.changTVsize("-￥" + String.format("%.2f", toBepaidDetailBean.getData().getDiscount())));
                    // Counts entries in the items list, not quantities. Three listed products give
                    // "共3件  应付总额：" whatever each quantity is.
                    tv_order_submit_total.setText("共" + toBepaidDetailBean.getData().getItems().size() + "件  应付总额：");
                    tv_order_submit_price.setText(TimeCompare.changTVsize("￥" + String.format("%.2f", toBepaidDetailBean.getData().getPayPrice())));
                    // An empty or null remark shows "无备注"; TextUtils.isEmpty covers both cases.
                    if (TextUtils.isEmpty(toBepaidDetailBean.getData().getRemark())) {
                        tv_order_detail_remark.setText("无备注");
                    } else {
                        tv_order_detail_remark.setText(toBepaidDetailBean.getData().getRemark());
                    }
                } else {
                    T.show(this, toBepaidDetailBean.getError().getMessage());
                }
                break;
            case 67:////////////////////////////提醒发货
                progressDialog.cancel();
                MineOrderSubmitBean impFahuoBean = GsonUtil.toObj(response, MineOrderSubmitBean.class);
                if (impFahuoBean.getCode() == 200) {
                    T.show(this, "提醒发货成功");
                } else {
                    T.show(this, impFahuoBean.getError().getMessage());
                }
                break;
            case 66://////////////////////////////////////取消订单
                L.e("???????????????????取消订单      " + response);
                progressDialog.cancel();
                MineOrderSubmitBean cancelBean = GsonUtil.toObj(response, MineOrderSubmitBean.class);
                // On success, closes with success "1" so the caller can refresh its order list.
                if (cancelBean.getCode() == 200) {
                    T.show(this, "取消成功");
                    Intent intent =new Intent();
                    intent.putExtra("success","1");
                    setResult(FILECHOOSER_RESULTCODE_ADDRESSTO,intent);
                    finish();
                } else {
                    T.show(this, cancelBean.getError().getMessage());
                }
                break;
            case 56:////////////////////////////查看物流
                L.e("??????????????查看物流        " + response);
                progressDialog.cancel();
                CheckWuliuBean checkWuliuBean = GsonUtil.toObj(response, CheckWuliuBean.class);
                if (checkWuliuBean.getCode() == 200) {
                    li_mine_order_wuliu_company.setVisibility(View.VISIBLE);
                    // Shows the company and tracking number separated by four spaces.
                    tv_mine_order_company.setText(checkWuliuBean.getData().getCompany() + "    " + checkWuliuBean.getData().getNumber());
                    // Shows the remark of the last entry in the logistics items. An empty list
                    // leaves the previous text in place.
                    if (!checkWuliuBean.getData().getItems().isEmpty()) {
                        tv_mine_order_address.setText(checkWuliuBean.getData().getItems().get(checkWuliuBean.getData().getItems().size() - 1).getRemark());
                    }
                } else {
                    // Any non-200 reply hides the logistics row, for example when no shipment
                    // exists yet.
                    li_mine_order_wuliu_company.setVisibility(View.GONE);
                }
                break;
            case 55://////////////////////////////确认收货
                L.e("???????????????????确认收货      " + response);
                progressDialog.cancel();
                MineOrderSubmitBean confrimBean = GsonUtil.toObj(response, MineOrderSubmitBean.class);
                if (confrimBean.getCode() == 200) {
                    T.show(this, "确认成功");
                    Intent intent =new Intent();
                    intent.putExtra("success","1");
                    setResult(FILECHOOSER_RESULTCODE_ADDRESSTO,intent);
                    finish();
                } else {
                    T.show(this, confrimBean.getError().getMessage());
                }
                break;
            case 353://////////////////////////////云收银支付
                L.e("????????????支付宝支付        " + response);
                progressDialog.cancel();
                NewpaySubmitBean payByzhifubaoBean = GsonUtil.toObj(response, NewpaySubmitBean.class);
                if (payByzhifubaoBean.getCode() == 200) {
                    // On success, dismisses the pay sheet and builds an alipays: VIEW link with
                    // the returned AliUrl appended as the qrcode parameter. The value is appended
                    // as received, without URL encoding.
                    popWindowHome.dismiss();
                    String payUrl = "alipays://platformapi/startapp?saId=10000007&qrcode="+payByzhifubaoBean.getData().getAliUrl();
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(payUrl);
                    intent.setData(content_url);
                    // The link is started only if checkAliPayInstalled finds a handler; otherwise
                    // a toast says the app is not installed.
                    if (checkAliPayInstalled(this)) {
                        startActivity(intent);
                    } else {
                        T.show(this, "未安装支付宝");
                    }
                } else {
                    T.show(this, payByzhifubaoBean.getError().getMessage());
                }
                break;
            case 327://////支付密码查询
                L.e("??????????查询二级密码        " + response);
                progressDialog.cancel();
                CheckPswBean checkPswBean = GsonUtil.toObj(response, CheckPswBean.class);
                if (checkPswBean.getCode() == 200) {
                    // A true data flag means the password matched. The balance request (53) is
                    // sent, and PayWay is still "88" from the confirm click, so its reply goes to
                    // the balance branch. A false flag keeps the popup open and shows a toast.
                    if (checkPswBean.isData()) {
                        payByzhifubao();
                        payInputXpopup.dismiss();
                    } else {
                        T.show(TobepaidDetailActivity.this, "密码错误");
                    }
                } else {
                    T.show(TobepaidDetailActivity.this, checkPswBean.getError().getMessage());
                }
                break;
            case 352:////////////////////获取支付方式
                L.e("??????????获取支付方式         " + response);
                PayTypeSelectBean payTypeSelectBean = GsonUtil.toObj(response, PayTypeSelectBean.class);
                // Only a 200 reply updates the four flags. On failure the earlier values stay, and
                // a toast is shown.
                if (payTypeSelectBean.getCode() == 200) {
                    IsZFBPay = payTypeSelectBean.getData().isIsZFBPay();
                    IsWXPay = payTypeSelectBean.getData().isIsWXPay();
                    IsBankPay = payTypeSelectBean.getData().isIsBankPay();
                    IsCashPay = payTypeSelectBean.getData().isIsCashPay();
                } else {
                    T.show(TobepaidDetailActivity.this,"支付方式获取出现问题");
                }
                break;
            case 53:///////////////////////余额/银联支付
                // The reply type depends on PayWay at the time the reply arrives, because the
                // request code 53 is the same for all three payment kinds.
                if(PayWay.equals("88")){
                    L.e("??????????????余额支付       " + response);
                    progressDialog.cancel();
                    CashPaySuccessBean cashPaySuccessBean = GsonUtil.toObj(response,CashPaySuccessBean.class);
                    // A successful balance payment closes the screen with success "1".
                    if (cashPaySuccessBean.getCode() == 200) {
                        T.show(TobepaidDetailActivity.this,"余额支付成功");
                        Intent intent =new Intent();
                        intent.putExtra("success","1");
                        setResult(FILECHOOSER_RESULTCODE_ADDRESSTO,intent);
                        finish();
                    } else {
                       T.show(TobepaidDetailActivity.this,cashPaySuccessBean.getError().getMessage());
                    }
                }else if(PayWay.equals("5")){
                    progressDialog.cancel();
                    PayByzhifubaoBean payByzhifubaoBean1 = GsonUtil.toObj(response,PayByzhifubaoBean.class);
                    // Opens the QR-code payment screen with the returned QR code as "payUrl".
                    if(payByzhifubaoBean1.getCode()==200){
                        startActivity(new Intent(TobepaidDetailActivity.this,PayByaliPayActivity.class).putExtra("payUrl",payByzhifubaoBean1.getData().getQrCode()));
                    }else{
                        T.show(TobepaidDetailActivity.this,payByzhifubaoBean1.getError().getMessage());
                    }
                }else {
                    L.e("????????????银联支付       " + response);
                    progressDialog.cancel();
                    PayByCardBean payByCardBean = GsonUtil.toObj(response, PayByCardBean.class);
                    if (payByCardBean.getCode() == 200) {
                        //支付data参数
                        String apiContent = payByCardBean.getData().getApiContent();
                        String merNo = payByCardBean.getData().getMerNo();
                        String version = payByCardBean.getData().getVersion();
                        String notifyUrl = payByCardBean.getData().getNotifyUrl();
                        String timestamp = payByCardBean.getData().getTimestamp();
                        String signType = payByCardBean.getData().getSignType();
                        String sign = payByCardBean.getData().getSign();
                        String actionurl = payByCardBean.getData().getAction();

                        // params stays null only if encoding throws. UTF-8 is a charset every Java
                        // platform must support, so the catch block only meets the checked
                        // exception.
                        String params = null;
                        try {
                            params = "merNo=" + URLEncoder.encode(merNo,"utf-8") +
                                    "&version=" + URLEncoder.encode(version,"utf-8") +
                                    "&notifyUrl=" + URLEncoder.encode(notifyUrl,"utf-8") +
                                    "&timestamp=" + URLEncoder.encode(timestamp,"utf-8") +
                                    "&apiContent=" + URLEncoder.encode(apiContent,"utf-8") +
                                    "&signType=" + URLEncoder.encode(signType,"utf-8") +
                                    "&sign=" + URLEncoder.encode(sign,"utf-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }


                        // The card page gets the bill number, "isGo" as "true" and the action URL
                        // in the "zhifuBundle" bundle. The encoded query string is carried in the
                        // intent's type field.
                        Intent intent  = new Intent(TobepaidDetailActivity.this,OrderPayH5ResultActivity.class);
                        Bundle bundle  = new Bundle();
                        bundle.putString("merMerOrderNo",BillNumber);
                        bundle.putString("isGo","true");
                        bundle.putString("actionurl",actionurl);
                        intent.putExtra("zhifuBundle",bundle);
                        intent.setFlags(Integer.parseInt("1"));
                        intent.setType(params);
                        startActivity(intent);
                    } else {
                        T.show(TobepaidDetailActivity.this, payByCardBean.getError().getMessage());
                    }
                }
                break;
            case 259:////////////申请退款
                progressDialog.cancel();
                L.e("????????????????申请退款      " + response);
                CancelPayBean cancelPayBean = GsonUtil.toObj(response, CancelPayBean.class);
                // A successful refund request closes the screen with success "1".
                if (cancelPayBean.getCode() == 200) {
                    T.show(this, "申请退款成功");
                    Intent intent =new Intent();
                    intent.putExtra("success","1");
                    setResult(FILECHOOSER_RESULTCODE_ADDRESSTO,intent);
                    finish();
                } else {
                    T.show(this, cancelPayBean.getError().getMessage());
                }
                break;
        }
    }
    @Override
    public void onBackPressed() {
        Intent intent =new Intent();
        intent.putExtra("success","0");
        setResult(FILECHOOSER_RESULTCODE_ADDRESSTO,intent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == FILECHOOSER_RESULTCODE_ADDRESS1) {
            if(intent.getStringExtra("success").equals("1")){
                Intent intent1 =new Intent();
                intent1.putExtra("success","1");
                setResult(FILECHOOSER_RESULTCODE_ADDRESSTO,intent1);
                finish();
            }
        }
    }

    ///判断是否安装支付宝
    public static boolean checkAliPayInstalled(Context context) {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }
    /**
     * Password popup from the balance path; it is set when the popup opens and dismissed by the
     * code-327 branch after a correct password.
     */
    PayInputXpopup payInputXpopup;
}
