/*
 * Displays the web page whose address comes in the "linkUrl" extra, with JavaScript and web
 * storage turned on and an MJavascriptInterface exposed to page scripts as "imagelistener". The
 * WebView never follows links itself: every in-page navigation opens ProductDetailActivity
 * instead, and the back icon finishes the activity.
 */
package com.jl.project.compet.ui.homePage.actlvlty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.OnClick;

import com.jl.project.compet.R;
import com.jl.project.compet.base.BaseRetailActivity;
import com.jl.project.compet.util.L;
import com.jl.project.compet.util.MJavascriptInterface;
import com.jl.project.compet.util.MyWebViewClient;
import com.jl.project.compet.util.TRSWebView;

public class ActivitesListActivity extends BaseRetailActivity {

    @BindView(R.id.web_activites_detail_html)
    TRSWebView web_activites_detail_html;

    private String[] imageUrls;
    String linkUrl = "";

    @Override
    protected void initView() {
        super.initView();
        // Replaces the empty default with whatever the caller put under "linkUrl"; the page is
        // loaded from this value a few lines below.
        linkUrl = getIntent().getStringExtra("linkUrl");
        web_activites_detail_html.setBackgroundColor(getResources().getColor(R.color.white));
        WebSettings settings = web_activites_detail_html.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        web_activites_detail_html.loadUrl(linkUrl);

        MJavascriptInterface javascriptInterface = new MJavascriptInterface(this, imageUrls);
        web_activites_detail_html.addJavascriptInterface(javascriptInterface, "imagelistener");

        web_activites_detail_html.setWebViewClient(new MyWebViewClient());
        // This client replaces the one set just above, so only this override decides what happens
        // on navigation.
        web_activites_detail_html.setWebViewClient(new MyWebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                L.e("?????????????点击的是什么       " + url);
                // 页面内跳转一律按商品链接打开商品详情
                startActivity(new Intent(ActivitesListActivity.this, ProductDetailActivity.class).putExtra("pId", url.replace("kq://product?id=", "")));
                return true;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_activites_list;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel, e.g. 10 dp
        // at density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dpValue * scale + 0.5f);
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
