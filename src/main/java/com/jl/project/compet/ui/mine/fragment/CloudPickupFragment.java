/*
 * Shows one tab of cloud-pickup orders as a paged list fetched with HttpUtils, and lets the user
 * act on each order according to its state. doFitsrData reads the tab position, wires the adapter
 * and the refresh and load-more listeners, then loads page 1. getCloudOrder and the four
 * order-action methods each pass a request code that onSuccess switches on to parse the reply.
 * Confirming receipt, cancelling and requesting a refund reset paging and reload from page 1 when
 * they succeed. listSend is shared by the fragment and the inner MinePickupAdapter, and pageIndex
 * decides whether a list reply replaces it or is appended to it.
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
import com.jl.project.compet.ui.mine.activity.TobepaidDetailActivity;
import com.jl.project.compet.ui.mine.adapter.PickupGoodAdapter;
import com.jl.project.compet.ui.mine.bean.CancelPayBean;
import com.jl.project.compet.ui.mine.bean.CloudPickupBean;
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

public class CloudPickupFragment extends BaseFragment implements HttpCallBack {
    /**
     * Result codes checked in onActivityResult. Either one, together with the extra "success"
     * equal to "1", triggers a reload from page 1.
     */
    public static final int FILECHOOSER_RESULTCODE_ADDRESS1 = 1;
    public static final int FILECHOOSER_RESULTCODE_ADDRESSTO = 2;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_shop_full_order_list)
    RecyclerView rv_shop_full_order_list;
    MinePickupAdapter minePickupAdapter;
    /**
     * Tab index parsed from the "position" argument. getCloudOrder maps it to the State filter.
     * The click listeners' own position parameter hides this field inside them.
     */
    int position;
    @BindView(R.id.li_list_null)
    LinearLayout li_list_null;
    @BindView(R.id.tv_list_null_text)
    TextView tv_list_null_text;

    /**
     * One-based page number sent as "Page". It is reset to 1 by refresh and by successful actions,
     * and load-more raises it only while HasNextPage is true.
     */
    public int pageNumber = 1;
    /**
     * Copied from the last successful list reply. Until a reply arrives it is false, so load-more
     * only shows the "all data loaded" toast.
     */
    boolean HasNextPage;
    /**
     * Zero means the next list reply replaces the list. loadMoreData raises it after every reply,
     * so later replies are appended.
     */
    public int pageIndex = 0;

    /**
     * Backing list given to the adapter. The click handlers index it by adapter position, so it
     * must match what the adapter shows.
     */
    List<CloudPickupBean.DataBean> listSend = new ArrayList<>();
    /**
     * Created in doFitsrData. Every request shows it and passes it to HttpUtils, and each
     * onSuccess case cancels it.
     */
    ProgressDialog progressDialog;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_mine_order;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void doFitsrData() {
        // Text of the empty-state view, which onSuccess shows when the server's total count is 0.
        tv_list_null_text.setText("暂无订单");

        progressDialog = new ProgressDialog(getActivity());

        // The "position" argument must exist and be a numeric string, or parseInt throws.
        position = Integer.parseInt(getArguments().getString("position"));

        minePickupAdapter = new MinePickupAdapter(getActivity(), R.layout.item_mine_order_list, listSend);
        rv_shop_full_order_list.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rv_shop_full_order_list.setAdapter(minePickupAdapter);
        rv_shop_full_order_list.setNestedScrollingEnabled(false);
        minePickupAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Both buttons were registered in convert with addOnClickListener. What a tap does
                // depends on the order state and matches the labels convert set: the check button
                // views logistics in state 3, cancels in state 1 and requests a refund in state 2.
                switch (view.getId()) {
                    case R.id.tv_mine_order_check:
                        // isFastClick drops rapid repeated taps so one tap does not send the same
                        // request twice.
                        if (!TimeCompare.isFastClick()) {
                            if (listSend.get(position).getOrderState() == 3) {//查看物流
                                startActivity(new Intent(getActivity(), CkeckWuliuActivity.class)
                                        .putExtra("where", "order")
                                        .putExtra("billNumber", listSend.get(position).getBillNumber())
                                );

                            } else if (listSend.get(position).getOrderState() == 1) {//取消订单
                                cancelOrder(listSend.get(position).getBillNumber());
                            } else if (listSend.get(position).getOrderState() == 2) {//退款申请、
                                cancelPay(listSend.get(position).getBillNumber());
                            }

                        }
                        break;
                    case R.id.tv_mine_order_submit:
                        if (!TimeCompare.isFastClick()) {

                            // The submit button confirms receipt in state 3 and sends a shipping
                            // reminder in state 2.
                            if (listSend.get(position).getOrderState() == 3) {//确认收货
                                submitGet(listSend.get(position).getBillNumber());

                            } else if (listSend.get(position).getOrderState() == 2) {//提醒发货
                                impFahuo(listSend.get(position).getBillNumber());

                            } else {//去支付
                                startActivityForResult(new Intent(getActivity(), TobepaidDetailActivity.class)
                                        .putExtra("BillNumber", listSend.get(position).getBillNumber()), 2);
                            }
                        }
                        break;
                }
            }
        });

        // Tapping a row opens the order's detail screen with request code 2. Its result comes back
        // through onActivityResult.
        minePickupAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!TimeCompare.isFastClick()) {
                    startActivityForResult(new Intent(getActivity(), TobepaidDetailActivity.class)
                            .putExtra("BillNumber", listSend.get(position).getBillNumber()), 2);
                }
            }
        });
        // Paging is reset before the first load so the first reply replaces the list.
        pageIndex = 0;
        pageNumber = 1;
        getCloudOrder();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh restarts at page 1 and replaces the list. finishRefresh(1000)
                // ends the animation after a fixed delay, not when the reply arrives.
                pageNumber = 1;
                pageIndex = 0;
                getCloudOrder();
                refreshlayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if (HasNextPage == false) {
                    refreshlayout.finishLoadmore(1000);
                    T.show(getActivity(), "您已加载完全部数据");
                } else {
                    // Because pageIndex is already non-zero after the first reply, this page is
                    // appended.
                    pageNumber++;
                    getCloudOrder();
                    refreshlayout.finishLoadmore(1000);
                }
            }
        });

    }

    /**
     * 按标签位置查询订单状态：0、1、2、3 对应同值，其余为 5
     */
    private void getCloudOrder() {
        // Tab indexes other than 0 to 3 fall through to 5; for example, position 4 sends State=5.
        int p = 5;
        if (position == 0) {
            p = 0;
        } else if (position == 1) {
            p = 1;
        } else if (position == 2) {
            p = 2;
        } else if (position == 3) {
            p = 3;
        }
        progressDialog.loadShow();
        HashMap<String, String> params = new HashMap<>();
        params.put("Page", pageNumber + "");
        // SpContent.pageSize is a string. loadMoreData parses the same value as an int to advance
        // pageIndex, so it must be numeric.
        params.put("PerPage", SpContent.pageSize + "");
        params.put("State", p + "");
        // Request code 343 comes back to onSuccess case 343. REQUEST_FAILED_READ_CACHE makes OkGo
        // go to the network and fall back to the cache if the request fails.
        HttpUtils.doGet(getActivity(),
                343,
                params,
                CacheMode.REQUEST_FAILED_READ_CACHE,
                true,
                this,
                progressDialog);
    }

    /**
     * 取消未支付的订单
     *
     * @param billNumber
     */
    private void cancelOrder(String billNumber) {
        progressDialog.loadShow();
        // Headers stay empty. Only the bill number is sent.
        HashMap headers = new HashMap<>();
        HashMap<String, String> params = new HashMap<>();
        params.put("BillNumber", billNumber);
        // Request code 66: on success, onSuccess resets paging and reloads the list.
        HttpUtils.doPost(getActivity(),
                66,
                headers,
                params,
                CacheMode.REQUEST_FAILED_READ_CACHE,
                true,
                this,
                progressDialog);
    }

    /**
     * 确认收货
     *
     * @param billNumber
     */
    private void submitGet(String billNumber) {
        progressDialog.loadShow();
        HashMap headers = new HashMap<>();
        HashMap<String, String> params = new HashMap<>();
        params.put("BillNumber", billNumber);
        // Request code 55: on success, onSuccess resets paging and reloads the list.
        HttpUtils.doPost(getActivity(),
                55,
                headers,
                params,
                CacheMode.REQUEST_FAILED_READ_CACHE,
                true,
                this,
                progressDialog);
    }

    /**
     * 提醒发货接口
     *
     * @param billNumber
     */
    private void impFahuo(String billNumber) {
        progressDialog.loadShow();
        HashMap headers = new HashMap<>();
        HashMap<String, String> params = new HashMap<>();
        params.put("BillNumber", billNumber);
        // Request code 67: on success, onSuccess only shows a toast and does not reload.
        HttpUtils.doPost(getActivity(),
                67,
                headers,
                params,
                CacheMode.REQUEST_FAILED_READ_CACHE,
                true,
                this,
                progressDialog);
    }

    /**
     * 申请退款
     *
     * @param billNumber
     */
    private void cancelPay(String billNumber) {
        progressDialog.loadShow();
        HashMap<String, String> params = new HashMap<>();
        HashMap headers = new HashMap<>();
        params.put("BillNumber", billNumber);
        // Request code 259: on success, onSuccess resets paging and reloads the list.
        HttpUtils.doPost(getActivity(),
                259,
                headers,
                params,
                CacheMode.REQUEST_FAILED_READ_CACHE,
                true,
                this,
                progressDialog);
    }

    @Override
    public void onSuccess(int code, String result) {
        // Each case cancels the dialog, parses the reply with GsonUtil and checks for code 200.
        // Any other code toasts the message from the reply's error object.
        switch (code) {
            case 343://获取云仓订单
                L.e("????????????云仓提货订单       " +
                        "" + result);
                progressDialog.cancel();
                CloudPickupBean bean = GsonUtil.toObj(result, CloudPickupBean.class);
                if (bean.getCode() == 200) {
                    // HasNextPage is updated before the list so the next load-more checks this
                    // reply's value.
                    HasNextPage = bean.isHasNext();
                    loadMoreData(bean.getData());
                    // The empty state follows the server's total count, not the size of the list.
                    // A later empty page with a non-zero total keeps the list visible.
                    if (bean.getTotalCount() == 0) {
                        li_list_null.setVisibility(View.VISIBLE);
                        rv_shop_full_order_list.setVisibility(View.GONE);
                    } else {
                        li_list_null.setVisibility(View.GONE);
                        rv_shop_full_order_list.setVisibility(View.VISIBLE);
                    }
                } else {
                    T.show(getActivity(), bean.getError().getMessage());
                }

                break;
            case 55://确认收货
                L.e("???????????????????确认收货      " +
                        "" + result);
                progressDialog.cancel();
                MineOrderSubmitBean mineOrderSubmit = GsonUtil.toObj(result, MineOrderSubmitBean.class);
                if (mineOrderSubmit.getCode() == 200) {
                    T.show(getActivity(), "确认成功");
                    // The order's state changed, so the list reloads from page 1 and the order can
                    // leave or change in this tab.
                    pageIndex = 0;
                    pageNumber = 1;
                    getCloudOrder();
                } else {
                    T.show(getActivity(), mineOrderSubmit.getError().getMessage());
                }
                break;
            case 66://取消订单
                L.e("???????????????????取消订单      " +
                        "" + result);
                progressDialog.cancel();
                MineOrderSubmitBean mineOrderSubmit2 = GsonUtil.toObj(result, MineOrderSubmitBean.class);
                if (mineOrderSubmit2.getCode() == 200) {
                    T.show(getActivity(), "取消成功");
                    pageIndex = 0;
                    pageNumber = 1;
                    getCloudOrder();
                } else {
                    T.show(getActivity(), mineOrderSubmit2.getError().getMessage());
                }
                break;
            case 259://申请退款
                progressDialog.cancel();
                L.e("?????????????申请退款   " +
                        "" + result);
                CancelPayBean cancelPay = GsonUtil.toObj(result, CancelPayBean.class);
                if (cancelPay.getCode() == 200) {
                    T.show(getActivity(), "申请退款成功");
                    pageIndex = 0;
                    pageNumber = 1;
                    getCloudOrder();
                } else {
                    T.show(getActivity(), cancelPay.getError().getMessage());
                }
                break;
            case 67://提醒发货
                progressDialog.cancel();
                MineOrderSubmitBean mineOrderSubmit4 = GsonUtil.toObj(result, MineOrderSubmitBean.class);
                // A reminder does not change the order's state, so the list is not reloaded.
                if (mineOrderSubmit4.getCode() == 200) {
                    T.show(getActivity(), "提醒发货成功");
                } else {
                    T.show(getActivity(), mineOrderSubmit4.getError().getMessage());
                }
                break;

        }
    }

    /**
     * 加载更多的数据
     *
     * @param mList
     */
    public void loadMoreData(List<CloudPickupBean.DataBean> mList) {
        if (listSend == null) {
            listSend = new ArrayList<>();
        }
        // On the first page both the list and the adapter's data are cleared before refilling.
        if (pageIndex == 0) {
            listSend.clear();
            minePickupAdapter.Clear();
        }
        // mList must not be null, because addAll would throw.
        listSend.addAll(mList);
        // The first page hands the list to the adapter through setmDate. Later pages only notify,
        // since the adapter already holds listSend.
        if (pageIndex == 0) {
            minePickupAdapter.setmDate(listSend);
        } else {
            minePickupAdapter.notifyDataSetChanged();
        }
        // Only whether pageIndex is zero matters elsewhere. For example, if pageSize were "10", it
        // would be 10 after the first reply and 20 after the second.
        pageIndex += Integer.parseInt(SpContent.pageSize);
    }

    @Override
    public void showErrorMessage(String error) {

    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked. Any screen returning result 1 or 2 must also put the
        // "success" extra, or getStringExtra returns null.
        if (resultCode == FILECHOOSER_RESULTCODE_ADDRESS1 || resultCode == FILECHOOSER_RESULTCODE_ADDRESSTO) {
            String success = data.getStringExtra("success");
            if (success.equals("1")) {
                pageNumber = 1;
                pageIndex = 0;
                getCloudOrder();

            }
        }
    }

    /**
     * Inner, non-static class, so product taps can call the fragment's startActivityForResult and
     * getActivity. Each row binds one order.
     */
    public class MinePickupAdapter extends BaseQuickAdapter<CloudPickupBean.DataBean, BaseViewHolder> {
        /**
         * Holds the list passed in. Clear and setmDate act on this reference.
         */
        List<CloudPickupBean.DataBean> data = new ArrayList<>();
        Context context;

        public MinePickupAdapter(Context context, int layoutResId, List<CloudPickupBean.DataBean> data) {
            super(layoutResId, data);
            this.data = data;
            this.context = context;
        }

        @Override
        protected void convert(BaseViewHolder holder, CloudPickupBean.DataBean item) {
            holder.setText(R.id.tv_mine_order_code, "订单编号：" + item.getBillNumber())
                    .setText(R.id.tv_mine_order_date, item.getOrderDateStr())
                    .setText(R.id.tv_mine_order_number, "共" + item.getItems().size() + "件 " + "应付运费：");
            TextView tv_mine_order_state = (TextView) holder.getView(R.id.tv_mine_order_state);
            TextView tv_mine_order_submit = (TextView) holder.getView(R.id.tv_mine_order_submit);
            TextView tv_mine_order_check = (TextView) holder.getView(R.id.tv_mine_order_check);
            TextView tv_mine_order_online = (TextView) holder.getView(R.id.tv_mine_order_online);
            TextView tv_mine_order_total = (TextView) holder.getView(R.id.tv_mine_order_total);
            tv_mine_order_total.setVisibility(View.VISIBLE);
            // The price is converted with Double.valueOf and formatted to two decimals; for
            // example, 12.5 becomes "订单金额：￥12.50". A value that is not numeric throws
            // NumberFormatException.
            tv_mine_order_total.setText(TimeCompare.changTVsize("订单金额：￥"
                    + String.format("%.2f", Double.valueOf(item.getOrderPrice()))));
            // Row views are recycled, so each branch sets every button's visibility. A state not
            // listed here keeps the text and visibility left by the row's previous order.
            if (item.getOrderState() == 1) {//待支付
                tv_mine_order_state.setText("未支付");
                tv_mine_order_submit.setVisibility(View.VISIBLE);
                tv_mine_order_submit.setText("去支付");
                tv_mine_order_check.setVisibility(View.VISIBLE);
                tv_mine_order_check.setText("取消订单");
                tv_mine_order_online.setVisibility(View.GONE);

            } else if (item.getOrderState() == 2) {//待发货
                tv_mine_order_state.setText("待发货");
                tv_mine_order_submit.setVisibility(View.VISIBLE);
                tv_mine_order_submit.setText("提醒发货");
                tv_mine_order_online.setVisibility(View.GONE);
                // The refund button appears only when the server marks the order as refundable.
                if (item.isCanRefund()) {
                    tv_mine_order_check.setVisibility(View.VISIBLE);
                    tv_mine_order_check.setText("申请退货");
                } else {
                    tv_mine_order_check.setVisibility(View.GONE);
                }

            } else if (item.getOrderState() == 3) {//待收货
                tv_mine_order_state.setText("待收货");
                tv_mine_order_submit.setVisibility(View.VISIBLE);
                tv_mine_order_submit.setText("确认收货");
                tv_mine_order_check.setVisibility(View.VISIBLE);
                tv_mine_order_check.setText("查看物流");
                tv_mine_order_online.setVisibility(View.GONE);
            } else if (item.getOrderState() == 4) {//待评价
                tv_mine_order_state.setText("待评价");
                tv_mine_order_submit.setVisibility(View.VISIBLE);
                tv_mine_order_submit.setText("去评价");
                tv_mine_order_check.setVisibility(View.GONE);
                tv_mine_order_check.setText("查看物流");
                tv_mine_order_online.setVisibility(View.GONE);
            } else if (item.getOrderState() == 5) {//已完成
                tv_mine_order_state.setText("已完成");
                tv_mine_order_submit.setVisibility(View.GONE);
                tv_mine_order_submit.setText("去评价");
                tv_mine_order_check.setVisibility(View.GONE);
                tv_mine_order_check.setText("查看物流");
                tv_mine_order_online.setVisibility(View.GONE);
            } else if (item.getOrderState() == -1) {//支付超时
                tv_mine_order_state.setText("支付超时");
                tv_mine_order_submit.setVisibility(View.GONE);
                tv_mine_order_check.setVisibility(View.GONE);
                tv_mine_order_online.setVisibility(View.GONE);
            } else if (item.getOrderState() == -2) {//用户删除
                tv_mine_order_state.setText("用户删除");
                tv_mine_order_submit.setVisibility(View.GONE);
                tv_mine_order_check.setVisibility(View.GONE);
                tv_mine_order_online.setVisibility(View.GONE);
            } else if (item.getOrderState() == -3) {//后台取消
                tv_mine_order_state.setText("后台取消");
                tv_mine_order_submit.setVisibility(View.GONE);
                tv_mine_order_check.setVisibility(View.GONE);
                tv_mine_order_online.setVisibility(View.GONE);
            }

            TextView tv_mine_order_price = (TextView) holder.getView(R.id.tv_mine_order_price);
            // Freight is formatted the same way as the order price.
            tv_mine_order_price.setText(TimeCompare.changTVsize("￥" + String.format("%.2f", Double.valueOf(item.getFreight()))));

            RecyclerView rv_mine_order_list = (RecyclerView) holder.getView(R.id.rv_mine_order_list);
            // A new product adapter and layout manager are created on every bind. A tap on a
            // product opens the whole order's detail screen through the captured item.
            final PickupGoodAdapter minePickupGoodAdapter = new PickupGoodAdapter(context, R.layout.item_order_submit_product_list2, item.getItems());
            rv_mine_order_list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            rv_mine_order_list.setAdapter(minePickupGoodAdapter);
            rv_mine_order_list.setNestedScrollingEnabled(false);
            // Registering both buttons routes their taps to the fragment's
            // OnItemChildClickListener.
            holder.addOnClickListener(R.id.tv_mine_order_submit);
            holder.addOnClickListener(R.id.tv_mine_order_check);
            minePickupGoodAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (!TimeCompare.isFastClick()) {
                        startActivityForResult(new Intent(getActivity(), TobepaidDetailActivity.class)
                                .putExtra("BillNumber", item.getBillNumber()), 2);
                    }

                }
            });
        }

        /**
         * Empties the held list and redraws.
         */
        public void Clear() {
            data.clear();
            notifyDataSetChanged();
        }


        /**
         * Replaces the held reference and redraws.
         */
        public void setmDate(List<CloudPickupBean.DataBean> data) {
            this.data = data;
            notifyDataSetChanged();
        }
    }
}
