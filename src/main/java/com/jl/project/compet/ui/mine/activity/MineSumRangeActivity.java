/*
 * Shows two paged lists on one screen behind a pair of tab headers, each filled by its own GET
 * request: request code 277 feeds the first list and code 278 the second. initView wires both
 * RecyclerViews and load-more listeners, then asks for the first page of each at once. onSuccess
 * routes each response by its code, updates the empty-state view and the has-next flag, then
 * passes the rows to loadMoreData or loadMoreDatas, which append to the list the adapter holds.
 * Each list keeps its own dialog, page number, row counter and has-next flag, so the two never
 * share paging state. Tapping a row of the first list opens MineSumRangeDetailActivity with that
 * row's PayPeriod.
 */
package com.jl.project.compet.ui.mine.activity;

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
import com.jl.project.compet.ui.mine.adapter.MineSumRangeAdapter;
import com.jl.project.compet.ui.mine.adapter.MineSumRangeRangeAdapter;
import com.jl.project.compet.ui.mine.bean.MineRangeSearchBean;
import com.jl.project.compet.ui.mine.bean.MineSumRangeBean;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements HttpCallBack so that HttpUtils.doGet can hand responses back to onSuccess; this
 * activity is passed as the callback in both requests.
 */
public class MineSumRangeActivity extends BaseRetailActivity implements HttpCallBack {
    @BindView(R.id.tv_all_middle)
    TextView tv_all_middle;//标题
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;//刷新

    @BindView(R.id.rv_sum_range_list)
    RecyclerView rv_sum_range_list;//第一个列表

    @BindView(R.id.tv_sum_range_first)
    TextView tv_sum_range_first;//第一个页面的标题
    @BindView(R.id.vi_sum_range_view_first)
    View vi_sum_range_view_first;//第一个页面下的横线
    @BindView(R.id.tv_sum_range_second)
    TextView tv_sum_range_second;//第二个页面的标题
    @BindView(R.id.vi_sum_range_view_second)
    View vi_sum_range_view_second;//第二个页面下的横线
    @BindView(R.id.li_sum_range_personal)
    LinearLayout li_sum_range_personal;//第一个页面的整体布局
    @BindView(R.id.li_sum_range_range)
    LinearLayout li_sum_range_range;//第二个页面的整体布局

    @BindView(R.id.refreshLayout_range)
    SmartRefreshLayout refreshLayout_range;//刷新

    @BindView(R.id.rv_sum_range_list_range)
    RecyclerView rv_sum_range_list_range;//第二个列表
    @BindView(R.id.li_list_null_freeze)
    LinearLayout li_list_null_freeze;//暂无数据
    @BindView(R.id.tv_list_null_text)
    TextView tv_list_null_text;//暂无数据
    @BindView(R.id.li_list_null)
    LinearLayout li_list_null;//暂无数据



    ProgressDialog progressDialog;//加载框
    MineSumRangeAdapter mineSumRangeAdapter;//列表
    /**
     * Sent as the Page parameter; it starts at 1 and is recomputed from pageIndex before each
     * load-more.
     */
    int pageNumber=1;//分页请求的参数
    /**
     * Rows taken in so far, counted in whole pages: it grows by the page size after every
     * successful response, whatever the real row count, and 0 marks that the next response is the
     * first page and must replace the list.
     */
    int pageIndex=0;//获取数据长度

    ProgressDialog progressDialog1;//加载框
    MineSumRangeRangeAdapter mineSumRangeRangeAdapter;//列表
    int pageNumber1=1;//分页请求的参数
    int pageIndex1=0;//获取数据长度

