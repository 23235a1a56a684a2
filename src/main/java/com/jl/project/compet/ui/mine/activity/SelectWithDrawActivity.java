/*
 * Withdrawal chooser screen. On each resume it recomputes the real-name flag from the stored ID
 * card and issues two GET requests whose replies come back through onSuccess by tag. Tag 113 fills
 * the withdrawable amount and limit, and tag 289 fills the account state, huifu_id and the
 * visibility of the two online options. onClick then uses those fields to choose where each option
 * leads, so a tap before the replies arrive sees the defaults. Users without a stored ID card are
 * sent to RealNameActivity from every withdrawal option.
 */
package com.jl.project.compet.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jl.project.compet.R;
import com.jl.project.compet.api.HttpCallBack;
import com.jl.project.compet.api.HttpUtils;
import com.jl.project.compet.base.BaseRetailActivity;
import com.jl.project.compet.ui.mine.bean.AuthenticationStateBean;
import com.jl.project.compet.ui.mine.bean.MineBonusDetailBean;
import com.jl.project.compet.util.GsonUtil;
import com.jl.project.compet.util.L;
import com.jl.project.compet.util.ProgressDialog;
import com.jl.project.compet.util.SP;
import com.jl.project.compet.util.SpContent;
import com.jl.project.compet.util.T;
import com.jl.project.compet.util.TimeCompare;
import com.lzy.okgo.cache.CacheMode;

import java.util.HashMap;
import java.util.Map;

public class SelectWithDrawActivity extends BaseRetailActivity implements HttpCallBack {


    @BindView(R.id.tv_all_middle)
    TextView tv_all_middle;
    @BindView(R.id.li_with_draw_onine)
    LinearLayout li_with_draw_onine;
    @BindView(R.id.li_with_draw_onine_new)
    LinearLayout li_with_draw_onine_new;
    /**
     * Created in initView; getBonusInfo shows it, and the 113 reply cancels it.
     */
    ProgressDialog progressDialog;
    /**
     * Holds "true" or "false" as text. It is set in initView and again on every resume from the
     * stored ID card, and an empty card means not verified.
     */
    String isRealName = "";
    /**
     * Current withdrawable amount as text, passed to CashApplactionActivity; it stays "0" until a
     * successful 113 reply.
     */
    String number = "0";
    String OutCashLimit = "0";
    String huifu_id = "";
    /**
     * Account state from the 289 reply. It is -1 until then, which falls to the last branch of the
     * online option and shows the not-enabled toast.
     */
    int state = -1;


    @Override
    protected void onResume() {
        super.onResume();
        // Repeats the initView check so an ID card saved on another screen takes effect on return.
        isRealName = ((SP.get(this, SpContent.UserIdCard, "")) + "").equals("") ? "false" : "true";

        // Both requests are sent again on every resume, refreshing state, huifu_id, number and
        // OutCashLimit.
        getSpStateData();
        getBonusInfo();
    }

    @Override
    protected void initView() {
        super.initView();
        tv_all_middle.setText("提现");
        progressDialog = new ProgressDialog(this);
        String UserIdCard = (SP.get(this, SpContent.UserIdCard, "")) + "";
        if (UserIdCard.equals("")) {
            isRealName = "false";
        } else {
            isRealName = "true";
        }

    }

    @OnClick({R.id.iv_all_back, R.id.li_with_draw_people, R.id.li_with_draw_onine, R.id.li_with_draw_onine_new})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_all_back:
                finish();

                break;
            case R.id.li_with_draw_people:
                // When isFastClick reports true, the tap is dropped before any navigation.
                if (TimeCompare.isFastClick()) return;

                if (isRealName.equals("true")) {

                    startActivity(new Intent(this, CashApplactionActivity.class).putExtra("number", number).putExtra("OutCashLimit", OutCashLimit + ""));
                } else {
                    startActivity(new Intent(this, RealNameActivity.class));
                }
                break;
            case R.id.li_with_draw_onine:
                if (TimeCompare.isFastClick()) return;

