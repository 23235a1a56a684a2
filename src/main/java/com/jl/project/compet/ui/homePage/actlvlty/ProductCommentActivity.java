/*
 * Shows a paged list of comments for one product, whose id comes from the "pId" intent extra, with
 * four filter buttons that each choose a Level. Every load goes through getAllCommentData, which
 * sends the product id, page number, page size and Level. The reply comes back to onSuccess under
 * request id 72 and is handed to loadMoreData. pageNumber picks which page the server returns,
 * while pageIndex tells loadMoreData whether to replace the list (0) or append to it.
 * Pull-to-refresh and each filter click reset both to start over, and load-more advances
 * pageNumber only while the last reply said more pages exist.
 */
package com.jl.project.compet.ui.homePage.actlvlty;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jl.project.compet.R;
import com.jl.project.compet.api.HttpCallBack;
import com.jl.project.compet.api.HttpUtils;
import com.jl.project.compet.base.BaseRetailActivity;
import com.jl.project.compet.ui.homePage.adapter.ProductAllCommentAdapter;
import com.jl.project.compet.ui.homePage.bean.ProductAllCommentBean;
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

public class ProductCommentActivity extends BaseRetailActivity implements HttpCallBack {
    @BindView(R.id.tv_all_middle)
    TextView tv_all_middle;
    @BindView(R.id.second_hand_refreshLayout)
    SmartRefreshLayout second_hand_refreshLayout;
    @BindView(R.id.rl_shop_comment_list)
    RecyclerView rl_shop_comment_list;
    @BindView(R.id.li_list_null)
    LinearLayout li_list_null;
    @BindView(R.id.tv_list_null_text)
    TextView tv_list_null_text;
    //评价筛选
    @BindView(R.id.tv_shop_comment_first)
    TextView tv_shop_comment_first;
    @BindView(R.id.tv_shop_comment_second)
    TextView tv_shop_comment_second;
    @BindView(R.id.tv_shop_comment_third)
    TextView tv_shop_comment_third;
    @BindView(R.id.tv_shop_comment_forth)
    TextView tv_shop_comment_forth;

