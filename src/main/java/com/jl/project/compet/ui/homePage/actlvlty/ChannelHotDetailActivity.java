/*
 * Shows one channel article and a list of related articles, and lets a logged-in user like, unlike
 * or share it. Every request goes through HttpUtils with a numeric flag, and each reply comes back
 * to onSuccess, which branches on that flag. Loading an article sets CategoryID, scrolls to the
 * top, loads the page link into the WebView and only then asks for up to six related articles.
 * Tapping a related article replaces ArtialID and runs the same detail load again. The like state
 * in isLike decides whether a like tap sends a like or an unlike request.
 */
package com.jl.project.compet.ui.homePage.actlvlty;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jl.project.compet.R;
import com.jl.project.compet.api.HttpCallBack;
import com.jl.project.compet.api.HttpUtils;
import com.jl.project.compet.base.BaseRetailActivity;
import com.jl.project.compet.ui.homePage.adapter.ArticelListAdapter;
import com.jl.project.compet.ui.homePage.bean.ArticleListBean;
import com.jl.project.compet.ui.homePage.bean.BuyNowBean;
import com.jl.project.compet.ui.homePage.bean.ChannelDetailBean;
import com.jl.project.compet.ui.homePage.bean.ShareInfoBean;
import com.jl.project.compet.ui.login.LoginSelectActivity;
import com.jl.project.compet.util.GsonUtil;
import com.jl.project.compet.util.L;
import com.jl.project.compet.util.ObservableScrollView;
import com.jl.project.compet.util.ProgressDialog;
import com.jl.project.compet.util.SP;
import com.jl.project.compet.util.SpContent;
import com.jl.project.compet.util.T;
import com.jl.project.compet.util.TRSWebView;
import com.jl.project.compet.util.TimeCompare;
import com.lzy.okgo.cache.CacheMode;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * Implements HttpCallBack so that HttpUtils can hand every response back to onSuccess along with
 * the flag given when the request was made.
 */
public class ChannelHotDetailActivity extends BaseRetailActivity implements HttpCallBack {


    @BindView(R.id.iv_channel_detail_like)
    ImageView iv_channel_detail_like;
    @BindView(R.id.tv_channel_detail_like)
    TextView tv_channel_detail_like;
    @BindView(R.id.tv_channel_detail_eye)
    TextView tv_channel_detail_eye;
    @BindView(R.id.web_channel_detail_html)
    TRSWebView web_channel_detail_html;
    @BindView(R.id.tv_channel_detail_date)
    TextView tv_channel_detail_date;
    @BindView(R.id.tv_channel_detail_middle)
    TextView tv_channel_detail_middle;
    @BindView(R.id.tv_channel_detail_come)
    TextView tv_channel_detail_come;
    @BindView(R.id.tv_channel_detail_name)
    TextView tv_channel_detail_name;
    @BindView(R.id.rv_channel_detail_list)
    RecyclerView rv_channel_detail_list;
    @BindView(R.id.tv_all_middle)
    TextView tv_all_middle;
    @BindView(R.id.ob_channel_detail_top)
    ObservableScrollView ob_channel_detail_top;

