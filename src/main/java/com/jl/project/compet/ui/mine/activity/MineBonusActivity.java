/*
 * Shows the user's balance screen. Each time the screen resumes, getBonusInfo sends request code
 * 113, and onSuccess fills in the total, available, withdrawn and frozen amounts, the fan count,
 * the update time and the badge on the transfer button. initView builds a two-item tab grid and a
 * two-page ViewPager and keeps them in step both ways: tapping a tab moves the pager, and a page
 * change re-marks the tab and resizes rl_mine_bonus_view. The frozen amount from the last response
 * is kept as text so the frozen-wage screen can be opened with it.
 */
package com.jl.project.compet.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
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
import com.jl.project.compet.ui.mine.fragment.MineBonusListFragment;
import com.jl.project.compet.ui.mine.fragment.MineFansFragment;
import com.jl.project.compet.util.GsonUtil;
import com.jl.project.compet.util.L;
import com.jl.project.compet.util.MyViewPager;
import com.jl.project.compet.util.ProgressDialog;
import com.jl.project.compet.util.T;
import com.jl.project.compet.util.TimeCompare;
import com.lzy.okgo.cache.CacheMode;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import q.rorbin.badgeview.QBadgeView;

public class MineBonusActivity extends BaseRetailActivity implements HttpCallBack{


