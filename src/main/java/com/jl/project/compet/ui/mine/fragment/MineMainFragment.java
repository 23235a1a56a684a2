/*
 * Drives the profile ("mine") tab: each onResume reads the login flag and cached profile from SP,
 * then either shows the logged-out placeholders or fills the header from the cache and fires four
 * requests. Every reply comes back through onSuccess, keyed by request code. Those replies set
 * counts, badges, level labels and row visibility, and fill the fields that onClick reads later:
 * isRealName, AearLv, CurScore and LockScore. Most tap handlers follow one pattern: drop rapid
 * repeats, send a logged-out user to LoginSelectActivity, otherwise open the target screen. Two
 * taps, area and customer service, start another request whose reply opens a dialog or the phone
 * dialer.
 */
package com.jl.project.compet.ui.mine.fragment;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jl.project.compet.R;
import com.jl.project.compet.api.HttpCallBack;
import com.jl.project.compet.api.HttpUtils;
import com.jl.project.compet.base.BaseFragment;
import com.jl.project.compet.ui.homePage.actlvlty.PointsExchangeActivity;
import com.jl.project.compet.ui.login.LoginSelectActivity;
import com.jl.project.compet.ui.login.bean.UserInfoBean;
import com.jl.project.compet.ui.mine.activity.CloudOrderActivity;
import com.jl.project.compet.ui.mine.activity.CloudPickupActivity;
import com.jl.project.compet.ui.mine.activity.CloundCarActivity;
import com.jl.project.compet.ui.mine.activity.FeedBackActivity;
import com.jl.project.compet.ui.mine.activity.JoinAsActivity;
import com.jl.project.compet.ui.mine.activity.MineBonusActivity;
import com.jl.project.compet.ui.mine.activity.MineCaseListActivity;
import com.jl.project.compet.ui.mine.activity.MineCollectActivity;
import com.jl.project.compet.ui.mine.activity.MineOrderMainActivity;
import com.jl.project.compet.ui.mine.activity.MinePointsOrderActivity;
import com.jl.project.compet.ui.mine.activity.MineSumRangeActivity;
import com.jl.project.compet.ui.mine.activity.MineWithdrawalActivity;
import com.jl.project.compet.ui.mine.activity.PersonalInfoActivity;
import com.jl.project.compet.ui.mine.activity.PointsDetailsActivity;
import com.jl.project.compet.ui.mine.activity.QrcodeSaveActivity;
import com.jl.project.compet.ui.mine.activity.RealNameActivity;
import com.jl.project.compet.ui.mine.activity.RecommendItActivity;
import com.jl.project.compet.ui.mine.activity.SelectWithDrawActivity;
import com.jl.project.compet.ui.mine.activity.SettingMainActivity;
import com.jl.project.compet.ui.mine.bean.AddressBean;
import com.jl.project.compet.ui.mine.bean.MineBonusDetailBean;
import com.jl.project.compet.ui.mine.bean.MineJoinTypeBean;
import com.jl.project.compet.ui.mine.bean.OrderNumberBean;
import com.jl.project.compet.ui.mine.bean.ServicePhoneBean;
import com.jl.project.compet.ui.shopCar.ui.PointCarActivity;
import com.jl.project.compet.util.GsonUtil;
import com.jl.project.compet.util.L;
import com.jl.project.compet.util.ProgressDialog;
import com.jl.project.compet.util.SP;
import com.jl.project.compet.util.SpContent;
import com.jl.project.compet.util.T;
import com.jl.project.compet.util.TimeCompare;
import com.lzy.okgo.cache.CacheMode;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.HashMap;

import q.rorbin.badgeview.QBadgeView;

/**
 * 我的 首页
 */
public class MineMainFragment extends BaseFragment implements HttpCallBack {


    /**
     * Avatar: loaded from the cached URL with Glide when logged in, otherwise set straight to the
     * default drawable.
     */
    @BindView(R.id.rv_mine_main_head)
    RoundedImageView rv_mine_main_head;
    @BindView(R.id.tv_mine_main_name)
    TextView tv_mine_main_name;
    @BindView(R.id.tv_mine_main_phone)
    TextView tv_mine_main_phone;
    @BindView(R.id.tv_mine_main_edit)
    TextView tv_mine_main_edit;
    /**
     * Divider that is shown or hidden together with li_mine_main_joins, depending on whether the
     * case 132 reply has any join types.
     */
    @BindView(R.id.view_join)
    View view_join;
    /**
     * Divider paired with li_mine_main_tuijian; the case 132 reply hides both when the invite-type
     * list is empty.
     */
    @BindView(R.id.view_tuijian)
    View view_tuijian;
    /**
     * The four number labels below are set to "0" when logged out and are filled from the case 113
     * reply when logged in.
     */
    @BindView(R.id.tv_mine_main_collect_number)
    TextView tv_mine_main_collect_number;
    @BindView(R.id.tv_mine_main_yue_number)
    TextView tv_mine_main_yue_number;
    @BindView(R.id.tv_mine_main_points_number)
    TextView tv_mine_main_points_number;
    @BindView(R.id.tv_mine_main_clound_number)
    TextView tv_mine_main_clound_number;
    /**
     * User level label: hidden when the stored UserLv is "0", otherwise shows UserLvStr from the
     * case 38 reply.
     */
    @BindView(R.id.tv_mine_main_leavel)
    TextView tv_mine_main_leavel;
    /**
     * Area level label, handled like the level label but driven by AearLv and AreaLvStr; tapping
     * it requests the area description (code 153) unless AearLv is "0".
     */
    @BindView(R.id.tv_mine_main_area)
    TextView tv_mine_main_area;
    /**
     * Visible only when the cached user level is 3 or more; otherwise INVISIBLE, so it keeps its
     * layout space.
     */
    @BindView(R.id.tv_mine_main_search)
    TextView tv_mine_main_search;
    /**
     * The four order entries carry qBadgeView0 to qBadgeView3 in order, match order states 1 to 4
     * in the case 117 reply, and open MineOrderMainActivity with type "1" to "4".
     */
    @BindView(R.id.li_mine_main_order_first)
    LinearLayout li_mine_main_order_first;
    @BindView(R.id.li_mine_main_order_second)
    LinearLayout li_mine_main_order_second;
    @BindView(R.id.li_mine_main_order_third)
    LinearLayout li_mine_main_order_third;
    @BindView(R.id.li_mine_main_order_forth)
    LinearLayout li_mine_main_order_forth;
    /**
     * Join row, shown only when the case 132 reply lists at least one join type.
     */
    @BindView(R.id.li_mine_main_joins)
    LinearLayout li_mine_main_joins;
    @BindView(R.id.li_mine_main_tuijian)
    LinearLayout li_mine_main_tuijian;
    /**
     * Host view for qBadgeView4, which shows the waiting-received quantity from the case 113
     * reply.
     */
    @BindView(R.id.li_mine_main_jiang)
    LinearLayout li_mine_main_jiang;
    /**
     * Balance row: shown only when the case 113 reply has isShowCash true; host of qBadgeView5.
     */
    @BindView(R.id.li_mine_main_yue)
    LinearLayout li_mine_main_yue;
    /**
     * Shown only when the case 113 reply has isShowCash true; hidden on logout.
     */
    @BindView(R.id.li_mine_main_jiangli)
    LinearLayout li_mine_main_jiangli;
    /**
     * Cloud section: hidden when logged out and toggled by isCanUseCloud in the case 38 reply.
     */
    @BindView(R.id.li_mine_main_cloud)
    LinearLayout li_mine_main_cloud;



