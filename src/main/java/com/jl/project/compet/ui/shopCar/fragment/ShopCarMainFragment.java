/*
 * Shows the signed-in user's shopping cart as a selectable list and lets the user change
 * quantities, delete items and check out. Loading the cart (request code 16) rebuilds the adapter
 * and the working list sortBeans, then calls jiesuan. Each quantity change (17), single delete
 * (18) or batch delete (19) that succeeds triggers a fresh load, so the screen only changes after
 * the server answers. jiesuan turns the adapter's selected positions into the total, the button
 * labels, the select-all state, the tab badge on MainActivity and the buyNow list, which checkout
 * (52) posts as its body. A header button toggles edit mode, in which the settlement button
 * deletes the selected items instead of buying them.
 */
package com.jl.project.compet.ui.shopCar.fragment;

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
import com.jl.project.compet.MainActivity;
import com.jl.project.compet.R;
import com.jl.project.compet.api.HttpCallBack;
import com.jl.project.compet.api.HttpUtils;
import com.jl.project.compet.base.BaseFragment;
import com.jl.project.compet.ui.homePage.actlvlty.OrderSubmitDetailActivity;
import com.jl.project.compet.ui.homePage.bean.BuyNowBean;
import com.jl.project.compet.ui.homePage.bean.ShopCarBuyBean;
import com.jl.project.compet.ui.shopCar.adapter.ShopCarSelecctAdapter;
import com.jl.project.compet.ui.shopCar.bean.ChangeNumberSuccess;
import com.jl.project.compet.ui.shopCar.bean.ShopCarListBean;
import com.jl.project.compet.util.GsonUtil;
import com.jl.project.compet.util.L;
import com.jl.project.compet.util.ProgressDialog;
import com.jl.project.compet.util.T;
import com.jl.project.compet.util.TimeCompare;
import com.lzy.okgo.cache.CacheMode;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopCarMainFragment extends BaseFragment implements HttpCallBack {
    @BindView(R.id.rv_shop_car_list)
    RecyclerView rv_shop_car_list;
    @BindView(R.id.iv_all_back)
    ImageView iv_all_back;
    @BindView(R.id.tv_all_middle)
    TextView tv_all_middle;
    @BindView(R.id.tv_all_right)
    TextView tv_all_right;
    @BindView(R.id.iv_shop_car_main_select)
    ImageView iv_shop_car_main_select;
    @BindView(R.id.tv_shop_car_settlement)
    TextView tv_shop_car_settlement;
    @BindView(R.id.tv_shop_car_select_all)
    TextView tv_shop_car_select_all;
    @BindView(R.id.tv_shop_car_jiesuan)
    TextView tv_shop_car_jiesuan;
    @BindView(R.id.tv_shopcar_heji)
    TextView tv_shopcar_heji;
    @BindView(R.id.li_list_null)
    LinearLayout li_list_null;
    @BindView(R.id.tv_list_null_text)
    TextView tv_list_null_text;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Null until the first non-empty cart load, and replaced on every later non-empty load, so
     * earlier selections are dropped each time the cart reloads.
     */
    ShopCarSelecctAdapter shopCarSelecctAdapter;
    /**
     * Selected positions from the adapter are indexes into this list, so it must hold the same
     * rows, in the same order, as the adapter.
     */
    List<ShopCarListBean.DataBean> sortBeans = new ArrayList<>();
    /**
     * Product IDs for a batch delete; cleared and refilled on each delete tap.
     */
    List<String> deleteStr = new ArrayList<>();
    ProgressDialog progressDialog;
    /**
     * "yes" while every row is selected; set by the select-all tap and recomputed by jiesuan after
     * each change.
     */
    String type = "no";
    /**
     * Set by the cart load; the select-all and edit toggles check it because the adapter may not
     * exist when the cart is empty.
     */
    boolean haveData;
    /**
     * "yes" while in edit mode, where the settlement button deletes instead of checking out.
     */
    String delete_type = "no";
    /**
     * Filled only by jiesuan and sent as the checkout body, so it reflects the selection as of the
     * last jiesuan call.
     */
    List<ShopCarBuyBean> buyNow = new ArrayList<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_shopcar_main;
    }

    /**
     * Reloads the cart every time the fragment resumes, so changes made on other screens show up
     * here.
     */
    @Override
    public void onResume() {
        super.onResume();
        getShopcarData();
    }

    @Override
    protected void initView() {
        iv_all_back.setVisibility(View.GONE);
        tv_all_middle.setText("购物车");
        tv_all_right.setVisibility(View.VISIBLE);
        tv_all_right.setText("编辑");
        progressDialog =new ProgressDialog(getActivity());
        tv_list_null_text.setText("暂无数据");
        // Pull-to-refresh reissues the cart query and closes the indicator after 1000 ms, whether
        // or not the response has arrived.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout1) {
                getShopcarData();
                refreshLayout1.finishRefresh(1000);
            }
        });
        refreshLayout.setEnableLoadmore(false);//是否启用上拉加载功能

    }

    @Override
    protected void doFitsrData() {

    }

    /**
     * Every branch first drops rapid repeat taps through TimeCompare.isFastClick.
     */
    @OnClick({R.id.li_shop_car_main_select, R.id.tv_all_right, R.id.tv_shop_car_settlement})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.li_shop_car_main_select:
                if (TimeCompare.isFastClick()) {
                    return;
                } else {
                    // With no data the adapter may be null, so this branch only resets the icon
                    // and label to the unselected state.
                    if (haveData) {
                        if (type.equals("yes")) {
                            type = "no";
                            iv_shop_car_main_select.setImageResource(R.drawable.icon_shopcar_select_not);
                            //取消全选
                            shopCarSelecctAdapter.setFalse();
                            tv_shop_car_select_all.setText("全选");
                            jiesuan();
                        } else {
                            //全选
                            type = "yes";
                            iv_shop_car_main_select.setImageResource(R.drawable.icon_shopcar_select);
                            shopCarSelecctAdapter.setTrue();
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
                if (TimeCompare.isFastClick()) {
                    return;
                } else {
                    if (haveData) {
                        // Entering edit mode hides the total. Leaving it restores the checkout
                        // label from the adapter's current selection count.
                        if (delete_type.equals("no")) {
                            delete_type = "yes";
                            tv_all_right.setText("完成");
                            //并且显示删除按钮
                            tv_shop_car_settlement.setText("删除");
                            tv_shopcar_heji.setVisibility(View.INVISIBLE);
                            tv_shop_car_jiesuan.setVisibility(View.INVISIBLE);
                        } else {
                            delete_type = "no";
                            tv_all_right.setText("编辑");
                            tv_shop_car_settlement.setText("去结算（" + shopCarSelecctAdapter.getMoreChoice().size() + "）");
                            tv_shopcar_heji.setVisibility(View.VISIBLE);
                            tv_shop_car_jiesuan.setVisibility(View.VISIBLE);
                        }
                    } else {
                        delete_type = "no";
                        tv_all_right.setText("编辑");
                        tv_shop_car_settlement.setText("去结算（0）");
                        tv_shopcar_heji.setVisibility(View.VISIBLE);
                        tv_shop_car_jiesuan.setVisibility(View.VISIBLE);
                    }
                }

                break;
            case R.id.tv_shop_car_settlement:
                if (TimeCompare.isFastClick()) {
                    return;
                }
                // Nothing to buy or delete in an empty cart.
                if (sortBeans.size() == 0) {
                    return;
                }
                if (delete_type.equals("no")) {
                    if (shopCarSelecctAdapter.getMoreChoice().size() > 0) {
                        uploadBuyNow();
                    } else {
                        T.show(getActivity(), "请选择购买的商品");
                    }
                } else {
                    deleteStr.clear();
                    if (shopCarSelecctAdapter.getMoreChoice().size() > 0) {
                        // Maps selected positions to product IDs. For example, positions [0, 2]
                        // give the IDs of the first and third rows.
                        for (int i = 0; i < shopCarSelecctAdapter.getMoreChoice().size(); i++) {
                            deleteStr.add(sortBeans.get(shopCarSelecctAdapter.getMoreChoice().get(i)).getProductID());
                        }
                        deleteShopCar(deleteStr);
                    } else {
                        T.show(getActivity(), "请选择删除的商品");
                    }

                }
                break;
        }
    }

    /**
     * Posts buyNow under request code 52. On success, onSuccess opens the order screen.
     */
    private void uploadBuyNow(){
        progressDialog.loadShow();
        Map<String, String> map = new HashMap<>();
        HttpUtils.doPost(getActivity(), 52, buyNow, map, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }


    /**
     * Batch delete (code 19). The ID list itself is the request body.
     */
    private void deleteShopCar(List<String> list) {
        Map<String, String> map = new HashMap<>();
        HttpUtils.doPost(getActivity(), 19, list, map, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);

    }

    /**
     * Cart query (code 16). The success handlers for 17, 18 and 19 all call it, and its case 16
     * handler cancels the progress dialog.
     */
    private void getShopcarData() {
        progressDialog.loadShow();
        Map<String, String> map = new HashMap<>();
        HttpUtils.doGet(getActivity(), 16, map, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);

    }

    /**
     * The new quantity goes into the body as a double under ProductQTY, next to ProductID.
     */
    private void changeNumber(String id, double number) {
        Map<String, String> map = new HashMap<>();
        Map<String, Object> params = new HashMap<>();
        params.put("ProductID", id);
        params.put("ProductQTY", number);
        //进行网络请求
        HttpUtils.doPost(getActivity(), 17, params, map, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    /**
     * Here the ProductID travels in the String-valued map argument, while the Object-valued body
     * map stays empty.
     */
    private void deleteSingleData(String id) {
        Map<String, Object> map = new HashMap<>();
        Map<String, String> params = new HashMap<>();
        params.put("ProductID", id);
        //进行网络请求
        HttpUtils.doPost(getActivity(), 18, map, params, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }


    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void showErrorMessage(String message) {

    }

    /**
     * Dispatches each response on the request code passed to HttpUtils. Every branch parses the
     * JSON and treats code 200 as success; any other code shows the server's error message.
     */
    @Override
    public void onSuccess(int how, String data) {
       switch (how){
           case 16://查询购物车
               L.e("????????????查询购物车      "+data);
               progressDialog.cancel();
               ShopCarListBean shopCarListBean  = GsonUtil.toObj(data,ShopCarListBean.class);
               if (shopCarListBean.getCode()==200){
                   // An empty cart shows the placeholder, clears the list, and calls jiesuan to
                   // zero the total and hide the badge.
                   if (shopCarListBean.getData().size()==0){
                       li_list_null.setVisibility(View.VISIBLE);
                       rv_shop_car_list.setVisibility(View.GONE);
                       haveData = false;
                       sortBeans.clear();
                       jiesuan();
                   }else {
                       li_list_null.setVisibility(View.GONE);
                       rv_shop_car_list.setVisibility(View.VISIBLE);
                       haveData=true;
                       sortBeans.clear();
                       // Takes the response list itself, the same list that is given to the
                       // adapter, so that selected indexes match rows.
                       sortBeans = shopCarListBean.getData();
                       shopCarSelecctAdapter = new ShopCarSelecctAdapter(getActivity(),R.layout.item_shop_car_list,shopCarListBean.getData());
                       rv_shop_car_list.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                       rv_shop_car_list.setAdapter(shopCarSelecctAdapter);
                       rv_shop_car_list.setNestedScrollingEnabled(false);
                       jiesuan();
                       // The listener reads rows from this load's response by position; a later
                       // load installs a new adapter with its own listener.
                       shopCarSelecctAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                           @Override
                           public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                               switch (view.getId()) {
                                   case R.id.rl_shopcar_select://选择或不选择了
                                       if (TimeCompare.isFastClick() == false) {
                                           // choiceState toggles the row's selection in the
                                           // adapter, and jiesuan then recomputes the totals from
                                           // it.
                                           shopCarSelecctAdapter.choiceState(position);
                                           jiesuan();                                      }
                                       break;
                                   case R.id.tv_shop_car_delete://删除该产品
                                       if (TimeCompare.isFastClick()) {
                                           return;
                                       } else {
                                           deleteSingleData(shopCarListBean.getData().get(position).getProductID());
                                       }

                                       break;
                                   case R.id.tv_shop_car_add:
                                       //添加一个商品
                                       if (TimeCompare.isFastClick()) {
                                           return;
                                       } else {
                                           // Requests quantity + 1. The row shows the new number
                                           // only after the reload that follows a successful
                                           // response.
                                           changeNumber(shopCarListBean.getData().get(position).getProductID(), shopCarListBean.getData().get(position).getProductQTY() + 1);
                                       }


                                       break;

                                   case R.id.tv_shop_car_subtract:
                                       if (TimeCompare.isFastClick()) {
                                           return;
                                       } else {
                                           // Keeps the quantity at least 1. For example, at
                                           // quantity 1 the user gets a toast and no request is
                                           // sent.
                                           if (shopCarListBean.getData().get(position).getProductQTY() > 1) {
                                               changeNumber(shopCarListBean.getData().get(position).getProductID(), shopCarListBean.getData().get(position).getProductQTY() - 1);
                                           } else {
                                               T.show(getActivity(), "商品数量最少为1");
                                           }
                                       }

                                       break;

                                   default:
                                       break;
                               }
                           }
                       });
                   }


               }else {
                   T.show(getActivity(),shopCarListBean.getError().getMessage());
               }
               break;
           case 17:  //修改购物车数量
               L.e("????????????修改购物车数量       "+data);
               ChangeNumberSuccess changeNumberSuccess = GsonUtil.toObj(data,ChangeNumberSuccess.class);
               if (changeNumberSuccess.getCode()==200){
                   getShopcarData();
               }else {
                   T.show(getActivity(),changeNumberSuccess.getError().getMessage());
               };

               break;

           case 18:  //删除单个商品
               L.e("????????????删除单个商品      "+data);
               ChangeNumberSuccess deleteSuccess = GsonUtil.toObj(data,ChangeNumberSuccess.class);
               if (deleteSuccess.getCode()==200){
                   getShopcarData();
               }else {
                   T.show(getActivity(),deleteSuccess.getError().getMessage());
               };
               break;

           case 19://批量删除
               L.e("???????????删除多个商品     "+data);
               ChangeNumberSuccess deleGoods = GsonUtil.toObj(data,ChangeNumberSuccess.class);
               if (deleGoods.getCode()==200){
                   getShopcarData();
               }else {
                   T.show(getActivity(),deleGoods.getError().getMessage());
               };

               break;

           case 52://点击购物车去支付
               L.e("????????????购物车立即购买       "+data);
               // The checkout response closes the dialog here, since no reload follows it.
               progressDialog.cancel();
               BuyNowBean buyNowBean = GsonUtil.toObj(data,BuyNowBean.class);
               if (buyNowBean.getCode()==200){
                   // The extra type="car" is passed to OrderSubmitDetailActivity.
                   startActivity(new Intent(getActivity(),OrderSubmitDetailActivity.class).putExtra("type","car"));
               }else {
                   T.show(getActivity(),buyNowBean.getError().getMessage());
               };

               break;
           default:
               break;
       }
    }


    /**
     * Recomputes totals from the current selection. For example, selected rows of quantity 2 at
     * 3.5 and quantity 1 at 10 give money 17.0, shown as ￥17.00, with the label "去结算（2）" and two
     * entries in buyNow.
     */
    public void jiesuan() {
        double money = 0;
        buyNow.clear();
        // 购物车为空时还没有适配器，按未选中处理
        int selectedCount = shopCarSelecctAdapter == null || sortBeans.isEmpty() ? 0 : shopCarSelecctAdapter.getMoreChoice().size();
        //算一下金额，list中有多少值;
        for (int i = 0; i < selectedCount; i++) {
               money = money + sortBeans.get(shopCarSelecctAdapter.getMoreChoice().get(i)).getProductQTY()* sortBeans.get(shopCarSelecctAdapter.getMoreChoice().get(i)).getProdcutPrice();
               ShopCarBuyBean shopCarBuyBean = new ShopCarBuyBean();
               shopCarBuyBean.setProductID(sortBeans.get(shopCarSelecctAdapter.getMoreChoice().get(i)).getProductID());
               shopCarBuyBean.setProductQTY(sortBeans.get(shopCarSelecctAdapter.getMoreChoice().get(i)).getProductQTY());
               buyNow.add(shopCarBuyBean);
        }
        tv_shop_car_jiesuan.setText("￥" + String.format("%.2f", money));
        // Skipped in edit mode so the button keeps its delete label.
        if (delete_type.equals("no")) {
            tv_shop_car_settlement.setText("去结算（" + selectedCount + "）");
        }
        //是否全部选中
        if(selectedCount==sortBeans.size()&&sortBeans.size()>0){
            iv_shop_car_main_select.setImageResource(R.drawable.icon_shopcar_select);
            type = "yes";
        }else {
            iv_shop_car_main_select.setImageResource(R.drawable.icon_shopcar_select_not);
            type = "no";
        }
        //修改购物车的数量
        if (sortBeans.size() == 0) {
            MainActivity.instance.tv_shop_car_number.setVisibility(View.GONE);

        } else {
            MainActivity.instance.tv_shop_car_number.setVisibility(View.VISIBLE);
            MainActivity.instance.tv_shop_car_number.setText("" + sortBeans.size());
        }
    }
}
