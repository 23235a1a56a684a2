/*
 * Shows a paged list of bonus records as one tab of MineBonusActivity. doFitsrData builds the
 * adapter and asks for page 1. The host's shared refresh layout asks for more pages through
 * listeners set in setUserVisibleHint, and onSuccess parses each reply of request 112 and passes
 * its rows to loadMoreData. pageNumber picks the page to request, while pageIndex only tells a
 * first page, which replaces the rows, from a later page, which is appended. Since the list does
 * not scroll by itself, each load forces the host container rl_mine_bonus_view to a height that
 * fits every row and copies it into the host's he_height.
 */
package com.jl.project.compet.ui.mine.fragment;

import android.content.Context;
import android.content.Intent;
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
import com.jl.project.compet.ui.mine.activity.MineBonusActivity;
import com.jl.project.compet.ui.mine.activity.WageFreezeDetailActivity;
import com.jl.project.compet.ui.mine.adapter.MineonusAdapter;
import com.jl.project.compet.ui.mine.bean.MineBonusListBean;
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

/**
 * 我的奖金明细
 */
public class MineBonusListFragment extends BaseFragment implements HttpCallBack {

    /**
     * These four view fields are assigned by MineBonusListFragment_ViewBinding from the fragment's
     * root view.
     */
    @BindView(R.id.rv_mine_bonus_list)
    RecyclerView rv_mine_bonus_list;
    @BindView(R.id.li_list_null)
    LinearLayout li_list_null;
    @BindView(R.id.tv_list_null_text)
    TextView tv_list_null_text;
    @BindView(R.id.li_mine_bonus_top)
    LinearLayout li_mine_bonus_top;

    ProgressDialog progressDialog;
    /**
     * Last pixel height forced onto the host container: 1500 when there are no rows, otherwise
     * 46dp per row plus 57dp.
     */
    int height = 0;


    /**
     * getMineBonusData shows progressDialog, so the dialog created here must exist before the
     * first request.
     */
    @Override
    protected void initView() {
        tv_list_null_text.setText("暂无数据");
        progressDialog = new ProgressDialog(getActivity());
    }

