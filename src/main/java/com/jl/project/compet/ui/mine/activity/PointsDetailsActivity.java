/*
 * Shows a user's points in two tabs, one for available points and one for frozen points, each with
 * its own paged list. initView reads both balances from the launching intent, gives each list an
 * adapter, pull-to-refresh and load-more, then requests the first page of both. Each list keeps
 * its own page number, merge offset and has-next flag: pageNumber, pageIndex and HasNextPage for
 * available points, and the fields ending in 1 for frozen ones. Responses come back to onSuccess,
 * which routes them by request code to loadMoreData or loadMoreDatas. onClick only switches which
 * tab's container is visible, and both lists stay loaded.
 */
package com.jl.project.compet.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jl.project.compet.R;
import com.jl.project.compet.api.HttpCallBack;
import com.jl.project.compet.api.HttpUtils;
import com.jl.project.compet.base.BaseRetailActivity;
import com.jl.project.compet.ui.mine.adapter.PointsDetailAdapter;
import com.jl.project.compet.ui.mine.adapter.PointsFreezeDetailAdapter;
import com.jl.project.compet.ui.mine.bean.FreezePointsBean;
import com.jl.project.compet.ui.mine.bean.MinePointsListBean;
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

public class PointsDetailsActivity extends BaseRetailActivity implements HttpCallBack {

