/*
 * Shows the user's points shopping cart. onResume fetches the cart (request 310), and onSuccess
 * rebuilds the list, its adapter and the row listener from each response. Row taps select a row,
 * change a quantity or delete an item, and every successful change (311, 312, 313) reloads the
 * whole cart instead of patching it locally. jiesuan turns the adapter's selected positions into
 * the points total, the checkout count and the buyNow list, so it runs after every selection or
 * data change. The settlement button either posts buyNow (322) and opens the submit screen, or, in
 * edit mode, deletes every selected product (313).
 */
package com.jl.project.compet.ui.shopCar.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jl.project.compet.R;
import com.jl.project.compet.api.HttpCallBack;
import com.jl.project.compet.api.HttpUtils;
import com.jl.project.compet.base.BaseRetailActivity;
import com.jl.project.compet.ui.homePage.actlvlty.PointSubmitNewActivity;
import com.jl.project.compet.ui.homePage.actlvlty.PointsExchangeActivity;
import com.jl.project.compet.ui.homePage.bean.BuyNowBean;
import com.jl.project.compet.ui.homePage.bean.ShopCarBuyBean;
import com.jl.project.compet.ui.shopCar.adapter.ShopPointsCarAdapter;
import com.jl.project.compet.ui.shopCar.bean.ChangeNumberSuccess;
import com.jl.project.compet.ui.shopCar.bean.PointListDataBean;
import com.jl.project.compet.util.GsonUtil;
import com.jl.project.compet.util.L;
import com.jl.project.compet.util.ProgressDialog;
import com.jl.project.compet.util.T;
import com.jl.project.compet.util.TimeCompare;
import com.lzy.okgo.cache.CacheMode;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each request passes a numeric code to HttpUtils, and onSuccess switches on that code to route
 * the reply; the HttpCallBack hooks showLoadingDialog and showErrorMessage are left empty.
 */
