/*
 * Shows a paged list of frozen-balance records under the frozen total passed in by the caller.
 * initView reads the freezeCash extra, sets up the adapter and listeners, and sends the first
 * request 260. Pull to refresh goes back to page 1, while load more moves pageNumber forward only
 * when the last response reported a next page. onSuccess either shows the empty view, when the
 * total is 0, or passes the page to loadMoreData, which uses pageIndex to choose between replacing
 * and appending rows. Tapping a row opens WageFreezeDetailActivity with that row's ID.
 */
package com.jl.project.compet.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jl.project.compet.R;
import com.jl.project.compet.api.HttpCallBack;
import com.jl.project.compet.api.HttpUtils;
import com.jl.project.compet.base.BaseRetailActivity;
import com.jl.project.compet.ui.mine.adapter.WageFreezeAdapter;
import com.jl.project.compet.ui.mine.bean.WageFreezeBean;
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
 * 工资冻结明细
 */
public class WageFreezeActivity extends BaseRetailActivity implements HttpCallBack {

    @BindView(R.id.tv_all_middle)
    TextView tv_all_middle;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_mine_wage_list)
    RecyclerView rv_mine_wage_list;

    @BindView(R.id.li_list_null)
    LinearLayout li_list_null;
    @BindView(R.id.li_mine_bonus_top)
    LinearLayout li_mine_bonus_top;
    @BindView(R.id.li_wage_freeze)
    LinearLayout li_wage_freeze;
    @BindView(R.id.tv_wage_freeze_number)
    TextView tv_wage_freeze_number;
    @BindView(R.id.tv_list_null_text)
    TextView tv_list_null_text;

    WageFreezeAdapter wageFreezeAdapter;
    ProgressDialog progressDialog;
    /**
     * pageNumber is the 1-based page sent as Page; pageIndex counts rows added so far and is 0
     * only before the first page of a load or refresh, which is what loadMoreData tests.
     */
    int pageNumber = 1;
    int pageIndex = 0;
    /**
     * Set from the last response that had records; it is false until then, so load more before any
     * data only shows the end toast.
     */
    boolean HasNextPage;

    List<WageFreezeBean.DataBean> wageListBean = new ArrayList<>();
    String freezeCash = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wage_freeze;
    }

    @Override
    protected void initView() {
        super.initView();
        tv_all_middle.setText("冻结余额明细");

        progressDialog = new ProgressDialog(this);
        freezeCash = getIntent().getStringExtra("freezeCash");

        tv_list_null_text.setText("暂无数据");
        // freezeCash must be a number string, since Double.parseDouble throws on a null or
        // non-numeric extra; e.g. "12.5" is shown as 12.50.
        tv_wage_freeze_number.setText(String.format("%.2f", Double.parseDouble(freezeCash)));

        wageFreezeAdapter = new WageFreezeAdapter(this, R.layout.item_mine_wage_list, wageListBean);
        rv_mine_wage_list.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        rv_mine_wage_list.setAdapter(wageFreezeAdapter);
        rv_mine_wage_list.setNestedScrollingEnabled(false);

        wageFreezeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row's ID goes to the detail screen with where set to lock; taps for
                // which isFastClick returns true are dropped.
                if (!TimeCompare.isFastClick()) {
                    //跳转到详情页面
                    startActivity(new Intent(WageFreezeActivity.this, WageFreezeDetailActivity.class)
                            .putExtra("where", "lock")
                            .putExtra("id", wageListBean.get(position).getID()));
                }
            }
        });

        // The first load uses pageNumber 1 and pageIndex 0, so its rows replace the list.
        getLickCash();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting both counters makes the next response replace the list instead of
                // appending to it.
                pageNumber = 1;
                pageIndex = 0;
                getLickCash();
                // finishRefresh(1000) ends the animation after a fixed delay, not when the
                // response arrives.
                refreshLayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // HasNextPage comes from the previous response; e.g. once page 2 reports no next
                // page, another pull only shows the toast and pageNumber stays 2.
                if (HasNextPage) {
                    pageNumber++;
                    getLickCash();
                    refreshLayout.finishLoadmore(1000);
                } else {
                    refreshLayout.finishLoadmore(1000);
                    T.show(WageFreezeActivity.this, "您已加载完全部数据");
                }
            }
        });
    }

    /**
     * 获取锁定余额
     */
    private void getLickCash() {
        //显示请求中动画
        progressDialog.loadShow();
        HashMap<String, String> params = new HashMap<>();
        params.put("Page", pageNumber + "");
        // PerPage is SpContent.pageSize, the same value loadMoreData adds to pageIndex after each
        // page.
        params.put("PerPage", SpContent.pageSize);
        HttpUtils.doGet(this, 260, params, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    @Override
    public void showLoadingDialog() {
    }

    @Override
    public void showErrorMessage(String msg) {
        // A failed load-more returns the counter to the last loaded page so it is asked for again.
        if (pageNumber > 1) {
            pageNumber = pageNumber - 1;
        }
    }

    @Override
    public void onSuccess(int taskId, String result) {
        if (taskId == 260) {
            L.e("??????????获取冻结余额明细       " + result);
            progressDialog.cancel();
            WageFreezeBean wageFreezeBean = GsonUtil.toObj(result, WageFreezeBean.class);
            if (wageFreezeBean.getCode() == 200) {
                // A total of 0 hides the header and frozen-total areas and shows the empty view;
                // the current rows and HasNextPage are left as they were.
                if (wageFreezeBean.getTotalCount() == 0) {
                    li_list_null.setVisibility(View.VISIBLE);
                    li_wage_freeze.setVisibility(View.GONE);
                    li_mine_bonus_top.setVisibility(View.GONE);
                } else {
                    li_list_null.setVisibility(View.GONE);
                    li_wage_freeze.setVisibility(View.VISIBLE);
                    li_mine_bonus_top.setVisibility(View.VISIBLE);
                    HasNextPage = wageFreezeBean.isHasNext();
                    loadMoreData(wageFreezeBean.getData());
                }
            } else {
                T.show(this, wageFreezeBean.getError().getMessage());
            }
        }
    }

    public void loadMoreData(List<WageFreezeBean.DataBean> list) {
        if (wageListBean == null) {
            wageListBean = new ArrayList<>();
        }

        // A pageIndex of 0 means a first or refreshed page, so the old rows are dropped and the
        // list is handed to the adapter again; later pages are appended and only a redraw is asked
        // for.
        if (pageIndex == 0) {
            wageListBean.clear();
            wageFreezeAdapter.Clear();
        }

        wageListBean.addAll(list);
        if (pageIndex == 0) {
            wageFreezeAdapter.setmDate(wageListBean);
        } else {
            wageFreezeAdapter.notifyDataSetChanged();
        }
        // This counts rows requested, not rows received: with a page size of 10 it goes 0, 10, 20,
        // and it only needs to be non-zero after the first page; parseInt throws if pageSize is
        // not numeric.
        pageIndex = pageIndex + Integer.parseInt(SpContent.pageSize);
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
