/*
 * Shows one system notice. initView puts a fixed title in the top bar and the "content" intent
 * extra in the body text, and the back button finishes the screen.
 */
package com.jl.project.compet.ui.homePage.actlvlty;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jl.project.compet.R;
import com.jl.project.compet.base.BaseRetailActivity;

public class SystemDetailActivity extends BaseRetailActivity {

    @BindView(R.id.tv_all_middle)
    TextView tv_all_middle;
    @BindView(R.id.tv_system_detail_content)
    TextView tv_system_detail_content;


    String content = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_system_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        // getStringExtra gives null when the extra is absent, leaving the body text empty.
        content = getIntent().getStringExtra("content");
        tv_all_middle.setText("系统通知详情");
        tv_system_detail_content.setText(content);
    }

    @OnClick({R.id.iv_all_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_all_back:
                finish();
                break;
            default:
                break;
        }
    }


}
