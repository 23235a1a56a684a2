/*
 * Shows one tab of the user's order list, filtered by an order state read from the fragment
 * arguments, and lets the user act on each order. getSendWorkData fetches pages, and onSuccess
 * routes every response by its numeric request id. List replies go through loadMoreData into
 * listSend, which is the list the inner adapter renders. Order actions such as cancel, confirm
 * receipt or refund reset paging and reload the first page so the rows show their new state. The
 * adapter picks each row's state label and buttons from getOrderState(), and the fragment's click
 * listeners branch on that same value.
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
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.project.compet.R;
import com.jl.project.compet.api.HttpCallBack;
import com.jl.project.compet.api.HttpUtils;
import com.jl.project.compet.base.BaseFragment;
import com.jl.project.compet.ui.homePage.bean.MineOrderSubmitBean;
import com.jl.project.compet.ui.mine.activity.CkeckWuliuActivity;
import com.jl.project.compet.ui.mine.activity.OrderEvauationActivity;
import com.jl.project.compet.ui.mine.activity.TobepaidDetailActivity;
import com.jl.project.compet.ui.mine.adapter.OrderListGoodAdapter;
import com.jl.project.compet.ui.mine.bean.CancelPayBean;
import com.jl.project.compet.ui.mine.bean.MineOrderListBean;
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
 * Acts as its own HttpCallBack, so every request below passes this and all replies arrive in
 * onSuccess.
 */
public class MineOrderFragment extends BaseFragment implements HttpCallBack {