    @BindView(R.id.tv_all_middle)
    TextView tv_all_middle;
    @BindView(R.id.rv_points_detail_list)
    RecyclerView rv_points_detail_list;
    @BindView(R.id.second_hand_refreshLayout)
    SmartRefreshLayout second_hand_refreshLayout;
    @BindView(R.id.li_list_null)
    LinearLayout li_list_null;
    @BindView(R.id.tv_list_null_text)
    TextView tv_list_null_text;
    ProgressDialog progressDialog;
    /**
     * Backing list handed to pointsDetailAdapter. loadMoreData changes it in place, so row
     * positions in the adapter match indexes here.
     */
    List<MinePointsListBean.DataBean> sortBeans = new ArrayList<>();
    List<FreezePointsBean.DataBean> sortBeansF = new ArrayList<>();
    PointsDetailAdapter pointsDetailAdapter;
    /**
     * Copied from the last successful available-points response, and false until then; load-more
     * sends a request only while it is true.
     */
    boolean HasNextPage;
    /**
     * One-based page sent as "Page". Refresh resets it to 1 and load-more increments it before
     * requesting.
     */
    int pageNumber = 1;
    /**
     * Rows already merged. Zero means the next response replaces the list instead of appending to
     * it; each merged response adds the page size.
     */
    int pageIndex = 0;
    @BindView(R.id.li_points_detail_top)
    LinearLayout li_points_detail_top;
    @BindView(R.id.tv_points_detail_use)
    TextView tv_points_detail_use;
    @BindView(R.id.tv_points_detail_frozen)
    TextView tv_points_detail_frozen;
    @BindView(R.id.tv_points_detail_first)
    TextView tv_points_detail_first;
    @BindView(R.id.view_points_one)
    View view_points_one;
    @BindView(R.id.tv_points_detail_second)
    TextView tv_points_detail_second;
    @BindView(R.id.view_points_two)
    View view_points_two;
    @BindView(R.id.li_points_detail_use)
    LinearLayout li_points_detail_use;
    @BindView(R.id.li_points_detail_freeze)
    LinearLayout li_points_detail_freeze;
    @BindView(R.id.li_points_detail_top_freeze)
    LinearLayout li_points_detail_top_freeze;
    @BindView(R.id.second_hand_refreshLayout_freeze)
    SmartRefreshLayout second_hand_refreshLayout_freeze;
    @BindView(R.id.rv_points_detail_list_freeze)
    RecyclerView rv_points_detail_list_freeze;
    @BindView(R.id.li_list_null_freeze)
    LinearLayout li_list_null_freeze;
    PointsFreezeDetailAdapter pointsFreezeDetailAdapter;
    /**
     * Paging state for the frozen list, used exactly like HasNextPage, pageNumber and pageIndex.
     */
    boolean HasNextPage1;
    int pageNumber1 = 1;
    int pageIndex1 = 0;
    /**
     * Balances passed by the caller as strings and shown with two decimals.
     */
    String CurScore = "";
    String LockScore = "";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_points_details;
    }

    @Override
    protected void initView() {
        super.initView();
        tv_all_middle.setText("积分明细");
        progressDialog = new ProgressDialog(PointsDetailsActivity.this);
        tv_list_null_text.setText("暂无数据");
        CurScore = getIntent().getStringExtra("CurScore");
        LockScore = getIntent().getStringExtra("LockScore");
        // Both balances are formatted only when both strings are non-empty, so "12.5" shows as
        // 12.50. If either is empty, both show 0.00.
        if (CurScore.length()>0&&LockScore.length()>0){
            tv_points_detail_use.setText(String.format("%.2f",Double.parseDouble(CurScore)));
            tv_points_detail_frozen.setText(String.format("%.2f",Double.parseDouble(LockScore)));
        }else {
            tv_points_detail_use.setText("0.00");
            tv_points_detail_frozen.setText("0.00");
        }

        pointsDetailAdapter = new PointsDetailAdapter(this, R.layout.item_points_detail_list, sortBeans);
        rv_points_detail_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv_points_detail_list.setAdapter(pointsDetailAdapter);
        rv_points_detail_list.setNestedScrollingEnabled(false);
        // position indexes sortBeans, which is the list the adapter shows. The "where" extra tells
        // WageFreezeDetailActivity what kind of record the id belongs to: "account" here and
        // "pointLock" for frozen rows.
        pointsDetailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // isFastClick keeps a quick double tap from opening the detail screen twice.
                if (!TimeCompare.isFastClick()) {
                    startActivity(new Intent(PointsDetailsActivity.this, WageFreezeDetailActivity.class)
                    .putExtra("where","account")
                    .putExtra("id",sortBeans.get(position).getID()));
                }

            }
        });

        //积分冻结后的数据
        pointsFreezeDetailAdapter = new PointsFreezeDetailAdapter(this, R.layout.item_points_freeze_detail_list, sortBeansF);
        rv_points_detail_list_freeze.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv_points_detail_list_freeze.setAdapter(pointsFreezeDetailAdapter);
        rv_points_detail_list_freeze.setNestedScrollingEnabled(false);
        pointsFreezeDetailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!TimeCompare.isFastClick()) {
                    startActivity(new Intent(PointsDetailsActivity.this, WageFreezeDetailActivity.class)
                            .putExtra("where","pointLock")
                            .putExtra("id",sortBeansF.get(position).getID()));
                }

            }
        });
        // Both lists load up front, so switching tabs needs no request.
        getPointsList();
        getFreezePoints();
        second_hand_refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Setting pageIndex to 0 makes loadMoreData clear and replace the rows when the
                // page-1 response arrives.
                pageNumber = 1;
                pageIndex = 0;
                getPointsList();
                // The header closes after one second, whether or not the response has arrived.
                refreshLayout.finishRefresh(1000);
            }
        });
        second_hand_refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                // Once the last response reported no further page, the footer closes and a toast
                // says everything is loaded, without any request.
                if (!HasNextPage) {
                    refreshLayout.finishLoadmore(1000);
                    T.show(PointsDetailsActivity.this, "您已加载完全部数据");
                } else {
                    pageNumber++;
                    getPointsList();
                    refreshLayout.finishLoadmore(1000);
                }

            }
        });



        second_hand_refreshLayout_freeze.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Same reset as the available list, so the next frozen response replaces
                // sortBeansF.
                pageNumber1 = 1;
                pageIndex1 = 0;
                getFreezePoints();
                refreshLayout.finishRefresh(1000);
            }
        });
        second_hand_refreshLayout_freeze.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                if (!HasNextPage1) {
                    refreshLayout.finishLoadmore(1000);
                    T.show(PointsDetailsActivity.this, "您已加载完全部数据");
                } else {
                    pageNumber1++;
                    getFreezePoints();
                    refreshLayout.finishLoadmore(1000);
                }

            }
        });
    }


    /**
     * Requests page pageNumber1 of frozen points at the shared page size. The answer reaches
     * onSuccess under the same code passed here.
     */
    private void getFreezePoints(){
        Map<String, String> param = new HashMap<>();
        param.put("Page", pageNumber1 + "");
        param.put("PerPage", SpContent.pageSize);

        // 273: frozen points list
        HttpUtils.doGet(PointsDetailsActivity.this, 273, param, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    /**
     * The dialog shown here is cancelled in the matching onSuccess branch.
     * REQUEST_FAILED_READ_CACHE asks the network first and falls back to the cached response if
     * the request fails.
     */
    private void getPointsList() {
        progressDialog.loadShow();
        Map<String, String> param = new HashMap<>();
        param.put("Page", pageNumber + "");
        param.put("PerPage", SpContent.pageSize);
        // 101: points list
        HttpUtils.doGet(PointsDetailsActivity.this, 101, param, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);

    }

    /**
     * A response whose code is not 200 only shows the server's error message, leaving the rows and
     * paging state as they were.
     */
    @Override
    public void onSuccess(int requestCode, String response) {
        switch (requestCode) {
            case 101:
                L.e("?????????????获取积分列表       " + response);
                progressDialog.cancel();
                MinePointsListBean minePointsListBean = GsonUtil.toObj(response, MinePointsListBean.class);
                if (minePointsListBean.getCode() == 200) {
                    // Stored before merging, so the next load-more gesture sees the flag from this
                    // page.
                    HasNextPage = minePointsListBean.isHasNext();
                    List<MinePointsListBean.DataBean> sortBeanList = minePointsListBean.getData();
                    loadMoreData(sortBeanList);
                    // TotalCount decides the empty state, not the size of this page. Zero shows
                    // the placeholder and hides the list header.
                    if (minePointsListBean.getTotalCount() == 0){
                        li_list_null.setVisibility(View.VISIBLE);
                        li_points_detail_top.setVisibility(View.GONE);
                    }else {
                        li_list_null.setVisibility(View.GONE);
                        li_points_detail_top.setVisibility(View.VISIBLE);
                    }
                } else {
                    T.show(PointsDetailsActivity.this, minePointsListBean.getError().getMessage());
                }
                break;
            case 273:
                L.e("???????????冻结积分       " + response);
                FreezePointsBean freezePointsBean = GsonUtil.toObj(response, FreezePointsBean.class);
                if (freezePointsBean.getCode() == 200) {
                    // Same handling as the available list, but on the frozen views and paging
                    // fields.
                    HasNextPage1 = freezePointsBean.isHasNext();
                    List<FreezePointsBean.DataBean> sortBeanList = freezePointsBean.getData();
                    loadMoreDatas(sortBeanList);
                    if (freezePointsBean.getTotalCount() == 0){
                        li_list_null_freeze.setVisibility(View.VISIBLE);
                        li_points_detail_top_freeze.setVisibility(View.GONE);
                    }else {
                        li_list_null_freeze.setVisibility(View.GONE);
                        li_points_detail_top_freeze.setVisibility(View.VISIBLE);
                    }
                } else {
                    T.show(PointsDetailsActivity.this, freezePointsBean.getError().getMessage());
                }
                break;
        }
    }

    /**
     * Merges one page of frozen records. When pageIndex1 is 0 (the first load or after a refresh),
     * it empties the list and the adapter and passes the list in again through setmDate; otherwise
     * it appends and notifies. With a page size of 10, pageIndex1 goes 0, 10, 20, and only its
     * zero value changes behaviour.
     */
    public void loadMoreDatas(List<FreezePointsBean.DataBean> list) {
        if (sortBeansF == null) {
            sortBeansF = new ArrayList<>();
        }
        if (pageIndex1 == 0) {
            sortBeansF.clear();
            pointsFreezeDetailAdapter.Clear();
        }
        sortBeansF.addAll(list);
        if (pageIndex1 == 0) {
            pointsFreezeDetailAdapter.setmDate(sortBeansF);
        } else {
            pointsFreezeDetailAdapter.notifyDataSetChanged();
        }
        // The offset grows by the page size rather than by list.size(), so a short last page still
        // counts as a full one.
        pageIndex1 += Integer.parseInt(SpContent.pageSize);
    }

    /**
     * Same merge as loadMoreDatas, applied to sortBeans, pointsDetailAdapter and pageIndex.
     */
    public void loadMoreData(List<MinePointsListBean.DataBean> list) {
        if (sortBeans == null) {
            sortBeans = new ArrayList<>();
        }
        if (pageIndex == 0) {
            sortBeans.clear();
            pointsDetailAdapter.Clear();
        }
        sortBeans.addAll(list);
        if (pageIndex == 0) {
            pointsDetailAdapter.setmDate(sortBeans);
        } else {
            pointsDetailAdapter.notifyDataSetChanged();
        }
        pageIndex += Integer.parseInt(SpContent.pageSize);
    }

    @Override
    public void showErrorMessage(String msg) {

    }

    @Override
    public void showLoadingDialog() {

    }

    /**
     * Handles the back button and the two tab headers; each tab branch is debounced by
     * isFastClick.
     */
    @OnClick({R.id.iv_all_back, R.id.li_points_detail_use_click, R.id.li_points_detail_freeze_click})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_all_back:
                finish();
                break;
            // Highlights the first tab's title and underline and dims the second. The frozen
            // container is set to GONE so it takes no space.
            case R.id.li_points_detail_use_click:   //可用积分
                if (!TimeCompare.isFastClick()) {
                    tv_points_detail_first.setTextColor(getResources().getColor(R.color.home_all_pink));
                    view_points_one.setVisibility(View.VISIBLE);
                    tv_points_detail_second.setTextColor(getResources().getColor(R.color.home_search_top));
                    view_points_two.setVisibility(View.INVISIBLE);
                    li_points_detail_use.setVisibility(View.VISIBLE);
                    li_points_detail_freeze.setVisibility(View.GONE);
                }

                break;
            // Mirror of the first tab: highlights the frozen tab and hides the available
            // container.
            case R.id.li_points_detail_freeze_click://冻结积分
                if (!TimeCompare.isFastClick()) {
                    tv_points_detail_first.setTextColor(getResources().getColor(R.color.home_search_top));
                    view_points_one.setVisibility(View.INVISIBLE);
                    tv_points_detail_second.setTextColor(getResources().getColor(R.color.home_all_pink));
                    view_points_two.setVisibility(View.VISIBLE);
                    li_points_detail_use.setVisibility(View.GONE);
                    li_points_detail_freeze.setVisibility(View.VISIBLE);
                }

                break;
        }
    }

}
