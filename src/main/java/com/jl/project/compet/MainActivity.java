/*
 * Hosts the four bottom tabs as fragments in one container and keeps the cart badge current.
 * initView looks up fragments restored by the FragmentManager by class name, which is the same tag
 * switchFragment adds them under. It hides them, then wires the RadioGroup so each checked tab
 * calls switchFragment. switchFragment keeps one fragment visible at a time and records it in
 * currentFragment. onResume requests the cart count when logged in, and onSuccess for request 340
 * shows that count on the badge or hides the badge.
 */
package com.jl.project.compet;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.jl.project.compet.api.HttpCallBack;
import com.jl.project.compet.api.HttpUtils;
import com.jl.project.compet.base.BaseRetailActivity;
import com.jl.project.compet.ui.classify.fragment.ClassifyMainFragment;
import com.jl.project.compet.ui.homePage.bean.PointsCarNumberBean;
import com.jl.project.compet.ui.homePage.fragment.HomePageFragment;
import com.jl.project.compet.ui.mine.fragment.MineMainFragment;
import com.jl.project.compet.ui.shopCar.fragment.ShopCarMainFragment;
import com.jl.project.compet.util.GsonUtil;
import com.jl.project.compet.util.L;
import com.jl.project.compet.util.ProgressDialog;
import com.jl.project.compet.util.SP;
import com.jl.project.compet.util.SpContent;
import com.lzy.okgo.cache.CacheMode;

import java.util.HashMap;

/**
 * 首页框架：底部四个标签（首页、分类、购物车、我的），对应的 Fragment 放在同一个 FrameLayout 里切换显示
 */
public class MainActivity extends BaseRetailActivity implements HttpCallBack {

    /**
     * 首页的分类入口和购物车角标通过它找到本页面
     */
    public static MainActivity instance;
    /**
     * Static so other screens can reach the classify tab. Every initView reassigns it, either to
     * the restored fragment or to a new one.
     */
    public static ClassifyMainFragment classifyMainFragment;

    @BindView(R.id.rg_main_tab)
    RadioGroup rg_main_tab;
    @BindView(R.id.rb_tab_home)
    RadioButton rb_tab_home;
    @BindView(R.id.rb_tab_product)
    public RadioButton rb_tab_product;
    @BindView(R.id.rb_tab_car)
    RadioButton rb_tab_car;
    @BindView(R.id.rb_tab_mine)
    RadioButton rb_tab_mine;
    @BindView(R.id.tv_shop_car_number)
    public TextView tv_shop_car_number;

    HomePageFragment homePageFragment;
    ShopCarMainFragment shopCarMainFragment;
    MineMainFragment mineMainFragment;
    /**
     * 当前显示的 Fragment
     */
    Fragment currentFragment;
    /**
     * Passed to HttpUtils.doGet along with the cart count request.
     */
    ProgressDialog progressDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        super.initView();
        // Each new MainActivity replaces the previous one here, so the static reference points to
        // the latest instance.
        instance = this;
        progressDialog = new ProgressDialog(this);
        // 页面重建时复用系统恢复的 Fragment，并先全部隐藏
        FragmentManager fm = getSupportFragmentManager();
        // The lookup works because switchFragment adds each fragment with its class name as tag.
        // After a rebuild the restored fragment is reused instead of a second copy being added to
        // fl_main_content.
        homePageFragment = (HomePageFragment) fm.findFragmentByTag(HomePageFragment.class.getName());
        if (homePageFragment == null) homePageFragment = new HomePageFragment();
        classifyMainFragment = (ClassifyMainFragment) fm.findFragmentByTag(ClassifyMainFragment.class.getName());
        if (classifyMainFragment == null) classifyMainFragment = new ClassifyMainFragment();
        shopCarMainFragment = (ShopCarMainFragment) fm.findFragmentByTag(ShopCarMainFragment.class.getName());
        if (shopCarMainFragment == null) shopCarMainFragment = new ShopCarMainFragment();
        mineMainFragment = (MineMainFragment) fm.findFragmentByTag(MineMainFragment.class.getName());
        if (mineMainFragment == null) mineMainFragment = new MineMainFragment();
        // currentFragment starts as null, so switchFragment would never hide a fragment the
        // restore left visible. Hiding every added one here keeps two tabs from showing on top of
        // each other.
        FragmentTransaction hideTransaction = fm.beginTransaction();
        for (Fragment f : new Fragment[]{homePageFragment, classifyMainFragment, shopCarMainFragment, mineMainFragment}) {
            if (f.isAdded()) {
                hideTransaction.hide(f);
            }
        }
        // commitAllowingStateLoss does not throw if the state has already been saved; in that case
        // the hide can be lost.
        hideTransaction.commitAllowingStateLoss();

