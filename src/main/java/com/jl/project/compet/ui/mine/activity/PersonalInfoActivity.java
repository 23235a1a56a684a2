/*
 * Shows and edits the user's profile. initView fills the rows from values saved in SP. Every
 * onResume calls getUserInfo (request 38), and its reply in onSuccess overwrites the fields,
 * writes them back to SP and redraws the rows. The nickname dialog keeps the typed name in
 * pendingNickName while request 118 is sent, and only a code-200 reply copies it into nickName. A
 * picked image returns through onActivityResult, is uploaded, and on success the profile is
 * fetched again. The fields phone, realName, bankCard and noRef then decide in onClick whether
 * each row opens another screen.
 */
package com.jl.project.compet.ui.mine.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jl.project.compet.R;
import com.jl.project.compet.api.HttpCallBack;
import com.jl.project.compet.api.HttpUtils;
import com.jl.project.compet.base.BaseBean;
import com.jl.project.compet.base.BaseRetailActivity;
import com.jl.project.compet.ui.homePage.util.NoPhoneShowXpopup;
import com.jl.project.compet.ui.login.bean.UserInfoBean;
import com.jl.project.compet.ui.mine.bean.NickChangeBean;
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
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.cache.CacheMode;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;
import java.util.HashMap;
import java.util.List;

/**
 * 个人信息：头像（请求 115 上传）、昵称（请求 118 修改）、手机号，以及实名认证、银行卡、邀请人这些需要补全的资料
 */
public class PersonalInfoActivity extends BaseRetailActivity implements HttpCallBack {

    @BindView(R.id.tv_all_middle)
    TextView tv_all_middle;
    @BindView(R.id.rv_personal_info_head)
    RoundedImageView rv_personal_info_head;
    @BindView(R.id.tv_personal_info_name)
    TextView tv_personal_info_name;
    @BindView(R.id.tv_personal_info_phone)
    TextView tv_personal_info_phone;
    @BindView(R.id.tv_personal_info_real)
    TextView tv_personal_info_real;
    @BindView(R.id.tv_personal_info_card)
    TextView tv_personal_info_card;
    @BindView(R.id.tv_personal_info_invite)
    TextView tv_personal_info_invite;