    /**
     * Set from isHasNext of the last 277 response; it is false by default until then, so a
     * load-more before the first response only shows the all-loaded message.
     */
    boolean HasNextPage;
    /**
     * Same flag for the second list, set from the 278 response.
     */
    boolean HasNextPage1;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_sum_range;
    }

    @Override
    protected void initView() {
        super.initView();
        tv_all_middle.setText("聚合查询");
        tv_list_null_text.setText("暂无数据");
        progressDialog = new ProgressDialog(MineSumRangeActivity.this);
        progressDialog1 = new ProgressDialog(MineSumRangeActivity.this);
        // sortBeanist already exists here, because field initializers run at construction, before
        // initView; the adapter and the click handler below both read that same list.
        mineSumRangeAdapter = new MineSumRangeAdapter(this,R.layout.item_sum_range_first_list,sortBeanist);
        rv_sum_range_list.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        rv_sum_range_list.setAdapter(mineSumRangeAdapter);
        rv_sum_range_list.setNestedScrollingEnabled(false);//关闭嵌套滚动


        mineSumRangeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position is used directly as an index into sortBeanist, the list that was handed
                // to the adapter.
                startActivity(new Intent(MineSumRangeActivity.this,MineSumRangeDetailActivity.class)
                        .putExtra("PayPeriod",sortBeanist.get(position).getPayPeriod()));
            }
        });




        refreshLayout.setEnableRefresh(false);//关闭下拉刷新
        // The first page is requested before the load-more listener is attached; at this point
        // pageNumber is 1 and pageIndex is 0.
        getFirstMineData();
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // No request is sent until a response has set HasNextPage to true, and none once
                // the server reports no further page.
                if (!HasNextPage){
                    refreshLayout.finishLoadmore(1000);
                    T.show(MineSumRangeActivity.this, "您已加载完全部数据");
                }else {
                    // The page number is worked out from the rows already taken in, so the call asks
                    // for the next page. finishLoadmore is called right away, not when the response comes back.
                    pageNumber = pageIndex / Integer.parseInt(SpContent.pageSize) + 1;
                    getFirstMineData();
                    refreshLayout.finishLoadmore(1000);
                }
            }
        });




        mineSumRangeRangeAdapter = new MineSumRangeRangeAdapter(this,R.layout.item_sum_range_second_list,sortRangeBeanist);
        rv_sum_range_list_range.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        rv_sum_range_list_range.setAdapter(mineSumRangeRangeAdapter);
        rv_sum_range_list_range.setNestedScrollingEnabled(false);//关闭嵌套滚动
        refreshLayout_range.setEnableRefresh(false);//关闭下拉刷新
        // The second list is requested at start too, before any tab is chosen, so switching tabs
        // later only changes visibility and sends no request.
        getSecondMineData();
        refreshLayout_range.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                if (!HasNextPage1){
                    refreshLayout.finishLoadmore(1000);
                    T.show(MineSumRangeActivity.this, "您已加载完全部数据");
                }else {
                    // Same formula as the first list: with a page size of 10 and two pages loaded,
                    // pageIndex1 is 20, so the request asks for page 20 / 10 + 1 = 3.
                    pageNumber1 = pageIndex1 / Integer.parseInt(SpContent.pageSize) + 1;
                    getSecondMineData();
                    refreshLayout.finishLoadmore(1000);
                }
            }
        });




    }

    /**
     * Shows progressDialog1, then sends Page and PerPage under request code 278; the same dialog
     * is passed to HttpUtils.doGet and is cancelled in onSuccess.
     * CacheMode.REQUEST_FAILED_READ_CACHE makes OkGo fall back to a cached response when the
     * network request fails.
     */
    private void getSecondMineData() {
        progressDialog1.loadShow();
        HashMap map = new HashMap<>();
        map.put("Page",pageNumber1+"");
        map.put("PerPage", SpContent.pageSize);

        HttpUtils.doGet(MineSumRangeActivity.this, 278, map, CacheMode.REQUEST_FAILED_READ_CACHE,true,   MineSumRangeActivity.this, progressDialog1);


    }

    /**
     * First-list counterpart of getSecondMineData, using progressDialog, pageNumber and request
     * code 277.
     */
    private void getFirstMineData() {
        progressDialog.loadShow();
        HashMap map = new HashMap<>();
        map.put("Page",pageNumber+"");
        map.put("PerPage", SpContent.pageSize);

        HttpUtils.doGet(MineSumRangeActivity.this, 277, map, CacheMode.REQUEST_FAILED_READ_CACHE,true,   MineSumRangeActivity.this, progressDialog);

    }



    @OnClick({R.id.iv_all_back, R.id.li_sum_range_first, R.id.li_sum_range_second})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_all_back:
                finish();
                break;
            case R.id.li_sum_range_first:// 第一页
                // The tab switch runs only when TimeCompare.isFastClick() returns false; it
                // changes the header colours, the underline visibility and which of the two list
                // layouts is shown.
                if (!TimeCompare.isFastClick()){
                    tv_sum_range_first.setTextColor(getResources().getColor(R.color.home_all_pink));
                    vi_sum_range_view_first.setVisibility(View.VISIBLE);
                    tv_sum_range_second.setTextColor(getResources().getColor(R.color.home_search_top));
                    vi_sum_range_view_second.setVisibility(View.INVISIBLE);

                    li_sum_range_personal.setVisibility(View.VISIBLE);
                    li_sum_range_range.setVisibility(View.GONE);
                }
                break;
            case R.id.li_sum_range_second://第二页
                if (!TimeCompare.isFastClick()){
                    tv_sum_range_first.setTextColor(getResources().getColor(R.color.home_search_top));
                    vi_sum_range_view_first.setVisibility(View.INVISIBLE);
                    tv_sum_range_second.setTextColor(getResources().getColor(R.color.home_all_pink));
                    vi_sum_range_view_second.setVisibility(View.VISIBLE);

                    li_sum_range_personal.setVisibility(View.GONE);
                    li_sum_range_range.setVisibility(View.VISIBLE);

                }
                break;
        }
    }

    @Override
    public void onSuccess(int what, String result) {
        // Only codes 277 and 278 are handled, and any other code is ignored; each branch cancels
        // its own dialog before parsing.
        if (what == 277) {//个人业绩
            L.e("?????????????个人业绩       "+result);
            progressDialog.cancel();
            MineSumRangeBean mineSumRangeBean = GsonUtil.toObj(result, MineSumRangeBean.class);
            // A code other than 200 shows the message from the error object and leaves the list,
            // pageIndex and HasNextPage as they were, so the next load-more computes the same page
            // again.
            if (mineSumRangeBean.getCode()==200){
                // The empty view follows TotalCount, not the size of the page just returned.
                if (mineSumRangeBean.getTotalCount() == 0){
                    li_list_null.setVisibility(View.VISIBLE);
                }else {
                    li_list_null.setVisibility(View.GONE);
                }
                HasNextPage=mineSumRangeBean.isHasNext();
                loadMoreData(mineSumRangeBean.getData());
            }else {
                T.show(MineSumRangeActivity.this,mineSumRangeBean.getError().getMessage());
            }
        }else if (what == 278) {//聚合查询
            L.e("??????????????聚合查询        " + result);
            progressDialog1.cancel();
            MineRangeSearchBean mineRangeSearchBean = GsonUtil.toObj(result, MineRangeSearchBean.class);
            if (mineRangeSearchBean.getCode()==200){
                if (mineRangeSearchBean.getTotalCount() == 0){
                    li_list_null_freeze.setVisibility(View.VISIBLE);
                }else {
                    li_list_null_freeze.setVisibility(View.GONE);
                }
                HasNextPage1=mineRangeSearchBean.isHasNext();

                loadMoreDatas(mineRangeSearchBean.getData());
            }else {
                T.show(MineSumRangeActivity.this,mineRangeSearchBean.getError().getMessage());
            }
        }
    }


    List<MineSumRangeBean.DataBean> sortBeanist = new ArrayList<>();
    /**
     * Appends one page of rows to sortBeanist. On the first page (pageIndex 0) the list and the
     * adapter are cleared and the list is handed over with setmDate; later pages go into the same
     * list, so only notifyDataSetChanged is needed.
     */
    public void loadMoreData(List<MineSumRangeBean.DataBean> list) {
        if (sortBeanist == null) {
            sortBeanist = new ArrayList<>();
        }
        if (pageIndex == 0) {
            sortBeanist.clear();
            mineSumRangeAdapter.Clear();
        }
        sortBeanist.addAll(list);

        if (pageIndex == 0) {
            mineSumRangeAdapter.setmDate(sortBeanist);
        } else {
            mineSumRangeAdapter.notifyDataSetChanged();
        }
        // With a page size of 10, pageIndex goes from 0 to 10 after the first response, so the
        // next load-more computes page 10 / 10 + 1 = 2; a short last page of 4 rows still adds 10.
        // Integer.parseInt throws NumberFormatException if SpContent.pageSize is not a decimal
        // integer.
        pageIndex += Integer.parseInt(SpContent.pageSize);
    }

    List<MineRangeSearchBean.DataBean> sortRangeBeanist = new ArrayList<>();
    /**
     * Second-list twin of loadMoreData, using sortRangeBeanist, mineSumRangeRangeAdapter and
     * pageIndex1.
     */
    public void loadMoreDatas(List<MineRangeSearchBean.DataBean> list) {
        if (sortRangeBeanist == null) {
            sortRangeBeanist = new ArrayList<>();
        }
        if (pageIndex1 == 0) {
            sortRangeBeanist.clear();
            mineSumRangeRangeAdapter.Clear();
        }
        sortRangeBeanist.addAll(list);

        if (pageIndex1 == 0) {
            mineSumRangeRangeAdapter.setmDate(sortRangeBeanist);
        } else {
            mineSumRangeRangeAdapter.notifyDataSetChanged();
        }
        pageIndex1 += Integer.parseInt(SpContent.pageSize);
    }

    @Override
    public void showLoadingDialog() {

    }

    /**
     * Does nothing when called, so pageNumber, pageIndex and both has-next flags keep their
     * values.
     */
    @Override
    public void showErrorMessage(String msg) {

    }
}