    /**
     * Badges 0 to 3 sit on the four order entries, badge 4 on li_mine_main_jiang and badge 5 on
     * li_mine_main_yue; all are created in initView, so onResume and onSuccess require it to have
     * run first.
     */
    QBadgeView qBadgeView0;
    QBadgeView qBadgeView1;
    QBadgeView qBadgeView2;
    QBadgeView qBadgeView3;
    QBadgeView qBadgeView4;
    QBadgeView qBadgeView5;

    /**
     * Click handlers mostly test for "0" to decide the login redirect; only the personal-info
     * handler tests for "1".
     */
    String isLogin = "";  //判断是否登录 0未登录  1登录
    /**
     * Created once in initView and passed into every HttpUtils.doGet call this fragment makes.
     */
    ProgressDialog progressDialog;
    /**
     * Stays false until a successful case 38 reply sets it; the withdrawal-application tap uses it
     * to choose between the withdrawal screen and the real-name screen.
     */
    boolean isRealName;  //账户是否已有实名信息

    double OutCashLimit; //最低提现金额字段

    /**
     * Raw balance text from the case 113 reply, for example "12.5", or "0" when the balance is
     * zero; unlike the label, it is not padded to two decimals.
     */
    String number_yu = "";
    String account = "";   //用户ID
    String NickName = "";  //用户昵称
    String HeadImageUrl = "";  //用户头像
    String UserLv = "";  //用户等级
    String UserLvStr = "";  //用户等级
    String AearLv = ""; //区域等级
    String AreaLvStr = ""; //区域等级
    /**
     * Both score strings come unformatted from the case 113 reply and are passed as extras to
     * PointsDetailsActivity on a points tap; before that reply they are empty.
     */
    String CurScore ="";//目前的积分
    String LockScore ="";//锁定的积分

    @Override
    protected int getLayoutResource() {
        // Layout inflated for this fragment; every @BindView id above must exist in it.
        return R.layout.fragment_mine_main;
    }

    @Override
    protected void initView() {
        // Tied to the hosting activity, so getActivity() must be non-null when initView runs.
        progressDialog = new ProgressDialog(getActivity());

        // Each badge is anchored to the top-end corner of its host view. The true flags make the
        // offset and padding dp values and the text size an sp value. All use the same pink
        // background.
        qBadgeView0 = (QBadgeView) new QBadgeView(getActivity()).bindTarget(li_mine_main_order_first)
                .setBadgeGravity(Gravity.END | Gravity.TOP)
                .setGravityOffset(10, 0, true)
                .setBadgeTextSize(8, true)
                .setBadgeBackgroundColor(getResources().getColor(R.color.home_all_pink))
                .setBadgePadding(10, true);

        qBadgeView1 = (QBadgeView) new QBadgeView(getActivity()).bindTarget(li_mine_main_order_second)
                .setBadgeGravity(Gravity.END | Gravity.TOP)
                .setGravityOffset(10, 0, true)
                .setBadgeTextSize(8, true)
                .setBadgeBackgroundColor(getResources().getColor(R.color.home_all_pink))
                .setBadgePadding(10, true);

        qBadgeView2 = (QBadgeView) new QBadgeView(getActivity()).bindTarget(li_mine_main_order_third)
                .setBadgeGravity(Gravity.END | Gravity.TOP)
                .setGravityOffset(10, 0, true)
                .setBadgeTextSize(8, true)
                .setBadgeBackgroundColor(getResources().getColor(R.color.home_all_pink))
                .setBadgePadding(10, true);

        qBadgeView3 = (QBadgeView) new QBadgeView(getActivity()).bindTarget(li_mine_main_order_forth)
                .setBadgeGravity(Gravity.END | Gravity.TOP)
                .setGravityOffset(10, 0, true)
                .setBadgeTextSize(8, true)
                .setBadgeBackgroundColor(getResources().getColor(R.color.home_all_pink))
                .setBadgePadding(10, true);

        // The bonus badge is shifted 20 dp horizontally instead of 10, so it sits at a different
        // distance from its host's corner.
        qBadgeView4 = (QBadgeView) new QBadgeView(getActivity()).bindTarget(li_mine_main_jiang)
                .setBadgeGravity(Gravity.END | Gravity.TOP)
                .setGravityOffset(20, 0, true)
                .setBadgeTextSize(8, true)
                .setBadgeBackgroundColor(getResources().getColor(R.color.home_all_pink))
                .setBadgePadding(10, true);

        // The balance badge has no horizontal offset and sits exactly at the corner of
        // li_mine_main_yue.
        qBadgeView5 = (QBadgeView) new QBadgeView(getActivity()).bindTarget(li_mine_main_yue)
                .setBadgeGravity(Gravity.END | Gravity.TOP)
                .setGravityOffset(0, 0, true)
                .setBadgeTextSize(8, true)
                .setBadgeBackgroundColor(getResources().getColor(R.color.home_all_pink))
                .setBadgePadding(10, true);



    }