    /**
     * Compared against the result code, not the request code, in onActivityResult: either value
     * together with a "success" extra of "1" triggers a reload.
     */
    public static final int FILECHOOSER_RESULTCODE_ADDRESS1 = 1;
    public static final int FILECHOOSER_RESULTCODE_ADDRESSTO = 2;
    /**
     * Order-state filter parsed from the "position" argument and sent as the "State" query value
     * on each list request.
     */
    int position;
    /**
     * Copied from the last list reply's isHasNext(); the load-more handler asks for another page
     * only when it is true.
     */
    boolean HasNextPage;
    /**
     * Page number sent to the server; it starts at 1 and goes up by one on each load-more.
     */
    public int pageNumber = 1;
    /**
     * Count of rows already taken in; 0 means the next list reply replaces the list instead of
     * appending, so every reload resets it together with pageNumber.
     */
    public int pageIndex = 0;
    ProgressDialog progressDialog;
    /**
     * Shared with sortAdapter, which receives this same list object in its constructor.
     */
    List<MineOrderListBean.DataBean> listSend = new ArrayList<>();
    MineOrderFragmentAdapter sortAdapter;
    @BindView(R.id.li_list_null)
    LinearLayout li_list_null;
    @BindView(R.id.rv_shop_full_order_list)
    RecyclerView rv_shop_full_order_list;
    @BindView(R.id.tv_list_null_text)
    TextView tv_list_null_text;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_mine_order;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void doFitsrData() {
        tv_list_null_text.setText("暂无订单");
        progressDialog = new ProgressDialog(getActivity());
        // getArguments() must hold "position" as a decimal string; a missing bundle throws
        // NullPointerException and non-numeric text throws NumberFormatException.
        position = Integer.parseInt(getArguments().getString("position"));
        sortAdapter = new MineOrderFragmentAdapter(getActivity(), R.layout.item_mine_order_list, listSend);
        rv_shop_full_order_list.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rv_shop_full_order_list.setAdapter(sortAdapter);
        // Disables nested scrolling on the outer list.
        rv_shop_full_order_list.setNestedScrollingEnabled(false);
        sortAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Inside this listener, position is the tapped row's index and shadows the
                // fragment's state filter field.
                switch (view.getId()) {
                    case R.id.tv_mine_order_check:
                        if (TimeCompare.isFastClick()) {
                            return;
                        }
                        // The secondary button's action follows the row's state, matching the
                        // labels set in convert: 3 opens logistics, 1 cancels the order, 2
                        // requests a refund.
                        if (listSend.get(position).getOrderState() == 3) {
                            startActivity(new Intent(getActivity(), CkeckWuliuActivity.class).putExtra("where", "order").putExtra("billNumber", listSend.get(position).getBillNumber()));
                        } else if (listSend.get(position).getOrderState() == 1) {
                            cancelOrder(listSend.get(position).getBillNumber());
                        } else if (listSend.get(position).getOrderState() == 2) {
                            cancelPay(listSend.get(position).getBillNumber());
                        }
                        break;
                    case R.id.tv_mine_order_submit:
                        if (TimeCompare.isFastClick()) {
                            return;
                        }
                        // The primary button follows the same state mapping: 3 confirms receipt, 4
                        // opens the review screen with request code 1, and 2 sends a shipping
                        // reminder.
                        if (listSend.get(position).getOrderState() == 3) {
                            //确认收货
                            submitGet(listSend.get(position).getBillNumber());
                        } else if (listSend.get(position).getOrderState() == 4) {
                            //订单评价
                            startActivityForResult(new Intent(getActivity(), OrderEvauationActivity.class).putExtra("billNumber", listSend.get(position).getBillNumber()), 1);
                        } else if (listSend.get(position).getOrderState() == 2) {
                            //提醒发货
                            impFahuo(listSend.get(position).getBillNumber());
                        } else {
                            // Reached mainly for state 1, where the button reads "go pay"; it
                            // opens the order detail with request code 2.
                            startActivityForResult(new Intent(getActivity(), TobepaidDetailActivity.class).putExtra("BillNumber", listSend.get(position).getBillNumber()), 2);
                        }
                        break;

                }
            }

        });
        // Tapping anywhere else on a row also opens the detail screen for that order's bill
        // number.
        sortAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (TimeCompare.isFastClick()) {
                    return;
                }
                startActivityForResult(new Intent(getActivity(), TobepaidDetailActivity.class).putExtra("BillNumber", listSend.get(position).getBillNumber()), 2);
            }
        });
        // First load: pageIndex 0 makes loadMoreData replace the list rather than append to it.
        pageIndex = 0;
        pageNumber = 1;
        getSendWorkData();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNumber = 1;
                pageIndex = 0;
                getSendWorkData();
                // Closes the refresh header after a fixed 1000 ms delay instead of waiting for the
                // response.
                refreshlayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // With no next page, only a toast appears and pageNumber stays as it was.
                if (HasNextPage) {
                    pageNumber++;
                    getSendWorkData();
                    refreshlayout.finishLoadmore(1000);
                } else {
                    refreshlayout.finishLoadmore(1000);
                    T.show(getActivity(), "您已加载完全部数据");
                }
            }
        });
    }

    //申请退款
    private void cancelPay(String BillNumber) {
        // Each action helper shows the dialog, sends the bill number as the only parameter with
        // empty headers, and tags the request with an id that onSuccess matches.
        progressDialog.loadShow();
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        params.put("BillNumber", BillNumber);
        HttpUtils.doPost(getActivity(), 259, headers, params, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    //提醒发货
    private void impFahuo(String BillNumber) {
        progressDialog.loadShow();
        HashMap<String, String> headers = new HashMap<>();
        HashMap<String, String> params = new HashMap<>();
        params.put("BillNumber", BillNumber);
        HttpUtils.doPost(getActivity(), 67, headers, params, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    //取消订单
    private void cancelOrder(String BillNumber) {
        progressDialog.loadShow();
        HashMap<String, String> headers = new HashMap<>();
        HashMap<String, String> params = new HashMap<>();
        params.put("BillNumber", BillNumber);
        HttpUtils.doPost(getActivity(), 66, headers, params, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    //确认收货
    private void submitGet(String BillNumber) {
        progressDialog.loadShow();
        HashMap<String, String> headers = new HashMap<>();
        HashMap<String, String> params = new HashMap<>();
        params.put("BillNumber", BillNumber);
        HttpUtils.doPost(getActivity(), 55, headers, params, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    /**
     * Fetches one page of orders for the current state filter; the query values travel in the map
     * passed to doGet.
     */
    private void getSendWorkData() {
        progressDialog.loadShow();
        HashMap<String, String> unheader = new HashMap<>();
        unheader.put("Page", pageNumber + "");
        // PerPage uses the same SpContent.pageSize that loadMoreData adds to pageIndex.
        unheader.put("PerPage", SpContent.pageSize + "");
        unheader.put("State", position + "");
        HttpUtils.doGet(getActivity(), 54, unheader, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void showErrorMessage(String message) {

    }

    /**
     * Each case closes the progress dialog, parses the reply, and treats code 200 as success; any
     * other code shows the server's error message.
     */
    @Override
    public void onSuccess(int type, String result) {
        switch (type) {
            case 54:
                L.e("??????????????  获取我的订单     " + result);
                progressDialog.cancel();
                MineOrderListBean orderListBean = GsonUtil.toObj(result, MineOrderListBean.class);
                if (orderListBean.getCode() == 200) {
                    HasNextPage = orderListBean.isHasNext();
                    // Rows are merged before the empty check runs, so a first page with no rows
                    // clears the old list before the empty view appears.
                    loadMoreData(orderListBean.getData());
                    // The empty state depends on the server's total count, not on the size of this
                    // page.
                    if (orderListBean.getTotalCount() == 0) {
                        li_list_null.setVisibility(View.VISIBLE);
                        rv_shop_full_order_list.setVisibility(View.GONE);
                    } else {
                        li_list_null.setVisibility(View.GONE);
                        rv_shop_full_order_list.setVisibility(View.VISIBLE);
                    }
                } else {
                    T.show(getActivity(), orderListBean.getError().getMessage());
                }
                break;
            case 55:
                L.e("???????????????????确认收货      " + result);
                progressDialog.cancel();
                MineOrderSubmitBean sumbitBean1 = GsonUtil.toObj(result, MineOrderSubmitBean.class);
                if (sumbitBean1.getCode() == 200) {
                    T.show(getActivity(), "确认成功");
                    // After confirming receipt, paging resets and page 1 is reloaded so the order
                    // leaves or changes in this tab.
                    pageIndex = 0;
                    pageNumber = 1;
                    getSendWorkData();
                } else {
                    T.show(getActivity(), sumbitBean1.getError().getMessage());
                }
                break;
            case 66:
                L.e("???????????????????取消订单      " + result);
                progressDialog.cancel();
                MineOrderSubmitBean sumbitBean2 = GsonUtil.toObj(result, MineOrderSubmitBean.class);
                if (sumbitBean2.getCode() == 200) {
                    T.show(getActivity(), "取消成功");
                    pageIndex = 0;
                    pageNumber = 1;
                    getSendWorkData();
                } else {
                    T.show(getActivity(), sumbitBean2.getError().getMessage());
                }
                break;
            // A shipping reminder changes no state, so this case shows a toast and does not reload
            // the list.
            case 67:
                progressDialog.cancel();
                MineOrderSubmitBean sumbitBean3 = GsonUtil.toObj(result, MineOrderSubmitBean.class);
                if (sumbitBean3.getCode() == 200) {
                    T.show(getActivity(), "提醒发货成功");
                } else {
                    T.show(getActivity(), sumbitBean3.getError().getMessage());
                }
                break;
            case 259:
                progressDialog.cancel();
                L.e("?????????????申请退款   " + result);
                CancelPayBean cancelPayBean = GsonUtil.toObj(result, CancelPayBean.class);
                if (cancelPayBean.getCode() == 200) {
                    T.show(getActivity(), "申请退款成功");
                    pageIndex = 0;
                    pageNumber = 1;
                    getSendWorkData();
                } else {
                    T.show(getActivity(), cancelPayBean.getError().getMessage());
                }
                break;
        }
    }

    /**
     * Replaces the rows when pageIndex is 0 and appends them otherwise, then advances pageIndex by
     * the page size. For example, with a page size of "10", the first reply leaves pageIndex at
     * 10, so the next load-more appends.
     */
    public void loadMoreData(List<MineOrderListBean.DataBean> list) {

        // Recreates the list only if it is null, keeping it as the list that sortAdapter was built
        // with.
        if (listSend == null) listSend = new ArrayList<>();
        if (pageIndex == 0) {
            listSend.clear();
            sortAdapter.Clear();
        }
        listSend.addAll(list);
        if (pageIndex == 0) {
            sortAdapter.setmDate(listSend);
        } else {
            sortAdapter.notifyDataSetChanged();
        }
        // SpContent.pageSize must be a decimal string, or parseInt throws.
        pageIndex += Integer.parseInt(SpContent.pageSize);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads from page 1 when a launched screen returns either result code and reports
        // success.
        if (resultCode == FILECHOOSER_RESULTCODE_ADDRESS1 || resultCode == FILECHOOSER_RESULTCODE_ADDRESSTO) {
            // Expects the returned Intent to carry a "success" extra whenever the result code
            // matches.
            if (data.getStringExtra("success").equals("1")) {
                //刷新
                pageNumber = 1;
                pageIndex = 0;
                getSendWorkData();
            }
        }
    }

    /**
     * Binds one order per row: header text, a state label, up to two action buttons, the price,
     * and a nested list of the order's goods.
     */
    public class MineOrderFragmentAdapter extends BaseQuickAdapter<MineOrderListBean.DataBean, BaseViewHolder> {

        List<MineOrderListBean.DataBean> data = new ArrayList<>();
        Context context;

        public MineOrderFragmentAdapter(Context context, int layoutResId, List<MineOrderListBean.DataBean> data) {
            super(layoutResId, data);
            // The field first refers to the caller's list, which is listSend here, so clearing
            // either one empties both.
            this.data = data;
            this.context = context;
        }

        /**
         * Runs for every bind of a recycled row. Each state branch sets the visibility of all
         * three buttons itself, so no setting carries over from the row the view last showed.
         */
        @Override
        protected void convert(BaseViewHolder holder, final MineOrderListBean.DataBean item) {

            holder.setText(R.id.tv_mine_order_code, "订单编号：" + item.getBillNumber())
                    .setText(R.id.tv_mine_order_date, item.getOrderDateStr())
                    .setText(R.id.tv_mine_order_number, "共" + item.getItems().size() + "件 应付总额：");
            TextView tv_mine_order_state = holder.getView(R.id.tv_mine_order_state);
            TextView tv_mine_order_submit = holder.getView(R.id.tv_mine_order_submit);
            TextView tv_mine_order_check = holder.getView(R.id.tv_mine_order_check); //查看物流 取消订单 申请退款
            TextView tv_mine_order_online = holder.getView(R.id.tv_mine_order_online);
            if (item.getOrderState() == 1) {
                tv_mine_order_state.setText("未支付");
                tv_mine_order_submit.setVisibility(View.VISIBLE);
                tv_mine_order_submit.setText("去支付");
                tv_mine_order_check.setVisibility(View.VISIBLE);
                tv_mine_order_check.setText("取消订单");
                // An unpaid order that is not online shows the online notice and hides the pay
                // button; the cancel button stays visible.
                if (item.isOnline() == false) {
                    tv_mine_order_online.setVisibility(View.VISIBLE);
                    tv_mine_order_submit.setVisibility(View.GONE);
                } else {
                    tv_mine_order_online.setVisibility(View.GONE);
                }
            } else if (item.getOrderState() == 2) {
                tv_mine_order_state.setText("待发货");
                tv_mine_order_submit.setVisibility(View.VISIBLE);
                tv_mine_order_submit.setText("提醒发货");
                tv_mine_order_online.setVisibility(View.GONE);
                // The refund button appears only when the server marks the order as refundable.
                if (item.isCanRefund()) { //是否可以申请退款
                    tv_mine_order_check.setVisibility(View.VISIBLE);
                    tv_mine_order_check.setText("申请退款");
                } else {
                    tv_mine_order_check.setVisibility(View.GONE);
                }
            } else if (item.getOrderState() == 3) {
                tv_mine_order_state.setText("待收货");
                tv_mine_order_submit.setVisibility(View.VISIBLE);
                tv_mine_order_submit.setText("确认收货");
                tv_mine_order_check.setVisibility(View.VISIBLE);
                tv_mine_order_check.setText("查看物流");
                tv_mine_order_online.setVisibility(View.GONE);
            } else if (item.getOrderState() == 4) {
                tv_mine_order_state.setText("待评价");
                tv_mine_order_submit.setVisibility(View.VISIBLE);
                tv_mine_order_submit.setText("去评价");
                tv_mine_order_check.setVisibility(View.GONE);
                tv_mine_order_check.setText("查看物流");
                tv_mine_order_online.setVisibility(View.GONE);
            } else if (item.getOrderState() == 5) {
                tv_mine_order_state.setText("已完成");
                tv_mine_order_submit.setVisibility(View.GONE);
                tv_mine_order_submit.setText("去评价");
                tv_mine_order_check.setVisibility(View.GONE);
                tv_mine_order_check.setText("查看物流");
                tv_mine_order_online.setVisibility(View.GONE);
            } else if (item.getOrderState() == -1) {
                tv_mine_order_state.setText("支付超时");
                tv_mine_order_submit.setVisibility(View.GONE);
                tv_mine_order_check.setVisibility(View.GONE);
                tv_mine_order_online.setVisibility(View.GONE);
            } else if (item.getOrderState() == -2) {
                tv_mine_order_state.setText("用户删除");
                tv_mine_order_submit.setVisibility(View.GONE);
                tv_mine_order_check.setVisibility(View.GONE);
                tv_mine_order_online.setVisibility(View.GONE);
            } else if (item.getOrderState() == -3) {
                tv_mine_order_state.setText("后台取消");
                tv_mine_order_submit.setVisibility(View.GONE);
                tv_mine_order_check.setVisibility(View.GONE);
                tv_mine_order_online.setVisibility(View.GONE);
            }
            TextView tv_mine_order_price = holder.getView(R.id.tv_mine_order_price);
            // Formats the pay price to two decimals behind a yuan sign, so 12.5 becomes "￥12.50",
            // before changTVsize styles it.
            tv_mine_order_price.setText(TimeCompare.changTVsize("￥" + String.format("%.2f", Double.valueOf(item.getPayPrice()))));
            RecyclerView rv_mine_order_list = holder.getView(R.id.rv_mine_order_list);  //物品RecyclerView
            // A new goods adapter is created on each bind, fed with this order's item list.
            OrderListGoodAdapter OrderListGoodAdapter = new OrderListGoodAdapter(context, R.layout.item_order_submit_product_list2, item.getItems());
            rv_mine_order_list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            rv_mine_order_list.setAdapter(OrderListGoodAdapter);
            rv_mine_order_list.setNestedScrollingEnabled(false);
            // Registers both buttons so their taps reach the fragment's onItemChildClick with this
            // row's position.
            holder.addOnClickListener(R.id.tv_mine_order_submit);   //按钮点击事件
            holder.addOnClickListener(R.id.tv_mine_order_check);
            // Tapping a product inside the nested list opens the detail for the whole order, using
            // the bound item rather than position1.
            OrderListGoodAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position1) {
                    if (TimeCompare.isFastClick()) {
                        return;
                    }
                    startActivityForResult(new Intent(getActivity(), TobepaidDetailActivity.class).putExtra("BillNumber", item.getBillNumber()), 2);
                }
            });

        }


        /**
         * Empties the adapter's list and redraws the rows.
         */
        public void Clear() {
            data.clear();
            notifyDataSetChanged();
        }

        /**
         * Points the adapter's field at the given list and redraws the rows.
         */
        public void setmDate(List<MineOrderListBean.DataBean> data) {
            this.data = data;
            notifyDataSetChanged();
        }
    }
}
