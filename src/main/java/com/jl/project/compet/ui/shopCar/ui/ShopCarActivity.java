/*
 * Screen that hosts the shopping cart fragment in fl_shop_car_content under a back bar; tapping
 * the back bar only closes the screen.
 */
package com.jl.project.compet.ui.shopCar.ui;

import android.view.View;

import butterknife.OnClick;

import com.jl.project.compet.R;
import com.jl.project.compet.base.BaseRetailActivity;
import com.jl.project.compet.ui.shopCar.fragment.ShopCarMainFragment;

/**
 * 从商品详情进入的购物车页面：返回栏下面放购物车 Fragment
 */
public class ShopCarActivity extends BaseRetailActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_car;
    }

    @Override
    protected void initView() {
        super.initView();
        // Adding only when the container is empty keeps a second cart fragment from stacking on
        // the one the fragment manager restores after recreation.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_shop_car_content) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_shop_car_content, new ShopCarMainFragment())
                    .commit();
        }
    }

    @OnClick(R.id.rl_back)
    public void onClick(View view) {
        finish();
    }
}
