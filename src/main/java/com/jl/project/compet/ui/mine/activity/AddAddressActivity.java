/*
 * Screen for entering or editing a delivery address: receiver name, phone, a
 * province/city/district line, a street/community line, a door number and a default flag. Each
 * lookup goes out through HttpUtils with a numeric request id, and the reply comes back to
 * onSuccess, which switches on that id to fill a list, preselect its first entry and sometimes
 * chain the next level's request. Selected IDs and names are kept in fields shared by the
 * adapters' click listeners and by uploadAddress, which posts them all under request 33. When an
 * ID extra is passed, request 34 loads the existing address and prefills the form. The activity
 * finishes with result code FILECHOOSER_RESULTCODE_ADDRESS_ENT and a "change" extra of "yes" or
 * "no".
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.john.library.PopWindowHome;
import com.jl.project.compet.R;
import com.jl.project.compet.api.HttpCallBack;
import com.jl.project.compet.api.HttpUtils;
import com.jl.project.compet.base.BaseRetailActivity;
import com.jl.project.compet.ui.mine.adapter.SelectProvincesAdapter;
import com.jl.project.compet.ui.mine.bean.AddressDetailBean;
import com.jl.project.compet.ui.mine.bean.AddressSuccessBean;
import com.jl.project.compet.ui.mine.bean.ProvincesBean;
import com.jl.project.compet.ui.mine.popuWindow.PagerBottomPopup;
import com.jl.project.compet.util.GsonUtil;
import com.jl.project.compet.util.L;
import com.jl.project.compet.util.ProgressDialog;
import com.jl.project.compet.util.T;
import com.jl.project.compet.util.TimeCompare;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.cache.CacheMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements HttpCallBack so the activity itself is passed as the callback in every HttpUtils call
 * below.
 */
public class AddAddressActivity extends BaseRetailActivity implements HttpCallBack {

    @BindView(R.id.tv_all_middle)
    TextView tv_all_middle;
    @BindView(R.id.et_add_address_name)
    EditText et_add_address_name;
    @BindView(R.id.et_add_address_phone)
    EditText et_add_address_phone;
    @BindView(R.id.tv_add_address_city)
    public TextView tv_add_address_city;
    @BindView(R.id.et_add_address_detail)
    EditText et_add_address_detail;
    @BindView(R.id.iv_add_address_default)
    ImageView iv_add_address_default;
    @BindView(R.id.tv_add_address_area)
    TextView tv_add_address_area;
    @BindView(R.id.view_bottom)
    View view_bottom;

     /**
      * Lists for each address level; only the street and community ones are bound in this class,
      * from the popup layout inflated in click_area.
      */
     RecyclerView rv_add_address_provinces;
     RecyclerView rv_add_address_city;

     RecyclerView rv_add_address_distance;


     RecyclerView rv_add_address_street;
     RecyclerView rv_add_address_community;


    /**
     * Backing data for each level, replaced wholesale by the server's list on every successful
     * response, so click positions index the latest list.
     */
    List<ProvincesBean.DataBean> provinceList = new ArrayList<>();
    List<ProvincesBean.DataBean> cityList = new ArrayList<>();
    List<ProvincesBean.DataBean> distanceList = new ArrayList<>();
    List<ProvincesBean.DataBean> streetList = new ArrayList<>();
    List<ProvincesBean.DataBean> communityList = new ArrayList<>();

    /**
     * One adapter per level, recreated on each response; the listeners use setFalse to clear every
     * mark and then choiceState to mark the chosen row.
     */
    SelectProvincesAdapter selectProvincesAdapter;
    SelectProvincesAdapter selectCityAdapter;
    SelectProvincesAdapter selectDistanceAdapter;
    SelectProvincesAdapter selectStreetAdapter;
    SelectProvincesAdapter selectCommunityAdapter;

    /**
     * Selected IDs per level, built as "" + getValue() from list entries or copied from the detail
     * response, and sent as-is by uploadAddress.
     */
    public String provincesID = "";
    public String cityId = "";
    public String districtID = "";
    public String streetId = "";
    public String communityId = "";

