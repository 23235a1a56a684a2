/*
 * Confirms a cloud-warehouse order and starts its payment. On start it requests the order data
 * (request 336) and the enabled payment methods (request 352). It also lets the user replace the
 * address through AddressManagerActivity. Every response comes back through onSuccess, keyed by
 * the numeric request id given to HttpUtils. Fields carry state between the click handlers and
 * those callbacks: AddressID and the remark feed the order submission (337), the returned
 * BillNumber plus payType and PayWay pick the payment request, and PayCash decides whether any
 * payment step happens. PayWay must be set before request 53 is sent, because its handler parses
 * the response by that value.
 */
package com.jl.project.compet.ui.mine.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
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
import com.jl.project.compet.ui.homePage.bean.AddressOrderBean;
import com.jl.project.compet.ui.homePage.bean.CheckPswBean;
import com.jl.project.compet.ui.homePage.bean.NewpaySubmitBean;
import com.jl.project.compet.ui.homePage.bean.OrderSubmitLoadBean;
import com.jl.project.compet.ui.homePage.bean.PayByCardBean;
import com.jl.project.compet.ui.homePage.bean.PayByzhifubaoBean;
import com.jl.project.compet.ui.homePage.bean.PayTypeSelectBean;
import com.jl.project.compet.ui.homePage.util.PayInputXpopup;
import com.jl.project.compet.ui.homePage.util.PayWordTipsXpopup;
import com.jl.project.compet.ui.mine.adapter.CloundOrderAdapter;
import com.jl.project.compet.ui.mine.bean.CashPaySuccessBean;
import com.jl.project.compet.ui.mine.bean.CloundCeenterBean;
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
 * Passes itself as the HttpCallBack in every HttpUtils call, so all request results arrive in
 * onSuccess and are told apart only by the request id.
 */
public class CloundCarSubmitActivity extends BaseRetailActivity implements HttpCallBack {


    /**
     * ButterKnife-injected views: tv_order_submit_firght shows the freight, tv_order_submit_price
     * the payable amount and tv_order_submit_order the order price, all filled by the 336 handler.
     */
    @BindView(R.id.tv_all_middle)
    TextView tv_all_middle;
    @BindView(R.id.tv_order_submit_name)
    TextView tv_order_submit_name;
    @BindView(R.id.tv_order_submit_phone)
    TextView tv_order_submit_phone;
    @BindView(R.id.tv_order_submit_address)
    TextView tv_order_submit_address;
    @BindView(R.id.rv_order_center_goodlist)
    RecyclerView rv_order_center_goodlist;
    @BindView(R.id.tv_order_submit_firght)
    TextView tv_order_submit_firght;
    @BindView(R.id.tv_order_submit_total)
    TextView tv_order_submit_total;
    @BindView(R.id.tv_order_submit_price)
    TextView tv_order_submit_price;
    @BindView(R.id.tv_order_submit_order)
    TextView tv_order_submit_order;
    @BindView(R.id.et_order_submit_remark)
    EditText et_order_submit_remark;
    @BindView(R.id.view_bottom)
    View view_bottom;

    /**
     * Created in initView before any request, then handed to every HttpUtils call; each handler
     * except 352 cancels it once its response arrives.
     */
    ProgressDialog progressDialog;
    /**
     * The empty string means no address has been chosen yet. The 336 handler fills the address
     * views only while it is empty, so an address picked in onActivityResult is not overwritten by
     * a later reload. PostOrderById sends the value as it is, empty included.
     */
    String AddressID="";
    /**
     * Set from the 337 response. Both payment requests and the WeChat mini program path read it,
     * so it must be set before any of them runs.
     */
    String BillNumber="";
    /**
     * Written right before request 53 or 353 is sent. The 53 handler reads it again to decide
     * which response bean to parse.
     */
    String PayWay="";
    /**
     * Holds 0, 1, 2 or 88. It is set when the payment popup opens and whenever a row is tapped,
     * and the 337 handler branches on it. When PayCash is zero the popup never opens, and the 337
     * handler finishes before it reads this value.
     */
    int payType = 0;
    /**
     * A new popup is built on each pay click that has a nonzero amount. The close icon's listener
     * dismisses whichever popup was stored here last.
     */
    PopWindowHome popWindowHome;


