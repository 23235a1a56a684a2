/*
 * Shows the web page whose address arrives in the intent extra "url" inside a TRSWebView. initView
 * sets that view up with JavaScript, database and DOM storage enabled, a script bridge named
 * "imagelistener" and a MyWebViewClient. initView reads the bound views, so binding must be done
 * before it runs. The back icon finishes the activity, and onDestroy releases the web view.
 */
package com.jl.project.compet.ui.mine.activity;

import android.view.View;
import android.webkit.WebSettings;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jl.project.compet.R;
import com.jl.project.compet.base.BaseRetailActivity;
import com.jl.project.compet.util.MJavascriptInterface;
import com.jl.project.compet.util.MyWebViewClient;
import com.jl.project.compet.util.TRSWebView;

/**
 * 加盟说明：显示 "url" 指向的网页（按加盟的区域等级）
 */
public class JoinGuiActivity extends BaseRetailActivity {

    @BindView(R.id.tv_all_middle)
    TextView tv_all_middle;
    @BindView(R.id.web_join_gui_html)
    TRSWebView web_join_gui_html;

    private String[] imageUrls;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_join_gui;
    }

    @Override
    protected void initView() {
        super.initView();
        tv_all_middle.setText("加盟说明");
        web_join_gui_html.setBackgroundColor(getResources().getColor(R.color.white));
        WebSettings settings = web_join_gui_html.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        // The bridge is registered before loadUrl so scripts on the first loaded page can already
        // call it, and it only works because JavaScript was switched on above.
        web_join_gui_html.addJavascriptInterface(new MJavascriptInterface(this, imageUrls), "imagelistener");
        web_join_gui_html.setWebViewClient(new MyWebViewClient());
        web_join_gui_html.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void onDestroy() {
        // 解绑之后控件为 null，所以先释放网页
        if (web_join_gui_html != null) {
            web_join_gui_html.destroy();
        }
        super.onDestroy();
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
