/*
 * Confirms and places an order paid in points for a single product whose id, image, name, spec,
 * unit price and quantity arrive as Intent extras. initView fills the product panel, writes
 * quantity times unit price with two decimals into tv_order_submit_firght, then sends two GETs:
 * code 48 for the default address and code 281 for the points rules. onSuccess dispatches on the
 * request code: the address reply sets AddressID, the rules reply compares the subtotal with a
 * free-freight threshold and writes the total, and code 82 is the reply to the submitted order.
 * AddressID is shared by the address reply, the address-picker result and the submit button, which
 * will not post while it is empty.
 */
package com.jl.project.compet.ui.homePage.actlvlty;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jl.project.compet.R;
import com.jl.project.compet.api.HttpCallBack;
import com.jl.project.compet.api.HttpUtils;
import com.jl.project.compet.base.BaseRetailActivity;
import com.jl.project.compet.ui.homePage.bean.BuyNowBean;
import com.jl.project.compet.ui.homePage.bean.PointsGuizeBean;
import com.jl.project.compet.ui.homePage.bean.ProductDafaultBean;
import com.jl.project.compet.ui.mine.activity.AddressManagerActivity;
import com.jl.project.compet.ui.mine.activity.MinePointsOrderActivity;
import com.jl.project.compet.util.GsonUtil;
import com.jl.project.compet.util.L;
import com.jl.project.compet.util.ProgressDialog;
import com.jl.project.compet.util.T;
import com.jl.project.compet.util.TimeCompare;
import com.lzy.okgo.cache.CacheMode;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.HashMap;
import java.util.Locale;

/**
 * 积分
 */
public class PointOrderSubmitActivity extends BaseRetailActivity implements HttpCallBack {

    @BindView(R.id.tv_all_middle)
    TextView tv_all_middle;
    @BindView(R.id.tv_order_submit_name)
    TextView tv_order_submit_name;
    @BindView(R.id.tv_order_submit_phone)
    TextView tv_order_submit_phone;
    @BindView(R.id.tv_order_submit_address)
    TextView tv_order_submit_address;
    @BindView(R.id.rv_shop_car_list_image)
    RoundedImageView rv_shop_car_list_image;
    @BindView(R.id.tv_order_submit_good_name)
    TextView tv_order_submit_good_name;
    @BindView(R.id.tv_order_submit_good_unit)
    TextView tv_order_submit_good_unit;
    @BindView(R.id.tv_order_submit_number)
    TextView tv_order_submit_number;
    @BindView(R.id.tv_order_submit_firght)
    TextView tv_order_submit_firght;
    @BindView(R.id.tv_points_order_all)
    TextView tv_points_order_all;
    @BindView(R.id.tv_point_order_show)
    TextView tv_point_order_show;
    @BindView(R.id.et_points_submit_remark)
    EditText et_points_submit_remark;

    /**
     * An empty value means no address is chosen, and the submit button then only shows a prompt.
     */
    String AddressID ="";

    String pId="" ;
    String pImage="" ;
    String pName="" ;
    String pUnit="" ;
    String pPrice="" ;
    /**
     * Kept as strings because they are read from extras and posted back as strings; pPrice and
     * pNumber must also parse as numbers in initView.
     */
    String pNumber="" ;

