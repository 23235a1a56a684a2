/*
 * Shows cloud-warehouse pickup orders in five status tabs over a ViewPager, each page a
 * CloudPickupFragment that receives its tab index. initView reads the "type" extra as the starting
 * tab, sets the title and links tab selection and page swipes in both directions. The back button
 * finishes the activity.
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
import com.jl.project.compet.ui.mine.fragment.CloudPickupFragment;

public class CloudPickupActivity extends BaseRetailActivity {
    @BindView(R.id.tv_all_middle)
    TextView tv_all_middle;
    @BindView(R.id.tab_mine_order_layout)
    TabLayout tab_mine_order_layout;
    @BindView(R.id.view_pager)
    ViewPager view_pager;

    /**
     * Its length sets the page count and its entries label the tabs, so index order must match the
     * status index each fragment receives.
     */
    private String[] title = new String[]{"全部", "待付款", "待发货", "待收货", "已完成"};
    String where="";
    @Override
    protected void initView() {
        super.initView();
        where=getIntent().getStringExtra("type");
        tv_all_middle.setText("云仓提货订单");
        MyPagerAdapter adapter=new MyPagerAdapter(getSupportFragmentManager());
        tab_mine_order_layout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                view_pager.setCurrentItem(tab.getPosition(),true);
                // Records the last tab the user selected.
                pos=tab.getPosition();

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Swiping the pager moves the tab highlight. With the listener above, tabs and pages stay
        // in step either way.
        view_pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tab_mine_order_layout));
        // Creates one tab per adapter page, titled through getPageTitle.
        tab_mine_order_layout.setTabsFromPagerAdapter(adapter);

        view_pager.setAdapter(adapter);
        // Opens on the requested status tab, for example "2" shows the third title.
        view_pager.setCurrentItem(Integer.parseInt(where), true);

    }
    public int pos=0;

    @OnClick(R.id.iv_all_back)
    public void onClick(View view) {
        // Repeats the ID check, although this method is bound only to the back button.
        if(view.getId() == R.id.iv_all_back) {
            finish();

        }
    }
    /**
     * FragmentPagerAdapter calls getItem only for positions it has no fragment for yet, so each
     * status page is built once while its fragment is kept.
     */
    class MyPagerAdapter extends FragmentPagerAdapter{

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }


        @Override
        public int getCount() {
            return title.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return title[position];
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment=new CloudPickupFragment();
            Bundle bundle=new Bundle();
            // The index is passed as a string, so tab 3 sends "3", and the fragment must parse it
            // back.
            bundle.putString("position",""+position);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cloud_pickup;
    }
}