    /**
     * Product id read from the intent in initView and sent as ProductID on every request.
     */
    String pId = "";
    /**
     * Page requested from the server, starting at 1; load-more raises it and showErrorMessage puts
     * it back when a request fails.
     */
    int pageNumber = 1;
    /**
     * Count of items loaded since the last reset; only its zero value matters, and in loadMoreData
     * it means the next result replaces the list instead of being appended.
     */
    int pageIndex = 0;
    /**
     * Filter sent as the Level parameter; the first filter row sets 0, and the second, third and
     * fourth set 3, 2 and 1.
     */
    int Level = 0;
    ProgressDialog progressDialog;
    ProductAllCommentAdapter productAllCommentAdapter;
    /**
     * Taken from the last successful reply; it starts false, so a load-more before any reply only
     * shows the end-of-data message.
     */
    boolean HasNextPage;
    /**
     * Backing list handed to the adapter when it is created, and refilled by loadMoreData.
     */
    List<ProductAllCommentBean.DataBean> goodData = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_comment;
    }

    @Override
    protected void initView() {
        super.initView();

        // Read before the first request at the end of this method, so every request carries this
        // id.
        pId = getIntent().getStringExtra("pId");

        tv_all_middle.setText("商品评价");
        tv_list_null_text.setText("暂无数据");
        progressDialog = new ProgressDialog(this);
        productAllCommentAdapter = new ProductAllCommentAdapter(this, R.layout.item_detail_comment_list,goodData);
        rl_shop_comment_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rl_shop_comment_list.setAdapter(productAllCommentAdapter);
        rl_shop_comment_list.setNestedScrollingEnabled(false);

        second_hand_refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
               // Resets both counters so the reply is treated as a fresh first page and replaces
               // what is shown.
               pageNumber=1;
               pageIndex=0;
                getAllCommentData();
                // Closes the refresh animation after 1000 ms without waiting for the reply.
                refreshLayout.finishRefresh(1000);
            }
        });

        second_hand_refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // When the last reply reported no further page, no request is sent; the footer
                // just closes and a toast says everything is loaded.
                if (!HasNextPage) {
                    refreshLayout.finishLoadmore(1000);
                    T.show(ProductCommentActivity.this,"您已加载完全部数据");
                } else {
                    // Advances before requesting so the Page parameter asks for the next page; a
                    // failed request undoes this in showErrorMessage.
                    pageNumber++;
                    getAllCommentData();
                    refreshLayout.finishLoadmore(1000);
                }
            }
        });
        // Initial load with Level 0, page 1 and pageIndex 0, made after the listeners are set.
        getAllCommentData();
    }

    //查询全部商品评论
    private void getAllCommentData(){
        // The same dialog is passed to HttpUtils and is cancelled in onSuccess.
        progressDialog.loadShow();
        HashMap<String, String> map = new HashMap<>();
        map.put("ProductID", pId);
        // Page and Level are sent as strings because the map holds only strings; PerPage uses the
        // same SpContent.pageSize that loadMoreData parses to advance pageIndex.
        map.put("Page", pageNumber + "");
        map.put("PerPage", SpContent.pageSize);
        map.put("Level", Level + "");
        // Request id 72 is the one onSuccess switches on, and passing this makes the activity the
        // callback.
        HttpUtils.doGet(this, 72, map, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    /**
     * Merges one page into goodData: at pageIndex 0 it clears both the list and the adapter and
     * hands the adapter the new data, otherwise it appends and only notifies. With a page size of
     * 10, a refresh runs with pageIndex 0, replaces the list and leaves pageIndex at 10; the next
     * load-more sees 10, appends, and leaves 20.
     */
    public void loadMoreData(List<ProductAllCommentBean.DataBean> list) {
        if (goodData == null) {
            goodData = new ArrayList<>();
        }
        //下拉刷新
        if (pageIndex == 0) {
            goodData.clear();
            productAllCommentAdapter.Clear();
        }
        goodData.addAll(list);
        // A first page reaches the adapter through setmDate, while later pages have been appended
        // to goodData and only need a redraw.
        if (pageIndex == 0) {
            productAllCommentAdapter.setmDate(goodData);
        } else {
            productAllCommentAdapter.notifyDataSetChanged();
        }
        // Counted after every page, including an empty one, so every load after the first appends
        // until a refresh or filter click sets pageIndex back to 0.
        pageIndex += Integer.parseInt(SpContent.pageSize);
    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void showErrorMessage(String msg) {
        // A failed load-more returns the counter to the last loaded page so it is asked for again.
        if (pageNumber > 1) {
            // Only pages after the first are stepped back, and pageIndex is left as it was.
            pageNumber = pageNumber - 1;
        }
    }

    @Override
    public void onSuccess(int i, String result) {
        // Only request id 72 is handled; any other id falls through the switch and does nothing.
        switch (i) {
         //产品全部评论
            case 72:
                L.e("?????????????商品评价         " + result);
                progressDialog.cancel();
                ProductAllCommentBean productAllCommentBean = GsonUtil.toObj(result, ProductAllCommentBean.class);
                // A code other than 200 shows the error message from the reply and leaves the
                // list, HasNextPage and the empty view unchanged.
                if (productAllCommentBean.getCode() == 200) {
                    // Stored before the merge so the next load-more knows whether to request
                    // another page.
                    HasNextPage=productAllCommentBean.isHasNext();
                    loadMoreData(productAllCommentBean.getData());
                    // The empty view depends on TotalCount from the reply, not on the size of
                    // goodData.
                    if(productAllCommentBean.getTotalCount()==0){
                        li_list_null.setVisibility(View.VISIBLE);
                    }else{
                        li_list_null.setVisibility(View.GONE);
                    }
                } else {
                    T.show(ProductCommentActivity.this, productAllCommentBean.getError().getMessage());
                }
                break;
        }
    }

    /**
     * Back closes the screen. Each of the four filter rows highlights its own label, greys out the
     * other three, sets Level and reloads from page 1.
     */
    @OnClick({ R.id.iv_all_back,R.id.rl_shop_comment_first,R.id.rl_shop_comment_second,
              R.id.rl_shop_comment_third,R.id.rl_shop_comment_forth})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_all_back:
                finish();
                break;
            //Level 0
            case R.id.rl_shop_comment_first:
                // When TimeCompare.isFastClick() reports a rapid repeat, the click is dropped
                // before the highlight or Level changes.
                if (TimeCompare.isFastClick()) {
                    return;
                }
                tv_shop_comment_first.setTextColor(getResources().getColor(R.color.home_all_pink));
                tv_shop_comment_first.setBackground(getResources().getDrawable(R.drawable.shop_order_full_back));
                tv_shop_comment_second.setTextColor(getResources().getColor(R.color.home_page_search));
                tv_shop_comment_second.setBackground(getResources().getDrawable(R.drawable.shop_order_full_no));
                tv_shop_comment_third.setTextColor(getResources().getColor(R.color.home_page_search));
                tv_shop_comment_third.setBackground(getResources().getDrawable(R.drawable.shop_order_full_no));
                tv_shop_comment_forth.setTextColor(getResources().getColor(R.color.home_page_search));
                tv_shop_comment_forth.setBackground(getResources().getDrawable(R.drawable.shop_order_full_no));
                // Resetting pageNumber and pageIndex makes the filtered reply replace the current
                // list instead of being appended to it.
                Level=0;
                pageNumber = 1;
               pageIndex=0;
               getAllCommentData();
                break;
            //Level 3
            case R.id.rl_shop_comment_second:
                if (TimeCompare.isFastClick()) {
                    return;
                }
                tv_shop_comment_first.setTextColor(getResources().getColor(R.color.home_page_search));
                tv_shop_comment_first.setBackground(getResources().getDrawable(R.drawable.shop_order_full_no));
                tv_shop_comment_second.setTextColor(getResources().getColor(R.color.home_all_pink));
                tv_shop_comment_second.setBackground(getResources().getDrawable(R.drawable.shop_order_full_back));
                tv_shop_comment_third.setTextColor(getResources().getColor(R.color.home_page_search));
                tv_shop_comment_third.setBackground(getResources().getDrawable(R.drawable.shop_order_full_no));
                tv_shop_comment_forth.setTextColor(getResources().getColor(R.color.home_page_search));
                tv_shop_comment_forth.setBackground(getResources().getDrawable(R.drawable.shop_order_full_no));
                Level=3;
                pageNumber = 1;
                pageIndex=0;
                getAllCommentData();
                break;
            //Level 2
            case R.id.rl_shop_comment_third:
                if (TimeCompare.isFastClick()) {
                    return;
                }
                tv_shop_comment_first.setTextColor(getResources().getColor(R.color.home_page_search));
                tv_shop_comment_first.setBackground(getResources().getDrawable(R.drawable.shop_order_full_no));
                tv_shop_comment_second.setTextColor(getResources().getColor(R.color.home_page_search));
                tv_shop_comment_second.setBackground(getResources().getDrawable(R.drawable.shop_order_full_no));
                tv_shop_comment_third.setTextColor(getResources().getColor(R.color.home_all_pink));
                tv_shop_comment_third.setBackground(getResources().getDrawable(R.drawable.shop_order_full_back));
                tv_shop_comment_forth.setTextColor(getResources().getColor(R.color.home_page_search));
                tv_shop_comment_forth.setBackground(getResources().getDrawable(R.drawable.shop_order_full_no));
                Level=2;
                pageNumber = 1;
                pageIndex=0;
                getAllCommentData();
                break;
            //Level 1
            case R.id.rl_shop_comment_forth:
                if (TimeCompare.isFastClick()) {
                    return;
                }
                tv_shop_comment_first.setTextColor(getResources().getColor(R.color.home_page_search));
                tv_shop_comment_first.setBackground(getResources().getDrawable(R.drawable.shop_order_full_no));
                tv_shop_comment_second.setTextColor(getResources().getColor(R.color.home_page_search));
                tv_shop_comment_second.setBackground(getResources().getDrawable(R.drawable.shop_order_full_no));
                tv_shop_comment_third.setTextColor(getResources().getColor(R.color.home_page_search));
                tv_shop_comment_third.setBackground(getResources().getDrawable(R.drawable.shop_order_full_no));
                tv_shop_comment_forth.setTextColor(getResources().getColor(R.color.home_all_pink));
                tv_shop_comment_forth.setBackground(getResources().getDrawable(R.drawable.shop_order_full_back));
                Level=1;
                pageNumber = 1;
                pageIndex=0;
                // Uses the same reload path as the other filters; the highlight set above stays
                // even if this request fails, since showErrorMessage does not touch it.
                getAllCommentData();
                break;
        }
    }


}
