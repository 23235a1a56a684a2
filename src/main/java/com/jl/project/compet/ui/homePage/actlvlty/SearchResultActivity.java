/*
 * Shows a paged two-column product grid for a search word and an optional category, both read from
 * the launching intent. getSearchResult sends whatever text is currently in the input box plus the
 * current page number, and onSuccess hands each page to loadMoreData. loadMoreData replaces the
 * list when pageIndex is 0 and appends otherwise. Pull-to-refresh and a keyboard search reset both
 * counters before asking again. Load-more raises pageNumber only while the last reply reported a
 * next page. Keyboard searches here are saved to the same preference history the search screen
 * reads.
 */
package com.jl.project.compet.ui.homePage.actlvlty;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jl.project.compet.R;
import com.jl.project.compet.api.HttpCallBack;
import com.jl.project.compet.api.HttpUtils;
import com.jl.project.compet.base.BaseRetailActivity;
import com.jl.project.compet.ui.homePage.adapter.SearchResultAdapter;
import com.jl.project.compet.ui.homePage.bean.SearchResutBean;
import com.jl.project.compet.util.GsonUtil;
import com.jl.project.compet.util.L;
import com.jl.project.compet.util.ProgressDialog;
import com.jl.project.compet.util.SP;
import com.jl.project.compet.util.SpContent;
import com.jl.project.compet.util.T;
import com.jl.project.compet.util.TimeCompare;
import com.lzy.okgo.cache.CacheMode;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class SearchResultActivity extends BaseRetailActivity implements HttpCallBack {


    @BindView(R.id.rv_search_result_list)
    RecyclerView rv_search_result_list;
    @BindView(R.id.second_hand_refreshLayout)
    SmartRefreshLayout second_hand_refreshLayout;
    @BindView(R.id.et_search_main_input)
    EditText et_search_main_input;
    @BindView(R.id.li_list_null)
    LinearLayout li_list_null;
    @BindView(R.id.tv_list_null_text)
    TextView tv_list_null_text;


    String search = "";
    String CategoryID = "";
    ProgressDialog progressDialog;
    /**
     * One-based page number sent to the server as "Page".
     */
    int pageNumber = 1;
    /**
     * Number of items loaded so far, advanced by the page size per reply; 0 means the next reply
     * replaces the list instead of appending.
     */
    int pageIndex = 0;
    /**
     * Taken from the last successful reply; false until then, so load-more before any reply only
     * shows the end-of-data toast.
     */
    boolean HasNextPage;
    List<SearchResutBean.DataBean> dataBeanList = new ArrayList<>();
    SearchResultAdapter searchResultAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_result;
    }

    @Override
    protected void initView() {
        super.initView();
        search = getIntent().getStringExtra("search");
        CategoryID = getIntent().getStringExtra("CategoryID");
        progressDialog = new ProgressDialog(this);
        tv_list_null_text.setText("暂无数据");
        et_search_main_input.setText(search);
        searchResultAdapter = new SearchResultAdapter(this, R.layout.item_homepage_like_list, dataBeanList);
        // Two columns per row.
        GridLayoutManager staggeredGridLayoutManager = new GridLayoutManager(this, 2);
        rv_search_result_list.setLayoutManager(staggeredGridLayoutManager);
        rv_search_result_list.setAdapter(searchResultAdapter);
        rv_search_result_list.setNestedScrollingEnabled(false);
        searchResultAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!TimeCompare.isFastClick()) {
                    //防止重复点击
                    startActivity(new Intent(SearchResultActivity.this, ProductDetailActivity.class).putExtra("pId", dataBeanList.get(position).getProductID()));
                }
            }
        });

        second_hand_refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNumber = 1;
                pageIndex = 0;
                getSearchResult();
                // Closes the refresh header after one second without waiting for the reply.
                refreshLayout.finishRefresh(1000);
            }
        });
        second_hand_refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // No request is made when the server said there is no next page.
                if (!HasNextPage) {
                    refreshlayout.finishLoadmore(1000);
                    T.show(SearchResultActivity.this, "您已加载完全部数据");
                } else {
                    // The page is raised before the request; if the request fails,
                    // showErrorMessage lowers it again.
                    pageNumber++;
                    getSearchResult();
                    refreshlayout.finishLoadmore(1000);
                }
            }
        });
        // First load when the screen opens, using the word placed in the box above.
        getSearchResult();

        et_search_main_input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //判断是否是搜索键
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!et_search_main_input.getText().toString().equals("")) {
                        saveSearchHistory(et_search_main_input.getText().toString());
                        // A new word starts over from page 1 and replaces the grid; the screen
                        // stays open instead of launching another.
                        pageNumber = 1;
                        pageIndex = 0;
                        getSearchResult();
                    }
                }
                return false;
            }
        });
    }

    @OnClick({R.id.iv_all_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_all_back:
                finish();
                break;
            default:
                break;
        }
    }

    //搜索商品信息
    private void getSearchResult() {
        String SearchWord = null;
        try {
            // UTF-8 is a charset every Java platform supports, so this never throws in practice;
            // for example, "a b" becomes "a+b".
            SearchWord = URLEncoder.encode(et_search_main_input.getText().toString(), "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        HashMap<String, String> mapTop = new HashMap<>();
        mapTop.put("SearchWord", SearchWord);
        mapTop.put("CategoryID", CategoryID);
        mapTop.put("Page", pageNumber + "");
        // SpContent.pageSize is a string; loadMoreData also parses it as an int, so it must be
        // numeric.
        mapTop.put("PerPage", SpContent.pageSize);
        // Request code 71 tags the reply so onSuccess can match it.
        HttpUtils.doGet(SearchResultActivity.this, 71, mapTop, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void showErrorMessage(String msg) {
        // A failed load-more returns the counter to the last loaded page so it is asked for again.
        if (pageNumber > 1) {
            pageNumber = pageNumber - 1;
        }
    }

    @Override
    public void onSuccess(int REQUEST_CODE, String result) {
        if (REQUEST_CODE == 71) {
            L.e("????????????搜索      " + result);
            //搜索商品信息结果类
            SearchResutBean searchResutBean = GsonUtil.toObj(result, SearchResutBean.class);
            if (searchResutBean.getCode() == 200) {
                // Stored before rendering so the next load-more decision uses this reply.
                HasNextPage = searchResutBean.isHasNext();
                loadMoreData(searchResutBean.getData());
                // The empty view depends on the server's total count, not on the size of this
                // page.
                if (searchResutBean.getTotalCount() == 0) {
                    li_list_null.setVisibility(View.VISIBLE);
                } else {
                    li_list_null.setVisibility(View.GONE);
                }
            } else {
                T.show(this, searchResutBean.getError().getMessage());
            }
        }
    }

    public void loadMoreData(List<SearchResutBean.DataBean> dataBeans) {

        // Guard so addAll below always has a list to fill.
        if (dataBeanList == null) {
            dataBeanList = new ArrayList<>();
        }
        // On a first page both this list and the adapter are emptied, then the adapter is given
        // the list through setmDate; later pages only append and notify.
        if (pageIndex == 0) {
            dataBeanList.clear();
            searchResultAdapter.Clear();
        }
        dataBeanList.addAll(dataBeans);
        if (pageIndex == 0) {
            searchResultAdapter.setmDate(dataBeanList);
        } else {
            searchResultAdapter.notifyDataSetChanged();
        }
        // Worked example with a page size of 10: the first reply runs with pageIndex 0, replaces
        // the list, and sets it to 10; the next appends and sets it to 20.
        pageIndex += Integer.parseInt(SpContent.pageSize);
    }

    /**
     * Same rules as the search screen's version and the same preference key, so words typed here
     * appear there on return: newest first, no duplicates, and the last word is dropped past
     * eight.
     */
    public  void saveSearchHistory(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        String searchStr = "" + SP.get(this, SpContent.SEARCH_HIS, "");
        String[] data = searchStr.split(",");
        List<String> list = new ArrayList<>(Arrays.asList(data));
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {//判断是否有重复的历史记录
                if (key.equals(list.get(i))) {
                    list.remove(i);
                    break;
                }
            }
            list.add(0, key);
            if (list.size() > 8) {
                list.remove(list.size() - 1);
            }
            StringBuilder stringBuilder = new StringBuilder();
            for (int j = 0; j < list.size(); j++) {
                stringBuilder.append(list.get(j) + ",");
            }
            SP.put(this, SpContent.SEARCH_HIS, stringBuilder.toString());
        } else {
            SP.put(this, SpContent.SEARCH_HIS, key + ",");
        }
    }
}
