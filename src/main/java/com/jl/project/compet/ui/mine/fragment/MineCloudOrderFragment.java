/*
 * Lists orders for one tab, filtered by order state, with paging, cancelling and a link to each
 * order's payment detail screen. The position argument picks the State filter sent with request
 * 342, and onSuccess passes each page to loadMoreData and then switches between the list and the
 * empty view. The fragment's own refresh layout reloads page 1, or asks for the next page while
 * HasNextPage is true. Cancelling posts request 66 and reloads page 1 on success, as does a return
 * from the detail screen with result code 1 or 2 and success set to 1. The inner adapter draws
 * each order's state, buttons, price and nested product list, and registers the two buttons whose
 * clicks the fragment handles.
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
import com.jl.project.compet.ui.mine.activity.TobepaidDetailActivity;
import com.jl.project.compet.ui.mine.adapter.CloudOrderGoodAdapter;
import com.jl.project.compet.ui.mine.bean.CloudOrderListBean;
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
 * 云仓订单fragment
 */
public class MineCloudOrderFragment extends BaseFragment implements HttpCallBack {

    /**
     * onActivityResult compares these against resultCode, not requestCode; either one leads to the
     * success check.
     */
    public static final int FILECHOOSER_RESULTCODE_ADDRESS1 = 1;
    public static final int FILECHOOSER_RESULTCODE_ADDRESSTO = 2;