    /**
     * Starts as the id passed in the intent and is replaced when a related article is tapped. It
     * is sent with every detail, like, unlike and share request.
     */
    String ArtialID = "";
    /**
     * Stays empty until a detail response succeeds. The related-list request reads it, which is
     * why that request is only made after a detail load.
     */
    String CategoryID = "";
    /**
     * Mirrors the server's like state for the current article: the detail response sets it, and a
     * successful like or unlike flips it.
     */
    boolean isLike;

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on every resume, so coming back from the login screen takes effect without
        // reloading the article. Only the value "1" counts as logged in, and the default is "0".
        isLogin = SP.get(this, SpContent.isLogin, "0") + "";
        web_channel_detail_html.onResume();
        web_channel_detail_html.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_channel_hot_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        tv_all_middle.setText("频道资讯");
        ArtialID = getIntent().getStringExtra("ArtialID");
        // Must be created before getDetail, because getDetail and the handlers in onSuccess call
        // methods on it.
        progressDialog = new ProgressDialog(this);
        getDetail();
    }


    /**
     * Sends flag 102, whose reply is handled in onSuccess. REQUEST_FAILED_READ_CACHE falls back to
     * a cached reply when the network request fails. Runs once at start and again each time a
     * related article is tapped.
     */
    private void getDetail() {
        progressDialog.loadShow();
        HashMap map = new HashMap();
        map.put("ArtialID", ArtialID + "");
        HttpUtils.doGet(this, 102, map, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }


    /**
     * Requests page 1 with at most 6 items from the current CategoryID under flag 100. It is
     * called only from the flag 102 success branch, after CategoryID has been set.
     */
    private void getListBuType() {
        progressDialog.loadShow();
        HashMap map = new HashMap();
        map.put("Page", 1 + "");
        map.put("PerPage", 6 + "");
        map.put("CategoryID", CategoryID + "");
        HttpUtils.doGet(this, 100, map, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    /**
     * The back button closes the screen. Like and share need a login, and both ignore a tap that
     * TimeCompare.isFastClick reports as too soon after the last one.
     */
    @OnClick({R.id.iv_all_back, R.id.li_channel_detail_like, R.id.li_channel_detail_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_all_back:
                finish();
                break;
            case R.id.li_channel_detail_like:
                if (TimeCompare.isFastClick()) {
                    return;
                }
                if (isLogin.equals("1")) {
                    if (isLike) {
                        cancelLike();
                    } else {
                        beLike();
                    }

                } else {
                    // Compares the top activity against both the short and the fully qualified
                    // name, so that a second login screen is not stacked on one already showing.
                    if (!TimeCompare.getTopActivity(this).equals("LoginSelectActivity") && !TimeCompare.getTopActivity(this).equals("com.jl.project.compet.ui.login.LoginSelectActivity")) {
                        startActivity(new Intent(this, LoginSelectActivity.class));
                    }
                }
                break;
            case R.id.li_channel_detail_share:
                if (TimeCompare.isFastClick()) {
                    return;
                }
                if (isLogin.equals("1")) {
                    getShareObj();
                } else {
                    if (!TimeCompare.getTopActivity(this).equals("LoginSelectActivity") && !TimeCompare.getTopActivity(this).equals("com.jl.project.compet.ui.login.LoginSelectActivity")) {
                        startActivity(new Intent(this, LoginSelectActivity.class));
                    }
                }
                break;
        }
    }

    /**
     * Sends flag 103 with the article id in the second map. NO_CACHE means a like result never
     * comes from a cached reply.
     */
    private void beLike() {
        progressDialog.loadShow();
        HashMap map = new HashMap();
        HashMap<String, String> parms = new HashMap<>();
        parms.put("ArtialID", ArtialID);
        HttpUtils.doPost(this, 103, map, parms, CacheMode.NO_CACHE, true, this, progressDialog);
    }

    /**
     * Unlike goes out as a GET with flag 104, not as a POST like beLike.
     */
    private void cancelLike() {
        progressDialog.loadShow();
        HashMap<String, String> params = new HashMap<>();
        params.put("ArtialID", ArtialID);
        HttpUtils.doGet(this, 104, params, CacheMode.NO_CACHE, true, this, progressDialog);

    }

    /**
     * Asks under flag 149 for the share link, title, remark and picture of this article, with type
     * "3" and the article id as bizID.
     */
    private void getShareObj() {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "3");
        map.put("bizID", ArtialID);
        HttpUtils.doGet(this, 149, map, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);

    }

    @Override
    public void showErrorMessage(String message) {

    }

    @Override
    public void onSuccess(int flag, final String result) {
        switch (flag) {
            case 100:
                // Each of the flags 100 to 104 closes the dialog before it parses the reply. A
                // code of 200 means success, and any other code shows the error message from the
                // reply body.
                progressDialog.cancel();
                ArticleListBean articleListBean = GsonUtil.toObj(result, ArticleListBean.class);
                if (articleListBean.getCode() == 200) {
                    // A new adapter is built for each list reply, so it replaces the previous
                    // article's related list rather than adding to it.
                    articelListAdapter = new ArticelListAdapter(this, R.layout.item_channel_article_list, articleListBean.getData());
                    rv_channel_detail_list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                    rv_channel_detail_list.setAdapter(articelListAdapter);
                    // Nested scrolling is switched off so that the list moves with the outer
                    // ObservableScrollView instead of scrolling by itself.
                    rv_channel_detail_list.setNestedScrollingEnabled(false);
                    articelListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            if (!TimeCompare.isFastClick()) {
                                // Opens the tapped article in place. The detail success branch
                                // then scrolls to the top and reloads the related list for the new
                                // category.
                                ArtialID = articleListBean.getData().get(position).getID();
                                getDetail();
                            }
                        }

                    });

                } else {
                    T.show(this, articleListBean.getError().getMessage());
                }
                break;
            case 102:
                L.e("????????????获取文章详情       " + result);
                progressDialog.cancel();
                ChannelDetailBean bean = GsonUtil.toObj(result, ChannelDetailBean.class);
                if (bean.getCode() == 200) {
                    // Scrolls back to the top, so an article opened from the related list below
                    // starts at its title.
                    ob_channel_detail_top.smoothScrollTo(0, 0);
                    share_detail = bean.getData().getName();
                    tv_channel_detail_name.setText(bean.getData().getName());
                    tv_channel_detail_date.setText(bean.getData().getCreateOnStr());
                    tv_channel_detail_middle.setText(bean.getData().getPublishName());
                    tv_channel_detail_eye.setText(bean.getData().getScoreHot() + "");
                    tv_channel_detail_like.setText(bean.getData().getLikeQTY() + "");
                    // The assignment inside the condition stores the server's flag in isLike and
                    // picks the icon in one step: the liked icon when true, the plain one
                    // otherwise.
                    if (isLike = bean.getData().isIsLike()) {
                        iv_channel_detail_like.setImageResource(R.drawable.icon_detail_like);
                    } else {
                        iv_channel_detail_like.setImageResource(R.drawable.icon_channel_good);
                    }
                    // Set before getListBuType runs further down, because that request reads it.
                    CategoryID = bean.getData().getCategoryID();
                    web_channel_detail_html.getSettings().setSupportZoom(false);  //设置支持缩放
                    web_channel_detail_html.getSettings().setBuiltInZoomControls(false); //设置是否出现缩放工具
                    web_channel_detail_html.getSettings().setDisplayZoomControls(true);  //设置缩放工具是否可见
                    web_channel_detail_html.getSettings().setBlockNetworkImage(false);     //不阻止加载网页上的网络图片
                    web_channel_detail_html.getSettings().setLoadsImagesAutomatically(true);     //当用户进入网页时，图片自动加载出来
                    web_channel_detail_html.getSettings().setDefaultTextEncodingName("utf-8");
                    web_channel_detail_html.loadUrl(bean.getData().getLink());
                    // Returning true stops the WebView from following any link tapped inside the
                    // article, so the article page stays shown.
                    web_channel_detail_html.setWebViewClient(new WebViewClient() {
                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            Uri uri = Uri.parse(url);
                            return true;
                        }
                    });
                    web_channel_detail_html.setWebChromeClient(new WebChromeClient() {
                        @Override
                        public void onProgressChanged(WebView view, int newProgress) {
                            // Kept hidden until fully loaded so a partly drawn page never shows.
                            // At 100 the WebView wraps its whole content, so the outer scroll
                            // view does the scrolling, not the WebView.
                            if (newProgress < 100) {
                                view.setVisibility(View.GONE);
                            } else {
                                view.setVisibility(View.VISIBLE);
                                LinearLayout.LayoutParams pams = (LinearLayout.LayoutParams) web_channel_detail_html.getLayoutParams();
                                // Wrap content lets the WebView measure its own content height,
                                // so it also shrinks for a shorter article.
                                pams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                                web_channel_detail_html.setLayoutParams(pams);
                            }
                        }
                    });
                    // The related list is only requested here, after a successful detail reply has
                    // supplied CategoryID.
                    getListBuType();

                } else {
                    T.show(this, bean.getError().getMessage());
                }
                break;
            case 103:
                progressDialog.cancel();
                BuyNowBean buyNowBean = GsonUtil.toObj(result, BuyNowBean.class);
                if (buyNowBean.getCode() == 200) {
                    T.show(this, "点赞成功");
                    iv_channel_detail_like.setImageResource(R.drawable.icon_detail_like);
                    // Updates the shown count locally instead of fetching the article again. For
                    // example, "12" becomes "13".
                    tv_channel_detail_like.setText((Integer.parseInt(tv_channel_detail_like.getText().toString()) + 1) + "");
                    isLike = true;
                } else {
                    T.show(this, buyNowBean.getError().getMessage());
                }
                break;
            case 104:
                progressDialog.cancel();
                BuyNowBean buyNowBean2 = GsonUtil.toObj(result, BuyNowBean.class);
                if (buyNowBean2.getCode() == 200) {
                    T.show(this, "取消点赞成功");
                    iv_channel_detail_like.setImageResource(R.drawable.icon_channel_good);
                    // Lowers the shown count by one, so "13" goes back to "12".
                    tv_channel_detail_like.setText((Integer.parseInt(tv_channel_detail_like.getText().toString()) - 1) + "");
                    isLike = false;
                } else {
                    T.show(this, buyNowBean2.getError().getMessage());
                }
                break;
            case 149:
                ShareInfoBean shareInfoBean = GsonUtil.toObj(result, ShareInfoBean.class);
                if (shareInfoBean.getCode() == 200) {
                    // Stored in a field so the board callback can read it when a platform is
                    // picked.
                    share_url = shareInfoBean.getData().getLink();
                    mShareListener = new CustomShareListener(this);
                    // The board offers four platforms. Picking one builds a web link from the
                    // reply's link, title, remark and picture, shares it to that platform only,
                    // and reports the result to mShareListener.
                    mShareAction = new ShareAction(this).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                            .setShareboardclickCallback(new ShareBoardlistener() {
                                @Override
                                public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                                    UMWeb web = new UMWeb(share_url);
                                    web.setTitle(shareInfoBean.getData().getTitle());//标题
                                    web.setDescription(shareInfoBean.getData().getRemark());//描述
                                    web.setThumb(new UMImage(ChannelHotDetailActivity.this, shareInfoBean.getData().getPIC()));

                                    new ShareAction(ChannelHotDetailActivity.this).withMedia(web)
                                            .setPlatform(share_media)
                                            .setCallback(mShareListener)
                                            .share();
                                }
                            });
                    // Opens the board as soon as the share data arrives, so a share tap leads
                    // straight to the platform choice.
                    mShareAction.open();
                } else {
                    T.show(this, shareInfoBean.getError().getMessage());
                }
                break;
        }
    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void onPause() {
        super.onPause();
        web_channel_detail_html.onPause();           //当点击全面屏幕底部返回上以页时，不让视频播放
        web_channel_detail_html.getSettings().setLightTouchEnabled(false);
    }

    @Override
    protected void onDestroy() {
        // The binding's unbind sets this field to null, so it is checked before destroy is called.
        if (web_channel_detail_html != null) {
            web_channel_detail_html.destroy();
        }
        super.onDestroy();
    }

    ArticelListAdapter articelListAdapter;
    private String[] imageUrls;
    ProgressDialog progressDialog;
    ShareAction mShareAction;
    String isLogin = "";
    /**
     * Filled by the flag 149 reply and read when the user picks a platform.
     */
    String share_url = "";
    String share_detail = "";
    CustomShareListener mShareListener;

    /**
     * 分享自定义回调
     */
    public class CustomShareListener implements UMShareListener {

        /**
         * Held weakly so that a late share callback does not keep the finished activity in memory.
         * get() can return null after the activity is gone.
         */
        private WeakReference<Activity> mActivity;

        public CustomShareListener(Activity activity) {
            mActivity = new WeakReference<Activity>(activity);
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                Toast.makeText(mActivity.get(), platform + " 收藏成功啦", Toast.LENGTH_SHORT).show();
            } else {
                if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS && platform != SHARE_MEDIA.EMAIL && platform != SHARE_MEDIA.FLICKR
                        && platform != SHARE_MEDIA.FOURSQUARE && platform != SHARE_MEDIA.TUMBLR && platform != SHARE_MEDIA.POCKET && platform != SHARE_MEDIA.PINTEREST
                        && platform != SHARE_MEDIA.INSTAGRAM && platform != SHARE_MEDIA.GOOGLEPLUS && platform != SHARE_MEDIA.YNOTE && platform != SHARE_MEDIA.EVERNOTE) {
                }
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // A failure toast is shown only for platforms outside this list. The throwable's
            // message is logged whenever one is given.
            if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS && platform != SHARE_MEDIA.EMAIL && platform != SHARE_MEDIA.FLICKR
                    && platform != SHARE_MEDIA.FOURSQUARE && platform != SHARE_MEDIA.TUMBLR && platform != SHARE_MEDIA.POCKET && platform != SHARE_MEDIA.PINTEREST
                    && platform != SHARE_MEDIA.INSTAGRAM && platform != SHARE_MEDIA.GOOGLEPLUS && platform != SHARE_MEDIA.YNOTE && platform != SHARE_MEDIA.EVERNOTE) {
                Toast.makeText(mActivity.get(), platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
            }
            if (t != null) {
                L.e("throw", "throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            // A cancelled share always shows a toast, whichever platform was used.
            Toast.makeText(mActivity.get(), platform + " 分享取消了", Toast.LENGTH_SHORT).show();
        }

    }
}
