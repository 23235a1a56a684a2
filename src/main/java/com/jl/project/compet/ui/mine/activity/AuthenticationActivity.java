/*
 * Runs the identity verification form: it loads the account's current state, fills the form from
 * the saved record, uploads the front and back ID photos, requests an SMS code and submits
 * everything in one registration request. The class is its own HttpCallBack, so the state (289),
 * saved record (290), SMS code (288) and submit (305) replies all arrive in onSuccess, keyed by
 * request code. On start, the state reply sets which fields can be edited and then triggers the
 * record request. Photo picks go through onActivityResult, then Luban compression, then uploadPic,
 * which stores each returned URL in the field for the side picked.
 */
package com.jl.project.compet.ui.mine.activity;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jl.project.compet.R;
import com.jl.project.compet.api.HttpCallBack;
import com.jl.project.compet.api.HttpUtils;
import com.jl.project.compet.base.BaseRetailActivity;
import com.jl.project.compet.ui.mine.bean.AuthenticationInfoBean;
import com.jl.project.compet.ui.mine.bean.AuthenticationStateBean;
import com.jl.project.compet.ui.mine.bean.GetSmsCodeBean;
import com.jl.project.compet.ui.mine.bean.RegistIdBean;
import com.jl.project.compet.ui.mine.bean.SuccessPicBean;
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
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Every doGet and doPost here passes this as the callback, so their JSON replies are handled in
 * onSuccess below; photo uploads use their own anonymous callback instead.
 */
public class AuthenticationActivity extends BaseRetailActivity implements HttpCallBack {

    //倒计时类
    private MyCountDownTimer myCountDownTimer;
    //验证码唯一标识
    String SMSNo = "";
    //当前上传的是正面(0)还是反面(1)
    String image_first = "0";
    //用户可修改的类型：all / part / nothing
    String canChange = "";
    //身份证正面照片
    String IDCardFontPIC = "";
    //身份证反面照片
    String IDCardBackPIC = "";
    //双乾的注册id
    String MerNo = "";
    //验证码
    String SMSCode = "";
    //身份证的有效期 是否是长期有效
    boolean isLong = false;

    @BindView(R.id.tv_all_middle)
    TextView tv_all_middle;
    //真实姓名
    @BindView(R.id.et_authentication_name)
    EditText et_authentication_name;
    //身份证
    @BindView(R.id.et_authentication_card)
    EditText et_authentication_card;
    //手机号
    @BindView(R.id.et_authentication_phone)
    EditText et_authentication_phone;
    //验证码
    @BindView(R.id.et_authentication_code)
    EditText et_authentication_code;

    //身份证正面
    @BindView(R.id.rv_authentication_first)
    RoundedImageView rv_authentication_first;
    //身份证反面
    @BindView(R.id.rv_authentication_second)
    RoundedImageView rv_authentication_second;


    /**
     * Two radio-style icons: exactly one shows the selected drawable, and the click handlers and
     * the record loader swap them together with isLong.
     */
    @BindView(R.id.iv_authentication_long)
    ImageView iv_authentication_long;
    @BindView(R.id.iv_authentication_long_not)
    ImageView iv_authentication_long_not;
    /**
     * Start date text, filled only by the date picker or the loaded record; its text is sent as
     * IDCardStart in both validity modes.
     */
    @BindView(R.id.tv_authentication_start)
    TextView tv_authentication_start;
    /**
     * End date text: hidden when isLong is true, and its text is sent as IDCardEnd only when
     * isLong is false.
     */
    @BindView(R.id.tv_authentication_end)
    TextView tv_authentication_end;

    /**
     * The code input row, its divider and the get-code button are shown only when the state reply
     * returns 4.
     */
    @BindView(R.id.li_authentication_code)
    LinearLayout li_authentication_code;
    @BindView(R.id.tv_login_pass_code)
    TextView tv_login_pass_code;
    @BindView(R.id.view_authentication_code)
    View view_authentication_code;


    /**
     * Cancelling the timer stops onTick and onFinish from writing to the code button after the
     * activity is gone.
     */
    @Override
    protected void onDestroy() {
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_authentication;
    }

