/*
 * Shows the user's transfer amounts and two tabbed record lists, and decides whether a tap on the
 * right title button may open ImmediateTransferActivity. Each onResume reloads the real name and
 * ID card from SP and sends two GET requests through HttpUtils, both answered in onSuccess:
 * request 261 fills the three amount fields plus the SurplusTimes, Cash and Limit values that
 * onClick checks, and request 113 sets the badge number. initView links a two-item grid to a
 * ViewPager holding MineTransOutFragment and MineTransInFragment. Tapping a grid item moves the
 * pager, and a page change moves the grid highlight and resizes rl_mine_bonus_view. Both requests
 * use progressDialog and qBadgeView0, which initView creates.
 */
package com.jl.project.compet.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jl.project.compet.R;
import com.jl.project.compet.api.HttpCallBack;
import com.jl.project.compet.api.HttpUtils;
import com.jl.project.compet.base.BaseRetailActivity;
import com.jl.project.compet.ui.mine.adapter.MineBonusAdapter;
import com.jl.project.compet.ui.mine.bean.MineBonusDetailBean;
import com.jl.project.compet.ui.mine.bean.TransferAccountBean;
import com.jl.project.compet.ui.mine.fragment.MineTransInFragment;
import com.jl.project.compet.ui.mine.fragment.MineTransOutFragment;
import com.jl.project.compet.util.GsonUtil;
import com.jl.project.compet.util.L;
import com.jl.project.compet.util.ProgressDialog;
import com.jl.project.compet.util.SP;
import com.jl.project.compet.util.SpContent;
import com.jl.project.compet.util.T;
import com.jl.project.compet.util.TimeCompare;
import com.lzy.okgo.cache.CacheMode;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import q.rorbin.badgeview.QBadgeView;

/**
 * 转账界面
 */
public class TransferAccountsActivity extends BaseRetailActivity implements HttpCallBack {