    /**
     * Left empty. Loading is shown per request through progressDialog.loadShow in each request
     * method.
     */
    @Override
    public void showLoadingDialog() {
    }

    /**
     * Left empty. Failures that return a response body are shown as toasts from each onSuccess
     * case.
     */
    @Override
    public void showErrorMessage(String msg) {
    }

    @Override
    protected int getLayoutId() {
       return R.layout.activity_clound_car_submit;
    }


    /**
     * The dialog must exist before getCenterData runs, because that method calls loadShow on it.
     * Requests 336 and 352 are sent back to back, and their responses may arrive in either order.
     */
    @Override
    protected void initView() {
        super.initView();
        tv_all_middle.setText("确认云仓订单");
        progressDialog = new ProgressDialog(this);
        getCenterData();
        getPayType();
    }


    /**
     * GET request 336 with no parameters. It runs at start, after a confirmed address change (257
     * succeeds), and when the address picker returns without a change.
     */
    private void getCenterData() {
        progressDialog.loadShow();
        HashMap<String , String> urlParams= new HashMap<>();
        HttpUtils.doGet(this, 336, urlParams, CacheMode.REQUEST_FAILED_READ_CACHE,
                true, this, progressDialog);
    }


    /**
     * Sends the picked address id under the key "addressID". On success the 257 handler reloads
     * the order data through getCenterData.
     */
    private void getAddressOrderId(String orderId) {
        progressDialog.loadShow();
        HashMap<String , String> urlParams= new HashMap<>();
        urlParams.put("addressID",orderId);
        HttpUtils.doGet(this, 257, urlParams, CacheMode.REQUEST_FAILED_READ_CACHE,
                true, this, progressDialog);
    }

    /**
     * Submits the order (request 337) with the current AddressID and the remark text. It is
     * reached directly when PayCash is zero, from the popup's pay button, from the tips popup, and
     * after request 327 accepts the password.
     */
    private void PostOrderById() {
        progressDialog.loadShow();
        HashMap<String , String> httpHeader= new HashMap<>();
        //设置请求参数
        HashMap<String , String> urlParams= new HashMap<>();
        urlParams.put("AddressID",AddressID);
        urlParams.put("Remark",et_order_submit_remark.getText().toString());
        HttpUtils.doPost(this, 337, urlParams, httpHeader, CacheMode.REQUEST_FAILED_READ_CACHE,
                true, this, progressDialog);
    }

    /**
     * Posts the entered password under "Pwd" as request 327. Only the password popup calls this,
     * and the 327 handler submits the order only when the server returns true.
     */
    private void checkPassword(String password) {
        progressDialog.loadShow();
        HashMap<String, String> mapHeader = new HashMap<>();
        HashMap<String, String> urlParams = new HashMap<>();
        urlParams.put("Pwd",password);
        HttpUtils.doPost(this, 327, mapHeader, urlParams, CacheMode.REQUEST_FAILED_READ_CACHE,
                true, this, progressDialog);
    }

    /**
     * Request 53 with the bill number and pay way. Callers in the 337 handler set PayWay to "0" or
     * "88" first, and the 53 handler branches on that same value.
     */
    private void payByzhifubao() {
        progressDialog.loadShow();
        HashMap<String, String> mapHeader = new HashMap<>();
        HashMap<String, String> urlParams = new HashMap<>();
        urlParams.put("BillNumber", BillNumber);
        urlParams.put("PayWay", PayWay);
        HttpUtils.doPost(this, 53, urlParams, mapHeader, CacheMode.REQUEST_FAILED_READ_CACHE,
                true, this, progressDialog);
    }


    /**
     * Unlike the other requests, this does not call loadShow, and the 352 handler does not cancel
     * the dialog. Until the response arrives, all four Is*Pay flags stay false.
     */
    private void getPayType() {
        HashMap<String , String> urlParams= new HashMap<>();
        HttpUtils.doGet(this, 352, urlParams, CacheMode.REQUEST_FAILED_READ_CACHE,
                true, this, progressDialog);
    }

