/*
 * Shows a paged list of transfer-out records inside TransferAccountsActivity, reading and writing
 * that activity's static instance. initView fills the fixed texts, doFitsrData builds the adapter
 * and asks for page 1, and setUserVisibleHint installs refresh and load-more listeners on the
 * activity's refresh layout. getTransOutData sends request 262 and onSuccess parses the reply.
 * Non-empty pages go through loadMoreData, which fills or extends mineBonus and resizes the
 * activity's rl_mine_bonus_view to fit every row. pageNumber, pageIndex and HasNextPage carry the
 * paging state between these calls.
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
import com.jl.project.compet.ui.mine.activity.TransferAccountsActivity;
import com.jl.project.compet.ui.mine.adapter.MineTransOutAdapter;
import com.jl.project.compet.ui.mine.bean.TransOutBean;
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
import java.util.Map;

public class MineTransOutFragment extends BaseFragment implements HttpCallBack {
    @BindView(R.id.rv_mine_bonus_list)
    RecyclerView rv_mine_bonus_list;
    @BindView(R.id.li_list_null)
    LinearLayout li_list_null;
    @BindView(R.id.tv_list_null_text)
    TextView tv_list_null_text;
    @BindView(R.id.li_mine_bonus_top)
    LinearLayout li_mine_bonus_top;

    @BindView(R.id.tv_trans_out_first)
    TextView tv_trans_out_first;
    @BindView(R.id.tv_trans_out_second)
    TextView tv_trans_out_second;
    @BindView(R.id.tv_trans_out_third)
    TextView tv_trans_out_third;
    @BindView(R.id.tv_trans_out_forth)
    TextView tv_trans_out_forth;
    MineTransOutAdapter mineonusAdapter;
    /**
     * Last pixel height given to the activity's container, also copied into the activity's
     * he_height.
     */
    int height = 0;
    /**
     * Backing list handed to the adapter through setmDate; it is refilled for page 1 and extended
     * on later pages.
     */
    List<TransOutBean.DataBean> mineBonus = new ArrayList<>();
    int pageNumber = 1;//记录当前的页数
    boolean HasNextPage;//是否有下一页
    /**
     * Grows by the page size for each loaded page; 0 means the next result replaces the list
     * instead of being appended.
     */
    int pageIndex = 0;//计算当前开始下标
    ProgressDialog progressDialog;

    @Override
    protected void initView() {
        // Empty-view text "no data yet", then the four column titles: time, balance, receiving
        // account and status.
        tv_list_null_text.setText("暂无数据");
        progressDialog = new ProgressDialog(getActivity());
        tv_trans_out_first.setText("时间");
        tv_trans_out_second.setText("余额");
        tv_trans_out_third.setText("收款账号");
        tv_trans_out_forth.setText("状态");
    }

    @Override
    protected void doFitsrData() {
        // The adapter exists before the first request so onSuccess can hand it data;
        // getTransOutData uses the progressDialog created in initView.
        mineonusAdapter = new MineTransOutAdapter(getActivity(), R.layout.item_mine_trans_list, mineBonus);
        rv_mine_bonus_list.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        rv_mine_bonus_list.setAdapter(mineonusAdapter);
        // With nested scrolling off, the list does not scroll on its own; loadMoreData sizes the
        // activity's container so that every row is shown.
        rv_mine_bonus_list.setNestedScrollingEnabled(false);
        getTransOutData();
    }

    /**
     * The activity's refresh layout holds one listener of each kind, so this tab sets its own when
     * the pager shows it.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            return;
        }
        TransferAccountsActivity.instance.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The reload happens only while the activity's lastLabelIndex is 0; resetting
                // pageNumber and pageIndex makes the reply replace the list.
                if (TransferAccountsActivity.instance.lastLabelIndex == 0) {
                    pageNumber = 1;
                    pageIndex = 0;
                    getTransOutData();
                }

                // The header closes after 1000 ms whatever the tab or the outcome of the request.
                refreshlayout.finishRefresh(1000);
            }
        });
        TransferAccountsActivity.instance.refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if (TransferAccountsActivity.instance.lastLabelIndex == 0) {
                    // HasNextPage comes from the last successful reply, so when there is no
                    // further page no request is sent and pageNumber stays unchanged.
                    if (!HasNextPage) {
                        T.show(getActivity(), "您已加载完全部数据");
                    } else {
                        // Incrementing before the request lets showErrorMessage step back if it
                        // fails; pageIndex, raised by the earlier page, makes loadMoreData append
                        // the reply.
                        pageNumber++;
                        getTransOutData();
                    }
                }
                refreshlayout.finishLoadmore(1000);
            }
        });
    }

    private void getTransOutData() {
        progressDialog.loadShow();
        Map<String, String> params = new HashMap<>();
        // Page is 1-based and PerPage comes from SpContent.pageSize. Request code 262 routes the
        // reply to the matching case in onSuccess, and REQUEST_FAILED_READ_CACHE has OkGo fall
        // back to a cached response when the network request fails.
        params.put("Page", pageNumber + "");
        params.put("PerPage", SpContent.pageSize);
        HttpUtils.doGet(getActivity(), 262, params, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.mine_fragment_trans_list;
    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void showErrorMessage(String errorMsg) {
        // A failed load-more returns the counter to the last loaded page so it is asked for again.
        if (pageNumber > 1) {
            pageNumber = pageNumber - 1;
        }
    }

    /*
     * 根据手机的分辨率从dp的单位转成为px(像素)
     */
    public static int dip2px(Context context, float dpValue) {
        // Scales by screen density and adds 0.5 before the int cast to round; at density 2.0, 46
        // dp gives (int) 92.5 = 92 px.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void onSuccess(int reqType, String result) {
        switch (reqType) {
            case 262:
                L.e("?????????????转出明细    " + result);
                // The dialog opened in getTransOutData is closed here for every 262 reply, before
                // parsing.
                progressDialog.cancel();
                TransOutBean validatedData = GsonUtil.toObj(result, TransOutBean.class);
                if (validatedData.getCode() == 200) {
                    // An empty result clears both the list and the adapter, shows the empty view,
                    // hides the column header row and fixes the container at 1500 px, a raw value
                    // not scaled by density.
                    if (validatedData.getTotalCount() == 0) {
                        HasNextPage = false;
                        mineBonus.clear();
                        mineonusAdapter.Clear();
                        mineonusAdapter.setmDate(mineBonus);
                        li_list_null.setVisibility(View.VISIBLE);
                        li_mine_bonus_top.setVisibility(View.GONE);
                        TransferAccountsActivity.instance.he_height = height = 1500;
                        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) TransferAccountsActivity.instance.rl_mine_bonus_view.getLayoutParams(); //取控件当前的布局参数
                        linearParams.height = height;
                        TransferAccountsActivity.instance.rl_mine_bonus_view.setLayoutParams(linearParams); //使设置好的布局参数应用到控件
                    } else {
                        li_list_null.setVisibility(View.GONE);
                        li_mine_bonus_top.setVisibility(View.VISIBLE);
                        // Only the non-empty branch takes HasNextPage from the server; the empty
                        // branch forces it to false.
                        HasNextPage = validatedData.isHasNext();
                        loadMoreData(validatedData.getData());
                    }
                } else {
                    // For any code other than 200, the list and paging state stay as they were and
                    // the server's error message is passed to T.show.
                    T.show(getActivity(), validatedData.getError().getMessage());
                }
                break;
        }
    }

    public void loadMoreData(List<TransOutBean.DataBean> data) {
        if (mineBonus == null) {
            mineBonus = new ArrayList<>();
        }
        // The first page (pageIndex 0, as after a refresh) empties the list and the adapter before
        // adding. setmDate then hands the adapter the refilled list, while later pages only notify
        // it of the appended rows.
        if (pageIndex == 0) {
            mineBonus.clear();
            mineonusAdapter.Clear();
        }
        mineBonus.addAll(data);
        if (pageIndex == 0) {
            mineonusAdapter.setmDate(mineBonus);
        } else {
            mineonusAdapter.notifyDataSetChanged();
        }
        // SpContent.pageSize is a string and is parsed on every call; with a page size of 10,
        // pageIndex goes 0, 10, 20 as pages arrive.
        pageIndex += Integer.parseInt(SpContent.pageSize);
        // The container height is 46 dp per row plus 57 dp; at density 2.0 with 10 rows that is 92
        // * 10 + 114 = 1034 px.
        TransferAccountsActivity.instance.he_height = height = dip2px(getActivity(), 46) * mineBonus.size() + dip2px(getActivity(), 57);
        // The cast requires rl_mine_bonus_view to sit in a LinearLayout, whose parent sets this
        // params type.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) TransferAccountsActivity.instance.rl_mine_bonus_view.getLayoutParams(); //取控件当前的布局参数
        linearParams.height = height;
        TransferAccountsActivity.instance.rl_mine_bonus_view.setLayoutParams(linearParams);
    }
}