    /**
     * Assigned in getLayoutId, so this points at the most recently created instance of this
     * screen, and cleared when that instance is destroyed.
     */
    public static TransferAccountsActivity instance;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_all_middle)
    TextView tv_all_middle;
    @BindView(R.id.tv_all_right)
    TextView tv_all_right;
    @BindView(R.id.tv_trans_account_out)
    TextView tv_trans_account_out;
    @BindView(R.id.tv_trans_account_in)
    TextView tv_trans_account_in;
    @BindView(R.id.tv_trans_account_use)
    TextView tv_trans_account_use;
    @BindView(R.id.rv_mine_bonus_middle)
    RecyclerView rv_mine_bonus_middle;
    @BindView(R.id.view_mine_bonus_pager)
    ViewPager view_mine_bonus_pager;
    @BindView(R.id.rl_mine_bonus_view)
    public RelativeLayout rl_mine_bonus_view;
    @BindView(R.id.rv_transfer_account_middle)
    RelativeLayout rv_transfer_account_middle;
    MineBonusAdapter mineBonusAdapter;
    ProgressDialog progressDialog;
    /**
     * Tab labels shared by the grid adapter and MyPagerAdapter, so the list's size sets the page
     * count and its order maps index 0 to MineTransOutFragment and index 1 to MineTransInFragment.
     */
    List<String> arr_string = new ArrayList<>();
    QBadgeView qBadgeView0;

    /**
     * Heights that onPageSelected gives rl_mine_bonus_view: he_height for page 0 and fan_height
     * for any other page; both start at 0 and are public, so they can be set from outside this
     * class.
     */
    public int he_height = 0;
    public int fan_height = 0;

    /**
     * Last selected page; it starts at 0 to match the initial choiceState(0), and onPageSelected
     * resets the grid highlight only when the new page differs from it.
     */
    public int lastLabelIndex = 0;
    /**
     * Filled from the request 261 response. Until it arrives SurplusTimes is 0, so a tap on the
     * transfer button is refused.
     */
    int SurplusTimes;
    /**
     * Compared in onClick: with Cash 50.00 and Limit 100.00, Cash is below Limit and the transfer
     * is refused.
     */
    double Cash;
    double Limit;

    /**
     * Reloaded from SP on every onResume; the + "" turns whatever SP.get returns into its String
     * form.
     */
    String UserRealName = "";
    String IdCard = "";

    @Override
    protected int getLayoutId() {
        instance = this;
        return R.layout.activity_transfer_accounts;
    }

    @Override
    protected void onResume() {
        super.onResume();
        UserRealName = SP.get(this, SpContent.UserRealName, "") + "";
        IdCard = SP.get(this, SpContent.UserIdCard, "") + "";
        // Both requests repeat on every resume, so the amounts and badge are fetched again when
        // the user comes back from another screen.
        getTransferConfig();
        getBonusInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The static is cleared only when it still points at this instance, because a newer
        // instance may already have replaced it in getLayoutId.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    protected void initView() {
        super.initView();
        tv_all_middle.setText("转账明细");
        tv_all_right.setText("立即转账");
        tv_all_right.setVisibility(View.VISIBLE);

        progressDialog = new ProgressDialog(this);

        // The badge sits on rv_transfer_account_middle, and its number comes from the request 113
        // response.
        qBadgeView0 = (QBadgeView) new QBadgeView(this).bindTarget(rv_transfer_account_middle)
                .setBadgeGravity(Gravity.END | Gravity.TOP)
                .setGravityOffset(20f, 0f, true)
                .setBadgeTextSize(8f, true)
                .setBadgeBackgroundColor(getResources().getColor(R.color.home_all_pink))
                .setBadgePadding(10, true);

        arr_string.add("转出明细");
        arr_string.add("转入明细");
        mineBonusAdapter = new MineBonusAdapter(this, R.layout.item_people_main_middle, arr_string);
        // Two columns for the two labels, so both tabs sit side by side in one row.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        rv_mine_bonus_middle.setLayoutManager(manager);
        rv_mine_bonus_middle.setAdapter(mineBonusAdapter);
        rv_mine_bonus_middle.setNestedScrollingEnabled(false);
        // The same setFalse then choiceState pair appears in onPageSelected; here it selects index
        // 0 to match the pager's first page.
        mineBonusAdapter.setFalse();
        mineBonusAdapter.choiceState(0);
        mineBonusAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Moving the pager to another page dispatches onPageSelected, which then updates
                // the highlight and the container height.
                view_mine_bonus_pager.setCurrentItem(position);
            }
        });

        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager());
        view_mine_bonus_pager.setAdapter(adapter);
        view_mine_bonus_pager.setCurrentItem(0);
        view_mine_bonus_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // ViewPager returns early when asked for the page that is already current, so this
                // call does not fire onPageSelected again.
                view_mine_bonus_pager.setCurrentItem(position);

                if (position != lastLabelIndex) {
                    mineBonusAdapter.setFalse();
                    mineBonusAdapter.choiceState(position);
                }
                lastLabelIndex = position;

                if (position == 0) {
                    // The params are cast to LinearLayout.LayoutParams, so rl_mine_bonus_view must
                    // sit inside a LinearLayout, or a ClassCastException is thrown.
                    ViewGroup.LayoutParams LP = rl_mine_bonus_view.getLayoutParams();
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) LP;
                    lp.height = he_height;
                    rl_mine_bonus_view.setLayoutParams(lp);
                } else {
                    ViewGroup.LayoutParams LP = rl_mine_bonus_view.getLayoutParams();
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) LP;
                    lp.height = fan_height;
                    rl_mine_bonus_view.setLayoutParams(lp);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Position 0 gives MineTransOutFragment and any other position MineTransInFragment; because
     * getCount follows arr_string, only positions 0 and 1 are asked for, and each fragment gets an
     * empty Bundle.
     */
    class MyPagerAdapter extends FragmentStatePagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return arr_string.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            Bundle data = new Bundle();
            if (position == 0) {
                fragment = new MineTransOutFragment();
            } else {
                fragment = new MineTransInFragment();
            }
            fragment.setArguments(data);
            return fragment;
        }

        @Override
        public int getCount() {
            return arr_string.size();
        }
    }

    /**
     * The response is handled under request 261 in onSuccess. With REQUEST_FAILED_READ_CACHE, a
     * failed request falls back to the cached response.
     */
    private void getTransferConfig() {
        //显示请求中动画
        progressDialog.loadShow();
        HashMap<String, String> params = new HashMap<>();
        // getBonusInfo does not show the dialog itself and reuses this one; both response branches
        // cancel it, so whichever response arrives first closes it.
        HttpUtils.doGet(this, 261, params, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    /**
     * 获取未收到的奖金
     */
    public void getBonusInfo() {
        HashMap<String, String> params = new HashMap<>();
        HttpUtils.doGet(this, 113, params, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }


    @Override
    public void showLoadingDialog() {

    }

    /**
     * Empty, so after a failed request the amounts, SurplusTimes, Cash and Limit keep their
     * previous values.
     */
    @Override
    public void showErrorMessage(String msg) {

    }

    @Override
    public void onSuccess(int taskId, String result) {
        // The task id is the one passed to HttpUtils.doGet; ids other than 113 and 261 are
        // ignored.
        switch (taskId) {
            case 113:
                progressDialog.cancel();
                L.e("?????????????获取奖金明细       " + result);
                MineBonusDetailBean mineBonusDetailBean = GsonUtil.toObj(result, MineBonusDetailBean.class);
                // When the parsed body carries a code other than 200, its error message is shown
                // as a toast instead.
                if (mineBonusDetailBean.getCode() == 200) {
                    // The badge shows the waiting count from the response; QBadgeView hides the
                    // badge when the number is 0.
                    qBadgeView0.setBadgeNumber(mineBonusDetailBean.getData().getWaitReceivedQTY());
                } else {
                    T.show(this, mineBonusDetailBean.getError().getMessage());
                }
                break;
            case 261:
                L.e("???????获取转账配置     " + result);
                progressDialog.cancel();
                TransferAccountBean transferAccountBean = GsonUtil.toObj(result, TransferAccountBean.class);
                if (transferAccountBean.getCode() == 200) {
                    // %.2f prints each amount with exactly two decimals, e.g. 12.5 becomes 12.50;
                    // String.format uses the default locale, so the decimal separator follows it.
                    tv_trans_account_out.setText(String.format("%.2f", transferAccountBean.getData().getTransferAMT()));
                    tv_trans_account_in.setText(String.format("%.2f", transferAccountBean.getData().getReceivedAMT()));
                    tv_trans_account_use.setText(String.format("%.2f", transferAccountBean.getData().getCash()));
                    // These are the values onClick checks; a non-200 response leaves the earlier
                    // ones in place.
                    SurplusTimes = transferAccountBean.getData().getSurplusTimes();
                    Cash = transferAccountBean.getData().getCash();
                    Limit = transferAccountBean.getData().getLimit();
                } else {
                    T.show(this, transferAccountBean.getError().getMessage());
                }
                break;
        }
    }


    @OnClick({R.id.iv_all_back, R.id.tv_all_right})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.iv_all_back:
                //返回
                finish();
                break;
            case R.id.tv_all_right:
                //转账
                if (TimeCompare.isFastClick()) {
                    return;
                }

                // Checks run in order: no transfers left first, then Cash below Limit, and only
                // when both pass does the transfer screen open; e.g. SurplusTimes 2, Cash 80 and
                // Limit 100 shows the second message.
                if (SurplusTimes == 0) {
                    T.show(this, "当日可用转账次数不足");
                } else if (Cash < Limit) {
                    T.show(this, "当日剩余转账额度不足");
                } else {
                    startActivity(new Intent(this, ImmediateTransferActivity.class));
                }
                break;
        }
    }
}
