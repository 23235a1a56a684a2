/*
 * Routes navigation from payment pages: http and https load in the same WebView, and any other
 * scheme is handed to the system as a view intent.
 */
package com.jl.project.compet.util;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 支付页面用：网页链接在本页面打开，其它协议（支付宝、微信等）交给手机上的应用打开
 */
public class MyWebViewClients extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            view.loadUrl(url);
            return true;
        }
        // If no app handles the scheme, starting the intent throws; this is caught and logged.
        // True is still returned so the WebView never tries to load the scheme itself.
        try {
            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            L.e("无法打开链接 " + url);
        }
        return true;
    }
}
