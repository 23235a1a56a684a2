/*
 * Lists points-redeemable products in a two-column grid with pull-to-refresh and paged loading,
 * and shows the points cart count. initView sets up the grid and requests the first page under tag
 * 80. Each reply reaches onSuccess, which records HasNextPage and passes the items to
 * loadMoreData. pageNumber is the page sent to the server, while pageIndex tells loadMoreData
 * whether to replace the list (0) or append to it; a refresh resets both. onResume rereads the
 * login flag and requests the cart count under tag 341, and tapping an item opens
 * PointsDetailActivity with its product id.
 */
package com.jl.project.compet.ui.homePage.actlvlty;

import android.content.Intent;
import android.view.View;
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
import com.jl.project.compet.ui.homePage.adapter.PointsExchangeAdapter;
import com.jl.project.compet.ui.homePage.bean.PointsCarNumberBean;
import com.jl.project.compet.ui.homePage.bean.PointsListBean;
import com.jl.project.compet.ui.login.LoginSelectActivity;
import com.jl.project.compet.ui.shopCar.ui.PointCarActivity;
import com.jl.project.compet.util.GsonUtil;
import com.jl.project.compet.util.L;
import com.jl.project.compet.util.ProgressDialog;
import com.jl.project.compet.util.SP;
import com.jl.project.compet.util.SpContent;
import com.jl.project.compet.util.T;
import com.jl.project.compet.util.TimeCompare;
import com.lzy.okgo.cache.CacheMode;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PointsExchangeActivity extends BaseRetailActivity implements HttpCallBack {
    @BindView(R.id.tv_all_middle)
    TextView tv_all_middle;
    @BindView(R.id.rv_points_exchange_top)
    RoundedImageView rv_points_exchange_top;
    @BindView(R.id.rv_points_exchange_list)
    RecyclerView rv_points_exchange_list;
    @BindView(R.id.second_hand_refreshLayout)
    SmartRefreshLayout second_hand_refreshLayout;
    @BindView(R.id.tv_points_car_number)
    TextView tv_points_car_number;
    @BindView(R.id.tv_list_null_text)
    TextView tv_list_null_text;
    @BindView(R.id.li_list_null)
    LinearLayout li_list_null;
    /**
     * Set from each list reply; load-more makes no request once it is false.
     */
    boolean HasNextPage;

    ProgressDialog progressDialog;
    PointsExchangeAdapter pointsExchangeAdapter;
    /**
     * pageNumber counts pages from 1, while pageIndex counts items loaded so far and is 0 before
     * the first page and after each refresh.
     */
    int pageNumber = 1;
    int pageIndex = 0;
    /**
     * Backing list passed to the adapter; item clicks index into it by position.
     */
    List<PointsListBean.DataBean> sortBeanist=new ArrayList<>();
    String  isLogin="";
    @Override
    protected void onResume() {
        super.onResume();
        isLogin= ""+ SP.get(this, SpContent.isLogin,"");
        // Runs on every resume so the badge updates after returning from the cart or detail
        // screens.
        getCarNumber();//获取积分购物车数量
    }

    @Override
    protected void initView() {
        super.initView();
        tv_all_middle.setText("积分换购");
        tv_list_null_text.setText("暂无数据");
        progressDialog = new ProgressDialog(this);
        // The top picture comes from the host in the api.host system property, or from the default
        // host when that property is unset.
        Glide.with(this).load(System.getProperty("api.host", "https://api.shop.example") + "/Mart/Common/GetTopPic?type=3").into(rv_points_exchange_top);
        pointsExchangeAdapter = new PointsExchangeAdapter(this, R.layout.item_homepage_points_list, sortBeanist);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        rv_points_exchange_list.setLayoutManager(gridLayoutManager);
        rv_points_exchange_list.setAdapter(pointsExchangeAdapter);
        // Nested scrolling is turned off so the grid scrolls together with the outer refresh
        // layout.
        rv_points_exchange_list.setNestedScrollingEnabled(false);

        getPointsData();

        second_hand_refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNumber = 1;
                pageIndex = 0;
                getPointsData();
                // The refresh indicator closes after a fixed 1000 ms, not when the reply arrives.
                refreshlayout.finishRefresh(1000);
            }
        });

        second_hand_refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // When the last reply said there is no next page, only a toast is shown and no
                // request is sent.
                if (!HasNextPage){
                    refreshlayout.finishLoadmore(1000);
                    T.show(PointsExchangeActivity.this,"您已加载完全部数据");
                }else {
                    // The page advances before the request, for example from 1 to 2.
                    pageNumber++;
                    getPointsData();
                    refreshlayout.finishLoadmore(1000);
                }
            }
        });
        pointsExchangeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (TimeCompare.isFastClick()){
                    return;
                }
                startActivity(new Intent(PointsExchangeActivity.this,PointsDetailActivity.class)
                .putExtra("pId",sortBeanist.get(position).getProductID()));
            }
        });
    }

    /**
     * 获取积分商品
     */
    private void getPointsData() {
        progressDialog.loadShow();
        HashMap<String, String> params = new HashMap<>();
        params.put("Page", pageNumber + "");                   //当前页面索引
        // Page size is the string SpContent.pageSize; loadMoreData parses the same value to
        // advance pageIndex.
        params.put("PerPage", SpContent.pageSize);                //一页多少条
        HttpUtils.doGet(this, 80, params, CacheMode.REQUEST_FAILED_READ_CACHE, true,
                this, progressDialog);
    }

    /**
     * 获取积分购物车数量
     */
    private void getCarNumber() {
        HashMap<String, String> param = new HashMap<>();
        // Sends no parameters and does not call loadShow; the reply is handled under case 341.
        HttpUtils.doGet(this, 341, param, CacheMode.REQUEST_FAILED_READ_CACHE, true,
                this, progressDialog);
    }
    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void onSuccess(int tag, String msg) {
        switch (tag) {
            case 80:
                L.e("?????????? 积分列表      " + msg);
                progressDialog.cancel();
                PointsListBean pointsListBean = GsonUtil.toObj(msg, PointsListBean.class);
                if (pointsListBean.getCode() == 200) {
                    // The empty-list placeholder shows only when the server's total count is 0.
                    if (pointsListBean.getTotalCount()==0){
                        li_list_null.setVisibility(View.VISIBLE);
                    }else {
                        li_list_null.setVisibility(View.GONE);
                    }
                    HasNextPage=pointsListBean.isHasNext();
                    loadMoreData(pointsListBean.getData());
                } else {
                    T.show(this, pointsListBean.getError().getMessage());
                }
                break;
            case 341:
                L.e("??????????积分购物车数量         " + msg);
                PointsCarNumberBean carNumberBean = GsonUtil.toObj(msg, PointsCarNumberBean.class);
                if (carNumberBean.getCode() == 200) {
                    // The badge hides at 0 and otherwise shows the count, for example "3".
                    if (carNumberBean.getData()>0){
                        tv_points_car_number.setVisibility(View.VISIBLE);
                        tv_points_car_number.setText(carNumberBean.getData()+"");
                    }else {
                        tv_points_car_number.setVisibility(View.GONE);
                    }

                } else {
                    T.show(this, carNumberBean.getError().getMessage());
                }
                break;

        }
    }

    @Override
    public void showErrorMessage(String error) {

    }

    @OnClick({R.id.iv_all_back,R.id.rl_points_exchange_car})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_all_back:
                finish();
                break;
            case R.id.rl_points_exchange_car:
                // Only the login flag "1" opens the cart; any other value opens the login screen.
                if (isLogin.equals("1")){
                    startActivity(new Intent(this, PointCarActivity.class));
                }else {
                    startActivity(new Intent(this,LoginSelectActivity.class));
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_points_exchange;
    }

    /**
     * Replaces the shown items when pageIndex is 0 and appends otherwise, then advances pageIndex
     * by one page size. For example, with pageSize "10", after a refresh pageIndex is 0, so the
     * list is cleared and filled with page 1 and pageIndex becomes 10. The next load-more then
     * appends page 2, notifies the adapter and sets pageIndex to 20.
     */
    public void loadMoreData(List<PointsListBean.DataBean> addList) {
        if (sortBeanist == null) {
            sortBeanist = new ArrayList<>();
        }
        if (pageIndex == 0) {
            sortBeanist.clear();
            pointsExchangeAdapter.Clear();
        }
        sortBeanist.addAll(addList);
        // The first page is handed to the adapter through setmDate; later pages only notify it
        // that the data changed.
        if (pageIndex == 0) {
            pointsExchangeAdapter.setmDate(sortBeanist);
        } else {
            pointsExchangeAdapter.notifyDataSetChanged();
        }
        pageIndex += Integer.parseInt(SpContent.pageSize);
    }
}
