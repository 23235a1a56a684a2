/*
 * Shows one tab of the user's points-gift orders, filtered by the tab index in the "position"
 * argument, and lets the user remind the seller to ship or confirm receipt. doFitsrData wires the
 * list, its click handlers and load-more, then getSendWorkData sends a paged GET whose reply comes
 * back to onSuccess under the same request id. A list reply is parsed and merged by loadMoreData
 * into listSend, the same list object the adapter holds. A successful confirm-receipt, or a
 * started screen returning success, resets pageNumber and pageIndex to the first page and reloads.
 */
package com.jl.project.compet.ui.mine.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.project.compet.R;
import com.jl.project.compet.api.HttpCallBack;
import com.jl.project.compet.api.HttpUtils;
import com.jl.project.compet.base.BaseFragment;
import com.jl.project.compet.ui.homePage.bean.MineOrderSubmitBean;
import com.jl.project.compet.ui.mine.activity.CkeckWuliuActivity;
import com.jl.project.compet.ui.mine.activity.MinePointsOrderDetailActivity;
import com.jl.project.compet.ui.mine.adapter.PointsOrderListGoodAdapter;
import com.jl.project.compet.ui.mine.bean.MinePointsOrderListBean;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * mine    礼品订单页
 */

public class MinePointsOrderFragment extends BaseFragment implements HttpCallBack {

    /**
     * Empty-state panel, shown in place of the recycler when a list reply reports a total count of
     * zero.
     */
    @BindView(R.id.li_list_null)
    LinearLayout li_list_null;
    @BindView(R.id.rv_shop_full_order_list)
    RecyclerView rv_shop_full_order_list;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Row adapter built over listSend, so changes loadMoreData makes to that list are what the
     * adapter draws.
     */
    MineOrderFragmentAdapter sortAdapter;
    /**
     * Copied from each successful list reply; load-more only advances pageNumber while this is
     * true.
     */
    boolean HasNextPage;
    /**
     * Tab index parsed from the arguments; getSendWorkData maps it to the State filter sent to the
     * server.
     */
    int position;

    /**
     * Shown before every request and handed to HttpUtils; each handled case in onSuccess cancels
     * it.
     */
    ProgressDialog progressDialog;

    /*当前加载页数*/
    public int pageNumber = 1;
    /*当前加载的位置、或叫偏移量*/
    public int pageIndex = 0;

    @BindView(R.id.tv_list_null_text)
    TextView tv_list_null_text;