    /**
     * The adapter receives mineBonus itself, so loadMoreData's changes to that list are what the
     * rows show. Nested scrolling is turned off and the host container's height is set in
     * loadMoreData instead.
     */
    @Override
    protected void doFitsrData() {
        mineonusAdapter = new MineonusAdapter(getActivity(), R.layout.item_mine_bonus_list, mineBonus);
        rv_mine_bonus_list.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        rv_mine_bonus_list.setAdapter(mineonusAdapter);
        rv_mine_bonus_list.setNestedScrollingEnabled(false);

        mineonusAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The detail screen opens only when isFastClick returns false, with where set to
                // accounts and the ID of the tapped row.
                if (!TimeCompare.isFastClick()) {
                    startActivity(new Intent(getActivity(), WageFreezeDetailActivity.class).putExtra("where", "accounts").putExtra("id", mineBonus.get(position).getID()));
                }

            }
        });

        getMineBonusData();

    }

    /**
     * The host's shared refresh layout holds one listener of each kind, so the tab that the pager
     * shows sets its own when it becomes visible (the other tab's fragment is created after this
     * one and would otherwise keep them).
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            return;
        }
        // The lastLabelIndex check means they act only while tab 0, this list, is selected. For
        // any other tab they just close the header or footer.
        MineBonusActivity.instance.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                if (MineBonusActivity.instance.lastLabelIndex == 0) {
                    // pageIndex 0 makes the next loadMoreData replace the rows instead of
                    // appending.
                    pageNumber = 1;
                    pageIndex = 0;

                    getMineBonusData();

                }
                // The header closes after 1000 ms whether or not the request has finished.
                refreshLayout.finishRefresh(1000);

            }

        });

        MineBonusActivity.instance.refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                if (MineBonusActivity.instance.lastLabelIndex == 0) {
                    // HasNextPage is only set by a successful response, so it stays false until
                    // one arrives.
                    if (!HasNextPage) {
                        T.show(getActivity(), "您已加载完全部数据");
                    } else {
                        // The counter moves ahead before the request; showErrorMessage steps it
                        // back if that request fails.
                        pageNumber++;
                        getMineBonusData();
                    }
                }

                refreshLayout.finishLoadmore(1000);
            }
        });

    }


    MineonusAdapter mineonusAdapter;
    /**
     * Rows shared with the adapter; the first page replaces them and later pages are appended.
     */
    List<MineBonusListBean.DataBean> mineBonus = new ArrayList<>();
    /**
     * pageNumber is the 1-based page sent as Page; pageIndex grows by the page size after each
     * load and is only tested against zero.
     */
    int pageNumber = 1;
    int pageIndex = 0;


    //奖金明细
    private void getMineBonusData() {
        // The same dialog is passed to doGet, and onSuccess cancels it when the reply arrives.
        progressDialog.loadShow();
        HashMap<String, String> map = new HashMap<>();
        map.put("Page", pageNumber + "");//第几页
        map.put("PerPage", SpContent.pageSize);//每页显示数量
        // Code 112 routes the reply to its case in onSuccess; with this cache mode a failed
        // network request falls back to the cached reply.
        HttpUtils.doGet(getActivity(), 112, map, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    /**
     * Multiplies dp by the screen density and adds 0.5 before truncating, which rounds positive
     * values: 46dp at density 2.75 is 126.5 + 0.5, giving 127px.
     */
    public static int dip2px(Context context, float dpValue) { //根据手机的分辨率从 dp 的单位 转成为 px(像素)
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void showLoadingDialog() {

    }

    /**
     * Set from isHasNext on each non-empty reply and forced to false when TotalCount is 0; the
     * load-more listener reads it.
     */
    boolean HasNextPage;

    @Override
    public void onSuccess(int requestCode, String result) {
        switch (requestCode) {
            case 112://奖金明细
                L.e("????????? 奖金明细      " + result);
                progressDialog.cancel();
                MineBonusListBean enterpriseBean = GsonUtil.toObj(result, MineBonusListBean.class);
                // A code other than 200 only shows the server's error message and leaves rows,
                // paging and visibility as they were.
                if (enterpriseBean.getCode() == 200) {

                    // With zero results the list is emptied and no next page is assumed. The header row is
                    // hidden and the host container is fixed at 1500px.
                    if (enterpriseBean.getTotalCount() == 0) {
                        HasNextPage = false;
                        mineBonus.clear();
                        mineonusAdapter.notifyDataSetChanged();
                        li_list_null.setVisibility(View.VISIBLE);
                        li_mine_bonus_top.setVisibility(View.GONE);
                        // 1500 is used as raw pixels; it does not go through dip2px.
                        height = 1500;
                        MineBonusActivity.instance.he_height = height;
                        // The cast needs rl_mine_bonus_view to sit inside a LinearLayout,
                        // otherwise it throws ClassCastException.
                        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) MineBonusActivity.instance.rl_mine_bonus_view.getLayoutParams();//取控件当前的布局参数
                        linearParams.height = height;// 控件的高强制设成height
                        MineBonusActivity.instance.rl_mine_bonus_view.setLayoutParams(linearParams);// 使设置好的布局参数应用到控件
                    } else {

                        li_list_null.setVisibility(View.GONE);
                        li_mine_bonus_top.setVisibility(View.VISIBLE);
                        HasNextPage = enterpriseBean.isHasNext();
                        loadMoreData(enterpriseBean.getData());


                    }
                } else {
                    T.show(getActivity(), enterpriseBean.getError().getMessage());
                }


                break;
            default:
                break;
        }
    }


    /**
     * With pageIndex 0 the rows and adapter are cleared and the adapter is given the list again;
     * otherwise the new rows are appended and the adapter redraws. pageIndex then grows by the
     * page size, from 0 to 10 for a page size of 10, so only the first load after a reset replaces
     * the rows.
     */
    public void loadMoreData(List<MineBonusListBean.DataBean> list) {

        if (mineBonus == null) {
            mineBonus = new ArrayList<>();
        }
        if (pageIndex == 0) {

            mineBonus.clear();
            mineonusAdapter.Clear();

        }
        mineBonus.addAll(list);
        if (pageIndex == 0) {
            mineonusAdapter.setmDate(mineBonus);
        } else {
            mineonusAdapter.notifyDataSetChanged();
        }

        // parseInt throws NumberFormatException unless SpContent.pageSize holds an integer string.
        pageIndex += Integer.parseInt(SpContent.pageSize);

        L.e("??????????????????           余额明细");
        //动态设置明细列表的高度
        int height_list = dip2px(getActivity(), 46);
        // The height covers every row loaded so far plus 57dp: at density 2.0, 46dp is 92px and
        // 57dp is 114px, so 3 rows give 276 + 114 = 390px.
        height = height_list * mineBonus.size() + dip2px(getActivity(), 57);
        MineBonusActivity.instance.he_height = height;
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) MineBonusActivity.instance.rl_mine_bonus_view.getLayoutParams();//取控件当前的布局参数
        linearParams.height = height;// 控件的高强制设成height
        MineBonusActivity.instance.rl_mine_bonus_view.setLayoutParams(linearParams);// 使设置好的布局参数应用到控件

    }


    @Override
    public void showErrorMessage(String msg) {
        // A failed load-more returns the counter to the last loaded page so it is asked for again.
        if (pageNumber > 1) {
            pageNumber = pageNumber - 1;
        }
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.mine_fragment_bonus_list;
    }
}
