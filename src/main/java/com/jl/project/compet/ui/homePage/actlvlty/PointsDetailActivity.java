/*
 * Shows one points-redeemable product, chosen by the "pId" intent extra, and lets a logged-in user
 * pick a quantity to buy at once or to add to the points cart. initView stores the id and calls
 * getPointsData. The reply comes to onSuccess under tag 81, which fills the title, price, remark
 * and banner and keeps the unit score price in point_number. Tapping buy or cart opens a quantity
 * popup whose total is the quantity times point_number. Its buttons send tag 320 (buy now) or tag
 * 309 (add to cart) requests, handled in the same onSuccess switch. isLogin is reread on every
 * onResume, so the login checks see a login made in another screen.
 */
package com.jl.project.compet.ui.homePage.actlvlty;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.john.library.PopWindowHome;
import com.jl.project.compet.R;
import com.jl.project.compet.api.HttpCallBack;
import com.jl.project.compet.api.HttpUtils;
import com.jl.project.compet.base.BaseRetailActivity;
import com.jl.project.compet.ui.homePage.bean.BuyNowBean;
import com.jl.project.compet.ui.homePage.bean.PointsDetailBean;
import com.jl.project.compet.ui.login.LoginSelectActivity;
import com.jl.project.compet.ui.shopCar.bean.PointsJoinBean;
import com.jl.project.compet.ui.shopCar.ui.PointCarActivity;
import com.jl.project.compet.util.CustomViewHolder;
import com.jl.project.compet.util.GsonUtil;
import com.jl.project.compet.util.L;
import com.jl.project.compet.util.ProgressDialog;
import com.jl.project.compet.util.SP;
import com.jl.project.compet.util.SpContent;
import com.jl.project.compet.util.T;
import com.jl.project.compet.util.TimeCompare;
import com.lzy.okgo.cache.CacheMode;
import com.ms.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PointsDetailActivity extends BaseRetailActivity implements HttpCallBack {

    @BindView(R.id.ba_points_detail_banner)
    Banner ba_points_detail_banner;
    @BindView(R.id.tv_points_detail_title)
    TextView tv_points_detail_title;
    @BindView(R.id.tv_points_detail_sales)
    TextView tv_points_detail_sales;
    @BindView(R.id.tv_points_detail_content)
    TextView tv_points_detail_content;
    @BindView(R.id.view_goods_detail_bottom)
    View view_goods_detail_bottom;
    /**
     * Shared by all three requests; it is passed to HttpUtils each time, and the 81 and 309 reply
     * branches cancel it.
     */
    ProgressDialog progressDialog;
    String pId = "";
    String pImage = "";
    String pName = "";
    String pUnit = "";
    String pPrice = "";

    /**
     * Score price of one unit, set from the 81 reply; it stays 0 until that reply succeeds, so a
     * popup opened earlier shows ￥0.00.
     */
    double point_number;
    /**
     * Rebuilt on each buy or cart tap; the 309 success branch dismisses it, and addPointCar is
     * only called from inside this popup.
     */
    PopWindowHome popWindowHome;
    /**
     * Login flag kept as text; onClick treats only "1" as logged in.
     */
    String isLogin = "";

    @Override
    protected void onResume() {
        super.onResume();
        // Read here rather than in initView so that coming back from LoginSelectActivity picks up
        // a fresh login.
        isLogin = "" + SP.get(this, SpContent.isLogin, "");
    }

    @Override
    protected void initView() {
        super.initView();
        // Product id passed by the list screen; every request below sends it.
        pId = getIntent().getStringExtra("pId");
        progressDialog = new ProgressDialog(this);
        getPointsData();
    }

    /**
     * 获取积分商品详情
     */
    private void getPointsData() {
        // Tag 81 marks this request, and its reply is parsed under case 81 in onSuccess.
        // REQUEST_FAILED_READ_CACHE is the OkGo mode that falls back to a cached reply when the
        // network request fails.
        progressDialog.loadShow();
        HashMap<String, String> map = new HashMap<>();
        map.put("productID", pId);
        HttpUtils.doGet(this, 81, map, CacheMode.REQUEST_FAILED_READ_CACHE, true,
                this, progressDialog);
    }

    /**
     * 加入积分商品购物车
     */
    private void addPointCar(String number) {
        // Posts ProductID, the quantity text from the popup and Type "1" under tag 309.
        progressDialog.loadShow();
        HashMap<String, String> headers = new HashMap<>();
        HashMap<String, String> param = new HashMap<>();
        param.put("ProductID", pId);
        param.put("ProductQTY", number);
        param.put("Type", "1");
        HttpUtils.doPost(this, 309, param, headers, CacheMode.REQUEST_FAILED_READ_CACHE,
                true, this, progressDialog);
    }

    /**
     * 积分商品点击立即购买
     */
    private void ClickByNow(String id, String number, String addressId) {
        // Posts the product id, the quantity and an address id under tag 320; unlike the other two
        // requests it does not call loadShow first.
        HashMap<String, String> headers = new HashMap<>();
        HashMap<String, String> param = new HashMap<>();
        param.put("AddressID", addressId);
        param.put("ProductQTY", number);
        param.put("ProductID", id);
        HttpUtils.doPost(this, 320, param, headers, CacheMode.REQUEST_FAILED_READ_CACHE, true, this,
                progressDialog);
    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void onSuccess(int tag, String msg) {
        // Branches on the tag that was given with each request.
        switch (tag) {
            case 81:
                L.e("???????????积分商品详情       " + msg);
                progressDialog.cancel();
                // Reply fields are read only when code is 200; otherwise the server's error
                // message is shown as a toast.
                PointsDetailBean detailBean = GsonUtil.toObj(msg, PointsDetailBean.class);
                if (detailBean.getCode() == 200) {
                    tv_points_detail_title.setText(detailBean.getData().getProductName());
                    // Shown with two decimals, so for example 12.5 becomes "12.50".
                    tv_points_detail_sales.setText(String.format("%.2f", detailBean.getData().getProductScorePrice()));
                    tv_points_detail_content.setText(detailBean.getData().getScoreRemark());
                    // Kept for the popup total; pPrice holds the same price as text, for example
                    // "12.5".
                    point_number = detailBean.getData().getProductScorePrice();
                    pImage = detailBean.getData().getProductPIC();
                    pName = detailBean.getData().getProductName();
                    pUnit = detailBean.getData().getProductUnit();
                    pPrice = detailBean.getData().getProductScorePrice() + "";
                    // The banner gets a single page holding the product picture.
                    List<String> list = new ArrayList<>();
                    list.add(detailBean.getData().getProductPIC());
                    ba_points_detail_banner.setAutoPlay(true)
                            .setPages(list, new CustomViewHolder())
                            .setDelayTime(3000)
                            .start();
                    ba_points_detail_banner.setIndicatorRes(R.drawable.gray_radius_juxing, R.drawable.gray_radius);
                    ba_points_detail_banner.updateBannerStyle(6);
                } else {
                    T.show(this, detailBean.getError().getMessage());
                }
                break;
            case 309:
                L.e("???????????加入积分购物车      " + msg);
                progressDialog.cancel();
                PointsJoinBean joinBean = GsonUtil.toObj(msg, PointsJoinBean.class);
                if (joinBean.getCode() == 200) {
                    T.show(this, "加入成功");
                    // Closes the quantity popup only on success, so after an error toast the user
                    // can retry from the same popup.
                    popWindowHome.dismiss();
                } else {
                    T.show(this, joinBean.getError().getMessage());
                }
                break;
            case 320:
                L.e("???????点击立即购买    ");
                BuyNowBean buyNowBean = GsonUtil.toObj(msg, BuyNowBean.class);
                if (buyNowBean.getCode() == 200) {
                    // Opens the submit page with type "detail"; no product or quantity is put in
                    // this intent.
                    startActivity(new Intent(this, PointSubmitNewActivity.class).putExtra("type", "detail"));
                } else {
                    T.show(this, buyNowBean.getError().getMessage());
                }
                break;
        }
    }

    @Override
    public void showErrorMessage(String error) {

    }

    /**
     * Buy and cart buttons open the same popup; the choice between buying and adding to the cart
     * is made inside it.
     */
    @OnClick({R.id.iv_product_detail_back, R.id.iv_product_detail_car, R.id.tv_points_detail_buy, R.id.tv_points_detail_car})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_points_detail_buy:
            case R.id.tv_points_detail_car:
                if (TimeCompare.isFastClick()) {
                    return;
                }
                // Any value other than "1", including the initial "", sends the user to the login
                // screen instead.
                if (isLogin.equals("1")) {
                    final View view = View.inflate(this, R.layout.pop_points_detail_duihuan, null);
                    // Shown as a pop-up anchored to the bottom view; a new one is built on each
                    // tap.
                    popWindowHome = new PopWindowHome.Builder(this).setStyle(PopWindowHome.PopWindowStyle.PopUp).setView(view).show(view_goods_detail_bottom);
                    TextView tv_points_detail_subtract = view.findViewById(R.id.tv_points_detail_subtract);
                    EditText et_points_detail_number = view.findViewById(R.id.et_points_detail_number);
                    TextView tv_points_detail_add = view.findViewById(R.id.tv_points_detail_add);
                    RelativeLayout tv_points_detail_submit = view.findViewById(R.id.tv_points_detail_submit);
                    TextView tv_points_detail_total = view.findViewById(R.id.tv_points_detail_total);
                    RelativeLayout rl_point_detail_add_car = view.findViewById(R.id.rl_point_detail_add_car);

                    // The first total is for one unit; for example, a point_number of 12.5 shows
                    // "￥12.50".
                    tv_points_detail_total.setText("￥" + String.format("%.2f", point_number));
                    tv_points_detail_subtract.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (TimeCompare.isFastClick()) {
                                return;
                            }
                            // Decrements only when the field holds a number above 1, so this
                            // button never takes the quantity below 1. For example, "3" becomes
                            // "2" and the total becomes 2 × point_number. At "1" or with an empty
                            // field it shows the at-least-one toast instead.
                            if (!TextUtils.isEmpty(et_points_detail_number.getText().toString())
                                    && Integer.parseInt(et_points_detail_number.getText().toString()) > 1) {
                                et_points_detail_number.setText((Integer.parseInt(et_points_detail_number.getText().toString()) - 1) + "");
                                double total = Integer.parseInt(et_points_detail_number.getText().toString()) * point_number;
                                tv_points_detail_total.setText("￥" + String.format("%.2f", total));
                            } else {
                                T.show(PointsDetailActivity.this, "数量至少为1");
                            }
                        }
                    });
                    tv_points_detail_add.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (TimeCompare.isFastClick()) {
                                return;
                            }
                            String current = et_points_detail_number.getText().toString();
                            // An empty field counts as 0, so the first tap gives "1". For example,
                            // "4" becomes "5" and the total becomes 5 × point_number.
                            et_points_detail_number.setText((TextUtils.isEmpty(current) ? 0 : Integer.parseInt(current)) + 1 + "");
                            double total = Integer.parseInt(et_points_detail_number.getText().toString()) * point_number;
                            tv_points_detail_total.setText("￥" + String.format("%.2f", total));
                        }
                    });
                    et_points_detail_number.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Empty text is skipped, so clearing the field leaves the last total
                            // showing. Typed digits update the total live; for example, "10" with
                            // a point_number of 2.5 shows "￥25.00".
                            if (!s.toString().equals("")) {
                                double total = Integer.parseInt(et_points_detail_number.getText().toString()) * point_number;
                                tv_points_detail_total.setText("￥" + String.format("%.2f", total));
                            }
                        }
                    });

                    tv_points_detail_submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (TimeCompare.isFastClick()) {
                                return;
                            }

                            // Sends the field text as typed, with an empty address id; the reply
                            // is handled under case 320.
                            ClickByNow(pId, et_points_detail_number.getText().toString(), "");
                        }
                    });

                    rl_point_detail_add_car.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Only an empty field is rejected here; the add reply is handled under
                            // case 309, which closes the popup on success.
                            if (TextUtils.isEmpty(et_points_detail_number.getText().toString())) {
                                T.show(PointsDetailActivity.this, "请输入数量");
                            } else {
                                addPointCar(et_points_detail_number.getText().toString());
                            }
                        }
                    });
                } else {
                    startActivity(new Intent(this, LoginSelectActivity.class));
                }
                break;
            case R.id.iv_product_detail_back:
                finish();
                break;
            case R.id.iv_product_detail_car:
                if (isLogin.equals("1")) {
                    startActivity(new Intent(this, PointCarActivity.class));
                } else {
                    // Skips starting login when the top activity, by its simple or full class
                    // name, is already LoginSelectActivity, so a second login screen is not
                    // stacked.
                    if (!TimeCompare.getTopActivity(this).equals("LoginSelectActivity") &&
                            !TimeCompare.getTopActivity(this).equals("com.jl.project.compet.ui.login.LoginSelectActivity")) {
                        startActivity(new Intent(this, LoginSelectActivity.class));
                    }
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_points_detail;
    }
}
