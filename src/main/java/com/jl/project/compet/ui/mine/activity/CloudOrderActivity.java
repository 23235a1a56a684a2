/*
 * Shows cloud-warehouse orders in three tabs (all, awaiting payment, completed) over a ViewPager.
 * Selecting a tab moves the pager and records the index in pos. Swiping pages moves the selected
 * tab through TabLayoutOnPageChangeListener, so the tabs and pages stay in step. The starting page
 * comes from the "type" intent extra, which must parse as an integer tab index.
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
import com.jl.project.compet.base.BaseRetailActivity;
import com.jl.project.compet.ui.mine.fragment.MineCloudOrderFragment;

public class CloudOrderActivity extends BaseRetailActivity {

    @BindView(R.id.tv_all_middle)
    TextView tv_all_middle;
    @BindView(R.id.tab_mine_order_layout)
    TabLayout tab_mine_order_layout;
    @BindView(R.id.view_pager)
    ViewPager view_pager;

    String where = "";

    /**
     * Index of the last tab reported to onTabSelected; it starts at 0.
     */
    public int pos = 0;

    /**
     * This order fixes the page indices: 0 is all, 1 is awaiting payment, 2 is completed. The
     * adapter's page count and titles both come from this array.
     */
    private String[] title = {"全部", "待付款", "已完成"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cloud_order;
    }

    @Override
    protected void initView() {
        super.initView();
        where = getIntent().getStringExtra("type");

        tv_all_middle.setText("云仓订单");
        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager());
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
        view_pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tab_mine_order_layout));
        // Builds the tabs from the adapter's titles before the adapter is set on the pager.
        tab_mine_order_layout.setTabsFromPagerAdapter(adapter);
        view_pager.setAdapter(adapter);
        // For example, a "type" of "2" opens the completed tab.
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
            // Each call creates a new MineCloudOrderFragment and passes its index as a string,
            // e.g. "1" for the awaiting-payment page.
            Fragment fragment = new MineCloudOrderFragment();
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
}
