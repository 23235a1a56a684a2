/*
 * Shows the user's bank cards, deletes a card once the user confirms, and returns the card the
 * user taps to the screen that opened this one. Requests go through HttpUtils.doGet with the
 * activity as callback, and onSuccess switches on the id passed with each call: 356 loads the list
 * and 357 deletes a card. onResume runs the load on every resume, and a successful delete runs it
 * again, so the adapter and its listeners are rebuilt from each fresh response. All exits set
 * FILECHOOSER_RESULTCODE_ADDRESS_ENT, and the "change" extra is "yes" when a card was picked and
 * "no" when the user backed out.
 */
package com.jl.project.compet.ui.mine.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jl.project.compet.R;
import com.jl.project.compet.api.HttpCallBack;
import com.jl.project.compet.api.HttpUtils;
import com.jl.project.compet.base.BaseRetailActivity;
import com.jl.project.compet.ui.mine.adapter.MineBankAdapter;
import com.jl.project.compet.ui.mine.bean.MineBankDeleteBean;
import com.jl.project.compet.ui.mine.bean.MineBankListBean;
import com.jl.project.compet.util.GsonUtil;
import com.jl.project.compet.util.L;
import com.jl.project.compet.util.ProgressDialog;
import com.jl.project.compet.util.T;
import com.jl.project.compet.util.TimeCompare;
import com.lzy.okgo.cache.CacheMode;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;

public class MineBankNewActivity extends BaseRetailActivity implements HttpCallBack {
    @BindView(R.id.rv_mine_bank_list)
    RecyclerView rv_mine_bank_list;
    @BindView(R.id.li_list_null)
    LinearLayout li_list_null;
    @BindView(R.id.tv_list_null_text)
    TextView tv_list_null_text;
    /**
     * Made in initView; both request methods call loadShow on it, so it has to exist before
     * onResume first runs the load.
     */
    ProgressDialog progressDialog;
    @BindView(R.id.tv_all_middle)
    TextView tv_all_middle;
    @BindView(R.id.tv_all_right)
    TextView tv_all_right;
    MineBankAdapter mineBankAdapter;
    @BindView(R.id.second_hand_refreshLayout)
    SmartRefreshLayout second_hand_refreshLayout;
    /**
     * The only result code this class sets; the "change" extra carries the actual outcome.
     */
    public final static int FILECHOOSER_RESULTCODE_ADDRESS_ENT = 1;

    @Override
    public void showErrorMessage(String msg) {

    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_bank_new;
    }

