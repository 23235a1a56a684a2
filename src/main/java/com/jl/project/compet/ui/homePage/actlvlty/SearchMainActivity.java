/*
 * Lets the user pick a search word, keeps a short list of recent words in shared preferences, and
 * shows hot words loaded from the server. initView reads an optional "search" extra. When that
 * extra is present, it saves the word and opens SearchResultActivity right away. onResume rebuilds
 * the history list and its adapter on every return. The hot-word request goes out through
 * HttpUtils with request code 73, and onSuccess builds the hot list when that code comes back.
 * History is one comma-joined string, newest first, and each save drops the last word once the
 * list passes eight.
 */
package com.jl.project.compet.ui.homePage.actlvlty;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jl.project.compet.R;
import com.jl.project.compet.api.HttpCallBack;
import com.jl.project.compet.api.HttpUtils;
import com.jl.project.compet.base.BaseRetailActivity;
import com.jl.project.compet.ui.homePage.adapter.SearchHistoryAdapter;
import com.jl.project.compet.ui.homePage.bean.SearchHotBean;
import com.jl.project.compet.util.FlowLayoutManager;
import com.jl.project.compet.util.GsonUtil;
import com.jl.project.compet.util.L;
import com.jl.project.compet.util.ProgressDialog;
import com.jl.project.compet.util.SP;
import com.jl.project.compet.util.SpContent;
import com.jl.project.compet.util.T;
import com.jl.project.compet.util.TimeCompare;
import com.lzy.okgo.cache.CacheMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class SearchMainActivity extends BaseRetailActivity implements HttpCallBack {


    @BindView(R.id.rv_search_main_history)
    RecyclerView rv_search_main_history;
    @BindView(R.id.et_search_main_input)
    EditText et_search_main_input;
    @BindView(R.id.rv_search_main_hot)
    RecyclerView rv_search_main_hot;


    /**
     * Replaced, not edited in place, by each getSearchHistory call; the history click handler
     * indexes into it, so it must be the same list handed to the adapter in onResume.
     */
    List<String> history_list = new ArrayList<>();
    /**
     * Only seeds the input box; getStringExtra gives null when the extra is absent, which
     * TextUtils.isEmpty treats like an empty string.
     */
    String search = "";
    /**
     * Shown by getSearchHot, passed to HttpUtils with the request, and cancelled in onSuccess once
     * the hot-word reply arrives.
     */
    ProgressDialog progressDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_main;
    }

    @Override
    protected void initView() {
        super.initView();
        history_list.clear();
        // onResume reads the history again, so words saved from here or the result screen show on
        // return.
        history_list = getSearchHistory();
        search = getIntent().getStringExtra("search");
        progressDialog = new ProgressDialog(this);

        if (TextUtils.isEmpty(search)) {
            et_search_main_input.setText("");
        } else {
            et_search_main_input.setText(search);
            // Saving before starting the result screen means the word is already first in history
            // when the user comes back here.
            saveSearchHistory(et_search_main_input.getText().toString());
            startActivity(new Intent(SearchMainActivity.this, SearchResultActivity.class).putExtra("search", et_search_main_input.getText().toString()).putExtra("CategoryID", ""));
        }

        // Returning false leaves the editor action unconsumed, so the keyboard's default handling
        // still runs after the search is launched.
        et_search_main_input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //判断是否是搜索键
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Only a completely empty box is skipped; whitespace-only text is still saved
                    // and searched.
                    if (!et_search_main_input.getText().toString().equals("")) {
                        saveSearchHistory(et_search_main_input.getText().toString());
                        startActivity(new Intent(SearchMainActivity.this, SearchResultActivity.class).putExtra("search", et_search_main_input.getText().toString()).putExtra("CategoryID", ""));
                    }
                }
                return false;
            }
        });
        // Called once per creation, not from onResume, so the hot list is not reloaded when
        // returning from the result screen.
        getSearchHot();
    }


    @Override
    protected void onResume() {
        super.onResume();

        history_list = getSearchHistory();
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        rv_search_main_history.setLayoutManager(flowLayoutManager);
        // A new adapter is built on each resume over the freshly read list instead of updating the
        // old one.
        searchHistoryAdapter = new SearchHistoryAdapter(this, R.layout.item_search_main_history, history_list);
        rv_search_main_history.setAdapter(searchHistoryAdapter);
        rv_search_main_history.setNestedScrollingEnabled(false);
        searchHistoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!TimeCompare.isFastClick()) {
                    //防止重复点击
                    et_search_main_input.setText(history_list.get(position));
                    startActivity(new Intent(SearchMainActivity.this, SearchResultActivity.class).putExtra("search", et_search_main_input.getText().toString()).putExtra("CategoryID", ""));
                }
            }
        });
    }

    /**
     * Adapter for the recent-words list; searchHistoryAdapters below serves the hot-word list with
     * the same item layout.
     */
    SearchHistoryAdapter searchHistoryAdapter;
    SearchHistoryAdapter searchHistoryAdapters;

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

    //获取热搜
    private void getSearchHot() {
        progressDialog.loadShow();
        HashMap<String, String> mapTop = new HashMap<>();
        HttpUtils.doGet(SearchMainActivity.this, 73, mapTop, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    /**
     * Empty: this screen does nothing in the loading and error callbacks of HttpCallBack.
     */
    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void showErrorMessage(String msg) {

    }

    @Override
    public void onSuccess(int REQUEST_CODE, String result) {
        // Only replies tagged with the same code getSearchHot sent are handled; others are
        // ignored.
        if (REQUEST_CODE == 73) {
            L.e("????????????搜索页热搜       " + result);
            progressDialog.cancel();
            SearchHotBean searchHotBean = GsonUtil.toObj(result, SearchHotBean.class);
            // A body code of 200 fills the hot list; any other code shows the server's error
            // message as a toast.
            if (searchHotBean.getCode() == 200) {
                FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
                rv_search_main_hot.setLayoutManager(flowLayoutManager);
                searchHistoryAdapters = new SearchHistoryAdapter(this, R.layout.item_search_main_history, searchHotBean.getData());
                rv_search_main_hot.setAdapter(searchHistoryAdapters);
                rv_search_main_hot.setNestedScrollingEnabled(false);
                searchHistoryAdapters.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The word comes from the parsed reply captured by this listener, not from
                        // the adapter argument, and it is saved to history before the result
                        // screen opens.
                        et_search_main_input.setText(searchHotBean.getData().get(position));
                        saveSearchHistory(et_search_main_input.getText().toString());
                        startActivity(new Intent(SearchMainActivity.this, SearchResultActivity.class).putExtra("search", et_search_main_input.getText().toString()).putExtra("CategoryID", ""));
                    }
                });
            } else {
                T.show(this, searchHotBean.getError().getMessage());
            }
        }
    }

    /**
     * Worked example: stored "b,a," with key "a" splits to [b, a], drops a, puts it first, and
     * writes "a,b,". With nothing stored, "" splits to one empty string, so the first branch
     * writes "key,,"; split drops that trailing empty piece on the next read.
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
            // Only one word is removed, which is enough because every save adds exactly one.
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

    /**
     * Trailing commas vanish in split, so "a,b," reads as [a, b]; an empty store splits to a
     * single "" and is turned into an empty list.
     */
    public List<String> getSearchHistory() {
        String searchStr = "" + SP.get(this, SpContent.SEARCH_HIS, "");
        String[] data = searchStr.split(",");
        List<String> list = new ArrayList<>(Arrays.asList(data));
        if (list.size() == 1 && list.get(0).equals("")) {
            list.clear();
        }
        return list;
    }
}
