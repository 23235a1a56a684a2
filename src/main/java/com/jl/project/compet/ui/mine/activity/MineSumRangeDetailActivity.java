/*
 * Shows a paged detail list for one pay period passed in by MineSumRangeActivity. initView reads
 * the PayPeriod extra, wires the RecyclerView and the load-more listener, and requests the first
 * page under request code 279. onSuccess parses the response, shows or hides the empty view by
 * TotalCount, stores the has-next flag and passes the rows to loadMoreData. Paging moves on by
 * incrementing pageNumber, and showErrorMessage steps it back; pageIndex only marks whether a
 * response is the first page.
 */
package com.jl.project.compet.ui.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jl.project.compet.R;
import com.jl.project.compet.api.HttpCallBack;
import com.jl.project.compet.api.HttpUtils;
import com.jl.project.compet.base.BaseRetailActivity;
import com.jl.project.compet.ui.mine.adapter.MineRangeDetailAdapter;
import com.jl.project.compet.ui.mine.bean.MineRangeDetailBean;
import com.jl.project.compet.util.GsonUtil;
import com.jl.project.compet.util.L;
import com.jl.project.compet.util.ProgressDialog;
import com.jl.project.compet.util.SpContent;
import com.jl.project.compet.util.T;
import com.lzy.okgo.cache.CacheMode;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MineSumRangeDetailActivity extends BaseRetailActivity implements HttpCallBack {
    @BindView(R.id.tv_all_middle)
    TextView tv_all_middle;//标题

    @BindView(R.id.rv_sum_range_list_detail)
    RecyclerView rv_sum_range_list_detail;//明细列表
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;//刷新
    @BindView(R.id.li_list_null)
    LinearLayout li_list_null;//暂无数据
    @BindView(R.id.tv_list_null_text)
    TextView tv_list_null_text;//暂无数据

    /**
     * Sent as the payPeriod query parameter; initView overwrites this default with the intent
     * extra, which is null if the caller did not supply one.
     */
    String PayPeriod ="";

    ProgressDialog progressDialog;//加载框
    MineRangeDetailAdapter mineRangeDetailAdapter;//列表
    int pageNumber=1;//分页请求的参数
    int pageIndex=0;//获取数据长度
    /**
     * false until the first 279 response arrives, so a load-more before then sends nothing.
     */
    boolean HasNextPage;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_sum_range_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        tv_all_middle.setText("业绩明细");
        tv_list_null_text.setText("暂无数据");
        // Read before getMineDeail below, which sends it with the first request.
        PayPeriod=getIntent().getStringExtra("PayPeriod");
        progressDialog = new ProgressDialog(MineSumRangeDetailActivity.this);

        mineRangeDetailAdapter = new MineRangeDetailAdapter(this,R.layout.item_mine_range_detail,sortBeanist);
        rv_sum_range_list_detail.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        rv_sum_range_list_detail.setAdapter(mineRangeDetailAdapter);
        rv_sum_range_list_detail.setNestedScrollingEnabled(false);//关闭嵌套滚动

        refreshLayout.setEnableRefresh(false);//关闭下拉刷新
        getMineDeail();
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                if (!HasNextPage){
                    refreshLayout.finishLoadmore(1000);
                    T.show(MineSumRangeDetailActivity.this, "您已加载完全部数据");
                }else {
                    // Here the page moves on by one instead of being derived from pageIndex as in
                    // MineSumRangeActivity; showErrorMessage takes this step back when a request
                    // fails.
                    pageNumber++;
                    getMineDeail();
                    refreshLayout.finishLoadmore(1000);
                }
            }
        });

    }

    private void getMineDeail() {
        progressDialog.loadShow();
        HashMap map = new HashMap<>();
        map.put("payPeriod",PayPeriod);
        map.put("Page",pageNumber+"");
        map.put("PerPage", SpContent.pageSize);

        // The dialog shown above is passed along and is cancelled in onSuccess for code 279.
        HttpUtils.doGet(MineSumRangeDetailActivity.this, 279, map, CacheMode.REQUEST_FAILED_READ_CACHE,true,   MineSumRangeDetailActivity.this, progressDialog);
    }

    @OnClick(R.id.iv_all_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_all_back:
                finish();
                break;
        }
    }

    @Override
    public void onSuccess(int what, String result) {
        if (what == 279) {//个人明细
            L.e("???????????个人明细     "+result);
            progressDialog.cancel();
            MineRangeDetailBean mineRangeDetailBean = GsonUtil.toObj(result, MineRangeDetailBean.class);
            // A code other than 200 shows the error message and keeps the rows, pageIndex and
            // HasNextPage as they were.
            if (mineRangeDetailBean.getCode()==200){
                if (mineRangeDetailBean.getTotalCount() == 0){
                    li_list_null.setVisibility(View.VISIBLE);
                }else {
                    li_list_null.setVisibility(View.GONE);
                }
                HasNextPage=mineRangeDetailBean.isHasNext();
                loadMoreData(mineRangeDetailBean.getData());
            }else {
                T.show(MineSumRangeDetailActivity.this,mineRangeDetailBean.getError().getMessage());
            }
        }
    }
    List<MineRangeDetailBean.DataBean> sortBeanist = new ArrayList<>();
    /**
     * The first call (pageIndex 0) clears the list and the adapter and hands the list over with
     * setmDate; later calls append and refresh. pageIndex then grows by the page size, for example
     * 0, 10, 20 with a size of 10, so only the first response takes the clearing branch.
     */
    public void loadMoreData(List<MineRangeDetailBean.DataBean> list) {
        if (sortBeanist == null) {
            sortBeanist = new ArrayList<>();
        }
        if (pageIndex == 0) {
            sortBeanist.clear();
            mineRangeDetailAdapter.Clear();
        }
        sortBeanist.addAll(list);

        if (pageIndex == 0) {
            mineRangeDetailAdapter.setmDate(sortBeanist);
        } else {
            mineRangeDetailAdapter.notifyDataSetChanged();
        }
        pageIndex += Integer.parseInt(SpContent.pageSize);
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
}
