/*
 * Shows the user's case records in a paged, pull-to-refresh list and opens the edit screen to add
 * a record or change one. getMineCaseList sends request 130 with the current page number.
 * onSuccess parses the reply, toggles the empty placeholder, records whether more pages exist and
 * passes the items to loadMoreData. pageNumber selects the page to request, while pageIndex counts
 * the items already loaded and decides whether a reply replaces the list or extends it. A pull to
 * refresh resets both counters, and so does a return from the edit screen that carries a change
 * flag.
 */
package com.jl.project.compet.ui.mine.activity;

import android.content.Intent;
import android.view.View;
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
import com.jl.project.compet.ui.mine.adapter.MineCaseListAdapter;
import com.jl.project.compet.ui.mine.bean.MineCaseListBean;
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
 * 慢病资料列表
 */
public class MineCaseListActivity extends BaseRetailActivity implements   HttpCallBack {
    @BindView(R.id.tv_list_null_text)
    TextView tv_list_null_text;
    @BindView(R.id.tv_all_right)
    TextView tv_all_right;

    @BindView(R.id.rv_case_list)
    RecyclerView rv_case_list;
    @BindView(R.id.tv_all_middle)
    TextView tv_all_middle;
    @BindView(R.id.second_hand_refreshLayout)
    SmartRefreshLayout second_hand_refreshLayout;
    @BindView(R.id.li_list_null)
    LinearLayout li_list_null;
    /**
     * Next page to ask the server for; it starts at 1, only load-more raises it, and
     * showErrorMessage lowers it again.
     */
    int pageNumber =1;
    /**
     * Number of items loaded so far, raised by the page size on each reply; zero means the next
     * reply replaces the list.
     */
    int pageIndex = 0;
    /**
     * Taken from the last successful reply; load-more checks it before asking for another page.
     */
    boolean HasNextPage;
    MineCaseListAdapter mineCaseListAdapter;
    ProgressDialog progressDialog;
    /**
     * Backing list for the adapter and the source for item clicks, so adapter positions index into
     * it.
     */
    List<MineCaseListBean.DataBean> dataBeanList = new ArrayList<>();
    /**
     * Request code used for both the add and the edit launches; onActivityResult reacts only to
     * this code.
     */
    public static final int FILECHOOSER_RESULTCODE_ADDRESS_ENT = 1;
    @Override
    protected void initView() {
        super.initView();
        tv_all_middle.setText("慢病资料列表");
        tv_list_null_text.setText("暂无数据");
        progressDialog = new ProgressDialog(this);
        tv_all_right.setText("增加");
        tv_all_right.setTextColor(this.getResources().getColor(R.color.home_all_pink));
        tv_all_right.setVisibility(View.VISIBLE);
        mineCaseListAdapter = new MineCaseListAdapter(this, R.layout.item_mine_case_list, dataBeanList);
        rv_case_list.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        rv_case_list.setAdapter(mineCaseListAdapter);
        rv_case_list.setNestedScrollingEnabled(false);
        mineCaseListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the tapped record's ID so the edit screen opens that record; the add
                // button passes an empty ID instead.
                startActivityForResult(new Intent(MineCaseListActivity.this, MineCaseEditActivity.class)
                        .putExtra("ID",dataBeanList.get(position).getID())
                        , FILECHOOSER_RESULTCODE_ADDRESS_ENT);
            }
        });
        // Loads the first page as soon as the views are ready.
        getMineCaseList();
        second_hand_refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Both counters go back to the start so the reply clears the list rather than
                // appending to it.
                pageNumber = 1;
                pageIndex = 0;
                getMineCaseList();
                // The refresh animation ends after one second whether or not the request has
                // finished.
                refreshlayout.finishRefresh(1000);
            }
        });
        second_hand_refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // When there is no further page, load-more just stops and tells the user that
                // everything is loaded.
                if (!HasNextPage) {
                    refreshlayout.finishLoadmore(1000);
                    T.show(MineCaseListActivity.this,"您已加载完全部数据");
                } else {
                    // The page number is raised before the request; showErrorMessage lowers it
                    // again if that request fails.
                    pageNumber++;
                    getMineCaseList();
                    refreshlayout.finishLoadmore(1000);
                }
            }
        });
    }
    private void getMineCaseList() {
        progressDialog.loadShow();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("Page", pageNumber + "");
        // PerPage comes from SpContent.pageSize, the same string loadMoreData parses to advance
        // pageIndex.
        hashMap.put("PerPage", SpContent.pageSize );
        // Request code 130 ties this call to the branch in onSuccess; under OkGo's
        // REQUEST_FAILED_READ_CACHE mode, a failed network request falls back to the cached
        // response.
        HttpUtils.doGet(this, 130, hashMap, CacheMode.REQUEST_FAILED_READ_CACHE, true, this,progressDialog);
    }
    @Override
    public void showErrorMessage(String message) {
        // A failed load-more returns the counter to the last loaded page so it is asked for again.
        if (pageNumber > 1) {
            pageNumber = pageNumber - 1;
        }
    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_case_list;
    }

    @Override
    public void onSuccess(int requsetCode, String json) {
        if (requsetCode==130){
            // The dialog shown by getMineCaseList is dismissed only for this request code.
            progressDialog.cancel();
            L.e("????????????病历列表       "+json);
            MineCaseListBean mineCaseListBean = GsonUtil.toObj(json, MineCaseListBean.class);
            if (mineCaseListBean.getCode() == 200) {
                // A TotalCount of zero shows the empty-list placeholder; any other value hides it.
                if (mineCaseListBean.getTotalCount()==0){
                    li_list_null.setVisibility(View.VISIBLE);
                }else {
                    li_list_null.setVisibility(View.GONE);
                }
                HasNextPage = mineCaseListBean.isHasNext();
                loadMoreData(mineCaseListBean.getData());
            }else {
                T.show(this,mineCaseListBean.getError().getMessage());
            }
        }
    }
    /**
     * Replaces the list when pageIndex is zero and appends to it otherwise. For example, with a
     * page size of 10, the first reply clears the list, hands it to the adapter and moves
     * pageIndex to 10; the next reply is appended, the adapter is notified, and pageIndex becomes
     * 20.
     */
    public void loadMoreData(List<MineCaseListBean.DataBean> moreData) {
        if (dataBeanList == null) {
            dataBeanList = new ArrayList<>();
        }
        if (pageIndex == 0) {
            dataBeanList.clear();
            mineCaseListAdapter.Clear();
        }
        dataBeanList.addAll(moreData);
        if (pageIndex == 0) {
            mineCaseListAdapter.setmDate(dataBeanList);
        } else {
            mineCaseListAdapter.notifyDataSetChanged();
        }
        // Integer.parseInt throws NumberFormatException if SpContent.pageSize is not a whole
        // number.
        pageIndex=pageIndex+Integer.parseInt(SpContent.pageSize);
    }
    @OnClick({R.id.iv_all_back,R.id.tv_all_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_all_back:
                finish();
                break;
            case  R.id.tv_all_right:
                // The add screen opens only when TimeCompare.isFastClick returns false.
                if (!TimeCompare.isFastClick()){
                    startActivityForResult(new Intent(this, MineCaseEditActivity.class).putExtra("ID","")
                            , FILECHOOSER_RESULTCODE_ADDRESS_ENT);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads from page one only when the edit screen returned data whose "change" extra is
        // "yes"; a cancelled or unchanged return leaves the list as it is.
        if (requestCode==FILECHOOSER_RESULTCODE_ADDRESS_ENT&&data!=null&&"yes".equals(data.getStringExtra("change"))){
            pageIndex = 0;
            pageNumber =1;
            getMineCaseList();
        }
    }
}