    /**
     * Request 353. The 337 handler sets PayWay to "11" right before calling it when payType is 0.
     */
    private void PayCloundZhifu() {
        progressDialog.loadShow();
        HashMap<String, String> mapHeader = new HashMap<>();
        HashMap<String, String> urlParams = new HashMap<>();
        urlParams.put("BillNumber",BillNumber);
        urlParams.put("PayWay", PayWay);
        HttpUtils.doPost(this, 353, urlParams, mapHeader, CacheMode.REQUEST_FAILED_READ_CACHE,
                true, this, progressDialog);
    }


    /**
     * Filled by the 352 handler. They decide which popup rows are visible and which row is
     * selected by default.
     */
    boolean IsZFBPay=false;
    boolean IsWXPay=false;
    boolean IsBankPay=false;
    boolean IsCashPay=false;
    /**
     * Taken from the 336 payable price. Zero skips the popup and finishes right after submission;
     * any other value is shown in the popup and passed to the password popup.
     */
    double PayCash;//应付金额
    /**
     * Row four (the balance row) is shown only when both this server flag and IsCashPay are true.
     */
    boolean CanCashPay = false;


   /**
    * Kept so the 327 handler can dismiss the password popup after a correct password. It is
    * assigned only when that popup is shown, and only that popup sends request 327.
    */
   PayInputXpopup payInputXpopup;
    /**
     * A code of 200 in the parsed bean means success. Any other code shows the bean's error
     * message as a toast, except 499 in the 337 case, which also opens PersonalInfoActivity.
     */
    @Override
    public void onSuccess(int requestId, String response) {
        switch (requestId) {
            case 336://云仓订单中心数据
                L.e("???????????提货中心数据        "+response);
                progressDialog.cancel();
                CloundCeenterBean cloundCeenterBean = GsonUtil.toObj(response, CloundCeenterBean.class);
                if (cloundCeenterBean.getCode() == 200) {
                    // Both values are stored before the views are filled, so the pay button and
                    // popup see the latest amount and balance permission.
                    CanCashPay = cloundCeenterBean.getData().isCanCashPay();
                    PayCash = cloundCeenterBean.getData().getPayPrice();

                    // This runs only while no address is chosen. When the data has no address, the
                    // name view asks the user to add one and AddressID stays empty.
                    if (AddressID.equals("")){
                        if (cloundCeenterBean.getData().getAddress()==null){
                            tv_order_submit_name.setText("暂无地址，请添加");
                            tv_order_submit_phone.setText("");
                            tv_order_submit_address.setText("");
                        }else {
                            tv_order_submit_name.setText(cloundCeenterBean.getData().getAddress().getReceiverName());
                            tv_order_submit_phone.setText(cloundCeenterBean.getData().getAddress().getReceiverPhone());
                            tv_order_submit_address.setText(cloundCeenterBean.getData().getAddress().getAreaStr() + cloundCeenterBean.getData().getAddress().getDoorNumber());
                            // The id is read from the data object, not from the nested address,
                            // while the visible fields come from the address.
                            AddressID = cloundCeenterBean.getData().getAddressID();
                        }
                    }
                    // A new adapter and layout manager are built on every 336 response, so a
                    // reload after an address change replaces the whole list.
                    CloundOrderAdapter adapter = new CloundOrderAdapter(this, R.layout.item_order_submit_product_list, cloundCeenterBean.getData().getProducts());
                    rv_order_center_goodlist.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                    rv_order_center_goodlist.setAdapter(adapter);
                    rv_order_center_goodlist.setNestedScrollingEnabled(false);
                    // Exact comparison with zero. A freight of 0.0 shows the free-freight text,
                    // and 12.5 is shown as "￥12.50" through %.2f.
                    if (cloundCeenterBean.getData().getTotalFreight()==0){
                        tv_order_submit_firght.setText("免运费");
                    }else {
                        tv_order_submit_firght.setText("￥"+String.format("%.2f", cloundCeenterBean.getData().getTotalFreight()));
                    }
                    // The count shown is the size of the products list returned by the server.
                    tv_order_submit_total.setText("共" + cloundCeenterBean.getData().getProducts().size() + "件  应付总额: ");
                    tv_order_submit_price.setText("￥"+String.format("%.2f", cloundCeenterBean.getData().getPayPrice()));
                    tv_order_submit_order.setText("￥"+String.format("%.2f", cloundCeenterBean.getData().getOrderPrice()));
                } else {
                    T.show(this, cloundCeenterBean.getError().getMessage());
                }
                break;


            case 337: // 请求数据：获取返回云仓订单号
                L.e("???????????返回云仓订单号        "+response);
                progressDialog.cancel();
                OrderSubmitLoadBean orderSubmitLoadBean = GsonUtil.toObj(response, OrderSubmitLoadBean.class);
                if (orderSubmitLoadBean.getCode() == 200) {
                    // Stored first because every branch below, except the zero-amount one, reads
                    // it.
                    BillNumber = orderSubmitLoadBean.getData();

                    // With nothing to pay, submission completes the pickup. The activity
                    // broadcasts a refresh and closes without looking at payType.
                    if (PayCash == 0) {
                        T.show(CloundCarSubmitActivity.this,"提货成功");
                        // Local broadcast on SpContent.BroadcastDevice with a "resource" extra.
                        // Every path that closes after a successful step sends it, so registered
                        // listeners can refresh.
                        Intent intent = new Intent(SpContent.BroadcastDevice);
                        intent.putExtra("resource", "更新一下吧");
                        LocalBroadcastManager.getInstance(CloundCarSubmitActivity.this).sendBroadcast(intent);
                        finish();
                    } else {
                        // payType 0 sends request 353 with PayWay "11", 1 opens the WeChat mini
                        // program, 2 sends request 53 with "0", and any other value (88) sends
                        // request 53 with "88".
                        if (payType == 0) {
                            //云仓支付
                            PayWay = "11";
                            PayCloundZhifu();
                        } else if (payType == 1) {
                            // Opens the release mini program through the WeChat open SDK, with the
                            // bill number in the page path. The activity broadcasts and finishes
                            // right after sending, without waiting for any payment result.
                            IWXAPI api = WXAPIFactory.createWXAPI(this, SpContent.APP_ID);
                            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                            req.userName =  "YOUR_MINI_PROGRAM_ID";
                            req.path = "/pages/pay/pay?billNumber="+BillNumber + "&type=1";
                            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;//可选打开 开发版，体验版和正式版
                            api.sendReq(req);
                            Intent intent = new Intent(SpContent.BroadcastDevice);
                            intent.putExtra("resource", "更新一下吧");
                            LocalBroadcastManager.getInstance(CloundCarSubmitActivity.this).sendBroadcast(intent);
                            finish();
                        } else if (payType == 2) {
                            PayWay = "0";
                            payByzhifubao();
                        } else {
                            PayWay = "88";
                            payByzhifubao();
                        }
                    }
                } else if (orderSubmitLoadBean.getCode() == 499) ///购买 用户没有完善资料
                {
                    // Code 499: the message is shown and PersonalInfoActivity is opened on top,
                    // while this activity stays open.
                    T.show(this, orderSubmitLoadBean.getError().getMessage());
                    startActivity(new Intent(this, PersonalInfoActivity.class));
                } else {
                    T.show(this, orderSubmitLoadBean.getError().getMessage());

                }
                break;


            case 327:  //查询二级密码
                L.e("??????????查询二级密码        "+response);
                progressDialog.cancel();
                CheckPswBean checkPswBean = GsonUtil.toObj(response, CheckPswBean.class);
                if (checkPswBean.getCode() == 200) {
                    // The data flag is the server's verdict on the password. A false verdict
                    // leaves the popup open for another attempt.
                    if (checkPswBean.isData()) {
                        PostOrderById();
                        // The submit call only queues the request, so the popup is dismissed while
                        // request 337 is still in flight.
                        payInputXpopup.dismiss();
                    } else {
                        T.show(this, "密码错误");
                    }
                } else {
                    T.show(this, checkPswBean.getError().getMessage());
                }
                break;

            case 257://地址管理修改后获取数据
                L.e("?????????????     "+response);
                progressDialog.cancel();
                AddressOrderBean addressOrderBean = GsonUtil.toObj(response, AddressOrderBean.class);
                if (addressOrderBean.getCode() == 200) {
                    // After the server accepts the address, the order data is fetched again.
                    // AddressID is now non-empty, so the 336 handler keeps the picked address
                    // shown.
                    getCenterData();
                } else {
                    T.show(this, addressOrderBean.getError().getMessage());
                }
                break;


            case 53:
                progressDialog.cancel();
                // The response shape depends on the PayWay sent. "88" is parsed as a cash result.
                // The final else branch parses a card payment and covers PayWay "0", which is set
                // for payType 2.
                if (PayWay.equals("88")) {
                    CashPaySuccessBean cashPaySuccessBean = GsonUtil.toObj(response, CashPaySuccessBean.class);
                    if (cashPaySuccessBean.getCode() == 200) {
                        T.show(CloundCarSubmitActivity.this,"余额支付成功");
                        Intent intent = new Intent(SpContent.BroadcastDevice);
                        intent.putExtra("resource", "更新一下吧");
                        LocalBroadcastManager.getInstance(CloundCarSubmitActivity.this).sendBroadcast(intent);
                        finish();
                    } else {
                        T.show(this, cashPaySuccessBean.getError().getMessage());
                    }
                } else if (PayWay.equals("5")) {
                    PayByzhifubaoBean payByzhifubaoBean = GsonUtil.toObj(response, PayByzhifubaoBean.class);
                    if (payByzhifubaoBean.getCode() == 200) {
                        startActivity(new Intent(CloundCarSubmitActivity.this, PayByaliPayActivity.class).putExtra("payUrl", payByzhifubaoBean.getData().getQrCode()));
                        Intent intent = new Intent(SpContent.BroadcastDevice);
                        intent.putExtra("resource", "更新一下吧");
                        LocalBroadcastManager.getInstance(CloundCarSubmitActivity.this).sendBroadcast(intent);
                        finish();
                    } else {
                        T.show(this, payByzhifubaoBean.getError().getMessage());
                    }
                } else {
                    // The else branch is reached for any PayWay other than "88" and "5".
                    L.e("????????????银联支付       "+response);
                    PayByCardBean payByCardBean = GsonUtil.toObj(response, PayByCardBean.class);
                    if (payByCardBean.getCode() == 200) {
                        String apiContent= payByCardBean.getData().getApiContent();
                        String merNo= payByCardBean.getData().getMerNo();
                        String version= payByCardBean.getData().getVersion();
                        String notifyUrl = payByCardBean.getData().getNotifyUrl();
                        String timestamp= payByCardBean.getData().getTimestamp();
                        String signType= payByCardBean.getData().getSignType();
                        String sign= payByCardBean.getData().getSign();
                        String action= payByCardBean.getData().getAction();

                        String data =null;
                        try {
                            // Builds a form string whose values are each URL-encoded as UTF-8; for
                            // example, a sign of "a+b" becomes "a%2Bb". If encoding threw an
                            // exception, data would stay null.
                            data="merNo="+ URLEncoder.encode(merNo,"utf-8")+"&version="+ URLEncoder.encode(version,"utf-8")+"&notifyUrl="+ URLEncoder.encode(notifyUrl,"utf-8")+"&timestamp="+ URLEncoder.encode(timestamp,"utf-8")+"&apiContent="+ URLEncoder.encode(apiContent,"utf-8")+"&signType="+ URLEncoder.encode(signType,"utf-8")+"&sign="+URLEncoder.encode(sign,"utf-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        // The bill number and action URL travel in the "zhifuBundle" extra, and
                        // the encoded form string travels in the intent's type field. The flags
                        // are set to the integer 1.
                        Intent intent = new Intent(CloundCarSubmitActivity.this, OrderPayH5ResultActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("merMerOrderNo", BillNumber);
                        bundle.putString("isGo", "true");
                        bundle.putString("actionurl", action);
                        intent.putExtra("zhifuBundle", bundle);
                        intent.setFlags(Integer.parseInt("1"));
                        intent.setType(data);
                        startActivity(intent);
                        Intent it = new Intent(SpContent.BroadcastDevice);
                        it.putExtra("resource", "更新一下吧");
                        LocalBroadcastManager.getInstance(CloundCarSubmitActivity.this).sendBroadcast(it);
                        finish();

                    } else {
                        T.show(this, payByCardBean.getError().getMessage());
                    }
                }
                break;

            case 352://获取支付方式
                L.e("??????????获取支付方式         "+response);
                // There is no progressDialog.cancel here, matching getPayType, which never showed
                // the dialog.
                PayTypeSelectBean payTypeSelectBean = GsonUtil.toObj(response, PayTypeSelectBean.class);

                // On failure the flags keep their earlier values, false from the start, so the
                // popup then falls back to selecting row four.
                if (payTypeSelectBean.getCode() == 200) {
                    IsZFBPay = payTypeSelectBean.getData().isIsZFBPay();
                    IsWXPay = payTypeSelectBean.getData().isIsWXPay();
                    IsBankPay = payTypeSelectBean.getData().isIsBankPay();
                    IsCashPay = payTypeSelectBean.getData().isIsCashPay();
                } else {
                    T.show(this, "支付方式获取出现问题");
                }
                break;


            case 353://云仓支付宝支付
                L.e("????????????支付宝支付        "+response);
                progressDialog.cancel();
                NewpaySubmitBean newpaySubmitBean=GsonUtil.toObj(response,NewpaySubmitBean.class);
                if (newpaySubmitBean.getCode()==200){
                    // The returned aliUrl is appended as received after the qrcode parameter of
                    // the alipays scheme URI.
                    String url = "alipays://platformapi/startapp?saId=10000007&qrcode=" + newpaySubmitBean.getData().getAliUrl();
                    Intent intent = new Intent();
                    //等价于<action android:name="android.intent.action.VIEW"></action>
                    intent.setAction("android.intent.action.VIEW");
                    //等价于<data scheme="alipays"></data>
                    Uri content_url = Uri.parse(url);
                    intent.setData(content_url);
                    // Opens the URI only if checkAliPayInstalled finds a handler; otherwise a
                    // toast is shown. In both cases the activity broadcasts and finishes.
                    if (checkAliPayInstalled(this)) {
                        startActivity(intent);
                    } else {
                        T.show(this, "未安装支付宝");
                    }
                    Intent it = new Intent(SpContent.BroadcastDevice);
                    it.putExtra("resource", "更新一下吧");
                    LocalBroadcastManager.getInstance(CloundCarSubmitActivity.this).sendBroadcast(it);
                    finish();
                } else {
                    T.show(this, newpaySubmitBean.getError().getMessage());
                }
        }
    }



    /**
     * Each action is guarded by TimeCompare.isFastClick except back, so a quick double tap cannot
     * open two pickers or two popups.
     */
    @OnClick({R.id.iv_all_back, R.id.li_order_submit_address, R.id.tv_order_submit_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_all_back:
                finish();
                break;
            case R.id.li_order_submit_address://选择地址
                if (!TimeCompare.isFastClick()) {
                    // The picker is started with where=1. Its result comes back to
                    // onActivityResult under FILECHOOSER_RESULTCODE_ADDRESS_ENT.
                    startActivityForResult(new Intent(CloundCarSubmitActivity.this, AddressManagerActivity.class).putExtra("where", "1"),
                            FILECHOOSER_RESULTCODE_ADDRESS_ENT);
                }
                break;
            case R.id.tv_order_submit_pay:
                if (!TimeCompare.isFastClick()) {
                    //弹出支付金额
                    if (PayCash == 0) {
                        // With a zero amount the order is submitted straight away, and no payment
                        // method is chosen.
                        PostOrderById();
                    } else {
                        View inflate = View.inflate(CloundCarSubmitActivity.this, R.layout.item_order_submit_pay, null);
                        // The popup is anchored to view_bottom. Its child views are looked up from
                        // the freshly inflated layout, so each click gets its own set of
                        // listeners.
                        popWindowHome = new PopWindowHome.Builder(CloundCarSubmitActivity.this).setStyle(PopWindowHome.PopWindowStyle.PopUp).setView(inflate).show(view_bottom);
                        TextView tv_order_submit_pay_money = inflate.findViewById(R.id.tv_order_submit_pay_money);
                        ImageView iv_order_submit_pay_diss = inflate.findViewById(R.id.iv_order_submit_pay_diss);
                        ImageView iv_order_submit_first = inflate.findViewById(R.id.iv_order_submit_first);
                        LinearLayout li_order_submit_first = inflate.findViewById(R.id.li_order_submit_first);
                        LinearLayout li_order_submit_second = inflate.findViewById(R.id.li_order_submit_second);
                        ImageView iv_order_submit_second = inflate.findViewById(R.id.iv_order_submit_second);
                        ImageView iv_order_submit_third = inflate.findViewById(R.id.iv_order_submit_third);
                        LinearLayout li_order_submit_third = inflate.findViewById(R.id.li_order_submit_third);
                        TextView tv_order_submit_pay_type = inflate.findViewById(R.id.tv_order_submit_pay_type);
                        LinearLayout li_order_submit_forth = inflate.findViewById(R.id.li_order_submit_forth);
                        TextView tv_order_submit_cash = inflate.findViewById(R.id.tv_order_submit_cash);
                        ImageView iv_order_submit_forth = inflate.findViewById(R.id.iv_order_submit_forth);



                        //如果显示状态以后台为准
                        if (CanCashPay && IsCashPay) {
                            // The balance row shows the amount, formatted to two decimals; for
                            // example, 8 becomes "8.00".
                            li_order_submit_forth.setVisibility(View.VISIBLE);
                            tv_order_submit_cash.setText("余额支付（￥" +  String.format("%.2f",PayCash)+ ")");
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

                        // The default selection is the first enabled choice in the order ZFB, WX,
                        // Bank. If none of these three flags is set, payType becomes 88 with row
                        // four marked, whether or not row four is visible.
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
                        // Confirm button. Only payType 88 needs extra steps; all other types
                        // submit at once, and the 337 handler then routes by payType.
                        tv_order_submit_pay_type.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!TimeCompare.isFastClick()) {
                                    if (payType == 88) {
                                        // The stored UserPay value is turned into a string and
                                        // compared with "true". A match shows a tips popup whose
                                        // button submits the order. Otherwise a password popup is
                                        // shown, and submission waits for request 327 to accept
                                        // the password.
                                        if ((SP.get(CloundCarSubmitActivity.this, SpContent.UserPay, "") + "").equals("true")) {
                                            new XPopup.Builder(CloundCarSubmitActivity.this)
                                                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                                                    .moveUpToKeyboard(true)
                                                    .asCustom(new PayWordTipsXpopup(CloundCarSubmitActivity.this, new PayWordTipsXpopup.SignListener() {
                                                        @Override
                                                        public void onClick() {
                                                            PostOrderById();
                                                        }
                                                    })).show();
                                        } else {
                                            // The popup is kept in payInputXpopup so the 327
                                            // handler can dismiss it. PayCash is passed for
                                            // display inside it.
                                            payInputXpopup=((PayInputXpopup) new XPopup.Builder(CloundCarSubmitActivity.this)
                                                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                                                    .moveUpToKeyboard(true)
                                                    .asCustom(new PayInputXpopup(CloundCarSubmitActivity.this, PayCash, new PayInputXpopup.SignListener() {
                                                        @Override
                                                        public void onClick(String password) {
                                                            checkPassword(password);
                                                        }
                                                    }))
                                                    .show());
                                        }
                                    } else if (payType == 0) {//云仓支付
                                        // Both remaining branches submit the same way; the
                                        // difference between payment types is applied after the
                                        // bill number returns.
                                        PostOrderById();
                                    } else {
                                        PostOrderById();
                                    }
                                }
                            }
                        });
                        iv_order_submit_pay_diss.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popWindowHome.dismiss();
                            }
                        });
                        // Shows the amount with a smaller decimal part; for example, "25.80" gets
                        // its ".80" drawn at 0.6 of the normal size.
                        tv_order_submit_pay_money.setText(changTVsize(String.format("%.2f", PayCash)));
                        // Each row's listener marks its own icon, clears the other three, and sets
                        // payType to 0, 1, 2 or 88, matching the defaults chosen above.
                        li_order_submit_first.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!TimeCompare.isFastClick()) {
                                    //设置第一个选中
                                    iv_order_submit_first.setImageResource(R.drawable.icon_shopcar_select);
                                    iv_order_submit_second.setImageResource(R.drawable.icon_shopcar_select_not);
                                    iv_order_submit_third.setImageResource(R.drawable.icon_shopcar_select_not);
                                    iv_order_submit_forth.setImageResource(R.drawable.icon_shopcar_select_not);
                                    payType = 0;
                                }
                            }
                        });
                        // 微信支付
                        li_order_submit_second.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!TimeCompare.isFastClick()) {
                                    //设置第二个选中
                                    iv_order_submit_first.setImageResource(R.drawable.icon_shopcar_select_not);
                                    iv_order_submit_second.setImageResource(R.drawable.icon_shopcar_select);
                                    iv_order_submit_third.setImageResource(R.drawable.icon_shopcar_select_not);
                                    iv_order_submit_forth.setImageResource(R.drawable.icon_shopcar_select_not);
                                    payType = 1;
                                }
                            }
                        });

                        // 银行卡支付
                        li_order_submit_third.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!TimeCompare.isFastClick()) {
                                    //设置第三个选中
                                    iv_order_submit_first.setImageResource(R.drawable.icon_shopcar_select_not);
                                    iv_order_submit_second.setImageResource(R.drawable.icon_shopcar_select_not);
                                    iv_order_submit_third.setImageResource(R.drawable.icon_shopcar_select);
                                    iv_order_submit_forth.setImageResource(R.drawable.icon_shopcar_select_not);
                                    payType = 2;
                                }
                            }
                        });
                        li_order_submit_forth.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!TimeCompare.isFastClick()) {
                                    //设置第四个选中
                                    iv_order_submit_first.setImageResource(R.drawable.icon_shopcar_select_not);
                                    iv_order_submit_second.setImageResource(R.drawable.icon_shopcar_select_not);
                                    iv_order_submit_third.setImageResource(R.drawable.icon_shopcar_select_not);
                                    iv_order_submit_forth.setImageResource(R.drawable.icon_shopcar_select);
                                    payType = 88;
                                }
                            }
                        });
                    }
                }
                break;
        }
    }


    //判断是否安装了支付宝
    public static boolean checkAliPayInstalled(Context context) {

        // Builds a view intent for the alipays scheme. resolveActivity returns null when no
        // installed app handles it, so a non-null component means one exists.
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    /**
     * Only the address request code is handled. A "change" of "yes" fills the views from the
     * extras, stores the new id and confirms it through request 257. Any other value reloads the
     * order data, so the address shown comes from the server again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FILECHOOSER_RESULTCODE_ADDRESS_ENT) {
            if(data.getStringExtra("change").equals("yes")){
                String city = data.getStringExtra("name");
                // The variable names differ from their content; the "phone" extra is what fills
                // the phone view.
                String sex = data.getStringExtra("phone");
                String address = data.getStringExtra("area");
                AddressID = data.getStringExtra("addressId");
                tv_order_submit_name.setText(city);
                tv_order_submit_phone.setText(sex);
                tv_order_submit_address.setText(address);
                getAddressOrderId(AddressID);
            }else {
                getCenterData();
            }
        }
    }


    /**
     * Shrinks everything from the first '.' to the end to 0.6 of the normal size. In "128.00" the
     * '.' is at index 3, so ".00" (indices 3 to 6) gets smaller. A string with no '.' is returned
     * unchanged.
     */
    public static SpannableString changTVsize(String priceStr) {
        SpannableString ss = new SpannableString(priceStr);
        if (priceStr.contains(".")) {
            ss.setSpan(new RelativeSizeSpan(0.6f), priceStr.indexOf("."), priceStr.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); // set size
        }
        return ss;
    }

    /**
     * Request code for the address picker.
     */
    public static final int FILECHOOSER_RESULTCODE_ADDRESS_ENT = 1;

}
