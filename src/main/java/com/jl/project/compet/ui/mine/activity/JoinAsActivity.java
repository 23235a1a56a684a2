/*
 * Collects a join application: contact name, phone and ID-card number prefilled from shared
 * preferences, a join type picked on a wheel, a province/city/district and a street/community
 * picked from cascading lists, and two ID-card photos uploaded to the server. All of these are
 * then posted in one request. Every HttpUtils call passes an integer request code and this
 * activity as the callback, so each response comes back through onSuccess and is routed by that
 * code. The chosen IDs, display names, the join-type level and the uploaded image URLs live in
 * shared fields. The popups fill these fields, and the submit checks and uploadSubmit read them.
 */
package com.jl.project.compet.ui.mine.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.john.library.PopWindowHome;
import com.jl.project.compet.R;
import com.jl.project.compet.api.HttpCallBack;
import com.jl.project.compet.api.HttpUtils;
import com.jl.project.compet.base.BaseRetailActivity;
import com.jl.project.compet.ui.mine.adapter.SelectProvincesAdapter;
import com.jl.project.compet.ui.mine.bean.MineJoinTypeBean;
import com.jl.project.compet.ui.mine.bean.ProvincesBean;
import com.jl.project.compet.ui.mine.bean.SuccessPicBean;
import com.jl.project.compet.ui.mine.bean.UploadSuccessBean;
import com.jl.project.compet.util.GsonUtil;
import com.jl.project.compet.util.L;
import com.jl.project.compet.util.ProgressDialog;
import com.jl.project.compet.util.SP;
import com.jl.project.compet.util.SpContent;
import com.jl.project.compet.util.T;
import com.jl.project.compet.util.TimeCompare;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.cache.CacheMode;
import com.wx.wheelview.adapter.ArrayWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Implements HttpCallBack so the requests below can pass this as their callback; showErrorMessage
 * and showLoadingDialog have empty bodies, so only onSuccess reacts to responses.
 */
public class JoinAsActivity extends BaseRetailActivity implements HttpCallBack {

    @BindView(R.id.tv_all_middle)
    TextView tv_all_middle;
    @BindView(R.id.view_bottom)
    View view_bottom;
    @BindView(R.id.iv_join_as_first)
    ImageView iv_join_as_first;
    @BindView(R.id.iv_join_as_second)
    ImageView iv_join_as_second;
    @BindView(R.id.tv_join_as_type)
    TextView tv_join_as_type;
    @BindView(R.id.tv_join_as_city)
    TextView tv_join_as_city;
    @BindView(R.id.tv_join_as_street)
    TextView tv_join_as_street;

    @BindView(R.id.et_join_as_recommend)
    EditText et_join_as_recommend;
    @BindView(R.id.et_join_as_link)
    EditText et_join_as_link;
    @BindView(R.id.et_join_as_phone)
    EditText et_join_as_phone;
    @BindView(R.id.et_join_as_card)
    EditText et_join_as_card;

    /**
     * typeName and typeId are parallel lists filled together from the join-type response, so index
     * i in one matches index i in the other, and the wheel position indexes both.
     */
    List<String> typeName = new ArrayList<>();
    List<Integer> typeId = new ArrayList<>();
    /**
     * Created in initView before getJoinType uses it; the requests here show it, and the 132 and
     * 133 branches of onSuccess cancel it.
     */
    ProgressDialog progressDialog;

    /**
     * These lists are not bound by ButterKnife because they live inside popup layouts; each is
     * looked up again every time its popup opens, before the load request whose response sets its
     * adapter.
     */
    RecyclerView rv_add_address_provinces;
    RecyclerView rv_add_address_city;
    RecyclerView rv_add_address_distance;
    RecyclerView rv_add_address_street;
    RecyclerView rv_add_address_community;

    /**
     * Picks the slot for the next upload response: 0 stores the returned URL as the front image,
     * any other value as the back image. It is read when the upload starts, not when the picker
     * opens, so it must be set before the picker starts.
     */
    int uploadtype = 0;
    /**
     * -1 means no join type has been confirmed yet; the type wheel's confirm button sets it from
     * typeId, the policy link branches on it, and uploadSubmit sends it as AreaLevel.
     */
    int AreaLevel = -1;
    /**
     * Both stay empty until an upload returns a URL for that side; submit refuses to proceed while
     * either is empty.
     */
    String image_first = "";
    String image_second = "";
    /**
     * The names only build the text shown in tv_join_as_city and tv_join_as_street; the matching
     * ID fields below are what gets sent.
     */
    String provincesName = "";
    String cityName = "";
    String districtName = "";
    String streetName = "";
    String communityName = "";
    /**
     * IDs are kept as strings (value plus "") because they go straight into the query maps of the
     * next level's request and into the submit body.
     */
    String provincesID = "";
    String cityId = "";
    String districtID = "";
    String streetId = "";
    String communityId = "";
    String ID = "";

