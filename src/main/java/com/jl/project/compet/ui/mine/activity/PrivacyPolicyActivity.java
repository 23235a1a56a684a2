/*
 * Shows one of three text pages in a WebView: the privacy policy, the user agreement or the about
 * page, chosen by the "type" intent extra. The page URL comes from saved preferences, not from the
 * intent. This class makes no requests, so its HttpCallBack methods are empty.
 */
package com.jl.project.compet.ui.mine.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jl.project.compet.R;
import com.jl.project.compet.api.HttpCallBack;
import com.jl.project.compet.base.BaseRetailActivity;
import com.jl.project.compet.util.MJavascriptInterface;
import com.jl.project.compet.util.MyWebViewClient;
import com.jl.project.compet.util.ProgressDialog;
import com.jl.project.compet.util.SP;
import com.jl.project.compet.util.SpContent;

public class PrivacyPolicyActivity extends BaseRetailActivity implements HttpCallBack {

    @BindView(R.id.tv_all_middle)
    TextView tv_all_middle;
    @BindView(R.id.twb_enterprise_content)
    WebView twb_enterprise_content;
    private String[] imageUrls;
    /**
     * Address loaded into the WebView; set by the branch in initView.
     */
    String url ;
    String type = "";
    ProgressDialog progressDialog;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy_policy;
    }

    @Override
    protected void initView() {
        super.initView();
        progressDialog = new ProgressDialog(PrivacyPolicyActivity.this);
        // "1" selects the privacy policy, "2" the user agreement, and any other value the about
        // page. Prefixing "" turns whatever SP.get returns into a String, and the default ""
        // applies when nothing is saved.
        type = getIntent().getStringExtra("type");
        if (type.equals("1")){
            tv_all_middle.setText("隐私政策");
            url = ""+SP.get(this, SpContent.UserZhengce,"");
        }else if (type.equals("2")){
            tv_all_middle.setText("用户协议");
            url = ""+SP.get(this, SpContent.UserXieyi,"");
        }else {
            tv_all_middle.setText("关于我们");
            url = ""+ SP.get(this, SpContent.AboutAs,"");
        }
        twb_enterprise_content.setBackgroundColor(getResources().getColor(R.color.white));
        // Script, DOM storage and database access are enabled for pages that depend on script and
        // web storage.
        twb_enterprise_content.getSettings().setJavaScriptEnabled(true);
        twb_enterprise_content.getSettings().setAppCacheEnabled(true);
        twb_enterprise_content.getSettings().setDatabaseEnabled(true);
        twb_enterprise_content.getSettings().setDomStorageEnabled(true);
        twb_enterprise_content.loadUrl(url);
        // Makes MJavascriptInterface available to page script under the name "imagelistener",
        // built with imageUrls.
        twb_enterprise_content.addJavascriptInterface(new MJavascriptInterface(this, imageUrls), "imagelistener");
        twb_enterprise_content.setWebViewClient(new MyWebViewClient());
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the WebView's resources when the activity is destroyed.
        twb_enterprise_content.destroy();
    }

    @Override
    public void onSuccess(int requestCode, String response) {

    }

    @Override
    public void showErrorMessage(String msg) {

    }

    @Override
    public void showLoadingDialog() {

    }

    @OnClick(R.id.iv_all_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_all_back:
                finish();
                break;
        }
    }
}