    /**
     * Refreshing on resume picks up a card added on BingCardNewActivity, which is started without
     * asking for a result.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getMineBankList();
    }

    @Override
    protected void initView() {
        super.initView();
        // Sets the placeholder to "no data yet", the title to "My bank cards" and the right-hand
        // action to "Add".
        tv_list_null_text.setText("暂无数据");
        tv_all_middle.setText("我的银行卡");
        tv_all_right.setText("添加");
        tv_all_right.setTextColor(getResources().getColor(R.color.home_all_pink));
        tv_all_right.setVisibility(View.VISIBLE);
        progressDialog=new ProgressDialog(this);
        // Both pull gestures are disabled, so the list changes only through onResume and after a
        // successful delete.
        second_hand_refreshLayout.setEnableRefresh(false);
        second_hand_refreshLayout.setEnableLoadmore(false);//是否启用加载更功能
    }

    /**
     * No parameters are sent; REQUEST_FAILED_READ_CACHE makes OkGo use its cached response when
     * the network request fails.
     */
    private void getMineBankList() {
        progressDialog.loadShow();
        HashMap<String, String> map = new HashMap<>();
        HttpUtils.doGet(this, 356, map, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    /**
     * Sends only the card id; its response is handled by the 357 branch of onSuccess.
     */
    private void deleteBangCard(String bankID) {
        progressDialog.loadShow();
        HashMap<String, String> map = new HashMap<>();
        map.put("bankID", bankID);
        HttpUtils.doGet(this, 357, map, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    @Override
    public void onSuccess(int id, String result) {
        switch (id) {
            case 356://我的银行卡
                L.e("?????????????我的银行卡      " + result);
                // Closing the dialog first means it goes away on both the success and the error
                // path.
                progressDialog.cancel();
                MineBankListBean mineBankListBean = GsonUtil.toObj(result, MineBankListBean.class);
                // Anything other than code 200 shows the server's error text, and the list already
                // on screen stays as it was.
                if (mineBankListBean.getCode() == 200) {
                    // An empty data list shows the placeholder and hides the list; a non-empty one
                    // does the reverse.
                    if (mineBankListBean.getData().size() == 0) {
                        li_list_null.setVisibility(View.VISIBLE);
                        rv_mine_bank_list.setVisibility(View.GONE);
                    } else {
                        li_list_null.setVisibility(View.GONE);
                        rv_mine_bank_list.setVisibility(View.VISIBLE);
                        // A new adapter is built on each load, and both listeners capture this
                        // response's bean, so a tapped position matches a card in the displayed
                        // list.
                        mineBankAdapter = new MineBankAdapter(this, R.layout.item_mine_bank_list, mineBankListBean.getData());
                        rv_mine_bank_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                        rv_mine_bank_list.setAdapter(mineBankAdapter);
                        rv_mine_bank_list.setNestedScrollingEnabled(false);
                        mineBankAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                //子控件的点击事件
                                switch (view.getId()) {
                                    case R.id.tv_mine_bank_delete:
                                        // The delete control only opens the confirmation dialog;
                                        // the request waits for the user's OK.
                                        showDialog(mineBankListBean.getData().get(position).getBankID());
                                        break;
                                }
                            }
                        });
                        mineBankAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // Taps that TimeCompare.isFastClick() flags are ignored. For a tap
                                // on position 0, the extras come from getData().get(0): its id,
                                // phone, bank name, card number and icon, plus change="yes"; then
                                // the screen finishes.
                                if (!TimeCompare.isFastClick()) {
                                    Intent intent = new Intent();
                                    intent.putExtra("change", "yes");
                                    intent.putExtra("BankID", mineBankListBean.getData().get(position).getBankID());
                                    intent.putExtra("phone", mineBankListBean.getData().get(position).getPhoneNumber());
                                    intent.putExtra("name", mineBankListBean.getData().get(position).getBankName());
                                    intent.putExtra("number", mineBankListBean.getData().get(position).getBankCard());
                                    intent.putExtra("pic", mineBankListBean.getData().get(position).getBankIcon());
                                    MineBankNewActivity.this.setResult(FILECHOOSER_RESULTCODE_ADDRESS_ENT, intent);
                                    MineBankNewActivity.this.finish();
                                }
                            }

                        });
                    }
                } else {
                    T.show(this, mineBankListBean.getError().getMessage());
                }
                break;
            case 357://删除银行卡绑定
                L.e("????????????????删除绑定的卡       " + result);
                // Cancels the dialog shown by deleteBangCard before the response code is checked.
                progressDialog.cancel();
                MineBankDeleteBean mineBankDeleteBean = GsonUtil.toObj(result, MineBankDeleteBean.class);
                if (mineBankDeleteBean.getCode() == 200) {
                    T.show(this, "删除成功");
                    // The reload removes the deleted card from view, or shows the placeholder if
                    // no cards remain.
                    getMineBankList();
                } else {
                    T.show(this, mineBankDeleteBean.getError().getMessage());
                }
                break;
        }
    }

    /**
     * Asks the user to confirm removing this card; OK passes the captured id to deleteBangCard,
     * and Cancel, having no listener, only closes the dialog.
     */
    private void showDialog(String bankID) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("友情提示").setMessage("您确定删除该张银行卡吗？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        deleteBangCard(bankID);
                    }
                }).setNegativeButton("取消", null);
        builder.create().show();
    }

    /**
     * Handles both the back icon and the Add action, telling them apart by view id.
     */
    @OnClick({R.id.iv_all_back, R.id.tv_all_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_all_back:
                // Leaving through the icon reports change="no", the same as the system back key.
                Intent intent = new Intent();
                intent.putExtra("change", "no");
                MineBankNewActivity.this.setResult(FILECHOOSER_RESULTCODE_ADDRESS_ENT, intent);
                finish();
                break;
            case R.id.tv_all_right:
                if (!TimeCompare.isFastClick()) {
                    // The fast-click check keeps a double tap from opening the add-card screen
                    // twice.
                    Intent intent1 = new Intent(this, BingCardNewActivity.class);
                    startActivity(intent1);
                }
                break;
        }

    }

    /**
     * Makes the system back key report change="no" before finishing, the same as the back icon.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("change", "no");
        MineBankNewActivity.this.setResult(FILECHOOSER_RESULTCODE_ADDRESS_ENT, intent);
        finish();
    }
}
