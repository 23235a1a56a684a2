/*
 * Shows two paged lists of withdrawal records on one screen, switched by two tabs, each with its
 * own adapter, row list, page counters, has-next flag and progress dialog. Each list asks for a
 * page with a GET request tagged by its own code (145 or 295), and onSuccess uses that code to
 * pass the reply to loadMoreData or loadMoreDatas, which either replace or extend the rows.
 * Pull-to-refresh resets a list's counters to the first page, and load-more raises the page number
 * only while the last successful reply said more pages exist. The first list is fetched once from
 * initView, while the second is fetched again from page 1 on every onResume.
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
import com.jl.project.compet.ui.mine.adapter.MineWithdrawableAdapter;
import com.jl.project.compet.ui.mine.adapter.OnlineWithDrawAdapter;
import com.jl.project.compet.ui.mine.bean.MineDrawableBean;
import com.jl.project.compet.ui.mine.bean.OnlineWithDrawBean;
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
 * 我的提现：我的提现记录与线上提现记录两个分页列表
 */
public class MineWithdrawalActivity extends BaseRetailActivity implements HttpCallBack {
    /**
     * Title bar text, set to the screen title in initView.
     */
    @BindView(R.id.tv_all_middle)
    TextView tv_all_middle;
    @BindView(R.id.li_points_detail_top)
    LinearLayout li_points_detail_top;
    @BindView(R.id.second_hand_refreshLayout)
    SmartRefreshLayout second_hand_refreshLayout;
    @BindView(R.id.rv_points_detail_list)
    RecyclerView rv_points_detail_list;
    /*我的提现*/
    MineWithdrawableAdapter mineWithdrawableAdapter;
    /*线上提现*/
    OnlineWithDrawAdapter onlineWithDrawAdapter;
    /*我的提现页码*/
    int pageNumber = 1;
    /**
     * Counts rows already loaded into sortBeans and grows by the page size after each reply; zero
     * marks the next reply as a first page that replaces the rows instead of appending.
     */
    int pageIndex = 0;
    /*线上提现页码*/
    int pageNumber1 = 1;
    /**
     * Same role as pageIndex, for sortBeanOnline and loadMoreDatas.
     */
    int pageIndex1 = 0;
    /**
     * Empty view for the first list, shown when its reply reports a total of zero;
     * li_list_null_two plays the same part for the second list.
     */
    @BindView(R.id.li_list_null)
    LinearLayout li_list_null;
    @BindView(R.id.li_list_null_two)
    LinearLayout li_list_null_two;
    @BindView(R.id.tv_list_null_text)
    TextView tv_list_null_text;
    @BindView(R.id.tv_mine_drawal_line)
    TextView tv_mine_drawal_line;
    @BindView(R.id.view_mine_drawal_line)
    View view_mine_drawal_line;
    @BindView(R.id.tv_mine_drawal_outline)
    TextView tv_mine_drawal_outline;
    @BindView(R.id.view_mine_drawal_outline)
    View view_mine_drawal_outline;
    @BindView(R.id.li_mine_srawal_out_line)
    LinearLayout li_mine_srawal_out_line;
    @BindView(R.id.li_mine_srawal_line)
    LinearLayout li_mine_srawal_line;
    /*我的提现列表*/
    List<MineDrawableBean.DataBean> sortBeans=new ArrayList<>();
    /*线上提现列表*/
    List<OnlineWithDrawBean.DataBean> sortBeanOnline=new ArrayList<>();
    /*我的提现是否能加载*/
    boolean HasNextPage;
    /*线上是否能加载*/
    boolean HasNextPage1;

