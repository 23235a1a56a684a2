/*
 * Lists cloud-warehouse stock for choosing items and pickup quantities. initView asks HttpUtils
 * for a summary (message 344) and for page 1 of the list (message 328), and onSuccess dispatches
 * replies by message ID. loadMoreData merges pages into cloundList, which the adapter shares.
 * After every selection or quantity change, jiesuan rebuilds the totals and the buyNow list from
 * the adapter's selected indices. Submitting posts buyNow (329) and opens CloundCarSubmitActivity
 * on success. A local broadcast resets paging and reloads both requests.
 */
package com.jl.project.compet.ui.mine.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jl.project.compet.R;
import com.jl.project.compet.api.HttpCallBack;
import com.jl.project.compet.api.HttpUtils;
import com.jl.project.compet.base.BaseRetailActivity;
import com.jl.project.compet.ui.homePage.bean.BuyNowBean;
import com.jl.project.compet.ui.homePage.bean.ShopCarBuyBean;
import com.jl.project.compet.ui.mine.adapter.CloundCarAdapter;
import com.jl.project.compet.ui.mine.bean.CloundListBean;
import com.jl.project.compet.ui.mine.bean.MineColundDataBean;
import com.jl.project.compet.ui.mine.popuWindow.CloundCarNumberXpopup;
import com.jl.project.compet.util.GsonUtil;
import com.jl.project.compet.util.L;
import com.jl.project.compet.util.ProgressDialog;
import com.jl.project.compet.util.SpContent;
import com.jl.project.compet.util.T;
import com.jl.project.compet.util.TimeCompare;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.lzy.okgo.cache.CacheMode;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CloundCarActivity extends BaseRetailActivity implements HttpCallBack {
    CloundCarAdapter cloundCarAdapter;
    @BindView(R.id.tv_shop_car_select_all)
    TextView tv_shop_car_select_all;
    CloundCarNumberXpopup cloundCarNumberXpopup;
    @BindView(R.id.iv_shop_car_main_select)
    ImageView iv_shop_car_main_select;
    ProgressDialog progressDialog;
    @BindView(R.id.tv_all_middle)
    TextView tv_all_middle;
    @BindView(R.id.tv_cloud_car_total)
    TextView tv_cloud_car_total;
    @BindView(R.id.tv_clound_top_number)
    TextView tv_clound_top_number;
    @BindView(R.id.tv_clound_car_select)
    TextView tv_clound_car_select;
    @BindView(R.id.second_hand_refreshLayout)
    SmartRefreshLayout second_hand_refreshLayout;
    @BindView(R.id.rv_colund_car_list)
    RecyclerView rv_colund_car_list;
    /**
     * Backing list shared with the adapter. Rows are addressed by the indices the adapter reports
     * as selected.
     */
    List<CloundListBean.DataBean> cloundList=new ArrayList<>();
    /**
     * One-based page number sent as "Page".
     */
    int pageNumber=1;
    /**
     * Rows requested so far. 0 makes the next list reply replace the list instead of appending to
     * it.
     */
    int pageIndex=0;

    @BindView(R.id.li_list_null)
    LinearLayout li_list_null;
    /**
     * Copied from the server's hasNext flag and checked before loading another page.
     */
    boolean HasNextPage;
    /**
     * False when the server reports zero rows, so the select-all toggle then only resets the
     * header.
     */
    boolean haveData;
    LocalBroadcastManager broadcastManager;
    /**
     * Holds "yes" when every row is selected and "no" otherwise. jiesuan resets it after each
     * change.
     */
    String type="no";
    @Override
    protected void initView() {
        super.initView();
        tv_all_middle.setText("云仓");
        progressDialog=new ProgressDialog(this);
        // Registers the reload receiver before any request is sent.
        receiveAdDownload();

        cloundCarAdapter=new CloundCarAdapter(this,R.layout.item_clound_car_list,cloundList);
        rv_colund_car_list.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        rv_colund_car_list.setAdapter(cloundCarAdapter);
        rv_colund_car_list.setNestedScrollingEnabled(false);
        getCloundData();
        getCloundList();
        cloundCarAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.tv_shop_car_list_number:
                        // A tap is ignored whenever TimeCompare.isFastClick returns true. Each
                        // child action below does the same check.
                        if(TimeCompare.isFastClick()) {
                            return;
                        }
                        // The popup starts at the row's current pick count and gets the stock
                        // quantity as its bound. Its callback writes the chosen number back,
                        // redraws, closes the popup and recomputes the totals.
                        cloundCarNumberXpopup=(CloundCarNumberXpopup)new XPopup.Builder(CloundCarActivity.this)
                                .atView(view)
                                .popupPosition(PopupPosition.Bottom)
                                .asCustom(new CloundCarNumberXpopup(CloundCarActivity.this, cloundList.get(position).getSelectNumber(),cloundList.get(position).getProductQTY(), new CloundCarNumberXpopup.CloundCarClick() {
                                    @Override
                                    public void onClick(int number) {
                                        cloundList.get(position).setSelectNumber(number);
                                        cloundCarAdapter.notifyDataSetChanged();
                                        cloundCarNumberXpopup.dismiss();
                                        jiesuan();
                                    }
                                })).show();
                        break;
                    case R.id.tv_shop_car_subtract:
                        if(TimeCompare.isFastClick()){
                            return;
                        }
                        // Keeps the pick count at least 1. At 1 the row is unchanged and a toast
                        // is shown.
                        if(cloundList.get(position).getSelectNumber()>1){
                            cloundList.get(position).setSelectNumber( cloundList.get(position).getSelectNumber()-1);
                            cloundCarAdapter.notifyDataSetChanged();
                            jiesuan();
                        }else{
                            T.show(CloundCarActivity.this,"商品数量最少为1");
                        }
                        break;
                    case R.id.tv_shop_car_add:
                        if(TimeCompare.isFastClick()){
                            return;
                        }
                        // Stops at the stock count. For example, with ProductQTY 3 and 3 already
                        // picked, add only shows a toast.
                        if(cloundList.get(position).getSelectNumber()==cloundList.get(position).getProductQTY()){
                            T.show(CloundCarActivity.this,"提货数量不可超过库存数量");
                        }else{
                            cloundList.get(position).setSelectNumber( cloundList.get(position).getSelectNumber()+1);
                            cloundCarAdapter.notifyDataSetChanged();
                            jiesuan();
                        }
                        break;
                    case R.id.rl_shopcar_select:
                        if(TimeCompare.isFastClick()){
                            return;
                        }
                        // The adapter changes this row's selection, then the totals are recomputed
                        // from its new selection.
                        cloundCarAdapter.choiceState(position);
                        jiesuan();
                        break;
                }
            }
        });
        second_hand_refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Both counters are reset so the reply replaces the list rather than appending to
                // it.
                pageNumber=1;
                pageIndex = 0;
                getCloundList();
                // Ends the refresh animation after one second, whether or not the reply has
                // arrived.
                refreshLayout.finishRefresh(1000);
            }
        });
        second_hand_refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                if(HasNextPage){
                    pageNumber++;
                    getCloundList();
                    // The load-more spinner also ends on a timer, not on the reply.
                    refreshLayout.finishLoadmore(1000);
                }else{
                    refreshLayout.finishLoadmore(1000);
                    T.show(CloundCarActivity.this,"您已加载完全部数据");
                }
            }
        });
    }
    private void getCloundList(){
        progressDialog.loadShow();
        HashMap<String, String> requestDataService = new HashMap<String, String>();
        requestDataService.put("Page", ""+pageNumber);
        // SpContent.pageSize is also parsed as an int in loadMoreData, so it must hold digits.
        requestDataService.put("PerPage", SpContent.pageSize);
        // With OkGo's REQUEST_FAILED_READ_CACHE, a cached reply is served if the network request
        // fails.
        HttpUtils.doGet(this, 328, requestDataService, CacheMode.REQUEST_FAILED_READ_CACHE,true, this,progressDialog);

    }
    /**
     * Rebuilt by jiesuan and sent as the POST body by uploadBuyNow.
     */
    List<ShopCarBuyBean> buyNow= new ArrayList<>();
    private void uploadBuyNow(){
        progressDialog.loadShow();
        HashMap<String, String> requestDataService = new HashMap<String, String>();
        // The parameter map is empty. The selection travels in buyNow.
        HttpUtils.doPost(this, 329, buyNow, requestDataService, CacheMode.REQUEST_FAILED_READ_CACHE,true, this,progressDialog);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_clound_car;
    }
    String top_title="";
    private void getCloundData(){
        // Fetches the count and value summary with no parameters, without opening the loading
        // dialog first.
        HttpUtils.doGet(this, 344, new HashMap<>(), CacheMode.REQUEST_FAILED_READ_CACHE,true, this,progressDialog);
    }

    @Override
    public void onSuccess(int msgid, String result) {
        switch (msgid) {
            case 328:
                L.e("???????????云仓数据         "+result);
                progressDialog.cancel();
                CloundListBean cloudListBean= GsonUtil.toObj(result,CloundListBean.class);
                if(cloudListBean.getCode()==200){
                    // On zero rows, the empty view is shown and loadMoreData gets an empty list
                    // with pageIndex 0, which clears the old rows.
                    if(cloudListBean.getTotalCount()==0){
                        li_list_null.setVisibility(View.VISIBLE);
                        haveData=false;
                        pageIndex=0;
                        loadMoreData(new ArrayList<CloundListBean.DataBean>());
                    }else{
                        li_list_null.setVisibility(View.GONE);
                        haveData=true;
                        HasNextPage = cloudListBean.isHasNext();
                        // Each loaded row starts with a pick count of 1, the same minimum the
                        // subtract button enforces.
                        for (int i = 0; i < cloudListBean.getData().size(); i++) {
                            cloudListBean.getData().get(i).setSelectNumber(1);
                        }
                        loadMoreData(cloudListBean.getData());
                    }

                }else{
                    T.show(this,cloudListBean.getError().getMessage());
                }
                break;
            case 344:
                L.e("???????????获取云仓值           "+result);
                MineColundDataBean mineColundDataBean= GsonUtil.toObj(result,MineColundDataBean.class);
                if(mineColundDataBean.getCode()==200){
                    // The quantity is rounded to a whole number and the price uses two decimals.
                    // For example, QTY 7.0 and 12.5 give "当前共有7件商品" and "￥12.50元".
                    top_title="当前共有"+Math.round(mineColundDataBean.getData().getQTY())+"件商品";
                    top_title+="     共计：￥"+String.format("%.2f",mineColundDataBean.getData().getTotalPrice())+"元";
                    tv_clound_top_number.setText(top_title);
                }else{
                    T.show(this,mineColundDataBean.getError().getMessage());
                }
                break;
            case 329:
                L.e("???????????上传云仓提货        "+result);
                progressDialog.cancel();
                BuyNowBean buyNowBean= GsonUtil.toObj(result,BuyNowBean.class);
                if(buyNowBean.getCode()==200){
                    // A successful upload opens the submit screen, and this activity stays on the
                    // back stack.
                    startActivity(new Intent(this,CloundCarSubmitActivity.class));
                }else{
                    T.show(this,buyNowBean.getError().getMessage());
                }
                break;
        }
    }

    @Override
    public void showErrorMessage(String msg) {
    }

    @Override
    public void showLoadingDialog() {

    }

    /**
     * Replaces or appends the list depending on pageIndex. With pageSize "10", the first reply
     * clears the list, hands 10 rows to the adapter through setmDate and sets pageIndex to 10. The
     * next page appends rows, calls setFalse, redraws and sets pageIndex to 20.
     */
    public void loadMoreData(List<CloundListBean.DataBean>date) {
        if(cloundList==null){
            cloundList=new ArrayList<>();
        }
        if(pageIndex==0){
            cloundList.clear();
            cloundCarAdapter.Clear();
        }

        cloundList.addAll(date);
        if(pageIndex==0){
            cloundCarAdapter.setmDate(cloundList);
        }else{
            cloundCarAdapter.setFalse();
            cloundCarAdapter.notifyDataSetChanged();
        }
        // Advances by the page size, not by the number of rows received.
        pageIndex+= Integer.parseInt(SpContent.pageSize);
        // Recomputes the totals and the select-all header for the new contents.
        jiesuan();
    }

    @OnClick({R.id.li_shop_car_main_select, R.id.iv_all_back, R.id.tv_clound_car_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.li_shop_car_main_select:
                if(TimeCompare.isFastClick()){
                    return;
                }
                // Without data, the toggle only resets the header and never touches the adapter.
                if(haveData){
                    if(type.equals("yes")){
                        type="no";
                        iv_shop_car_main_select.setImageResource(R.drawable.icon_shopcar_select_not);
                        cloundCarAdapter.setFalse();
                        tv_shop_car_select_all.setText("全选");
                        jiesuan();
                    }else{
                        type="yes";
                        iv_shop_car_main_select.setImageResource(R.drawable.icon_shopcar_select);
                        cloundCarAdapter.setTrue();
                        tv_shop_car_select_all.setText("全不选");
                        jiesuan();
                    }

                }else{
                    type="no";
                    iv_shop_car_main_select.setImageResource(R.drawable.icon_shopcar_select_not);
                    tv_shop_car_select_all.setText("全选");
                }

                break;
            case R.id.iv_all_back:
                finish();
                break;
            case R.id.tv_clound_car_submit:
                // getMoreChoice lists the selected row indices, so a submit needs at least one of
                // them.
                if(cloundCarAdapter.getMoreChoice().size()>0){
                    uploadBuyNow();
                }else{
                    T.show(this,"请选择购买的商品");
                }

                break;
        }
    }
    // Recomputes selected count and total price, and rebuilds the pickup request list
    public void jiesuan(){
        // Cleared first so buyNow holds only the current selection.
        buyNow.clear();
        double a=0;
        double b=0;
        for (int i = 0; i < cloundCarAdapter.getMoreChoice().size(); i++) {
            // a sums the pick counts and b sums count times price. For example, rows picked as 2
            // at 15.00 and 1 at 8.50 give a=3 and b=38.50, shown as "总计：3件" and "总价：￥38.50".
            a =a+cloundList.get(cloundCarAdapter.getMoreChoice().get(i)).getSelectNumber();
            b=b+cloundList.get(cloundCarAdapter.getMoreChoice().get(i)).getSelectNumber()*cloundList.get(cloundCarAdapter.getMoreChoice().get(i)).getProductPrice();
            ShopCarBuyBean shopCarBuyBean=new ShopCarBuyBean();
            shopCarBuyBean.setProductID(cloundList.get(cloundCarAdapter.getMoreChoice().get(i)).getProductID());
            shopCarBuyBean.setProductQTY(cloundList.get(cloundCarAdapter.getMoreChoice().get(i)).getSelectNumber());
            buyNow.add(shopCarBuyBean);
        }


        tv_clound_car_select.setText("总计："+Math.round(a)+"件");

        tv_cloud_car_total.setText("总价：￥"+String.format("%.2f",b));
        // An empty list never counts as fully selected, so it shows the unselected header.
        if(cloundCarAdapter.getMoreChoice().size()==cloundList.size()&&cloundList.size()>0){
            iv_shop_car_main_select.setImageResource(R.drawable.icon_shopcar_select);
            type="yes";
            tv_shop_car_select_all.setText("全不选");
        }else{
            iv_shop_car_main_select.setImageResource(R.drawable.icon_shopcar_select_not);
            type="no";
            tv_shop_car_select_all.setText("全选");
        }
    }
    /**
     * On each broadcast, it returns to page 1, reloads the list and summary, and resets the
     * select-all header. The "resource" extra is only logged.
     */
    BroadcastReceiver mAdDownLoadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String Startn = intent.getStringExtra("resource");
            pageNumber=1;
            pageIndex = 0;
            getCloundList();
            getCloundData();
            iv_shop_car_main_select.setImageResource(R.drawable.icon_shopcar_select_not);
            type="no";
            tv_shop_car_select_all.setText("全选");
            L.e("?????????????广播通知         " + Startn);
        }
    };
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in receiveAdDownload. broadcastManager is set in initView,
        // so this relies on initView having run.
        broadcastManager.unregisterReceiver(mAdDownLoadReceiver);

    }

    private void receiveAdDownload(){
        broadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter iFilter=new IntentFilter();
        // Only broadcasts with the action SpContent.BroadcastDevice reach the receiver.
        iFilter.addAction(SpContent.BroadcastDevice);
        broadcastManager.registerReceiver(mAdDownLoadReceiver,iFilter);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
