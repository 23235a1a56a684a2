/*
 * Runs a form screen for submitting a recommendation, made of a type, a region, contact details
 * and two identity photos, all sent to the server in one post. Every network request passes this
 * activity as its HttpCallBack, and onSuccess picks the handler by request code: 132 fills the
 * type wheel, 22, 23 and 24 fill the province, city and district lists, 25 fills the street list,
 * and 134 is the final submit. Opening the region popup starts a chain of requests. The province
 * response selects the first province and requests its cities, and the city response selects the
 * first city and requests its districts, so every level has a default. The selection fields (IDs,
 * names, AreaLevel, image URLs) are shared state: list clicks and responses write them, and
 * uploadSubmit reads them. Photos go from the picker through Luban compression to uploadPic, whose
 * own callback stores the returned URL.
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
 * Implements HttpCallBack so that every request it starts reports back to onSuccess. The
 * requestCode passed to each HttpUtils call therefore decides which branch of onSuccess handles
 * the reply.
 */
public class RecommendItActivity extends BaseRetailActivity implements HttpCallBack {
    @BindView(R.id.view_bottom)
    View view_bottom;
    @BindView(R.id.tv_all_middle)
    TextView tv_all_middle;
    @BindView(R.id.tv_join_as_type)
    TextView tv_join_as_type;
    @BindView(R.id.tv_join_as_city)
    TextView tv_join_as_city;
    @BindView(R.id.tv_join_as_street)
    TextView tv_join_as_street;
    @BindView(R.id.et_join_as_card)
    EditText et_join_as_card;
    @BindView(R.id.et_join_as_code)
    EditText et_join_as_code;
    @BindView(R.id.et_join_as_link)
    EditText et_join_as_link;
    @BindView(R.id.et_join_as_phone)
    EditText et_join_as_phone;
    /**
     * Only one popup reference is kept, so each popup that opens replaces it. The cancel and
     * submit listeners dismiss whichever popup was stored last.
     */
    PopWindowHome popWindowHome;
    /**
     * Parallel to typeId: entry i of one list matches entry i of the other. The 132 response
     * appends to both lists and never clears them.
     */
    List<String> typeName = new ArrayList<>();
    List<Integer> typeId = new ArrayList<>();
    ProgressDialog progressDialog;
    /**
     * Current region selection. List clicks and the automatic first-item selection in onSuccess
     * write these fields, and getCityByid, getDistance, getStreet and uploadSubmit read them. The
     * IDs are stored as strings built with value + "".
     */
    String provincesName = "";
    String cityName = "";
    String districtName = "";
    String streetName = "";
    String communityName = "";
    String provincesID = "";
    String cityId = "";
    String districtID = "";
    String streetId = "";
    String communityId = "";
    String ID = "";

    /**
     * A new adapter is built each time a list response arrives, and the item-click listeners
     * capture these fields.
     */
    SelectProvincesAdapter selectProvincesAdapter;
    SelectProvincesAdapter selectCityAdapter;
    SelectProvincesAdapter selectDistanceAdapter;
    SelectProvincesAdapter selectStreetAdapter;
    SelectProvincesAdapter selectCommunityAdapter;

    /**
     * Each list is replaced whole by the matching response. The click listeners read them by
     * position, so a list and its adapter always come from the same response.
     */
    List<ProvincesBean.DataBean> provinceList = new ArrayList<>();
    List<ProvincesBean.DataBean> cityList = new ArrayList<>();
    List<ProvincesBean.DataBean> distanceList = new ArrayList<>();
    List<ProvincesBean.DataBean> streetList = new ArrayList<>();
    List<ProvincesBean.DataBean> communityList = new ArrayList<>();

    /**
     * These views are looked up from the popup layout each time a popup opens, and before its
     * request is sent. Responses therefore draw into the popup that opened most recently.
     */
    RecyclerView rv_add_address_provinces;
    RecyclerView rv_add_address_city;
    RecyclerView rv_add_address_distance;
    RecyclerView rv_add_address_street;
    RecyclerView rv_add_address_community;

    @BindView(R.id.iv_join_as_first)
    ImageView iv_join_as_first;
    @BindView(R.id.iv_join_as_second)
    ImageView iv_join_as_second;

