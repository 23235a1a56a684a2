/*
 * Shows a paged list of order notifications fetched from the server, with pull-to-refresh and
 * load-more. initView hands the shared sortBeans list to the adapter, wires the listeners and
 * fires the first request. getSystemNews asks for page pageNumber. onSuccess parses the reply and
 * passes the page to loadMoreData, which replaces or appends rows depending on pageIndex. Refresh
 * resets both counters, while load-more only advances pageNumber. Tapping a row opens the order
 * detail screen for that row's BizID.
 */
package com.jl.project.compet.ui.homePage.actlvlty;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jl.project.compet.R;
import com.jl.project.compet.api.HttpCallBack;
import com.jl.project.compet.api.HttpUtils;
import com.jl.project.compet.base.BaseRetailActivity;
import com.jl.project.compet.ui.homePage.adapter.SystemNewAdapter;
import com.jl.project.compet.ui.homePage.bean.OrderNewListBean;
import com.jl.project.compet.ui.mine.activity.TobepaidDetailActivity;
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
import java.util.Map;

public class OrderNewListActivity extends BaseRetailActivity  implements HttpCallBack {

    @BindView(R.id.refreshLayout) SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_all_middle) TextView tv_all_middle;
    @BindView(R.id.rv_system_news_list) RecyclerView rv_system_news_list;
    @BindView(R.id.li_list_null) LinearLayout li_list_null;
    @BindView(R.id.tv_list_null_text) TextView tv_list_null_text;
    ProgressDialog progressDialog;
    /**
     * Page number sent in the next request, starting at 1.
     */
    int pageNumber = 1;
    /**
     * Count of items already loaded, advanced by the page size after each page; zero means the
     * next reply replaces the list instead of appending, e.g. with page size "10" it is 20 after
     * two pages.
     */
    int pageIndex = 0;
    /**
     * Copied from the last reply's hasNext flag and checked by load-more before requesting another
     * page.
     */
    boolean HasNextPage;
    /**
     * Same list instance the adapter displays, so appending here and calling notifyDataSetChanged
     * updates the rows.
     */
    List<OrderNewListBean.DataBean> sortBeans = new ArrayList<>();
    SystemNewAdapter systemNewAdapter;


    @Override
    protected int getLayoutId() {
        return  R.layout.activity_order_new_list;
    }

    @Override
    protected void initView() {
        super.initView();
        tv_all_middle.setText("订单通知");
        tv_list_null_text.setText("暂无数据");
        progressDialog=new ProgressDialog(this);

        systemNewAdapter=new SystemNewAdapter(OrderNewListActivity.this,R.layout.item_order2_news_list,sortBeans);
        rv_system_news_list.setLayoutManager(new LinearLayoutManager(OrderNewListActivity.this,LinearLayoutManager.VERTICAL,false));
        rv_system_news_list.setAdapter(systemNewAdapter);
        rv_system_news_list.setNestedScrollingEnabled(false);

        systemNewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!TimeCompare.isFastClick()){
                    // position indexes sortBeans, which mirrors the adapter rows; the row's BizID
                    // travels as "BillNumber" with request code 2.
                    startActivityForResult(new Intent(OrderNewListActivity.this, TobepaidDetailActivity.class)  .putExtra("BillNumber",sortBeans.get(position).getBizID()),FILECHOOSER_RESULTCODE_ADDRESSTO);

                }

            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting pageIndex as well as pageNumber makes loadMoreData clear the old rows
                // when this reply arrives.
                pageNumber = 1;
                pageIndex = 0;
                getSystemNews();
                // The header closes after the fixed delay, whether or not the request has returned
                // yet.
                refreshlayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // When the last reply reported no further page, no request is sent and a toast
                // tells the user everything is loaded.
                if (HasNextPage == false){
                    refreshlayout.finishLoadmore(1000);
                    T.show(OrderNewListActivity.this, "您已加载完全部数据");

                }else {
                    // pageIndex is left non-zero here, so the reply for this page is appended.
                    pageNumber = pageNumber+1;
                    getSystemNews();
                    refreshlayout.finishLoadmore(1000);
                }
            }
        });
        getSystemNews();

    }
    /**
     * Sends Page and PerPage (the page size from SpContent) as a GET with request code 128, which
     * onSuccess matches; with REQUEST_FAILED_READ_CACHE, OkGo falls back to a cached reply if the
     * network request fails.
     */
    private void getSystemNews() {
        progressDialog.loadShow();
        Map<String, String> map = new HashMap<>();
        map.put("Page", ""+pageNumber);
        map.put("PerPage", SpContent.pageSize);

        HttpUtils.doGet(this, 128,map, CacheMode.REQUEST_FAILED_READ_CACHE, true, this,progressDialog);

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

    @Override
    public void showErrorMessage(String msg) {

    }
    @Override
    public void onSuccess(int requestCode, String json) {
        // Only request code 128 from getSystemNews is handled; the dialog opened there is closed
        // here.
        if (requestCode==128){
            L.e("???????????获取订单通知         "+json);
            progressDialog.cancel();
            OrderNewListBean orderNewListBean=GsonUtil.toObj(json, OrderNewListBean.class);
            int code=orderNewListBean.getCode();
            if (code == 200) {
                // The empty-state layout follows the server's total count, but the page is still
                // passed to loadMoreData, so a refresh that returns nothing also clears the old
                // rows.
                if (orderNewListBean.getTotalCount() == 0) {
                    li_list_null.setVisibility(View.VISIBLE);
                } else {
                    li_list_null.setVisibility(View.GONE);
                }
                HasNextPage=orderNewListBean.isHasNext();
                loadMoreData(orderNewListBean.getData());
            }else
            {
                // Any code other than 200 shows the server's error message and leaves the list
                // unchanged.
                T.show(this,orderNewListBean.getError().getMessage());
            }
        }
    }
    /**
     * The parameter shadows the field, so this.sortBeans is the shared list. On the first page the
     * list and the adapter are both cleared and the list is reattached with setmDate; on later
     * pages rows are appended and the adapter is notified.
     */
    public void loadMoreData(List<OrderNewListBean.DataBean> sortBeans) {
        if (this.sortBeans == null) {
            this.sortBeans = new ArrayList<>();
        }
        if (pageIndex == 0) {
            this.sortBeans.clear();
            systemNewAdapter.Clear();
        }
        this.sortBeans.addAll(sortBeans);
        if (pageIndex == 0) {
            systemNewAdapter.setmDate(this.sortBeans);
        } else {
            systemNewAdapter.notifyDataSetChanged();
        }

        // SpContent.pageSize must be a numeric string, or parseInt throws.
        pageIndex = pageIndex + Integer.parseInt(SpContent.pageSize);
    }
    /**
     * Request code used when opening the order detail screen.
     */
    public static final int FILECHOOSER_RESULTCODE_ADDRESSTO = 2;
}
