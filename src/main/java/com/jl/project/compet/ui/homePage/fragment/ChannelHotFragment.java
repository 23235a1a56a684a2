/*
 * Shows one category's article list as a pageable tab inside ChannelHotActivity. The CID argument
 * set by newInstance picks the category, and doFitsrData wires the adapter to listSend and fetches
 * the first page. Whenever the tab becomes visible, it installs refresh and load-more listeners on
 * the activity's shared refresh layout; these adjust pageNumber and pageIndex and then call
 * getListBuType. Responses arrive in onSuccess under request code 100 and pass through
 * loadMoreData, which replaces the list when pageIndex is 0 and appends to it otherwise.
 * showErrorMessage rolls back a page increment whose request failed.
 */
package com.jl.project.compet.ui.homePage.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jl.project.compet.R;
import com.jl.project.compet.api.HttpCallBack;
import com.jl.project.compet.api.HttpUtils;
import com.jl.project.compet.base.BaseFragment;
import com.jl.project.compet.ui.homePage.actlvlty.ChannelHotActivity;
import com.jl.project.compet.ui.homePage.actlvlty.ChannelHotDetailActivity;
import com.jl.project.compet.ui.homePage.adapter.ArticelListAdapter;
import com.jl.project.compet.ui.homePage.bean.ArticleListBean;
import com.jl.project.compet.util.GsonUtil;
import com.jl.project.compet.util.L;
import com.jl.project.compet.util.ProgressDialog;
import com.jl.project.compet.util.SpContent;
import com.jl.project.compet.util.T;
import com.jl.project.compet.util.TimeCompare;
import com.lzy.okgo.cache.CacheMode;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChannelHotFragment extends BaseFragment implements HttpCallBack {

    /**
     * Argument keys that newInstance writes and doFitsrData reads back.
     */
    public static final String TITLE = "title";
    public static final String CID = "cid";
    @BindView(R.id.li_list_null)
    LinearLayout li_list_null;
    @BindView(R.id.rv_shop_full_order_list)
    RecyclerView rv_shop_full_order_list;
    @BindView(R.id.tv_list_null_text)
    TextView tv_list_null_text;
    /**
     * One-based page number sent as the Page parameter; refresh resets it to 1 and load-more
     * raises it by one.
     */
    public int pageNumber = 1;
    /**
     * Count of items requested so far, in page-size steps. Only its zero value matters: it tells
     * loadMoreData to replace the list rather than append. With a page size of 10, the first
     * response leaves it at 10, and a refresh sets it back to 0.
     */
    public int pageIndex = 0;
    ProgressDialog progressDialog;
    private String title = "";
    private String cId = "";
    ArticelListAdapter articelListAdapter;
    /**
     * Copied from the last successful response. It stays false until one arrives, so a load-more
     * before then only shows the all-loaded notice.
     */
    boolean HasNextPage;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_mine_order_two;
    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void doFitsrData() {
        // Without arguments, title and cId keep their empty defaults, so the request sends an
        // empty CategoryID.
        if (getArguments() != null) {
            title = getArguments().getString(TITLE);
            cId = getArguments().getString(CID);
        }
        tv_list_null_text.setText("暂无数据");
        progressDialog = new ProgressDialog(getActivity());
        // The adapter is given listSend itself, so the positions used in the click listener index
        // into listSend.
        articelListAdapter = new ArticelListAdapter(getActivity(), R.layout.item_channel_article_list, listSend);
        rv_shop_full_order_list.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rv_shop_full_order_list.setAdapter(articelListAdapter);
        rv_shop_full_order_list.setNestedScrollingEnabled(false);
        articelListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail screen opens only when TimeCompare.isFastClick() returns false, and
                // it receives the tapped article's ID under the ArtialID extra.
                if (!TimeCompare.isFastClick()) {

                    startActivity(new Intent(getActivity(), ChannelHotDetailActivity.class).putExtra("ArtialID", listSend.get(position).getID()));
                }
            }
        });
        // First fetch with pageNumber 1 and pageIndex 0, so the result replaces the empty list.
        getListBuType();
    }

    /**
     * The activity's shared refresh layout holds one listener of each kind, so the tab that the
     * pager shows sets its own when it becomes visible (tabs made later would otherwise keep them).
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            return;
        }
        ChannelHotActivity.instance.second_hand_refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Both counters are reset so the next response replaces the list instead of being
                // appended to it.
                pageNumber = 1;
                pageIndex = 0;
                getListBuType();
                // The refresh indicator closes after a fixed 1000 ms, not when the response
                // arrives.
                refreshLayout.finishRefresh(1000);
            }
        });
        ChannelHotActivity.instance.second_hand_refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // When the last page received reported no next page, no request is made.
                if (!HasNextPage) {
                    refreshLayout.finishLoadmore(1000);
                    T.show(getActivity(), "您已加载完全部数据");
                } else {
                    // The page is advanced before the request; showErrorMessage steps it back if
                    // the request fails.
                    pageNumber++;
                    getListBuType();
                    refreshLayout.finishLoadmore(1000);
                }
            }


        });

    }

    private void getListBuType() {
        // This dialog is handed to HttpUtils and cancelled again in onSuccess.
        progressDialog.loadShow();
        HashMap<String, String> map = new HashMap<>();
        map.put("Page", pageNumber + "");
        map.put("PerPage", SpContent.pageSize + "");
        // Each tab asks for the category it was made for (the CID argument).
        map.put("CategoryID", cId + "");
        // Request code 100 is the one onSuccess checks. REQUEST_FAILED_READ_CACHE makes OkGo fall
        // back to a cached response when the network request fails.
        HttpUtils.doGet(getActivity(), 100, map, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    @Override
    public void showErrorMessage(String message) {
        // A failed load-more returns the counter to the last loaded page so it is asked for again.
        if (pageNumber > 1) {
            pageNumber = pageNumber - 1;
        }
    }

    /**
     * Backing list shared with the adapter. It is initialised with the instance, so it already
     * exists when doFitsrData builds the adapter.
     */
    List<ArticleListBean.DataBean> listSend = new ArrayList<>();

    @Override
    public void onSuccess(int requestCode, String object) {
        // Responses under any other request code are ignored.
        if (requestCode == 100) {
            L.e("????????????获取文章列表       " + object);
            progressDialog.cancel();
            ArticleListBean orderListFragmentBean = GsonUtil.toObj(object, ArticleListBean.class);
            // Only code 200 changes the list; any other code shows the server's error message as a
            // toast and keeps the current items.
            if (orderListFragmentBean.getCode() == 200) {
                HasNextPage = orderListFragmentBean.isHasNext();
                loadMoreData(orderListFragmentBean.getData());
                // The empty state is chosen from TotalCount, not from the size of this page.
                if (orderListFragmentBean.getTotalCount() == 0) {
                    li_list_null.setVisibility(View.VISIBLE);
                    rv_shop_full_order_list.setVisibility(View.GONE);
                } else {
                    li_list_null.setVisibility(View.GONE);
                    rv_shop_full_order_list.setVisibility(View.VISIBLE);
                }
            } else {
                T.show(getActivity(), orderListFragmentBean.getError().getMessage());
            }
        }

    }


    public void loadMoreData(List<ArticleListBean.DataBean> listBeans) {
        if (listSend == null) {
            listSend = new ArrayList<>();
        }
        // A first page or a refresh (pageIndex 0) clears both listSend and the adapter's own data
        // before the new items are added.
        if (pageIndex == 0) {
            listSend.clear();
            articelListAdapter.Clear();
        }
        listSend.addAll(listBeans);
        // After the first page the adapter already holds listSend, so appending only needs a
        // redraw.
        if (pageIndex == 0) {
            articelListAdapter.setmDate(listSend);
        } else {
            articelListAdapter.notifyDataSetChanged();
        }
        // Advances by SpContent.pageSize parsed as an int, whatever number of items came back.
        // With a size of 10, a refresh followed by one load-more leaves it at 20.
        pageIndex = pageIndex + Integer.parseInt(SpContent.pageSize);
    }

    /**
     * param1 becomes the TITLE argument, and param2 becomes the CID argument that selects the
     * category.
     */
    public static ChannelHotFragment newInstance(String param1, String param2) {
        ChannelHotFragment fragment = new ChannelHotFragment();
        Bundle args = new Bundle();
        args.putString(TITLE, param1);
        args.putString(CID, param2);
        fragment.setArguments(args);
        return fragment;
    }
}
