/*
 * Shows a payment page from the "payUrl" intent extra in a TRSWebView, with JavaScript and DOM
 * storage on and caching off. At startup it also sends request 289. When the reply has code 200
 * but no kj_huifu_id, it opens a popup that cannot be dismissed by touching outside it. The back
 * key first steps back through the WebView's history and closes the activity only when there is
 * none.
 */
package com.jl.project.compet.ui.homePage.actlvlty;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jl.project.compet.R;
import com.jl.project.compet.api.HttpCallBack;
import com.jl.project.compet.api.HttpUtils;
import com.jl.project.compet.base.BaseRetailActivity;
import com.jl.project.compet.ui.homePage.util.PayInformationXpopup;
import com.jl.project.compet.ui.mine.bean.AuthenticationStateBean;
import com.jl.project.compet.util.GsonUtil;
import com.jl.project.compet.util.L;
import com.jl.project.compet.util.MJavascriptInterface;
import com.jl.project.compet.util.MyWebViewClients;
import com.jl.project.compet.util.ProgressDialog;
import com.jl.project.compet.util.T;
import com.jl.project.compet.util.TRSWebView;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.cache.CacheMode;

import java.util.HashMap;

public class PayBycardActivity extends BaseRetailActivity implements HttpCallBack {

    ProgressDialog progressDialog;
    @BindView(R.id.trs_pay_card)
    TRSWebView trs_pay_card;
    @BindView(R.id.tv_all_middle)
    TextView tv_all_middle;
    String payUrl = "";
    private String[] imageUrls;//储存图片链接的集合

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_bycard;
    }

    @Override
    protected void initView() {
        super.initView();
        tv_all_middle.setText("快捷支付");
        payUrl = getIntent().getStringExtra("payUrl");
        progressDialog = new ProgressDialog(this);
        // The request is sent before the WebView is set up. Its reply arrives later in onSuccess
        // with what == 289.
        getSpStateData();
        trs_pay_card.setBackgroundColor(getResources().getColor(R.color.white));
        trs_pay_card.getSettings().setJavaScriptEnabled(true);
        trs_pay_card.getSettings().setAppCacheEnabled(false);
        trs_pay_card.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        trs_pay_card.getSettings().setDatabaseEnabled(true);
        trs_pay_card.getSettings().setDomStorageEnabled(true);
        trs_pay_card.loadUrl(payUrl);
        // Page scripts can reach this object under the name "imagelistener".
        trs_pay_card.addJavascriptInterface(new MJavascriptInterface(this, imageUrls), "imagelistener");
        trs_pay_card.setWebViewClient(new MyWebViewClients());
        trs_pay_card.setVisibility(View.VISIBLE);
        trs_pay_card.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // Only key-down events are handled. Back goes back in page history and consumes
                // the event when history exists. Otherwise it finishes the activity and returns
                // false, so the event is not consumed.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && trs_pay_card.canGoBack()) {
                        L.e("???????返回     ");
                        trs_pay_card.goBack();
                        return true;

                    } else if (keyCode == KeyEvent.KEYCODE_BACK)
                        finish();
                }
                return false;
            }
        });

    }
    @OnClick({R.id.iv_all_back})
    public void onClick(View view){
        if (view.getId() == R.id.iv_all_back){
            finish();}
    }
    @Override
    public void showErrorMessage(String msg) {

    }

    @Override
    public void showLoadingDialog() {

    }

    private void getSpStateData() {
        progressDialog.loadShow();
        // 289 is the request id that onSuccess checks. REQUEST_FAILED_READ_CACHE falls back to
        // cached data when the network request fails.
        HttpUtils.doGet(PayBycardActivity.this, 289, new HashMap<>(), CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    @Override
    public void onSuccess(int what, String response) {
        if (what == 289) {
            L.e("?????????获取双乾已有状态      " + response);
            progressDialog.cancel();
            AuthenticationStateBean userXXBean = GsonUtil.toObj(response, AuthenticationStateBean.class);
            if (userXXBean.getCode() == 200) {
                // A null or empty kj_huifu_id opens PayInformationXpopup. With
                // dismissOnTouchOutside(false), only the popup's own controls can close it.
                if (userXXBean.getData().getKj_huifu_id() == null || userXXBean.getData().getKj_huifu_id().equals("")) {
                    new XPopup.Builder(PayBycardActivity.this).isDestroyOnDismiss(true).moveUpToKeyboard(false)
                            .dismissOnTouchOutside(false)
                            .asCustom(new PayInformationXpopup(this))
                            .show();
                }
            } else {
                // Any code other than 200 shows the server's error message.
                T.show(this, userXXBean.getError().getMessage());
            }
        }
    }

}