    @BindView(R.id.rv_shop_full_order_list)
    RecyclerView rv_shop_full_order_list;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.li_list_null)
    LinearLayout li_list_null;
    @BindView(R.id.tv_list_null_text)
    TextView tv_list_null_text;


    ProgressDialog progressDialog;


    @Override
    protected void initView() {

    }

    MineCloudOrderAdapter mineCloudOrderAdapter;

    /**
     * Tab index parsed from the position argument in doFitsrData; getCloudOrder maps it to the
     * State filter.
     */
    int position;

    /**
     * pageNumber is the 1-based page sent as Page; pageIndex grows by the page size after each
     * load and is only tested against zero to tell a fresh list from an appended page.
     */
    public int pageNumber = 1;
    public int pageIndex = 0;

    @Override
    protected void doFitsrData() {
        // initView is empty here, so the dialog must be created in this method before
        // getCloudOrder runs.
        tv_list_null_text.setText("暂无订单");
        progressDialog = new ProgressDialog(getActivity());


        // The arguments must hold a position string that parses as an int; a missing bundle or
        // key, or a non-numeric value, throws before any request is made.
        position = Integer.parseInt(getArguments().getString("position"));


        // The adapter receives listSend itself, so its data field and listSend are one list
        // object.
        mineCloudOrderAdapter = new MineCloudOrderAdapter(getActivity(), R.layout.item_mine_order_list, listSend);
        rv_shop_full_order_list.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        rv_shop_full_order_list.setAdapter(mineCloudOrderAdapter);
        rv_shop_full_order_list.setNestedScrollingEnabled(false);

        //取消订单和提交订单
        mineCloudOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // These ids fire only because convert registers them with addOnClickListener. Here
                // position is the tapped row and hides the tab field of the same name.
                switch (view.getId()) {

                    case R.id.tv_mine_order_submit://去支付
                        // Request code 2 is passed, but onActivityResult checks only the result
                        // code.
                        startActivityForResult(new Intent(getActivity(), TobepaidDetailActivity.class).putExtra("BillNumber", listSend.get(position).getBillNumber()), 2);
                        break;
                    case R.id.tv_mine_order_check://取消订单
                        // The cancel request is sent straight away, with no confirmation step.
                        cancelOrder(listSend.get(position).getBillNumber());
                        break;
                }

            }
        });


        mineCloudOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                //----------------------------- 防止双击事件 -----------------------------
                if (TimeCompare.isFastClick()) {
                    return;
                }

                // Tapping a row opens the same detail screen as the pay button.
                startActivityForResult(new Intent(getActivity(), TobepaidDetailActivity.class).putExtra("BillNumber", listSend.get(position).getBillNumber()), 2);

            }
        });

        // Both counters are reset so that the first reply replaces the whole list.
        pageIndex = 0;
        pageNumber = 1;
        //我的云仓订单
        getCloudOrder();


        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                pageNumber = 1;
                pageIndex = 0;

                //我的云仓订单
                getCloudOrder();

                // The header closes after 1000 ms whether or not the request has finished.
                refreshLayout.finishRefresh(1000);

            }

        });

        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // HasNextPage starts as false, so load-more before the first successful reply only
                // shows the toast.
                if (!HasNextPage) {
                    refreshLayout.finishLoadmore(1000);
                    T.show(getActivity(), "您已加载完全部数据");

                } else {
                    pageNumber++;
                    //我的云仓订单
                    getCloudOrder();

                    refreshLayout.finishLoadmore(1000);

                }


            }
        });


    }


    List<CloudOrderListBean.DataBean> listSend = new ArrayList<>();

    //我的云仓订单
    private void getCloudOrder() {

        int orderState = 1;

        // Tab to State: 0 gives 0, 1 gives 1 and any other index gives 5, so position 2 sends
        // State=5.
        if (position == 0) {
            orderState = 0;

        } else if (position == 1) {
            orderState = 1;

        } else {
            orderState = 5;//已完成

        }


        progressDialog.loadShow();
        HashMap<String, String> map = new HashMap<>();
        map.put("Page", pageNumber + "");//第几页
        map.put("PerPage", SpContent.pageSize + "");//每页显示数量
        map.put("State", orderState + "");//0全部 1待付款
        // Code 342 routes the reply to onSuccess; with this cache mode a failed network request
        // falls back to the cached reply.
        HttpUtils.doGet(getActivity(), 342, map, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    //取消订单
    private void cancelOrder(String billNumber) {
        progressDialog.loadShow();
        HashMap<String, String> map = new HashMap<>();
        // map carries no query values; the bill number travels in the POST parameters.
        HashMap<String, String> parem = new HashMap<>();
        parem.put("BillNumber", billNumber);
        HttpUtils.doPost(getActivity(), 66, map, parem, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }


    @Override
    public void showLoadingDialog() {

    }

    /**
     * Set from isHasNext on each successful 342 reply; the load-more listener reads it.
     */
    boolean HasNextPage;

    @Override
    public void onSuccess(int requestCode, String result) {
        switch (requestCode) {

            case 66://取消订单
                L.e("???????????????????取消订单      " + result);
                progressDialog.cancel();
                MineOrderSubmitBean codeBean = GsonUtil.toObj(result, MineOrderSubmitBean.class);
                if (codeBean.getCode() == 200) {
                    T.show(getActivity(), "取消成功");

                    // Page 1 is requested again with pageIndex 0, so the whole list is replaced
                    // after a cancel.
                    pageIndex = 0;
                    pageNumber = 1;
                    getCloudOrder();//取消订单刷新页面

                } else {
                    T.show(getActivity(), codeBean.getError().getMessage());
                }

                break;


            case 342://我的云仓订单
                L.e("????????????获取云仓订单        " + result);
                progressDialog.cancel();
                CloudOrderListBean enterpriseBean = GsonUtil.toObj(result, CloudOrderListBean.class);
                if (enterpriseBean.getCode() == 200) {


                    // The rows are loaded first, and TotalCount then decides whether the list or
                    // the empty view is visible.
                    HasNextPage = enterpriseBean.isHasNext();
                    loadMoreData(enterpriseBean.getData());

                    if (enterpriseBean.getTotalCount() == 0) {
                        li_list_null.setVisibility(View.VISIBLE);
                        rv_shop_full_order_list.setVisibility(View.GONE);
                    } else {
                        li_list_null.setVisibility(View.GONE);
                        rv_shop_full_order_list.setVisibility(View.VISIBLE);

                    }
                } else {

                    T.show(getActivity(), enterpriseBean.getError().getMessage());
                }

            default:
                break;
        }
    }

    /**
     * listSend and the adapter's data field are one object, so clear and Clear empty the same
     * list. On a first page setmDate points the adapter's field at listSend and redraws; later
     * pages are appended and redrawn. pageIndex then grows by the page size.
     */
    public void loadMoreData(List<CloudOrderListBean.DataBean> list) {

        if (listSend == null) {
            listSend = new ArrayList<>();
        }
        if (pageIndex == 0) {

            listSend.clear();
            mineCloudOrderAdapter.Clear();

        }
        listSend.addAll(list);
        if (pageIndex == 0) {
            mineCloudOrderAdapter.setmDate(listSend);
        } else {
            mineCloudOrderAdapter.notifyDataSetChanged();

        }

        // parseInt throws NumberFormatException unless SpContent.pageSize holds an integer string.
        pageIndex += Integer.parseInt(SpContent.pageSize);

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // For result code 1 or 2, data must be non-null and carry a success extra, or the lookup
        // or equals throws NullPointerException.
        if (resultCode == FILECHOOSER_RESULTCODE_ADDRESS1 || resultCode == FILECHOOSER_RESULTCODE_ADDRESSTO) {

            String str = data.getStringExtra("success");
            if (str.equals("1")) {
                pageNumber = 1;
                pageIndex = 0;
                getCloudOrder();

            }
        }

    }



    /*
    订单列表
     */
    public class MineCloudOrderAdapter extends BaseQuickAdapter<CloudOrderListBean.DataBean, BaseViewHolder> {
        /**
         * Holds the list object the constructor receives, which is the fragment's listSend; Clear
         * and setmDate act on this field.
         */
        List<CloudOrderListBean.DataBean> data = new ArrayList<>();
        Context context;

        public MineCloudOrderAdapter(Context context, int layoutResId, List<CloudOrderListBean.DataBean> data) {
            super(layoutResId, data);
            this.data = data;
            this.context = context;
        }

        /**
         * Fills one order row with its number and date, the count of entries in getItems, a state
         * label with its buttons, the price, and a nested product list.
         */
        @Override
        protected void convert(BaseViewHolder holder, CloudOrderListBean.DataBean item) {

            holder.setText(R.id.tv_mine_order_code, "订单编号：" + item.getBillNumber()).setText(R.id.tv_mine_order_date, item.getOrderDateStr()).setText(R.id.tv_mine_order_number, "共" + item.getItems().size() + "件" + " " + "应付总额：");
            TextView tv_mine_order_state = holder.getView(R.id.tv_mine_order_state);

            TextView tv_mine_order_submit = holder.getView(R.id.tv_mine_order_submit);
            TextView tv_mine_order_check = holder.getView(R.id.tv_mine_order_check);
            TextView tv_mine_order_online = holder.getView(R.id.tv_mine_order_online);


            // Only state 1 shows buttons, pay and cancel. States 5, -1, -2 and -3 get a label with
            // both buttons hidden, and any other state gets a blank label. tv_mine_order_online is
            // hidden in every branch.
            if (item.getOrderState() == 1) {

                tv_mine_order_state.setText("未支付");
                tv_mine_order_submit.setVisibility(View.VISIBLE);
                tv_mine_order_submit.setText("去支付");
                tv_mine_order_check.setVisibility(View.VISIBLE);
                tv_mine_order_check.setText("取消订单");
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
            } else {

                tv_mine_order_state.setText("");
                tv_mine_order_submit.setVisibility(View.GONE);
                tv_mine_order_check.setVisibility(View.GONE);
                tv_mine_order_online.setVisibility(View.GONE);
            }


            TextView tv_mine_order_price = holder.getView(R.id.tv_mine_order_price);
            // The price is formatted to two decimals before changTVsize, so 12.5 becomes ￥12.50.
            tv_mine_order_price.setText(TimeCompare.changTVsize("￥" + String.format("%.2f", item.getPayPrice())));

            RecyclerView rv_mine_order_list = (RecyclerView) holder.getView(R.id.rv_mine_order_list);

            // A new product adapter over this order's items is built on every bind.
            CloudOrderGoodAdapter cloudOrderGoodAdapter = new CloudOrderGoodAdapter(context, R.layout.item_order_submit_product_list2, item.getItems());
            rv_mine_order_list.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            rv_mine_order_list.setAdapter(cloudOrderGoodAdapter);
            rv_mine_order_list.setNestedScrollingEnabled(false);


            // Without these registrations the fragment's child-click listener would never see the
            // pay or cancel taps.
            holder.addOnClickListener(R.id.tv_mine_order_submit);
            holder.addOnClickListener(R.id.tv_mine_order_check);
            cloudOrderGoodAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    //----------------------------- 防止双击事件 -----------------------------
                    if (TimeCompare.isFastClick()) {
                        return;
                    }

                    // Tapping a product opens the detail screen of the order it belongs to,
                    // through the item captured in this bind.
                    startActivityForResult(new Intent(getActivity(), TobepaidDetailActivity.class).putExtra("BillNumber", item.getBillNumber()), 2);

                }
            });


        }

        /**
         * Empties data, which is also listSend while the two share one object, and redraws.
         */
        public void Clear() {
            data.clear();
            notifyDataSetChanged();
        }

        /**
         * Replaces only this field and redraws.
         */
        public void setmDate(List<CloudOrderListBean.DataBean> data) {
            this.data = data;
            notifyDataSetChanged();
        }

    }

    @Override
    public void showErrorMessage(String msg) {

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_mine_order;
    }
}
