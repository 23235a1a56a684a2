/*
 * Shows the products of one category, named by the CategoryID and CategoryName intent extras, in a
 * two-column grid with pull-to-refresh and load-more. initView wires the grid and the refresh
 * listeners, then sends the first request. getSearchResult asks the server for the current page,
 * and the reply comes back through onSuccess or showErrorMessage. onSuccess passes each page to
 * loadMoreData, which uses pageIndex to choose between replacing the list and appending to it, so
 * pageNumber and pageIndex must be reset together before a fresh load.
 */
package com.jl.project.compet.ui.classify.activity;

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
import com.jl.project.compet.ui.homePage.actlvlty.ProductDetailActivity;
import com.jl.project.compet.ui.homePage.adapter.SearchResultAdapter;
import com.jl.project.compet.ui.homePage.bean.SearchResutBean;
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

public class ClassifyListActivity extends BaseRetailActivity implements HttpCallBack {
    @BindView(R.id.tv_all_middle)
    TextView tv_all_middle;//标题
    @BindView(R.id.tv_list_null_text)
    TextView tv_list_null_text;
    @BindView(R.id.li_list_null)
    LinearLayout li_list_null;
    @BindView(R.id.second_hand_refreshLayout)
    SmartRefreshLayout second_hand_refreshLayout;
    @BindView(R.id.rv_search_result_list)
    RecyclerView rv_search_result_list;
    ProgressDialog progressDialog;
    SearchResultAdapter searchResultAdapter;

    String CategoryID = "";
    String CategoryName = "";
    /**
     * pageNumber is the 1-based page sent to the server; pageIndex counts rows already loaded and
     * is 0 only before the first page of a fresh load.
     */
    int pageNumber = 1;
    int pageIndex = 0;
    /**
     * Set from each successful reply; the load-more listener checks it before asking for another
     * page.
     */
    boolean HasNextPage;
    /**
     * The adapter is built on this same list, so appending to it and notifying is enough to show a
     * new page.
     */
    List<SearchResutBean.DataBean> dataBeanList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_classify_list;
    }

    @Override
    protected void initView() {
        super.initView();
        CategoryID = getIntent().getStringExtra("CategoryID");
        CategoryName = getIntent().getStringExtra("CategoryName");
        tv_all_middle.setText(CategoryName);
        progressDialog = new ProgressDialog(this);
        tv_list_null_text.setText("暂无数据");
        searchResultAdapter = new SearchResultAdapter(ClassifyListActivity.this, R.layout.item_homepage_like_list, dataBeanList);
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        rv_search_result_list.setLayoutManager(manager);
        rv_search_result_list.setAdapter(searchResultAdapter);
        rv_search_result_list.setNestedScrollingEnabled(false);
        searchResultAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores rapid repeat taps so that one tap opens only one detail screen.
                if (!TimeCompare.isFastClick()){
                    startActivity(new Intent(ClassifyListActivity.this,ProductDetailActivity.class)
                            .putExtra("pId",dataBeanList.get(position).getProductID()));
                }
            }
        });
        second_hand_refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Both counters go back to the start so that loadMoreData replaces the list
                // instead of appending to it.
                pageNumber = 1;
                pageIndex = 0;
                getSearchResult();
                // Closes the refresh animation after a fixed delay, whenever the reply arrives.
                refreshlayout.finishRefresh(1000);
            }
        });
        second_hand_refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // With no next page, no request is made and the user is told that everything is
                // loaded.
                if (!HasNextPage) {
                    refreshlayout.finishLoadmore(1000);
                    T.show(ClassifyListActivity.this, "您已加载完全部数据");
                } else {
                    pageNumber = pageNumber + 1;
                    getSearchResult();
                    refreshlayout.finishLoadmore(1000);
                }
            }
        });
        getSearchResult();
    }

    private void getSearchResult() {
        // An empty search word filtered by category, with the page number and page size sent as
        // strings.
        HashMap hashMap = new HashMap();
        hashMap.put("SearchWord", "");
        hashMap.put("CategoryID", CategoryID);
        hashMap.put("Page", pageNumber + "");
        hashMap.put("PerPage", SpContent.pageSize);
        // 0x47 is the request id that onSuccess checks. The cache mode goes to the network first
        // and reads the cached reply only if the request fails.
        HttpUtils.doGet(this, 0x47, hashMap, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }


    @Override
    public void showLoadingDialog() {

    }

    @OnClick({R.id.iv_all_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_all_back:
                finish();
                break;
        }
    }

    @Override
    public void onSuccess(int requestId, String data) {
        if (requestId == 0x47) {
            L.e("????????????搜索      " + data);
            SearchResutBean searchResutBean = GsonUtil.toObj(data, SearchResutBean.class);
            // Only a 200 code updates the paging flag and the list; any other code shows the
            // server's error message and leaves the list as it was.
            if (searchResutBean.getCode() == 200) {
                HasNextPage = searchResutBean.isHasNext();
                loadMoreData(searchResutBean.getData());
                // The empty-state view follows the server's total count, not the size of the page
                // just received.
                if (searchResutBean.getTotalCount() == 0) {
                    li_list_null.setVisibility(View.VISIBLE);
                } else {
                    li_list_null.setVisibility(View.GONE);
                }
            } else {
                T.show(this, searchResutBean.getError().getMessage());
            }
        }
    }

    @Override
    public void showErrorMessage(String message) {
        // A failed load-more returns the counter to the last loaded page so it is asked for again.
        if (pageNumber > 1) {
            pageNumber = pageNumber - 1;
        }
    }

    public void loadMoreData(List<SearchResutBean.DataBean> data) {
        if (dataBeanList == null) dataBeanList = new ArrayList<>();
        // On the first page of a fresh load, both the list and the adapter are emptied before the
        // new rows go in.
        if (pageIndex == 0) {
            dataBeanList.clear();
            searchResultAdapter.Clear();
        }
        dataBeanList.addAll(data);
        if (pageIndex == 0) {
            // On the first page the adapter is pointed at dataBeanList again; later pages only
            // need a refresh of the existing binding.
            searchResultAdapter.setmDate(dataBeanList);
        } else {
            searchResultAdapter.notifyDataSetChanged();
        }
        // Moves pageIndex past the rows just added; with a page size of 10 it goes 0, 10, 20.
        // parseInt throws if the page size is not numeric.
        pageIndex += Integer.parseInt(SpContent.pageSize);
    }
}