    ProgressDialog progressDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_point_order_submit;
    }
    @Override
    protected void initView() {
        super.initView();
        tv_all_middle.setText("积分订单确认");

        progressDialog = new ProgressDialog(this);
        pId = getIntent().getStringExtra("pId");
        pImage = getIntent().getStringExtra("pImage");
        pName = getIntent().getStringExtra("pName");
        pUnit = getIntent().getStringExtra("pUnit");
        pPrice = getIntent().getStringExtra("pPrice");
        pNumber = getIntent().getStringExtra("pNumber");

        Glide.with(this)
                .load(pImage)
                .into(rv_shop_car_list_image);
        tv_order_submit_good_name.setText(pName);
        tv_order_submit_good_unit.setText("规格："+pUnit);
        tv_order_submit_number.setText("*"+pNumber);
        // pNumber must parse as an int and pPrice as a double. For example, 3 times 12.5 gives
        // 37.5, shown as 37.50.
        double allPrice =Integer.parseInt(pNumber)*Double.parseDouble(pPrice);
        // Locale.US keeps a dot as the decimal mark, because the code 281 handler parses this text
        // back with Double.parseDouble.
        tv_order_submit_firght.setText(String.format(Locale.US,"%.2f",allPrice));
        // The two requests run independently, so their replies may arrive in either order.
        getMorenAddress();
        getScoreFre();
    }

    private void getScoreFre() {
        // The dialog opened here is cancelled in the code 281 branch of onSuccess.
        progressDialog.loadShow();
        HttpUtils.doGet(this,281,new HashMap<>(), CacheMode.REQUEST_FAILED_READ_CACHE,true,this,progressDialog);
    }


    private void getMorenAddress() {
        HttpUtils.doGet(this,48,new HashMap<>(), CacheMode.REQUEST_FAILED_READ_CACHE,true,this,progressDialog);
    }
    //积分订单提交
    private void submitPoints() {
        progressDialog.loadShow();
        HashMap<String, String> head_map = new HashMap<>();
        HashMap<String, String> map = new HashMap<>();
        // Freight is always posted as 0 and no total is sent; the body carries the unit points
        // price, the quantity, the address, the remark and the product id.
        map.put("Freight","0");// 运费
        map.put("ProductScorePrice",pPrice);// 积分后单价
        map.put("AddressID",AddressID);// 地址ID
        map.put("Remark",et_points_submit_remark.getText().toString());// 备注
        map.put("ProductQTY",pNumber);// 数量
        map.put("ProductID",pId);// 商品id
        // The header map is empty; onSuccess handles the reply under code 82.
        HttpUtils.doPost(this, 82,map,head_map, CacheMode.REQUEST_FAILED_READ_CACHE,true,this,progressDialog);
    }


    @OnClick({R.id.iv_all_back,R.id.li_order_submit_address,R.id.tv_points_order_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_all_back:
                finish();
                break;
            case R.id.li_order_submit_address:
                // The address list is opened with where set to 1, and its answer comes back
                // through onActivityResult under FILECHOOSER_RESULTCODE_ADDRESS_ENT.
                if(!TimeCompare.isFastClick()){
                    startActivityForResult(new Intent(this, AddressManagerActivity.class)
                            .putExtra("where","1"),FILECHOOSER_RESULTCODE_ADDRESS_ENT);
                }

                break;
            case R.id.tv_points_order_submit:
                if(!TimeCompare.isFastClick()){
                    // An order is posted only once an address id is set, either by the
                    // default-address reply or by the picker.
                    if(TextUtils.isEmpty(AddressID)){
                        T.show(this,"请选择地址");
                    }else {
                        submitPoints();
                    }
                }

                break;
        }
    }


    @Override
    public void showErrorMessage(String msg) {

    }
    //选择地址返回
    public static final int FILECHOOSER_RESULTCODE_ADDRESS_ENT = 1;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // Only an answer whose change extra equals yes replaces the shown address and AddressID.
        if (requestCode == FILECHOOSER_RESULTCODE_ADDRESS_ENT){
            String result = data.getStringExtra("change");
            if(result.equals("yes")){
                String name = data.getStringExtra("name");
                String phone = data.getStringExtra("phone");
                String area = data.getStringExtra("area");
                String addressId = data.getStringExtra("addressId");
                AddressID = addressId;
                tv_order_submit_name.setText(name);
                tv_order_submit_phone.setText(phone);
                tv_order_submit_address.setText(area);
                // Phone and address are made visible again because the default-address branch
                // hides them when none exists.
                tv_order_submit_phone.setVisibility(View.VISIBLE);
                tv_order_submit_address.setVisibility(View.VISIBLE);
            }
        }
    }
    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void onSuccess(int requestCode, String response) {
             switch (requestCode){
                 case 48:
                     L.e("?????????????默认地址     "+response);
                     ProductDafaultBean bean1 = GsonUtil.toObj(response, ProductDafaultBean.class);
                     if(bean1.getCode()==200){
                         // Without a default address a prompt replaces the name, phone and address
                         // are hidden, and AddressID is cleared so submit stays blocked.
                         if(bean1.getData()==null){
                             tv_order_submit_name.setText("您尚未设置默认地址");
                             tv_order_submit_phone.setVisibility( View.INVISIBLE);
                             tv_order_submit_address.setVisibility( View.INVISIBLE);
                             AddressID="";
                         }else{
                             tv_order_submit_name.setText(bean1.getData().getReceiverName());
                             tv_order_submit_phone.setText(bean1.getData().getReceiverPhone());
                             // The shown address is the area text followed directly by the door
                             // number.
                             tv_order_submit_address.setText(bean1.getData().getAreaStr()+bean1.getData().getDoorNumber());
                             AddressID = bean1.getData().getID();
                         }
                     }else {
                         T.show(this,bean1.getError().getMessage());
                     }
                     break;
                 case 82:
                     L.e("???????????积分还订单      "+response);
                     BuyNowBean buyNowBean = GsonUtil.toObj(response, BuyNowBean.class);
                     if(buyNowBean.getCode()==200){
                         T.show(this,"下单成功");
                         // A successful order opens the points-order list with type 0 and closes
                         // this screen.
                         startActivity(new Intent(this, MinePointsOrderActivity.class)
                                 .putExtra("type","0"));
                         finish();
                     }else {
                         T.show(this,buyNowBean.getError().getMessage());
                     }
                     break;
                 case 281:
                     L.e("??????????积分规则       "+response);
                     // Closes the dialog opened by getScoreFre.
                     progressDialog.cancel();
                     PointsGuizeBean bean = GsonUtil.toObj(response, PointsGuizeBean.class);
                     if(bean.getCode()==200){
                         // The subtotal is read back from tv_order_submit_firght. With a subtotal
                         // of 37.50, a MinFreeFreight of 50 and a ScoreFreight of 5 the total is
                         // 42.50 and the rules remark is shown; with 60.00 the total is 60.00 and
                         // the remark is hidden.
                         if(Double.parseDouble(tv_order_submit_firght.getText().toString())<bean.getData().getMinFreeFreight()){
                             double allPice = Double.parseDouble(tv_order_submit_firght.getText().toString())+ bean.getData().getScoreFreight();
                             tv_points_order_all.setText(String.format("%.2f",allPice)+"积分");
                             tv_point_order_show.setVisibility(View.VISIBLE);
                             tv_point_order_show.setText(bean.getData().getRemark());
                         }else {
                             tv_points_order_all.setText(tv_order_submit_firght.getText().toString()+"积分");
                             tv_point_order_show.setVisibility(View.GONE);
                         }
                     }else {
                         T.show(this,bean.getError().getMessage());
                     }
                     break;
             }
    }


}
