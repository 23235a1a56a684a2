/*
 * Shows a two-column grid of recommended products, fetched one page at a time, under a top banner
 * image, and opens a product's detail screen when a cell is tapped. initView wires the adapter to
 * the shared list sortBeanist, then asks for the first page through getRecommendData, which sends
 * request code 70. onSuccess parses the reply, toggles the empty-list panel, records whether
 * another page exists and hands the items to loadMoreData. pageNumber is the page asked of the
 * server, while pageIndex counts items already loaded and decides whether a reply replaces the
 * list or is appended to it.
 */
package com.jl.project.compet.ui.homePage.actlvlty;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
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

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * plus精选
 */
public class PlusSelectedActivity extends BaseRetailActivity implements HttpCallBack {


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

    @BindView(R.id.iv_plus_selected_top)
    ImageView iv_plus_selected_top;

    RecommendAdapter recommendAdapter;
    /**
     * Sent as the Page parameter; starts at 1, load-more raises it, refresh resets it to 1, and
     * showErrorMessage steps it back after a failure.
     */
    int pageNumber = 1;
    /**
     * Running count of loaded items; 0 means the next reply replaces the list. It grows by
     * SpContent.pageSize per reply, so with a page size of 10 it reads 0, 10, 20 after each of
     * three replies.
     */
    int pageIndex = 0;
    /**
     * Taken from each successful reply; it is false until the first reply arrives, so an early
     * load-more only shows the all-loaded toast.
     */
    boolean HasNextPage;
    /**
     * The adapter is built on this list and item clicks index into it by position, so it must
     * match what the grid shows.
     */
    List<RecommendMainBean.DataBean> sortBeanist = new ArrayList<>();
    ProgressDialog progressDialog;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_plus_selected;
    }
    @Override
    protected void initView() {
        super.initView();
        tv_list_null_text.setText("暂无数据");
        tv_all_middle.setText("Plus精选");
        progressDialog = new ProgressDialog(this);
        Glide.with(this)
                .load(System.getProperty("api.host", "https://api.shop.example") + "/Mart/Common/GetTopPic?type=1")
                .into(iv_plus_selected_top);
        recommendAdapter = new RecommendAdapter(this,R.layout.item_homepage_like_list,sortBeanist);
        GridLayoutManager manager=new GridLayoutManager(this,2);
        rv_recommend_list.setLayoutManager(manager);
        rv_recommend_list.setAdapter(recommendAdapter);
        rv_recommend_list.setNestedScrollingEnabled(false);
        recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps that TimeCompare.isFastClick flags are ignored; the product id of the
                // tapped position goes to the detail screen as pId.
                if(!TimeCompare.isFastClick()){
                    startActivity(new Intent(PlusSelectedActivity.this, ProductDetailActivity.class)
                            .putExtra("pId",sortBeanist.get(position).getProductID()));

                }
            }
        });

        getRecommendData();

        second_hand_refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Both counters are reset so the reply reaches loadMoreData with pageIndex 0 and
                // replaces the list instead of appending.
                pageNumber = 1;
                pageIndex = 0;
                getRecommendData();
                // The spinner is closed after a fixed delay rather than when the reply arrives.
                refreshLayout.finishRefresh(1000);
            }
        });
        second_hand_refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // HasNextPage reflects only the most recent successful reply.
                if (!HasNextPage) {
                    refreshLayout.finishLoadmore(1000);
                    T.show(PlusSelectedActivity.this,"您已加载完全部数据");
                } else {
                    pageNumber++;
                    getRecommendData();
                    refreshLayout.finishLoadmore(1000);
                }
            }
        });
    }
    private void getRecommendData(){
        // SearchWord is the URL-encoded empty string and CategoryID is empty, so only Page and
        // PerPage differ between calls.
        String SearchWord = null;
        try {
            SearchWord = URLEncoder.encode("","utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        HashMap<String,String> map = new HashMap<>();
        map.put("SearchWord",SearchWord);
        map.put("CategoryID","");
        map.put("Page",pageNumber+"");
        map.put("PerPage", SpContent.pageSize);
        // onSuccess matches request code 70; the OkGo cache mode falls back to a cached reply when
        // the network request fails.
        HttpUtils.doGet(this,70, map, CacheMode.REQUEST_FAILED_READ_CACHE,true,this,progressDialog);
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
        if (requestCode == 70) {
            L.e("???????????获取推荐专区       " + response);
            RecommendMainBean bean = GsonUtil.toObj(response, RecommendMainBean.class);
            if (bean.getCode() == 200) {
                // A total of zero shows the empty-list panel, but the data list is still passed on
                // so the grid is cleared on a refresh.
                if (bean.getTotalCount()==0){
                    li_list_null.setVisibility(View.VISIBLE);
                }else {
                    li_list_null.setVisibility(View.GONE);
                }
                HasNextPage = bean.isHasNext();
                loadMoreData(bean.getData());
            }else {
                // On a non-200 code only the error message is shown; the list and HasNextPage keep
                // their old values.
                T.show(this,bean.getError().getMessage());
            }
        }
    }

    /**
     * Merges one page into sortBeanist. With pageIndex 0 it clears the list and the adapter, adds
     * the items and hands the list to setmDate; otherwise it appends and calls
     * notifyDataSetChanged.
     */
    public void loadMoreData(List<RecommendMainBean.DataBean> list) {
        if (sortBeanist == null) {
            sortBeanist = new ArrayList<>();
        }
        if(pageIndex == 0){
            sortBeanist.clear();
            recommendAdapter.Clear();
        }
        sortBeanist.addAll(list);

        if (pageIndex == 0) {
            recommendAdapter.setmDate(sortBeanist);
        } else {
            recommendAdapter.notifyDataSetChanged();
        }
        // SpContent.pageSize is a string, so it is parsed here; after the first reply pageIndex is
        // no longer 0 and later pages are appended.
        pageIndex += Integer.parseInt(SpContent.pageSize);
    }

    /**
     * The back arrow in the title bar closes this screen.
     */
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