    /**
     * Address being edited, taken from the launching intent; the same value is posted back as "ID"
     * when saving.
     */
    public String ID = "";

    /**
     * Labels of the current selections; streetName and communityName are joined to fill the area
     * text when the street popup is confirmed.
     */
    String provincesName = "";
    String cityName = "";
    String districtName = "";
    String streetName = "";
    String communityName = "";

    /**
     * Default-address flag, toggled by the default row, set from the detail response and posted as
     * IsDefault.
     */
    boolean deflaut = false;

    PopWindowHome popWindowHome;

    /**
     * Result code used for every setResult call, whether the address changed or not.
     */
    public static final int FILECHOOSER_RESULTCODE_ADDRESS_ENT = 1;
    ProgressDialog progressDialog;

    /**
     * True only after a street response returned at least one street; click_submit uses it to
     * decide whether the community line is required.
     */
    boolean haveNext = false;

    /**
     * Sets the static instance here, before the layout is returned, so it is already assigned when
     * the base class builds the view.
     */
    @Override
    protected int getLayoutId() {
        instance = this;
        return R.layout.activity_add_address;
    }

    /**
     * Sets the title, creates the progress dialog shared by all requests, and starts loading the
     * detail when an ID was passed.
     */
    @Override
    protected void initView() {
        super.initView();

        tv_all_middle.setText("添加收货地址");

        progressDialog = new ProgressDialog(this);

        // An empty ID means a new address, so no detail request is made and every selection field
        // keeps its empty default.
        ID = getIntent().getStringExtra("ID");
        if (!ID.equals("")) {
            getAddressDetail();
        }

    }

