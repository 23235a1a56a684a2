/*
 * Bottom popup for picking a province, city and district as a three-level chain of network lists.
 * onCreate starts the province request. Each response, told apart in onSuccess by request code 22,
 * 23 or 24, fills one RecyclerView, preselects its first entry and fetches the next level. So a
 * tap on a province or city resets every level below it to its first entry. The chosen IDs and
 * names live in six shared string fields, which the submit button copies into the static
 * AddAddressActivity.instance before dismissing.
 */
package com.jl.project.compet.ui.mine.popuWindow;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jl.project.compet.R;
import com.jl.project.compet.api.HttpCallBack;
import com.jl.project.compet.api.HttpUtils;
import com.jl.project.compet.ui.mine.activity.AddAddressActivity;
import com.jl.project.compet.ui.mine.adapter.SelectProvincesAdapter;
import com.jl.project.compet.ui.mine.bean.ProvincesBean;
import com.jl.project.compet.util.GsonUtil;
import com.jl.project.compet.util.L;
import com.jl.project.compet.util.ProgressDialog;
import com.jl.project.compet.util.T;
import com.jl.project.compet.util.TimeCompare;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.lzy.okgo.cache.CacheMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PagerBottomPopup extends BottomPopupView implements HttpCallBack {

    TextView tv_add_address_cancel;
    TextView tv_add_address_submit;
    RecyclerView rv_add_address_provinces;
    RecyclerView rv_add_address_city;
    RecyclerView rv_add_address_distance;

    /**
     * Each holds the latest list of its level. Every response replaces it rather than clearing it,
     * and the item click handlers index it by adapter position.
     */
    List<ProvincesBean.DataBean> provinceList = new ArrayList<>();
    List<ProvincesBean.DataBean> cityList = new ArrayList<>();
    List<ProvincesBean.DataBean> distanceList = new ArrayList<>();
    ProgressDialog progressDialog;//加载dialog
    SelectProvincesAdapter selectProvincesAdapter, selectCityAdapter, selectDistanceAdapter;

    /**
     * 最外层传递和参数和回调的
     * 标识三级菜单
     */
    String provincesID="",cityId="",districtID="";
    /**
     * Display names for the same three levels. Submit concatenates them with no separator, so when
     * there are no districts the text is just the province name plus the city name.
     */
    String provincesName="",cityName="",districtName="";

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_add_address_city;
    }

    /**
     * 最大高度为屏幕高度的0.85
     *
     * @return
     */
    @Override
    protected int getMaxHeight() {
        // The cast truncates the float product: a 1921-pixel screen gives 1632.85, so 1632.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .85f);
    }

    public PagerBottomPopup(Context context) {
        super(context);
    }


    @Override
    protected void onCreate() {
        super.onCreate();


        tv_add_address_cancel = (TextView) findViewById(R.id.tv_add_address_cancel);
        tv_add_address_submit = (TextView) findViewById(R.id.tv_add_address_submit);
        rv_add_address_provinces = (RecyclerView) findViewById(R.id.rv_add_address_provinces);
        rv_add_address_city = (RecyclerView) findViewById(R.id.rv_add_address_city);
        rv_add_address_distance = (RecyclerView) findViewById(R.id.rv_add_address_distance);
        progressDialog = new ProgressDialog(getContext());

        tv_add_address_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Only the province request is made here. Cities and districts are requested from
        // onSuccess once their parent level is known.
        getProvinces();
        tv_add_address_submit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap that TimeCompare.isFastClick() reports as too quick is ignored, leaving
                // the activity unchanged and the popup open.
                if (TimeCompare.isFastClick()) {
                    return;
                }
                /**
                 * 设置显示
                 */
                AddAddressActivity.instance.tv_add_address_city.setText(provincesName + cityName + districtName);
                /**
                 * 最后传递给AddAddressActivity的参数
                 */
                AddAddressActivity.instance.provincesID=provincesID;
                // These writes, and the text set above, go through the activity's static instance,
                // so that activity must be alive when submit is tapped. Before the first responses
                // arrive, the three IDs are still empty strings.
                AddAddressActivity.instance.cityId=cityId;
                AddAddressActivity.instance.districtID=districtID;
                dismiss();

            }
        });
    }

    /**
     * 获取省份数据
     */
    private void getProvinces() {
        // Only this request shows the dialog, and only the province response cancels it. The same
        // dialog object is still handed to HttpUtils for the city and district requests.
        progressDialog.loadShow();
        HashMap<String, String> map = new HashMap<>();
        // Request code 22 comes back as what in onSuccess. With REQUEST_FAILED_READ_CACHE, OkGo
        // falls back to a cached response when the network request fails.
        HttpUtils.doGet(getContext(), 22, map, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    /**
     * 根据省份获取市数据
     */
    private void getCityByid() {
        HashMap<String, String> map = new HashMap<>();
        // Reads provincesID at call time, so it must already be set; both the default pick and the
        // province click handler set it before calling.
        map.put("provincesID", provincesID);
        HttpUtils.doGet(getContext(), 23, map, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    /**
     * 根据市获取地区数据
     */
    private void getDistance() {
        HashMap<String, String> map = new HashMap<>();
        // Uses the cityId just set by the city default or a city tap. The response arrives as code
        // 24.
        map.put("cityID", cityId);
        HttpUtils.doGet(getContext(), 24, map, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    @Override
    protected void onShow() {
        super.onShow();

    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }


    @Override
    public void onSuccess(int what, String msg) {
        // what is the request code passed to HttpUtils.doGet. Every branch parses msg as
        // ProvincesBean and treats code 200 as success; otherwise it toasts the error message.
        switch (what) {
            case 22:
                progressDialog.cancel();
                ProvincesBean provincesBean = GsonUtil.toObj(msg, ProvincesBean.class);
                if (provincesBean.getCode() == 200) {
                    // Replacing the field lets the click handler below read the same list the
                    // adapter shows.
                    provinceList = provincesBean.getData();
                    /**
                     * 省份list
                     */
                    selectProvincesAdapter = new SelectProvincesAdapter(getContext(), R.layout.item_address_provinces_list, provinceList);
                    rv_add_address_provinces.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                    rv_add_address_provinces.setAdapter(selectProvincesAdapter);
                    rv_add_address_provinces.setNestedScrollingEnabled(false);//禁止嵌套滑动
                    selectProvincesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // Updates the province pick and refetches cities. The city response
                            // then resets cityId and, through getDistance, the district to their
                            // first entries.
                            selectProvincesAdapter.setFalse();
                            selectProvincesAdapter.choiceState(position);
                            /**
                             * 设置选中的省份ID,并获取市的数据
                             */
                            provincesID=provinceList.get(position).getValue()+"";
                            provincesName=provinceList.get(position).getLable();
                            getCityByid();
                        }
                    });

                    /**
                     * 设置默认显示
                     */
                    selectProvincesAdapter.setFalse();
                    // Position 0 is preselected, so a submit without any tap still carries the
                    // first province together with the first city and district under it.
                    selectProvincesAdapter.choiceState(0);

                    /**
                     * 设置默认ID
                     */
                    provincesID=provinceList.get(0).getValue()+"";
                    provincesName=provinceList.get(0).getLable();

                    getCityByid();
                } else {
                    T.show(getContext(), provincesBean.getError().getMessage());
                }
                break;
            case 23:
                L.e("????????????? 获取市数据     " + msg);
                ProvincesBean cityBean = GsonUtil.toObj(msg, ProvincesBean.class);
                if (cityBean.getCode() == 200) {
                    // Each city response builds a fresh adapter and listener rather than updating
                    // the old ones, so the previous province's cities are replaced in the list.
                    cityList = cityBean.getData();
                    /**
                     * 市list
                     */
                    selectCityAdapter = new SelectProvincesAdapter(getContext(), R.layout.item_address_provinces_list, cityList);
                    rv_add_address_city.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                    rv_add_address_city.setAdapter(selectCityAdapter);
                    rv_add_address_city.setNestedScrollingEnabled(false);//禁止嵌套滑动
                    selectCityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            selectCityAdapter.setFalse();
                            selectCityAdapter.choiceState(position);
                            /**
                             * 设置选中的市ID,并获取地区的数据
                             */
                            cityId=cityList.get(position).getValue()+"";
                            cityName=cityList.get(position).getLable();
                            getDistance();
                        }
                    });

                    /**
                     * 设置默认显示
                     */
                    selectCityAdapter.setFalse();
                    selectCityAdapter.choiceState(0);

                    /**
                     * 设置默认ID
                     */
                    cityId=cityList.get(0).getValue()+"";
                    cityName=cityList.get(0).getLable();

                    getDistance();
                } else {
                    T.show(getContext(), cityBean.getError().getMessage());
                }
                break;
            case 24:
                ProvincesBean distanceBean = GsonUtil.toObj(msg, ProvincesBean.class);
                if (distanceBean.getCode() == 200) {
                    distanceList = distanceBean.getData();
                    /**
                     * 地区list
                     */
                    selectDistanceAdapter = new SelectProvincesAdapter(getContext(), R.layout.item_address_provinces_list, distanceList);
                    rv_add_address_distance.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                    rv_add_address_distance.setAdapter(selectDistanceAdapter);
                    rv_add_address_distance.setNestedScrollingEnabled(false);//禁止嵌套滑动
                    selectDistanceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            selectDistanceAdapter.setFalse();
                            selectDistanceAdapter.choiceState(position);
                            /**
                             * 设置选中的地区ID
                             */
                            districtID=distanceList.get(position).getValue()+"";
                            districtName=distanceList.get(position).getLable();
                        }
                    });

                    /**
                     * 设置默认显示
                     */
                    if (distanceList.isEmpty()) {
                        // Clearing here stops a district left over from a previously selected city
                        // from being submitted with the new city.
                        districtID="";
                        districtName="";
                    } else {
                    selectDistanceAdapter.setFalse();
                    // Defaults to the first district. An empty list leaves no district chosen.
                    selectDistanceAdapter.choiceState(0);

                    /**
                     * 设置默认ID
                     */
                    districtID=distanceList.get(0).getValue()+"";
                    districtName=distanceList.get(0).getLable();
                    }

                } else {
                    // On a failed district response, the previous districtID and districtName stay
                    // as they were.
                    T.show(getContext(), distanceBean.getError().getMessage());
                }
                break;
        }
    }

    /**
     * Does nothing. The one loading dialog this popup opens itself is shown in getProvinces and
     * cancelled on the province response.
     */
    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void showErrorMessage(String msg) {
    }
}
