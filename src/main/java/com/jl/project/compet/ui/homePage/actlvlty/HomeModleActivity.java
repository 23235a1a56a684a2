/*
 * Shows the products of one home page module in a two-column grid. initView reads the module id
 * from the intent, sets up the adapter over the list sortBeans and starts request 88. onSuccess
 * replaces the list contents, toggles the empty view and hands the list back to the adapter.
 * Tapping an item opens ProductDetailActivity with that product's id.
 */
package com.jl.project.compet.ui.homePage.actlvlty;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jl.project.compet.R;
import com.jl.project.compet.api.HttpCallBack;
import com.jl.project.compet.api.HttpUtils;
import com.jl.project.compet.base.BaseRetailActivity;
import com.jl.project.compet.ui.homePage.adapter.HomePgaeModleAdapter;
import com.jl.project.compet.ui.homePage.bean.HomepageModleBean;
import com.jl.project.compet.util.GsonUtil;
import com.jl.project.compet.util.L;
import com.jl.project.compet.util.ProgressDialog;
import com.jl.project.compet.util.T;
import com.jl.project.compet.util.TimeCompare;
import com.lzy.okgo.cache.CacheMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 首页模块的商品列表："id" 是模块 ID（请求 88），点商品进入商品详情
 */
public class HomeModleActivity extends BaseRetailActivity implements HttpCallBack {

    @BindView(R.id.tv_all_middle)
    TextView tv_all_middle;
    @BindView(R.id.rv_home_modle_list)
    RecyclerView rv_home_modle_list;
    @BindView(R.id.li_list_null)
    LinearLayout li_list_null;
    @BindView(R.id.tv_list_null_text)
    TextView tv_list_null_text;

    HomePgaeModleAdapter homePgaeModleAdapter;
    /**
     * The adapter is built over this same list, and clicks read positions from it, so it is
     * cleared and refilled in place rather than replaced.
     */
    List<HomepageModleBean.DataBean.ProductsBean> sortBeans = new ArrayList<>();
    ProgressDialog progressDialog;
    String id = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_modle;
    }

    @Override
    protected void initView() {
        super.initView();
        tv_all_middle.setText("商品专区");
        tv_list_null_text.setText("暂无数据");
        // getStringExtra returns null when the "id" extra is absent, which replaces the ""
        // default.
        id = getIntent().getStringExtra("id");
        progressDialog = new ProgressDialog(this);
        homePgaeModleAdapter = new HomePgaeModleAdapter(this, R.layout.item_homepage_like_list, sortBeans);
        rv_home_modle_list.setLayoutManager(new GridLayoutManager(this, 2));
        rv_home_modle_list.setAdapter(homePgaeModleAdapter);
        homePgaeModleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap is skipped when TimeCompare.isFastClick() returns true, so rapid taps do
                // not open several detail pages.
                if (!TimeCompare.isFastClick()) {
                    startActivity(new Intent(HomeModleActivity.this, ProductDetailActivity.class)
                            .putExtra("pId", sortBeans.get(position).getProductID()));
                }
            }
        });
        getModleData();
    }

    /**
     * 获取模块的商品
     */
    private void getModleData() {
        // Shown before the request and cancelled in onSuccess.
        progressDialog.loadShow();
        HashMap<String, String> map = new HashMap<>();
        // The module id is sent under the key "ID".
        map.put("ID", id);
        HttpUtils.doGet(this, 88, map, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    @Override
    public void onSuccess(int requestCode, String response) {
        if (requestCode == 88) {
            L.e("?????????????获取模块商品       " + response);
            // Cancelled before the response is checked, so the dialog closes for both Code 200 and
            // error responses.
            progressDialog.cancel();
            HomepageModleBean bean = GsonUtil.toObj(response, HomepageModleBean.class);
            if (bean.getCode() == 200) {
                sortBeans.clear();
                // Null data or a null product list counts as empty: the list stays cleared and the
                // empty view shows.
                if (bean.getData() != null && bean.getData().getProducts() != null) {
                    sortBeans.addAll(bean.getData().getProducts());
                }
                // For example, 0 products shows li_list_null, while 4 products hides it and fills
                // two grid rows.
                li_list_null.setVisibility(sortBeans.size() == 0 ? View.VISIBLE : View.GONE);
                homePgaeModleAdapter.setmDate(sortBeans);
            } else {
                // Any Code other than 200 shows the server message and leaves the previous list on
                // screen.
                T.show(this, bean.getError().getMessage());
            }
        }
    }

    @Override
    public void showErrorMessage(String msg) {

    }

    @Override
    public void showLoadingDialog() {

    }

    /**
     * Only iv_all_back is bound to this method, and it closes the page.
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
