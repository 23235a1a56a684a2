/*
 * Runs a two-pane category browser. It fetches the whole category tree in one request, lists the
 * top-level categories on the left, and shows the selected category's subcategories in a
 * three-column grid on the right. Tapping a subcategory opens the list screen with that
 * subcategory's id and name. Pull-to-refresh repeats the fetch, and current_position carries the
 * left selection across refreshes. The header search and news buttons are routed through onClick,
 * and the news button depends on the login flag that onResume refreshes.
 */
package com.jl.project.compet.ui.classify.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jl.project.compet.R;
import com.jl.project.compet.api.HttpCallBack;
import com.jl.project.compet.api.HttpUtils;
import com.jl.project.compet.base.BaseFragment;
import com.jl.project.compet.ui.classify.activity.ClassifyListActivity;
import com.jl.project.compet.ui.classify.adapter.ClassifyLeftAdapter;
import com.jl.project.compet.ui.classify.adapter.ClassifyRightAdapter;
import com.jl.project.compet.ui.classify.bean.ClassifyMainBean;
import com.jl.project.compet.ui.homePage.actlvlty.NewsMainActivity;
import com.jl.project.compet.ui.homePage.actlvlty.SearchMainActivity;
import com.jl.project.compet.ui.login.LoginSelectActivity;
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
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ClassifyMainFragment extends BaseFragment implements HttpCallBack {

    @BindView(R.id.rv_classify_left_list)
    RecyclerView rv_classify_left_list;
    @BindView(R.id.rv_classify_left_right)
    RecyclerView rv_classify_left_right;
    @BindView(R.id.second_hand_refreshLayout)
    SmartRefreshLayout second_hand_refreshLayout;
    ClassifyLeftAdapter classifyLeftAdapter;
    ClassifyRightAdapter classifyRightAdapter;
    ProgressDialog progressDialog;
    ClassifyMainBean classifyMainBeans;
    /**
     * The subcategory list currently backing the right grid. The click listeners index into this
     * field when a click happens, so it must be reassigned every time the grid gets a new adapter.
     */
    List<ClassifyMainBean.DataBean.ItemBean> sortBean = new ArrayList<>();

    //记录当前位置
    int current_position = 0;
    /**
     * Starts empty and is refreshed in each onResume with a default of "0". Only the exact value
     * "1" counts as logged in, so any other value sends the news button to login.
     */
    String isLogin = "";

    @Override
    public void onResume() {
        super.onResume();
        // Concatenating with an empty string turns whatever SP returns into a String, which lets
        // equals("1") compare text.
        isLogin = "" + SP.get(getActivity(), SpContent.isLogin, "0");
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_classify_main;
    }

    @Override
    protected void initView() {
        progressDialog = new ProgressDialog(getActivity());
        // Load-more is switched off because the entire tree arrives in a single response and there
        // is nothing to page.
        second_hand_refreshLayout.setEnableLoadmore(false);
        second_hand_refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getClassifyData();
                // The refresh animation ends after a fixed 1000 ms whatever happens to the
                // request; the new data is applied only when onSuccess runs.
                refreshLayout.finishRefresh(1000);
            }
        });
        getClassifyData();
    }

    @Override
    protected void doFitsrData() {

    }

    /**
     * Shows the progress dialog and sends a GET with no parameters, tagged 20 so that onSuccess
     * can recognise the reply. With OkGo's REQUEST_FAILED_READ_CACHE mode, the cached copy is used
     * when the network request fails. The dialog is also passed in, and onSuccess cancels it.
     */
    private void getClassifyData() {
        progressDialog.loadShow();
        HashMap<String, String> httpMap = new HashMap<>();
        HttpUtils.doGet(getActivity(), 20, httpMap, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void showErrorMessage(String message) {

    }

    @Override
    public void onSuccess(int requestSign, String response) {
        // Only the reply tagged 20 by getClassifyData is handled here; replies with other tags are
        // ignored.
        if (requestSign == 20) {
            L.e("????????????\u83b7\u53d6\u5206\u7c7b\u6570\u636e       " + response);
            progressDialog.cancel();
            ClassifyMainBean classifyMainBean = GsonUtil.toObj(response, ClassifyMainBean.class);
            if (classifyMainBean.getCode() == 200) {
                classifyMainBeans = classifyMainBean;

                // Both adapters and their listeners are rebuilt on every successful response,
                // including each refresh.
                classifyLeftAdapter = new ClassifyLeftAdapter(getActivity(), R.layout.item_classsify_left_list, classifyMainBean.getData());
                rv_classify_left_list.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                rv_classify_left_list.setAdapter(classifyLeftAdapter);
                rv_classify_left_list.setNestedScrollingEnabled(false);

                // Clears every selection mark before marking one, so exactly one category appears
                // selected.
                classifyLeftAdapter.setFalse();
                // Keeps the remembered selection valid if the list shrank. For example, if index 5
                // was selected and the new response has 3 categories, selection falls back to 0,
                // which avoids an out-of-range get() below.
                if (current_position >= classifyMainBean.getData().size()) {
                    current_position = 0;
                }
                classifyLeftAdapter.choiceState(current_position);

                sortBean = classifyMainBean.getData().get(current_position).getItem();
                classifyRightAdapter = new ClassifyRightAdapter(getActivity(), R.layout.item_classify_right_list, sortBean);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
                rv_classify_left_right.setLayoutManager(gridLayoutManager);
                rv_classify_left_right.setAdapter(classifyRightAdapter);
                rv_classify_left_right.setNestedScrollingEnabled(false);
                // Ignores clicks that isFastClick reports as too quick. It then moves the
                // selection mark and stores the position so the next refresh keeps it. Finally it
                // swaps sortBean and replaces the right adapter; the replacement needs its own
                // item listener, which is why one is set inside this handler.
                classifyLeftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if (!TimeCompare.isFastClick()) {
                            classifyLeftAdapter.setFalse();
                            classifyLeftAdapter.choiceState(position);
                            current_position = position;
                            // Reads from this response's data, captured when the listener was
                            // created, not from the classifyMainBeans field.
                            sortBean = classifyMainBean.getData().get(position).getItem();
                            classifyRightAdapter = new ClassifyRightAdapter(getActivity(), R.layout.item_classify_right_list, sortBean);
                            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
                            rv_classify_left_right.setLayoutManager(gridLayoutManager);
                            rv_classify_left_right.setAdapter(classifyRightAdapter);
                            rv_classify_left_right.setNestedScrollingEnabled(false);
                            classifyRightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    startActivity(new Intent(getActivity(), ClassifyListActivity.class)
                                            .putExtra("CategoryID", sortBean.get(position).getCategoryID())
                                            .putExtra("CategoryName", sortBean.get(position).getName())
                                    );
                                }
                            });
                        }
                    }
                });

                // Click listener for the grid's first adapter; left-list clicks replace it
                // together with the adapter.
                classifyRightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if (!TimeCompare.isFastClick()) {
                            // The list screen reads the extras "CategoryID" and "CategoryName".
                            startActivity(new Intent(getActivity(), ClassifyListActivity.class)
                                    .putExtra("CategoryID", sortBean.get(position).getCategoryID())
                                    .putExtra("CategoryName", sortBean.get(position).getName())
                            );
                        }
                    }
                });

            } else {
                // Any code other than 200 shows the server's error message as a toast, and the
                // current lists stay as they are.
                T.show(getActivity(), classifyMainBean.getError().getMessage());
            }
        }
    }

    /**
     * Invoked through ClassifyMainFragment_ViewBinding; both ids share this one handler.
     */
    @OnClick({R.id.li_fragment_classify_search, R.id.iv_classify_news})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.li_fragment_classify_search:
                if (!TimeCompare.isFastClick()) {
                    startActivity(new Intent(getActivity(), SearchMainActivity.class));
                }
                break;
            case R.id.iv_classify_news:
                if (!TimeCompare.isFastClick()) {
                    if (isLogin.equals("1")) {
                        startActivity(new Intent(getActivity(), NewsMainActivity.class));
                    } else {
                        // If the user is not logged in, the login screen opens only when it is not
                        // already on top. The top activity is compared in both short and fully
                        // qualified form, so either returned form prevents a second login screen.
                        if (!TimeCompare.getTopActivity(getActivity()).equals("LoginSelectActivity")
                                && !TimeCompare.getTopActivity(getActivity()).equals("com.jl.project.compet.ui.login.LoginSelectActivity")) {
                            startActivity(new Intent(getActivity(), LoginSelectActivity.class));
                        }
                    }

                }
                break;
        }
    }
}
