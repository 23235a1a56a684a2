/*
 * Lists incoming transfer records inside TransferAccountsActivity and lets the user collect a
 * record flagged as receivable. initView sets the column headings, doFitsrData wires the adapter
 * and loads page one through getTransInData (request id 263), and replies arrive in onSuccess. The
 * rows sit in the activity's shared refresh layout, so setUserVisibleHint installs refresh and
 * load-more listeners each time this tab becomes visible, and every load resizes the activity's
 * rl_mine_bonus_view to fit the rows. A successful collect (id 264) reloads page one and calls the
 * activity's getBonusInfo.
 */
package com.jl.project.compet.ui.mine.fragment;

import android.content.Context;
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
import com.jl.project.compet.ui.mine.activity.TransferAccountsActivity;
import com.jl.project.compet.ui.mine.adapter.MineTransInAdapter;
import com.jl.project.compet.ui.mine.bean.MineTransInBean;
import com.jl.project.compet.ui.mine.bean.MineTransReceiveBean;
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
 * mine--转入明细
 */

public class MineTransInFragment extends BaseFragment implements HttpCallBack {

    /**
     * Four column headings, given their texts in initView.
     */
    @BindView(R.id.tv_trans_out_first)
    TextView tv_trans_out_first;
    @BindView(R.id.tv_trans_out_second)
    TextView tv_trans_out_second;
    @BindView(R.id.tv_trans_out_third)
    TextView tv_trans_out_third;
    @BindView(R.id.tv_trans_out_forth)
    TextView tv_trans_out_forth;

    @BindView(R.id.li_list_null)
    LinearLayout li_list_null;
    @BindView(R.id.rv_mine_bonus_list)
    RecyclerView rv_mine_bonus_list;
    @BindView(R.id.li_mine_bonus_top)
    LinearLayout li_mine_bonus_top;
    /**
     * Row adapter built over mineBonus, the list loadMoreData fills.
     */
    MineTransInAdapter mineonusAdapter;
    boolean HasNextPage;

    ProgressDialog progressDialog;

    /**
     * Last computed list height in pixels, also written to the activity's fan_height.
     */
    int height = 0;

    @BindView(R.id.tv_list_null_text)
    TextView tv_list_null_text;

    @Override
    protected int getLayoutResource() {
        return R.layout.mine_fragment_bonus_list;
    }

    @Override
    protected void initView() {
        tv_list_null_text.setText("暂无数据");
        // Every request in this fragment shows and cancels this dialog.
        progressDialog = new ProgressDialog(getActivity());

        tv_trans_out_first.setText("时间");
        tv_trans_out_second.setText("余额");
        tv_trans_out_third.setText("付款账号");
        tv_trans_out_forth.setText("状态");

    }

    /**
     * Records of every page loaded so far, shared with the adapter.
     */
    List<MineTransInBean.DataBean> mineBonus = new ArrayList<>();

