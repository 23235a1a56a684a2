/*
 * Shows one product's detail page. It fetches the product named by the "pId" intent extra, and the
 * single onSuccess callback dispatches every server response by its integer request id to fill the
 * text, badges, banner, spec lists, guarantees, parameters, comments and detail images. Click
 * handlers for account actions check the isLogin flag, which onResume refreshes, and open the
 * login screen when it is not "1"; otherwise they send requests for favoriting, sharing, the
 * service phone or the default address. joinCart builds a spec popup from parallel lists filled by
 * the product response, tracks the chosen spec id, price and quantity, and submits either an
 * add-to-cart or a buy-now request. A share response opens a share board, and a buy-now success
 * moves on to the order submit screen.
 */
package com.jl.project.compet.ui.homePage.actlvlty;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.john.library.PopWindowHome;
import com.jl.project.compet.R;
import com.jl.project.compet.api.HttpCallBack;
import com.jl.project.compet.api.HttpUtils;
import com.jl.project.compet.base.BaseRetailActivity;
import com.jl.project.compet.ui.ShowPicActivity;
import com.jl.project.compet.ui.homePage.adapter.GoodsDetailOneAdapter;
import com.jl.project.compet.ui.homePage.adapter.ProductCommentAdapter;
import com.jl.project.compet.ui.homePage.adapter.ProductDetailBaoAdapter;
import com.jl.project.compet.ui.homePage.adapter.ProductDetailCanAdapter;
import com.jl.project.compet.ui.homePage.adapter.ProductPicAdapter;
import com.jl.project.compet.ui.homePage.bean.BuyNowBean;
import com.jl.project.compet.ui.homePage.bean.ProductDafaultBean;
import com.jl.project.compet.ui.homePage.bean.ProductDetailBean;
import com.jl.project.compet.ui.homePage.bean.ShareInfoBean;
import com.jl.project.compet.ui.login.LoginSelectActivity;
import com.jl.project.compet.ui.mine.activity.AddressManagerActivity;
import com.jl.project.compet.ui.mine.bean.ServicePhoneBean;
import com.jl.project.compet.ui.shopCar.ui.ShopCarActivity;
import com.jl.project.compet.util.CustomViewHolder;
import com.jl.project.compet.util.FlowLayoutManager;
import com.jl.project.compet.util.GsonUtil;
import com.jl.project.compet.util.L;
import com.jl.project.compet.util.ProgressDialog;
import com.jl.project.compet.util.SP;
import com.jl.project.compet.util.SpContent;
import com.jl.project.compet.util.T;
import com.jl.project.compet.util.TimeCompare;
import com.lzy.okgo.cache.CacheMode;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ms.banner.Banner;
import com.ms.banner.listener.OnBannerClickListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductDetailActivity extends BaseRetailActivity implements HttpCallBack {

    @BindView(R.id.rv_product_detail_content)
    RecyclerView rv_product_detail_content;
    @BindView(R.id.rv_product_detail_comment)
    RecyclerView rv_product_detail_comment;
    @BindView(R.id.rv_product_detail_label)
    RecyclerView rv_product_detail_label;
    @BindView(R.id.iv_goods_detail_collect)
    ImageView iv_goods_detail_collect;
    @BindView(R.id.ba_home_page_banner)
    Banner ba_home_page_banner;
    @BindView(R.id.tv_good_detail_receive_address)
    TextView tv_good_detail_receive_address;
    @BindView(R.id.tv_good_detail_send_address)
    TextView tv_good_detail_send_address;
    @BindView(R.id.tv_good_detail_cart_join)
    TextView tv_good_detail_cart_join;
    @BindView(R.id.tv_good_detail_cart_buy)
    TextView tv_good_detail_cart_buy;
    @BindView(R.id.tv_product_detail_title)
    TextView tv_product_detail_title;
    @BindView(R.id.tv_product_detail_sales)
    TextView tv_product_detail_sales;
    @BindView(R.id.tv_product_detail_market)
    TextView tv_product_detail_market;
    @BindView(R.id.tv_product_detail_number)
    TextView tv_product_detail_number;
    @BindView(R.id.tv_product_detail_bao)
    TextView tv_product_detail_bao;
    @BindView(R.id.tv_product_detail_args)
    TextView tv_product_detail_args;
    @BindView(R.id.tv_product_detail_comment_number)
    TextView tv_product_detail_comment_number;
    @BindView(R.id.tv_product_detail_content)
    TextView tv_product_detail_content;
    @BindView(R.id.view_goods_detail_bottom)
    View view_goods_detail_bottom;
    @BindView(R.id.tv_goods_detail_collect)
    TextView tv_goods_detail_collect;
    /**
     * Holds whichever popup was shown last (guarantees, parameters or spec). Each popup's close
     * handler dismisses through this field, so opening another popup replaces the reference.
     */
    PopWindowHome popWindowHome;
    @BindView(R.id.iv_product_detail_first)
    ImageView iv_product_detail_first;
    @BindView(R.id.iv_product_detail_second)
    ImageView iv_product_detail_second;
    @BindView(R.id.iv_product_detail_third)
    ImageView iv_product_detail_third;
    @BindView(R.id.tv_good_detail_freight)
    TextView tv_good_detail_freight;
    @BindView(R.id.iv_product_detail_video)
    ImageView iv_product_detail_video;
    /**
     * Lists PropName inside the spec popup; joinCart creates a new adapter each time it opens, and
     * item taps index the parallel spec lists with the tapped position.
     */
    GoodsDetailOneAdapter specAdapter;

    /**
     * "1" means logged in, and every guarded click compares against exactly "1". onResume reloads
     * it from SP with a default of "0".
     */
    String isLogin = "" ;

    /**
     * The page's product id from the "pId" extra. Detail, favorite, share and comment requests use
     * it, while cart and buy-now send select_ID, the chosen spec's id, instead.
     */
    String pId = "" ;
    String NickName = "";
    String HeadImageUrl = "";
    ProgressDialog progressDialog;
    /**
     * Mirrors the server's favorite state. The detail response sets it from isIsLike, and
     * successful 89 and 96 responses flip it; the collect click uses it to choose between
     * cancelLike and beLike.
     */
    boolean isLike ;

    /**
     * Keys and values of the getGuarantes map, stored in parallel so that index i of baoKey pairs
     * with index i of baoValue; the guarantee popup adapter receives both lists.
     */
    List<String> baoKey = new ArrayList<>();
    List<String> baoValue = new ArrayList<>();
    /**
     * Keys and values of the getArgs map, paired by index in the same way, and shown by the
     * parameter popup.
     */
    List<String> canKey = new ArrayList<>();
    List<String> canValue = new ArrayList<>();

    /**
     * Five parallel lists with one entry per element of getProductProps, in the same order, so
     * index i in ProductID, PropName, ProductPrice, VipPrice and ProductPic describes the same
     * spec. Entries are only ever appended, in the request-41 success branch.
     */
    List<String> ProductID = new ArrayList<>();
    List<String> PropName = new ArrayList<>();
    List<String> ProductPic = new ArrayList<>();
    List<Double> ProductPrice = new ArrayList<>();
    List<Double> VipPrice = new ArrayList<>();
    /**
     * select_ID and selectPirce hold the spec chosen in the popup. joinCart resets them to index 0
     * each time it opens, and spec taps overwrite them.
     */
    String select_ID = "";
    /**
     * Set from the default-address response or from the address manager result. Buy-now sends it
     * unchanged, even when it is still empty.
     */
    String addressId = "";
    double selectPirce;

    ProductPicAdapter productPicAdapter ;
    ProductCommentAdapter productCommentAdapter ;

    String account ="" ;

    /**
     * Filled from the request-149 link and read later inside the share board callback.
     */
    String share_url = "";
    String p_name = "";

    CustomShareListener mShareListener;
    ShareAction mShareAction;

    /**
     * Banner image urls. When the product has a video, its cover image is inserted at index 0
     * ahead of the main pictures.
     */
    List<String> bannerList = new ArrayList<>();

    /**
     * Taken from the "url" key of the first object in the JSON array text that getProductVideo
     * returns; it stays "" if parsing fails.
     */
    String videoUrl ="";

    /**
     * "0" when the product has both a video and a cover, otherwise "-1". The banner's page and
     * click listeners test for "0" to treat position 0 as the video.
     */
    String isVideo ="-1" ;

    /**
     * Request code used when starting the address manager; onActivityResult matches on it to read
     * the chosen address.
     */
    public final static int FILECHOOSER_RESULTCODE_ADDRESS_ENT = 1;

    @Override
    protected void onResume() {
        super.onResume();
        // This is reread every time the screen comes back to the foreground, so after a login on
        // LoginSelectActivity the guarded clicks work without recreating this activity.
        // Concatenating with "" turns the stored value into a String.
        isLogin = "" + SP.get(this, SpContent.isLogin,"0");
    }

    /**
     * Callback handed to each platform ShareAction; it reports each outcome with a toast. It holds
     * the activity only through a WeakReference, so a pending share callback does not keep the
     * activity strongly reachable.
     */
    public class CustomShareListener implements UMShareListener {

        private WeakReference<Activity> mActivity;

        public CustomShareListener(Activity activity) {
            mActivity = new WeakReference(activity);
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Compares the enum name as a string. Only a favorite saved to WEIXIN_FAVORITE shows a
            // success toast, and other successful results show nothing.
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                Toast.makeText(mActivity.get(), platform + " 收藏成功啦",
                        Toast.LENGTH_SHORT).show();
            } else {
                if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                        && platform != SHARE_MEDIA.EMAIL
                        && platform != SHARE_MEDIA.FLICKR
                        && platform != SHARE_MEDIA.FOURSQUARE
                        && platform != SHARE_MEDIA.TUMBLR
                        && platform != SHARE_MEDIA.POCKET
                        && platform != SHARE_MEDIA.PINTEREST

                        && platform != SHARE_MEDIA.INSTAGRAM
                        && platform != SHARE_MEDIA.GOOGLEPLUS
                        && platform != SHARE_MEDIA.YNOTE
                        && platform != SHARE_MEDIA.EVERNOTE) {

                }
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // For the platforms listed here the failure toast is skipped. For every other
            // platform, including the four on the share board (WEIXIN, WEIXIN_CIRCLE, QQ, QZONE),
            // a toast names the platform. The throwable's message is logged whenever one is given.
            if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                    && platform != SHARE_MEDIA.EMAIL
                    && platform != SHARE_MEDIA.FLICKR
                    && platform != SHARE_MEDIA.FOURSQUARE
                    && platform != SHARE_MEDIA.TUMBLR
                    && platform != SHARE_MEDIA.POCKET
                    && platform != SHARE_MEDIA.PINTEREST

                    && platform != SHARE_MEDIA.INSTAGRAM
                    && platform != SHARE_MEDIA.GOOGLEPLUS
                    && platform != SHARE_MEDIA.YNOTE
                    && platform != SHARE_MEDIA.EVERNOTE) {
                Toast.makeText(mActivity.get(), platform + " 分享失败啦",
                        Toast.LENGTH_SHORT).show();
            }
            if (t != null) {
                L.e("throw", "throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            // Cancelling shows a toast for every platform, with no exclusion list.
            Toast.makeText(mActivity.get(), platform + " 分享取消了",
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Created before getGoodDetail because that method calls loadShow on it at once.
        progressDialog = new ProgressDialog(this);
        pId = getIntent().getStringExtra("pId");
        // Strikes through the market price; the request-41 branch later puts ProductPrice here and
        // the VIP price in tv_product_detail_sales.
        tv_product_detail_market.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // Both bottom buttons lead to joinCart, which reads index 0 of the spec lists straight
        // away. They are made clickable again only in the request-41 success branch, after those
        // lists have been filled.
        tv_good_detail_cart_join.setClickable(false);
        tv_good_detail_cart_buy.setClickable(false);
        // getGoodDetail is called only here, so the detail request runs once per activity creation
        // and the lists it fills are not appended to twice.
        getGoodDetail();

    }


    private void getGoodDetail(){

        // Shows the loading dialog; the request-41 handler cancels it before it parses the
        // response.
        progressDialog.loadShow();
        HashMap map = new HashMap();
        map.put("ProductID", pId);
        // GET with request id 41 and ProductID as its parameter. With REQUEST_FAILED_READ_CACHE,
        // OkGo falls back to a cached response when the network request fails, so the page can
        // still show earlier detail data offline.
        HttpUtils.doGet(ProductDetailActivity.this, 41, map,
                CacheMode.REQUEST_FAILED_READ_CACHE, true, ProductDetailActivity.this ,progressDialog);

    }

    private void getMorenAddress(){
        // GET with id 48 and no parameters. It is called only from the request-41 branch when
        // logged in, so the default address appears after the product has loaded.
        HashMap map = new HashMap();
        HttpUtils.doGet(ProductDetailActivity.this, 48, map,
                CacheMode.REQUEST_FAILED_READ_CACHE, true, ProductDetailActivity.this , progressDialog);
    }


    @OnClick({R.id.iv_product_detail_back,
            R.id.li_goods_detail_chat, R.id.li_good_detail_collect, R.id.li_goods_detail_send,R.id.tv_good_detail_cart_buy,
            R.id.tv_good_detail_cart_join, R.id.li_product_detail_bao, R.id.li_product_detail_args ,R.id.iv_product_detail_car,R.id.li_product_detail_comment,
            R.id.iv_product_detail_share
    }) public void onClick(View view){
        // Every branch except back first calls TimeCompare.isFastClick and returns early when the
        // tap comes too soon after the last one, so a double tap sends only one request or opens
        // only one screen.
        switch (view.getId()){
            case R.id.iv_product_detail_back:{
                finish();
                break;
            }
            case R.id.iv_product_detail_car:{

                if (TimeCompare.isFastClick()){
                    return;
                }
                // This login guard repeats for the cart, share, collect, chat, send, buy and join
                // buttons. When the user is not logged in, LoginSelectActivity starts only if
                // getTopActivity returns neither its simple nor its fully qualified name, so
                // repeated taps do not stack login screens.
                if (isLogin.equals("1")){
                    startActivity(new Intent(ProductDetailActivity.this , ShopCarActivity.class));
                }else {
                    //没有登陆,登陆页面
                    if (!TimeCompare.getTopActivity(ProductDetailActivity.this).equals("LoginSelectActivity") &&!TimeCompare.getTopActivity(ProductDetailActivity.this).equals("com.jl.project.compet.ui.login.LoginSelectActivity")) {
                        startActivity(new Intent(ProductDetailActivity.this, LoginSelectActivity.class));
                    }
                }
                break;
            }
            case R.id.iv_product_detail_share:{

                if (TimeCompare.isFastClick()){
                    return;
                }
                // Sharing takes two steps: getShareObj sends request 149, and the share board
                // opens only when the 149 response succeeds in onSuccess.
                if (isLogin.equals("1")){

                    getShareObj();

                }else {
                    //没有登陆,登陆页面
                    if (!TimeCompare.getTopActivity(ProductDetailActivity.this).equals("LoginSelectActivity") &&!TimeCompare.getTopActivity(ProductDetailActivity.this).equals("com.jl.project.compet.ui.login.LoginSelectActivity")) {
                        startActivity(new Intent(ProductDetailActivity.this, LoginSelectActivity.class));
                    }
                }
                break;
            }
            case R.id.li_good_detail_collect:{

                if (TimeCompare.isFastClick()){
                    return;
                }
                if (isLogin.equals("1")){

                    // isLike chooses the request: 96 removes the favorite and 89 adds it. The icon
                    // and label change only after the server answers with code 200.
                    if (isLike){
                        //已经收藏,取消收藏
                        cancelLike();
                    }else {
                        //没有收藏，收藏
                        beLike();
                    }

                }else {
                    //没有登陆,登陆页面
                    if (!TimeCompare.getTopActivity(ProductDetailActivity.this).equals("LoginSelectActivity") &&!TimeCompare.getTopActivity(ProductDetailActivity.this).equals("com.jl.project.compet.ui.login.LoginSelectActivity")) {
                        startActivity(new Intent(ProductDetailActivity.this, LoginSelectActivity.class));
                    }
                }
                break;
            }
            case R.id.li_goods_detail_chat:{

                if (TimeCompare.isFastClick()){
                    return;
                }
                // Request 307 returns the service phone number, and its handler opens the dialer
                // with it.
                if (isLogin.equals("1")){

                    //请求 客服电话
                    getServiceTel();

                }else {
                    //没有登陆,登陆页面
                    if (!TimeCompare.getTopActivity(ProductDetailActivity.this).equals("LoginSelectActivity") &&!TimeCompare.getTopActivity(ProductDetailActivity.this).equals("com.jl.project.compet.ui.login.LoginSelectActivity")) {
                        startActivity(new Intent(ProductDetailActivity.this, LoginSelectActivity.class));
                    }
                }
                break;
            }
            case R.id.li_goods_detail_send:{
                if (TimeCompare.isFastClick()){
                    return;
                }
                if (isLogin.equals("1")){

                    //配送至 地址管理
                    Intent intent = new Intent(
                            ProductDetailActivity.this,
                            AddressManagerActivity.class).putExtra("where", "1");
                    // The address manager opens with "where" set to "1". Its result returns to
                    // onActivityResult under request code 1, where the receive address and
                    // addressId are updated.
                    startActivityForResult(intent, FILECHOOSER_RESULTCODE_ADDRESS_ENT);

                }else {
                    //没有登陆,登陆页面
                    if (!TimeCompare.getTopActivity(ProductDetailActivity.this).equals("LoginSelectActivity") &&!TimeCompare.getTopActivity(ProductDetailActivity.this).equals("com.jl.project.compet.ui.login.LoginSelectActivity")) {
                        startActivity(new Intent(ProductDetailActivity.this, LoginSelectActivity.class));
                    }
                }
                break;
            }
            case R.id.tv_good_detail_cart_buy:{
                if (TimeCompare.isFastClick()){
                    return;
                }
                // The buy and join buttons run the same joinCart popup. The choice between buying
                // now and adding to the cart is made inside that popup.
                if (isLogin.equals("1")){

                    //加入购物车
                    joinCart();


                }else {
                    //没有登陆,登陆页面
                    if (!TimeCompare.getTopActivity(ProductDetailActivity.this).equals("LoginSelectActivity") &&!TimeCompare.getTopActivity(ProductDetailActivity.this).equals("com.jl.project.compet.ui.login.LoginSelectActivity")) {
                        startActivity(new Intent(ProductDetailActivity.this, LoginSelectActivity.class));
                    }
                }
                break;
            }
            case R.id.tv_good_detail_cart_join:{

                if (TimeCompare.isFastClick()){
                    return;
                }
                if (isLogin.equals("1")){

                    //加入购物车
                    joinCart();

                }else {
                    //没有登陆,登陆页面
                    if (!TimeCompare.getTopActivity(ProductDetailActivity.this).equals("LoginSelectActivity") &&!TimeCompare.getTopActivity(ProductDetailActivity.this).equals("com.jl.project.compet.ui.login.LoginSelectActivity")) {
                        startActivity(new Intent(ProductDetailActivity.this, LoginSelectActivity.class));
                    }
                }
                break;
            }
            case R.id.li_product_detail_bao:{

                if (TimeCompare.isFastClick()){
                    return;
                }

                // Guarantees popup: a fresh layout is inflated on each tap, anchored to
                // view_goods_detail_bottom, and lists baoKey against baoValue.
                View viewPop = View.inflate(ProductDetailActivity.this , R.layout.pop_product_detail_bao, null);
                popWindowHome = new PopWindowHome.Builder(ProductDetailActivity.this).setStyle(PopWindowHome.PopWindowStyle.PopUp).setView(viewPop).show(view_goods_detail_bottom);

                RecyclerView rv_product_detail_bao_list = viewPop.findViewById(R.id.rv_product_detail_bao_list);
                ProductDetailBaoAdapter productDetailBaoAdapter = new ProductDetailBaoAdapter(ProductDetailActivity.this , R.layout.item_product_detail_bao_list, baoKey ,baoValue );
                rv_product_detail_bao_list.setLayoutManager(new LinearLayoutManager(ProductDetailActivity.this, LinearLayoutManager.VERTICAL, false));
                rv_product_detail_bao_list.setAdapter(productDetailBaoAdapter);
                rv_product_detail_bao_list.setNestedScrollingEnabled(false);
                TextView tv_product_detail_bao_submit = viewPop.findViewById(R.id.tv_product_detail_bao_submit);

                tv_product_detail_bao_submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // popWindowHome was assigned this popup just above, so this dismisses the
                        // popup that holds the button, unless another popup has replaced the field
                        // since.
                        popWindowHome.dismiss();

                    }
                });

                break;
            }

            case R.id.li_product_detail_comment:{

                if (TimeCompare.isFastClick()){
                    return;
                }

                // The comment list screen receives the same "pId" extra as this page.
                startActivity(new Intent(ProductDetailActivity.this , ProductCommentActivity.class).putExtra("pId" , pId ));

                break;
            }
            case R.id.li_product_detail_args:{

                if (TimeCompare.isFastClick()){
                    return;
                }

                // Reuses the guarantee popup layout for the parameter list. The local
                // tv_product_detail_title hides the bound field of the same name and refers to the
                // popup's own title, which is changed to the parameters heading.
                View viewPop = View.inflate(ProductDetailActivity.this , R.layout.pop_product_detail_bao, null);
                popWindowHome = new PopWindowHome.Builder(ProductDetailActivity.this).setStyle(PopWindowHome.PopWindowStyle.PopUp).setView(viewPop).show(view_goods_detail_bottom);

                TextView tv_product_detail_title = viewPop.findViewById(R.id.tv_product_detail_title);
                tv_product_detail_title.setText("产品参数");
                RecyclerView rv_product_detail_bao_list = viewPop.findViewById(R.id.rv_product_detail_bao_list);
                // Fills the popup from canKey and canValue, the entries of the getArgs map.
                ProductDetailCanAdapter productDetailCanAdapter = new ProductDetailCanAdapter(ProductDetailActivity.this , R.layout.item_product_detail_can_list, canKey ,canValue );
                rv_product_detail_bao_list.setLayoutManager(new LinearLayoutManager(ProductDetailActivity.this, LinearLayoutManager.VERTICAL, false));
                rv_product_detail_bao_list.setAdapter(productDetailCanAdapter);
                rv_product_detail_bao_list.setNestedScrollingEnabled(false);
                TextView tv_product_detail_bao_submit = viewPop.findViewById(R.id.tv_product_detail_bao_submit);

                tv_product_detail_bao_submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        popWindowHome.dismiss();

                    }
                });

                break;
            }

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Passes every result to UMShareAPI before the request-code switch, so the share SDK can
        // finish the callbacks from the platform apps it launched, whatever the code is.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, intent);
        String areaStr ;
        switch (requestCode) {
            case FILECHOOSER_RESULTCODE_ADDRESS_ENT:
                // The address is replaced only when the manager returns "change" equal to "yes".
                // Then the area text is shown and addressId is overwritten; otherwise the earlier
                // address stays.
                if (intent.getStringExtra("change").equals("yes")) {
                    areaStr = intent.getStringExtra("area");
                    addressId = intent.getStringExtra("addressId");
                    tv_good_detail_receive_address.setText(areaStr);
                }
                break;
        }
    }

    private void beLike(){

        progressDialog.loadShow();

        HashMap map = new HashMap();
        HashMap header = new HashMap();
        // POST with id 89 carries ProductID in the header map with an empty body map, while
        // cancelLike sends ProductID as a GET parameter with id 96.
        header.put("ProductID" , pId);
        HttpUtils.doPost(ProductDetailActivity.this, 89, map, header,
                CacheMode.NO_CACHE, true, ProductDetailActivity.this,progressDialog);

    }

    private void cancelLike(){

        progressDialog.loadShow();

        HashMap map = new HashMap();
        map.put("ProductID" , pId);
        // GET with id 96 and no caching, so each tap reaches the server. The response handler
        // resets the icon, label and isLike.
        HttpUtils.doGet(ProductDetailActivity.this, 96, map,
                CacheMode.NO_CACHE, true, ProductDetailActivity.this,progressDialog);

    }



    private void joinCart() {

        // Builds a new spec popup on each call. It needs at least one spec entry, because index 0
        // of VipPrice, ProductPic and ProductID is read below.
        View root = View.inflate(ProductDetailActivity.this , R.layout.item_goods_detail_specification, null);
        popWindowHome = new PopWindowHome.Builder(ProductDetailActivity.this).setStyle(PopWindowHome.PopWindowStyle.PopUp).setView(root).show(view_goods_detail_bottom);

        RelativeLayout rl_good_detail_top = root.findViewById(R.id.rl_good_detail_top);
        RelativeLayout rl_good_detail_add_car = root.findViewById(R.id.rl_good_detail_add_car);

        // Tapping the top area of the popup dismisses it without submitting anything.
        rl_good_detail_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                popWindowHome.dismiss();

            }
        });


        TextView tv_good_detail_specification_price = root.findViewById(R.id.tv_good_detail_specification_price);
        RecyclerView rv_goods_detail_spec_one = root.findViewById(R.id.rv_goods_detail_spec_one);
        TextView tv_shop_car_subtract = root.findViewById(R.id.tv_shop_car_subtract);
        EditText et_edit_buy_number = root.findViewById(R.id.et_edit_buy_number);
        TextView tv_shop_car_add = root.findViewById(R.id.tv_shop_car_add);
        RoundedImageView iv_goods_detail_specification_image = root.findViewById(R.id.iv_goods_detail_specification_image);
        RelativeLayout rl_good_detail_boy_now = root.findViewById(R.id.rl_good_detail_boy_now);
        TextView tv_goods_detail_total = root.findViewById(R.id.tv_goods_detail_total);

        // Index 0 is the default spec: price text, selectPirce, image and select_ID are all set
        // from it, so the total and any submission match what is shown before the user taps a
        // spec.
        tv_good_detail_specification_price.setText("￥" + String.format("%.2f", VipPrice.get(0)));
        selectPirce = VipPrice.get(0);
        Glide.with(ProductDetailActivity.this).load(ProductPic.get(0)).into(iv_goods_detail_specification_image);
        select_ID = ProductID.get(0);

        // Initial total is the integer in the quantity field's starting text times selectPirce;
        // for example "1" and 19.9 give "￥19.90". The field's starting text has to parse as an
        // int. %.2f formats with the default locale.
        tv_goods_detail_total.setText("￥" + String.format("%.2f" , (Integer.parseInt(et_edit_buy_number.getText().toString()) * selectPirce)));

        rv_goods_detail_spec_one.setLayoutManager(new FlowLayoutManager());
        L.e("?????????没有数据？？        " + PropName.size());
        specAdapter = new GoodsDetailOneAdapter(ProductDetailActivity.this, R.layout.item_goods_detail_spec_one, PropName, 0);

        rv_goods_detail_spec_one.setAdapter(specAdapter);
        rv_goods_detail_spec_one.setNestedScrollingEnabled(false);

        specAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // An accepted spec tap updates price, image, select_ID and selectPirce from the
                // same position in the parallel lists. The total is recomputed only when the
                // quantity is not empty; for example quantity 3 with VipPrice 12.5 gives "￥37.50".
                if (!TimeCompare.isFastClick()) {

                    specAdapter.setFalseState(position);
                    tv_good_detail_specification_price.setText("￥" + String.format("%.2f", VipPrice.get(position)));
                    Glide.with(ProductDetailActivity.this).load(ProductPic.get(position)).into(iv_goods_detail_specification_image);
                    select_ID = ProductID.get(position);
                    selectPirce = VipPrice.get(position);
                    if (!TextUtils.isEmpty(et_edit_buy_number.getText().toString())){
                        tv_goods_detail_total.setText("￥" + String.format("%.2f", Integer.parseInt(et_edit_buy_number.getText().toString()) * selectPirce));
                    }

                }
            }
        });

        et_edit_buy_number.addTextChangedListener( new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Recomputes the total after every edit that leaves non-empty text. Clearing the
                // field leaves the last total on screen. The watcher also fires when the minus and
                // plus buttons call setText.
                if (!editable.toString().equals("")){

                    double price = (Integer.parseInt(et_edit_buy_number.getText().toString()) * selectPirce);
                    tv_goods_detail_total.setText("￥" + String.format("%.2f", price));

                }
            }
        });

        tv_shop_car_subtract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!TimeCompare.isFastClick()) {

                    // Decrements only from 2 or more, so 2 becomes 1 and the total becomes 1 ×
                    // selectPirce. At 1 or when empty, a toast says at least one item is needed.
                    // setText has already triggered afterTextChanged, which computed the same
                    // total.
                    if (!TextUtils.isEmpty(et_edit_buy_number.getText().toString()) && Integer.parseInt(et_edit_buy_number.getText().toString()) > 1){
                        et_edit_buy_number.setText("" + (Integer.parseInt(et_edit_buy_number.getText().toString()) - 1));

                        double price = (Integer.parseInt(et_edit_buy_number.getText().toString()) * selectPirce);
                        tv_goods_detail_total.setText("￥" + String.format("%.2f", price));

                    } else{
                        T.show(ProductDetailActivity.this ,"商品数至少1个" );
                    }

                }
            }
        });

        tv_shop_car_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!TimeCompare.isFastClick()) {
                    // An empty field counts as 0, so plus turns it into 1; otherwise the number
                    // goes up by one and the total follows.
                    et_edit_buy_number.setText("" + ((TextUtils.isEmpty(et_edit_buy_number.getText().toString()) ? 0 : Integer.parseInt(et_edit_buy_number.getText().toString())) + 1));

                    double price = (Integer.parseInt(et_edit_buy_number.getText().toString()) * selectPirce);
                    tv_goods_detail_total.setText("￥" + String.format("%.2f", price));

                }
            }
        });


        rl_good_detail_boy_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!TimeCompare.isFastClick()) {

                    // Buy-now needs a quantity of at least 1. Empty text and "0" both give the
                    // same prompt. It sends select_ID, the quantity text as typed, and addressId,
                    // which may be empty.
                    if (TextUtils.isEmpty(et_edit_buy_number.getText().toString())){
                        T.show(ProductDetailActivity.this , "请输入商品数量");
                    }else if (Integer.parseInt(et_edit_buy_number.getText().toString()) < 1){
                        T.show(ProductDetailActivity.this , "请输入商品数量");
                    } else {

                        //立即购买
                        ClickByNow(select_ID , et_edit_buy_number.getText().toString() , addressId);

                    }

                }
            }
        });

        rl_good_detail_add_car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!TimeCompare.isFastClick()) {

                    // Add-to-cart checks the quantity the same way, then sends select_ID and the
                    // quantity text; the popup stays open after it is sent.
                    if (TextUtils.isEmpty(et_edit_buy_number.getText().toString())){
                        T.show(ProductDetailActivity.this , "请输入商品数量");
                    }else if (Integer.parseInt(et_edit_buy_number.getText().toString()) < 1){
                        T.show(ProductDetailActivity.this , "请输入商品数量");
                    } else {

                        addInShopcar(select_ID , et_edit_buy_number.getText().toString());

                    }

                }
            }
        });

    }

    /**
     * The parameter pId hides the field: callers pass select_ID, the chosen spec's product id, not
     * the page id. POST with id 9 puts the values in the body map and leaves the header map empty.
     */
    private void addInShopcar(String pId , String Number){
        HashMap header = new HashMap();
        HashMap map = new HashMap();
        map.put("ProductID" , pId);
        map.put("ProductQTY" , Number);
        HttpUtils.doPost(ProductDetailActivity.this, 9, map, header,
                CacheMode.REQUEST_FAILED_READ_CACHE, true, ProductDetailActivity.this,progressDialog);
    }

    /**
     * POST with id 49 sends AddressID, ProductQTY and ProductID. Its response handler only opens
     * the order screen on code 200; no order data goes into the intent.
     */
    private void ClickByNow(String pId , String Number , String addressId){

        HashMap header = new HashMap();
        HashMap map = new HashMap();
        map.put("AddressID", addressId);
        map.put("ProductQTY" , Number);
        map.put("ProductID" , pId);
        HttpUtils.doPost(ProductDetailActivity.this, 49, map, header,
                CacheMode.REQUEST_FAILED_READ_CACHE, true, ProductDetailActivity.this,progressDialog);

    }

    private void getShareObj(){
        //分享信息
        HashMap map = new HashMap();

        // type "2" together with bizID set to the page's pId selects the share info for this
        // product. It is sent as GET id 149.
        map.put("type" , "2");
        map.put("bizID", pId );

        HttpUtils.doGet(ProductDetailActivity.this, 149, map,
                CacheMode.REQUEST_FAILED_READ_CACHE, true, ProductDetailActivity.this,progressDialog);

    }

    private void getServiceTel(){

        HashMap map = new HashMap();
        // GET with id 307 and no parameters; the response data is used directly as the phone
        // number.
        HttpUtils.doGet(ProductDetailActivity.this, 307, map,
                CacheMode.REQUEST_FAILED_READ_CACHE, true, ProductDetailActivity.this,progressDialog);

    }



    @Override
    public void onSuccess(int requestId, String result) {
        // Each branch parses the result into its bean, treats code 200 as success, and otherwise
        // shows getError().getMessage(). Ids not listed here are ignored.
        switch (requestId) {

            case 9 :{

                //加入购物车

                L.e("?????????????????加入购物车        " + result);
                BuyNowBean buyNowBean = GsonUtil.toObj(result , BuyNowBean.class);
                // A success only shows a toast; the spec popup stays open, so more specs can be
                // added.
                if (buyNowBean.getCode() == 200) {

                    T.show(ProductDetailActivity.this , "加入购物车成功" );
                }else {
                    T.show(ProductDetailActivity.this, buyNowBean.getError().getMessage());
                }
                break;
            }


            case 41 :{

                //获取商品详情
                L.e("???????????获取商品详情        " + result );
                progressDialog.cancel();
                ProductDetailBean productDetailBean = GsonUtil.toObj(result, ProductDetailBean.class);
                if (productDetailBean.getCode() == 200) {

                    // Unlocks the bottom buttons now that the spec lists below will be filled
                    // before joinCart can read them.
                    tv_good_detail_cart_join.setClickable(true);
                    tv_good_detail_cart_buy.setClickable(true);

                    p_name = productDetailBean.getData().getProductName() ;

                    // Copies each prop into the five parallel lists in response order, so a single
                    // position indexes all of them.
                    for (int i = 0 ; i < productDetailBean.getData().getProductProps().size() ; i++){

                        ProductID.add(productDetailBean.getData().getProductProps().get(i).getProductID());
                        PropName.add(productDetailBean.getData().getProductProps().get(i).getPropName());
                        ProductPrice.add(productDetailBean.getData().getProductProps().get(i).getProductPrice());
                        VipPrice.add(productDetailBean.getData().getProductProps().get(i).getVipPrice());
                        ProductPic.add(productDetailBean.getData().getProductProps().get(i).getProductPic());

                    }

                    // The three badge icons are shown or hidden, in turn, by isIsPlus,
                    // isIsReferrer and isHasScore.
                    if (productDetailBean.getData().isIsPlus()){
                        //是plus
                        iv_product_detail_first.setVisibility(View.VISIBLE);
                    }else {
                        //不是plus
                        iv_product_detail_first.setVisibility(View.GONE);
                    }

                    if (productDetailBean.getData().isIsReferrer()){
                        iv_product_detail_second.setVisibility(View.VISIBLE);
                    }else {
                        iv_product_detail_second.setVisibility(View.GONE);
                    }

                    if (productDetailBean.getData().isHasScore()){
                        iv_product_detail_third.setVisibility(View.VISIBLE);
                    }else {
                        iv_product_detail_third.setVisibility(View.GONE);
                    }

                    // Sets the favorite icon, label and isLike from the server state, with the
                    // same values the 89 and 96 success branches use.
                    if (productDetailBean.getData().isIsLike()){
                        //收藏了
                        iv_goods_detail_collect.setImageResource(R.drawable.icon_product_detail_collect);
                        tv_goods_detail_collect.setText("取消收藏");
                        isLike = true ;
                    }else {
                        //没收藏
                        iv_goods_detail_collect.setImageResource(R.drawable.icon_product_bottom_collect);
                        tv_goods_detail_collect.setText("收藏");
                        isLike = false ;
                    }

                    // The map's iteration order decides the guarantee order. The summary line
                    // lists each key followed by four spaces, so keys A and B give "A    B    ".
                    for (Map.Entry<String, String> entry : productDetailBean.getData().getGuarantes().entrySet()) {

                        baoKey.add(entry.getKey()) ;
                        baoValue.add(entry.getValue()) ;
                    }

                    String baoContent = "";

                    for (int i = 0 ; i < baoKey.size(); i++){
                        baoContent = baoContent  + baoKey.get(i) + "    ";
                    }

                    tv_product_detail_bao.setText(baoContent);

                    // Parameters are collected and summarized the same way from getArgs, keys
                    // only, into tv_product_detail_args.
                    for (Map.Entry<String, String> entry : productDetailBean.getData().getArgs().entrySet()) {

                        canKey.add(entry.getKey()) ;
                        canValue.add(entry.getValue()) ;
                    }

                    String canContent = "";

                    for (int i = 0 ; i < canKey.size(); i++){
                        canContent = canContent  + canKey.get(i) + "    ";
                    }

                    tv_product_detail_args.setText(canContent);

                    // The default address is requested only when logged in; otherwise the receive
                    // line says the user is not logged in.
                    if (isLogin.equals("1")) {
                        //获取登陆人默认地址
                        getMorenAddress();
                    }else {
                        tv_good_detail_receive_address.setText("配送至：您尚未登录");
                    }

                    tv_product_detail_number.setText(productDetailBean.getData().getSaleInfo());

                    // Exact comparison with 0: any other freight is shown with two decimals, for
                    // example 8.0 becomes "运费：￥8.00".
                    if (productDetailBean.getData().getFreight() == 0){
                        tv_good_detail_freight.setText("免运费");
                    }else {
                        tv_good_detail_freight.setText("运费：￥" + String.format("%.2f" ,productDetailBean.getData().getFreight() ));
                    }

                    tv_product_detail_content.setText(productDetailBean.getData().getDescribe());
                    // The VIP price is formatted to two decimals, then passed to changTVsize, and
                    // the returned SpannableString is shown as the sale price.
                    SpannableString mc = TimeCompare.changTVsize(String.format("%.2f" ,productDetailBean.getData().getVIPPrice() ));
                    tv_product_detail_sales.setText(mc);
                    tv_product_detail_market.setText("￥" + String.format("%.2f" ,productDetailBean.getData().getProductPrice() ));
                    tv_product_detail_title.setText(productDetailBean.getData().getProductName());
                    tv_product_detail_comment_number.setText("宝贝评价（" + productDetailBean.getData().getCommentQTY() + "）");
                    tv_good_detail_send_address.setText(productDetailBean.getData().getSendPlace());

                    // The video path runs only when both the video text and its cover url are
                    // non-null and non-empty; otherwise the banner holds only the main pictures.
                    if (productDetailBean.getData().getProductVideo() != null
                            && !productDetailBean.getData().getProductVideo().equals("")
                            && productDetailBean.getData().getProductVideoPIC() != null
                            && !productDetailBean.getData().getProductVideoPIC().equals("")){


                        //能获取到数据，设置视频
                        String videoContent = productDetailBean.getData().getProductVideo();
                        String videoPicUrl = productDetailBean.getData().getProductVideoPIC();

                        L.e("??????????videoContent           " + videoContent);

                        try {
                            // The video text is parsed as a JSON array and the first element's
                            // "url" is taken. On a JSONException, videoUrl keeps "" while isVideo
                            // still becomes "0".
                            JSONArray array = new JSONArray(videoContent);
                            JSONObject object = array.getJSONObject(0);
                            videoUrl = (String) object.get("url" ) ;

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        L.e("??????videoUrl             " + videoUrl);

                        isVideo = "0" ;

                        bannerList.addAll(productDetailBean.getData().getMainPics()) ;
                        // The cover is inserted in front after the main pictures are added, so [a,
                        // b] becomes [cover, a, b] and position 0 is the video.
                        bannerList.add(0 , videoPicUrl) ;

                    }else {

                        isVideo = "-1" ;

                        bannerList.addAll(productDetailBean.getData().getMainPics()) ;
                    }

                    // Starts autoplay with a 3000 ms delay between pages.
                    ba_home_page_banner.setAutoPlay(true).setPages(bannerList, new CustomViewHolder()).setDelayTime(3000).start();
                    ba_home_page_banner.setIndicatorRes(R.drawable.gray_radius_juxing, R.drawable.gray_radius);
                    ba_home_page_banner.updateBannerStyle(6);
                    ba_home_page_banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            // The play icon is visible only on page 0, and only when the product
                            // has a video; every other page hides it.
                            if (position == 0){
                                if (isVideo.equals("0")) {
                                    iv_product_detail_video.setVisibility(View.VISIBLE);
                                }else {
                                    iv_product_detail_video.setVisibility(View.GONE);
                                }
                            }else {
                                iv_product_detail_video.setVisibility(View.GONE);
                            }
                        }
                    });

                    ba_home_page_banner.setOnBannerClickListener(new OnBannerClickListener() {
                        @Override
                        public void onBannerClick(int position) {

                            // A tap on page 0 of a product with a video opens SimplePlayerActivity
                            // with videoUrl and the product name. Taps on other pages do nothing.
                            if (position == 0){
                                if (isVideo.equals("0")) {
                                    startActivity(new Intent(ProductDetailActivity.this , SimplePlayerActivity.class).putExtra("videoUrl" , videoUrl).putExtra("videoName" ,p_name ));
                                }
                            }

                        }
                    });

                    //商品详情图
                    if (rv_product_detail_content.getRecycledViewPool() != null){
                        // Lets the pool keep up to 10 recycled views of view type 0 for the detail
                        // image list.
                        rv_product_detail_content.getRecycledViewPool().setMaxRecycledViews(0 , 10);
                    }

                    // Detail images from getDetialPics, shown in a vertical list inside the page.
                    productPicAdapter = new ProductPicAdapter(ProductDetailActivity.this, R.layout.item_good_detail_pic, productDetailBean.getData().getDetialPics());
                    rv_product_detail_content.setLayoutManager(new LinearLayoutManager(ProductDetailActivity.this, LinearLayoutManager.VERTICAL, false));
                    rv_product_detail_content.setAdapter(productPicAdapter);
                    rv_product_detail_content.setNestedScrollingEnabled(false);

                    //评论列表
                    productCommentAdapter = new ProductCommentAdapter(ProductDetailActivity.this, R.layout.item_detail_comment_list, productDetailBean.getData().getComment());
                    rv_product_detail_comment.setLayoutManager(new LinearLayoutManager(ProductDetailActivity.this, LinearLayoutManager.VERTICAL, false));
                    rv_product_detail_comment.setAdapter(productCommentAdapter);
                    rv_product_detail_comment.setNestedScrollingEnabled(false);

                    productPicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            if (!TimeCompare.isFastClick()) {

                                // Copies the detail pictures into an array, so ShowPicActivity
                                // gets every url plus the tapped one as its starting image.
                                String[] imgs = new String[productDetailBean.getData().getDetialPics().size() ];

                                for (int i = 0 ; i < productDetailBean.getData().getDetialPics().size() ; i++){
                                    imgs[i] = productDetailBean.getData().getDetialPics().get(i);
                                }

                                Intent intent = new Intent();
                                intent.putExtra("imageUrls", imgs);
                                intent.putExtra("curImageUrl", productDetailBean.getData().getDetialPics().get(position));
                                intent.setClass(ProductDetailActivity.this,ShowPicActivity.class);
                                startActivity(intent);

                            }
                        }
                    });

                }else {
                    T.show(ProductDetailActivity.this, productDetailBean.getError().getMessage());
                }
                break;
            }

            case 48 : {

                L.e("?????????????默认地址     " + result);
                // Null data means there is no default address, and addressId is reset to "" so
                // that buy-now sends an empty AddressID. Otherwise the area and door number are
                // shown and the address ID is stored.
                ProductDafaultBean productDafaultBean = GsonUtil.toObj( result , ProductDafaultBean.class);
                if (productDafaultBean.getCode() == 200) {
                    if (productDafaultBean.getData() == null) {
                        //未设置默认地址
                        tv_good_detail_receive_address.setText("配送至：您尚未设置默认地址");
                        addressId = "" ;
                    }else {
                        //设置了默认地址
                        tv_good_detail_receive_address.setText("配送至：" + productDafaultBean.getData().getAreaStr() + productDafaultBean.getData().getDoorNumber());
                        addressId = productDafaultBean.getData().getID() ;
                    }
                }else {
                    T.show(ProductDetailActivity.this, productDafaultBean.getError().getMessage());
                }

                break ;

            }

            case 49 : {

                //立即购买
                L.e("???????????????   立即购买    " + result);
                BuyNowBean buyNowBean = GsonUtil.toObj(result , BuyNowBean.class);
                if (buyNowBean.getCode() == 200) {

                    // On success the order submit screen opens with type "detail"; the request's
                    // result data is not put in the intent.
                    startActivity(new Intent(ProductDetailActivity.this , OrderSubmitDetailActivity.class).putExtra("type" , "detail"));

                }else {
                    T.show(ProductDetailActivity.this, buyNowBean.getError().getMessage());
                }
                break;
            }

            case 89: {

                //收藏商品
                L.e("???????????收藏商品        " + result);
                // Cancels the dialog that beLike showed, then applies the favorited icon, label
                // and isLike on code 200.
                progressDialog.cancel();
                BuyNowBean buyNowBean = GsonUtil.toObj(result , BuyNowBean.class);
                if (buyNowBean.getCode() == 200) {
                    T.show(ProductDetailActivity.this, "收藏成功");
                    iv_goods_detail_collect.setImageResource(R.drawable.icon_product_detail_collect);
                    tv_goods_detail_collect.setText("取消收藏");
                    isLike = true ;

                }else {
                    T.show(ProductDetailActivity.this, buyNowBean.getError().getMessage());
                }
                break;
            }


            case 96 : {

                //取消收藏
                L.e("???????????取消收藏     " + result);
                // Cancels the dialog that cancelLike showed, then restores the plain icon, label
                // and isLike on code 200.
                progressDialog.cancel();
                BuyNowBean buyNowBean = GsonUtil.toObj(result , BuyNowBean.class);
                if (buyNowBean.getCode() == 200) {
                    T.show(ProductDetailActivity.this, "取消收藏成功");
                    iv_goods_detail_collect.setImageResource(R.drawable.icon_product_bottom_collect);
                    tv_goods_detail_collect.setText("收藏");
                    isLike = false ;
                }else {
                    T.show(ProductDetailActivity.this, buyNowBean.getError().getMessage());
                }
                break;
            }


            case 149:{

                //获取分享信息
                L.e("???????????????????????获取分享信息       " + result);
                ShareInfoBean shareInfoBean = GsonUtil.toObj(result , ShareInfoBean.class);
                if (shareInfoBean.getCode() == 200) {

                    // Stores the link before the board opens, because the board callback reads
                    // share_url when a platform is picked.
                    share_url = shareInfoBean.getData().getLink() ;

                    // A new listener is made for every 149 response; each ShareAction built in the
                    // board callback reports through it.
                    mShareListener = new CustomShareListener(ProductDetailActivity.this);

                    // The board offers four platforms. Picking one builds a UMWeb from the share
                    // info's title, remark and picture, then a second ShareAction targeted at that
                    // platform sends it.
                    mShareAction = new ShareAction(ProductDetailActivity.this)
                            .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
                                    SHARE_MEDIA.QQ ,SHARE_MEDIA.QZONE)
                            .setShareboardclickCallback(new ShareBoardlistener() {
                                @Override
                                public void onclick(SnsPlatform snsPlatform,
                                                    SHARE_MEDIA share_media) {


                                    // Reads the share_url field, so the link from the latest 149
                                    // response is the one shared.
                                    UMWeb web = new UMWeb(share_url);
                                    web.setTitle(shareInfoBean.getData().getTitle());//标题
                                    web.setDescription(shareInfoBean.getData().getRemark());
                                    //描述
                                    UMImage image = new UMImage(ProductDetailActivity.this, shareInfoBean.getData().getPIC());//分享图在线
                                    web.setThumb(image);//缩略图

                                    new ShareAction(ProductDetailActivity.this).withMedia(web)
                                            .setPlatform(share_media)
                                            .setCallback(mShareListener)
                                            .share();


                                }
                            });
                    // Opens the share board; nothing is shared until the user picks a platform.
                    mShareAction.open();

                }else {
                    T.show(ProductDetailActivity.this, shareInfoBean.getError().getMessage());
                }

                break;

            }


            case 307:{

                //获取客服电话
                L.e("??????????????获取客服电话       " + result);
                ServicePhoneBean servicePhoneBean = GsonUtil.toObj(result , ServicePhoneBean.class);
                if (servicePhoneBean.getCode() == 200){

                    // ACTION_DIAL opens the dialer with the number filled in and leaves placing
                    // the call to the user, so no call permission is needed.
                    Intent intent_tel = new Intent(Intent.ACTION_DIAL);
                    intent_tel.setData(Uri.parse("tel:" + servicePhoneBean.getData()));
                    startActivity(intent_tel);

                }else {
                    T.show(ProductDetailActivity.this, servicePhoneBean.getError().getMessage());
                }

                break;

            }


        }

    }

    @Override
    protected int getLayoutId() {
        // Layout that holds every view named by the @BindView fields above.
        return R.layout.activity_product_detail;
    }

    /**
     * Left empty; requests 41, 89 and 96 show progress through progressDialog.loadShow instead.
     */
    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void showErrorMessage(String message) {

    }
}
