/*
 * Shows the user's orders as six swipeable pages, one per order state, and each page is a
 * MineOrderFragment told its index through a "position" argument. initView reads the starting page
 * from the "type" intent extra. It then links the TabLayout and ViewPager so that moving either
 * one moves the other, builds the tabs from the adapter's titles and opens the requested page. pos
 * follows the selected tab.
 */
package com.jl.project.compet.ui.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.jl.project.compet.R;
import com.jl.project.compet.api.HttpCallBack;
import com.jl.project.compet.base.BaseRetailActivity;
import com.jl.project.compet.ui.mine.fragment.MineOrderFragment;

/**
 * 我的订单页面
 */

public class MineOrderMainActivity extends BaseRetailActivity implements HttpCallBack {

    @BindView(R.id.tab_mine_order_layout)
    TabLayout tab_mine_order_layout;
    @BindView(R.id.view_pager)
    ViewPager view_pager;
    @BindView(R.id.tv_all_middle)
    TextView tv_all_middle;

    //初始显示的分页序号
    String where = "";

    //当前选中的分页
    public int pos = 0;

    /**
     * Tab titles in page order; the array length is the page count, and each index is the value
     * passed to that page's fragment.
     */
    private String[] title = {"全部", "待付款", "待发货", "待收货", "待评价", "已完成"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_order_main;
    }


    @Override
    protected void initView() {
        super.initView();
        where = getIntent().getStringExtra("type");
        tv_all_middle.setText("我的订单");
        final MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager());
        tab_mine_order_layout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                view_pager.setCurrentItem(tab.getPosition(), true);
                pos = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Swiping the pager selects the matching tab, which fires onTabSelected, so pos keeps in
        // step with swipes as well as taps.
        view_pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tab_mine_order_layout));
        // Builds one tab per adapter page from getPageTitle; for example, index 4 gives "待评价".
        tab_mine_order_layout.setTabsFromPagerAdapter(adapter);
        view_pager.setAdapter(adapter);
        view_pager.setCurrentItem(Integer.parseInt(where), true);

    }

    @OnClick({R.id.iv_all_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_all_back:
                finish();
                break;
        }
    }

    class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return title[position];
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls getItem only when it holds no fragment for that position
            // yet; page 2 gets "position" = "2", matching the "待发货" title.
            Fragment fragment = new MineOrderFragment();
            Bundle bundle = new Bundle();
            bundle.putString("position", position + "");
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            return title.length;
        }
    }


    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void onSuccess(int requestId, String result) {

    }

    @Override
    public void showErrorMessage(String message) {

    }
}