                if (isRealName.equals("true")) {
                    // State routing: 1 or 6 opens online withdrawal, 0, 2 or 4 opens
                    // authentication, and 3 shows the under-review toast. Any other value,
                    // including the initial -1, shows the not-enabled toast.
                    if (state == 1 || state == 6) {

                        startActivity(new Intent(this, WithdrawalOnlineActivity.class).putExtra("where","yes"));
                    } else if (state == 0 || state == 2 || state == 4) {

                        startActivity(new Intent(this, AuthenticationActivity.class));
                    } else if (state == 3) {
                        T.show(this, "资料审核中");
                    } else {
                        T.show(this, "您的账户暂未开通此功能，请联系客服");
                    }


                } else {
                    startActivity(new Intent(this, RealNameActivity.class));
                }
                break;
            case R.id.li_with_draw_onine_new:
                if (TimeCompare.isFastClick()) return;

                if (isRealName.equals("true")) {
                    // The id counts as present only if it is neither empty nor the literal text
                    // "null"; otherwise the user goes to AnthenticationNewActivity first.
                    if (!huifu_id.equals("")&&!huifu_id.equals("null")) {

                        startActivity(new Intent(this, WithdrawalOnlineNewActivity.class)
                                .putExtra("where","yes")
                        );
                    } else {

                        startActivity(new Intent(this, AnthenticationNewActivity.class));
                    }

                } else {
                    startActivity(new Intent(this, RealNameActivity.class));
                }
                break;

        }
    }

    private void getSpStateData() {
        Map<String, String> params = new HashMap<>();
        // Tag 289 is passed back to onSuccess. With REQUEST_FAILED_READ_CACHE, the request goes to
        // the network and falls back to the cache when it fails.
        HttpUtils.doGet(this, 289
                , params, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    /**
     * 获取奖金明细，方便获取可提现金额
     */
    private void getBonusInfo() {
        // Depends on progressDialog from initView. The dialog is cancelled at the start of the 113
        // branch of onSuccess, whatever the reply code.
        progressDialog.loadShow();
        Map<String, String> params = new HashMap<>();
        HttpUtils.doGet(this, 113
                , params, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_with_draw;
    }

    @Override
    public void onSuccess(int tag, String result) {
        switch (tag) {
            case 113://获取奖金明细
                progressDialog.cancel();
                L.e("?????????????获取奖金明细       " + result);
                MineBonusDetailBean mineBonusDetailBean = GsonUtil.toObj(result, MineBonusDetailBean.class);
                if (mineBonusDetailBean.getCode() == 200) {
                    OutCashLimit = mineBonusDetailBean.getData().getOutCashLimit() + "";
                    // A zero amount is stored as "0" rather than the "0.0" that string
                    // concatenation of a floating value would give; a value of 12.5 becomes
                    // "12.5".
                    if (mineBonusDetailBean.getData().getCurCash() == 0.0) {
                        number = "0";
                    } else {
                        number = mineBonusDetailBean.getData().getCurCash() + "";
                    }
                } else {
                    T.show(this, mineBonusDetailBean.getError().getMessage());

                }
                break;
            case 289:
                L.e("?????????获取双乾已有状态      " + result);
                AuthenticationStateBean authenticationStateBean = GsonUtil.toObj(result, AuthenticationStateBean.class);
                if (authenticationStateBean.getCode() == 200) {
                    // huifu_id is copied as returned; onClick treats an empty value or the text
                    // "null" as absent.
                    state = authenticationStateBean.getData().getState();
                    huifu_id = authenticationStateBean.getData().getHuifu_id();
                    // Each online option is shown or hidden by its own flag, independently of
                    // state.
                    if (authenticationStateBean.getData().isOpenSQ()) {
                        li_with_draw_onine.setVisibility(View.VISIBLE);

                    } else {
                        li_with_draw_onine.setVisibility(View.GONE);

                    }
                    if (authenticationStateBean.getData().isOpenHF()) {
                        li_with_draw_onine_new.setVisibility(View.VISIBLE);

                    } else {
                        li_with_draw_onine_new.setVisibility(View.GONE);

                    }
                } else {
                    // On a non-200 code the error message is shown, and state, huifu_id and
                    // visibility keep their previous values.
                    T.show(this, authenticationStateBean.getError().getMessage());
                }
                break;
        }
    }

    /**
     * Left empty, so this screen shows nothing for errors reported through this callback.
     */
    @Override
    public void showErrorMessage(String error) {

    }

    @Override
    public void showLoadingDialog() {

    }

}