    @Override
    protected void doFitsrData() {


    }



    @Override
    public void onResume() {
        // Runs on every return to this tab, so the header and counts are rebuilt from SP and fresh
        // requests each time, not just once.
        super.onResume();

        // A missing key yields "0", so the click handlers treat an absent flag as logged out.
        isLogin = SP.get(getActivity(), SpContent.isLogin, "0") + "";
        // Only the exact value "1" counts as logged in here; any other stored value takes the
        // placeholder branch.
        if ((SP.get(getActivity(), SpContent.isLogin, "") + "").equals("1")) {
            String headImgUrl = SP.get(getActivity(), SpContent.UserHeardImg, "") + "";
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.icon_homepage_fire_back) //加载成功之前占位图
                    .fallback(R.drawable.icon_homepage_fire_back)    //url为空的时候,显示的图片
                    .error(R.drawable.icon_homepage_fire_back);      //图片加载失败后，显示的图片
            // Loads the avatar into the rounded image view; an empty cached URL falls back to the
            // drawable set in the options above.
            Glide.with(getActivity()).load(headImgUrl).apply(options).into(rv_mine_main_head);

            //用户昵称
            String str_nick = SP.get(getActivity(), SpContent.UserName, "") + "";
            tv_mine_main_name.setText(str_nick);

            //用户电话
            String str_phone = SP.get(getActivity(), SpContent.UserPhone, "") + "";
            tv_mine_main_phone.setText(str_phone);

            // Reads the level cached by the previous case 38 reply; the request fired below
            // refreshes SP, but this visibility changes only on the next resume.
            int userLvl = Integer.parseInt(SP.get(getActivity(), SpContent.UserLv, "0") + "");
            // Example: a stored level of "2" hides the search entry, while "3" or "5" shows it.
            if (userLvl < 3) {
                tv_mine_main_search.setVisibility(View.INVISIBLE);
            } else {
                tv_mine_main_search.setVisibility(View.VISIBLE);
            }
            // The edit label is visible only while logged in and is hidden in the else branch.
            tv_mine_main_edit.setVisibility(View.VISIBLE);
            // Four independent requests, each handled by its own case in onSuccess (38, 132, 113,
            // 117); none of those cases reads another's result.
            getUserInfo();
            getJoinType();
            getBonusInfo();
            getOrderNumber();

        } else {
            // Logged-out placeholder text; the avatar, counts, labels and badges below are all
            // reset so no data from a previous session stays on screen.
            tv_mine_main_name.setText("登录/注册");
            tv_mine_main_phone.setText("点击登录查看更多信息");
            // Every badge is reset to zero, including the two bonus badges, because no requests
            // are sent in this branch to refresh them.
            qBadgeView0.setBadgeNumber(0);
            qBadgeView1.setBadgeNumber(0);
            qBadgeView2.setBadgeNumber(0);
            qBadgeView3.setBadgeNumber(0);
            qBadgeView4.setBadgeNumber(0);
            qBadgeView5.setBadgeNumber(0);

            tv_mine_main_search.setVisibility(View.INVISIBLE);

            //默认头像
            rv_mine_main_head.setImageResource(R.drawable.icon_homepage_fire_back);
            // Counts go back to "0" and the level and area labels are emptied, though those two
            // labels are not hidden here.
            tv_mine_main_collect_number.setText("0");
            tv_mine_main_yue_number.setText("0");
            tv_mine_main_points_number.setText("0");
            tv_mine_main_clound_number.setText("0");
            tv_mine_main_leavel.setText("");
            tv_mine_main_area.setText("");
            // Hides the rows that only a logged-in reply can turn back on (isShowCash and
            // isCanUseCloud in the replies).
            li_mine_main_jiangli.setVisibility(View.GONE);
            tv_mine_main_edit.setVisibility(View.GONE);
            li_mine_main_cloud.setVisibility(View.GONE);

        }
    }



    @Override
    public void showLoadingDialog() {

    }

    /**
     * 获取奖金
     */
    private void getBonusInfo() {
        // Sends no parameters; request code 113 routes the reply to the bonus case in onSuccess.
        // REQUEST_FAILED_READ_CACHE is OkGo's mode that tries the network first and uses the
        // cached response only if that fails.
        HashMap<String, String> params = new HashMap<>();
        HttpUtils.doGet(getActivity(), 113, params, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);

    }

    /**
     * 获取订单数量
     */
    private void getOrderNumber() {
        HashMap<String, String> params = new HashMap<>();
        // Request code 117; onSuccess turns its list of order states and quantities into the four
        // order badges.
        HttpUtils.doGet(getActivity(), 117, params, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);

    }

    /**
     * 获取加盟类型
     */
    private void getJoinType() {
        HashMap<String, String> params = new HashMap<>();
        // Request code 132; its reply decides whether the join and recommend rows and their
        // dividers are shown.
        HttpUtils.doGet(getActivity(), 132, params, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);

    }

    /**
     * 获取区域等级信息
     */
    private void getAreaData() {
        HashMap<String, String> params = new HashMap<>();
        // Request code 153, sent only from an area tap; its reply text is shown in the dialog
        // built by showDialog.
        HttpUtils.doGet(getActivity(), 153, params, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);

    }


    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        HashMap<String, String> params = new HashMap<>();
        // Request code 38; its reply updates isRealName, the cloud row, the cached level fields
        // and the level and area labels.
        HttpUtils.doGet(getActivity(), 38, params, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);

    }


    private void showDialog(String data) {
        // Shows the area text from the case 153 reply in a simple dialog titled "所属区域", with one
        // confirm button.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("所属区域");
        builder.setMessage(data);
        // The confirm button only closes the dialog; nothing else depends on it.
        builder.setPositiveButton("确定", (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }


    /**
     * 获取客服电话
     */
    private void getServiceTel(){
        HashMap<String, String> params = new HashMap<>();
        // Request code 307, sent only from the customer-service tap; a successful reply opens the
        // dialer.
        HttpUtils.doGet(getActivity(), 307, params, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);

    }

    @Override
    public void onSuccess(int requestCode, String response) {

        // The request code given to HttpUtils.doGet picks the case; each case parses the body into
        // its own bean and acts only when the code field is 200, otherwise it shows the error
        // message.
        switch (requestCode) {

            case 38:
                // Logs the raw reply before parsing, through the project's L utility.
                L.e("????????????获取用户信息         " + response);
                // The parsed bean is dereferenced straight away, so this case expects a parseable
                // body with code and data present.
                UserInfoBean userInfo = GsonUtil.toObj(response, UserInfoBean.class);
                if (userInfo.getCode() == 200) {
                    // An empty or null real name from the server counts as not verified.
                    if (TextUtils.isEmpty(userInfo.getData().getRealName())) {
                        isRealName = false;
                    } else {
                        isRealName = true;
                    }
                    //true开启云仓  false不开启
                    if (userInfo.getData().isCanUseCloud()) {
                        li_mine_main_cloud.setVisibility(View.VISIBLE);
                    }else{
                        li_mine_main_cloud.setVisibility(View.GONE);
                    }
                    // Caches the level fields in SP as strings, so the next onResume can read
                    // UserLv; isNoPay is stored as "true" or "false".
                    SP.put(getActivity(), SpContent.UserLv, userInfo.getData().getUserLv() + "");
                    SP.put(getActivity(), SpContent.UserLvStr, userInfo.getData().getUserLvStr() + "");
                    SP.put(getActivity(), SpContent.AearLv, userInfo.getData().getAreaLv() + "");
                    SP.put(getActivity(), SpContent.AreaLvStr, userInfo.getData().getAreaLvStr() + "");
                    SP.put(getActivity(), SpContent.UserPay, userInfo.getData().isNoPay() + "");

                    // Reads the values back from SP into fields; AearLv is the one that later
                    // gates the area tap.
                    UserLv = SP.get(getActivity(), SpContent.UserLv, "") + "";
                    UserLvStr = SP.get(getActivity(), SpContent.UserLvStr, "") + "";
                    AearLv = SP.get(getActivity(), SpContent.AearLv, "") + "";
                    AreaLvStr = SP.get(getActivity(), SpContent.AreaLvStr, "") + "";

                    // Example: UserLv "0" hides the level label; "2" shows it with UserLvStr as
                    // its text.
                    if (UserLv.equals("0")) {
                        tv_mine_main_leavel.setVisibility(View.GONE);
                    } else {
                        tv_mine_main_leavel.setVisibility(View.VISIBLE);
                        tv_mine_main_leavel.setText(UserLvStr);
                    }

                    // Same rule for the area label: AearLv "0" hides it, and any other value shows
                    // AreaLvStr.
                    if (AearLv.equals("0")) {
                        tv_mine_main_area.setVisibility(View.GONE);
                    } else {
                        tv_mine_main_area.setVisibility(View.VISIBLE);
                        tv_mine_main_area.setText(AreaLvStr);

                    }
                } else {
                    // Non-200 reply: the server's error message is shown as a toast and nothing on
                    // screen changes.
                    T.show(getActivity(), userInfo.getError().getMessage());
                }

                break;


            case 113:
                L.e("?????????????获取奖金明细       " + response);
                // The bonus reply fills the cloud, collection, balance and points counts and
                // decides whether cash-related rows and badges show.
                MineBonusDetailBean bonusDetailBean = GsonUtil.toObj(response, MineBonusDetailBean.class);
                if (bonusDetailBean.getCode() == 200) {
                    // A zero count is shown as "0"; other counts are shown as their plain string
                    // form.
                    if (bonusDetailBean.getData().getCloudQTY() == 0) {
                        tv_mine_main_clound_number.setText("0");
                    } else {
                        tv_mine_main_clound_number.setText(bonusDetailBean.getData().getCloudQTY() + "");
                    }
                    if (bonusDetailBean.getData().getProductCollectQTY() == 0) {
                        tv_mine_main_collect_number.setText("0");
                    } else {
                        tv_mine_main_collect_number.setText(bonusDetailBean.getData().getProductCollectQTY() + "");
                    }
                    // A zero balance shows "0" rather than "0.00", and number_yu is set to "0" as
                    // well.
                    if (bonusDetailBean.getData().getCurCash() == 0) {
                        tv_mine_main_yue_number.setText("0");
                        number_yu = "0";
                    } else {
                        // A non-zero balance is shown with two decimals: 12.5 becomes "12.50",
                        // while number_yu keeps the unformatted "12.5".
                        tv_mine_main_yue_number.setText(String.format("%.2f", bonusDetailBean.getData().getCurCash()));
                        number_yu = bonusDetailBean.getData().getCurCash()+"";
                    }
                    // Points follow the same display rule as the balance: "0" for zero, otherwise
                    // two decimals.
                    if (bonusDetailBean.getData().getCurScore() == 0) {
                        tv_mine_main_points_number.setText("0");
                    } else {
                        tv_mine_main_points_number.setText(String.format("%.2f", bonusDetailBean.getData().getCurScore()));

                    }
                    // These are set whatever the score value, so a zero score is forwarded to
                    // PointsDetailsActivity as its plain string form.
                    CurScore = bonusDetailBean.getData().getCurScore() + "";
                    LockScore = bonusDetailBean.getData().getLockScore() + "";


                    // Keeps the minimum withdrawal amount from this reply in OutCashLimit.
                    OutCashLimit = bonusDetailBean.getData().getOutCashLimit();
                    // With isShowCash true, both cash rows show, and badges 4 and 5 both get the
                    // same waiting-received quantity; with false, the rows are hidden and the
                    // badges are left as they were.
                    if (bonusDetailBean.getData().isShowCash()) {
                        li_mine_main_yue.setVisibility(View.VISIBLE);
                        li_mine_main_jiangli.setVisibility(View.VISIBLE);
                        qBadgeView4.setBadgeNumber(bonusDetailBean.getData().getWaitReceivedQTY());
                        qBadgeView5.setBadgeNumber(bonusDetailBean.getData().getWaitReceivedQTY());
                    } else {
                        li_mine_main_yue.setVisibility(View.GONE);
                        li_mine_main_jiangli.setVisibility(View.GONE);
                    }
                } else {
                    T.show(getActivity(), bonusDetailBean.getError().getMessage());
                }
                break;

            case 117:
                L.e("????????????订单数量         " + response);
                // Turns the order-count reply into the four order badges.
                OrderNumberBean orderNumberBean = GsonUtil.toObj(response, OrderNumberBean.class);
                if (orderNumberBean.getCode() == 200) {
                    // All four badges are reset first, so a state missing from this reply no
                    // longer shows an old count.
                    qBadgeView0.setBadgeNumber(0);
                    qBadgeView1.setBadgeNumber(0);
                    qBadgeView2.setBadgeNumber(0);
                    qBadgeView3.setBadgeNumber(0);


                    // Each entry sets the badge for its state. Example: data [{State:2, QTY:3}]
                    // gives badge 1 the value 3 and leaves the others at 0. States outside 1 to 4
                    // are ignored, and if a state appears twice, the later entry wins.
                    for (int i = 0; i < orderNumberBean.getData().size(); i++) {
                        if (orderNumberBean.getData().get(i).getState() == 1) {
                            qBadgeView0.setBadgeNumber(orderNumberBean.getData().get(i).getQTY());
                        } else if (orderNumberBean.getData().get(i).getState() == 2) {
                            qBadgeView1.setBadgeNumber(orderNumberBean.getData().get(i).getQTY());

                        } else if (orderNumberBean.getData().get(i).getState() == 3) {
                            qBadgeView2.setBadgeNumber(orderNumberBean.getData().get(i).getQTY());

                        } else if (orderNumberBean.getData().get(i).getState() == 4) {
                            qBadgeView3.setBadgeNumber(orderNumberBean.getData().get(i).getQTY());

                        }
                    }


                } else {
                    T.show(getActivity(), orderNumberBean.getError().getMessage());
                }
                break;
            case 132:
                L.e("?????????????加盟类型获取       " + response);
                // Row visibility follows list sizes: an empty joinTypes list hides the join row
                // and its divider, and an empty inviteTypes list hides the recommend row and its
                // divider.
                MineJoinTypeBean joinTypeBean = GsonUtil.toObj(response, MineJoinTypeBean.class);
                if (joinTypeBean.getCode() == 200) {
                    if (joinTypeBean.getData().getJoinTypes().size() == 0) {
                        li_mine_main_joins.setVisibility(View.GONE);
                        view_join.setVisibility(View.GONE);
                    } else {
                        li_mine_main_joins.setVisibility(View.VISIBLE);
                        view_join.setVisibility(View.VISIBLE);
                    }
                    if (joinTypeBean.getData().getInviteTypes().size() == 0) {
                        li_mine_main_tuijian.setVisibility(View.GONE);
                        view_tuijian.setVisibility(View.GONE);
                    } else {
                        li_mine_main_tuijian.setVisibility(View.VISIBLE);
                        view_tuijian.setVisibility(View.VISIBLE);
                    }
                } else {
                    T.show(getActivity(), joinTypeBean.getError().getMessage());
                }
                break;
            case 153:
                L.e("???????????????区域等级信息     " + response);
                // The area reply's data is a single string, passed unchanged as the dialog
                // message.
                AddressBean addressBean = GsonUtil.toObj(response, AddressBean.class);
                if (addressBean.getCode() == 200) {
                    showDialog(addressBean.getData());

                } else {
                    T.show(getActivity(), addressBean.getError().getMessage());
                }
                break;

            case 307:  //获取客服电话
                L.e("??????????????获取客服电话       " + response);
                // Builds a "tel:" URI from the returned number and opens the dialer.
                ServicePhoneBean servicePhoneBean = GsonUtil.toObj(response, ServicePhoneBean.class);
                if (servicePhoneBean.getCode() == 200) {
                    // ACTION_DIAL only pre-fills the dialer and does not place the call, so it
                    // needs no call permission.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + servicePhoneBean.getData());
                    intent.setData(data);
                    startActivity(intent);

                } else {
                    T.show(getActivity(), servicePhoneBean.getError().getMessage());
                }
                break;



            default:
                break;

        }
    }

    @Override
    public void showErrorMessage(String message) {

    }


    /**
     * Every id listed here must exist in the layout; ids with no case in the switch below are
     * bound but do nothing when tapped.
     */
    @OnClick({R.id.iv_mine_setting, R.id.li_mine_main_clound, R.id.li_mine_main_collect, R.id.li_mine_main_yue,
            R.id.li_mine_main_jiang, R.id.li_mine_withdrawable, R.id.li_mine_main_points,
            R.id.li_mine_main_mine_cloud, R.id.li_mine_main_points_mine,
            R.id.li_mine_main_joins, R.id.li_mine_main_tuijian, R.id.li_mine_main_share,
            R.id.li_mine_main_personal, R.id.li_mine_main_order_first, R.id.li_mine_main_order_second,
            R.id.li_mine_main_order_third, R.id.li_mine_main_order_forth, R.id.tv_mine_fragment_order,
            R.id.li_mine_main_change, R.id.li_mine_main_points_shop, R.id.li_mine_main_cash_application,
            R.id.li_mine_main_cloud_order, R.id.li_mine_main_cloud_tihuo, R.id.li_mine_main_setting,
            R.id.tv_mine_main_search, R.id.tv_mine_main_area, R.id.li_mine_main_case,
            R.id.tv_mine_main_point_car,R.id.li_mine_main_feed,R.id.li_mine_main_customer})
    public void onClick(View view) {
        // Most cases follow one pattern: return early when TimeCompare.isFastClick() is true,
        // redirect to login when isLogin is "0", otherwise start the target activity.
        switch (view.getId()) {
            case R.id.tv_mine_main_point_car:  //积分购物车
                if (TimeCompare.isFastClick()) {
                    return;
                }
                // A fast repeat tap is dropped before the login check, so it also cannot open the
                // login screen twice.
                if (isLogin.equals("0")) {
                    // LoginSelectActivity is opened only if neither its simple nor its fully
                    // qualified name matches the top activity name reported by TimeCompare.
                    if (!TimeCompare.getTopActivity(getActivity()).equals("LoginSelectActivity") && !TimeCompare.getTopActivity(getActivity()).equals("com.jl.project.compet.ui.login.LoginSelectActivity")) {
                        startActivity(new Intent(getActivity(), LoginSelectActivity.class));
                    }
                } else {
                    startActivity(new Intent(getActivity(), PointCarActivity.class));
                }

                break;

            case R.id.li_mine_main_feed:  //意见反馈
                if (TimeCompare.isFastClick()) {
                    return;
                }
                if (isLogin.equals("0")) {
                    if (!TimeCompare.getTopActivity(getActivity()).equals("LoginSelectActivity") && !TimeCompare.getTopActivity(getActivity()).equals("com.jl.project.compet.ui.login.LoginSelectActivity")) {
                        startActivity(new Intent(getActivity(), LoginSelectActivity.class));
                    }
                } else {
                    startActivity(new Intent(getActivity(), FeedBackActivity.class));
                }

                break;

            case R.id.li_mine_main_customer:  //客服电话
                if (TimeCompare.isFastClick()) {
                    return;
                }
                if (isLogin.equals("0")) {
                    if (!TimeCompare.getTopActivity(getActivity()).equals("LoginSelectActivity") && !TimeCompare.getTopActivity(getActivity()).equals("com.jl.project.compet.ui.login.LoginSelectActivity")) {
                        startActivity(new Intent(getActivity(), LoginSelectActivity.class));
                    }
                } else {
                    // Unlike the other entries, this one starts a request; the dialer opens later,
                    // from the case 307 reply.
                    getServiceTel();


                }
                break;

            case R.id.li_mine_main_clound://云仓
                if (TimeCompare.isFastClick()) {
                    return;
                }
                if (isLogin.equals("0")) {
                    if (!TimeCompare.getTopActivity(getActivity()).equals("LoginSelectActivity") && !TimeCompare.getTopActivity(getActivity()).equals("com.jl.project.compet.ui.login.LoginSelectActivity")) {
                        startActivity(new Intent(getActivity(), LoginSelectActivity.class));
                    }
                } else {
                    startActivity(new Intent(getActivity(), CloundCarActivity.class));
                }
                break;

            case R.id.li_mine_main_cloud_order://云仓订单
                if (TimeCompare.isFastClick()) {
                    return;
                }
                if (isLogin.equals("0")) {
                    if (!TimeCompare.getTopActivity(getActivity()).equals("LoginSelectActivity") && !TimeCompare.getTopActivity(getActivity()).equals("com.jl.project.compet.ui.login.LoginSelectActivity")) {
                        startActivity(new Intent(getActivity(), LoginSelectActivity.class));
                    }
                } else {
                    // The cloud order and cloud pickup screens both receive the extra type "0".
                    startActivity(new Intent(getActivity(), CloudOrderActivity.class).putExtra("type","0"));
                }
                break;

            case R.id.li_mine_main_cloud_tihuo://云仓提货
                if (TimeCompare.isFastClick()) {
                    return;
                }
                if (isLogin.equals("0")) {
                    if (!TimeCompare.getTopActivity(getActivity()).equals("LoginSelectActivity") && !TimeCompare.getTopActivity(getActivity()).equals("com.jl.project.compet.ui.login.LoginSelectActivity")) {
                        startActivity(new Intent(getActivity(), LoginSelectActivity.class));
                    }
                } else {
                    startActivity(new Intent(getActivity(), CloudPickupActivity.class).putExtra("type","0"));
                }
                break;

            case R.id.li_mine_main_cash_application://提现申请
                if (TimeCompare.isFastClick()) {
                    return;
                }
                if (isLogin.equals("0")) {
                    if (!TimeCompare.getTopActivity(getActivity()).equals("LoginSelectActivity") && !TimeCompare.getTopActivity(getActivity()).equals("com.jl.project.compet.ui.login.LoginSelectActivity")) {
                        startActivity(new Intent(getActivity(), LoginSelectActivity.class));
                    }
                } else {
                    // isRealName comes from the last case 38 reply; until that reply arrives it is
                    // false, so the tap goes to RealNameActivity.
                    if (isRealName) {
                        startActivity(new Intent(getActivity(), SelectWithDrawActivity.class));
                    } else {
                        startActivity(new Intent(getActivity(), RealNameActivity.class));
                    }
                }
                break;

            case R.id.li_mine_main_change://调整记录
                if (TimeCompare.isFastClick()) {
                    return;
                }
                if (isLogin.equals("0")) {
                    if (!TimeCompare.getTopActivity(getActivity()).equals("LoginSelectActivity") && !TimeCompare.getTopActivity(getActivity()).equals("com.jl.project.compet.ui.login.LoginSelectActivity")) {
                        startActivity(new Intent(getActivity(), LoginSelectActivity.class));
                    }
                } else {
                    // The adjustment-record entry opens the points order screen with the extra
                    // type "0".
                    startActivity(new Intent(getActivity(), MinePointsOrderActivity.class).putExtra("type","0"));
                }
                break;

            case R.id.li_mine_main_case://案例赏析
                if (TimeCompare.isFastClick()) {
                    return;
                }
                if (isLogin.equals("0")) {
                    if (!TimeCompare.getTopActivity(getActivity()).equals("LoginSelectActivity") && !TimeCompare.getTopActivity(getActivity()).equals("com.jl.project.compet.ui.login.LoginSelectActivity")) {
                        startActivity(new Intent(getActivity(), LoginSelectActivity.class));
                    }
                } else {
                    startActivity(new Intent(getActivity(), MineCaseListActivity.class));
                }
                break;

            case R.id.tv_mine_main_area://区域

                if (TimeCompare.isFastClick()) {
                    return;
                }

                // This case has no login check; it requests area data unless AearLv is "0". Before
                // any case 38 reply, AearLv is empty and passes this test.
                if (!AearLv.equals("0")) {
                    getAreaData();
                }
                break;

            case R.id.tv_mine_main_search://打地图

                if (TimeCompare.isFastClick()) {
                    return;
                }
                if (isLogin.equals("0")) {
                    if (!TimeCompare.getTopActivity(getActivity()).equals("LoginSelectActivity") && !TimeCompare.getTopActivity(getActivity()).equals("com.jl.project.compet.ui.login.LoginSelectActivity")) {
                        startActivity(new Intent(getActivity(), LoginSelectActivity.class));
                    }
                } else {
                    // The search label that leads here is visible only for cached level 3 or
                    // above, but this handler itself checks only the login flag.
                    startActivity(new Intent(getActivity(), MineSumRangeActivity.class));
                }
                break;

            // Two ids, the settings row and the settings icon, share one handler and open the same
            // screen.
            case R.id.li_mine_main_setting://设置
            case R.id.iv_mine_setting://设置
                if (TimeCompare.isFastClick()) {
                    return;
                }
                if (isLogin.equals("0")) {
                    if (!TimeCompare.getTopActivity(getActivity()).equals("LoginSelectActivity") && !TimeCompare.getTopActivity(getActivity()).equals("com.jl.project.compet.ui.login.LoginSelectActivity")) {
                        startActivity(new Intent(getActivity(), LoginSelectActivity.class));
                    }
                } else {
                    startActivity(new Intent(getActivity(), SettingMainActivity.class));
                }
                break;


            case R.id.li_mine_main_collect://收藏
                if (TimeCompare.isFastClick()) {
                    return;
                }
                if (isLogin.equals("0")) {
                    if (!TimeCompare.getTopActivity(getActivity()).equals("LoginSelectActivity") && !TimeCompare.getTopActivity(getActivity()).equals("com.jl.project.compet.ui.login.LoginSelectActivity")) {
                        startActivity(new Intent(getActivity(), LoginSelectActivity.class));
                    }
                } else {
                    startActivity(new Intent(getActivity(), MineCollectActivity.class));
                }
                break;

            case R.id.li_mine_main_personal://个人信息
                if (TimeCompare.isFastClick()) {
                    return;
                }
                // The test is inverted here: only "1" opens personal info, and any other value
                // goes to the login screen.
                if (isLogin.equals("1")) {
                    startActivity(new Intent(getActivity(), PersonalInfoActivity.class));
                } else {
                    if (!TimeCompare.getTopActivity(getActivity()).equals("LoginSelectActivity") && !TimeCompare.getTopActivity(getActivity()).equals("com.jl.project.compet.ui.login.LoginSelectActivity")) {
                        startActivity(new Intent(getActivity(), LoginSelectActivity.class));
                    }
                }
                break;

            case R.id.li_mine_main_order_first://第一个订单
                if (TimeCompare.isFastClick()) {
                    return;
                }
                if (isLogin.equals("0")) {
                    if (!TimeCompare.getTopActivity(getActivity()).equals("LoginSelectActivity") && !TimeCompare.getTopActivity(getActivity()).equals("com.jl.project.compet.ui.login.LoginSelectActivity")) {
                        startActivity(new Intent(getActivity(), LoginSelectActivity.class));
                    }
                } else {
                    // The type extras "1" to "4" match the four order entries and their badges;
                    // the all-orders link below uses "0".
                    startActivity(new Intent(getActivity(), MineOrderMainActivity.class).putExtra("type", "1"));
                }
                break;

            case R.id.li_mine_main_order_second://第二个订单
                if (TimeCompare.isFastClick()) {
                    return;
                }
                if (isLogin.equals("0")) {
                    if (!TimeCompare.getTopActivity(getActivity()).equals("LoginSelectActivity") && !TimeCompare.getTopActivity(getActivity()).equals("com.jl.project.compet.ui.login.LoginSelectActivity")) {
                        startActivity(new Intent(getActivity(), LoginSelectActivity.class));
                    }
                } else {
                    startActivity(new Intent(getActivity(), MineOrderMainActivity.class).putExtra("type", "2"));
                }
                break;
            case R.id.li_mine_main_order_third://第三个订单
                if (TimeCompare.isFastClick()) {
                    return;
                }
                if (isLogin.equals("0")) {
                    if (!TimeCompare.getTopActivity(getActivity()).equals("LoginSelectActivity") && !TimeCompare.getTopActivity(getActivity()).equals("com.jl.project.compet.ui.login.LoginSelectActivity")) {
                        startActivity(new Intent(getActivity(), LoginSelectActivity.class));
                    }
                } else {
                    startActivity(new Intent(getActivity(), MineOrderMainActivity.class).putExtra("type", "3"));
                }
                break;
            case R.id.li_mine_main_order_forth://第四个订单
                if (TimeCompare.isFastClick()) {
                    return;
                }
                if (isLogin.equals("0")) {
                    if (!TimeCompare.getTopActivity(getActivity()).equals("LoginSelectActivity") && !TimeCompare.getTopActivity(getActivity()).equals("com.jl.project.compet.ui.login.LoginSelectActivity")) {
                        startActivity(new Intent(getActivity(), LoginSelectActivity.class));
                    }
                } else {
                    startActivity(new Intent(getActivity(), MineOrderMainActivity.class).putExtra("type", "4"));
                }
                break;
            case R.id.tv_mine_fragment_order://全部订单
                if (TimeCompare.isFastClick()) {
                    return;
                }
                if (isLogin.equals("0")) {
                    if (!TimeCompare.getTopActivity(getActivity()).equals("LoginSelectActivity") && !TimeCompare.getTopActivity(getActivity()).equals("com.jl.project.compet.ui.login.LoginSelectActivity")) {
                        startActivity(new Intent(getActivity(), LoginSelectActivity.class));
                    }
                } else {
                    // "0" opens the order screen without the state filter used by the four entries
                    // above.
                    startActivity(new Intent(getActivity(), MineOrderMainActivity.class).putExtra("type", "0"));
                }
                break;


            case R.id.li_mine_main_points://可用积分
            case R.id.li_mine_main_points_mine://积分
                if (TimeCompare.isFastClick()) {
                    return;
                }
                if (isLogin.equals("0")) {
                    if (!TimeCompare.getTopActivity(getActivity()).equals("LoginSelectActivity") && !TimeCompare.getTopActivity(getActivity()).equals("com.jl.project.compet.ui.login.LoginSelectActivity")) {
                        startActivity(new Intent(getActivity(), LoginSelectActivity.class));
                    }
                } else {
                    // The score strings from the last case 113 reply go along as extras; they are
                    // empty if no bonus reply has arrived yet.
                    startActivity(new Intent(getActivity(), PointsDetailsActivity.class).putExtra("CurScore", CurScore).putExtra("LockScore", LockScore));
                }
                break;

            case R.id.li_mine_main_points_shop://积分商城
                if (TimeCompare.isFastClick()) {
                    return;
                }
                if (isLogin.equals("0")) {
                    if (!TimeCompare.getTopActivity(getActivity()).equals("LoginSelectActivity") && !TimeCompare.getTopActivity(getActivity()).equals("com.jl.project.compet.ui.login.LoginSelectActivity")) {
                        startActivity(new Intent(getActivity(), LoginSelectActivity.class));
                    }
                } else {
                    // The points-mall entry opens PointsExchangeActivity from the homepage
                    // package.
                    startActivity(new Intent(getActivity(), PointsExchangeActivity.class));
                }
                break;

            case R.id.li_mine_withdrawable://可提现
                if (TimeCompare.isFastClick()) {
                    return;
                }
                if (isLogin.equals("0")) {
                    if (!TimeCompare.getTopActivity(getActivity()).equals("LoginSelectActivity") && !TimeCompare.getTopActivity(getActivity()).equals("com.jl.project.compet.ui.login.LoginSelectActivity")) {
                        startActivity(new Intent(getActivity(), LoginSelectActivity.class));
                    }
                } else {
                    startActivity(new Intent(getActivity(), MineWithdrawalActivity.class));
                }
                break;

            case R.id.li_mine_main_yue://余额
                if (TimeCompare.isFastClick()) {
                    return;
                }
                if (isLogin.equals("0")) {
                    if (!TimeCompare.getTopActivity(getActivity()).equals("LoginSelectActivity") && !TimeCompare.getTopActivity(getActivity()).equals("com.jl.project.compet.ui.login.LoginSelectActivity")) {
                        startActivity(new Intent(getActivity(), LoginSelectActivity.class));
                    }
                } else {
                    // The balance row and the bonus row (li_mine_main_jiang) both open
                    // MineBonusActivity.
                    startActivity(new Intent(getActivity(), MineBonusActivity.class));
                }
                break;

            case R.id.li_mine_main_mine_cloud://金蛋云仓
                if (TimeCompare.isFastClick()) {
                    return;
                }
                if (isLogin.equals("0")) {
                    if (!TimeCompare.getTopActivity(getActivity()).equals("LoginSelectActivity") && !TimeCompare.getTopActivity(getActivity()).equals("com.jl.project.compet.ui.login.LoginSelectActivity")) {
                        startActivity(new Intent(getActivity(), LoginSelectActivity.class));
                    }
                } else {
                    // Opens the same cloud screen as the li_mine_main_clound entry.
                    startActivity(new Intent(getActivity(), CloundCarActivity.class));
                }
                break;

            case R.id.li_mine_main_jiang://奖金
                if (TimeCompare.isFastClick()) {
                    return;
                }
                if (isLogin.equals("0")) {
                    if (!TimeCompare.getTopActivity(getActivity()).equals("LoginSelectActivity") && !TimeCompare.getTopActivity(getActivity()).equals("com.jl.project.compet.ui.login.LoginSelectActivity")) {
                        startActivity(new Intent(getActivity(), LoginSelectActivity.class));
                    }
                } else {
                    startActivity(new Intent(getActivity(), MineBonusActivity.class));
                }
                break;

            case R.id.li_mine_main_joins://加盟
                if (TimeCompare.isFastClick()) {
                    return;
                }
                if (isLogin.equals("0")) {
                    if (!TimeCompare.getTopActivity(getActivity()).equals("LoginSelectActivity") && !TimeCompare.getTopActivity(getActivity()).equals("com.jl.project.compet.ui.login.LoginSelectActivity")) {
                        startActivity(new Intent(getActivity(), LoginSelectActivity.class));
                    }
                } else {
                    // The join and recommend rows reach this switch only while visible, which
                    // depends on the case 132 reply.
                    startActivity(new Intent(getActivity(), JoinAsActivity.class));

                }
                break;

            case R.id.li_mine_main_tuijian://推荐
                if (TimeCompare.isFastClick()) {
                    return;
                }
                if (isLogin.equals("0")) {
                    if (!TimeCompare.getTopActivity(getActivity()).equals("LoginSelectActivity") && !TimeCompare.getTopActivity(getActivity()).equals("com.jl.project.compet.ui.login.LoginSelectActivity")) {
                        startActivity(new Intent(getActivity(), LoginSelectActivity.class));
                    }
                } else {
                    startActivity(new Intent(getActivity(), RecommendItActivity.class));
                }
                break;

            case R.id.li_mine_main_share://邀请朋友
                if (TimeCompare.isFastClick()) {
                    return;
                }
                if (isLogin.equals("0")) {
                    if (!TimeCompare.getTopActivity(getActivity()).equals("LoginSelectActivity") && !TimeCompare.getTopActivity(getActivity()).equals("com.jl.project.compet.ui.login.LoginSelectActivity")) {
                        startActivity(new Intent(getActivity(), LoginSelectActivity.class));
                    }
                } else {
                    // The invite-friends entry opens the QR-code save screen.
                    startActivity(new Intent(getActivity(), QrcodeSaveActivity.class));

                }
                break;


        }

    }


}