    /**
     * One shared loading dialog: each request shows it with loadShow and hands it to HttpUtils,
     * and each onSuccess case cancels it once the reply is parsed.
     */
    ProgressDialog progressDialog;

    @Override
    protected void initView() {
        super.initView();

        tv_all_middle.setText("认证");
        progressDialog = new ProgressDialog(this);
        // 60 000 ms total with a 1 000 ms tick; it is started only after an SMS code request
        // succeeds.
        myCountDownTimer = new MyCountDownTimer(60 * 1000, 1000);

        // Starts the load chain: state first (289), then the saved record (290), which is
        // requested only after a 200 state reply.
        getSpStateData();
    }

    //获取双乾已有状态
    private void getSpStateData() {
        progressDialog.loadShow();
        HashMap<String, String> getMap = new HashMap<>();
        // No query parameters are sent; request code 289 is the case onSuccess uses to apply the
        // edit permissions.
        HttpUtils.doGet(this, 289, getMap, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    //获取验证码
    private void getSmsData() {
        progressDialog.loadShow();
        HashMap<String, String> getMap = new HashMap<>();
        // Name, ID number and phone go in the post body; the query map stays empty.
        HashMap<String, String> postMap = new HashMap<>();
        postMap.put("RealName", et_authentication_name.getText().toString());
        postMap.put("IDCard", et_authentication_card.getText().toString());
        postMap.put("PhoneNumber", et_authentication_phone.getText().toString());
        // A 200 reply to 288 supplies SMSNo, the serial that registByInput sends back with the
        // typed code.
        HttpUtils.doPost(this, 288, postMap, getMap, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    //上传图片
    private void uploadPic(File file) {
        Map<String, String> map = new HashMap();
        // The side is copied into a final local, so a second pick before this reply arrives cannot
        // send this URL to the other side.
        final String side = image_first;
        // Request code 64 is handled by the anonymous callback below, not by the activity's
        // onSuccess switch.
        HttpUtils.uploadHeadOrBack(this, 64, map, file, new HttpUtils.UploadCallBack() {

            // Upload errors and progress are ignored here; only onSuccess changes state.
            @Override
            public void showErrorMessage(String error) {
            }

            @Override
            public void onSuccess(int requestCode, String result) {
                SuccessPicBean successPicBean = GsonUtil.toObj(result, SuccessPicBean.class);
                // A 200 code stores the URL in the side's field, which is what the photo checks
                // before submit test; any other code shows the server's message and leaves the
                // field as it was.
                if (successPicBean.getCode() == 200) {
                    // image_first is read when the upload begins, so the URL goes to the side that
                    // was picked for this file. Both pick paths set it before opening the gallery.
                    if (side.equals("0")) {
                        IDCardFontPIC = successPicBean.getData().getUrl();
                        // The preview loads the returned remote URL rather than the local file, so
                        // what is shown is what will be submitted.
                        Glide.with(AuthenticationActivity.this).load(successPicBean.getData().getUrl()).into(rv_authentication_first);
                    } else {
                        IDCardBackPIC = successPicBean.getData().getUrl();
                        Glide.with(AuthenticationActivity.this).load(successPicBean.getData().getUrl()).into(rv_authentication_second);
                    }
                } else {
                    T.show(AuthenticationActivity.this, successPicBean.getError().getMessage());
                }
            }

            @Override
            public void onProgress(long total, long current, float percent, long speed) {
            }

        });
    }

    //获取认证记录
    private void getAuthenDetail(){
        // Request 290 fetches the saved record that fills the form, the photo URLs, MerNo and
        // SMSNo.
        progressDialog.loadShow();
        HashMap<String, String> getMap = new HashMap<>();
        HttpUtils.doGet(this, 290, getMap, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }


    //认证注册
    private void registByInput() {
        // Called only from the submit button after all its checks pass.
        progressDialog.loadShow();
        HashMap<String, String> getMap = new HashMap<>();
        HashMap<String, String> postMap = new HashMap<>();
        // The code comes from the input text, not from the SMSCode field; that field only seeds
        // the input when the record loads.
        postMap.put("SMSCode", et_authentication_code.getText().toString());
        // SMSNo comes either from the 288 reply or from the loaded record; MerNo is set only from
        // the record, so it stays empty if the 290 request fails.
        postMap.put("SMSNo", SMSNo);
        postMap.put("MerNo", MerNo);

        // IsTempIDCard is the inverse of isLong: long-term sends "false" with an empty end date, a
        // dated card sends "true" with the end text.
        if(isLong){
            postMap.put("IsTempIDCard", "false");
            postMap.put("IDCardStart", tv_authentication_start.getText().toString());
            postMap.put("IDCardEnd", "");
        }else{
            postMap.put("IsTempIDCard", "true");
            postMap.put("IDCardStart", tv_authentication_start.getText().toString());
            postMap.put("IDCardEnd", tv_authentication_end.getText().toString());
        }

        postMap.put("IDCardFontPIC", IDCardFontPIC);
        postMap.put("IDCardBackPIC", IDCardBackPIC);
        postMap.put("RealName", et_authentication_name.getText().toString());
        postMap.put("IDCard", et_authentication_card.getText().toString());
        postMap.put("PhoneNumber", et_authentication_phone.getText().toString());

        // A 200 reply to 305 shows a toast and closes the screen; any other code keeps the form so
        // the user can retry.
        HttpUtils.doPost(this, 305, postMap, getMap, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }


    /**
     * These HttpCallBack hooks are left empty; the loading dialog is driven through progressDialog
     * instead.
     */
    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void showErrorMessage(String error) {

    }

    @Override
    public void onSuccess(int requestCode, String result) {
        // Request codes with no case here are ignored; each case cancels the dialog before parsing
        // so it closes even when the code is not 200.
        switch (requestCode) {
            case 289:
                L.e("?????????获取双乾已有状态      " + result);
                progressDialog.cancel();
                AuthenticationStateBean authenticationStateBean = GsonUtil.toObj(result, AuthenticationStateBean.class);
                if (authenticationStateBean.getCode() == 200) {
                    //按状态设置可修改范围，状态4时显示验证码输入
                    if(authenticationStateBean.getData().getState()==4){
                        // Full edit: name, ID number and phone become focusable and the code row
                        // appears, so a new code can be requested.
                        canChange = "all";

                        et_authentication_name.setFocusable(true);
                        et_authentication_name.setFocusableInTouchMode(true);
                        et_authentication_card.setFocusable(true);
                        et_authentication_card.setFocusableInTouchMode(true);
                        et_authentication_phone.setFocusable(true);
                        et_authentication_phone.setFocusableInTouchMode(true);

                        tv_login_pass_code.setVisibility(View.VISIBLE);
                        li_authentication_code.setVisibility(View.VISIBLE);
                        view_authentication_code.setVisibility(View.VISIBLE);
                    }else if(authenticationStateBean.getData().getState()==0||authenticationStateBean.getData().getState()==2){
                        canChange = "part";
                        et_authentication_name.setFocusable(false);
                        et_authentication_name.setFocusableInTouchMode(false);
                        et_authentication_card.setFocusable(false);
                        et_authentication_card.setFocusableInTouchMode(false);
                        et_authentication_phone.setFocusable(false);
                        et_authentication_phone.setFocusableInTouchMode(false);

                        tv_login_pass_code.setVisibility(View.GONE);
                        li_authentication_code.setVisibility(View.GONE);
                        view_authentication_code.setVisibility(View.GONE);
                    }else{
                        // Any other state value locks the same fields as the "part" branch; the
                        // two branches differ only in the canChange value.
                        canChange = "nothing";
                        et_authentication_name.setFocusable(false);
                        et_authentication_name.setFocusableInTouchMode(false);
                        et_authentication_card.setFocusable(false);
                        et_authentication_card.setFocusableInTouchMode(false);
                        et_authentication_phone.setFocusable(false);
                        et_authentication_phone.setFocusableInTouchMode(false);

                        tv_login_pass_code.setVisibility(View.GONE);
                        li_authentication_code.setVisibility(View.GONE);
                        view_authentication_code.setVisibility(View.GONE);
                    }
                    // Fetching the record only after this point means the field locks are set
                    // before the record text fills them.
                    getAuthenDetail();
                } else {
                    T.show(this, authenticationStateBean.getError().getMessage());
                }
                break;
            case 288:
                L.e("????????????认证注册     " + result);
                progressDialog.cancel();
                GetSmsCodeBean getSmsCodeBean = GsonUtil.toObj(result, GetSmsCodeBean.class);
                if (getSmsCodeBean.getCode() == 200) {
                    // The serial is kept for submit, and the countdown then disables the code
                    // button for 60 seconds.
                    SMSNo = getSmsCodeBean.getData().getSerialNo();
                    myCountDownTimer.start();
                } else {
                    T.show(this, getSmsCodeBean.getError().getMessage());
                }
                break;
            case 305:
                L.e("??????????????注册账户         " + result);
                progressDialog.cancel();
                RegistIdBean registIdBean = GsonUtil.toObj(result, RegistIdBean.class);
                if (registIdBean.getCode() == 200) {
                    // Success shows a confirmation toast and closes the activity.
                    T.show(this, "资料提交成功");
                    finish();
                } else {
                    T.show(this, registIdBean.getError().getMessage());
                }
                break;
            case 290:
                L.e("??????????????已有记录      " + result);
                progressDialog.cancel();
                AuthenticationInfoBean authenticationInfoBean = GsonUtil.toObj(result, AuthenticationInfoBean.class);
                // A 200 reply overwrites every form field with the saved values; any other code
                // leaves the form empty and shows the message.
                if (authenticationInfoBean.getCode() == 200) {
                    //姓名
                    et_authentication_name.setText(authenticationInfoBean.getData().getRealName());
                    //身份证
                    et_authentication_card.setText(authenticationInfoBean.getData().getIDCard());
                    //手机号
                    et_authentication_phone.setText(authenticationInfoBean.getData().getPhoneNumber());
                    //验证码
                    et_authentication_code.setText(authenticationInfoBean.getData().getSMSCode());
                    //身份证正反面照片
                    Glide.with(this).load(authenticationInfoBean.getData().getIDCardFontPIC()).into(rv_authentication_first);
                    // Both photo previews load the saved URLs, which are also stored below so the
                    // photo checks pass without a new upload.
                    Glide.with(this).load(authenticationInfoBean.getData().getIDCardBackPIC()).into(rv_authentication_second);


                    // isIsTempIDCard false means long-term. In that branch the radio icons, the
                    // end-date visibility and the start date text change. The end date text is
                    // filled only in the dated branch.
                    if(!authenticationInfoBean.getData().isIsTempIDCard()){
                        //当前 长期有效
                        iv_authentication_long.setImageResource(R.drawable.icon_shopcar_select );
                        iv_authentication_long_not.setImageResource(R.drawable.icon_shopcar_select_not);
                        tv_authentication_end.setVisibility(View.GONE);
                        isLong = true;
                        tv_authentication_start.setText(authenticationInfoBean.getData().getIDCardStartStr());
                    }else{
                        //当前不是长期有效
                        iv_authentication_long.setImageResource(R.drawable.icon_shopcar_select_not);
                        iv_authentication_long_not.setImageResource(R.drawable.icon_shopcar_select );
                        tv_authentication_end.setVisibility(View.VISIBLE);
                        isLong = false;

                        tv_authentication_start.setText(authenticationInfoBean.getData().getIDCardStartStr());
                        tv_authentication_end.setText(authenticationInfoBean.getData().getIDCardEndStr());

                    }

                    // These values feed registByInput: the photo URLs and MerNo go back unchanged,
                    // and SMSNo is replaced only if a new code is requested.
                    IDCardFontPIC = authenticationInfoBean.getData().getIDCardFontPIC();
                    IDCardBackPIC = authenticationInfoBean.getData().getIDCardBackPIC();
                    MerNo = authenticationInfoBean.getData().getMerNo();
                    SMSCode = authenticationInfoBean.getData().getSMSCode();
                    SMSNo = authenticationInfoBean.getData().getSMSNo();
                    // Sets the code input again from SMSCode, the same value written into it
                    // above.
                    et_authentication_code.setText(SMSCode);
                } else {
                    T.show(this, authenticationInfoBean.getError().getMessage());
                }
                break;
        }

    }


    /**
     * Nine view ids share this handler; every branch but back starts with the isFastClick guard,
     * which drops rapid repeat taps.
     */
    @OnClick({R.id.iv_all_back,R.id.li_authentication_long,R.id.li_authentication_long_not ,R.id.rl_authentication_card_first, R.id.rl_authentication_card_second, R.id.tv_login_pass_code,R.id.tv_authentication_bing,R.id.tv_authentication_start,R.id.tv_authentication_end})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_all_back:
                AuthenticationActivity.this.finish();
                break;
            case R.id.li_authentication_long:
                if (TimeCompare.isFastClick())
                    return;
                // Choosing long-term hides the end date but keeps its text; registByInput ignores
                // that text while isLong is true.
                isLong = true;
                iv_authentication_long.setImageResource(R.drawable.icon_shopcar_select );
                iv_authentication_long_not.setImageResource(R.drawable.icon_shopcar_select_not);
                tv_authentication_end.setVisibility(View.GONE);
                break;
            case R.id.li_authentication_long_not:
                if (TimeCompare.isFastClick())
                    return;
                // Choosing a dated card shows the end date again, and the submit check then
                // requires it.
                isLong = false;
                iv_authentication_long.setImageResource(R.drawable.icon_shopcar_select_not);
                iv_authentication_long_not.setImageResource(R.drawable.icon_shopcar_select );
                tv_authentication_end.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_authentication_card_first:
                //身份证正面
                if (TimeCompare.isFastClick())
                    return;
                // image_first must be set before the gallery opens, because uploadPic reads it
                // when the compressed file is ready.
                image_first = "0";
                // One image from the gallery or camera, no crop; compress(true) has the picker
                // produce the compressed copy whose path onActivityResult reads.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .isGif(false)
                        .isCamera(true)
                        .previewImage(false)
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .enableCrop(false)
                        .compress(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                // The back-side branch below differs only in setting image_first to "1".
                break;
            case R.id.rl_authentication_card_second:
                //身份证反面
                if (TimeCompare.isFastClick())
                    return;
                image_first = "1";
                PictureSelector.create(this)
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
            case R.id.tv_authentication_start:
                //开始时间
                if (TimeCompare.isFastClick())
                    return;
                // The picker opens on today's date; the empty OnDateSetListener means only the
                // button below writes the text.
                Calendar calendar = Calendar.getInstance();
                final DatePickerDialog dialogs = new DatePickerDialog(this, R.style.MyDatePickerDialogThemes, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                // The positive button carries the cancel label and only dismisses; the negative
                // button carries the confirm label and writes the date.
                dialogs.setButton(DatePickerDialog.BUTTON_POSITIVE, "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                dialogs.setButton(DatePickerDialog.BUTTON_NEGATIVE, "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // DatePicker months start at 0, so 1 is added: month index 2 with day 5
                        // gives "3" and "5", with no zero padding in the year-month-day text.
                        String strMonth = (dialogs.getDatePicker().getMonth() + 1) + "";
                        String datePickerContent = dialogs.getDatePicker().getYear() + "-" + strMonth + "-" + dialogs.getDatePicker().getDayOfMonth();
                        tv_authentication_start.setText(datePickerContent);
                    }
                });
                dialogs.show();
                break;
            case R.id.tv_authentication_end:
                //有效期至
                if (TimeCompare.isFastClick())
                    return;
                // Same picker as the start date, but the confirm button writes to the end date
                // text.
                Calendar calendars = Calendar.getInstance();
                final DatePickerDialog dialogss = new DatePickerDialog(this, R.style.MyDatePickerDialogThemes, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                    }
                }, calendars.get(Calendar.YEAR), calendars.get(Calendar.MONTH), calendars.get(Calendar.DAY_OF_MONTH));
                dialogss.setButton(DatePickerDialog.BUTTON_POSITIVE, "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                dialogss.setButton(DatePickerDialog.BUTTON_NEGATIVE, "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Same formatting as the start date: month index plus one, then
                        // year-month-day with no zero padding.
                        String strMonth = (dialogss.getDatePicker().getMonth() + 1) + "";
                        String datePickerContent = dialogss.getDatePicker().getYear() + "-" + strMonth + "-" + dialogss.getDatePicker().getDayOfMonth();
                        tv_authentication_end.setText(datePickerContent);
                    }
                });
                dialogss.show();

                break;
            case R.id.tv_authentication_bing:
                if (TimeCompare.isFastClick())
                    return;
                // Checks run in a fixed order and stop at the first failure: front photo, back
                // photo, name, ID number, phone, then dates.
                if(TextUtils.isEmpty(IDCardFontPIC)){
                    T.show(this,"请选择身份证正面照片");
                    return;
                }
                if(TextUtils.isEmpty(IDCardBackPIC)){
                    T.show(this,"请选择身份证反面照片");
                    return;
                }

                if(TextUtils.isEmpty(et_authentication_name.getText().toString())){
                    T.show(this,"请输入真实姓名");
                    return;
                }
                if(!TimeCompare.isLegalId(et_authentication_card.getText().toString())){
                    T.show(this,"请输入正确的身份证");
                    return;
                }
                if(!TimeCompare.isTelPhoneNumber(et_authentication_phone.getText().toString())){
                    T.show(this,"请输入正确的手机号");
                    return;
                }

                // A start date is required in both modes; the end date is checked only for a dated
                // card.
                if(isLong){
                    if(TextUtils.isEmpty(tv_authentication_start.getText().toString())){
                        T.show(this,"请选择开始时间");
                        return;
                    }

                    registByInput();
                }else{
                    if(TextUtils.isEmpty(tv_authentication_start.getText().toString())){
                        T.show(this,"请选择开始时间");
                        return;
                    }
                    if(TextUtils.isEmpty(tv_authentication_end.getText().toString())){
                        T.show(this,"请选择结束时间");
                        return;
                    }

                    registByInput();
                }


                break;
            case R.id.tv_login_pass_code:
                //获取验证码
                if (TimeCompare.isFastClick())
                    return;
                // A code can be requested only with a name, a valid ID number and a valid phone,
                // the three values getSmsData sends.
                if(TextUtils.isEmpty(et_authentication_name.getText().toString())){
                    T.show(this,"请输入姓名");
                    return;
                }
                if(!TimeCompare.isLegalId(et_authentication_card.getText().toString())){
                    T.show(this,"请输入合法的身份证");
                    return;
                }
                if(!TimeCompare.isTelPhoneNumber(et_authentication_phone.getText().toString())){
                    T.show(this,"请输入正确的手机号");
                    return;
                }
                getSmsData();
                break;
        }
    }