    @Override
    protected int getLayoutResource() {
        // The layout must contain the four ids that the view binder looks up, or binding fails.
        return R.layout.fragment_mine_order;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void doFitsrData() {
        tv_list_null_text.setText("暂无订单");
        progressDialog = new ProgressDialog(getActivity());
        // The fragment must be created with a "position" string argument that holds an integer; a
        // missing or non-numeric value makes this line throw.
        position = Integer.parseInt(getArguments().getString("position"));

        // Passing listSend here makes the adapter and the fragment share one list, which Clear and
        // loadMoreData both modify.
        sortAdapter = new MineOrderFragmentAdapter(getActivity(), R.layout.item_mine_points_order_list, listSend);
        rv_shop_full_order_list.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rv_shop_full_order_list.setAdapter(sortAdapter);
        rv_shop_full_order_list.setNestedScrollingEnabled(false);
        // Child clicks arrive only from the two buttons that convert registers with
        // addOnClickListener.
        sortAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_mine_order_submit://提醒发货、确认收货
                        //判断当前是否未快速点击
                        if (!TimeCompare.isFastClick()) {
                            // One button sends a different request by order state: 3 sends
                            // confirm-receipt (id 84), 2 sends the shipping reminder (id 85), and
                            // any other state sends nothing, matching convert, which hides the
                            // button for other states.
                            if (listSend.get(position).getOrderState() == 3) {//已成交（待收货）
                                submitGet(listSend.get(position).getBillNumber());
                            } else if (listSend.get(position).getOrderState() == 2) {//已订货（待发货）
                                impFahuo(listSend.get(position).getBillNumber());
                            }
                        }
                        break;
                    case R.id.tv_mine_order_check:
                        if (!TimeCompare.isFastClick()) {
                            // Logistics screen receives the "where" marker "points" and the
                            // order's bill number.
                            startActivity(new Intent(getActivity(), CkeckWuliuActivity.class).putExtra("where", "points").putExtra("billNumber", listSend.get(position).getBillNumber()));
                        }
                        break;
                }
            }
        });
        sortAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opened for a result so that onActivityResult can reload the list when the detail
                // screen reports success.
                startActivityForResult(new Intent(getActivity(), MinePointsOrderDetailActivity.class).putExtra("BillNumber", listSend.get(position).getBillNumber()), 2);
            }
        });
        // Zeroing pageIndex first makes loadMoreData treat the reply as a fresh first page and
        // clear old rows.
        pageIndex = 0;
        pageNumber = 1;
        getSendWorkData();
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Without a next page only a toast is shown; the load-more spinner is stopped
                // after 1000 ms in both branches.
                if (HasNextPage) {
                    // pageIndex is already non-zero after the first page, so this reply is
                    // appended rather than replacing the list.
                    pageNumber++;
                    getSendWorkData();
                } else {
                    T.show(getActivity(), "您已加载完全部数据");
                }
                refreshlayout.finishLoadmore(1000);
            }
        });
    }

    /*发货通知*/
    private void impFahuo(String BillNumber) {
        // Posts the bill number under request id 85 with an empty header map; onSuccess shows the
        // outcome without reloading.
        progressDialog.loadShow();
        HashMap<String, String> header = new HashMap<>();
        HashMap<String, String> params = new HashMap<>();
        params.put("BillNumber", BillNumber);
        HttpUtils.doPost(getActivity(),
                85,
                header,
                params,
                CacheMode.REQUEST_FAILED_READ_CACHE,
                true,
                this,
                progressDialog);
    }

    /*确认收货*/
    private void submitGet(String BillNumber) {
        // Same shape as impFahuo but uses request id 84, whose success reloads the list from page
        // one.
        progressDialog.loadShow();
        HashMap<String, String> header = new HashMap<>();
        HashMap<String, String> params = new HashMap<>();
        params.put("BillNumber", BillNumber);
        HttpUtils.doPost(getActivity(),
                84,
                header,
                params,
                CacheMode.REQUEST_FAILED_READ_CACHE,
                true,
                this,
                progressDialog);
    }

    /**
     * Maps the tab index to a server state: 0 sends 0, 1 sends 2, 2 sends 3, and any other index
     * sends 5; for example tab 2 sends State=3, the state convert labels as awaiting receipt.
     */
    private void getSendWorkData() {
        // The initial 2 is overwritten by every branch below.
        int state = 2;
        if (position == 0) {//全部
            state = 0;
        } else if (position == 1) {//待发货
            state = 2;
        } else if (position == 2) {//待收货
            state = 3;
        } else {//已完成
            state = 5;
        }
        progressDialog.loadShow();
        HashMap<String, String> maps = new HashMap<>();
        maps.put("Page", "" + pageNumber);
        maps.put("PerPage", "" + SpContent.pageSize);
        maps.put("State", "" + state);
        // Request id 83 is the key that routes the reply to the list case in onSuccess.
        HttpUtils.doGet(getActivity(), 83, maps, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void onSuccess(int method, String result) {
        // Replies are told apart only by the request id given when the request was sent.
        switch (method) {
            case 83:
                L.e("??????????????  获取我的订单     " + result);
                progressDialog.cancel();
                MinePointsOrderListBean listDate = GsonUtil.toObj(result, MinePointsOrderListBean.class);
                if (listDate.getCode() == 200) {
                    // Stored before merging so the next load-more sees the flag from the latest
                    // page.
                    HasNextPage = listDate.isHasNext();
                    loadMoreData(listDate.getData());
                    // Empty state is decided from the server's total count, not from the size of
                    // this page.
                    if (listDate.getTotalCount() == 0) {
                        li_list_null.setVisibility(View.VISIBLE);
                        rv_shop_full_order_list.setVisibility(View.GONE);
                    } else {
                        li_list_null.setVisibility(View.GONE);
                        rv_shop_full_order_list.setVisibility(View.VISIBLE);
                    }
                } else {
                    T.show(getActivity(), listDate.getError().getMessage());
                }
                break;
            case 84:
                L.e("???????????????????确认收货      " + result);
                progressDialog.cancel();
                MineOrderSubmitBean submitBean = GsonUtil.toObj(result, MineOrderSubmitBean.class);
                // Reloading from page one after a confirmation refreshes the order's state and
                // re-filters the tab.
                if (submitBean.getCode() == 200) {
                    T.show(getActivity(), "确认成功");
                    pageIndex = 0;
                    pageNumber = 1;
                    getSendWorkData();
                } else {
                    T.show(getActivity(), submitBean.getError().getMessage());
                }
                break;
            case 85:
                progressDialog.cancel();
                MineOrderSubmitBean sendBean = GsonUtil.toObj(result, MineOrderSubmitBean.class);
                if (sendBean.getCode() == 200) {
                    T.show(getActivity(), "提醒发货成功");
                } else {
                    T.show(getActivity(), sendBean.getError().getMessage());
                }
                break;
        }
    }

    @Override
    public void showErrorMessage(String msg) {

    }

    /*定义adapter适配器*/
    public class MineOrderFragmentAdapter extends BaseQuickAdapter<MinePointsOrderListBean.DataBean, BaseViewHolder> {

        /**
         * Holds the list passed in the constructor; here that is listSend itself, so Clear empties
         * the fragment's list too.
         */
        List<MinePointsOrderListBean.DataBean> data = new ArrayList<>();
        Context context;

        public MineOrderFragmentAdapter(Context context, int id, @Nullable List<MinePointsOrderListBean.DataBean> date) {
            super(id, date);
            this.data = date;
            this.context = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, MinePointsOrderListBean.DataBean item) {
            // Order number, date and the count of item lines are filled first; the count is the
            // size of getItems, not a sum of quantities.
            helper.setText(R.id.tv_mine_order_code, "订单编号：" + item.getBillNumber())
                    .setText(R.id.tv_mine_order_date, "日期：" + item.getOrderDateStr())
                    .setText(R.id.tv_mine_order_number, "共" + item.getItems().size() + "件  共付积分：");
            TextView tv_mine_order_state = helper.getView(R.id.tv_mine_order_state);
            TextView tv_mine_order_submit = helper.getView(R.id.tv_mine_order_submit);
            TextView tv_mine_order_check = helper.getView(R.id.tv_mine_order_check);
            // Buttons by state: 2 shows only the reminder, 3 shows confirm plus logistics, while
            // 5, -2 and any other state hide both; texts set on hidden views are never seen.
            if (item.getOrderState() == 2) {//已订货
                tv_mine_order_state.setText("待发货");
                tv_mine_order_submit.setVisibility(View.VISIBLE);
                tv_mine_order_submit.setText("提醒发货");
                tv_mine_order_check.setVisibility(View.GONE);
                tv_mine_order_check.setText("取消订单");
            } else if (item.getOrderState() == 3) {//已成交（待收货）
                tv_mine_order_state.setText("待收货");
                tv_mine_order_submit.setVisibility(View.VISIBLE);
                tv_mine_order_submit.setText("确认收货");
                tv_mine_order_check.setVisibility(View.VISIBLE);
                tv_mine_order_check.setText("查看物流");
            } else if (item.getOrderState() == 5) {//已完成
                tv_mine_order_state.setText("已完成");
                tv_mine_order_submit.setVisibility(View.GONE);
                tv_mine_order_submit.setText("去评价");
                tv_mine_order_check.setVisibility(View.GONE);
                tv_mine_order_check.setText("查看物流");
            } else if (item.getOrderState() == -2) {
                tv_mine_order_state.setText("用户删除");
                tv_mine_order_submit.setVisibility(View.GONE);
                tv_mine_order_check.setVisibility(View.GONE);
            } else {
                tv_mine_order_state.setText("后台取消");
                tv_mine_order_submit.setVisibility(View.GONE);
                tv_mine_order_check.setVisibility(View.GONE);
            }
            TextView tv_mine_order_price = helper.getView(R.id.tv_mine_order_price);
            // Total score is formatted to two decimals before TimeCompare.changTVsize styles it,
            // so a total of 120 is shown from "120.00".
            tv_mine_order_price.setText(TimeCompare.changTVsize(String.format("%.2f", Double.valueOf(item.getTotalScore()))));
            RecyclerView rv_mine_order_list = helper.getView(R.id.rv_mine_order_list);


            // A new nested adapter is built on every bind, over this order's own item list.
            PointsOrderListGoodAdapter sortAdapters = new PointsOrderListGoodAdapter(getActivity(), R.layout.item_order_submit_product_list2, item.getItems());

            rv_mine_order_list.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            rv_mine_order_list.setAdapter(sortAdapters);
            rv_mine_order_list.setNestedScrollingEnabled(false);
            // Registering both buttons here is what lets the fragment's child-click listener
            // receive their taps.
            helper.addOnClickListener(R.id.tv_mine_order_submit);
            helper.addOnClickListener(R.id.tv_mine_order_check);

            // Tapping a goods row opens the same order detail as tapping the order, guarded
            // against fast repeat taps.
            sortAdapters.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (!TimeCompare.isFastClick()) {
                        startActivityForResult(new Intent(getActivity(), MinePointsOrderDetailActivity.class).putExtra("BillNumber", item.getBillNumber()), 2);
                    }
                }
            });
        }

        public void Clear() {
            // Clears the list in place; with the shared list this also empties listSend.
            data.clear();
            notifyDataSetChanged();
        }

        /*新的数据 调用修改数据事件*/
        public void setmDate(List<MinePointsOrderListBean.DataBean> data) {
            // Replaces only the reference kept in this field, then asks the view to redraw.
            this.data = data;
            notifyDataSetChanged();

        }
    }

    /**
     * Rows of every page loaded so far, in server order; shared with the adapter.
     */
    List<MinePointsOrderListBean.DataBean> listSend = new ArrayList<>();

    /**
     * pageIndex of 0 means a first page: the list is cleared and handed to the adapter again;
     * otherwise the page is appended and the adapter notified.
     */
    public void loadMoreData(List<MinePointsOrderListBean.DataBean> list) {
        if (listSend == null) {
            /* 初始化 */
            listSend = new ArrayList<>();
        }

        if (pageIndex == 0) {
            /*==0的时候说明数据已清空 重新添加数据*/
            listSend.clear();
            sortAdapter.Clear();
        }

        listSend.addAll(list);
        if (pageIndex == 0) {
            /*界面为空的时候设置适配器*/
            sortAdapter.setmDate(listSend);
        } else {
            /*界面有的时候更新数据*/
            sortAdapter.notifyDataSetChanged();
        }
        // Advances the offset by one page size, so with a page size of "10" it reads 10 after the
        // first page and 20 after the second; a non-numeric page size makes parseInt throw.
        pageIndex = pageIndex + Integer.parseInt(SpContent.pageSize);

    }

    /**
     * Result codes compared with resultCode in onActivityResult.
     */
    public static final int FILECHOOSER_RESULTCODE_ADDRESS1 = 1;
    public static final int FILECHOOSER_RESULTCODE_ADDRESSTO = 2;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked, not requestCode; for codes 1 or 2 the returned Intent must
        // carry a "success" extra, and "1" reloads page one.
        if (resultCode == FILECHOOSER_RESULTCODE_ADDRESS1 || resultCode == FILECHOOSER_RESULTCODE_ADDRESSTO) {
            if (data.getStringExtra("success").equals("1")) {
                pageNumber = 1;
                pageIndex = 0;
                getSendWorkData();
            }
        }
    }
}
