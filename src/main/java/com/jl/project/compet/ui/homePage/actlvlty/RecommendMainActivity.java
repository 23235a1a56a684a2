/*
 * Requests go out through getRecommendData with the current pageNumber, and this activity is the
 * callback: onSuccess parses the reply, shows or hides the empty view, records HasNextPage and
 * passes the items to loadMoreData. loadMoreData uses pageIndex to either replace or extend
 * sortBeanist. Pull-to-refresh resets both counters, load-more raises pageNumber only while the
 * last reply reported a next page, and showErrorMessage steps pageNumber back after a failed
 * request.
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
import com.jl.project.compet.ui.homePage.adapter.RecommendAdapter;
import com.jl.project.compet.ui.homePage.bean.RecommendMainBean;
import com.jl.project.compet.util.GsonUtil;
import com.jl.project.compet.util.L;
import com.jl.project.compet.util.ProgressDialog;
import com.jl.project.compet.util.SpContent;
import com.jl.project.compet.util.T;
import com.jl.project.compet.util.TimeCompare;
import com.lzy.okgo.cache.CacheMode;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 推荐专区：分页的推荐商品（请求 69），点商品进入商品详情
 */
public class RecommendMainActivity extends BaseRetailActivity implements HttpCallBack {

    @BindView(R.id.rv_recommend_list)
    RecyclerView rv_recommend_list;
    @BindView(R.id.second_hand_refreshLayout)
    SmartRefreshLayout second_hand_refreshLayout;
    @BindView(R.id.li_list_null)
    LinearLayout li_list_null;
    @BindView(R.id.tv_list_null_text)
    TextView tv_list_null_text;
    @BindView(R.id.tv_all_middle)
    TextView tv_all_middle;

    RecommendAdapter recommendAdapter;
    /**
     * pageNumber 是请求的页码（从 1 开始）；pageIndex 为 0 时下一次返回的数据替换列表，否则追加
     */
    int pageNumber = 1;
    /**
     * Grows by the page size after every successful load, so with a page size of 10 it reads 0,
     * 10, 20; only the zero test is made on it.
     */
    int pageIndex = 0;
    /**
     * False until the first reply arrives, so a load-more before then only shows the end-of-data
     * notice.
     */
    boolean HasNextPage;
    /**
     * Shared with the adapter and read by position on item taps, so it must hold exactly what the
     * grid shows.
     */
    List<RecommendMainBean.DataBean> sortBeanist = new ArrayList<>();
    ProgressDialog progressDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommend_main;
    }

    @Override
    protected void initView() {
        super.initView();
        tv_list_null_text.setText("暂无数据");
        tv_all_middle.setText("推荐专区");
        progressDialog = new ProgressDialog(this);
        recommendAdapter = new RecommendAdapter(this, R.layout.item_homepage_like_list, sortBeanist);
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        rv_recommend_list.setLayoutManager(manager);
        rv_recommend_list.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!TimeCompare.isFastClick()) {
                    startActivity(new Intent(RecommendMainActivity.this, ProductDetailActivity.class)
                            .putExtra("pId", sortBeanist.get(position).getProductID()));
                }
            }
        });

        // The first request runs with pageNumber 1 and pageIndex 0, so its reply fills the empty
        // list.
        getRecommendData();

        second_hand_refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting both makes the next reply replace the list instead of appending page 1
                // after the pages already shown.
                pageNumber = 1;
                pageIndex = 0;
                getRecommendData();
                // finishRefresh(1000) closes the refresh header after a fixed delay, independent
                // of when the reply arrives.
                refreshLayout.finishRefresh(1000);
            }
        });
        second_hand_refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                if (!HasNextPage) {
                    refreshLayout.finishLoadmore(1000);
                    T.show(RecommendMainActivity.this, "您已加载完全部数据");
                } else {
                    // Raised before the request goes out, so a failure leaves it pointing at an
                    // unloaded page until showErrorMessage lowers it again.
                    pageNumber++;
                    getRecommendData();
                    refreshLayout.finishLoadmore(1000);
                }
            }
        });
    }

    private void getRecommendData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("Page", pageNumber + "");
        map.put("PerPage", SpContent.pageSize);
        // REQUEST_FAILED_READ_CACHE falls back to the cached reply for this request when the
        // network call fails.
        HttpUtils.doGet(this, 69, map, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    @Override
    public void showErrorMessage(String msg) {
        // A failed load-more returns the counter to the last loaded page so it is asked for again.
        if (pageNumber > 1) {
            pageNumber = pageNumber - 1;
        }
    }

    @Override
    public void onSuccess(int requestCode, String response) {
        if (requestCode == 69) {
            L.e("???????????获取推荐专区       " + response);
            RecommendMainBean bean = GsonUtil.toObj(response, RecommendMainBean.class);
            // Any code other than 200 only shows the reply's error message; the list and the empty
            // view stay as they were.
            if (bean.getCode() == 200) {
                // The empty view depends on TotalCount from the reply, not on how many items this
                // page returned.
                if (bean.getTotalCount() == 0) {
                    li_list_null.setVisibility(View.VISIBLE);
                } else {
                    li_list_null.setVisibility(View.GONE);
                }
                HasNextPage = bean.isHasNext();
                loadMoreData(bean.getData());
            } else {
                T.show(this, bean.getError().getMessage());
            }
        }
    }

    /**
     * Example with a page size of 10: the first reply clears both list and adapter, adds 10 items
     * and sets them with setmDate, leaving pageIndex 10; the next reply appends 10 more, calls
     * notifyDataSetChanged and leaves pageIndex 20.
     */
    public void loadMoreData(List<RecommendMainBean.DataBean> list) {
        if (sortBeanist == null) {
            sortBeanist = new ArrayList<>();
        }
        if (pageIndex == 0) {
            sortBeanist.clear();
            recommendAdapter.Clear();
        }
        sortBeanist.addAll(list);
        if (pageIndex == 0) {
            recommendAdapter.setmDate(sortBeanist);
        } else {
            recommendAdapter.notifyDataSetChanged();
        }
        pageIndex += Integer.parseInt(SpContent.pageSize);
    }

    @OnClick({R.id.iv_all_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_all_back:
                finish();
                break;
        }
    }

    @Override
    public void showLoadingDialog() {

    }
}
