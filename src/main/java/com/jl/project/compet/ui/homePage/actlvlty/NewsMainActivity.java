/*
 * Shows two entries, system messages and order notices, each with an unread badge. Every onResume
 * sends request 136. onSuccess sums the QTY of the returned items into a system total or an order
 * total by BizType, and showNumber shows each total or hides its badge. Tapping a row opens
 * SystemNewsListActivity or OrderNewListActivity.
 */
package com.jl.project.compet.ui.homePage.actlvlty;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jl.project.compet.R;
import com.jl.project.compet.api.HttpCallBack;
import com.jl.project.compet.api.HttpUtils;
import com.jl.project.compet.base.BaseRetailActivity;
import com.jl.project.compet.ui.homePage.bean.NewsMainNumberBean;
import com.jl.project.compet.util.GsonUtil;
import com.jl.project.compet.util.L;
import com.jl.project.compet.util.ProgressDialog;
import com.jl.project.compet.util.T;
import com.jl.project.compet.util.TimeCompare;
import com.lzy.okgo.cache.CacheMode;

import java.util.HashMap;

/**
 * 消息中心：系统消息和订单通知两栏，各自显示未读数量（请求 136）
 */
public class NewsMainActivity extends BaseRetailActivity implements HttpCallBack {

    /**
     * 系统消息的业务类型（SystemNewsBean 的示例数据 BizType 为 2），其余类型算作订单通知
     */
    private static final int BIZ_TYPE_SYSTEM = 2;

    @BindView(R.id.tv_all_middle)
    TextView tv_all_middle;
    @BindView(R.id.tv_news_main_system_number)
    TextView tv_news_main_system_number;
    @BindView(R.id.tv_news_main_order_number)
    TextView tv_news_main_order_number;
    ProgressDialog progressDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_main;
    }

    @Override
    protected void initView() {
        super.initView();
        tv_all_middle.setText("消息中心");
        progressDialog = new ProgressDialog(this);
        // Both badges stay hidden until a response brings a positive count.
        tv_news_main_system_number.setVisibility(View.GONE);
        tv_news_main_order_number.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 看过消息回来后数量会变，每次回到本页都重新获取
        getNewsNumber();
    }

    /**
     * 获取未读消息数量
     */
    private void getNewsNumber() {
        HashMap<String, String> map = new HashMap<>();
        // With REQUEST_FAILED_READ_CACHE, a failed request can still deliver cached counts to
        // onSuccess.
        HttpUtils.doGet(this, 136, map, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    @Override
    public void onSuccess(int requestCode, String response) {
        if (requestCode == 136) {
            L.e("?????????????未读消息数量       " + response);
            NewsMainNumberBean bean = GsonUtil.toObj(response, NewsMainNumberBean.class);
            if (bean.getCode() == 200) {
                // Totals restart at zero on each response, so counts from an earlier response
                // never add up.
                int systemNumber = 0;
                int orderNumber = 0;
                // Null data leaves both totals at 0, which hides both badges.
                if (bean.getData() != null) {
                    for (NewsMainNumberBean.DataBean dataBean : bean.getData()) {
                        // Any BizType other than BIZ_TYPE_SYSTEM goes to the order total. For
                        // example, items {BizType 2, QTY 3}, {BizType 1, QTY 2} and {BizType 5,
                        // QTY 1} give a system total of 3 and an order total of 3.
                        if (dataBean.getBizType() == BIZ_TYPE_SYSTEM) {
                            systemNumber += dataBean.getQTY();
                        } else {
                            orderNumber += dataBean.getQTY();
                        }
                    }
                }
                showNumber(tv_news_main_system_number, systemNumber);
                showNumber(tv_news_main_order_number, orderNumber);
            } else {
                // For an error Code, the badges keep what they last showed.
                T.show(this, bean.getError().getMessage());
            }
        }
    }

    /**
     * A zero or negative total hides the badge, while a positive one shows it as text; for
     * example, 12 shows "12".
     */
    private void showNumber(TextView textView, int number) {
        if (number > 0) {
            textView.setVisibility(View.VISIBLE);
            textView.setText("" + number);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showErrorMessage(String msg) {

    }

    @Override
    public void showLoadingDialog() {

    }

    @OnClick({R.id.iv_all_back, R.id.li_news_main_system, R.id.li_news_main_order})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_all_back:
                finish();
                break;
            case R.id.li_news_main_system:
                // A tap is skipped when TimeCompare.isFastClick() returns true, so rapid taps open
                // only one list page.
                if (!TimeCompare.isFastClick()) {
                    startActivity(new Intent(this, SystemNewsListActivity.class));
                }
                break;
            case R.id.li_news_main_order:
                if (!TimeCompare.isFastClick()) {
                    startActivity(new Intent(this, OrderNewListActivity.class));
                }
                break;
        }
    }
}