public class PointCarActivity extends BaseRetailActivity implements HttpCallBack {
    @BindView(R.id.tv_all_middle)
    TextView tv_all_middle;
    @BindView(R.id.tv_all_right)
    TextView tv_all_right;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.li_list_null)
    LinearLayout li_list_null;
    @BindView(R.id.tv_point_car_shop)
    TextView tv_point_car_shop;
    /**
     * True only after a load returned at least one item; onClick checks it before touching
     * shopPointsCarAdapter, which stays null until the first non-empty load.
     */
    boolean haveData;
    @BindView(R.id.rv_shop_car_list)
    RecyclerView rv_shop_car_list;
    ShopPointsCarAdapter shopPointsCarAdapter;
    /**
     * Rows of the last non-empty load; the adapter's selected positions are indexes into this
     * list.
     */
    List<PointListDataBean.DataBean> sortBeans = new ArrayList<>();
    ProgressDialog progressDialog;
    @BindView(R.id.iv_shop_car_main_select)
    ImageView iv_shop_car_main_select;
    @BindView(R.id.tv_shop_car_select_all)
    TextView tv_shop_car_select_all;
    @BindView(R.id.tv_shop_car_jiesuan)
    TextView tv_shop_car_jiesuan;
    @BindView(R.id.tv_shop_car_settlement)
    TextView tv_shop_car_settlement;
    @BindView(R.id.tv_shopcar_heji)
    TextView tv_shopcar_heji;
    @BindView(R.id.tv_list_null_text)
    TextView tv_list_null_text;
    /**
     * Rebuilt by jiesuan from the current selection and posted as-is by uploadBuyNow.
     */
    List<ShopCarBuyBean> buyNow = new ArrayList<>();//前往结算
    /**
     * "yes" when every row is selected, as set by jiesuan or the select-all toggle; decides which
     * way the next select-all tap flips.
     */
    String type = "no";//判断选择商品栏状态
    /**
     * "yes" while in edit mode, where the settlement button deletes instead of checking out and
     * jiesuan leaves that button's label alone.
     */
    String delete_type = "no";//判断删除状态
    /**
     * Reused buffer of product IDs for the multi-delete request; cleared before each fill.
     */
    List<String> deleteStr = new ArrayList<>();
    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the foreground, not only on creation, so the cart is fetched
        // again whenever a screen opened from here closes.
        getPointsList();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_point_car;
    }

    @Override
    protected void initView() {
        super.initView();
        tv_all_middle.setText("积分购物车");
        tv_all_right.setVisibility(View.VISIBLE);
        progressDialog = new ProgressDialog(this);
        tv_list_null_text.setText("暂无数据");
        // Pull-to-refresh and load-more are both off, so getPointsList is the only way the list
        // gets reloaded.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableRefresh(false);
    }
    /**
     * 获取商品列表
     */
    private void getPointsList() {
        // Shown here and cancelled in the 310 branch of onSuccess; the mutation requests below do
        // not show it themselves.
        progressDialog.loadShow();
        // Empty query map; with OkGo's REQUEST_FAILED_READ_CACHE a failed request falls back to a
        // cached response.
        HttpUtils.doGet(this, 310, new HashMap<String, String>(), CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    /**
     * 删除单个商品
     */
    private void deleteSingleData(String proId) {
        HashMap<String, String> header = new HashMap();
        HashMap<String, String> params = new HashMap<>();
        // Only the product ID is sent; the 311 branch of onSuccess reloads the cart when the reply
        // reports success.
        params.put("ProductID", proId);
        HttpUtils.doPost(this, 311, header, params, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    /**
     * 修改商品数量
     */
    private void changeNumber(String proId, double num) {
        HashMap<String, String> header = new HashMap();
        HashMap<String, Object> params = new HashMap<>();
        params.put("ProductID", proId);
        // The new absolute quantity, not a delta; callers pass the current quantity plus or minus
        // one.
        params.put("ProductQTY", num);
        HttpUtils.doPost(this, 312, params, header, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    /**
     * 删除多个商品
     */
    private void deleteShopCar(List<String> str) {
        // The ID list itself is the request body.
        HttpUtils.doPost(this, 313, str, new HashMap<String, String>(), CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    /**
     * 立即购买
     */
    private void uploadBuyNow() {
        progressDialog.loadShow();
        HashMap<String, String> header = new HashMap();
        // Posts whatever buyNow held after the last jiesuan call, which runs on every selection
        // and data change.
        HttpUtils.doPost(this, 322, this.buyNow, header, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void showErrorMessage(String message) {

    }

    @Override
    public void onSuccess(int requestCode, String response) {
        switch (requestCode) {
            case 310://获取积分购物车
                L.e("????????????? 获取积分购物车       " + response);
                progressDialog.cancel();
                // Success is judged by the body's code field being 200, not by the HTTP status;
                // any other code shows the error message carried in the body.
                PointListDataBean pointListDataBean = GsonUtil.toObj(response, PointListDataBean.class);
                if (pointListDataBean.getCode() == 200) {
                    // Empty cart: show the placeholder and the shop link, hide the list, and run
                    // jiesuan so the total reads 0.00 and the count 0; an older adapter may
                    // remain, but jiesuan ignores it because sortBeans is empty.
                    if (pointListDataBean.getData().size() == 0) {
                        li_list_null.setVisibility(View.VISIBLE);
                        tv_point_car_shop.setVisibility(View.VISIBLE);
                        rv_shop_car_list.setVisibility(View.GONE);
                        haveData = false;
                        sortBeans.clear();
                        jiesuan();
                    } else {
                        li_list_null.setVisibility(View.GONE);
                        rv_shop_car_list.setVisibility(View.VISIBLE);
                        haveData = true;
                        sortBeans.clear();
                        // sortBeans is now the response's own list, so the adapter, jiesuan and
                        // the row listener (which reads pointListDataBean.getData()) all index the
                        // same rows.
                        sortBeans = pointListDataBean.getData();
                        // A new adapter and row listener are built on every successful non-empty
                        // load, replacing the previous ones.
                        shopPointsCarAdapter = new ShopPointsCarAdapter(this, R.layout.item_shop_point_car_list, sortBeans);
                        rv_shop_car_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                        rv_shop_car_list.setAdapter(shopPointsCarAdapter);
                        rv_shop_car_list.setNestedScrollingEnabled(false);
                        // Recomputes the total and the select-all icon for the freshly loaded
                        // rows.
                        jiesuan();
                        shopPointsCarAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                switch (view.getId()) {
                                    case R.id.rl_shopcar_select:
                                        if (!TimeCompare.isFastClick()) {
                                            // Toggles the tapped row in the adapter's selection,
                                            // then jiesuan refreshes the total, the count and
                                            // buyNow.
                                            shopPointsCarAdapter.choiceState(position);
                                            jiesuan();
                                        }

                                        break;

                                    case R.id.tv_shop_car_subtract:
                                        if (!TimeCompare.isFastClick()) {
                                            // Quantity never goes below 1: a row with 3 requests
                                            // 2, while a row with 1 only shows a toast and sends
                                            // nothing.
                                            if (pointListDataBean.getData().get(position).getProductQTY() > 1) {
                                                changeNumber(pointListDataBean.getData().get(position).getProductID(), pointListDataBean.getData().get(position).getProductQTY() - 1);
                                            } else {
                                                T.show(PointCarActivity.this, "商品数量最少为1");
                                            }
                                        }
                                        break;
                                    case R.id.tv_shop_car_add:
                                        if (!TimeCompare.isFastClick()) {
                                            // No upper limit is checked here; the server's reply
                                            // decides, and success reloads the cart.
                                            changeNumber(pointListDataBean.getData().get(position).getProductID(), pointListDataBean.getData().get(position).getProductQTY() + 1);
                                        }

                                        break;
                                    case R.id.tv_shop_car_delete:
                                        if (!TimeCompare.isFastClick()) {
                                            // Deletes by product ID rather than by position.
                                            deleteSingleData(pointListDataBean.getData().get(position).getProductID());
                                        }


                                        break;
                                }
                            }
                        });
                    }
                } else {
                    T.show(this, pointListDataBean.getError().getMessage());
                }
                break;
            case 311://删除单个商品购物车
                L.e("?????????删除单个商品购物车         " + response);
                ChangeNumberSuccess changeNumberSuccess = GsonUtil.toObj(response, ChangeNumberSuccess.class);
                // On success the cart is reloaded from the server instead of removing the row
                // locally; the 312 and 313 branches follow the same pattern.
                if (changeNumberSuccess.getCode() == 200) {
                    getPointsList();
                } else {
                    T.show(this, changeNumberSuccess.getError().getMessage());
                }
                break;
            case 312://修改购物车数量
                L.e("???????修改购物车数量          " + response);
                ChangeNumberSuccess changeNumberSuccess2 = GsonUtil.toObj(response, ChangeNumberSuccess.class);
                if (changeNumberSuccess2.getCode() == 200) {
                    getPointsList();
                } else {
                    T.show(this, changeNumberSuccess2.getError().getMessage());
                }
                break;
            case 313://删除多个商品
                L.e("???????删除多个商品          " + response);
                ChangeNumberSuccess changeNumberSuccess3 = GsonUtil.toObj(response, ChangeNumberSuccess.class);
                if (changeNumberSuccess3.getCode() == 200) {
                    getPointsList();
                } else {
                    T.show(this, changeNumberSuccess3.getError().getMessage());
                }
                break;
            case 322://购物车立即购买

                L.e("????????????购物车立即购买       " + response);
                // The dialog shown in uploadBuyNow is cancelled before the reply is parsed,
                // whatever the result.
                progressDialog.cancel();
                BuyNowBean buyNowBean = GsonUtil.toObj(response, BuyNowBean.class);
                if (buyNowBean.getCode() == 200) {
                    // The submit screen receives only "car" as its type extra; the chosen items
                    // were already posted with request 322.
                    startActivity(new Intent(this, PointSubmitNewActivity.class)
                            .putExtra("type", "car"));
                } else {
                    T.show(this, buyNowBean.getError().getMessage());
                }
                break;
        }
    }

    @OnClick({R.id.iv_all_back, R.id.li_shop_car_main_select, R.id.tv_all_right, R.id.tv_point_car_shop, R.id.tv_shop_car_settlement})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_all_back:
                finish();
                break;
            case R.id.li_shop_car_main_select:
                if (!TimeCompare.isFastClick()) {
                    // Without data the adapter may be null, so the toggle only resets to the
                    // unselected look.
                    if (haveData) {
                        if (type.equals("yes")) {
                            type = "no";
                            iv_shop_car_main_select.setImageResource(R.drawable.icon_shopcar_select_not);
                            // Calls setFalse or setTrue on the adapter, then jiesuan recomputes
                            // the total and re-derives type from the actual selection.
                            shopPointsCarAdapter.setFalse();
                            tv_shop_car_select_all.setText("全选");
                            jiesuan();
                        } else {
                            type = "yes";
                            iv_shop_car_main_select.setImageResource(R.drawable.icon_shopcar_select);
                            shopPointsCarAdapter.setTrue();
                            tv_shop_car_select_all.setText("全不选");
                            jiesuan();
                        }
                    } else {
                        type = "no";
                        iv_shop_car_main_select.setImageResource(R.drawable.icon_shopcar_select_not);
                        tv_shop_car_select_all.setText("全选");
                    }
                }
                break;
            case R.id.tv_all_right:
                if (!TimeCompare.isFastClick()) {
                    if (haveData) {
                        // Entering edit mode relabels the button for deletion and hides the total;
                        // leaving it restores the checkout label with the current selection count,
                        // which jiesuan skipped updating while editing.
                        if (delete_type.equals("no")) {
                            delete_type = "yes";
                            tv_all_right.setText("完成");
                            tv_shop_car_settlement.setText("删除");
                            tv_shopcar_heji.setVisibility(View.INVISIBLE);
                            tv_shop_car_jiesuan.setVisibility(View.INVISIBLE);
                        } else {
                            delete_type = "no";
                            tv_all_right.setText("编辑");
                            tv_shop_car_settlement.setText("去结算（" + shopPointsCarAdapter.getMoreChoice().size() + "）");
                            tv_shopcar_heji.setVisibility(View.VISIBLE);
                            tv_shop_car_jiesuan.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // With no data the edit toggle always returns to normal mode with a count
                        // of 0.
                        delete_type = "no";
                        tv_all_right.setText("编辑");
                        tv_shop_car_settlement.setText("去结算（0）");
                        tv_shopcar_heji.setVisibility(View.VISIBLE);
                        tv_shop_car_jiesuan.setVisibility(View.VISIBLE);
                    }
                }

                break;
            case R.id.tv_point_car_shop:
                if (!TimeCompare.isFastClick()) {
                    startActivity(new Intent(this, PointsExchangeActivity.class));
                }

                break;
            case R.id.tv_shop_car_settlement:
                if (!TimeCompare.isFastClick()) {
                    // An empty cart may have no adapter, so the tap does nothing.
                    if (sortBeans.size() != 0) {
                        if (delete_type.equals("no")) {
                            if (shopPointsCarAdapter.getMoreChoice().size() > 0) {
                                uploadBuyNow();
                            } else {
                                T.show(this, "请选择购买的商品");
                            }
                        } else {
                            deleteStr.clear();
                            if (shopPointsCarAdapter.getMoreChoice().size() > 0) {
                                for (int i = 0; i < shopPointsCarAdapter.getMoreChoice().size(); i++) {
                                    // Maps each selected position to its product ID, e.g.
                                    // positions [0, 2] over products A, B, C give [A, C].
                                    deleteStr.add(sortBeans.get(shopPointsCarAdapter.getMoreChoice().get(i)).getProductID());
                                }
                                deleteShopCar(deleteStr);
                            } else {
                                T.show(this, "请选择删除的商品");
                            }
                        }

                    }
                }

                break;

        }

    }

    /**
     * 结算
     */
    public void jiesuan() {
        // Rebuilt from scratch on each call, so buyNow always mirrors the current selection.
        buyNow.clear();
        // 没有适配器或购物车为空时视为未选择商品
        int selected = shopPointsCarAdapter == null || sortBeans.isEmpty() ? 0 : shopPointsCarAdapter.getMoreChoice().size();
        double price = 0.0;
        for (int i = 0; i < selected; i++) {
            // The total is the sum of quantity times price over selected rows, e.g. rows of 2 ×
            // 150.5 and 1 × 30 give 331.0, shown as "331.00" plus the points label, with a count
            // of 2.
            price = price + sortBeans.get(shopPointsCarAdapter.getMoreChoice().get(i)).getProductQTY() * sortBeans.get(shopPointsCarAdapter.getMoreChoice().get(i)).getProdcutPrice();
            ShopCarBuyBean shopCarBuyBean = new ShopCarBuyBean();
            shopCarBuyBean.setProductID(sortBeans.get(shopPointsCarAdapter.getMoreChoice().get(i)).getProductID());
            shopCarBuyBean.setProductQTY(sortBeans.get(shopPointsCarAdapter.getMoreChoice().get(i)).getProductQTY());
            buyNow.add(shopCarBuyBean);
        }
        tv_shop_car_jiesuan.setText(String.format("%.2f", price) + "积分");
        // In edit mode the button shows the delete label, which must not be overwritten here.
        if (delete_type.equals("no")) {
            tv_shop_car_settlement.setText("去结算（" + selected + "）");
        }
        // The header icon and type follow the actual selection: all rows selected, with at least
        // one row, means select-all; an empty cart always shows unselected.
        if (selected == sortBeans.size() && sortBeans.size() > 0) {
            iv_shop_car_main_select.setImageResource(R.drawable.icon_shopcar_select);
            type = "yes";
        } else {
            iv_shop_car_main_select.setImageResource(R.drawable.icon_shopcar_select_not);
            type = "no";
        }
    }

}
