/*
 * Shows and submits a real-name identity form: name, ID number, phone, and ID validity dates with
 * a long-term option. On start it requests the existing record (request 290) and fills the form,
 * locking each field that already holds a value. Submitting validates the inputs and posts them as
 * request 355. A 200 reply then triggers request 289, and if that reply carries a usable huifu_id,
 * the screen opens WithdrawalOnlineNewActivity and closes. All three replies come back through
 * onSuccess, dispatched by request code. isLong is set both by the toggle rows and by the loaded
 * record, and is read when the request is built.
 */
package com.jl.project.compet.ui.mine.activity;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jl.project.compet.R;
import com.jl.project.compet.api.HttpCallBack;
import com.jl.project.compet.api.HttpUtils;
import com.jl.project.compet.base.BaseRetailActivity;
import com.jl.project.compet.ui.mine.bean.AnthenticationNewBean;
import com.jl.project.compet.ui.mine.bean.AuthenticationInfoBean;
import com.jl.project.compet.ui.mine.bean.AuthenticationStateBean;
import com.jl.project.compet.util.GsonUtil;
import com.jl.project.compet.util.L;
import com.jl.project.compet.util.ProgressDialog;
import com.jl.project.compet.util.T;
import com.jl.project.compet.util.TimeCompare;
import com.lzy.okgo.cache.CacheMode;

import java.util.Calendar;
import java.util.HashMap;

/**
 * Acts as its own HttpCallBack, so every request passes this and each reply is routed by its
 * request code in onSuccess.
 */
public class AnthenticationNewActivity extends BaseRetailActivity implements HttpCallBack {

    @BindView(R.id.et_authentication_name)
    EditText et_authentication_name;
    @BindView(R.id.et_authentication_card)
    EditText et_authentication_card;
    @BindView(R.id.et_authentication_phone)
    EditText et_authentication_phone;
    @BindView(R.id.tv_authentication_start)
    TextView tv_authentication_start;
    @BindView(R.id.tv_authentication_end)
    TextView tv_authentication_end;
    @BindView(R.id.tv_all_middle)
    TextView tv_all_middle;
    @BindView(R.id.iv_authentication_long)
    ImageView iv_authentication_long;
    @BindView(R.id.iv_authentication_long_not)
    ImageView iv_authentication_long_not;


