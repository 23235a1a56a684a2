/*
 * Fills the header from the intent extras noticeTitle, create and createDate. It configures the
 * TRSWebView with JavaScript, database and DOM storage enabled, a JavaScript bridge named
 * "imagelistener" and MyWebViewClient, and only then loads the link. onDestroy releases the web
 * view before the base class runs.
 */
package com.jl.project.compet.ui.homePage.actlvlty;

import android.text.TextUtils;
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
 * 公告详情：标题、发布人和日期，正文是 "link" 指向的网页
 */
public class NoticeDetailActivity extends BaseRetailActivity {

    @BindView(R.id.tv_all_middle)
    TextView tv_all_middle;
    @BindView(R.id.tv_notice_detail_title)
    TextView tv_notice_detail_title;
    @BindView(R.id.tv_notice_detail_create)
    TextView tv_notice_detail_create;
    @BindView(R.id.tv_notice_detail_date)
    TextView tv_notice_detail_date;
    @BindView(R.id.web_notice_detail_html)
    TRSWebView web_notice_detail_html;

    private String[] imageUrls;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        tv_all_middle.setText("公告详情");
        tv_notice_detail_title.setText(getIntent().getStringExtra("noticeTitle"));
        tv_notice_detail_create.setText(getIntent().getStringExtra("create"));
        tv_notice_detail_date.setText(getIntent().getStringExtra("createDate"));
        web_notice_detail_html.setBackgroundColor(getResources().getColor(R.color.white));
        WebSettings settings = web_notice_detail_html.getSettings();
        // Without JavaScript, the page's scripts, including any that call the "imagelistener"
        // bridge, would not run.
        settings.setJavaScriptEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        // Registered before loadUrl so the page can reach the bridge as "imagelistener" from its
        // first script.
        web_notice_detail_html.addJavascriptInterface(new MJavascriptInterface(this, imageUrls), "imagelistener");
        // Set before loading so the first navigation already goes through MyWebViewClient.
        web_notice_detail_html.setWebViewClient(new MyWebViewClient());
        String link = getIntent().getStringExtra("link");
        // 没有链接的公告只显示标题和日期
        if (!TextUtils.isEmpty(link)) {
            web_notice_detail_html.loadUrl(link);
        }
    }

    @Override
    protected void onDestroy() {
        // 解绑之后控件为 null，所以先释放网页
        if (web_notice_detail_html != null) {
            web_notice_detail_html.destroy();
        }
        super.onDestroy();
    }

    /**
     * Only the back arrow is bound here, and it closes the page.
     */
    @OnClick({R.id.iv_all_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_all_back:
                finish();
                break;
        }
    }
}