    /**
     * Picks the photo slot for the next upload: 0 is the front image, anything else the back. It
     * is read when the picker result arrives, not when the upload response arrives.
     */
    int uploadtype = 0;

    @Override
    protected void initView() {
        // The join types are requested as soon as the view is set up, so the type wheel usually
        // has data by the time the user opens it.
        super.initView();
        tv_all_middle.setText("我要推荐");
        progressDialog = new ProgressDialog(this);
        getJoinType();
    }

    private void getJoinType() {
        // The dialog shown here is cancelled by the 132 branch of onSuccess.
        progressDialog.loadShow();
        HashMap<String, String> baseMap = new HashMap<>();
        HttpUtils.doGet(this, 132, baseMap, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    @Override
    public void showLoadingDialog() {

    }

    @OnClick({R.id.iv_all_back, R.id.li_join_as_type, R.id.li_join_as_city, R.id.li_join_as_street, R.id.tv_join_as_submit,
            R.id.iv_join_as_first,R.id.iv_join_as_second,R.id.tv_join_as_policy})
    public void onClick(View view) {
        // Every branch except back first returns early when TimeCompare.isFastClick() is true, so
        // a repeated tap does nothing.
        switch (view.getId()) {
            case R.id.iv_all_back:
                finish();
                break;
            case R.id.iv_join_as_first:
                if (TimeCompare.isFastClick()) {
                    return;
                }
                // Set before the picker opens, because onActivityResult reads it to choose the
                // slot.
                uploadtype = 0;
                // Single image only, with the camera allowed. onActivityResult checks this request
                // code.
                PictureSelector.create(RecommendItActivity.this)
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
                if (TimeCompare.isFastClick()) {
                    return;
                }
                // Same picker setup as the front image, but slot 1 makes the result fill the back
                // image.
                uploadtype = 1;
                PictureSelector.create(RecommendItActivity.this)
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
            case R.id.li_join_as_city:
                if (TimeCompare.isFastClick()) {
                    return;
                }
                // Snapshot taken before the popup opens. List clicks and the automatic first
                // selection write the live fields at once, so without these copies Cancel would
                // leave a half-changed province, city and district behind.
                final String oldProvincesID = provincesID;
                final String oldCityId = cityId;
                final String oldDistrictID = districtID;
                final String oldProvincesName = provincesName;
                final String oldCityName = cityName;
                final String oldDistrictName = districtName;
                View popCity = View.inflate(this, R.layout.pop_add_address_city, null);
                popWindowHome = new PopWindowHome.Builder(RecommendItActivity.this)
                        .setStyle(PopWindowHome.PopWindowStyle.PopUp)
                        .setView(popCity)
                        .show(view_bottom);
                TextView tv_add_address_cancel = popCity.findViewById(R.id.tv_add_address_cancel);
                TextView tv_add_address_submit = popCity.findViewById(R.id.tv_add_address_submit);
                tv_add_address_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Cancel puts back all six values, so the shown text and the IDs that will
                        // be submitted stay in step.
                        provincesID = oldProvincesID;
                        cityId = oldCityId;
                        districtID = oldDistrictID;
                        provincesName = oldProvincesName;
                        cityName = oldCityName;
                        districtName = oldDistrictName;
                        popWindowHome.dismiss();
                    }
                });
                tv_add_address_submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Confirms the choice by joining the three names. For example, names "A",
                        // "B" and "C" show as "ABC". The street text and the street and community
                        // IDs are cleared because they belonged to the previous district.
                        tv_join_as_city.setText(provincesName + cityName + districtName);
                        tv_join_as_street.setText("");
                        streetId = "";
                        communityId = "";
                        popWindowHome.dismiss();
                    }
                });

                // The list views must be assigned before getProvinces, because the 22, 23 and 24
                // handlers draw into them.
                rv_add_address_provinces = popCity.findViewById(R.id.rv_add_address_provinces);
                rv_add_address_city = popCity.findViewById(R.id.rv_add_address_city);
                rv_add_address_distance = popCity.findViewById(R.id.rv_add_address_distance);

                getProvinces();
                break;
            case R.id.li_join_as_street:
                if (TimeCompare.isFastClick()) {
                    return;
                }
                // A district has to be confirmed first, because getStreet sends districtID as its
                // only parameter.
                if (TextUtils.isEmpty(tv_join_as_city.getText().toString())) {
                    T.show(this, "请选择省市区");
                    return;
                }
                // Unlike the region popup, this one takes no snapshot, so Cancel only dismisses
                // it. Street values already written by list clicks stay in place.
                View popStreet = View.inflate(this, R.layout.pop_add_address_street, null);
                popWindowHome = new PopWindowHome.Builder(RecommendItActivity.this)
                        .setStyle(PopWindowHome.PopWindowStyle.PopUp)
                        .setView(popStreet)
                        .show(view_bottom);
                TextView tv_add_address_cancel2 = popStreet.findViewById(R.id.tv_add_address_cancel);
                TextView tv_add_address_submit2 = popStreet.findViewById(R.id.tv_add_address_submit);
                tv_add_address_cancel2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popWindowHome.dismiss();
                    }
                });
                tv_add_address_submit2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Shows the street name followed by the community name, and a community
                        // name that was never set adds nothing.
                        tv_join_as_street.setText(streetName + communityName);
                        popWindowHome.dismiss();
                    }
                });

                // The views are assigned before getStreet so that the 25 handler can bind its
                // list.
                rv_add_address_street = popStreet.findViewById(R.id.rv_add_address_street);
                rv_add_address_community = popStreet.findViewById(R.id.rv_add_address_community);
                getStreet();
                break;
            case R.id.li_join_as_type:
                if (TimeCompare.isFastClick()) {
                    return;
                }
                // The wheel shows typeName as it stands when the popup opens. If the 132 response
                // has not arrived yet, the wheel is empty.
                View popTypeActive = View.inflate(this, R.layout.item_search_second_star, null);
                popWindowHome = new PopWindowHome.Builder(RecommendItActivity.this)
                        .setStyle(PopWindowHome.PopWindowStyle.PopUp)
                        .setView(popTypeActive)
                        .show(view_bottom);
                TextView tv_search_cancel = popTypeActive.findViewById(R.id.tv_search_cancel);
                TextView tv_release_whole_select = popTypeActive.findViewById(R.id.tv_release_whole_select);
                WheelView release_whole_rent_pro = popTypeActive.findViewById(R.id.release_whole_rent_pro);

                release_whole_rent_pro.setWheelAdapter(new ArrayWheelAdapter(this)); // 文本数据源
                release_whole_rent_pro.setSkin(WheelView.Skin.Holo); // Holo皮肤
                release_whole_rent_pro.setLoop(false);
                WheelView.WheelViewStyle style2 = new WheelView.WheelViewStyle();
                style2.selectedTextSize = 18;
                style2.textSize = 12;
                style2.selectedTextColor = getResources().getColor(R.color.home_search_top);
                style2.textColor = getResources().getColor(R.color.login_text);
                style2.holoBorderColor = getResources().getColor(R.color.white);
                release_whole_rent_pro.setStyle(style2); // 设置风格
                release_whole_rent_pro.setWheelData(typeName);// 数据集合
                tv_search_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popWindowHome.dismiss();
                    }
                });
                tv_release_whole_select.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Guards the two get calls below, which would fail on an empty list.
                        if (typeName.isEmpty()) {
                            popWindowHome.dismiss();
                            return;
                        }
                        // The same wheel position indexes both parallel lists. AreaLevel gets the
                        // server's type value, not the position. For example, with typeName
                        // ["X","Y"], typeId [3,5] and position 1, the text shows "Y" and AreaLevel
                        // becomes 5.
                        tv_join_as_type.setText(typeName.get(release_whole_rent_pro.getCurrentPosition()));
                        AreaLevel = typeId.get(release_whole_rent_pro.getCurrentPosition());
                        popWindowHome.dismiss();
                    }
                });
                break;
            case R.id.tv_join_as_policy:
                if (TimeCompare.isFastClick()) {
                    return;
                }
                // AreaLevel is -1 until a type is picked. Values 1 to 5 open JoinGuiActivity with
                // a url whose type query equals AreaLevel, and any other value does nothing.
                if (AreaLevel == -1) {
                    T.show(this, "请先选择推荐加盟类型");
                } else if (AreaLevel == 1) {
                    startActivity(new Intent(this, JoinGuiActivity.class)
                            .putExtra("url", "https://api.shop.example/Mart/Common/GetAreaDoms?type=1"));
                } else if (AreaLevel == 2) {
                    startActivity(new Intent(this, JoinGuiActivity.class)
                            .putExtra("url", "https://api.shop.example/Mart/Common/GetAreaDoms?type=2"));
                } else if (AreaLevel == 3) {
                    startActivity(new Intent(this, JoinGuiActivity.class)
                            .putExtra("url", "https://api.shop.example/Mart/Common/GetAreaDoms?type=3"));
                } else if (AreaLevel == 4) {
                    startActivity(new Intent(this, JoinGuiActivity.class)
                            .putExtra("url", "https://api.shop.example/Mart/Common/GetAreaDoms?type=4"));
                } else if (AreaLevel == 5) {
                    startActivity(new Intent(this, JoinGuiActivity.class)
                            .putExtra("url", "https://api.shop.example/Mart/Common/GetAreaDoms?type=5"));
                }
                break;
            case R.id.tv_join_as_submit:
                if (TimeCompare.isFastClick()) {
                    return;
                }
                // Checks run in this order, and only the first failure shows a message. The photo
                // checks test the uploaded URLs, not the picked files. A photo that is still
                // uploading, or that failed to upload, still counts as missing.
                if (TextUtils.isEmpty(tv_join_as_type.getText().toString())) {
                    T.show(this,"请选择推荐类型");
                } else if (TextUtils.isEmpty(tv_join_as_city.getText().toString())) {
                    T.show(this,"请选择推荐区域");
                } else if (TextUtils.isEmpty(et_join_as_code.getText().toString())) {
                    T.show(this,"请输入推荐账号");
                } else if (TextUtils.isEmpty(et_join_as_link.getText().toString())) {
                    T.show(this,"请输入推荐人姓名");
                } else if (!TimeCompare.isTelPhoneNumber(et_join_as_phone.getText().toString())) {
                    T.show(this,"请输入正确的手机号码");
                } else if (!TimeCompare.isLegalId(et_join_as_card.getText().toString())) {
                    T.show(this,"请输入正确的身份证");
                } else  if (TextUtils.isEmpty(image_first)) {
                    T.show(this,"请选择身份证正面照片");
                } else  if (TextUtils.isEmpty(image_second)) {
                    T.show(this,"请选择身份证反面照片");
                } else {
                    uploadSubmit();
                }
                break;
        }
    }
    /**
     * Takes no parameters and answers under 22. It passes the shared progressDialog without
     * showing it.
     */
    private void getProvinces() {
        HashMap<String, String> baseMap = new HashMap<>();
        HttpUtils.doGet(this, 22, baseMap, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    /**
     * Needs provincesID to be set already; the 22 handler and the province click both set it just
     * before calling here.
     */
    private void getCityByid() {
        HashMap<String, String> baseMap = new HashMap<>();
        baseMap.put("provincesID", provincesID);
        HttpUtils.doGet(this, 23, baseMap, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    /**
     * Sends the current cityId and answers under 24. It is called by the 23 handler and by city
     * clicks.
     */
    private void getDistance() {
        HashMap<String, String> baseMap = new HashMap<>();
        baseMap.put("cityID", cityId);
        HttpUtils.doGet(this, 24, baseMap, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    /**
     * Sends districtID and answers under 25.
     */
    private void getStreet() {
        HashMap<String, String> baseMap = new HashMap<>();
        baseMap.put("districtID", districtID);
        HttpUtils.doGet(this, 25, baseMap, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    /**
     * Sends streetId and answers under 32, whose handler fills the community list.
     */
    private void getCommunity() {
        HashMap<String, String> baseMap = new HashMap<>();
        baseMap.put("streetID", streetId);
        HttpUtils.doGet(this, 32, baseMap, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }


    @Override
    public void onSuccess(int requestCode, String result) {
        // Shared by every region branch, because each one parses the same ProvincesBean shape.
        ProvincesBean provincesBean;
        switch (requestCode) {
            case 132://加入类型
                L.e("?????????????加入类型         " + result);
                // Only the 132 and 134 branches cancel the dialog, since only getJoinType and
                // uploadSubmit show it.
                progressDialog.cancel();
                MineJoinTypeBean mineJoinTypeBean = GsonUtil.toObj(result, MineJoinTypeBean.class);
                // Any code other than 200 goes to the error branch, which reads the message from
                // getError().
                if (mineJoinTypeBean.getCode() == 200) {
                    // Appends each invite type's label and type value at the same index, which
                    // keeps typeName and typeId parallel.
                    for (int i = 0; i < mineJoinTypeBean.getData().getInviteTypes().size(); i++) {
                        typeName.add(mineJoinTypeBean.getData().getInviteTypes().get(i).getTypeStr());
                        typeId.add(mineJoinTypeBean.getData().getInviteTypes().get(i).getType());
                    }
                } else {
                    T.show(this, mineJoinTypeBean.getError().getMessage());
                }
                break;
            case 22://省列表
                provincesBean = GsonUtil.toObj(result, ProvincesBean.class);
                if (provincesBean.getCode() == 200) {
                    // The click listener clears the marks with setFalse, marks the tapped position
                    // with choiceState, updates the province fields and requests its cities.
                    provinceList = provincesBean.getData();
                    selectProvincesAdapter = new SelectProvincesAdapter(RecommendItActivity.this, R.layout.item_address_provinces_list, provinceList);
                    rv_add_address_provinces.setLayoutManager(new LinearLayoutManager(RecommendItActivity.this, RecyclerView.VERTICAL, false));
                    rv_add_address_provinces.setAdapter(selectProvincesAdapter);
                    rv_add_address_provinces.setNestedScrollingEnabled(false);
                    selectProvincesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            if (!TimeCompare.isFastClick()) {
                                selectProvincesAdapter.setFalse();
                                selectProvincesAdapter.choiceState(position);
                                // The + "" turns the value into the string form that the request
                                // maps and the submit params use.
                                provincesID = provinceList.get(position).getValue() + "";
                                provincesName = provinceList.get(position).getLable();
                                getCityByid();
                            }
                        }
                    });
                    // The first province is selected by default with the same calls a click makes.
                    // getCityByid then starts the cascade 22 → 23 → 24, so all three levels arrive
                    // already filled.
                    selectProvincesAdapter.setFalse();
                    selectProvincesAdapter.choiceState(0);
                    provincesID = provinceList.get(0).getValue() + "";
                    provincesName = provinceList.get(0).getLable();
                    getCityByid();
                } else {
                    T.show(RecommendItActivity.this, provincesBean.getError().getMessage());
                }
                break;
            case 23://市数据
                L.e("????????????? 获取市数据     " + result);
                provincesBean = GsonUtil.toObj(result, ProvincesBean.class);
                if (provincesBean.getCode() == 200) {
                    // Works the same way as provinces, one level down. A click or the default
                    // first city updates cityId and then requests districts.
                    cityList = provincesBean.getData();
                    selectCityAdapter = new SelectProvincesAdapter(RecommendItActivity.this, R.layout.item_address_provinces_list, cityList);
                    rv_add_address_city.setLayoutManager(new LinearLayoutManager(RecommendItActivity.this, RecyclerView.VERTICAL, false));
                    rv_add_address_city.setAdapter(selectCityAdapter);
                    rv_add_address_city.setNestedScrollingEnabled(false);
                    selectCityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            if (!TimeCompare.isFastClick()) {
                                selectCityAdapter.setFalse();
                                selectCityAdapter.choiceState(position);
                                cityId = cityList.get(position).getValue() + "";
                                cityName = cityList.get(position).getLable();
                                getDistance();
                            }
                        }
                    });
                    selectCityAdapter.setFalse();
                    selectCityAdapter.choiceState(0);
                    // Selecting the first city by default is what carries the cascade on to the
                    // districts (24).
                    cityId = cityList.get(0).getValue() + "";
                    cityName = cityList.get(0).getLable();
                    getDistance();
                } else {
                    T.show(RecommendItActivity.this, provincesBean.getError().getMessage());
                }
                break;
            case 24://区数据
                provincesBean = GsonUtil.toObj(result, ProvincesBean.class);
                if (provincesBean.getCode() == 200) {
                    // The district is the last level of this popup. Clicks only update districtID
                    // and districtName and send no further request.
                    distanceList = provincesBean.getData();
                    selectDistanceAdapter = new SelectProvincesAdapter(RecommendItActivity.this, R.layout.item_address_provinces_list, distanceList);
                    rv_add_address_distance.setLayoutManager(new LinearLayoutManager(RecommendItActivity.this, RecyclerView.VERTICAL, false));
                    rv_add_address_distance.setAdapter(selectDistanceAdapter);
                    rv_add_address_distance.setNestedScrollingEnabled(false);
                    selectDistanceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            if (!TimeCompare.isFastClick()) {
                                selectDistanceAdapter.setFalse();
                                selectDistanceAdapter.choiceState(position);
                                districtID = distanceList.get(position).getValue() + "";
                                districtName = distanceList.get(position).getLable();
                            }
                        }
                    });
                    // The first district is preselected, so confirming without a tap still gives a
                    // full province, city and district.
                    selectDistanceAdapter.setFalse();
                    selectDistanceAdapter.choiceState(0);
                    districtID = distanceList.get(0).getValue() + "";
                    districtName = distanceList.get(0).getLable();
                } else {
                    T.show(RecommendItActivity.this, provincesBean.getError().getMessage());
                }
                break;
            case 25://区获取街道
                L.e("????????????获取街道       " + result);
                provincesBean = GsonUtil.toObj(result, ProvincesBean.class);
                if (provincesBean.getCode() == 200) {
                    // Fills the street popup. The first street is preselected, and street clicks
                    // only update streetId and streetName.
                    streetList = provincesBean.getData();
                    selectStreetAdapter = new SelectProvincesAdapter(RecommendItActivity.this, R.layout.item_address_provinces_list, streetList);
                    rv_add_address_street.setLayoutManager(new LinearLayoutManager(RecommendItActivity.this, RecyclerView.VERTICAL, false));
                    rv_add_address_street.setAdapter(selectStreetAdapter);
                    rv_add_address_street.setNestedScrollingEnabled(false);
                    selectStreetAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            if (!TimeCompare.isFastClick()) {
                                selectStreetAdapter.setFalse();
                                selectStreetAdapter.choiceState(position);
                                streetId = streetList.get(position).getValue() + "";
                                streetName = streetList.get(position).getLable();
                            }
                        }
                    });
                    selectStreetAdapter.setFalse();
                    selectStreetAdapter.choiceState(0);
                    streetId = streetList.get(0).getValue() + "";
                    streetName = streetList.get(0).getLable();
                } else {
                    T.show(RecommendItActivity.this, provincesBean.getError().getMessage());
                }
                break;
            case 32://街道获取社区
                provincesBean = GsonUtil.toObj(result, ProvincesBean.class);
                if (provincesBean.getCode() == 200) {
                    // Fills the community list and preselects its first entry, the same way as the
                    // other levels.
                    communityList = provincesBean.getData();
                    selectCommunityAdapter = new SelectProvincesAdapter(RecommendItActivity.this, R.layout.item_address_provinces_list, communityList);
                    rv_add_address_community.setLayoutManager(new LinearLayoutManager(RecommendItActivity.this, RecyclerView.VERTICAL, false));
                    rv_add_address_community.setAdapter(selectCommunityAdapter);
                    rv_add_address_community.setNestedScrollingEnabled(false);
                    selectCommunityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            if (!TimeCompare.isFastClick()) {
                                selectCommunityAdapter.setFalse();
                                selectCommunityAdapter.choiceState(position);
                                communityId = communityList.get(position).getValue() + "";
                                communityName = communityList.get(position).getLable();
                            }
                        }
                    });
                    selectCommunityAdapter.setFalse();
                    selectCommunityAdapter.choiceState(0);
                    communityId = communityList.get(0).getValue() + "";
                    communityName = communityList.get(0).getLable();
                } else {
                    T.show(RecommendItActivity.this, provincesBean.getError().getMessage());
                }
                break;
            case 134://提交推荐
                L.e("??????????我要提交       " + result);
                progressDialog.cancel();
                // On 200 the screen closes. On any other code it stays open with the form as
                // filled in, so the user can retry.
                UploadSuccessBean uploadSuccessBean = GsonUtil.toObj(result, UploadSuccessBean.class);
                if (uploadSuccessBean.getCode() == 200) {
                    T.show(RecommendItActivity.this, "推荐提交成功");
                    finish();
                } else {
                    T.show(RecommendItActivity.this, uploadSuccessBean.getError().getMessage());
                }
                break;
        }
    }

    /**
     * Shared by the type picker, the policy button and uploadSubmit. A value of -1 means no type
     * has been chosen yet.
     */
    int AreaLevel = -1;

    /**
     * Called only after every check in the submit branch passes. The region IDs are sent exactly
     * as stored, so a level that was never chosen is sent as an empty string.
     */
    private void uploadSubmit() {
        progressDialog.loadShow();
        HashMap<String, String> headMap = new HashMap<>();
        HashMap<String, Object> params = new HashMap<>();
        // Values go in as Object so that the numeric Type and AreaLevel can sit beside the
        // strings. Type is always 2 here.
        params.put("RecommendIDCard", et_join_as_card.getText().toString());
        params.put("RecommendNumber", et_join_as_code.getText().toString());
        params.put("Name", et_join_as_link.getText().toString());
        params.put("Phone", et_join_as_phone.getText().toString());
        params.put("ProvinceID", provincesID);
        params.put("CityID", cityId);
        params.put("DistrictID", districtID);
        params.put("StreetID", streetId);
        params.put("CommunityID", communityId);
        params.put("PICFrout", image_first);
        params.put("PICBack", image_second);
        params.put("Type", 2);
        params.put("AreaLevel", AreaLevel);
        // The header map is empty, and the reply returns under 134.
        HttpUtils.doPost(this, 134, params, headMap, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    /**
     * Server URLs from the photo uploads. Each stays empty until its upload returns 200, and the
     * submit checks test for that.
     */
    String image_first = "";
    String image_second = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both image buttons use this request code, so uploadtype alone decides which slot the
        // result fills.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            final int slot = uploadtype;
            // The picker was limited to one image, but the result is still a list, so the loop
            // handles it as one.
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            for (LocalMedia localMedia : selectList) {
                // Uses the picker's compressed output (compress(true)) as the input to the Luban
                // compression below.
                String path = localMedia.getCompressPath();
                File file = new File(path);
                List<File> files = new ArrayList<>();
                files.add(file);
                // Luban reports back through the listener, and only onSuccess moves on to upload.
                // If compression fails, nothing happens and the slot stays as it was.
                Luban.with(RecommendItActivity.this)
                        .load(file)
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                                // 压缩开始前调用
                            }

                            @Override
                            public void onSuccess(File file) {
                                uploadPic(file, slot);// 压缩成功后调用，返回压缩后的图片文件
                            }

                            @Override
                            public void onError(Throwable e) {
                                // 当压缩过程出现问题时调用
                            }
                        }).launch();
            }
        }
    }

    /**
     * Uploads one image under request code 64. On a 200 response it stores the returned URL and
     * shows it in the given slot.
     */
    private void uploadPic(File file, final int slot) {
        HashMap<String, String> map = new HashMap<>();
        // The reply comes to this callback, not to the activity's onSuccess. That is why code 64
        // has no branch in the activity's switch.
        HttpUtils.uploadHeadOrBack(this, 64, map, file, new HttpUtils.UploadCallBack() {
            @Override
            public void onSuccess(int requestCode, String result) {
                L.e("????????????  图片         " + result);
                SuccessPicBean successPicBean = GsonUtil.toObj(result, SuccessPicBean.class);
                if (successPicBean.getCode() == 200) {
                    // slot was taken when the picker result arrived, so opening the other picker
                    // before the upload finishes does not change where the URL goes.
                    if (slot == 0) {
                        image_first = successPicBean.getData().getUrl();
                        Glide.with(RecommendItActivity.this).load(image_first).into(iv_join_as_first);
                    } else {
                        image_second = successPicBean.getData().getUrl();
                        Glide.with(RecommendItActivity.this).load(image_second).into(iv_join_as_second);
                    }
                } else {
                    T.show(RecommendItActivity.this, successPicBean.getError().getMessage());
                }
            }

            @Override
            public void onProgress(long byteWritten, long contentLength, float progress, long networkSpeed) {

            }

            @Override
            public void showErrorMessage(String message) {

            }
        });
    }

    @Override
    public void showErrorMessage(String message) {

    }

    @Override
    protected int getLayoutId() {
        // Gives the base activity the layout for this screen, which contains every view bound with
        // @BindView.
        return R.layout.activity_recommend_it;
    }
}
