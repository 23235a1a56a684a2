/*
 * Shows a paged list of the user's fans inside one tab of MineBonusActivity, fetching pages
 * through HttpUtils with request code 105 and handling replies in onSuccess and showErrorMessage.
 * doFitsrData builds the adapter over the shared mineFans list and loads page 1. When the tab
 * becomes visible, setUserVisibleHint installs refresh and load-more handlers that reset or
 * advance pageNumber and fetch again. loadMoreData either replaces or appends rows, depending on
 * pageIndex, then resizes the activity's rl_mine_bonus_view container to fit them.
 */
package com.jl.project.compet.ui.mine.fragment;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jl.project.compet.R;
import com.jl.project.compet.api.HttpCallBack;
import com.jl.project.compet.api.HttpUtils;
import com.jl.project.compet.base.BaseFragment;
import com.jl.project.compet.ui.mine.activity.MineBonusActivity;
import com.jl.project.compet.ui.mine.adapter.MineFansAdapter;
import com.jl.project.compet.ui.mine.bean.MineFansListBean;
import com.jl.project.compet.util.GsonUtil;
import com.jl.project.compet.util.L;
import com.jl.project.compet.util.ProgressDialog;
import com.jl.project.compet.util.SpContent;
import com.jl.project.compet.util.T;
import com.lzy.okgo.cache.CacheMode;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MineFansFragment extends BaseFragment implements HttpCallBack {
    @BindView(R.id.rv_mine_fans_list)
    RecyclerView rv_mine_fans_list;

    @BindView(R.id.li_list_null)
    LinearLayout li_list_null;

    @BindView(R.id.tv_list_null_text)
    TextView tv_list_null_text;

    @BindView(R.id.li_mine_fans_top)
    LinearLayout li_mine_fans_top;


    MineFansAdapter mineFansAdapter;
    ProgressDialog progressDialog;
    /**
     * Last computed container height in pixels, which is also copied into
     * MineBonusActivity.instance.fan_height.
     */
    int height = 0;
    List<MineFansListBean.DataBean> mineFans = new ArrayList<>();
    /**
     * The 1-based page asked for next; load-more raises it before the request and showErrorMessage
     * lowers it again on failure.
     */
    int pageNumber = 1;
    /**
     * Number of rows loaded so far; 0 marks a first load or a refresh, so the next result replaces
     * the list instead of appending to it.
     */
    int pageIndex = 0;
    /**
     * Copied from the response's hasNext flag; while it is false, load-more only shows a toast and
     * sends no request.
     */
    boolean HasNextPage;

    @Override
    protected int getLayoutResource() {
        return R.layout.mine_fragment_fans_list;
    }

    @Override
    protected void initView() {
        tv_list_null_text.setText("暂无数据");
    }


    /**
     * The reply arrives in onSuccess with code 105, or in showErrorMessage on failure;
     * REQUEST_FAILED_READ_CACHE serves cached data when the request fails.
     */
    private void getMineFansListData() {
        progressDialog.loadShow();
        HashMap<String, String> vParams = new HashMap<>();
        vParams.put("Page", pageNumber + "");
        vParams.put("PerPage", SpContent.pageSize);

        HttpUtils.doGet(getActivity(), 105, vParams, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    @Override
    protected void doFitsrData() {
        // The dialog must exist before getMineFansListData calls loadShow on it, so it is created
        // first.
        progressDialog = new ProgressDialog(getActivity());
        mineFansAdapter = new MineFansAdapter(getActivity(), R.layout.item_mine_fans_list, mineFans);
        rv_mine_fans_list.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rv_mine_fans_list.setAdapter(mineFansAdapter);
        rv_mine_fans_list.setNestedScrollingEnabled(false);
        getMineFansListData();

    }

    /**
     * The refreshLayout is shared by every tab and holds one listener of each kind, so this tab
     * sets its own when the pager shows it.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            return;
        }
        // lastLabelIndex == 1 limits these handlers to when this tab is selected, but the spinner
        // is always finished.
        MineBonusActivity.instance.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (MineBonusActivity.instance.lastLabelIndex == 1) {
                    // Resetting both counters makes loadMoreData clear the old rows and start
                    // again from page 1.
                    pageNumber = 1;
                    pageIndex = 0;
                    getMineFansListData();
                }
                refreshlayout.finishRefresh(1000);
            }
        });

        MineBonusActivity.instance.refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if (MineBonusActivity.instance.lastLabelIndex == 1) {
                    if (!HasNextPage) {
                        T.show(getActivity(), "您已加载完全部数据");
                    } else {
                        // The counter moves before the reply is known, so a failed request relies
                        // on showErrorMessage to step it back.
                        pageNumber = pageNumber + 1;
                        getMineFansListData();
                    }
                }
                refreshlayout.finishLoadmore(1000);
            }
        });

    }

    /**
     * Rounds to the nearest pixel, e.g. 46dp at density 1.5 gives 69 + 0.5 = 69.5, which truncates
     * to 69.
     */
    public static int dip2px(Context context, float dipValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * density + 0.5F);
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

    @Override
    public void onSuccess(int requestCode, String vResult) {

        if (requestCode == 105) {
            L.e("???????????获取我的粉丝" + vResult);
            progressDialog.cancel();
            MineFansListBean mineFansListBean = GsonUtil.toObj(vResult, MineFansListBean.class);
            if (mineFansListBean.getCode() == 200) {
                // An empty result clears every row and shows the empty-state view; the container
                // gets a fixed 1000 pixels instead of a height derived from rows.
                if (mineFansListBean.getTotalCount() == 0) {
                    HasNextPage = false;
                    mineFans.clear();
                    mineFansAdapter.Clear();
                    li_list_null.setVisibility(View.VISIBLE);
                    li_mine_fans_top.setVisibility(View.GONE);
                    L.e("?????????????????? 1111          粉丝   ");
                     height = 1000;
                    MineBonusActivity.instance.fan_height = height;
                    LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) MineBonusActivity.instance.rl_mine_bonus_view.getLayoutParams();
                    linearParams.height = height;
                    MineBonusActivity.instance.rl_mine_bonus_view.setLayoutParams(linearParams);
                } else {
                    li_list_null.setVisibility(View.GONE);
                    li_mine_fans_top.setVisibility(View.VISIBLE);
                    HasNextPage = mineFansListBean.isHasNext();
                    loadMoreData(mineFansListBean.getData());

                }

            } else {
                // A code other than 200 only shows the server's message, leaving the list and the
                // counters unchanged.
                T.show(getActivity(), mineFansListBean.getError().getMessage());
            }
        }

    }

    public void loadMoreData(List<MineFansListBean.DataBean> mineFansList) {
        if (mineFans == null) {
            mineFans = new ArrayList<>();
        }
        // First loads and refreshes drop the old rows before adding the new page.
        if (pageIndex == 0) {
            mineFans.clear();
            mineFansAdapter.Clear();
        }
        mineFans.addAll(mineFansList);
        if (pageIndex == 0) {
            mineFansAdapter.setmDate(mineFans);
        } else {
            mineFansAdapter.notifyDataSetChanged();
        }
        // Grows by one page size per reply, e.g. with a page size of "10" it reads 20 after two
        // pages; pageSize must parse as an int.
        pageIndex = pageIndex + Integer.parseInt(SpContent.pageSize);
        L.e("?????????????????? 22222          粉丝   ");
        // container height: one 46dp row per fan plus a 57dp header
         height = (dip2px(getActivity(), 46f) * mineFans.size()) + dip2px(getActivity(),57f);
        MineBonusActivity.instance.fan_height = height;
        // The cast requires the container to sit in a LinearLayout; any other parent type makes it
        // throw.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) MineBonusActivity.instance.rl_mine_bonus_view.getLayoutParams();
        linearParams.height = height;
        MineBonusActivity.instance.rl_mine_bonus_view.setLayoutParams(linearParams);


    }

}
