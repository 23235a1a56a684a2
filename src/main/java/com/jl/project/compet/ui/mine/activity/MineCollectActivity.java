/*
 * Lists the user's saved products in a two-column grid with pull-to-refresh and paged load-more,
 * and opens a product's detail screen when one is tapped. getMineCollectData sends request 97 with
 * the page number. onSuccess parses the reply, toggles the empty placeholder, stores whether
 * another page exists and passes the items to loadMoreData, which either replaces or extends
 * sortBeanist. pageNumber picks the page to request, pageIndex counts the items loaded, and a
 * refresh resets both.
 */
package com.jl.project.compet.ui.mine.activity;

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
import com.jl.project.compet.ui.mine.adapter.MineCollectAdapter;
import com.jl.project.compet.ui.mine.bean.MineCollectBean;
import com.jl.project.compet.util.GsonUtil;
import com.jl.project.compet.util.L;
import com.jl.project.compet.util.ProgressDialog;
import com.jl.project.compet.util.SpContent;
import com.jl.project.compet.util.T;
import com.lzy.okgo.cache.CacheMode;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的收藏
 */
public class MineCollectActivity extends BaseRetailActivity implements HttpCallBack {
    @BindView(R.id.tv_list_null_text)
    TextView tv_list_null_text;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_all_middle)
    TextView tv_all_middle;
    @BindView(R.id.rv_system_news_list)
    RecyclerView rv_system_news_list;
    @BindView(R.id.li_list_null)
    LinearLayout li_list_null;
    MineCollectAdapter mineCollectAdapter;
    /**
     * Next page to request; it starts at 1, load-more raises it, and a failed request lowers it
     * again.
     */
    int pageNumber = 1;
    /**
     * Items loaded so far; zero marks the next reply as a fresh first page.
     */
    int pageIndex = 0;
    boolean HasNextPage;
    ProgressDialog progressDialog;
    /**
     * Backing list for the grid; item clicks read the product ID from it by position.
     */
    List<MineCollectBean.DataBean> sortBeanist = new ArrayList<>();

    @Override
    protected void initView() {
        super.initView();
        tv_all_middle.setText("我的收藏");
        progressDialog = new ProgressDialog(this);
        tv_list_null_text.setText("暂无数据");
        mineCollectAdapter = new MineCollectAdapter(this, R.layout.item_homepage_like_list,sortBeanist);
        // Lays out two items per row.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        rv_system_news_list.setLayoutManager(manager);
        rv_system_news_list.setAdapter(mineCollectAdapter);
        rv_system_news_list.setNestedScrollingEnabled(false);
        mineCollectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the product detail screen with the tapped item's product ID under the
                // "pId" key.
                startActivity(new Intent(MineCollectActivity.this, ProductDetailActivity.class)
                        .putExtra("pId",sortBeanist.get(position).getProductID())
                );
            }
        });
        getMineCollectData();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting both counters makes the next reply replace the grid's contents.
                pageNumber = 1;
                pageIndex = 0;
                getMineCollectData();
                // The refresh indicator ends after one second whether or not the reply has
                // arrived.
                refreshlayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // When the last reply said there is no next page, no request is sent and the user
                // is told that everything is loaded.
                if (!HasNextPage) {
                    refreshlayout.finishLoadmore(1000);
                    T.show(MineCollectActivity.this,"您已加载完全部数据");
                } else {
                    // The page number is raised before sending; showErrorMessage reverts it if the
                    // request fails.
                    pageNumber++;
                    getMineCollectData();
                    refreshlayout.finishLoadmore(1000);
                }
            }
        });
    }

    private void getMineCollectData() {
        progressDialog.loadShow();
        HashMap<String, String> hashMap=new HashMap<>();
        hashMap.put("Page",pageNumber+"");
        hashMap.put("PerPage",SpContent.pageSize);
        // Request code 97 ties this call to the branch in onSuccess; OkGo's
        // REQUEST_FAILED_READ_CACHE mode falls back to the cache when the network call fails.
        HttpUtils.doGet(this, 97, hashMap, CacheMode.REQUEST_FAILED_READ_CACHE, true, this,progressDialog);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_collect;
    }

    @Override
    public void showErrorMessage(String s) {
        // A failed load-more returns the counter to the last loaded page so it is asked for again.
        if (pageNumber > 1) {
            pageNumber = pageNumber - 1;
        }
    }

    @Override
    public void showLoadingDialog() {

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
    public void onSuccess(int requsetCode, String json) {
        if (requsetCode == 97) {
            L.e("????????????我的收藏    " + json);
            // Dismisses the dialog shown by getMineCollectData.
            progressDialog.cancel();
            MineCollectBean mineCollectBean = GsonUtil.toObj(json, MineCollectBean.class);
            if (mineCollectBean.getCode() == 200) {
                // A zero total shows the empty placeholder; any other total hides it.
                if (mineCollectBean.getTotalCount() == 0) {
                    li_list_null.setVisibility(View.VISIBLE);
                } else {
                    li_list_null.setVisibility(View.GONE);
                }
                HasNextPage = mineCollectBean.isHasNext();
                loadMoreData(mineCollectBean.getData());
            } else {
                T.show(this, mineCollectBean.getError().getMessage());
            }
        }
    }

    /**
     * Clears the list and the adapter when pageIndex is zero; otherwise it appends and notifies
     * the adapter. For example, with a page size of 10, a refresh clears the grid and leaves
     * pageIndex at 10; the next load-more appends and moves it to 20.
     */
    public void loadMoreData(List<MineCollectBean.DataBean> moreData) {
        if (sortBeanist == null) {
            sortBeanist =new ArrayList<>();
        }
        if (pageIndex == 0) {
            sortBeanist.clear();
            mineCollectAdapter.Clear();
        }
        sortBeanist.addAll(moreData);
        if (pageIndex == 0) {
            mineCollectAdapter.setmDate(sortBeanist);
        } else {
            mineCollectAdapter.notifyDataSetChanged();
        }
        // Throws NumberFormatException if SpContent.pageSize is not a whole number.
        pageIndex = pageIndex + Integer.parseInt(SpContent.pageSize);
    }
}