    @Override
    protected void doFitsrData() {
        mineonusAdapter = new MineTransInAdapter(getActivity(), R.layout.item_mine_trans_list, mineBonus);
        rv_mine_bonus_list.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rv_mine_bonus_list.setAdapter(mineonusAdapter);
        rv_mine_bonus_list.setNestedScrollingEnabled(false);
        mineonusAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //判断当前是否未快速点击
                if (!TimeCompare.isFastClick()) {
                    // Only records whose isCanReceive is true send a collect request; taps on
                    // other rows do nothing.
                    if (mineBonus.get(position).isCanReceive()){
                        postReveice(mineBonus.get(position).getID());
                    }
                }
            }
        });
        getTransInData();
    }

    /**
     * The activity's refresh layout holds one listener of each kind, so this tab sets its own when
     * the pager shows it.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the tab is hidden, the listeners already on the layout stay in place.
        if (!isVisibleToUser) {
            return;
        }
        // They load data only while lastLabelIndex is 1, but they always end the spinner after
        // 1000 ms.
        TransferAccountsActivity.instance. refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (TransferAccountsActivity.instance.  lastLabelIndex == 1) {
                   // Zeroing both counters makes loadMoreData replace the list rather than append
                   // to it.
                   pageNumber = 1;
                    pageIndex = 0;
                    getTransInData();
                }
                refreshLayout.finishRefresh(1000);
            }
        });
        TransferAccountsActivity.instance.refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                if (TransferAccountsActivity.instance.  lastLabelIndex == 1) {
                    // With no next page only a toast appears; otherwise the next page number is
                    // requested.
                    if (!HasNextPage) {
                        T.show(getActivity(), "您已加载完全部数据");
                    } else {
                        pageNumber = pageNumber + 1;
                        getTransInData();
                    }
                }
                refreshLayout.finishLoadmore(1000);
            }
        });
    }

    /**
     * Sends the record's ID under the key "billNumber" as request id 264.
     */
    private void postReveice(String ID) {
        progressDialog.loadShow();
        HashMap<String, String> maps = new HashMap<>();
        maps.put("billNumber", "" + ID);
        HttpUtils.doGet(getActivity(), 264, maps, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);

    }

    /*当前加载页数*/
    int pageNumber = 1;
    /*当前加载的位置、或叫偏移量*/
    int pageIndex = 0;

    /**
     * Unlike the order list, no state filter is sent, only the page number and page size.
     */
    private void getTransInData() {
        progressDialog.loadShow();
        HashMap<String, String> maps = new HashMap<>();
        maps.put("Page", "" + pageNumber);
        maps.put("PerPage", SpContent.pageSize);
        HttpUtils.doGet(getActivity(), 263, maps, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    @Override
    public void showLoadingDialog() {

    }

    /**
     * Converts dp to pixels rounded to the nearest whole pixel; 46 dp at density 2.75 is 126.5,
     * which becomes 127.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void onSuccess(int method, String result) {
        switch (method) {
            case 263:
                L.e("??????????获取转入明细      " + result);
                progressDialog.cancel();
                MineTransInBean listDate = GsonUtil.toObj(result, MineTransInBean.class);
                if (listDate.getCode() == 200) {
                    // A total of zero clears the list, hides the header row and gives the
                    // container a fixed height of 1500 pixels.
                    if (listDate.getTotalCount() == 0) {
                        HasNextPage = false;
                        mineBonus.clear();
                        mineonusAdapter.Clear();
                        mineonusAdapter.setmDate(mineBonus);
                        li_list_null.setVisibility(View.VISIBLE);
                        li_mine_bonus_top.setVisibility(View.GONE);
                        // Chained assignment stores the same height in this fragment and in the
                        // activity's fan_height.
                        TransferAccountsActivity.instance.fan_height = height = 1500;
                        // The cast requires rl_mine_bonus_view's layout params to be LinearLayout
                        // params, or it throws ClassCastException.
                        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) TransferAccountsActivity.instance.  rl_mine_bonus_view.getLayoutParams();
                        lp.height = height;
                        TransferAccountsActivity.instance.  rl_mine_bonus_view.setLayoutParams(lp);
                    } else {
                        li_list_null.setVisibility(View.GONE);
                        li_mine_bonus_top.setVisibility(View.VISIBLE);
                        HasNextPage = listDate.isHasNext();
                        loadMoreData(listDate.getData());
                    }
                } else {
                    T.show(getActivity(), listDate.getError().getMessage());
                }
                break;
            case 264:
                L.e("???????????发起收账        " + result);
                progressDialog.cancel();
                MineTransReceiveBean listDate1 = GsonUtil.toObj(result, MineTransReceiveBean.class);
                // After a collect succeeds the list is reloaded from page one and the activity's
                // getBonusInfo is called.
                if (listDate1.getCode() == 200) {
                    T.show(getActivity(), "收账成功");
                    pageNumber = 1;
                    pageIndex = 0;
                    getTransInData();
                    TransferAccountsActivity.instance.getBonusInfo();
                } else {
                    T.show(getActivity(), listDate1.getError().getMessage());
                }
                break;
        }
    }

    @Override
    public void showErrorMessage(String msg) {

    }

    /**
     * pageIndex of 0 means a first page that replaces the list; any other value appends this page.
     */
    public void loadMoreData(List<MineTransInBean.DataBean> list) {
        if (mineBonus == null) {
            /* 初始化 */
            mineBonus = new ArrayList<>();
        }

        if (pageIndex == 0) {
            /*==0的时候说明数据已清空 重新添加数据*/
            mineBonus.clear();
            mineonusAdapter.Clear();
        }
        mineBonus.addAll(list);
        if (pageIndex == 0) {
            /*界面为空的时候设置适配器*/
            mineonusAdapter.setmDate(mineBonus);
        } else {
            /*界面有的时候更新数据*/
            mineonusAdapter.notifyDataSetChanged();
        }
        // Advances the offset by one page size, so it is non-zero after the first page and later
        // replies append.
        pageIndex = pageIndex + Integer.parseInt(SpContent.pageSize);

        // Height is 46 dp per loaded row plus 57 dp; at density 2.0 with three rows this is 92 × 3
        // + 114 = 390 pixels.
        TransferAccountsActivity.instance.fan_height = height = dip2px(getActivity(), 46) * mineBonus.size() + dip2px(getActivity(), 57);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) TransferAccountsActivity.instance.  rl_mine_bonus_view.getLayoutParams();
        lp.height = height;
        TransferAccountsActivity.instance.  rl_mine_bonus_view.setLayoutParams(lp);
    }
}