    /**
     * This dialog is passed to every HttpUtils request made here; changeNickName shows it itself,
     * and the 118 branch of onSuccess cancels it.
     */
    ProgressDialog progressDialog;
    /**
     * nickName, phone and realName are filled first from SP in initView; bankCard is filled only
     * from a profile reply. Each later reply overwrites all four, and onClick reads them to decide
     * where the rows lead.
     */
    String nickName = "";
    /**
     * 已提交、等待服务器确认的新昵称
     */
    String pendingNickName = "";
    String phone = "";
    String realName = "";
    String bankCard = "";
    /**
     * true 表示还没有设置邀请人
     */
    boolean noRef;
    /**
     * The popup is held in a field so its own listener can dismiss it, and a new one replaces it
     * on each tap of the phone row while no phone is set.
     */
    NoPhoneShowXpopup noPhoneShowXpopup;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_info;
    }

    @Override
    protected void initView() {
        super.initView();
        tv_all_middle.setText("个人信息");
        progressDialog = new ProgressDialog(this);
        // 先显示本地保存的资料，用户信息返回后再刷新
        showHead(SP.get(this, SpContent.UserHeardImg, "") + "");
        // Concatenating with "" turns whatever SP.get returns into a String before it is stored or
        // shown.
        nickName = SP.get(this, SpContent.UserName, "") + "";
        phone = SP.get(this, SpContent.UserPhone, "") + "";
        realName = SP.get(this, SpContent.UserRealName, "") + "";
        tv_personal_info_name.setText(nickName);
        // An empty phone shows 未绑定 and an empty real name shows 未认证; onSuccess applies the same
        // rule when the server reply arrives.
        tv_personal_info_phone.setText(TextUtils.isEmpty(phone) ? "未绑定" : phone);
        tv_personal_info_real.setText(TextUtils.isEmpty(realName) ? "未认证" : realName);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从实名、银行卡、邀请人、绑定手机页面回来时刷新
        getUserInfo();
    }

    private void showHead(String headImgUrl) {
        // The same drawable is shown while loading, when the URL is null, and when loading fails,
        // so the head view is never left blank.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.icon_homepage_fire_back)
                .fallback(R.drawable.icon_homepage_fire_back)
                .error(R.drawable.icon_homepage_fire_back);
        // Glide.with(this) ties the load to this activity's lifecycle.
        Glide.with(this).load(headImgUrl).apply(options).into(rv_personal_info_head);
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        HashMap<String, String> params = new HashMap<>();
        // Request 38 goes out with an empty parameter map and OkGo's REQUEST_FAILED_READ_CACHE
        // mode, which tries the network first and falls back to a cached answer, so onSuccess may
        // receive a cached profile.
        HttpUtils.doGet(this, 38, params, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    /**
     * 修改昵称
     */
    private void changeNickName(String name) {
        // The dialog opened here is closed in the 118 branch of onSuccess.
        progressDialog.loadShow();
        HashMap<String, String> header = new HashMap<>();
        HashMap<String, String> params = new HashMap<>();
        params.put("NickName", name);
        HttpUtils.doPost(this, 118, params, header, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    /**
     * 上传头像
     */
    private void uploadHead(File file) {
        HashMap<String, String> map = new HashMap<>();
        // Request 115 sends the chosen file with an empty field map; its result comes to this
        // anonymous callback, not to the activity's onSuccess.
        HttpUtils.uploadHeadOrBack(this, 115, map, file, new HttpUtils.UploadCallBack() {
            @Override
            public void onSuccess(int action, String result) {
                L.e("????????????  上传头像         " + result);
                BaseBean bean = GsonUtil.toObj(result, BaseBean.class);
                // On code 200 the profile is fetched again, so the head shown afterwards is the
                // URL from the server's request-38 reply, not the local file.
                if (bean.getCode() == 200) {
                    T.show(PersonalInfoActivity.this, "头像修改成功");
                    getUserInfo();
                } else {
                    T.show(PersonalInfoActivity.this, bean.getError().getMessage());
                }
            }

            @Override
            public void onProgress(long totalSize, long currentSize, float progress, long networkSpeed) {

            }

            @Override
            public void showErrorMessage(String error) {

            }
        });
    }

    @Override
    public void onSuccess(int requestCode, String response) {
        // Replies are told apart by request code; any code other than 38 and 118 is ignored.
        switch (requestCode) {
            case 38:
                L.e("????????????获取用户信息         " + response);
                UserInfoBean userInfo = GsonUtil.toObj(response, UserInfoBean.class);
                if (userInfo.getCode() == 200) {
                    UserInfoBean.DataBean data = userInfo.getData();
                    // Null values become empty strings, so the isEmpty checks here and in onClick
                    // treat missing data as not set.
                    nickName = data.getNickName() == null ? "" : data.getNickName();
                    phone = data.getTel() == null ? "" : data.getTel();
                    realName = data.getRealName() == null ? "" : data.getRealName();
                    bankCard = data.getBankCard() == null ? "" : data.getBankCard();
                    noRef = data.isNoRef();
                    // Saving these values to SP lets the next initView show them before the
                    // network answers.
                    SP.put(this, SpContent.UserHeardImg, data.getHeadImageUrl() + "");
                    SP.put(this, SpContent.UserName, nickName);
                    SP.put(this, SpContent.UserPhone, phone);
                    SP.put(this, SpContent.UserRealName, realName);
                    SP.put(this, SpContent.UserIdCard, data.getIDCard() + "");

                    showHead(data.getHeadImageUrl());
                    tv_personal_info_name.setText(nickName);
                    tv_personal_info_phone.setText(TextUtils.isEmpty(phone) ? "未绑定" : phone);
                    tv_personal_info_real.setText(TextUtils.isEmpty(realName) ? "未认证" : realName);
                    if (TextUtils.isEmpty(bankCard)) {
                        tv_personal_info_card.setText("未绑定");
                    } else {
                        // 只显示卡号后四位
                        String tail = bankCard.length() > 4 ? bankCard.substring(bankCard.length() - 4) : bankCard;
                        tv_personal_info_card.setText((data.getBankName() == null ? "" : data.getBankName()) + " 尾号" + tail);
                    }
                    // When noRef is false, the referral code from the reply is shown; the same
                    // flag decides in onClick whether the invite row opens a page.
                    tv_personal_info_invite.setText(noRef ? "未设置" : data.getRefCode());
                } else {
                    T.show(this, userInfo.getError().getMessage());
                }
                break;
            case 118:
                L.e("????????????修改昵称         " + response);
                // The dialog opened in changeNickName is closed before the reply is examined.
                progressDialog.cancel();
                NickChangeBean nickChangeBean = GsonUtil.toObj(response, NickChangeBean.class);
                if (nickChangeBean.getCode() == 200) {
                    T.show(this, "昵称修改成功");
                    // The reply is checked only for code 200; the name shown comes from
                    // pendingNickName, which the dialog set before the request went out.
                    nickName = pendingNickName;
                    SP.put(this, SpContent.UserName, nickName);
                    tv_personal_info_name.setText(nickName);
                } else {
                    T.show(this, nickChangeBean.getError().getMessage());
                }
                break;
        }
    }

    @Override
    public void showErrorMessage(String msg) {

    }

    @Override
    public void showLoadingDialog() {

    }

    /**
     * 输入新昵称的对话框
     */
    private void showNickDialog() {
        // The field starts with the current nickname, so the user edits it rather than typing from
        // scratch.
        final EditText et_nick = new EditText(this);
        et_nick.setText(nickName);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("设置昵称");
        builder.setView(et_nick);
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Input that is empty after trimming is refused with a toast and no request is
                // sent; the dialog still closes, as a positive button does by default.
                String name = et_nick.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    T.show(PersonalInfoActivity.this, "请输入昵称");
                } else {
                    // The name is stored before sending because the 118 branch of onSuccess
                    // applies it from this field.
                    pendingNickName = name;
                    changeNickName(name);
                }
            }
        });
        builder.create().show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the picker started with CHOOSE_REQUEST in onClick is
        // handled; a cancel or any other request code falls through.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null && selectList.size() > 0) {
                LocalMedia localMedia = selectList.get(0);
                // The compressed copy is used when the picker produced one, which the request in
                // onClick asks for; otherwise the original path is used. An empty path uploads
                // nothing.
                String path = localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getRealPath();
                if (!TextUtils.isEmpty(path)) {
                    uploadHead(new File(path));
                }
            }
        }
    }

    @OnClick({R.id.iv_all_back, R.id.li_personal_info_head, R.id.li_personal_info_name, R.id.li_personal_info_phone,
            R.id.li_personal_info_real, R.id.li_personal_info_card, R.id.li_personal_info_invite})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_all_back:
                finish();
                break;
            case R.id.li_personal_info_head:
                // Every row except the back icon returns at once when TimeCompare.isFastClick() is
                // true.
                if (TimeCompare.isFastClick()) {
                    return;
                }
                // Opens the gallery, with the camera allowed, for exactly one still image (no
                // GIF), compressed and not cropped; the result arrives in onActivityResult.
                PictureSelector.create(PersonalInfoActivity.this)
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
            case R.id.li_personal_info_name:
                if (TimeCompare.isFastClick()) {
                    return;
                }
                showNickDialog();
                break;
            case R.id.li_personal_info_phone:
                if (TimeCompare.isFastClick()) {
                    return;
                }
                // With no phone saved, a popup is shown; with a phone, the tap opens
                // BindingPhoneActivity.
                if (TextUtils.isEmpty(phone)) {
                    // 还没有绑定手机号：先提示，"现在绑定" 打开绑定页面
                    noPhoneShowXpopup = new NoPhoneShowXpopup(this, new NoPhoneShowXpopup.SignListener() {
                        @Override
                        public void onClick() {
                            // The popup's only callback closes it, and isDestroyOnDismiss below
                            // lets XPopup discard it afterwards.
                            noPhoneShowXpopup.dismiss();
                        }
                    });
                    new XPopup.Builder(this)
                            .isDestroyOnDismiss(true)
                            .asCustom(noPhoneShowXpopup)
                            .show();
                } else {
                    startActivity(new Intent(this, BindingPhoneActivity.class));
                }
                break;
            case R.id.li_personal_info_real:
                if (TimeCompare.isFastClick()) {
                    return;
                }
                // The real-name and bank-card rows open their pages only while the value is empty;
                // once it is set, a tap does nothing. The onResume refetch picks up changes made
                // on those pages.
                if (TextUtils.isEmpty(realName)) {
                    startActivity(new Intent(this, RealNameActivity.class));
                }
                break;
            case R.id.li_personal_info_card:
                if (TimeCompare.isFastClick()) {
                    return;
                }
                if (TextUtils.isEmpty(bankCard)) {
                    startActivity(new Intent(this, RealCardActivity.class));
                }
                break;
            case R.id.li_personal_info_invite:
                if (TimeCompare.isFastClick()) {
                    return;
                }
                // noRef is true only while no inviter is set, so only then does the row open
                // SettingPopwinActivity.
                if (noRef) {
                    startActivity(new Intent(this, SettingPopwinActivity.class));
                }
                break;
        }
    }
}