    /**
     * Shown while the code 145 request runs and cancelled when its reply arrives; progressDialog1
     * does the same for code 295.
     */
    ProgressDialog progressDialog;
    ProgressDialog progressDialog1;
    @BindView(R.id.second_hand_refreshLayout_line)
    SmartRefreshLayout second_hand_refreshLayout_line;
    @BindView(R.id.rv_points_detail_list_line)
    RecyclerView rv_points_detail_list_line;
    @Override
    protected void onResume() {
        super.onResume();
        // Resetting both counters means the online list is reloaded from page 1 each time the
        // screen comes to the front, and the reply replaces its rows. This uses progressDialog1,
        // so initView must already have created it.
        pageIndex1 = 0;
        pageNumber1=1;
        getMineLineDraw();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_withdrawal;
    }
    @Override
    protected void initView() {
        super.initView();
        tv_all_middle.setText("我的提现");
        tv_list_null_text.setText("暂无数据");
        progressDialog = new ProgressDialog(this);
        progressDialog1= new ProgressDialog(this);
        // The adapter receives the same sortBeans object that loadMoreData clears and refills.
        mineWithdrawableAdapter = new MineWithdrawableAdapter(this, R.layout.item_points_detail_list, sortBeans);
        rv_points_detail_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv_points_detail_list.setAdapter(mineWithdrawableAdapter);
        rv_points_detail_list.setNestedScrollingEnabled(false);
        mineWithdrawableAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!TimeCompare.isFastClick()) {
                    // Opens the detail screen with where set to "Withdrawal" and the tapped row's
                    // ID; taps that TimeCompare.isFastClick flags are ignored.
                    startActivity(new Intent(MineWithdrawalActivity.this, WageFreezeDetailActivity.class).putExtra("where","Withdrawal").putExtra("id",sortBeans.get(position).getID()));
                }
            }
        });
        // Loads the first page of the first list; pageIndex is still 0, so the reply replaces its
        // rows.
        getMineWithDrawable();
        /***********************************我的提现*************************************/
        second_hand_refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Both counters must be reset together: pageNumber picks the page to request, and
                // a pageIndex of 0 makes loadMoreData clear the old rows.
                pageNumber = 1;
                pageIndex = 0;
                getMineWithDrawable();
                // The spinner closes after 1000 ms whatever happens to the request, not when the
                // reply arrives.
                refreshLayout.finishRefresh(1000);
            }
        });
        second_hand_refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // HasNextPage starts false and is set only by a successful reply, so load-more
                // before any such reply just shows the all-loaded toast.
                if (!HasNextPage) {
                    refreshLayout.finishLoadmore(1000);
                    T.show(MineWithdrawalActivity.this, "您已加载完全部数据");
                } else {
                    // pageIndex is left unchanged here, so a nonzero value makes the reply append.
                    pageNumber++;
                    getMineWithDrawable();
                    refreshLayout.finishLoadmore(1000);
                }
            }
        });
        /***********************************线上提现*************************************/
        onlineWithDrawAdapter = new OnlineWithDrawAdapter(this, R.layout.item_online_draw_list, sortBeanOnline);
        rv_points_detail_list_line.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv_points_detail_list_line.setAdapter(onlineWithDrawAdapter);
        rv_points_detail_list_line.setNestedScrollingEnabled(false);
        second_hand_refreshLayout_line.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Same reset as the first list, applied to pageNumber1 and pageIndex1.
                pageNumber1 = 1;
                pageIndex1 = 0;
                getMineLineDraw();
                refreshLayout.finishRefresh(1000);
            }
        });
        second_hand_refreshLayout_line.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                if (!HasNextPage1) {
                    refreshLayout.finishLoadmore(1000);
                    T.show(MineWithdrawalActivity.this, "您已加载完全部数据");
                } else {
                    pageNumber1++;
                    getMineLineDraw();
                    refreshLayout.finishLoadmore(1000);
                }
            }
        });
        onlineWithDrawAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!TimeCompare.isFastClick()) {
                    // Only rows whose state is 0 open a screen: type 1 opens
                    // WithdrawalOnlineActivity and type 2 opens WithdrawalOnlineNewActivity, both
                    // with where set to "not", the amount as text and the order number. Any other
                    // state or type ignores the tap.
                    if(sortBeanOnline.get(position).getState()==0) {
                        if(sortBeanOnline.get(position).getType()==1){
                            startActivity(new Intent(MineWithdrawalActivity.this, WithdrawalOnlineActivity.class).putExtra("where", "not").putExtra("AMT","" + sortBeanOnline.get(position).getAMT()).putExtra("OrderNo",sortBeanOnline.get(position).getOrderNo()));
                        }else if(sortBeanOnline.get(position).getType()==2){
                            startActivity(new Intent(MineWithdrawalActivity.this, WithdrawalOnlineNewActivity.class).putExtra("where", "not").putExtra("AMT","" + sortBeanOnline.get(position).getAMT()).putExtra("OrderNo",sortBeanOnline.get(position).getOrderNo()));
                        }
                    }
                }
            }
        });
    }
    /**
     * Requests page pageNumber1 of the second list, with PerPage taken from SpContent.pageSize,
     * under code 295. CacheMode.REQUEST_FAILED_READ_CACHE makes OkGo fall back to a cached
     * response when the request fails.
     */
    private void getMineLineDraw() {
        progressDialog1.loadShow();
        HashMap map = new HashMap<>();
        map.put("Page", "" + pageNumber1);
        map.put("PerPage",  SpContent.pageSize);
        HttpUtils.doGet(this, 295, map, CacheMode.REQUEST_FAILED_READ_CACHE, true, this,progressDialog1);
    }
    /**
     * Same request for the first list, using pageNumber under code 145.
     */
    private void getMineWithDrawable() {
        progressDialog.loadShow();
        HashMap map = new HashMap<>();
        map.put("Page", "" + pageNumber);
        map.put("PerPage",  SpContent.pageSize);
        HttpUtils.doGet(this, 145, map, CacheMode.REQUEST_FAILED_READ_CACHE, true, this,progressDialog);
    }
    @Override
    public void showErrorMessage(String msg) {
    }
    @Override
    public void showLoadingDialog() {
    }
    @Override
    public void onSuccess(int hr, String result) {
        // hr is the code the request was sent with; any code other than 145 or 295 is ignored.
        switch (hr) {
            case 145:
                progressDialog.cancel();
                L.e("????????????????我的提现        "+result);
                MineDrawableBean mineDrawableBean = GsonUtil.toObj(result, MineDrawableBean.class);
                // A code other than 200 shows the server's error message and leaves the rows,
                // counters and has-next flag unchanged.
                if(mineDrawableBean.getCode()==200){
                    HasNextPage = mineDrawableBean.isHasNext();
                    loadMoreData(mineDrawableBean.getData());
                    // A TotalCount of 0 shows the empty view and hides the header row
                    // li_points_detail_top; the second list only toggles its own empty view.
                    if (mineDrawableBean.getTotalCount() == 0) {
                        li_list_null.setVisibility(View.VISIBLE);
                        li_points_detail_top.setVisibility(View.GONE);
                    } else{
                        li_list_null.setVisibility(View.GONE);
                        li_points_detail_top.setVisibility(View.VISIBLE);
                    }
                }else{
                    T.show(this, mineDrawableBean.getError().getMessage());
                }
                break;
            case 295:
                progressDialog1.cancel();
                L.e("?????????????线上提现记录      "+result);
                OnlineWithDrawBean   onlineWithDrawBean = GsonUtil.toObj(result, OnlineWithDrawBean.class);
                if(onlineWithDrawBean.getCode()==200){
                    HasNextPage1 = onlineWithDrawBean.isHasNext();
                    loadMoreDatas(onlineWithDrawBean.getData());
                    if (onlineWithDrawBean.getTotalCount() == 0) {
                        li_list_null_two.setVisibility(View.VISIBLE);
                    } else{
                        li_list_null_two.setVisibility(View.GONE);
                    }
                }else{
                    T.show(this, onlineWithDrawBean.getError().getMessage());
                }
                break;
        }
    }
    /**
     * 我的提现
     * @param list
     */
    public void loadMoreData(List<MineDrawableBean.DataBean> list) {
        if (sortBeans == null) {
            sortBeans = new ArrayList<>();
        }
        // Example: if SpContent.pageSize is "10", the first reply finds pageIndex at 0, clears the
        // list and adapter, hands the refilled list to the adapter and sets pageIndex to 10. The
        // next load-more reply finds 10, appends its rows, calls notifyDataSetChanged and raises
        // pageIndex to 20.
        if (0 == pageIndex) {
            sortBeans.clear();
            mineWithdrawableAdapter.Clear();
        }
        sortBeans.addAll(list);
        if (0 == pageIndex) {
            mineWithdrawableAdapter.setmDate(sortBeans);
        }  else{
            mineWithdrawableAdapter.notifyDataSetChanged();
        }
        // Grows by the full page size even when a page comes back short; pageIndex is only
        // compared with zero. parseInt throws NumberFormatException if pageSize is not numeric.
        pageIndex += Integer.parseInt(SpContent.pageSize);
    }
    /**
     * 线上提现
     * @param list
     */
    public void loadMoreDatas(List<OnlineWithDrawBean.DataBean> list) {
        if (sortBeanOnline == null) {
            sortBeanOnline = new ArrayList<>();
        }
        // Works like loadMoreData, but for the second list and keyed on pageIndex1.
        if (0 == pageIndex1) {
            sortBeanOnline.clear();
            onlineWithDrawAdapter.Clear();
        }
        sortBeanOnline.addAll(list);
        if (0 == pageIndex1) {
            onlineWithDrawAdapter.setmDate(sortBeanOnline);
        }  else{
            onlineWithDrawAdapter.notifyDataSetChanged();
        }
        pageIndex1 += Integer.parseInt(SpContent.pageSize);
    }
    @OnClick({R.id.iv_all_back, R.id.li_mine_drawal_first, R.id.li_mine_drawal_second})
    public void onClick(View view) {
        // The two tab cases mirror each other. The chosen tab's label turns home_all_pink and its
        // underline is shown. The other label turns home_search_top and its underline is made
        // INVISIBLE, so it keeps its space. The two LinearLayouts swap between VISIBLE and GONE,
        // and no request is sent on switching.
        switch (view.getId()) {
            case R.id.iv_all_back:
                finish();
                break;
            case R.id.li_mine_drawal_first:
                if (!TimeCompare.isFastClick()) {
                    tv_mine_drawal_line.setTextColor(getResources().getColor(R.color.home_all_pink));
                    view_mine_drawal_line.setVisibility(View.VISIBLE);
                    tv_mine_drawal_outline.setTextColor(getResources().getColor(R.color.home_search_top));
                    view_mine_drawal_outline.setVisibility(View.INVISIBLE);
                    li_mine_srawal_out_line.setVisibility(View.GONE);
                    li_mine_srawal_line.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.li_mine_drawal_second:
                if (!TimeCompare.isFastClick()) {
                    tv_mine_drawal_line.setTextColor(getResources().getColor(R.color.home_search_top));
                    view_mine_drawal_line.setVisibility(View.INVISIBLE);
                    tv_mine_drawal_outline.setTextColor(getResources().getColor(R.color.home_all_pink));
                    view_mine_drawal_outline.setVisibility(View.VISIBLE);
                    li_mine_srawal_out_line.setVisibility(View.VISIBLE);
                    li_mine_srawal_line.setVisibility(View.GONE);
                }
                break;
        }
    }
}
