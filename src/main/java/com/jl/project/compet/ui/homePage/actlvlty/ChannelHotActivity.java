/*
 * Builds a channel news screen from two GET requests whose answers both come back through
 * onSuccess, told apart by flag: 98 fills an auto-playing banner, and 99 builds category tabs plus
 * one ChannelHotFragment page per category. The same tab adapter feeds an inline tab bar and a
 * floating copy that appears once the scroll view passes the banner's height. Tab taps move the
 * pager, and page scrolls move the tab highlight; lastLabelIndex and currentCId keep the two in
 * step. Index i in cId, mTitles and mFragments always refers to the same category.
 */
package com.jl.project.compet.ui.homePage.actlvlty;

import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jl.project.compet.R;
import com.jl.project.compet.api.HttpCallBack;
import com.jl.project.compet.api.HttpUtils;
import com.jl.project.compet.base.BaseRetailActivity;
import com.jl.project.compet.ui.homePage.adapter.ChannelTypeAdapter;
import com.jl.project.compet.ui.homePage.bean.ChannelBannerBean;
import com.jl.project.compet.ui.homePage.bean.ChannelHotTypeBean;
import com.jl.project.compet.ui.homePage.fragment.ChannelHotFragment;
import com.jl.project.compet.util.CustomViewHolder;
import com.jl.project.compet.util.GsonUtil;
import com.jl.project.compet.util.L;
import com.jl.project.compet.util.MyViewPager;
import com.jl.project.compet.util.ObservableScrollView;
import com.jl.project.compet.util.ProgressDialog;
import com.jl.project.compet.util.T;
import com.jl.project.compet.util.TimeCompare;
import com.lzy.okgo.cache.CacheMode;
import com.ms.banner.Banner;
import com.ms.banner.listener.OnBannerClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChannelHotActivity extends BaseRetailActivity implements HttpCallBack {
    @BindView(R.id.tv_all_middle)
    TextView tv_all_middle;
    @BindView(R.id.ba_channel_hot_banner)
    Banner ba_channel_hot_banner;
    @BindView(R.id.id_channel_hot_viewpager)
    MyViewPager id_channel_hot_viewpager;

    @BindView(R.id.ob_channel_hot_scroll)
    ObservableScrollView ob_channel_hot_scroll;
    @BindView(R.id.rv_channel_top_vis)
    RecyclerView rv_channel_top_vis;
    @BindView(R.id.rl_channel_top)
    RelativeLayout rl_channel_top;
    @BindView(R.id.rv_channel_top)
    RecyclerView rv_channel_top;
    @BindView(R.id.second_hand_refreshLayout)
    public SmartRefreshLayout second_hand_refreshLayout;

    /**
     * Banner image addresses in server order, so banner position i matches data item i.
     */
    List<String> list_path1 = new ArrayList<>();
    private FragmentPagerAdapter mAdapter;
    private ChannelHotFragment[] mFragments;
    private String[] mTitles;
    ProgressDialog progressDialog;
    /**
     * Category IDs in tab order; cId.get(i) is the category of page i and tab i.
     */
    List<String> cId = new ArrayList<>();
    ChannelTypeAdapter channelTypeAdapter;
    /**
     * Holds the most recently created activity, assigned in getLayoutId.
     */
    public static ChannelHotActivity instance;
    /**
     * Category ID of the page now shown; it stays "" until categories arrive and the list is
     * non-empty.
     */
    public String currentCId = "";
    /**
     * Compared with both the page index and the tapped tab, so the highlight is only redrawn when
     * the index actually changes.
     */
    private int lastLabelIndex = 0; //标签上次位置

    @Override
    protected int getLayoutId() {
        instance = this;
        return R.layout.activity_channel_hot;
    }

    @Override
    protected void initView() {
        super.initView();
        tv_all_middle.setText("频道资讯");
        // Created before both requests, because each request is handed this dialog.
        progressDialog = new ProgressDialog(this);
        getBannerData();
        getChannelType();
        id_channel_hot_viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // i is the leftmost visible page, so while dragging from page 0 toward 1 it stays
                // 0 and the tab highlight switches only once page 1 settles; the empty
                // onPageSelected leaves this as the only sync point.
                if (i != lastLabelIndex) {
                    channelTypeAdapter.setFalse();
                    channelTypeAdapter.choiceState(i);
                    currentCId = cId.get(i);
                }
                lastLabelIndex = i;
                L.e("?????????????当前的CID       " + currentCId);
            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // 滚动超过轮播图高度后显示顶部悬浮的分类栏
        int higeht = getWindowManager().getDefaultDisplay().getWidth() * 152 / 351;
        // The threshold uses the banner's 351:152 shape at full screen width. Multiplying before
        // the integer division keeps precision: a width of 1080 gives 164160 / 351 = 467 px.
        ob_channel_hot_scroll.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                // y is the vertical scroll offset; at or past the threshold the floating tab bar
                // is shown, and below it the bar is removed from layout.
                if (y >= higeht) {
                    rl_channel_top.setVisibility(View.VISIBLE);
                } else {
                    rl_channel_top.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Request 99 with no parameters; the progress dialog is shown only for this request and is
     * cancelled when its answer arrives.
     */
    private void getChannelType() {
        Map<String, String> map = new HashMap<>();
        progressDialog.loadShow();
        // With OkGo's REQUEST_FAILED_READ_CACHE the network is tried first, and the cached
        // response is used only if that request fails.
        HttpUtils.doGet(this, 99, map, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    /**
     * Request 98 does not show the dialog itself.
     */
    private void getBannerData() {
        Map<String, String> map = new HashMap<>();
        HttpUtils.doGet(this, 98, map, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    @Override
    public void showLoadingDialog() {
    }

    @Override
    public void onSuccess(int flag, String result) {
        switch (flag) {
            case 98:
                L.e("?????????获取轮播图      " + result);
                final ChannelBannerBean channelBannerBean = GsonUtil.toObj(result, ChannelBannerBean.class);
                if (channelBannerBean.getCode() == 200) {
                    // Cleared first so a repeated answer does not append duplicate images.
                    list_path1.clear();
                    for (int i = 0; i < channelBannerBean.getData().size(); i++) {
                        list_path1.add(channelBannerBean.getData().get(i).getPIC());
                    }
                    // Pages advance automatically every 3000 ms.
                    ba_channel_hot_banner.setAutoPlay(true).setPages(list_path1, new CustomViewHolder()).setDelayTime(3000).start();
                    //设置圆点默认样式
                    ba_channel_hot_banner.setIndicatorRes(R.drawable.gray_radius_juxing, R.drawable.gray_radius);
                    ba_channel_hot_banner.updateBannerStyle(6);
                    // A corner radius of 0.0F gives square corners, so together with
                    // setClipToOutline the banner is clipped to its own bounds.
                    ba_channel_hot_banner.setOutlineProvider(new ViewOutlineProvider() {
                        @Override
                        public void getOutline(View view, Outline outline) {
                            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 0.0F);
                        }
                    });
                    ba_channel_hot_banner.setClipToOutline(true);
                    ba_channel_hot_banner.setOnBannerClickListener(new OnBannerClickListener() {
                        @Override
                        public void onBannerClick(int position) {
                            // position indexes the same data list that list_path1 was built from,
                            // so the tapped image's LinkID is sent as "ArtialID".
                            startActivity(new Intent(ChannelHotActivity.this, ChannelHotDetailActivity.class).putExtra("ArtialID", channelBannerBean.getData().get(position).getLinkID()));
                        }
                    });
                } else {
                    T.show(this, channelBannerBean.getError().getMessage());
                }
                break;
            case 99:
                L.e("??????????获取文章分类        " + result);
                // The dialog is dismissed whatever code the server returned.
                progressDialog.cancel();
                final ChannelHotTypeBean bean = GsonUtil.toObj(result, ChannelHotTypeBean.class);
                if (bean.getCode() == 200) {
                    // A single adapter instance backs both tab bars, so a selection change made
                    // through it shows in the inline bar and the floating bar alike.
                    channelTypeAdapter = new ChannelTypeAdapter(this, R.layout.item_channel_type_list, bean.getData());
                    rv_channel_top.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                    rv_channel_top.setAdapter(channelTypeAdapter);
                    rv_channel_top.setNestedScrollingEnabled(false);
                    rv_channel_top_vis.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                    rv_channel_top_vis.setAdapter(channelTypeAdapter);
                    rv_channel_top_vis.setNestedScrollingEnabled(false);
                    // Same setFalse then choiceState pair used whenever the selection moves; here
                    // it marks the first tab at start.
                    channelTypeAdapter.setFalse();
                    channelTypeAdapter.choiceState(0);
                    channelTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // Taps for which isFastClick reports true are dropped before any state
                            // changes.
                            if (TimeCompare.isFastClick()) {
                                return;
                            }
                            // lastLabelIndex is not written here; it is written only by the page
                            // listener once setCurrentItem moves the pager.
                            if (position != lastLabelIndex) {
                                channelTypeAdapter.setFalse();
                                channelTypeAdapter.choiceState(position);
                                currentCId = cId.get(position);
                                id_channel_hot_viewpager.setCurrentItem(position);
                            }
                        }
                    });


                    // Titles and IDs are filled in one loop, which keeps their indexes aligned.
                    mTitles = new String[bean.getData().size()];
                    for (int i = 0; i < bean.getData().size(); i++) {
                        mTitles[i] = bean.getData().get(i).getName();
                        cId.add(bean.getData().get(i).getCategoryID());
                    }
                    // Every fragment is built up front; the pager adapter below only returns the
                    // prebuilt one for a position.
                    mFragments = new ChannelHotFragment[mTitles.length];
                    for (int i = 0; i < mTitles.length; i++) {
                        mFragments[i] = ChannelHotFragment.newInstance(mTitles[i], cId.get(i));
                    }
                    mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
                        @Override
                        public int getCount() {
                            return mTitles.length;
                        }

                        @Override
                        public Fragment getItem(int position) {
                            return mFragments[position];
                        }
                    };
                    // With an empty category list the pager gets zero pages and currentCId stays
                    // "".
                    if (!cId.isEmpty()) {
                        currentCId = cId.get(0);
                    }
                    id_channel_hot_viewpager.setAdapter(mAdapter);
                    id_channel_hot_viewpager.setCurrentItem(0);
                } else {
                    T.show(this, bean.getError().getMessage());
                }
                break;
        }
    }

    @Override
    public void showErrorMessage(String result) {

    }

    @OnClick({R.id.iv_all_back})
    public void onClick(View view) {
        // Only the back icon is bound, so this branch is the only one ever taken.
        switch (view.getId()) {
            case R.id.iv_all_back:
                finish();
                break;
        }
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dip2px(Context context, float dpValue) {
        // Same rounding as elsewhere: 24 dp at density 3.0 gives 72 + 0.5, truncated to 72.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