    //验证码倒计时
    private class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//millisInFuture总时长，countDownInterval时间间隔
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction: 59 500 ms left shows "59s后重新获取".
            tv_login_pass_code.setTextColor(getResources().getColor(R.color.home_all_pink));
            // Setting the button unclickable on every tick blocks a new code request until
            // onFinish turns it back on.
            tv_login_pass_code.setClickable(false);
            tv_login_pass_code.setText(millisUntilFinished / 1000 + "s后重新获取");

        }

        @Override
        public void onFinish() {
            // Restores the label and makes the button clickable again once the 60 seconds run out.
            tv_login_pass_code.setText("重新获取验证码");
            tv_login_pass_code.setClickable(true);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both photo pickers pass this request code to forResult, so either side's pick arrives
        // here. Each picked file is compressed again by Luban and then uploaded. With
        // maxSelectNum(1) that is one upload per pick.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // Results from any side arrive here; with maxSelectNum(1) the list holds one item per
            // pick.
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            for (LocalMedia media : selectList) {
                String compressPath = media.getCompressPath();
                // Builds the file from the picker's compressed path, which exists because the
                // picker was opened with compress(true).
                File picFile = new File(compressPath);
                List<File> files = new ArrayList<>();
                files.add(picFile);

                // Luban compresses asynchronously, so the upload starts in onSuccess, not on this
                // line.
                Luban.with(this).load(picFile).setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File compressPath) {
                        // uploadPic reads image_first at this moment, when compression ends, not
                        // when the pick returned.
                        uploadPic(compressPath);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure nothing is uploaded and the side's stored URL stays as it
                        // was.
                        T.show(AuthenticationActivity.this, "图片压缩失败");
                    }
                }).launch();
            }
        }
    }
}
