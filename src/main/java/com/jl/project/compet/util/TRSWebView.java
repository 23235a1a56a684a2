/*
 * WebView subclass that adds nothing; its three constructors cover creation in code and XML
 * inflation with or without a default style attribute.
 */
package com.jl.project.compet.util;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 页面里用到的网页控件，即系统 WebView，设置由各页面自己完成
 */
public class TRSWebView extends WebView {

    public TRSWebView(Context context) {
        super(context);
    }

    public TRSWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TRSWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