    /**
     * Request 34 for the address detail; the reply is handled in onSuccess case 34, which fills
     * the form and the selected IDs.
     */
    private void getAddressDetail() {
        HashMap<String, String> map = new HashMap<>();
        map.put("ID", ID);
        HttpUtils.doGet(this, 34, map, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    /**
     * Static handle to the running screen; getLayoutId assigns it.
     */
    public static AddAddressActivity instance;

    @Override
    protected void onDestroy() {
        // Cleared only when it still points at this activity, so destroying an older copy never
        // wipes a newer one.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    /**
     * One handler for back, submit, the area row, the city row and the default toggle, dispatched
     * by view id.
     */
    @OnClick({R.id.iv_all_back, R.id.tv_add_address_submit
            , R.id.li_add_address_area, R.id.li_add_address_city, R.id.li_add_address_default})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_all_back:
                // Leaving through the back icon reports "change" = "no" so the caller knows
                // nothing was saved.
                Intent intent = new Intent();
                intent.putExtra("change", "no");
                setResult(FILECHOOSER_RESULTCODE_ADDRESS_ENT, intent);
                this.finish();
                break;
            case R.id.tv_add_address_submit:
                click_submit();
                break;
            case R.id.li_add_address_area:
                click_area(view);
                break;
            case R.id.li_add_address_city:
                click_city();
                break;
            case R.id.li_add_address_default:
                // Flips the default flag and swaps the check icon so the image always matches the
                // value that will be posted.
                if (deflaut) {
                    deflaut = false;
                    iv_add_address_default.setImageResource(R.drawable.icon_shopcar_select_not);
                }else{
                    deflaut = true;
                    iv_add_address_default.setImageResource(R.drawable.icon_shopcar_select);
                }
                break;
        }
    }

    /**
     * The system back key reports the same "no change" result as the back icon.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("change", "no");
        setResult(FILECHOOSER_RESULTCODE_ADDRESS_ENT, intent);
        this.finish();
    }

    /**
     * 选择省市区
     */
    private void click_city() {
        // Debounce guard: a tap that isFastClick flags as too soon after the last one is ignored.
        if (TimeCompare.isFastClick()) {
            return;
        }
        // Province, city and district are picked in PagerBottomPopup; keyboard movement is off and
        // the popup is destroyed when dismissed.
        XPopup.Builder builder = new XPopup.Builder(this).isDestroyOnDismiss(true)
                .moveUpToKeyboard(false);
        PagerBottomPopup customViewByBottomPopup = new PagerBottomPopup(this);
        builder.asCustom(customViewByBottomPopup).show();
    }


    /**
     * 选择街道
     *
     * @param view
     */
    private void click_area(View view) {
        // Same debounce as the other click handlers.
        if (TimeCompare.isFastClick()) {
            return;
        }
        // Streets are fetched by districtID, so the province/city/district line must be filled
        // first; otherwise a toast is shown and nothing opens.
        if (TextUtils.isEmpty(tv_add_address_city.getText().toString())) {
            T.show(this, "请选择省市区");
            return;
        }
        // Inflates the street popup and shows it anchored to view_bottom; the RecyclerViews are
        // looked up inside this inflated view.
        final View pop_street = View.inflate(this, R.layout.pop_add_address_street, null);
        popWindowHome = new PopWindowHome
                .Builder(this)
                .setStyle(PopWindowHome.PopWindowStyle.PopUp).setView(pop_street)
                .show(view_bottom);

        // Cancel only dismisses, leaving any street chosen in the popup stored in the fields
        // without updating the area text.
        TextView tv_add_address_cancel = (TextView) pop_street.findViewById(R.id.tv_add_address_cancel);
        TextView tv_add_address_submit = pop_street.findViewById(R.id.tv_add_address_submit);
        tv_add_address_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindowHome.dismiss();
            }
        });
        tv_add_address_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Confirm writes streetName + communityName; for example, street "A" with an empty
                // community shows just "A".
                tv_add_address_area.setText(streetName + communityName);

                popWindowHome.dismiss();
            }
        });

        // These fields are reassigned each time the popup opens, so responses 25 and 32 fill the
        // lists of the latest popup.
        rv_add_address_street = (RecyclerView) pop_street.findViewById(R.id.rv_add_address_street);
        rv_add_address_community = (RecyclerView) pop_street.findViewById(R.id.rv_add_address_community);
        // The community list starts hidden; only the street list is visible when the popup opens.
        rv_add_address_community.setVisibility(View.GONE);

        // Request 25 with the current districtID; case 25 fills the street list and sets haveNext.
        getStreet();
    }


    /**
     * Request 22 with no parameters; case 22 fills the province list and chains the city request.
     */
    private void getProvinces() {
        HttpUtils.doGet(this, 22, new HashMap<String, String>(), CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    /**
     * Request 23 keyed by provincesID; case 23 fills cities and chains the district request.
     */
    private void getCityByid() {
        HashMap<String, String> map = new HashMap<>();
        map.put("provincesID", provincesID);
        HttpUtils.doGet(this, 23, map, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    /**
     * Request 24 keyed by cityId; case 24 fills districts and does not chain any further request.
     */
    private void getDistance() {
        HashMap<String, String> map = new HashMap<>();
        map.put("cityID", cityId);
        HttpUtils.doGet(this, 24, map, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    /**
     * Request 25 keyed by districtID.
     */
    private void getStreet() {
        HashMap<String, String> map = new HashMap<>();
        map.put("districtID", districtID);
        HttpUtils.doGet(this, 25, map, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    /**
     * Request 32 keyed by streetId; case 32 fills the community list.
     */
    private void getCommunity() {
        HashMap<String, String> map = new HashMap<>();
        map.put("streetID", streetId);
        HttpUtils.doGet(this, 32, map, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    /**
     * 提交
     */
    private void click_submit() {

        // Checks run in order and stop at the first failure, so only one toast appears per tap.
        if (TimeCompare.isFastClick()) {
            return;
        }

        if (TextUtils.isEmpty(et_add_address_name.getText().toString())) {
            T.show(this, "请输入收货人");
            return;
        }

        // Phone must pass TimeCompare.isTelPhoneNumber, not merely be non-empty.
        if (!TimeCompare.isTelPhoneNumber(et_add_address_phone.getText().toString())) {
            T.show(this, "请输入正确的手机号码");
            return;
        }

        if (TextUtils.isEmpty(tv_add_address_city.getText().toString())) {
            T.show(this, "请选择省市区");
            return;
        }

        if (TextUtils.isEmpty(et_add_address_detail.getText().toString())) {
            T.show(this, "请输入详细地址");
            return;
        }

        // With no streets for the district (haveNext false), the address is saved without
        // requiring the street/community line.
        if (!haveNext){
            uploadAddress();
            return;
        }

        // When streets exist, the area line from the street popup must be filled before saving.
        if (TextUtils.isEmpty(tv_add_address_area.getText().toString())) {
            T.show(this, "请选择所属社区");
            return;
        }

        uploadAddress();
    }

    /**
     * Posts every field as request 33; case 33 closes the dialog and finishes on success.
     */
    private void uploadAddress() {
        // Shown here and cancelled in case 33 once the reply arrives.
        progressDialog.loadShow();

        HashMap<String , String > map = new HashMap<>();
        // Body values are Objects so IsDefault goes as a boolean, while the other values are
        // strings; the empty String map is passed alongside.
        HashMap<String , Object > myMap = new HashMap<>();
        myMap.put("ID", ID);
        myMap.put("ReceiverName",et_add_address_name.getText().toString());
        myMap.put("ReceiverPhone",et_add_address_phone.getText().toString());
        myMap.put("ProvinceID",provincesID);
        myMap.put("CityID",cityId);
        myMap.put("DistrictID",districtID);
        myMap.put("StreetID",streetId);
        myMap.put("CommunityID",communityId);
        myMap.put("DoorNumber",et_add_address_detail.getText().toString());
        // AreaStr is the visible province/city/district text, sent along with the separate IDs.
        myMap.put("AreaStr",tv_add_address_city.getText().toString());
        myMap.put("IsDefault",deflaut);

        HttpUtils.doPost(this,33,myMap,map,CacheMode.REQUEST_FAILED_READ_CACHE,true,this,progressDialog);
    }

    @Override
    public void showLoadingDialog() {

    }

    /**
     * Routes each reply by the request id it was sent with; every branch parses JSON and treats
     * code 200 as success, otherwise it shows the server error message.
     */
    @Override
    public void onSuccess(int requestId, String result) {
        switch (requestId) {
            case 22:
                ProvincesBean provincesBean = GsonUtil.toObj(result, ProvincesBean.class);
                // The list is read at index 0 without a size check, so a successful reply is
                // expected to hold at least one province.
                if (provincesBean.getCode() == 200) {
                    provinceList = provincesBean.getData();
                    selectProvincesAdapter = new SelectProvincesAdapter(this, R.layout.item_address_provinces_list, provinceList);
                    rv_add_address_provinces.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                    rv_add_address_provinces.setAdapter(selectProvincesAdapter);
                    rv_add_address_provinces.setNestedScrollingEnabled(false);
                    selectProvincesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // Tapping a province marks it, stores its ID and label, and reloads
                            // cities, which in turn reloads districts, so lower levels follow the
                            // new province.
                            selectProvincesAdapter.setFalse();
                            selectProvincesAdapter.choiceState(position);
                            provincesID = "" + provinceList.get(position).getValue();
                            provincesName = provinceList.get(position).getLable();

                            getCityByid();
                        }
                    });
                    // The first province is preselected and its cities requested immediately, so
                    // one reply fills province, city and district in turn.
                    selectProvincesAdapter.setFalse();
                    selectProvincesAdapter.choiceState(0);
                    provincesID = "" + provinceList.get(0).getValue();
                    provincesName = provinceList.get(0).getLable();
                    getCityByid();

                } else {
                    T.show(this, provincesBean.getError().getMessage());
                }
                break;
            case 23:
                L.e("????????????? 获取市数据     " + result);
                // Same pattern one level down: the first city is preselected and its districts are
                // requested at once.
                ProvincesBean cityBean = GsonUtil.toObj(result, ProvincesBean.class);
                if (cityBean.getCode() == 200) {
                    cityList = cityBean.getData();
                    selectCityAdapter = new SelectProvincesAdapter(this, R.layout.item_address_provinces_list, cityList);
                    rv_add_address_city.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                    rv_add_address_city.setAdapter(selectCityAdapter);
                    rv_add_address_city.setNestedScrollingEnabled(false);
                    selectCityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            selectCityAdapter.setFalse();
                            selectCityAdapter.choiceState(position);
                            cityId = "" + cityList.get(position).getValue();
                            cityName = cityList.get(position).getLable();

                            getDistance();
                        }
                    });
                    selectCityAdapter.setFalse();
                    selectCityAdapter.choiceState(0);
                    cityId = "" + cityList.get(0).getValue();
                    cityName = cityList.get(0).getLable();
                    getDistance();
                } else {
                    T.show(this, cityBean.getError().getMessage());
                }
                break;
            case 24:
                // Districts end the automatic chain; streets load only when the area row is tapped
                // and the popup opens.
                ProvincesBean distanceBean = GsonUtil.toObj(result, ProvincesBean.class);
                if (distanceBean.getCode() == 200) {
                    distanceList = distanceBean.getData();
                    selectDistanceAdapter = new SelectProvincesAdapter(this, R.layout.item_address_provinces_list, distanceList);
                    rv_add_address_distance.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                    rv_add_address_distance.setAdapter(selectDistanceAdapter);
                    rv_add_address_distance.setNestedScrollingEnabled(false);
                    selectDistanceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            selectDistanceAdapter.setFalse();
                            selectDistanceAdapter.choiceState(position);
                            districtID = "" + distanceList.get(position).getValue();
                            districtName = distanceList.get(position).getLable();
                        }
                    });
                    // The first district is preselected, so districtID is set as soon as this
                    // reply arrives.
                    selectDistanceAdapter.setFalse();
                    selectDistanceAdapter.choiceState(0);
                    districtID = "" + distanceList.get(0).getValue();
                    districtName = distanceList.get(0).getLable();
                } else {
                    T.show(this, distanceBean.getError().getMessage());
                }
                break;
            case 25:
                L.e("????????????获取街道       " + result);
                // The street count decides haveNext: for example, 3 streets sets it true, while an
                // empty list sets it false and lets submit skip the area check.
                ProvincesBean streeBean = GsonUtil.toObj(result, ProvincesBean.class);
                if (streeBean.getCode() == 200) {
                    streetList = streeBean.getData();
                    if (streetList.size()>0   ){
                        haveNext = true;
                    }else{
                        haveNext = false;
                    }
                    selectStreetAdapter = new SelectProvincesAdapter(this, R.layout.item_address_provinces_list, streetList);
                    rv_add_address_street.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                    rv_add_address_street.setAdapter(selectStreetAdapter);
                    rv_add_address_street.setNestedScrollingEnabled(false);
                    selectStreetAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            selectStreetAdapter.setFalse();
                            selectStreetAdapter.choiceState(position);
                            // When the tapped street differs from the stored one, the community ID
                            // and name are cleared so a community from another street is never
                            // kept.
                            String newStreetId = "" + streetList.get(position).getValue();
                            if (!newStreetId.equals(streetId)) {
                                communityId = "";
                                communityName = "";
                            }
                            streetId = newStreetId;
                            streetName = streetList.get(position).getLable();
                        }
                    });
                    // Unlike the other levels, preselection is guarded, so an empty street list
                    // leaves streetId and streetName unchanged.
                    if (streetList.size() > 0) {
                        selectStreetAdapter.setFalse();
                        selectStreetAdapter.choiceState(0);
                        String firstStreetId = "" + streetList.get(0).getValue();
                        // The same reset applies to the automatic first pick; reopening the popup
                        // on the same first street keeps the chosen community.
                        if (!firstStreetId.equals(streetId)) {
                            communityId = "";
                            communityName = "";
                        }
                        streetId = firstStreetId;
                        streetName = streetList.get(0).getLable();
                    }
                } else {
                    T.show(this, streeBean.getError().getMessage());
                }
                break;
            case 32:
                // Communities are preselected to the first entry and can be changed by tapping;
                // this list also expects at least one entry.
                ProvincesBean communityBean = GsonUtil.toObj(result, ProvincesBean.class);
                if (communityBean.getCode() == 200) {
                    communityList = communityBean.getData();
                    selectCommunityAdapter = new SelectProvincesAdapter(this, R.layout.item_address_provinces_list, communityList);
                    rv_add_address_community.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                    rv_add_address_community.setAdapter(selectCommunityAdapter);
                    rv_add_address_community.setNestedScrollingEnabled(false);
                    selectCommunityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            selectCommunityAdapter.setFalse();
                            selectCommunityAdapter.choiceState(position);
                            communityId = "" + communityList.get(position).getValue();
                            communityName = communityList.get(position).getLable();
                        }
                    });
                    selectCommunityAdapter.setFalse();
                    selectCommunityAdapter.choiceState(0);
                    communityId = "" + communityList.get(0).getValue();
                    communityName = communityList.get(0).getLable();
                } else {
                    T.show(this, communityBean.getError().getMessage());
                }
                break;
            case 33:
                L.e("????????????????  提交   " + result);
                // The dialog opened in uploadAddress is closed before parsing, so it goes away on
                // both success and error.
                progressDialog.cancel();
                AddressSuccessBean addressSuccessBean = GsonUtil.toObj(result, AddressSuccessBean.class);
                // On success a toast is shown and "change" = "yes" is returned so the caller can
                // refresh, then the screen closes.
                if (addressSuccessBean.getCode() ==200){
                    T.show(this,"地址添加成功");
                    Intent intent = new Intent();
                    intent.putExtra("change", "yes");
                    setResult(FILECHOOSER_RESULTCODE_ADDRESS_ENT, intent);
                    this.finish();
                }else{
                    T.show(this, addressSuccessBean.getError().getMessage());
                }
                break;
            case 34:
                L.e("????????????????? 地址详情       " + result);
                // Prefills the form from an existing address; the city line joins province, city
                // and district names, and the area line joins street and community names.
                AddressDetailBean addressDetailBean = GsonUtil.toObj(result, AddressDetailBean.class);
                if (addressDetailBean.getCode() == 200 ) {
                    et_add_address_name.setText(addressDetailBean.getData().getReceiverName());
                    et_add_address_phone.setText(addressDetailBean.getData().getReceiverPhone());
                    tv_add_address_city.setText(addressDetailBean.getData().getProvinceName()+addressDetailBean.getData().getCityName()+addressDetailBean.getData().getDistrictName());
                    tv_add_address_area.setText(addressDetailBean.getData().getStreetName()+addressDetailBean.getData().getCommunityName());
                    et_add_address_detail.setText(addressDetailBean.getData().getDoorNumber());
                    // The default flag and its icon are set together so a later toggle starts from
                    // the stored value.
                    if (addressDetailBean.getData().isIsDefault()){
                        iv_add_address_default.setImageResource(R.drawable.icon_shopcar_select);
                        deflaut = true;
                    }else{
                        iv_add_address_default.setImageResource(R.drawable.icon_shopcar_select_not);
                        deflaut = false;
                    }
                    // Only the IDs are restored, not the name fields, so uploadAddress can resend
                    // the old selection unchanged if the user edits nothing else.
                    provincesID = addressDetailBean.getData().getProvinceID();
                    cityId = addressDetailBean.getData().getCityID();
                    districtID = addressDetailBean.getData().getDistrictID();
                    streetId = addressDetailBean.getData().getStreetID();
                    communityId = addressDetailBean.getData().getCommunityID();
                }else{
                    T.show(this, addressDetailBean.getError().getMessage());
                }

                break;
        }
    }

    /**
     * Required by HttpCallBack; this screen takes no action on the error message.
     */
    @Override
    public void showErrorMessage(String msg) {

    }
}