    /**
     * Each list is replaced whole by its response, and the click listeners read the tapped
     * position from whatever list the field holds at that moment.
     */
    List<ProvincesBean.DataBean> provinceList = new ArrayList<>();
    List<ProvincesBean.DataBean> cityList = new ArrayList<>();
    List<ProvincesBean.DataBean> distanceList = new ArrayList<>();
    List<ProvincesBean.DataBean> streetList = new ArrayList<>();
    List<ProvincesBean.DataBean> communityList = new ArrayList<>();
    @BindView(R.id.tv_join_as_policy)
    TextView tv_join_as_policy;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_join_as;
    }

    /**
     * Appending "" turns whatever SP.get returns into a String for setText, so a missing value
     * shows as empty text; the join types are then requested so the type wheel has data before it
     * is opened.
     */
    @Override
    protected void initView() {
        super.initView();
        tv_all_middle.setText("我要加盟");
        progressDialog = new ProgressDialog(this);
        et_join_as_link.setText(SP.get(this, SpContent.UserRealName, "") + "");
        et_join_as_card.setText(SP.get(this, SpContent.UserIdCard, "") + "");
        et_join_as_phone.setText(SP.get(this, SpContent.UserPhone, "") + "");
        getJoinType();
    }

    @Override
    public void showErrorMessage(String error) {

    }

    @Override
    public void showLoadingDialog() {

    }

    /* 获取加盟类型 */
    private void getJoinType() {
        // Shown here and cancelled in the 132 branch of onSuccess once the types arrive.
        progressDialog.loadShow();
        HashMap<String, String> maps = new HashMap<>();
        // Request code 132 routes the response to the matching case in onSuccess; with
        // REQUEST_FAILED_READ_CACHE, OkGo tries the network first and falls back to a cached
        // response if the request fails.
        HttpUtils.doGet(JoinAsActivity.this, 132, maps, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    /**
     * 上传图片
     */
    private void uploadPic(File path) {
        HashMap<String, String> map = new HashMap<String, String>();
        // Copying uploadtype into a final local ties this response to the slot chosen when the
        // upload began, so tapping the other image before the server answers does not redirect the
        // URL.
        final int slot = uploadtype;
        HttpUtils.uploadHeadOrBack(JoinAsActivity.this, 64, map, path, new HttpUtils.UploadCallBack() {
            @Override
            public void onSuccess(int requestCode, String resultJson) {
                L.e("????????????  图片         " + resultJson);
                SuccessPicBean beans = GsonUtil.toObj(resultJson, SuccessPicBean.class);
                // Only code 200 counts as success; the URL is stored for submit and also loaded
                // into the tapped image view as a preview.
                if (beans.getCode() == 200) {
                    if (slot == 0) {
                        image_first = beans.getData().getUrl();
                        Glide.with(JoinAsActivity.this).load(image_first).into(iv_join_as_first);
                    } else {
                        image_second = beans.getData().getUrl();
                        Glide.with(JoinAsActivity.this).load(image_second).into(iv_join_as_second);
                    }
                } else {
                    // On any other code the server's error message is shown and the slot keeps its
                    // previous URL.
                    T.show(JoinAsActivity.this, beans.getError().getMessage());
                }
            }

            @Override
            public void onProgress(long totalSize, long currentSize, float percent, long speed) {

            }

            @Override
            public void showErrorMessage(String msg) {
                // A failed request only shows a generic toast; image_first and image_second are
                // left as they were.
                T.show(JoinAsActivity.this, "图片上传失败");
            }
        });

    }

    /* 省份 */
    private void getProvinces() {
        // Loads the province list under code 22; the caller must have bound
        // rv_add_address_provinces first, because the response sets an adapter on it.
        HashMap<String, String> maps = new HashMap<>();
        HttpUtils.doGet(JoinAsActivity.this, 22, maps, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    /* 市 */
    private void getCityByid() {
        HashMap<String, String> maps = new HashMap<>();
        // Filtered by the province currently held in provincesID; the response comes back under
        // code 23.
        maps.put("provincesID", provincesID);
        HttpUtils.doGet(JoinAsActivity.this, 23, maps, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    /* 区 */
    private void getDistance() {
        HashMap<String, String> maps = new HashMap<>();
        // Filtered by cityId; the response comes back under code 24.
        maps.put("cityID", cityId);
        HttpUtils.doGet(JoinAsActivity.this, 24, maps, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    /* 获取街道 */
    private void getStreet() {
        HashMap<String, String> maps = new HashMap<>();
        // Streets depend on the district chosen in the city popup; the response comes back under
        // code 25.
        maps.put("districtID", districtID);
        HttpUtils.doGet(JoinAsActivity.this, 25, maps, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    /* 获取小区 */
    private void getCommunity() {
        HashMap<String, String> maps = new HashMap<>();
        // Filtered by streetId; the response comes back under code 32 and fills
        // rv_add_address_community.
        maps.put("streetID", streetId);
        HttpUtils.doGet(JoinAsActivity.this, 32, maps, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    /* 加盟 */
    private void uploadSubmit() {
        progressDialog.loadShow();
        HashMap<String, String> heads = new HashMap<>();
        // Values are Objects so Type and AreaLevel go as integers while the rest go as strings;
        // the header map stays empty.
        HashMap<String, Object> maps = new HashMap<>();
        // The RecommendIDCard field takes the text of the ID-card input, not the recommender
        // input.
        maps.put("RecommendIDCard", et_join_as_card.getText().toString());
        maps.put("Name", et_join_as_link.getText().toString());
        maps.put("Phone", et_join_as_phone.getText().toString());
        maps.put("ProvinceID", provincesID);
        maps.put("CityID", cityId);
        maps.put("DistrictID", districtID);
        // Confirming a new city clears streetId and communityId, and the submit checks do not test
        // them, so they can be sent as empty strings.
        maps.put("StreetID", streetId);
        maps.put("CommunityID", communityId);
        maps.put("PICFrout", image_first);
        maps.put("PICBack", image_second);
        maps.put("Type", 1);
        maps.put("AreaLevel", AreaLevel);
        // Code 133 routes the reply to onSuccess, which cancels the dialog shown above and closes
        // the screen on success.
        HttpUtils.doPost(JoinAsActivity.this, 133, maps, heads, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    @Override
    public void onSuccess(int requestCode, String resultJson) {
        // Reused as the loop index in the 132 branch.
        int i = 0;
        switch (requestCode) {
            // Each address level follows the same pattern: replace the list, build a fresh
            // adapter, attach a tap listener, then preselect item 0. For example, opening the city
            // popup requests provinces. The first province is highlighted and getCityByid fires.
            // Case 23 then highlights the first city and calls getDistance, and case 24 highlights
            // the first district. One tap on the city row therefore chains three requests.
            case 22:
                ProvincesBean beans = GsonUtil.toObj(resultJson, ProvincesBean.class);
                if (beans.getCode() == 200) {
                    provinceList = beans.getData();
                    selectProvincesAdapter = new SelectProvincesAdapter(this, R.layout.item_address_provinces_list, provinceList);
                    rv_add_address_provinces.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                    rv_add_address_provinces.setAdapter(selectProvincesAdapter);
                    rv_add_address_provinces.setNestedScrollingEnabled(false);
                    selectProvincesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // setFalse runs before choiceState on every selection, both for a tap
                            // and for the preselect below.
                            selectProvincesAdapter.setFalse();
                            selectProvincesAdapter.choiceState(position);
                            // The value is stored as a string ID, and the label is kept only for
                            // the summary text.
                            provincesID = provinceList.get(position).getValue() + "";
                            provincesName = provinceList.get(position).getLable();
                            // Tapping a province reloads cities, which again preselects the first
                            // city and reloads districts, so lower levels always follow the new
                            // province.
                            getCityByid();
                        }
                    });
                    // Preselecting item 0 means the popup has a full province/city/district choice
                    // even if the user confirms without tapping.
                    selectProvincesAdapter.setFalse();
                    selectProvincesAdapter.choiceState(0);
                    provincesID = provinceList.get(0).getValue() + "";
                    provincesName = provinceList.get(0).getLable();
                    getCityByid();
                } else {
                    T.show(this, beans.getError().getMessage());
                }
                break;
            // Same pattern for cities; a tapped city triggers the district request.
            case 23:
                L.e("????????????? 获取市数据     " + resultJson);
                ProvincesBean beanss = GsonUtil.toObj(resultJson, ProvincesBean.class);
                if (beanss.getCode() == 200) {
                    cityList = beanss.getData();
                    selectCityAdapter = new SelectProvincesAdapter(this, R.layout.item_address_provinces_list, cityList);
                    rv_add_address_city.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                    rv_add_address_city.setAdapter(selectCityAdapter);
                    rv_add_address_city.setNestedScrollingEnabled(false);
                    selectCityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            selectCityAdapter.setFalse();
                            selectCityAdapter.choiceState(position);
                            cityId = cityList.get(position).getValue() + "";
                            cityName = cityList.get(position).getLable();
                            getDistance();
                        }
                    });
                    selectCityAdapter.setFalse();
                    selectCityAdapter.choiceState(0);
                    cityId = cityList.get(0).getValue() + "";
                    cityName = cityList.get(0).getLable();
                    getDistance();
                } else {
                    T.show(this, beanss.getError().getMessage());
                }
                break;
            // Districts end this chain: a tap only records the district. Streets are requested
            // only when the street popup opens.
            case 24:
                ProvincesBean beansss = GsonUtil.toObj(resultJson, ProvincesBean.class);
                if (beansss.getCode() == 200) {
                    distanceList = beansss.getData();
                    selectDistanceAdapter = new SelectProvincesAdapter(this, R.layout.item_address_provinces_list, distanceList);
                    rv_add_address_distance.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                    rv_add_address_distance.setAdapter(selectDistanceAdapter);
                    rv_add_address_distance.setNestedScrollingEnabled(false);
                    selectDistanceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            selectDistanceAdapter.setFalse();
                            selectDistanceAdapter.choiceState(position);
                            districtID = distanceList.get(position).getValue() + "";
                            districtName = distanceList.get(position).getLable();
                        }
                    });
                    selectDistanceAdapter.setFalse();
                    selectDistanceAdapter.choiceState(0);
                    districtID = distanceList.get(0).getValue() + "";
                    districtName = distanceList.get(0).getLable();
                } else {
                    T.show(this, beansss.getError().getMessage());
                }
                break;
            // Same pattern for streets, loaded when the street popup opens; a tap records the
            // street but requests nothing further.
            case 25:
                L.e("????????????获取街道       " + resultJson);
                ProvincesBean beansStreet = GsonUtil.toObj(resultJson, ProvincesBean.class);
                if (beansStreet.getCode() == 200) {
                    streetList = beansStreet.getData();
                    selectStreetAdapter = new SelectProvincesAdapter(this, R.layout.item_address_provinces_list, streetList);
                    rv_add_address_street.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                    rv_add_address_street.setAdapter(selectStreetAdapter);
                    rv_add_address_street.setNestedScrollingEnabled(false);
                    selectStreetAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            selectStreetAdapter.setFalse();
                            selectStreetAdapter.choiceState(position);
                            streetId = streetList.get(position).getValue() + "";
                            streetName = streetList.get(position).getLable();
                        }
                    });
                    selectStreetAdapter.setFalse();
                    selectStreetAdapter.choiceState(0);
                    streetId = streetList.get(0).getValue() + "";
                    streetName = streetList.get(0).getLable();
                } else {
                    T.show(this, beansStreet.getError().getMessage());
                }
                break;
            // Same pattern for communities; a tap only records communityId and communityName.
            case 32:
                ProvincesBean beansCommunity = GsonUtil.toObj(resultJson, ProvincesBean.class);
                if (beansCommunity.getCode() == 200) {
                    communityList = beansCommunity.getData();
                    selectCommunityAdapter = new SelectProvincesAdapter(this, R.layout.item_address_provinces_list, communityList);
                    rv_add_address_community.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                    rv_add_address_community.setAdapter(selectCommunityAdapter);
                    rv_add_address_community.setNestedScrollingEnabled(false);
                    selectCommunityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            selectCommunityAdapter.setFalse();
                            selectCommunityAdapter.choiceState(position);
                            communityId = communityList.get(position).getValue() + "";
                            communityName = communityList.get(position).getLable();
                        }
                    });
                    selectCommunityAdapter.setFalse();
                    selectCommunityAdapter.choiceState(0);
                    communityId = communityList.get(0).getValue() + "";
                    communityName = communityList.get(0).getLable();
                } else {
                    T.show(this, beansCommunity.getError().getMessage());
                }
                break;
            // Cancels the dialog shown in getJoinType; for each join type it appends the label to
            // typeName and the type value to typeId at the same index.
            case 132:
                L.e("?????????????加入类型         " + resultJson);
                progressDialog.cancel();
                MineJoinTypeBean beans_type = GsonUtil.toObj(resultJson, MineJoinTypeBean.class);
                if (beans_type.getCode() == 200) {
                    for (i = 0; i < beans_type.getData().getJoinTypes().size(); i++) {
                        typeName.add(beans_type.getData().getJoinTypes().get(i).getTypeStr());
                        typeId.add(beans_type.getData().getJoinTypes().get(i).getType());
                    }
                } else {
                    T.show(this, beans_type.getError().getMessage());
                }
                break;
            // On success it shows a toast and finishes the activity; on any other code the form
            // stays open with its data so the user can retry.
            case 133:
                L.e("?????????????我要加盟    " + resultJson);
                progressDialog.cancel();
                UploadSuccessBean beanSuc = GsonUtil.toObj(resultJson, UploadSuccessBean.class);
                if (beanSuc.getCode() == 200) {
                    T.show(JoinAsActivity.this, "加盟提交成功");
                    finish();
                } else {
                    T.show(this, beanSuc.getError().getMessage());
                }
                break;
        }

    }

    /**
     * Every branch except back first returns when TimeCompare.isFastClick reports true, so a quick
     * repeated tap does nothing.
     */
    @OnClick({R.id.iv_all_back, R.id.iv_join_as_first, R.id.iv_join_as_second,
            R.id.li_join_as_type, R.id.li_join_as_city, R.id.li_join_as_street,
            R.id.tv_join_as_policy, R.id.tv_join_as_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_all_back:
                finish();
                break;
            case R.id.iv_join_as_first:
                if (TimeCompare.isFastClick())
                    return;
                uploadtype = 0;
                // Opens the gallery with the camera allowed, exactly one image, no crop and picker
                // compression on; the result comes back to onActivityResult under
                // PictureConfig.CHOOSE_REQUEST.
                PictureSelector.create(JoinAsActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .isGif(false)
                        .isCamera(true)
                        .previewImage(false)
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .enableCrop(false)
                        .compress(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.iv_join_as_second:
                if (TimeCompare.isFastClick())
                    return;
                // Same picker as above, but the slot is set to 1 so the upload fills the back
                // image.
                uploadtype = 1;
                PictureSelector.create(JoinAsActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .isGif(false)
                        .isCamera(true)
                        .previewImage(false)
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .enableCrop(false)
                        .compress(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.li_join_as_type:
                if (TimeCompare.isFastClick())
                    return;
                // Builds the type popup anchored at view_bottom; the wheel shows the typeName
                // labels loaded in initView, without looping.
                View popView4 = View.inflate(JoinAsActivity.this, R.layout.item_search_second_star, null);
                popWindowHome = new PopWindowHome.Builder(this)
                        .setStyle(PopWindowHome.PopWindowStyle.PopUp)
                        .setView(popView4).show(view_bottom);
                TextView cancel4 = (TextView) popView4.findViewById(R.id.tv_search_cancel);
                TextView submit4 = (TextView) popView4.findViewById(R.id.tv_release_whole_select);
                WheelView release_whole_rent_pro = (WheelView) popView4.findViewById(R.id.release_whole_rent_pro);
                release_whole_rent_pro.setWheelAdapter(new ArrayWheelAdapter(JoinAsActivity.this)); // 文本数据源
                release_whole_rent_pro.setSkin(WheelView.Skin.Holo); // Holo皮肤
                release_whole_rent_pro.setLoop(false);
                WheelView.WheelViewStyle style_pro = new WheelView.WheelViewStyle();
                style_pro.selectedTextSize = 18;
                style_pro.textSize = 12;
                style_pro.selectedTextColor = getResources().getColor(R.color.home_search_top);
                style_pro.textColor = getResources().getColor(R.color.login_text);
                style_pro.holoBorderColor = getResources().getColor(R.color.white);
                release_whole_rent_pro.setStyle(style_pro);
                release_whole_rent_pro.setWheelData(typeName);
                cancel4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popWindowHome.dismiss();
                    }
                });
                submit4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // If the types have not arrived, confirm just closes the popup and
                        // AreaLevel stays as it was, which avoids indexing an empty list.
                        if (typeName.isEmpty()) {
                            popWindowHome.dismiss();
                            return;
                        }
                        // The wheel position indexes both lists: with typeName ["A","B"] and
                        // typeId [1,3], position 1 shows "B" and sets AreaLevel to 3.
                        tv_join_as_type.setText(typeName.get(release_whole_rent_pro.getCurrentPosition()));
                        AreaLevel = typeId.get(release_whole_rent_pro.getCurrentPosition());
                        popWindowHome.dismiss();
                    }
                });
                break;
            case R.id.li_join_as_city:
                if (TimeCompare.isFastClick())
                    return;
                // Opens the province/city/district popup; its three RecyclerViews are bound below
                // before getProvinces starts the cascade.
                View popView5 = View.inflate(JoinAsActivity.this, R.layout.pop_add_address_city, null);
                popWindowHome = new PopWindowHome.Builder(this)
                        .setStyle(PopWindowHome.PopWindowStyle.PopUp)
                        .setView(popView5).show(view_bottom);
                TextView cancel5 = (TextView) popView5.findViewById(R.id.tv_add_address_cancel);
                TextView submit5 = (TextView) popView5.findViewById(R.id.tv_add_address_submit);
                // Taps inside the popup write provincesID, cityId and districtID at once, so these
                // snapshots let cancel put the three IDs back.
                final String oldProvincesID = provincesID;
                final String oldCityId = cityId;
                final String oldDistrictID = districtID;
                cancel5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        provincesID = oldProvincesID;
                        cityId = oldCityId;
                        districtID = oldDistrictID;
                        popWindowHome.dismiss();
                    }
                });
                submit5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The summary is the three names joined. Street text and IDs are cleared
                        // because they belonged to the previous district and must be picked again.
                        tv_join_as_city.setText(provincesName + cityName + districtName);
                        tv_join_as_street.setText("");
                        streetId = "";
                        communityId = "";
                        popWindowHome.dismiss();
                    }
                });
                // These must be assigned before getProvinces, because cases 22, 23 and 24 of
                // onSuccess set adapters on these fields.
                rv_add_address_provinces = (RecyclerView) popView5.findViewById(R.id.rv_add_address_provinces);
                rv_add_address_city = (RecyclerView) popView5.findViewById(R.id.rv_add_address_city);
                rv_add_address_distance = (RecyclerView) popView5.findViewById(R.id.rv_add_address_distance);
                getProvinces();
                break;
            case R.id.li_join_as_street:
                if (TimeCompare.isFastClick())
                    return;
                // The street popup needs a confirmed district, shown by non-empty city text,
                // because getStreet filters by districtID.
                if (TextUtils.isEmpty(tv_join_as_city.getText().toString())) {
                    T.show(JoinAsActivity.this, "请选择省市区");
                    return;
                }
                View popView6 = View.inflate(JoinAsActivity.this, R.layout.pop_add_address_street, null);
                popWindowHome = new PopWindowHome.Builder(this)
                        .setStyle(PopWindowHome.PopWindowStyle.PopUp)
                        .setView(popView6).show(view_bottom);
                TextView cancel6 = (TextView) popView6.findViewById(R.id.tv_add_address_cancel);
                TextView submit6 = (TextView) popView6.findViewById(R.id.tv_add_address_submit);
                cancel6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popWindowHome.dismiss();
                    }
                });
                submit6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Shows the street and community names joined; the IDs were already stored
                        // by the taps or the preselect.
                        tv_join_as_street.setText(streetName + communityName);
                        popWindowHome.dismiss();
                    }
                });
                // Bound before getStreet for the same reason as in the city popup: cases 25 and 32
                // set adapters on these fields.
                rv_add_address_street = (RecyclerView) popView6.findViewById(R.id.rv_add_address_street);
                rv_add_address_community = (RecyclerView) popView6.findViewById(R.id.rv_add_address_community);
                getStreet();
                break;
            case R.id.tv_join_as_policy:
                if (TimeCompare.isFastClick())
                    return;
                // -1 means no type yet. Levels 1 to 5 each open JoinGuiActivity with a url extra
                // whose type parameter equals AreaLevel. Any other value opens nothing.
                if(AreaLevel == -1){
                    T.show(JoinAsActivity.this, "请先选择加盟类型");
                    return;
                }else if (AreaLevel == 1){
                    startActivity(new Intent(JoinAsActivity.this,JoinGuiActivity.class).putExtra("url", "https://api.shop.example/Mart/Common/GetAreaDoms?type=1"));
                }else if (AreaLevel == 2){
                    startActivity(new Intent(JoinAsActivity.this,JoinGuiActivity.class).putExtra("url", "https://api.shop.example/Mart/Common/GetAreaDoms?type=2"));
                }else if (AreaLevel == 3){
                    startActivity(new Intent(JoinAsActivity.this,JoinGuiActivity.class).putExtra("url", "https://api.shop.example/Mart/Common/GetAreaDoms?type=3"));
                }else if (AreaLevel == 4){
                    startActivity(new Intent(JoinAsActivity.this,JoinGuiActivity.class).putExtra("url", "https://api.shop.example/Mart/Common/GetAreaDoms?type=4"));
                }else if (AreaLevel == 5){
                    startActivity(new Intent(JoinAsActivity.this,JoinGuiActivity.class).putExtra("url", "https://api.shop.example/Mart/Common/GetAreaDoms?type=5"));
                }
                break;
            case R.id.tv_join_as_submit:
                if (TimeCompare.isFastClick())
                    return;
                // Checks run in this order and the first failure shows its toast and stops: type,
                // area, contact, phone format, ID-card format, then both uploaded images.
                if (TextUtils.isEmpty(tv_join_as_type.getText().toString())) {
                    T.show(JoinAsActivity.this, "请选择加盟类型");
                    return;
                }
                if (TextUtils.isEmpty(tv_join_as_city.getText().toString())) {
                    T.show(JoinAsActivity.this, "请选择省市区");
                    return;
                }
                if (TextUtils.isEmpty(et_join_as_link.getText().toString())) {
                    T.show(JoinAsActivity.this, "请输入联系人");
                    return;
                }
                if (!TimeCompare.isTelPhoneNumber(et_join_as_phone.getText().toString())) {
                    T.show(JoinAsActivity.this, "请输入正确的手机号");
                    return;
                }
                if (!TimeCompare.isLegalId(et_join_as_card.getText().toString())) {
                    T.show(JoinAsActivity.this, "请输入正确的身份证号码");
                    return;
                }
                // These check the returned URLs, so a photo that was picked but not yet uploaded,
                // or whose upload failed, still blocks submit.
                if (TextUtils.isEmpty(image_first)) {
                    T.show(JoinAsActivity.this, "请选择身份证正面照片");
                    return;
                }
                if (TextUtils.isEmpty(image_second)) {
                    T.show(JoinAsActivity.this, "请选择身份证反面照片");
                    return;
                }
                uploadSubmit();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both picker calls pass this request code to forResult. maxSelectNum(1) means a single
        // file is normally returned.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // obtainMultipleResult reads the selected media from the returned intent, and each
            // entry is compressed and uploaded on its own.
            List<LocalMedia> selectList0 = PictureSelector.obtainMultipleResult(data);
            for (LocalMedia localMedia_infoBean : selectList0) {
                // The compressed path is used because the picker was opened with compress(true).
                String fileName = localMedia_infoBean.getCompressPath();
                File file_icon = new File(fileName);
                final List<File> files = new ArrayList<>();
                files.add(file_icon);
                // Luban compresses the file again asynchronously and hands the result to
                // uploadPic, which reads uploadtype at that moment to choose the slot; a
                // compression error is ignored, so nothing is uploaded and no message appears.
                Luban.with(this)
                        .load(file_icon)
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(File file) {
                                uploadPic(file);
                            }

                            @Override
                            public void onError(Throwable e) {

                            }
                        }).launch();
            }
        }
    }

    /**
     * Kept as fields because the tap listeners created in onSuccess refer to them; each response
     * for a level replaces that level's adapter.
     */
    SelectProvincesAdapter selectProvincesAdapter;
    SelectProvincesAdapter selectCityAdapter;
    SelectProvincesAdapter selectDistanceAdapter;
    SelectProvincesAdapter selectStreetAdapter;
    SelectProvincesAdapter selectCommunityAdapter;

    /**
     * Holds the popup opened last; each open replaces it, and the cancel and confirm listeners
     * dismiss whatever this field holds when they run.
     */
    PopWindowHome popWindowHome;
}