    @BindView(R.id.tv_all_middle)
    TextView tv_all_middle;
    @BindView(R.id.tv_mine_bonus_money)
    TextView tv_mine_bonus_money;  //总金额
    @BindView(R.id.tv_mine_bonus_updata)
    TextView tv_mine_bonus_updata;       //最近更新
    @BindView(R.id.tv_mine_bonus_canuse)
    TextView tv_mine_bonus_canuse;       //可用余额
    @BindView(R.id.tv_mine_bonus_tiuse)
    TextView tv_mine_bonus_tiuse;       //已提现金额
    @BindView(R.id.tv_mine_bonus_dong)
    TextView tv_mine_bonus_dong;        //冻结金额
    @BindView(R.id.tv_mine_bonus_fans)
    TextView tv_mine_bonus_fans;        //粉丝人数
    @BindView(R.id.rv_mine_bonus_middle)
    RecyclerView rv_mine_bonus_middle;  //类型
    @BindView(R.id.view_mine_bonus_pager)
    MyViewPager view_mine_bonus_pager;
    @BindView(R.id.rl_mine_bonus_view)
    public RelativeLayout rl_mine_bonus_view;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_all_right)
    TextView tv_all_right;

    /**
     * Tab titles. Their count also sets the pager's page count, so tab index and page index line
     * up: 0 is the balance list and 1 is the fans list.
     */
    List<String> arr_string = new ArrayList<>();
    /**
     * Assigned in getLayoutId, so it holds the most recently created instance, and it is cleared
     * when that instance is destroyed.
     */
    public static MineBonusActivity instance;
    /**
     * he_height is given to rl_mine_bonus_view when page 0 is selected, and fan_height when any
     * other page is. Both start at 0, are public, and are only read in this class, inside
     * onPageSelected.
     */
    public int he_height = 0;
    public int fan_height = 0;
    /**
     * Index of the page shown last. onPageSelected compares against it so the tab marks are only
     * changed when the page really changes.
     */
    public int lastLabelIndex =0;
    /**
     * Frozen amount from the latest successful response, in the number's default string form. It
     * stays empty until the first 200 response arrives, and that empty text is what the
     * frozen-wage screen receives if it is opened earlier.
     */
    String LockCash="";
    MineBonusAdapter mineBonusAdapter;
    ProgressDialog progressDialog;

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void showErrorMessage(String message) {

    }

    @Override
    protected int getLayoutId() {
        instance=this;
        return R.layout.activity_mine_bonus;
    }

    /**
     * The request runs on every return to the foreground, not only on creation, so amounts changed
     * on the transfer or frozen-wage screens are shown again when the user comes back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getBonusInfo();
    }

    @Override
    protected void onDestroy() {
        // Clears the static reference only if it still points to this instance. If a newer
        // instance was created since, getLayoutId has already replaced the reference, and the
        // newer one must survive this one's destruction.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    protected void initView() {
        super.initView();
        tv_all_middle.setText("我的余额");
        progressDialog = new ProgressDialog(this);
        tv_all_right.setVisibility(View.VISIBLE);
        tv_all_right.setText("转账");
        // The badge sits at the top-end corner of the transfer button, and onSuccess sets its
        // number from getWaitReceivedQTY.
        qBadgeView = (QBadgeView) new QBadgeView(this).bindTarget(tv_all_right)
                .setBadgeGravity(GravityCompat.END | Gravity.TOP)
                .setGravityOffset(0, 0, true)
                .setBadgeTextSize(8, true)
                .setBadgeBackgroundColor(getResources().getColor(R.color.product_label))
                .setBadgePadding(10f, true);
        arr_string.add("余额明细");
        arr_string.add("我的粉丝");

        mineBonusAdapter =new MineBonusAdapter(this,R.layout.item_people_main_middle,arr_string);
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        rv_mine_bonus_middle.setLayoutManager(manager);
        rv_mine_bonus_middle.setAdapter(mineBonusAdapter);
        rv_mine_bonus_middle.setNestedScrollingEnabled(false);
        // Marks tab 0 to match the pager's starting page. onPageSelected runs the same
        // setFalse-then-choiceState pair on each page change.
        mineBonusAdapter.setFalse();
        mineBonusAdapter.choiceState(0);

        // A tab tap only moves the pager. ViewPager then calls onPageSelected for a changed page,
        // so tab marks and the resize are handled in one place for taps and swipes alike.
        mineBonusAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                view_mine_bonus_pager.setCurrentItem(position);
            }
        });
        MyPagerAdapter pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        view_mine_bonus_pager.setAdapter(pagerAdapter);
        view_mine_bonus_pager.setCurrentItem(0);
        view_mine_bonus_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                view_mine_bonus_pager.setCurrentItem(position);
                // Skipped when the position equals lastLabelIndex, so the adapter is left
                // untouched if the page has not changed.
                if(position !=lastLabelIndex) {
                    mineBonusAdapter.setFalse();
                    mineBonusAdapter.choiceState(position);
                }
                lastLabelIndex=position;
                // The casts need rl_mine_bonus_view's parent to be a LinearLayout, or a
                // ClassCastException is thrown here. Page 0 gets he_height and every other page
                // gets fan_height; while a value is still 0 the view gets zero height.
                if (position==0){
                  LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rl_mine_bonus_view.getLayoutParams();
                    layoutParams.height=he_height;
                    rl_mine_bonus_view.setLayoutParams(layoutParams);
                }else{
                  LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) rl_mine_bonus_view.getLayoutParams();
                    layoutParams1.height=fan_height;
                    rl_mine_bonus_view.setLayoutParams(layoutParams1);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Pager adapter with one page per entry in arr_string. FragmentPagerAdapter keeps created
     * fragments in the FragmentManager, so getItem runs only the first time a position is needed,
     * not on every swipe.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return arr_string.get(position);
        }

        @Override
        public Fragment getItem(int i) {
            Fragment fragment;
            Bundle bundle = new Bundle();
            // Position 0 gives MineBonusListFragment and any other position gives
            // MineFansFragment, each with an empty argument bundle.
            if (i==0){
                fragment =new MineBonusListFragment();
            }else{
                fragment =new MineFansFragment();
            }
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }

        @Override
        public int getCount() {
            return arr_string.size();
        }
    }
    /**
     * Shows the dialog and sends request 113 with no parameters. OkGo's REQUEST_FAILED_READ_CACHE
     * mode tries the network first and falls back to a cached reply on failure. The reply comes
     * back through this activity's HttpCallBack.onSuccess.
     */
    private void getBonusInfo() {
        progressDialog.loadShow();
        HashMap<String, String> map = new HashMap<>();
        HttpUtils.doGet(this, 113, map, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    @Override
    public void onSuccess(int what, String result) {
        // Replies for any other request code are ignored, and the dialog is cancelled only for
        // 113.
        if (what ==113){
            progressDialog.cancel();
            L.e("?????????????获取奖金明细       "+result);
            MineBonusDetailBean bean= GsonUtil.toObj(result, MineBonusDetailBean.class);
            // Any code other than 200 shows the server's error message instead. The total is
            // available plus frozen, with withdrawn shown apart: available 12.50 and frozen 3.25
            // give a total of "15.75". String.format uses the default locale, so the decimal
            // separator may not be '.'.
            if (bean.getCode() ==200){
                tv_mine_bonus_money.setText(String.format("%.2f",bean.getData().getCurCash() + bean.getData().getLockCash()));
                tv_mine_bonus_updata.setText("更新时间: "+bean.getData().getLastTimeStr());
                tv_mine_bonus_canuse.setText(String.format("%.2f",bean.getData().getCurCash()));
                tv_mine_bonus_tiuse.setText(String.format("%.2f",bean.getData().getOutCash()));
                tv_mine_bonus_dong.setText(String.format("%.2f",bean.getData().getLockCash()));
                tv_mine_bonus_fans.setText(bean.getData().getFansQTY()+"人");
                LockCash=bean.getData().getLockCash()+"";

                qBadgeView.setBadgeNumber(bean.getData().getWaitReceivedQTY());
            }else{
                T.show(this,bean.getError().getMessage());
            }
        }
    }
    /**
     * Both navigation cases open a screen only when TimeCompare.isFastClick returns false. Each
     * brace-less if guards just its startActivity call.
     */
    @OnClick({R.id.iv_all_back,R.id.li_mine_main_points,R.id.tv_all_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_all_back:
                finish();
                break;
            case R.id.tv_all_right:
                //转账
                if (!TimeCompare.isFastClick())
                startActivity(new Intent(MineBonusActivity.this,TransferAccountsActivity.class));
                break;
            case R.id.li_mine_main_points:
                //工资冻结
                if (!TimeCompare.isFastClick())
                    startActivity(new Intent(MineBonusActivity.this,WageFreezeActivity.class)
                            .putExtra("freezeCash",LockCash));
                break;
            default:
                break;
        }
    }

    /**
     * Converts dp to pixels, rounding by adding 0.5 before the int cast truncates. For example, 10
     * dp at density 2.75 gives 27.5 + 0.5 = 28.0, which becomes 28.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Created and attached in initView, then given its count in onSuccess.
     */
    QBadgeView qBadgeView;
}
