/*
 * Lists the user's saved addresses and lets the user delete one, edit one, add a new one or, when
 * opened with the "where" extra set to "1", pick one and return it to the caller. initView loads
 * the list through HttpUtils with request code 21, and delete uses code 35. Both answers arrive in
 * onSuccess, which tells them apart by that code. The list is fetched again after a successful
 * delete, or when a child screen returns "change" as "yes". The back arrow, the back key and
 * picking an address each set result code FILECHOOSER_RESULTCODE_ADDRESS_ENT with a "change" extra
 * so the caller can tell whether to refresh.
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
import com.jl.project.compet.base.BaseBean;
import com.jl.project.compet.base.BaseRetailActivity;
import com.jl.project.compet.ui.mine.adapter.MineAddressManagerAdapter;
import com.jl.project.compet.ui.mine.bean.AddressManagerBean;
import com.jl.project.compet.util.GsonUtil;
import com.jl.project.compet.util.L;
import com.jl.project.compet.util.ProgressDialog;
import com.jl.project.compet.util.T;
import com.jl.project.compet.util.TimeCompare;
import com.lzy.okgo.cache.CacheMode;

import java.util.HashMap;

public class AddressManagerActivity extends BaseRetailActivity implements HttpCallBack {
    /**
     * 地址管理界面,添加地址界面,编辑界面,三个界面共用同一个请求码
     */
    public static final int FILECHOOSER_RESULTCODE_ADDRESS_ENT = 1;
    @BindView(R.id.rv_address_manager_list)
    RecyclerView rv_address_manager_list;
    @BindView(R.id.tv_all_middle)
    TextView tv_all_middle;
    @BindView(R.id.tv_all_right)
    TextView tv_all_right;
    /**
     * Created in initView, shown before each request and handed to HttpUtils; onSuccess cancels it
     * once an answer is handled.
     */
    ProgressDialog progressDialog;
    /**
     * Replaced by a new adapter on every successful load, so it always reflects the latest
     * response.
     */
    MineAddressManagerAdapter mineAddressManagerAdapter;
    @BindView(R.id.li_address_manager_list)
    LinearLayout li_address_manager_list;
    @BindView(R.id.li_list_null)
    LinearLayout li_list_null;
    /**
     * 标记,若此页面选择地址,where:1; 否则,为空
     */
    String where = "";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_manager;
    }

    @Override
    protected void initView() {
        super.initView();
        progressDialog = new ProgressDialog(this);
        where = getIntent().getStringExtra("where");
        tv_all_middle.setText("地址管理");
        tv_all_right.setText("添加新地址");
        tv_all_right.setVisibility(View.VISIBLE);
        getMineAddress();
    }

    private void getMineAddress() {
        progressDialog.loadShow();
        HashMap<String, String> map = new HashMap<>();
        // The list request sends no parameters; REQUEST_FAILED_READ_CACHE makes OkGo fall back to
        // a cached answer when the network call fails, so the list may be stale offline.
        HttpUtils.doGet(this, 21, map, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    private void deleteAddress(String ID) {
        progressDialog.loadShow();
        HashMap<String, String> map = new HashMap<>();
        // The server identifies the address to delete only by its ID.
        map.put("ID", ID);
        HttpUtils.doGet(this, 35, map, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    @Override
    public void onSuccess(int method, String result) {
        if (method == 21) {
            L.e("???????????? 获取地址       " + result);
            progressDialog.cancel();
            AddressManagerBean addressManagerBean = GsonUtil.toObj(result, AddressManagerBean.class);
            if (addressManagerBean.getCode() == 200) {
                // An empty list hides the RecyclerView and shows the empty placeholder instead.
                if (addressManagerBean.getData().size() == 0) {
                    li_list_null.setVisibility(View.VISIBLE);
                    rv_address_manager_list.setVisibility(View.GONE);
                } else {
                    li_list_null.setVisibility(View.GONE);
                    rv_address_manager_list.setVisibility(View.VISIBLE);
                    //设置数据源
                    mineAddressManagerAdapter = new MineAddressManagerAdapter(this, R.layout.item_address_manager_list, addressManagerBean.getData());
                    rv_address_manager_list.setLayoutManager(new LinearLayoutManager(AddressManagerActivity.this, LinearLayoutManager.VERTICAL, false));
                    rv_address_manager_list.setAdapter(mineAddressManagerAdapter);
                    rv_address_manager_list.setNestedScrollingEnabled(false);
                    //点击事件
                    mineAddressManagerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            switch (view.getId()) {
                                case R.id.tv_address_manager_delete:
                                    // The row is not removed locally; the whole list is reloaded
                                    // only after code 35 reports 200.
                                    deleteAddress(addressManagerBean.getData().get(position).getID());
                                    return;
                                case R.id.tv_address_manager_edit:
                                    // Opens AddAddressActivity with the row's ID; onActivityResult
                                    // reloads only if that screen reports a change.
                                    startActivityForResult(new Intent(AddressManagerActivity.this, AddAddressActivity.class)
                                            .putExtra("ID", addressManagerBean.getData().get(position).getID()), FILECHOOSER_RESULTCODE_ADDRESS_ENT);
                                    return;
                            }
                        }
                    });
                    //item点击事件-若为选择地址状态,点击返回地址信息
                    mineAddressManagerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            if ("1".equals(where)) {
                                Intent intent = new Intent();
                                intent.putExtra("change", "yes");
                                intent.putExtra("name", addressManagerBean.getData().get(position).getReceiverName());
                                intent.putExtra("phone", addressManagerBean.getData().get(position).getReceiverPhone());
                                intent.putExtra("area", addressManagerBean.getData().get(position).getAreaStr());
                                intent.putExtra("addressId", addressManagerBean.getData().get(position).getID());
                                // In pick mode, returns name, phone, area text and ID with change
                                // "yes" so the caller fills in the chosen address.
                                setResult(FILECHOOSER_RESULTCODE_ADDRESS_ENT, intent);
                                finish();
                            } else {
                                startActivityForResult(new Intent(AddressManagerActivity.this, AddAddressActivity.class)
                                        .putExtra("ID", addressManagerBean.getData().get(position).getID()), FILECHOOSER_RESULTCODE_ADDRESS_ENT);
                            }
                        }
                    });
                }
            } else {
                // A non-200 code shows the server's message and leaves the current list as it was.
                T.show(AddressManagerActivity.this, addressManagerBean.getError().getMessage());
            }
        } else if (method == 35) {
            progressDialog.cancel();
            L.e("???????????删除地址      " + result);
            BaseBean baseBean = GsonUtil.toObj(result, BaseBean.class);
            if (baseBean.getCode() == 200) {
                T.show(AddressManagerActivity.this, "删除成功");
                getMineAddress();
            } else {
                T.show(AddressManagerActivity.this, baseBean.getError().getMessage());
            }
        }
    }

    @OnClick({R.id.tv_all_right, R.id.iv_all_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_all_back:
                // The back arrow reports change "no", the same as the back key.
                Intent intent = new Intent();
                intent.putExtra("change", "no");
                setResult(FILECHOOSER_RESULTCODE_ADDRESS_ENT, intent);
                finish();
                break;
            case R.id.tv_all_right:
                if (!TimeCompare.isFastClick()) {
                    // Passes an empty ID where edit passes a real one; isFastClick keeps a quick
                    // double tap from opening the screen twice.
                    startActivityForResult(new Intent(this, AddAddressActivity.class)
                            .putExtra("ID", ""), FILECHOOSER_RESULTCODE_ADDRESS_ENT);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Overrides the default back behaviour so the caller always receives a "change" extra.
        Intent intent = new Intent();
        intent.putExtra("change", "no");
        setResult(FILECHOOSER_RESULTCODE_ADDRESS_ENT, intent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case FILECHOOSER_RESULTCODE_ADDRESS_ENT:
                // Only results under the shared code are handled, and the list is fetched again
                // only when the child screen says "yes".
                String change = data.getStringExtra("change");
                if (change.equals("yes")) {
                    getMineAddress();
                }
                break;
        }
    }

    /**
     * Left empty because this screen drives its own progressDialog around each request.
     */
    @Override
    public void showLoadingDialog() {
    }

    @Override
    public void showErrorMessage(String message) {
    }
}