        // 选中的标签文字用主题色
        ColorStateList tabColor = new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_checked}, new int[]{}},
                new int[]{getResources().getColor(R.color.home_all_pink), Color.parseColor("#333333")});
        rb_tab_home.setTextColor(tabColor);
        rb_tab_product.setTextColor(tabColor);
        rb_tab_car.setTextColor(tabColor);
        rb_tab_mine.setTextColor(tabColor);

        // Each checked id maps to one fragment; any other id is ignored.
        rg_main_tab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_tab_home:
                        switchFragment(homePageFragment);
                        break;
                    case R.id.rb_tab_product:
                        switchFragment(classifyMainFragment);
                        break;
                    case R.id.rb_tab_car:
                        switchFragment(shopCarMainFragment);
                        break;
                    case R.id.rb_tab_mine:
                        switchFragment(mineMainFragment);
                        break;
                }
            }
        });
        // The badge starts hidden; onResume decides whether it appears.
        tv_shop_car_number.setVisibility(View.GONE);
        // Runs after the listener is attached, so checking home fires onCheckedChanged and shows
        // the home fragment. If home were already checked, no change event would fire and no
        // fragment would be shown.
        rb_tab_home.setChecked(true);
    }

    /**
     * 显示 fragment，隐藏当前的；第一次显示时才加到页面里
     */
    public void switchFragment(Fragment fragment) {
        // Passing null or re-selecting the visible tab returns early, so no empty transaction is
        // committed.
        if (fragment == null || fragment == currentFragment) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        // Fragments are added on their first selection and afterwards only shown or hidden, so
        // their views and state survive tab switches.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            // This class-name tag is what initView looks up after a rebuild.
            transaction.add(R.id.fl_main_content, fragment, fragment.getClass().getName());
        }
        transaction.commitAllowingStateLoss();
        // Set right after commit even though the transaction runs later, so a quick second switch
        // already hides this fragment.
        currentFragment = fragment;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 登录后回到首页时刷新购物车角标
        if ((SP.get(this, SpContent.isLogin, "0") + "").equals("1")) {
            getCartNumber();
        } else {
            tv_shop_car_number.setVisibility(View.GONE);
        }
    }

    /**
     * 获取购物车商品数量
     */
    private void getCartNumber() {
        HashMap<String, String> map = new HashMap<>();
        // Sends an empty parameter map under request code 340. With REQUEST_FAILED_READ_CACHE,
        // OkGo falls back to a cached response when the network request fails, so the badge can
        // show an older count.
        HttpUtils.doGet(this, 340, map, CacheMode.REQUEST_FAILED_READ_CACHE, false, this, progressDialog);
    }

    @Override
    public void onSuccess(int requestCode, String response) {
        // Other request codes reaching this callback are ignored.
        if (requestCode == 340) {
            L.e("?????????????购物车数量       " + response);
            PointsCarNumberBean carNumberBean = GsonUtil.toObj(response, PointsCarNumberBean.class);
            // Shows the badge only when Code is 200 and the count is positive. For example, Data 3
            // shows "3", while Data 0 or any other Code hides it.
            if (carNumberBean.getCode() == 200 && carNumberBean.getData() > 0) {
                tv_shop_car_number.setVisibility(View.VISIBLE);
                tv_shop_car_number.setText("" + carNumberBean.getData());
            } else {
                tv_shop_car_number.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Left empty: a failed request leaves the badge as it was.
     */
    @Override
    public void showErrorMessage(String msg) {

    }

    @Override
    public void showLoadingDialog() {

    }
}
