/*
 * Keeps navigation inside the WebView. After each page load it runs a script that gives every img
 * element a click handler calling window.imagelistener.openImage with its src.
 */
package com.jl.project.compet.util;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 链接在本页面的网页控件里打开；页面加载完后给每张图片加上点击事件，交给 MJavascriptInterface 打开大图
 */
public class MyWebViewClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        // Returning true tells the WebView the load was handled here.
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Only images present when loading finishes get the handler.
        view.loadUrl("javascript:(function(){"
                + "var objs = document.getElementsByTagName(\"img\");"
                + "for(var i=0;i<objs.length;i++){"
                + "objs[i].onclick=function(){window.imagelistener.openImage(this.src);};"
                + "}})()");
    }
}