    // true when the ID card is long-term valid, so no end date is needed
    boolean isLong = false;
    /**
     * Created in initView before the first request. It is shown before requests 290 and 355,
     * handed to HttpUtils with every call, and cancelled when the 355 and 290 replies arrive.
     */
    ProgressDialog progressDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_anthentication_new;
    }

    /**
     * The title is set and progressDialog is created before getAuthenDetail runs, because that
     * call shows progressDialog immediately.
     */
    @Override
    protected void initView() {
        super.initView();
        tv_all_middle.setText("认证");
        progressDialog = new ProgressDialog(this);
        getAuthenDetail();

    }

    /**
     * One handler serves all six clickable views; every branch except back first drops the click
     * when TimeCompare.isFastClick reports a rapid repeat.
     */
    @OnClick({R.id.iv_all_back, R.id.tv_authentication_bing, R.id.tv_authentication_end, R.id.li_authentication_long_not, R.id.li_authentication_long, R.id.tv_authentication_start})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_all_back:
                finish();
                break;
            // Sets isLong, swaps the two check icons and hides the end-date view, so submission no
            // longer requires an end date; any end-date text already picked is kept, only hidden.
            case R.id.li_authentication_long:
                if (TimeCompare.isFastClick()) {
                    return;
                }
                isLong = true;
                iv_authentication_long.setImageResource(R.drawable.icon_shopcar_select);
                iv_authentication_long_not.setImageResource(R.drawable.icon_shopcar_select_not);
                tv_authentication_end.setVisibility(View.GONE);
                break;
            // Reverse of the long-term branch: it clears isLong and shows the end-date view again,
            // so the end date becomes required.
            case R.id.li_authentication_long_not:
                if (TimeCompare.isFastClick()) {
                    return;
                }
                isLong = false;
                iv_authentication_long.setImageResource(R.drawable.icon_shopcar_select_not);
                iv_authentication_long_not.setImageResource(R.drawable.icon_shopcar_select);
                tv_authentication_end.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_authentication_bing:

                if (TimeCompare.isFastClick()) {
                    return;
                }
                // Checks run in the order name, ID number, phone, start date, then end date. The
                // first failure shows a toast and returns, so at most one message appears per tap.
                if (TextUtils.isEmpty(et_authentication_name.getText().toString())) {
                    T.show(this, "请输入真实姓名");
                    return;
                }
                if (!TimeCompare.isLegalId(et_authentication_card.getText().toString())) {
                    T.show(this, "请输入正确的身份证");
                    return;
                }
                if (!TimeCompare.isTelPhoneNumber(et_authentication_phone.getText().toString())) {
                    T.show(this, "请输入正确的手机号");
                    return;
                }
                // The end date is checked only when the card is not long-term; both paths end in
                // registByInput once the required dates are present.
                if (!isLong) {
                    if (TextUtils.isEmpty(tv_authentication_start.getText().toString())) {
                        T.show(this, "请选择开始时间");
                        return;
                    }
                    if (TextUtils.isEmpty(tv_authentication_end.getText().toString())) {
                        T.show(this, "请选择结束时间");
                        return;
                    }
                    registByInput();
                } else {
                    if (TextUtils.isEmpty(tv_authentication_start.getText().toString())) {
                        T.show(this, "请选择开始时间");
                        return;
                    }
                    registByInput();
                }

                break;
            case R.id.tv_authentication_end:
                if (TimeCompare.isFastClick()) {
                    return;
                }
                // The picker opens on today's date. The date-set listener does nothing, so the
                // text is written only when the 确定 button is pressed, by reading the picker
                // directly; 取消 just dismisses.
                Calendar calendar = Calendar.getInstance();
                DatePickerDialog dialog = new DatePickerDialog(this,
                        R.style.MyDatePickerDialogThemes,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker startDate, int year, int monthOfYear, int dayOfMonth) {
                            }
                        }, calendar.get(calendar.YEAR), calendar.get(calendar.MONTH),
                        calendar.get(calendar.DAY_OF_MONTH));
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // DatePicker months are zero-based, hence the +1, and nothing is
                        // zero-padded, so month index 2 and day 5 give a string ending in -3-5.
                        String date = dialog.getDatePicker().getYear() + "-" + (dialog.getDatePicker().getMonth() + 1) + "-" + dialog.getDatePicker().getDayOfMonth();
                        tv_authentication_end.setText(date);
                    }
                });
                dialog.show();
                break;
            case R.id.tv_authentication_start:
                if (TimeCompare.isFastClick()) {
                    return;
                }
                // Same picker setup as for the end date, but the confirmed date goes to
                // tv_authentication_start.
                Calendar calendar1 = Calendar.getInstance();
                DatePickerDialog dialog1 = new DatePickerDialog(this,
                        R.style.MyDatePickerDialogThemes,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker startDate, int year, int monthOfYear, int dayOfMonth) {
                            }
                        }, calendar1.get(calendar1.YEAR), calendar1.get(calendar1.MONTH),
                        calendar1.get(calendar1.DAY_OF_MONTH));
                dialog1.setButton(DialogInterface.BUTTON_POSITIVE, "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                dialog1.setButton(DialogInterface.BUTTON_NEGATIVE, "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        String date = dialog1.getDatePicker().getYear() + "-" + (dialog1.getDatePicker().getMonth() + 1) + "-" + dialog1.getDatePicker().getDayOfMonth();
                        tv_authentication_start.setText(date);
                    }
                });
                dialog1.show();
                break;
        }
    }

    /**
     * Builds the submission from the current view text, so it must run only after onClick's checks
     * pass. The dialog shown here is cancelled in the 355 branch of onSuccess.
     */
    private void registByInput() {
        progressDialog.loadShow();
        HashMap<String, String> headers = new HashMap<>();
        HashMap<String, String> map = new HashMap<>();
        // Long-term sends IsTempIDCard as "false" with an empty IDCardEnd; otherwise it sends
        // "true" with the picked end date. The start date is sent in both cases, in the form
        // written by the pickers.
        if (isLong) {
            map.put("IsTempIDCard", "false");
            map.put("IDCardStart", tv_authentication_start.getText().toString());
            map.put("IDCardEnd", "");
        } else {
            map.put("IsTempIDCard", "true");
            map.put("IDCardStart", tv_authentication_start.getText().toString());
            map.put("IDCardEnd", tv_authentication_end.getText().toString());
        }
        map.put("RealName", et_authentication_name.getText().toString());
        map.put("IDCard", et_authentication_card.getText().toString());
        map.put("PhoneNumber", et_authentication_phone.getText().toString());
        // Request code 355 ties the reply to the matching onSuccess branch; the headers map goes
        // out empty.
        HttpUtils.doPost(this, 355, map, headers, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void showErrorMessage(String msg) {

    }

    /**
     * In every branch, a reply code other than 200 shows the server's error message in a toast
     * instead of changing the form.
     */
    @Override
    public void onSuccess(int requestCode, String result) {
        switch (requestCode) {
            case 355:
                L.e("????????汇付天下     " + result);
                progressDialog.cancel();
                // Only a 200 submission result leads on to the state request 289, which is sent
                // after the dialog has been cancelled.
                AnthenticationNewBean newBean = GsonUtil.toObj(result, AnthenticationNewBean.class);
                if (newBean.getCode() == 200) {
                    getSpStateData();
                } else {
                    T.show(this, newBean.getError().getMessage());
                }
                break;
            case 289:
                L.e("?????????获取双乾已有状态      " + result);
                AuthenticationStateBean state = GsonUtil.toObj(result, AuthenticationStateBean.class);
                if (state.getCode() == 200) {
                    // huifu_id counts as present only if it is non-null, non-empty and not the
                    // literal text "null"; when it is absent the screen simply stays open.
                    if (state.getData().getHuifu_id() != null && !state.getData().getHuifu_id().equals("") && !state.getData().getHuifu_id().equals("null")) {
                        // Passes where=yes to the next screen and finishes this one, so going back
                        // does not return to the form.
                        startActivity(new Intent(this, WithdrawalOnlineNewActivity.class).putExtra("where", "yes"));
                        finish();
                    }
                } else {

                    T.show(this, state.getError().getMessage());
                }

                break;
            case 290:
                L.e("??????????????已有记录      " + result);
                progressDialog.cancel();
                AuthenticationInfoBean infoBean = GsonUtil.toObj(result, AuthenticationInfoBean.class);
                if (infoBean.getCode() == 200) {
                    // Name, ID number and phone follow the same rule. A stored non-empty value is
                    // shown and made non-focusable so it cannot be edited; a null or empty value
                    // clears the field and keeps it editable.
                    if (infoBean.getData().getRealName() != null && !infoBean.getData().getRealName().equals("")) {
                        et_authentication_name.setText(infoBean.getData().getRealName());
                        et_authentication_name.setFocusableInTouchMode(false);
                        et_authentication_name.setFocusable(false);
                    } else {
                        et_authentication_name.setText("");
                        et_authentication_name.setFocusableInTouchMode(true);
                        et_authentication_name.setFocusable(true);
                    }
                    if (infoBean.getData().getIDCard() != null && !infoBean.getData().getIDCard().equals("")) {
                        et_authentication_card.setText(infoBean.getData().getIDCard());
                        et_authentication_card.setFocusableInTouchMode(false);
                        et_authentication_card.setFocusable(false);
                    } else {
                        et_authentication_card.setText("");
                        et_authentication_card.setFocusableInTouchMode(true);
                        et_authentication_card.setFocusable(true);
                    }
                    if (infoBean.getData().getPhoneNumber() != null && !infoBean.getData().getPhoneNumber().equals("")) {
                        et_authentication_phone.setText(infoBean.getData().getPhoneNumber());
                        et_authentication_phone.setFocusableInTouchMode(false);
                        et_authentication_phone.setFocusable(false);
                    } else {
                        et_authentication_phone.setText("");
                        et_authentication_phone.setFocusableInTouchMode(true);
                        et_authentication_phone.setFocusable(true);
                    }
                    // A non-temporary card selects the long-term option. In that case only the
                    // start date is filled from the record.
                    if (infoBean.getData().isIsTempIDCard() == false) {
                        iv_authentication_long.setImageResource(R.drawable.icon_shopcar_select);
                        iv_authentication_long_not.setImageResource(R.drawable.icon_shopcar_select_not);
                        tv_authentication_end.setVisibility(View.GONE);
                        isLong = true;
                        tv_authentication_start.setText(infoBean.getData().getIDCardStartStr());
                    } else {
                        // Temporary card: both stored dates are shown and the end-date view is
                        // made visible again, matching the long-not row's state.
                        iv_authentication_long.setImageResource(R.drawable.icon_shopcar_select_not);
                        iv_authentication_long_not.setImageResource(R.drawable.icon_shopcar_select);
                        tv_authentication_end.setVisibility(View.VISIBLE);
                        isLong = false;
                        tv_authentication_start.setText(infoBean.getData().getIDCardStartStr());
                        tv_authentication_end.setText(infoBean.getData().getIDCardEndStr());
                    }
                } else {
                    T.show(this, infoBean.getError().getMessage());
                }
                break;
        }
    }

    /**
     * Sent only after a successful 355 submission; its reply is handled in the 289 branch.
     */
    private void getSpStateData() {
        HashMap<String, String> map = new HashMap<>();
        HttpUtils.doGet(this, 289, map, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    /**
     * Called once from initView. It shows the dialog, which the 290 branch of onSuccess cancels.
     */
    private void getAuthenDetail() {
        progressDialog.loadShow();
        HashMap<String, String> map = new HashMap<>();
        HttpUtils.doGet(this, 290, map, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }
}
