/*
 * Shows a paged list of system notices that reloads on pull-down, appends on pull-up, and opens a
 * detail screen with a notice's content when a row is tapped. initView wires the list and both
 * refresh listeners, then getSystemNews sends a GET tagged 135 for page pageNumber. onSuccess
 * parses the reply, records whether another page exists, and hands the rows to loadMoreData.
 * loadMoreData uses pageIndex to choose between replacing and appending the rows. showErrorMessage
 * steps pageNumber back when a request fails, so the same page is asked for again.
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
import com.jl.project.compet.ui.homePage.adapter.SystemCheckAdapter;
import com.jl.project.compet.ui.homePage.bean.SystemNewsBean;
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

public class SystemNewsListActivity extends BaseRetailActivity implements HttpCallBack {
    @BindView(R.id.tv_all_middle)
    TextView tv_all_middle;
    @BindView(R.id.rv_system_news_list)
    RecyclerView rv_system_news_list;
    @BindView(R.id.li_list_null)
    LinearLayout li_list_null;
    ProgressDialog progressDialog;
    SystemCheckAdapter systemCheckAdapter;
    /**
     * Row list passed to SystemCheckAdapter at construction; loadMoreData clears and refills it.
     */
    List<SystemNewsBean.DataBean> sortBeans = new ArrayList<>();
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;//刷新
    @BindView(R.id.tv_list_null_text)
    TextView tv_list_null_text;
    /**
     * Page requested next, starting at 1; load-more raises it and pull-down refresh resets it.
     */
    int pageNumber = 1;
    /**
     * Count of rows already loaded, growing in steps of SpContent.pageSize; 0 means the next
     * result replaces the list instead of being appended.
     */
    int pageIndex = 0;
    /**
     * Set from each successful reply and checked by load-more before it asks for another page.
     */
    boolean HasNextPage;  //是否有下一页

    @Override
    protected int getLayoutId() {
        return R.layout.activity_system_news_list;
    }

    @Override
    protected void initView() {
        super.initView();
        tv_all_middle.setText("系统消息");
        tv_list_null_text.setText("暂无数据");
        progressDialog = new ProgressDialog(this);
        systemCheckAdapter = new SystemCheckAdapter(this, R.layout.item_system_news_list, sortBeans);
        rv_system_news_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv_system_news_list.setAdapter(systemCheckAdapter);
        rv_system_news_list.setNestedScrollingEnabled(false);
        systemCheckAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The start is skipped when TimeCompare.isFastClick returns true; the tapped row's
                // content goes to the detail screen as the "content" extra.
                if (!TimeCompare.isFastClick()) {
                    startActivity(new Intent(SystemNewsListActivity.this, SystemDetailActivity.class)
                            .putExtra("content", sortBeans.get(position).getContent()));
                }

            }
        });

        /**
         * 下拉刷新和上拉加载
         */
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Both counters reset, so the reply is treated as page 1 and replaces the rows
                // instead of being appended.
                pageNumber = 1;
                pageIndex = 0;
                getSystemNews();
                // The header closes after a fixed 1000 ms delay, whether or not the request has
                // answered by then.
                refreshLayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // With no next page no request is sent; the footer is closed and a toast says all
                // data is loaded.
                if (!HasNextPage) {
                    refreshLayout.finishLoadmore(1000);
                    T.show(SystemNewsListActivity.this, "您已加载完全部数据");
                } else {
                    // Advances the page before the request; showErrorMessage steps it back if the
                    // request fails.
                    pageNumber++;
                    getSystemNews();
                    refreshLayout.finishLoadmore(1000);
                }
            }
        });
        getSystemNews();
    }

    /**
     * 获取系统通知
     */
    private void getSystemNews() {
        progressDialog.loadShow();
        // Page number and page size go as string parameters; id 135 routes the reply to the
        // matching case in onSuccess, and REQUEST_FAILED_READ_CACHE makes OkGo fall back to cached
        // data when the network request fails.
        Map<String, String> params = new HashMap<>();
        params.put("Page", pageNumber + "");
        params.put("PerPage", SpContent.pageSize);
        HttpUtils.doGet(this, 135, params, CacheMode.REQUEST_FAILED_READ_CACHE, 
                true, this, progressDialog);
    }

    @Override
    public void onSuccess(int what, String result) {
        switch (what) {
            case 135:
                L.e("?????????????系统通知       " + result);
                progressDialog.cancel();
                SystemNewsBean systemNewsBean = GsonUtil.toObj(result, SystemNewsBean.class);
                // Only code 200 touches the list; any other code shows the reply's error message
                // and keeps the current rows.
                if (systemNewsBean.getCode() == 200) {
                    // The empty-state layout follows the server's total count, not the size of
                    // this page.
                    if (systemNewsBean.getTotalCount() == 0) {
                        li_list_null.setVisibility(View.VISIBLE);
                    } else {
                        li_list_null.setVisibility(View.GONE);
                    }
                    HasNextPage = systemNewsBean.isHasNext();
                    loadMoreData(systemNewsBean.getData());
                }else {
                    T.show(this,systemNewsBean.getError().getMessage());
                }
                break;
        }
    }

    @Override
    public void showErrorMessage(String message) {
        // A failed load-more returns the counter to the last loaded page so it is asked for again.
        if (pageNumber > 1) {
            pageNumber = pageNumber - 1;
        }
    }

    @Override
    public void showLoadingDialog() {

    }


    public void loadMoreData(List<SystemNewsBean.DataBean> result) {
        if (sortBeans == null) {    // 初始化list集合，add添加集合的时候，如果没有初始化，会报空指针
            sortBeans = new ArrayList<>();
        }
        // Example with pageSize "10": the first reply (pageIndex 0) clears old rows and hands the
        // list to the adapter, and pageIndex becomes 10; a load-more reply then appends and only
        // notifies, and pageIndex becomes 20.
        if (pageIndex == 0) {
            sortBeans.clear();
            systemCheckAdapter.Clear();
        }
        sortBeans.addAll(result);
        if (pageIndex == 0) {
            systemCheckAdapter.setmDate(sortBeans);
        } else {
            systemCheckAdapter.notifyDataSetChanged();
        }
        // SpContent.pageSize is a String, so it must parse as an integer or this throws
        // NumberFormatException.
        pageIndex += Integer.parseInt(SpContent.pageSize);
    }


    /**
     * The back arrow closes this screen.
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
