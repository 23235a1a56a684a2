/*
 * Builds the home screen: initView fills a fixed five-cell shortcut grid, then starts nine GET
 * requests, each tagged with its own integer code and this fragment as callback, and
 * pull-to-refresh repeats the same nine requests. onSuccess switches on that code, parses the JSON
 * into the matching bean and, when the bean's code is 200, fills one section: a list, the banner,
 * the notice marquee or a pop-up. Each click handler launches a destination screen unless
 * TimeCompare.isFastClick returns true, and the news button also checks the isLogin flag that
 * onResume reads.
 */
package com.jl.project.compet.ui.homePage.fragment;

import android.content.Intent;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jl.project.compet.MainActivity;
import com.jl.project.compet.R;
import com.jl.project.compet.api.HttpCallBack;
import com.jl.project.compet.api.HttpUtils;
import com.jl.project.compet.base.BaseFragment;
import com.jl.project.compet.ui.classify.activity.ClassifyListActivity;
import com.jl.project.compet.ui.homePage.actlvlty.ActivitesListActivity;
import com.jl.project.compet.ui.homePage.actlvlty.ChannelHotActivity;
import com.jl.project.compet.ui.homePage.actlvlty.ChannelHotDetailActivity;
import com.jl.project.compet.ui.homePage.actlvlty.HomeModleActivity;
import com.jl.project.compet.ui.homePage.actlvlty.NewsMainActivity;
import com.jl.project.compet.ui.homePage.actlvlty.NoticeDetailActivity;
import com.jl.project.compet.ui.homePage.actlvlty.PlusSelectedActivity;
import com.jl.project.compet.ui.homePage.actlvlty.PointsExchangeActivity;
import com.jl.project.compet.ui.homePage.actlvlty.ProductDetailActivity;
import com.jl.project.compet.ui.homePage.actlvlty.RecommendMainActivity;
import com.jl.project.compet.ui.homePage.actlvlty.SearchMainActivity;
import com.jl.project.compet.ui.homePage.adapter.HomeGridViewAdapter;
import com.jl.project.compet.ui.homePage.adapter.HomePageFireAdapter;
import com.jl.project.compet.ui.homePage.adapter.HomePageLikeAdapter;
import com.jl.project.compet.ui.homePage.adapter.HomePageMiddlAdapter;
import com.jl.project.compet.ui.homePage.adapter.HomePageModleAdapter;
import com.jl.project.compet.ui.homePage.adapter.HomeReccommendAdapter;
import com.jl.project.compet.ui.homePage.adapter.HomeSearchAdapter;
import com.jl.project.compet.ui.homePage.bean.ActivitesBean;
import com.jl.project.compet.ui.homePage.bean.DataBean;
import com.jl.project.compet.ui.homePage.bean.HomePageBannerBean;
import com.jl.project.compet.ui.homePage.bean.HomePageModelBean;
import com.jl.project.compet.ui.homePage.bean.HomePageRecommendBean;
import com.jl.project.compet.ui.homePage.bean.HomePageSearchBean;
import com.jl.project.compet.ui.homePage.bean.HomepageGussLikeBean;
import com.jl.project.compet.ui.homePage.bean.HomepageHotBean;
import com.jl.project.compet.ui.homePage.bean.HomepageMiddleBean;
import com.jl.project.compet.ui.homePage.bean.HomepageNoticBean;
import com.jl.project.compet.ui.homePage.util.HomeActivitesXpopup;
import com.jl.project.compet.ui.login.LoginSelectActivity;
import com.jl.project.compet.util.CustomViewHolder;
import com.jl.project.compet.util.GsonUtil;
import com.jl.project.compet.util.L;
import com.jl.project.compet.util.NoScrollGridView;
import com.jl.project.compet.util.ProgressDialog;
import com.jl.project.compet.util.SP;
import com.jl.project.compet.util.SpContent;
import com.jl.project.compet.util.T;
import com.jl.project.compet.util.TimeCompare;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.cache.CacheMode;
import com.ms.banner.Banner;
import com.ms.banner.listener.OnBannerClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sunfusheng.marqueeview.MarqueeView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomePageFragment extends BaseFragment implements AdapterView.OnItemClickListener, HttpCallBack {

    /**
     * All but homeGridViewAdapter are replaced by a new instance on each successful response in
     * onSuccess, so a refresh rebuilds them rather than updating the old ones.
     */
    HomeSearchAdapter homeSearchAdapter;
    HomeReccommendAdapter homeReccommendAdapter;
    HomeGridViewAdapter homeGridViewAdapter;
    HomePageModleAdapter homePageModleAdapter;
    HomePageMiddlAdapter homePageMiddlAdapter;
    HomePageFireAdapter homePageFireAdapter;
    HomePageLikeAdapter homePageLikeAdapter;

    /**
     * Horizontal list built in the type-2 case; a tap opens SearchMainActivity with the tapped
     * data item as the search extra.
     */
    @BindView(R.id.rv_homepage_search)
    RecyclerView rv_homepage_search;

    /**
     * Horizontal list built in the type-5 case.
     */
    @BindView(R.id.rv_homepage_recommend_list)
    RecyclerView rv_homepage_recommend_list;
    /**
     * Vertical list built in the type-4 case; only taps on its rv_homepage_recommend_image child
     * views navigate.
     */
    @BindView(R.id.rv_homepage_recommend_modle)
    RecyclerView rv_homepage_recommend_modle;
    /**
     * Two-column grid built in the type-6 case; its taps route by getType the same way the
     * banner's do.
     */
    @BindView(R.id.rv_homepage_main_middle)
    RecyclerView rv_homepage_main_middle;
    /**
     * Horizontal list built in the type-7 case.
     */
    @BindView(R.id.rv_homepage_fire_list)
    RecyclerView rv_homepage_fire_list;
    /**
     * Two-column grid built in the type-8 case; taps pass getProductID, not getID, as pId.
     */
    @BindView(R.id.rv_homepage_like_list)
    RecyclerView rv_homepage_like_list;

    /**
     * Holds the five fixed shortcuts from initView; onItemClick maps their positions 0 to 4 to
     * destinations.
     */
    @BindView(R.id.ng_homepage_type)
    NoScrollGridView ng_homepage_type; //轮播下的gridview


    /**
     * Scrolls the notice titles from the type-148 case; a tapped position indexes the four
     * parallel notice lists.
     */
    @BindView(R.id.mv_homepage_notice)
    MarqueeView mv_homepage_notice;

    /**
     * Row hidden when the notice response has an empty data list and shown again once it has
     * entries.
     */
    @BindView(R.id.li_homepage_notice)
    LinearLayout li_homepage_notice;

    @BindView(R.id.ba_home_page_banner)
    Banner ba_home_page_banner;

    /**
     * Used for pull-to-refresh only; load-more is turned off in initView.
     */
    @BindView(R.id.second_hand_refreshLayout)
    SmartRefreshLayout second_hand_refreshLayout;


    /**
     * Passed to every doGet call; only getSearchHot calls loadShow on it, and only the type-2
     * success case calls cancel.
     */
    ProgressDialog progressDialog;

    /**
     * Cleared and refilled with each banner item's getPIC value before the banner restarts, so
     * repeated responses don't pile up images.
     */
    List<String> list_path1 = new ArrayList<>(); //轮播list
    /**
     * Built from name and pic by matching index, and cleared first so a second initView call
     * doesn't duplicate cells.
     */
    List<DataBean> gridList = new ArrayList<>();
    /**
     * Label order must match pic and the cases in onItemClick: position 0 switches tabs, positions
     * 1 to 4 start activities.
     */
    String[] name = {"优选分类", "推荐专区", "PLUS精选", "积分兑换", "频道资讯"};
    /**
     * Icon for the label at the same index in name; both arrays need at least five entries because
     * initView loops i from 0 to 4.
     */
    Integer[] pic = {R.drawable.icon_homepage_type_first, R.drawable.icon_homepage_type_second, R.drawable.icon_homepage_type_third, R.drawable.icon_homepage_type_forth, R.drawable.icon_homepage_type_fivth};

    /**
     * Runs on every resume, so the news button in onClick sees the current result of SP.get for
     * SpContent.isLogin, default "0"; the + "" makes it a String, and onClick treats only "1" as
     * logged in.
     */
    @Override
    public void onResume() {
        super.onResume();
        isLogin = SP.get(getActivity(), SpContent.isLogin, "0") + "";
    }

    /**
     * The progress dialog is created before any request because every doGet call receives it. Each
     * response is handled by its own case in onSuccess, so the sections don't depend on one
     * another and can arrive in any order.
     */
    @Override
    protected void initView() {

        progressDialog = new ProgressDialog(getActivity());

        // Code 308 is the pop-up case in onSuccess, so the pop-up can appear on first load as well
        // as on every refresh.
        getActivites();

        gridList.clear();

        // The bound 5 matches the lengths of name and pic; for example, i = 2 pairs the third
        // label with the third icon.
        for (int i = 0; i < 5; i++) {
            DataBean dataBean = new DataBean();
            dataBean.setImage(pic[i]);
            dataBean.setName(name[i]);
            gridList.add(dataBean);
        }

        homeGridViewAdapter = new HomeGridViewAdapter(getActivity(), gridList);
        ng_homepage_type.setAdapter(homeGridViewAdapter);
        // Grid taps go to this fragment's onItemClick, which it implements from
        // AdapterView.OnItemClickListener.
        ng_homepage_type.setOnItemClickListener(this);

        getSearchHot();

        getHomeBanner();
        getHomeModle();
        getRecommend();
        getHomepagePic();
        getHomeHotList();
        getLikeData();
        getNoticeData();

        // Every section is fully reloaded on refresh, so there is no paging and load-more stays
        // off.
        second_hand_refreshLayout.setEnableLoadmore(false);
        second_hand_refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Repeats the nine requests from initView, including getActivites, so a successful
                // 308 response shows the pop-up again on each pull.
                getActivites();
                getSearchHot();
                getHomeBanner();
                getHomeModle();
                getRecommend();
                getHomepagePic();
                getHomeHotList();
                getLikeData();
                getNoticeData();
                // Ends the refresh animation after 1000 ms whether or not the requests have
                // returned yet.
                refreshLayout.finishRefresh(1000);
            }
        });

    }


    /**
     * Position 0 switches MainActivity's shown fragment to classifyMainFragment and checks its
     * product tab, which relies on MainActivity.instance being set; positions 1 to 4 start
     * activities, and any other position does nothing.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (position) {
            case 0:
                if (!TimeCompare.isFastClick()) {
                    MainActivity.instance.switchFragment(MainActivity.classifyMainFragment);
                    MainActivity.instance.rb_tab_product.setChecked(true);
                }
                break;
            case 1:
                if (!TimeCompare.isFastClick()) {
                    startActivity(new Intent(getActivity(), RecommendMainActivity.class));
                }
                break;
            case 2:
                if (!TimeCompare.isFastClick()) {
                    startActivity(new Intent(getActivity(), PlusSelectedActivity.class));
                }
                break;
            case 3:
                if (!TimeCompare.isFastClick()) {
                    startActivity(new Intent(getActivity(), PointsExchangeActivity.class));
                }
                break;
            case 4:
                if (!TimeCompare.isFastClick()) {
                    startActivity(new Intent(getActivity(), ChannelHotActivity.class));
                }
                break;
        }
    }

    /**
     * Empty until the first onResume; onClick compares it to "1", so before that the news button
     * takes the not-logged-in branch.
     */
    String isLogin = "";

    /**
     * Handles three views bound by ButterKnife; the search box opens SearchMainActivity with an
     * empty search extra, and the more link opens the same RecommendMainActivity as grid position
     * 1.
     */
    @OnClick({R.id.tv_homepage_more, R.id.iv_homepage_main_news, R.id.li_home_page_search})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.li_home_page_search:
                if (!TimeCompare.isFastClick()) {
                    startActivity(new Intent(getActivity(), SearchMainActivity.class).putExtra("search", ""));
                }
                break;
            case R.id.tv_homepage_more:
                if (!TimeCompare.isFastClick()) {
                    startActivity(new Intent(getActivity(), RecommendMainActivity.class));
                }
                break;
            case R.id.iv_homepage_main_news:

                if (!TimeCompare.isFastClick()) {
                    // Only "1" counts as logged in; any other value, including the default "0",
                    // leads to the login screen.
                    if (isLogin.equals("1")) {
                        startActivity(new Intent(getActivity(), NewsMainActivity.class));
                    } else {
                        // Compares the top activity with both the simple and the fully qualified
                        // class name, so LoginSelectActivity is not started again while it is
                        // already on top, for example after two quick taps.
                        if (!TimeCompare.getTopActivity(getActivity()).equals("LoginSelectActivity") && !TimeCompare.getTopActivity(getActivity()).equals("com.jl.project.compet.ui.login.LoginSelectActivity")) {
                            startActivity(new Intent(getActivity(), LoginSelectActivity.class));
                        }
                    }
                }

                break;
        }
    }


    /**
     * The only request that calls loadShow; the type-2 success case cancels the dialog. The map is
     * empty, so no parameters are sent, and OkGo's REQUEST_FAILED_READ_CACHE mode falls back to
     * the cached response when the network request fails.
     */
    private void getSearchHot() {

        progressDialog.loadShow();

        HashMap<String, String> map = new HashMap<>();

        HttpUtils.doGet(getActivity(), 2, map, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    /**
     * This and the request methods after it differ only in the type code, which selects the case
     * in onSuccess that parses the response and fills the view.
     */
    private void getHomeBanner() {

        HashMap<String, String> map = new HashMap<>();

        HttpUtils.doGet(getActivity(), 3, map, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    private void getHomeModle() {

        HashMap<String, String> map = new HashMap<>();

        HttpUtils.doGet(getActivity(), 4, map, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    private void getRecommend() {

        HashMap<String, String> map = new HashMap<>();

        HttpUtils.doGet(getActivity(), 5, map, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    private void getHomepagePic() {

        HashMap<String, String> map = new HashMap<>();

        HttpUtils.doGet(getActivity(), 6, map, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    private void getHomeHotList() {

        HashMap<String, String> map = new HashMap<>();

        HttpUtils.doGet(getActivity(), 7, map, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    private void getLikeData() {

        HashMap<String, String> map = new HashMap<>();

        HttpUtils.doGet(getActivity(), 8, map, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    private void getNoticeData() {

        HashMap<String, String> map = new HashMap<>();

        // Code 148 is the notice case in onSuccess.
        HttpUtils.doGet(getActivity(), 148, map, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    private void getActivites() {

        HashMap<String, String> map = new HashMap<>();

        HttpUtils.doGet(getActivity(), 308, map, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }


    /**
     * Four parallel lists filled together in the 148 case, so index i in each holds the title,
     * link, getCreateBy and getCreateOnStr values of the same notice; the marquee's click position
     * indexes all four.
     */
    List<String> noticeList = new ArrayList<>();
    List<String> noticeLink = new ArrayList<>();
    List<String> crateBy = new ArrayList<>();
    List<String> createDate = new ArrayList<>();

    /**
     * Every case follows one pattern: parse with GsonUtil into the matching bean and check
     * getCode() == 200; on success, build a new adapter and attach its click handler, otherwise
     * pass getError().getMessage() to T.show. Type codes with no case are ignored.
     */
    @Override
    public void onSuccess(int type, String successJson) {
        switch (type) {
            case 2:
                // Only this case cancels the dialog, pairing with the loadShow in getSearchHot.
                progressDialog.cancel();
                L.e("????????????? 获取首页热搜       " + successJson);
                HomePageSearchBean homePageSearchBean = GsonUtil.toObj(successJson, HomePageSearchBean.class);
                if (homePageSearchBean.getCode() == 200) {
                    homeSearchAdapter = new HomeSearchAdapter(getActivity(), R.layout.item_homepage_search_list, homePageSearchBean.getData());
                    // A new layout manager is set on each success, replacing the one from an
                    // earlier refresh.
                    rv_homepage_search.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                    rv_homepage_search.setAdapter(homeSearchAdapter);
                    // Nested scrolling is turned off here and on every other list, so the lists
                    // move with the outer scroll instead of scrolling on their own.
                    rv_homepage_search.setNestedScrollingEnabled(false);

                    // The listener captures this response's bean, so a tap indexes the same data
                    // the adapter was built from.
                    homeSearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            if (!TimeCompare.isFastClick()) {
                                startActivity(new Intent(getActivity(), SearchMainActivity.class).putExtra("search", homePageSearchBean.getData().get(position)));
                            }
                        }
                    });

                } else {
                    T.show(getActivity(), homePageSearchBean.getError().getMessage());
                }
                break;

            case 3:
                L.e("????????????? 获取首页banner      " + successJson);
                HomePageBannerBean homePageBannerBean = GsonUtil.toObj(successJson, HomePageBannerBean.class);

                if (homePageBannerBean.getCode() == 200) {

                    list_path1.clear();
                    for (int i = 0; i < homePageBannerBean.getData().size(); i++) {
                        list_path1.add(homePageBannerBean.getData().get(i).getPIC());
                    }

                    // Restarts the banner with the new image list and auto-plays it, advancing
                    // every 3 * 1000 = 3000 ms.
                    ba_home_page_banner.setAutoPlay(true).setPages(list_path1, new CustomViewHolder())
                            .setDelayTime(3 * 1000)
                            .start();
                    ba_home_page_banner.setIndicatorRes(R.drawable.gray_radius_juxing, R.drawable.gray_radius);
                    ba_home_page_banner.updateBannerStyle(6);

                    // Rounds the banner to its full width and height with a corner radius of 15
                    // pixels; the setClipToOutline call after it makes drawing follow that
                    // outline.
                    ba_home_page_banner.setOutlineProvider(new ViewOutlineProvider() {
                        @Override
                        public void getOutline(View view, Outline outline) {
                            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 15);
                        }
                    });
                    ba_home_page_banner.setClipToOutline(true);

                    ba_home_page_banner.setOnBannerClickListener(new OnBannerClickListener() {
                        @Override
                        public void onBannerClick(int position) {
                            if (!TimeCompare.isFastClick()) {
                                // Routes by getType: 1 opens a product with getLinkID as pId, 2
                                // opens a category list with getLinkID and getTitle, and any other
                                // value, for example 0 or 3, opens ChannelHotDetailActivity with
                                // getLinkID as ArtialID.
                                if (homePageBannerBean.getData().get(position).getType() == 1) {
                                    startActivity(new Intent(getActivity(), ProductDetailActivity.class).putExtra("pId", homePageBannerBean.getData().get(position).getLinkID()));
                                } else if (homePageBannerBean.getData().get(position).getType() == 2) {
                                    startActivity(new Intent(getActivity(), ClassifyListActivity.class).putExtra("CategoryID", homePageBannerBean.getData().get(position).getLinkID())
                                            .putExtra("CategoryName", homePageBannerBean.getData().get(position).getTitle()));
                                } else {
                                    startActivity(new Intent(getActivity(), ChannelHotDetailActivity.class).putExtra("ArtialID", homePageBannerBean.getData().get(position).getLinkID()));
                                }
                            }

                        }
                    });


                } else {
                    T.show(getActivity(), homePageBannerBean.getError().getMessage());
                }
                break;

            case 4:
                L.e("???????   获取首页modle   " + successJson);
                HomePageModelBean homePageModelBean = GsonUtil.toObj(successJson, HomePageModelBean.class);
                if (homePageModelBean.getCode() == 200) {

                    homePageModleAdapter = new HomePageModleAdapter(getActivity(), R.layout.item_homepage_modle_list, homePageModelBean.getData());
                    rv_homepage_recommend_modle.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                    rv_homepage_recommend_modle.setAdapter(homePageModleAdapter);
                    rv_homepage_recommend_modle.setNestedScrollingEnabled(false);

                    // A child-click listener, not an item listener, so whole-row taps do nothing;
                    // BaseQuickAdapter only reports the child view if the adapter registers
                    // rv_homepage_recommend_image as clickable.
                    homePageModleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            switch (view.getId()) {
                                case R.id.rv_homepage_recommend_image:
                                    if (!TimeCompare.isFastClick()) {
                                        startActivity(new Intent(getActivity(), HomeModleActivity.class).putExtra("id", homePageModelBean.getData().get(position).getID()));
                                    }
                                    break;
                            }
                        }
                    });


                } else {
                    T.show(getActivity(), homePageModelBean.getError().getMessage());
                }
                break;

            case 5:
                L.e("???????????获取精品推荐      " + successJson);
                HomePageRecommendBean homePageRecommendBean = GsonUtil.toObj(successJson, HomePageRecommendBean.class);
                if (homePageRecommendBean.getCode() == 200) {

                    // Taps pass the item's getID as pId, whereas banner and grid items pass
                    // getLinkID.
                    homeReccommendAdapter = new HomeReccommendAdapter(getActivity(), R.layout.item_homepage_recommend_list, homePageRecommendBean.getData());
                    rv_homepage_recommend_list.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                    rv_homepage_recommend_list.setAdapter(homeReccommendAdapter);
                    rv_homepage_recommend_list.setNestedScrollingEnabled(false);

                    homeReccommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                            if (!TimeCompare.isFastClick()) {
                                startActivity(new Intent(getActivity(), ProductDetailActivity.class).putExtra("pId", homePageRecommendBean.getData().get(position).getID()));
                            }

                        }
                    });
                } else {
                    T.show(getActivity(), homePageRecommendBean.getError().getMessage());
                }
                break;

            case 6:
                L.e("??????????获取首页2*2      " + successJson);
                HomepageMiddleBean homepageMiddleBean = GsonUtil.toObj(successJson, HomepageMiddleBean.class);
                if (homepageMiddleBean.getCode() == 200) {

                    homePageMiddlAdapter = new HomePageMiddlAdapter(getActivity(), R.layout.item_homepage_middle_list, homepageMiddleBean.getData());
                    // Two columns, so for example five items lay out as rows of two, two and one.
                    GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
                    rv_homepage_main_middle.setLayoutManager(manager);
                    rv_homepage_main_middle.setAdapter(homePageMiddlAdapter);
                    rv_homepage_main_middle.setNestedScrollingEnabled(false);

                    homePageMiddlAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


                            if (!TimeCompare.isFastClick()) {

                                // Same three-way routing by getType as the banner clicks, with the
                                // same extras.
                                if (homepageMiddleBean.getData().get(position).getType() == 1) {
                                    startActivity(new Intent(getActivity(), ProductDetailActivity.class).putExtra("pId", homepageMiddleBean.getData().get(position).getLinkID()));
                                } else if (homepageMiddleBean.getData().get(position).getType() == 2) {
                                    startActivity(new Intent(getActivity(), ClassifyListActivity.class).putExtra("CategoryID", homepageMiddleBean.getData().get(position).getLinkID())
                                            .putExtra("CategoryName", homepageMiddleBean.getData().get(position).getTitle()));
                                } else {
                                    startActivity(new Intent(getActivity(), ChannelHotDetailActivity.class).putExtra("ArtialID", homepageMiddleBean.getData().get(position).getLinkID()));
                                }
                            }


                        }
                    });
                } else {
                    T.show(getActivity(), homepageMiddleBean.getError().getMessage());
                }
                break;

            case 7:
                L.e("?????????????频道热门      " + successJson);
                HomepageHotBean homepageHotBean = GsonUtil.toObj(successJson, HomepageHotBean.class);
                if (homepageHotBean.getCode() == 200) {

                    homePageFireAdapter = new HomePageFireAdapter(getActivity(), R.layout.item_homepage_fire_list, homepageHotBean.getData());
                    rv_homepage_fire_list.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                    rv_homepage_fire_list.setAdapter(homePageFireAdapter);
                    rv_homepage_fire_list.setNestedScrollingEnabled(false);

                    homePageFireAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            if (!TimeCompare.isFastClick()) {
                                // Passes getID under the same ArtialID extra that the banner's
                                // fallback branch uses.
                                startActivity(new Intent(getActivity(), ChannelHotDetailActivity.class).putExtra("ArtialID", homepageHotBean.getData().get(position).getID()));
                            }

                        }
                    });
                } else {
                    T.show(getActivity(), homepageHotBean.getError().getMessage());
                }
                break;

            case 8:
                L.e("?????????????猜你喜欢      " + successJson);
                HomepageGussLikeBean homepageGussLikeBean = GsonUtil.toObj(successJson, HomepageGussLikeBean.class);
                if (homepageGussLikeBean.getCode() == 200) {

                    homePageLikeAdapter = new HomePageLikeAdapter(getActivity(), R.layout.item_homepage_like_list, homepageGussLikeBean.getData());
                    GridLayoutManager likeManager = new GridLayoutManager(getActivity(), 2);
                    rv_homepage_like_list.setLayoutManager(likeManager);
                    rv_homepage_like_list.setAdapter(homePageLikeAdapter);
                    rv_homepage_like_list.setNestedScrollingEnabled(false);

                    homePageLikeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            if (!TimeCompare.isFastClick()) {
                                // Opens the product by getProductID, unlike the other product
                                // lists, which use getID or getLinkID.
                                startActivity(new Intent(getActivity(), ProductDetailActivity.class).putExtra("pId", homepageGussLikeBean.getData().get(position).getProductID()));
                            }

                        }
                    });
                } else {
                    T.show(getActivity(), homepageGussLikeBean.getError().getMessage());
                }
                break;

            case 148:
                HomepageNoticBean homepageNoticBean = GsonUtil.toObj(successJson, HomepageNoticBean.class);
                if (homepageNoticBean.getCode() == 200) {
                    // An empty list hides the whole notice row and leaves the previous contents of
                    // the four notice lists unchanged.
                    if (homepageNoticBean.getData().size() == 0) {
                        li_homepage_notice.setVisibility(View.GONE);
                    } else {
                        li_homepage_notice.setVisibility(View.VISIBLE);
                        // All four lists are cleared and refilled in the same loop to keep their
                        // indexes aligned.
                        noticeList.clear();
                        noticeLink.clear();
                        crateBy.clear();
                        createDate.clear();
                        for (int i = 0; i < homepageNoticBean.getData().size(); i++) {
                            noticeList.add(homepageNoticBean.getData().get(i).getTitle());
                            noticeLink.add(homepageNoticBean.getData().get(i).getLink());
                            crateBy.add(homepageNoticBean.getData().get(i).getCreateBy());
                            createDate.add(homepageNoticBean.getData().get(i).getCreateOnStr());
                        }

                        // startWithList restarts the marquee with the titles; the click listener
                        // reads the other three lists at the same position, so they must stay the
                        // same size as noticeList.
                        mv_homepage_notice.startWithList(noticeList);
                        mv_homepage_notice.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position, TextView textView) {
                                if (!TimeCompare.isFastClick()) {
                                    startActivity(new Intent(getActivity(), NoticeDetailActivity.class).putExtra("link", noticeLink.get(position))
                                            .putExtra("create", crateBy.get(position)).putExtra("createDate", createDate.get(position)).putExtra("noticeTitle", noticeList.get(position)));
                                }
                            }
                        });
                    }
                } else {
                    T.show(getActivity(), homepageNoticBean.getError().getMessage());
                }
                break;

            case 308:
                L.e("?????????????获取活动信息       " + successJson);
                ActivitesBean activitesBean = GsonUtil.toObj(successJson, ActivitesBean.class);
                if (activitesBean.getCode() == 200) {
//首页活动弹窗
                    try {
                        // Any exception while building or showing the pop-up is caught and
                        // ignored, so the other sections keep loading without a message.
                        XPopup.Builder builder = new XPopup.Builder(getActivity());

                        // The pop-up receives getPIC for its image; only taps on
                        // rv_home_activites_image open ActivitesListActivity, with getLink as
                        // linkUrl.
                        HomeActivitesXpopup homeActivitesXpopup = new HomeActivitesXpopup(getActivity(), activitesBean.getData().getPIC(), new HomeActivitesXpopup.ActivitesListener() {
                            @Override
                            public void onClick(View v) {
                                switch (v.getId()) {
                                    case R.id.rv_home_activites_image:
                                        startActivity(new Intent(getActivity(), ActivitesListActivity.class).putExtra("linkUrl", activitesBean.getData().getLink()));
                                        break;
                                }
                            }
                        });
                        // isDestroyOnDismiss(true) has XPopup release the pop-up when it closes,
                        // so each successful response builds a fresh one.
                        builder.isDestroyOnDismiss(true)
                                .moveUpToKeyboard(false)//是否移动到软键盘上面
                                .asCustom(homeActivitesXpopup).show();
                    } catch (Exception ex) {

                    }

                } else {
                    T.show(getActivity(), activitesBean.getError().getMessage());
                }
                break;

        }
    }

    /**
     * Has no body; all loading starts from initView and the refresh listener.
     */
    @Override
    protected void doFitsrData() {

    }


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_homepage_main;
    }

    /**
     * This and showErrorMessage have empty bodies; loading feedback comes from progressDialog, and
     * error text from the else branches of onSuccess.
     */
    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void showErrorMessage(String msg) {

    }
}
