/*
 * Edits a personal record with name, sex, phone, age and address, plus three sections of
 * repeatable rows; each row has a date, a description and up to three pictures. When the launching
 * intent carries a non-empty ID, the existing record is fetched with request 131 and its rows are
 * rebuilt. Publishing reads every row back into lists and posts them with request 129. A picture
 * goes through the picker, then Luban compression, then uploadPic, and its URL is appended to a
 * hidden ';'-separated text in its row. The fields select_type and add_image, add_image_get and
 * add_image_now carry the section and row of a pick across these callbacks, and they rely on each
 * row's view id equalling its index in its container.
 */
package com.jl.project.compet.ui.mine.activity;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jl.project.compet.R;
import com.jl.project.compet.api.HttpCallBack;
import com.jl.project.compet.api.HttpUtils;
import com.jl.project.compet.base.BaseRetailActivity;
import com.jl.project.compet.ui.mine.adapter.SelectPicsAdapter;
import com.jl.project.compet.ui.mine.bean.BeginItemBean;
import com.jl.project.compet.ui.mine.bean.MineCaseDeatilBean;
import com.jl.project.compet.ui.mine.bean.SuccessPicBean;
import com.jl.project.compet.ui.mine.bean.UploadSuccessBean;
import com.jl.project.compet.util.GsonUtil;
import com.jl.project.compet.util.L;
import com.jl.project.compet.util.NoScrollGridView;
import com.jl.project.compet.util.ProgressDialog;
import com.jl.project.compet.util.T;
import com.jl.project.compet.util.TimeCompare;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.cache.CacheMode;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

//个人中心--慢病--编辑资料
public class MineCaseActivity extends BaseRetailActivity implements HttpCallBack {
    /**
     * Passed to every setResult here, together with a "change" extra of "yes" after a successful
     * publish or "no" when leaving by back.
     */
    public static final int FILECHOOSER_RESULTCODE_ADDRESS_ENT = 1;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_case;
    }
    @BindView(R.id.tv_all_middle)
    TextView tv_all_middle;
    @BindView(R.id.li_mine_case_begin_add)
    LinearLayout li_mine_case_begin_add;//初次病历布局
    @BindView(R.id.li_mine_case_get_add)
    LinearLayout li_mine_case_get_add;//主要病史布局
    @BindView(R.id.li_mine_case_now_add)
    LinearLayout li_mine_case_now_add;//当前症状布局
    @BindView(R.id.et_mine_case_name)
    EditText et_mine_case_name;//姓名
    @BindView(R.id.rg_mine_case_sex)
    RadioGroup rg_mine_case_sex;//性别
    @BindView(R.id.rb_mine_case_man)
            RadioButton rb_mine_case_man;
    @BindView(R.id.rb_mine_case_woman)
            RadioButton rb_mine_case_woman;
    @BindView(R.id.et_mine_case_phone)
    EditText et_mine_case_phone;//手机号
    @BindView(R.id.et_mine_case_age)
    EditText et_mine_case_age;//年龄
    @BindView(R.id.et_mine_case_address)
    EditText et_mine_case_address;//地址
    /**
     * Shown before the detail and publish requests and handed to HttpUtils with them; onSuccess
     * cancels it for both request codes.
     */
    ProgressDialog progressDialog;
    /**
     * Index of the begin-section row a picture pick or delete applies to; it is copied from the
     * row's view id, which equals its position in li_mine_case_begin_add.
     */
    int add_image;
    /**
     * Same as add_image, for rows in li_mine_case_get_add.
     */
    int add_image_get;
    /**
     * Same as add_image, for rows in li_mine_case_now_add.
     */
    int add_image_now;
    /**
     * Next view id for a begin row; addView uses it and then increments it, and each row delete
     * decrements it, so it tracks the row count.
     */
    int remake=0;
    /**
     * Section of the current picture action: 0 for begin rows, 1 for main-history rows, 2 for
     * current-symptom rows; uploadPic uses it to choose the container and the add_image field.
     */
    int select_type;
    /**
     * Next view id for a main-history row, kept like remake by addViewGet and its delete handler.
     */
    int remake_get=0;
    /**
     * Next view id for a current-symptom row, kept like remake by addViewNow and its delete
     * handler.
     */
    int remake_now=0;
    /**
     * Each row and each upload builds its own picture list for its grid, so this list is not
     * handed to any adapter.
     */
    List<String> selectPic = new ArrayList<>();
    /**
     * Set only by the radio-group listener, so it stays false until a button becomes checked;
     * checking a button while loading the detail record goes through that listener too.
     */
    boolean SEX;//是否是男
    /**
     * Empty means a new record; it is sent unchanged as the "ID" key on publish.
     */
    String ID="";
    /**
     * Blank record passed to addView when the user adds a begin row, so the new row starts from
     * this bean's default date, picture text, description and picture list.
     */
    MineCaseDeatilBean.DataBean.BeginItemBean beginItemBean = new MineCaseDeatilBean.DataBean.BeginItemBean();
    /**
     * Rebuilt from the begin rows on each publish click and sent as "BeginItem".
     */
    List<BeginItemBean> beginItemBeans = new ArrayList<>();
    /**
     * Rebuilt from the main-history rows on each publish click and sent as "TakeItem".
     */
    List<BeginItemBean> getItemBeans = new ArrayList<>();
    /**
     * Rebuilt from the current-symptom rows on each publish click and sent as "NowItem".
     */
    List<BeginItemBean> nowItemBeans = new ArrayList<>();
    @Override
    protected void initView() {
        super.initView();
        tv_all_middle.setText("慢病资料");//修改页面title
        progressDialog = new ProgressDialog(this);
        // The caller must supply this extra; an empty string means no record is loaded and the
        // form starts blank.
        ID = getIntent().getStringExtra("ID");
        if(!ID.equals("")){
            getCaseDetail();
        }
        // Any checked id other than the man button, including the woman button, sets SEX to false.
        rg_mine_case_sex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == rb_mine_case_man.getId()) {
                    SEX=true;
                } else {
                    SEX=false;
                }
            }
        });
    }

    /**
     * //获取病历详情
     */
    private void getCaseDetail() {
        // The dialog stays up until onSuccess case 131 cancels it.
        progressDialog.loadShow();
        HashMap<String, String> maps = new HashMap<>();
        maps.put("ID",ID);
        // Request code 131 routes the reply to the detail branch of onSuccess; the cache mode
        // tries the network first and reads a cached reply if the request fails.
        HttpUtils.doGet(this, 131, maps, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    /**
     * //提交病历资料
     */
    private void uploadData() {
        progressDialog.loadShow();
        // No query parameters are sent; all data goes in the body map below.
        HashMap<String, String> maps = new HashMap<>();
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("ID", ID);//主键
        map.put("Name", et_mine_case_name.getText().toString());
        // Sent as a boolean, not as text, taken from the radio listener's last value.
        map.put("Sex", SEX);
        map.put("Phone", et_mine_case_phone.getText().toString());
        map.put("Address", et_mine_case_address.getText().toString());
        // Age goes as the raw text of its field, and it is not checked before publishing.
        map.put("Age", et_mine_case_age.getText().toString());
        // These three lists must already have been filled by the publish click; uploadData only
        // reads them.
        map.put("BeginItem", beginItemBeans);
        map.put("TakeItem", getItemBeans);
        map.put("NowItem", nowItemBeans);
        // Request code 129 routes the reply to the publish branch of onSuccess.
        HttpUtils.doPost(this, 129, map, maps, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        // Requests are told apart only by the code passed to HttpUtils: 129 for publish and 131
        // for detail.
        switch (requestCode) {
            case 129:
                L.e("???????????????提交病历      "+ result);
                progressDialog.cancel();
                UploadSuccessBean bean=GsonUtil.toObj(result,UploadSuccessBean.class);
                // On code 200 the caller gets "change" = "yes" and the screen closes; any other
                // code shows the server's error message and keeps the form open.
                if(bean.getCode()==200){
                    T.show(MineCaseActivity.this,"发布成功");
                    Intent intent=new Intent();
                    intent.putExtra("change","yes");
                    setResult(FILECHOOSER_RESULTCODE_ADDRESS_ENT,intent);
                    finish();
                }else{
                    T.show(MineCaseActivity.this,bean.getError().getMessage());
                }
                break;
            case 131:
                L.e("??????????病历详情       "+ result);
                progressDialog.cancel();
                // Fills the form from the stored record; rows are appended to the containers that
                // are present when the reply arrives.
                MineCaseDeatilBean detailBean=GsonUtil.toObj(result,MineCaseDeatilBean.class);
                if(detailBean.getCode()==200){
                    et_mine_case_name.setText(detailBean.getData().getName());
                    // Both buttons are set explicitly, so the sex shown matches the record
                    // whatever was checked before.
                    if(detailBean.getData().isSex()){
                        rb_mine_case_man.setChecked(true);
                        rb_mine_case_woman.setChecked(false);
                    }else{
                        rb_mine_case_man.setChecked(false);
                        rb_mine_case_woman.setChecked(true);
                    }
                    et_mine_case_phone.setText(detailBean.getData().getPhone());
                    // Appending "" turns whatever getAge returns into text for the EditText.
                    et_mine_case_age.setText(detailBean.getData().getAge()+"");
                    et_mine_case_address.setText(detailBean.getData().getAddress());
                    // select_type is set before each addView, and addView gives each row the
                    // current remake value as its id, so loaded rows get ids 0, 1, 2 in order.
                    for(int i=0;i<detailBean.getData().getBeginItem().size();i++){
                        select_type=0;
                        li_mine_case_begin_add.addView(addView(detailBean.getData().getBeginItem().get(i)));
                    }
                    // Main-history and current-symptom rows are filled the same way after they are
                    // added, so publishing again sends them back instead of empty lists.
                    for(int i=0;i<detailBean.getData().getTakeItem().size();i++){
                        // addViewGet only builds an empty row, so the loaded date, picture text
                        // and description are written into it before it is added.
                        View row=addViewGet();
                        ((TextView)row.findViewById(R.id.tv_get_add_date)).setText(detailBean.getData().getTakeItem().get(i).getHappenDate());
                        ((TextView)row.findViewById(R.id.tv_get_add_iamge)).setText(detailBean.getData().getTakeItem().get(i).getPIC());
                        ((EditText)row.findViewById(R.id.et_get_add_desc)).setText(detailBean.getData().getTakeItem().get(i).getDescribe());
                        li_mine_case_get_add.addView(row);
                    }
                    // The current-symptom rows are built the same way with addViewNow.
                    for(int i=0;i<detailBean.getData().getNowItem().size();i++){
                        View row=addViewNow();
                        ((TextView)row.findViewById(R.id.tv_now_add_date)).setText(detailBean.getData().getNowItem().get(i).getHappenDate());
                        ((TextView)row.findViewById(R.id.tv_now_add_iamge)).setText(detailBean.getData().getNowItem().get(i).getPIC());
                        ((EditText)row.findViewById(R.id.et_now_add_desc)).setText(detailBean.getData().getNowItem().get(i).getDescribe());
                        li_mine_case_now_add.addView(row);
                    }
                }else{
                    T.show(MineCaseActivity.this,detailBean.getError().getMessage());
                }
                break;
        }
    }

    @Override
    public void showErrorMessage(String s) {

    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void onBackPressed() {
        Intent intent=new Intent();
        intent.putExtra("change","no");
        setResult(FILECHOOSER_RESULTCODE_ADDRESS_ENT,intent);
        finish();
    }

    @OnClick({R.id.iv_all_back,R.id.tv_mine_case_add_begin,R.id.tv_mine_case_add_get,R.id.tv_mine_case_add_now,R.id.tv_mine_case_load})
    public void onClick(View v) {
        // Every add and publish case returns early when TimeCompare.isFastClick reports a repeated
        // tap.
        switch (v.getId()) {
            case R.id.iv_all_back:
                Intent intent=new Intent();
                intent.putExtra("change","no");
                setResult(FILECHOOSER_RESULTCODE_ADDRESS_ENT,intent);
                finish();
                break;
            case R.id.tv_mine_case_add_begin://添加初次病历
                if(TimeCompare.isFastClick()){
                    return;
                }else{
                    select_type=0;
                    // Each new begin row is built from the shared blank bean and appended, so its
                    // id equals the number of rows before it.
                    li_mine_case_begin_add.addView(addView(beginItemBean));
                }
                break;
            case R.id.tv_mine_case_add_get://添加主要病史
                if(TimeCompare.isFastClick()){
                    return;
                }else{
                    select_type=1;
                    // Main-history rows are added empty; their id comes from remake_get.
                    li_mine_case_get_add.addView(addViewGet());
                }
                break;
            case R.id.tv_mine_case_add_now://添加当前症状
                if(TimeCompare.isFastClick()){
                    return;
                }else{
                    select_type=2;
                    // Current-symptom rows are added empty; their id comes from remake_now.
                    li_mine_case_now_add.addView(addViewNow());
                }
                break;
            case R.id.tv_mine_case_load://发布病例
                if(TimeCompare.isFastClick()){
                    return;
                }else{
                    // Only name and phone are checked here; age and address may be empty.
                    if(TextUtils.isEmpty(et_mine_case_name.getText().toString())){
                        T.show(MineCaseActivity.this,"请输入姓名");
                        return;
                    }
                    if(!TimeCompare.isTelPhoneNumber(et_mine_case_phone.getText().toString())){
                        T.show(MineCaseActivity.this,"请输入正确的手机号");
                        return;
                    }
                    // The lists are fields, so without clearing them a second publish would send
                    // every row twice.
                    beginItemBeans.clear();
                    getItemBeans.clear();
                    nowItemBeans.clear();
                    // 0 means every row passed, 1 means a date is missing and 2 means a
                    // description is missing; each section loop stops at its first bad row, but
                    // later sections still run, so the last failing section sets the message.
                    int isOk=0;
                    for (int i = 0; i < li_mine_case_begin_add.getChildCount(); i++) {
                        View view = li_mine_case_begin_add.getChildAt(i);
                        TextView tv_begin_add_date = (TextView) view.findViewById(R.id.tv_begin_add_date);
                        TextView tv_begin_add_iamge = (TextView) view.findViewById(R.id.tv_begin_add_iamge);
                        EditText et_begin_add_desc = (EditText) view.findViewById(R.id.et_begin_add_desc);
                        // The date is checked before the description; the picture text may be
                        // empty and is not checked.
                        if(TextUtils.isEmpty(tv_begin_add_date.getText().toString())){
                           isOk=1;
                           break;
                        }else{
                            if(TextUtils.isEmpty(et_begin_add_desc.getText().toString())){
                                isOk=2;
                                break;
                            }else{
                                BeginItemBean beginItemBean =new BeginItemBean();
                                beginItemBean.setDescribe(et_begin_add_desc.getText().toString());
                                beginItemBean.setHappenDate(tv_begin_add_date.getText().toString());
                                // PIC is the row's raw hidden text, so an uploaded list such as
                                // "a;b;" is sent with its trailing ';'.
                                beginItemBean.setPIC(tv_begin_add_iamge.getText().toString());
                                beginItemBeans.add(beginItemBean);
                            }
                        }
                    }
                    // Main-history rows are checked by the same rules and go into getItemBeans,
                    // which is sent as "TakeItem".
                    for (int i = 0; i < li_mine_case_get_add.getChildCount(); i++) {
                        View view = li_mine_case_get_add.getChildAt(i);
                        TextView tv_get_add_date = (TextView) view.findViewById(R.id.tv_get_add_date);
                        TextView tv_get_add_iamge = (TextView) view.findViewById(R.id.tv_get_add_iamge);
                        EditText et_get_add_desc = (EditText) view.findViewById(R.id.et_get_add_desc);
                        if(TextUtils.isEmpty(tv_get_add_date.getText().toString())){
                            isOk=1;
                            break;
                        }else{
                            if(TextUtils.isEmpty(et_get_add_desc.getText().toString())){
                                isOk=2;
                                break;
                            }else{
                                BeginItemBean beginItemBean =new BeginItemBean();
                                beginItemBean.setDescribe(et_get_add_desc.getText().toString());
                                beginItemBean.setHappenDate(tv_get_add_date.getText().toString());
                                beginItemBean.setPIC(tv_get_add_iamge.getText().toString());
                                getItemBeans.add(beginItemBean);
                            }
                        }
                    }
                    // Current-symptom rows follow the same rules and go into nowItemBeans.
                    for (int i = 0; i < li_mine_case_now_add.getChildCount(); i++) {
                        View view = li_mine_case_now_add.getChildAt(i);
                        TextView tv_now_add_date = (TextView) view.findViewById(R.id.tv_now_add_date);
                        TextView tv_now_add_iamge = (TextView) view.findViewById(R.id.tv_now_add_iamge);
                        EditText et_now_add_desc = (EditText) view.findViewById(R.id.et_now_add_desc);
                        if(TextUtils.isEmpty(tv_now_add_date.getText().toString())){
                            isOk=1;
                            break;
                        }else{
                            if(TextUtils.isEmpty(et_now_add_desc.getText().toString())){
                                isOk=2;
                                break;
                            }else{
                                BeginItemBean beginItemBean =new BeginItemBean();
                                beginItemBean.setDescribe(et_now_add_desc.getText().toString());
                                beginItemBean.setHappenDate(tv_now_add_date.getText().toString());
                                beginItemBean.setPIC(tv_now_add_iamge.getText().toString());
                                nowItemBeans.add(beginItemBean);
                            }
                        }
                    }

                    // The request is sent only when no section set isOk; otherwise one toast names
                    // the missing field.
                    if(isOk==0){
                            uploadData();//上传保存信息
                    }else if(isOk==1){
                        T.show(MineCaseActivity.this,"请选择发生日期");
                    }else{
                        T.show(MineCaseActivity.this,"请输入状况描述");
                    }

                }
                break;
        }
    }
    /**
     * 添加初次病史并填充内容
     *
     * @return
     */
    @SuppressLint("NewApi")
    public View addView(MineCaseDeatilBean.DataBean.BeginItemBean beginItemBean) {
        // FILL_PARENT makes the row as wide as its container, and WRAP_CONTENT fits its height to
        // its content.
        final LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The view is inflated without a parent, so the layout params are set on it by hand before
        // it is added.
        View view = LayoutInflater.from(this).inflate(R.layout.view_begin_add_case, null);
        view.setLayoutParams(mLayoutParams);
        // The id is the row's position when it is appended at the end: the first row gets 0, the
        // next 1. The picture handlers look rows up by getChildAt(id), so this must stay equal to
        // the position.
        view.setId(remake);
        remake++;
        LinearLayout li_begin_add_date = (LinearLayout) view.findViewById(R.id.li_begin_add_date);//选择日期布局
        TextView tv_begin_add_date = (TextView) view.findViewById(R.id.tv_begin_add_date);//日期
        NoScrollGridView ng_begin_add_image = (NoScrollGridView) view.findViewById(R.id.ng_begin_add_image);//图片
        TextView tv_begin_add_delete = (TextView) view.findViewById(R.id.tv_begin_add_delete);//删除
        TextView tv_begin_add_iamge = (TextView) view.findViewById(R.id.tv_begin_add_iamge);//图片地址
        EditText et_begin_add_desc = (EditText) view.findViewById(R.id.et_begin_add_desc);//状态描述

        // Fills the row from the bean; with the blank template these are the bean's defaults.
        tv_begin_add_date.setText(beginItemBean.getHappenDate());
        tv_begin_add_iamge.setText(beginItemBean.getPIC());
        et_begin_add_desc.setText(beginItemBean.getDescribe());

        li_begin_add_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TimeCompare.isFastClick()) {
                    return;
                } else {
                    // The picker opens on today's date, not on the date already shown in the row.
                    Calendar calendar = Calendar.getInstance();
                    int year = calendar.get(Calendar.YEAR);
                    int month = calendar.get(Calendar.MONTH);
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    // This listener does nothing; the chosen date is read from the picker when the
                    // button set at BUTTON_NEGATIVE is pressed.
                    final DatePickerDialog dialogs = new DatePickerDialog(MineCaseActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                        }
                    }, year, month, day);
                    dialogs.setButton(DialogInterface.BUTTON_POSITIVE, "取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

                    dialogs.setButton(DialogInterface.BUTTON_NEGATIVE, "确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The month is 0-based, so 1 is added, and no zero padding is used:
                            // month index 2, day 5 gives "year-3-5".
                            String S_date = dialogs.getDatePicker().getYear() + "-" + (dialogs.getDatePicker().getMonth() + 1) + "-" + dialogs.getDatePicker().getDayOfMonth();
                            // The text is rewritten only when the chosen date differs from the one
                            // shown.
                            if (!S_date.equals(tv_begin_add_date.getText().toString())) {
                                tv_begin_add_date.setText(S_date);//日期
                            }
                        }
                    });
                    dialogs.show();
                }
            }
        });
        tv_begin_add_delete.setOnClickListener(new View.OnClickListener() {//删除布局
            @Override
            public void onClick(View v) {
                // Decrementing keeps the next id equal to the number of rows left in this section.
                // The remaining rows are renumbered so their ids match their positions.
                remake--;
                li_mine_case_begin_add.removeView(view);
                // Renumbering after a removal keeps each id equal to its index, so getChildAt(id)
                // in the picture handlers still finds the right row.
                for (int i = 0; i < li_mine_case_begin_add.getChildCount(); i++) {
                    li_mine_case_begin_add.getChildAt(i).setId(i);
                }
            }
        });
        //填充数据Adapter
        final List<String> selectPic = new ArrayList<>();
        // PICs, when present, must hold at least one entry, because subList(0, size-1) leaves out
        // its last element and an empty list would make the end index -1. The entries are copied
        // into this row's own list, so the grid shares no list with other rows or the bean.
        if (beginItemBean.getPICs()!=null) {
            selectPic.addAll(beginItemBean.getPICs().subList(0,beginItemBean.getPICs().size()-1));
        }
        // The adapter holds this same list, so removals made in OnItemClickDel show after
        // notifyDataSetChanged.
        SelectPicsAdapter adapter = new SelectPicsAdapter(this, selectPic);
        ng_begin_add_image.setAdapter(adapter);
        adapter.setOnItemClickListen(new SelectPicsAdapter.OnItemClickListen() {
            @Override
            public void OnItemClickAdd() {//添加图片
                if (TimeCompare.isFastClick()) {
                    return;
                } else {
                    // The row's id is its current index, so the field still points at the right
                    // row after earlier rows were deleted and renumbered.
                    add_image=view.getId();
                    select_type=0;
                    List<String> xz_pic=new ArrayList<>();
                    // The row is found again through its container by index, which relies on the
                    // id-equals-position rule kept by the delete handler.
                    TextView tv_iamge=(TextView)li_mine_case_begin_add.getChildAt(add_image).findViewById(R.id.tv_begin_add_iamge);
                    String[] array_xz = tv_iamge.getText().toString().split(";");
                    for (int i = 0; i < array_xz.length; i++) {
                        xz_pic.add(array_xz[i]);
                    }
                    // split(";") on an empty string yields one empty element, so a row with no
                    // pictures is counted as 0 instead. The limit is 3 minus the count. For
                    // example, "" gives 3 and "a;b;" gives 1.
                    PictureSelector.create(MineCaseActivity.this)
                            .openGallery(PictureMimeType.ofImage())//全部.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                            .isGif(true)//是否显示gif图片
                            .isCamera(true)//是否显示拍照按钮
                            .previewImage(false)//是否可预览图片
                            .maxSelectNum(3-(TextUtils.isEmpty(tv_iamge.getText())?0:xz_pic.size()))//最大图片选择数量
                            .minSelectNum(1)//最小选择数量
                            .enableCrop(false)//是否裁剪
                            .compress(true)//是否压缩
                            .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                }
            }

            @Override
            public void OnItemClickDel(int position) {//删除图片
                add_image=view.getId();
                select_type=0;
                // The row's URL text is rebuilt from the remaining grid entries, each followed by
                // ';'.
                selectPic.remove(position);//删除点击的图片
                String new_pic="";
                for (int j = 0; j < selectPic.size(); j++) {
                    new_pic+=selectPic.get(j)+";";
                }
                tv_begin_add_iamge.setText(new_pic);
                // Redraws the grid from the list that was just shortened.
                adapter.notifyDataSetChanged();
            }
        });

        // The caller appends the returned row to li_mine_case_begin_add; the handlers above assume
        // it sits there.
        return view;
    }

    /**
     * 添加主要病史并填充内容
     *
     * @return
     */
    @SuppressLint("NewApi")
    public View addViewGet() {
        // Builds a main-history row with the same date, delete and picture handling as addView,
        // but with no fields prefilled; loaded rows are filled by the caller afterwards.
        final LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(this).inflate(R.layout.view_get_add_case, null);
        view.setLayoutParams(mLayoutParams);
        // The id comes from remake_get, so it counts only main-history rows and matches the row's
        // index in li_mine_case_get_add.
        view.setId(remake_get);
        remake_get++;
        LinearLayout li_get_add_date = (LinearLayout) view.findViewById(R.id.li_get_add_date);//选择日期布局
        TextView tv_get_add_date = (TextView) view.findViewById(R.id.tv_get_add_date);//日期
        NoScrollGridView ng_get_add_image = (NoScrollGridView) view.findViewById(R.id.ng_get_add_image);//图片
        TextView tv_get_add_delete = (TextView) view.findViewById(R.id.tv_get_add_delete);//删除
        TextView tv_get_add_iamge = (TextView) view.findViewById(R.id.tv_get_add_iamge);//图片地址
        li_get_add_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TimeCompare.isFastClick()) {
                    return;
                } else {
                    // As in the begin rows, the picker opens on today and the date is taken only
                    // from the button set at BUTTON_NEGATIVE.
                    Calendar calendar = Calendar.getInstance();
                    int year = calendar.get(Calendar.YEAR);
                    int month = calendar.get(Calendar.MONTH);
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    final DatePickerDialog dialogs = new DatePickerDialog(MineCaseActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                        }
                    }, year, month, day);
                    dialogs.setButton(DialogInterface.BUTTON_POSITIVE, "取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

                    dialogs.setButton(DialogInterface.BUTTON_NEGATIVE, "确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Same year-M-d text without padding as in addView.
                            String S_date = dialogs.getDatePicker().getYear() + "-" + (dialogs.getDatePicker().getMonth() + 1) + "-" + dialogs.getDatePicker().getDayOfMonth();
                            if (!S_date.equals(tv_get_add_date.getText().toString())) {
                                tv_get_add_date.setText(S_date);//日期
                            }
                        }
                    });
                    dialogs.show();
                }
            }
        });
        tv_get_add_delete.setOnClickListener(new View.OnClickListener() {//删除布局
            @Override
            public void onClick(View v) {
                // Decrementing keeps the next id equal to the number of main-history rows left.
                // The remaining rows are renumbered so their ids match their positions.
                remake_get--;
                li_mine_case_get_add.removeView(view);
                // Keeps each main-history row's id equal to its index after the removal.
                for (int i = 0; i < li_mine_case_get_add.getChildCount(); i++) {
                    li_mine_case_get_add.getChildAt(i).setId(i);
                }
            }
        });
        //填充数据Adapter
        final List<String> selectPic = new ArrayList<>();
        // The grid starts empty even when the row's hidden text is later filled from a loaded
        // record; the first upload replaces this adapter.
        SelectPicsAdapter adapter = new SelectPicsAdapter(this, selectPic);
        ng_get_add_image.setAdapter(adapter);
        adapter.setOnItemClickListen(new SelectPicsAdapter.OnItemClickListen() {
            @Override
            public void OnItemClickAdd() {//添加图片
                if (TimeCompare.isFastClick()) {
                    return;
                } else {
                    // Records the row index and section so onActivityResult and uploadPic send the
                    // uploaded URL back to this row.
                    add_image_get=view.getId();
                    select_type=1;
                    List<String> xz_pic=new ArrayList<>();
                    // The row is fetched by index from its own container, so this relies on the id
                    // staying equal to the position.
                    TextView tv_iamge_get=(TextView)li_mine_case_get_add.getChildAt(add_image_get).findViewById(R.id.tv_get_add_iamge);
                    String[] array_xz = tv_iamge_get.getText().toString().split(";");
                    for (int i = 0; i < array_xz.length; i++) {
                        xz_pic.add(array_xz[i]);
                    }
                    // As in the begin rows, an empty text counts as 0 pictures. For example, ""
                    // allows 3, and "a;" allows 2.
                    PictureSelector.create(MineCaseActivity.this)
                            .openGallery(PictureMimeType.ofImage())//全部.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                            .isGif(true)//是否显示gif图片
                            .isCamera(true)//是否显示拍照按钮
                            .previewImage(false)//是否可预览图片
                            .maxSelectNum(3-(TextUtils.isEmpty(tv_iamge_get.getText())?0:xz_pic.size()))//最大图片选择数量
                            .minSelectNum(1)//最小选择数量
                            .enableCrop(false)//是否裁剪
                            .compress(true)//是否压缩
                            .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                }
            }

            @Override
            public void OnItemClickDel(int position) {//删除图片
                add_image_get=view.getId();
                select_type=1;
                selectPic.remove(position);//删除点击的图片
                adapter.notifyDataSetChanged();
            }
        });

        return view;
    }

    /**
     * 添加当前症状并填充内容
     *
     * @return
     */
    @SuppressLint("NewApi")
    public View addViewNow() {
        // Builds a current-symptom row the same way as addViewGet, using view_now_add_case and the
        // remake_now counter.
        final LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(this).inflate(R.layout.view_now_add_case, null);
        view.setLayoutParams(mLayoutParams);
        // The id is taken from remake_now, so it matches the row's index in li_mine_case_now_add.
        view.setId(remake_now);
        remake_now++;
        LinearLayout li_now_add_date = (LinearLayout) view.findViewById(R.id.li_now_add_date);//选择日期布局
        TextView tv_now_add_date = (TextView) view.findViewById(R.id.tv_now_add_date);//日期
        NoScrollGridView ng_now_add_image = (NoScrollGridView) view.findViewById(R.id.ng_now_add_image);//图片
        TextView tv_now_add_delete = (TextView) view.findViewById(R.id.tv_now_add_delete);//删除
        TextView tv_now_add_iamge = (TextView) view.findViewById(R.id.tv_now_add_iamge);//图片地址
        li_now_add_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TimeCompare.isFastClick()) {
                    return;
                } else {
                    // The picker opens on today; only the button set at BUTTON_NEGATIVE writes the
                    // date.
                    Calendar calendar = Calendar.getInstance();
                    int year = calendar.get(Calendar.YEAR);
                    int month = calendar.get(Calendar.MONTH);
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    final DatePickerDialog dialogs = new DatePickerDialog(MineCaseActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                        }
                    }, year, month, day);
                    dialogs.setButton(DialogInterface.BUTTON_POSITIVE, "取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

                    dialogs.setButton(DialogInterface.BUTTON_NEGATIVE, "确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Same year-M-d text without padding as the other sections.
                            String S_date = dialogs.getDatePicker().getYear() + "-" + (dialogs.getDatePicker().getMonth() + 1) + "-" + dialogs.getDatePicker().getDayOfMonth();
                            if (!S_date.equals(tv_now_add_date.getText().toString())) {
                                tv_now_add_date.setText(S_date);//日期
                            }
                        }
                    });
                    dialogs.show();
                }
            }
        });
        tv_now_add_delete.setOnClickListener(new View.OnClickListener() {//删除布局
            @Override
            public void onClick(View v) {
                // Decrementing keeps the next id equal to the number of current-symptom rows left.
                // The remaining rows are renumbered so their ids match their positions.
                remake_now--;
                li_mine_case_now_add.removeView(view);
                // Keeps each current-symptom row's id equal to its index after the removal.
                for (int i = 0; i < li_mine_case_now_add.getChildCount(); i++) {
                    li_mine_case_now_add.getChildAt(i).setId(i);
                }
            }
        });
        //填充数据Adapter
        final List<String> selectPic = new ArrayList<>();

        // The grid starts empty, as in main-history rows, until an upload installs a new adapter.
        SelectPicsAdapter adapter = new SelectPicsAdapter(this, selectPic);
        ng_now_add_image.setAdapter(adapter);
        adapter.setOnItemClickListen(new SelectPicsAdapter.OnItemClickListen() {
            @Override
            public void OnItemClickAdd() {//添加图片
                if (TimeCompare.isFastClick()) {
                    return;
                } else {
                    // Records the row index and section for the picker result and the upload that
                    // follows.
                    add_image_now=view.getId();
                    select_type=2;
                    List<String> xz_pic=new ArrayList<>();
                    // Fetched by index, so the id must still equal this row's position in
                    // li_mine_case_now_add.
                    TextView tv_iamge_now=(TextView)li_mine_case_now_add.getChildAt(add_image_now).findViewById(R.id.tv_now_add_iamge);
                    String[] array_xz = tv_iamge_now.getText().toString().split(";");
                    for (int i = 0; i < array_xz.length; i++) {
                        xz_pic.add(array_xz[i]);
                    }
                    // This has the same limit as the main-history rows, 3 minus the picture count,
                    // where an empty text counts as 0.
                    PictureSelector.create(MineCaseActivity.this)
                            .openGallery(PictureMimeType.ofImage())//全部.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                            .isGif(true)//是否显示gif图片
                            .isCamera(true)//是否显示拍照按钮
                            .previewImage(false)//是否可预览图片
                            .maxSelectNum(3-(TextUtils.isEmpty(tv_iamge_now.getText())?0:xz_pic.size()))//最大图片选择数量
                            .minSelectNum(1)//最小选择数量
                            .enableCrop(false)//是否裁剪
                            .compress(true)//是否压缩
                            .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                }
            }

            @Override
            public void OnItemClickDel(int position) {//删除图片
                add_image_now=view.getId();
                select_type=2;
                selectPic.remove(position);//删除点击的图片
                adapter.notifyDataSetChanged();
            }
        });

        return view;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picture picker's request code is handled; any other result is ignored here.
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST://图片选择结果回调
                // Every picture the user picked comes back here; each one is compressed and
                // uploaded on its own.
                List<LocalMedia> LocalMedias = PictureSelector.obtainMultipleResult(data);
                final int type = select_type;
                // The section and row are copied now because compression and upload finish later,
                // and taps on other rows in the meantime can overwrite select_type and the
                // add_image fields.
                final int row = type==0?add_image:(type==1?add_image_get:add_image_now);
                for (LocalMedia media : LocalMedias) {
                    //压缩路径
                    final String compressPath = media.getCompressPath();
                    ArrayList<File> files = new ArrayList<>();
                    File file = new File(compressPath);
                    files.add(file);
                    // Luban runs asynchronously and calls onSuccess once with the compressed file.
                    Luban.with(MineCaseActivity.this)
                            .load(file)                     //传入要压缩的图片
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onSuccess(File outPicFile) {

                                    //上传服务器
                                    select_type=type;
                                    // select_type and the matching add_image field are put back to
                                    // the copied values, because uploadPic reads them instead of
                                    // taking them as parameters.
                                    if(type==0){add_image=row;}else if(type==1){add_image_get=row;}else{add_image_now=row;}
                                    uploadPic(outPicFile);

                                }

                                @Override
                                public void onStart() {//压缩开始前调用
                                }

                                @Override
                                public void onError(Throwable e) {
                                }
                            }).launch();

                }
                break;
        }
    }

    /**
     * Callers must set select_type and the matching add_image field right before calling, because
     * both are read at entry and copied for the asynchronous reply.
     */
    private void uploadPic(File outPicFile) {
        HashMap<String, String> param = new HashMap<>();
        final int type = select_type;
        final int row = type==0?add_image:(type==1?add_image_get:add_image_now);
        // The reply comes back through the UploadCallBack below, not through this activity's
        // onSuccess, and is parsed as SuccessPicBean.
        HttpUtils.uploadHeadOrBack(MineCaseActivity.this, 64, param, outPicFile, new HttpUtils.UploadCallBack() {
            @Override
            public void onProgress(long totalSize, long currentSize, float progress, long networkSpeed) {
            }

            @Override
            public void showErrorMessage(String message) {
            }

            @Override
            public void onSuccess(int resultCode, String jsonData) {
                SuccessPicBean bean = GsonUtil.toObj(jsonData, SuccessPicBean.class);
                // The section and row were taken when the pictures were chosen, so steps in other
                // sections meanwhile do not change where the URL goes.
                if(type==0){
                    if (bean.getCode() == 200) {
                        // The row must still sit at the index that was copied; it is looked up
                        // again when the reply arrives.
                        View view = li_mine_case_begin_add.getChildAt(row);
                        final List<String> selectPic = new ArrayList<>();
                        TextView tv_begin_add_iamge = (TextView) view.findViewById(R.id.tv_begin_add_iamge);
                        // Each URL is appended with a trailing ';', so the text grows from "" to
                        // "a;" to "a;b;".
                        tv_begin_add_iamge.setText(tv_begin_add_iamge.getText().toString() + bean.getData().getUrl() + ";");
                        // Java's split drops trailing empty strings, so "a;b;" gives two entries
                        // for the grid.
                        String[] array = tv_begin_add_iamge.getText().toString().split(";");
                        for (int i = 0; i < array.length; i++) {
                            selectPic.add(array[i]);
                        }
                        NoScrollGridView ng_begin_add_image = (NoScrollGridView) view.findViewById(R.id.ng_begin_add_image);
                        // A new adapter over a new list replaces the grid's old one, so the add
                        // and delete handlers set on the old adapter are no longer used for this
                        // row.
                        SelectPicsAdapter adapter = new SelectPicsAdapter(MineCaseActivity.this, selectPic);
                        ng_begin_add_image.setAdapter(adapter);
                        adapter.setOnItemClickListen(new SelectPicsAdapter.OnItemClickListen() {
                            @Override
                            public void OnItemClickAdd() {//添加图片
                                add_image=view.getId();
                                select_type=0;
                                PictureSelector.create(MineCaseActivity.this)
                                        .openGallery(PictureMimeType.ofImage())//全部.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                                        .isGif(true)//是否显示gif图片
                                        .isCamera(true)//是否显示拍照按钮
                                        .previewImage(false)//是否可预览图片
                                        .maxSelectNum(3-selectPic.size())//最大图片选择数量
                                        .minSelectNum(1)//最小选择数量
                                        .enableCrop(false)//是否裁剪
                                        .compress(true)//是否压缩
                                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                            }

                            @Override
                            public void OnItemClickDel(int position) {//删除图片
                                add_image=view.getId();
                                select_type=0;

                                List<String> xz_pic=new ArrayList<>();
                                // The trailing ';' is cut off before splitting, so "a;b;" becomes
                                // "a;b" and gives two entries; the tapped position is then
                                // removed.
                                String[] array_xz = tv_begin_add_iamge.getText().toString().substring(0,tv_begin_add_iamge.getText().toString().length()-1).split(";");
                                for (int i = 0; i < array_xz.length; i++) {
                                    xz_pic.add(array_xz[i]);
                                }
                                xz_pic.remove(position);
                                // The text is rebuilt with ';' after each entry left, so deleting
                                // "a" from "a;b;" leaves "b;".
                                String new_pic="";
                                for (int j = 0; j < xz_pic.size(); j++) {
                                    new_pic+=xz_pic.get(j)+";";
                                }
                                tv_begin_add_iamge.setText(new_pic);

                                // The grid list is refilled from the new text; when nothing is
                                // left it stays empty, since splitting "" would give one empty
                                // entry.
                                selectPic.clear();
                                if(new_pic.length()>0){
                                    String[] xz_array = tv_begin_add_iamge.getText().toString().split(";");
                                    for (int m = 0; m < xz_array.length; m++) {
                                        selectPic.add(xz_array[m]);
                                    }
                                }
                                // Redraws the grid from the refilled list, which this adapter
                                // holds.
                                adapter.notifyDataSetChanged();
                            }
                        });

                    }
                }else if(type==1){
                    // Main-history upload: the same steps as above, on li_mine_case_get_add with
                    // add_image_get and section 1.
                    if (bean.getCode() == 200) {
                        View view = li_mine_case_get_add.getChildAt(row);
                        final List<String> selectPic = new ArrayList<>();
                        TextView tv_get_add_iamge = (TextView) view.findViewById(R.id.tv_get_add_iamge);
                        tv_get_add_iamge.setText(tv_get_add_iamge.getText().toString() + bean.getData().getUrl() + ";");
                        String[] array = tv_get_add_iamge.getText().toString().split(";");
                        for (int i = 0; i < array.length; i++) {
                            selectPic.add(array[i]);
                        }
                        NoScrollGridView ng_get_add_image = (NoScrollGridView) view.findViewById(R.id.ng_get_add_image);
                        SelectPicsAdapter adapter = new SelectPicsAdapter(MineCaseActivity.this, selectPic);
                        ng_get_add_image.setAdapter(adapter);
                        adapter.setOnItemClickListen(new SelectPicsAdapter.OnItemClickListen() {
                            @Override
                            public void OnItemClickAdd() {//添加图片
                                add_image_get=view.getId();
                                select_type=1;
                                PictureSelector.create(MineCaseActivity.this)
                                        .openGallery(PictureMimeType.ofImage())//全部.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                                        .isGif(true)//是否显示gif图片
                                        .isCamera(true)//是否显示拍照按钮
                                        .previewImage(false)//是否可预览图片
                                        .maxSelectNum(3-selectPic.size())//最大图片选择数量
                                        .minSelectNum(1)//最小选择数量
                                        .enableCrop(false)//是否裁剪
                                        .compress(true)//是否压缩
                                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                            }

                            @Override
                            public void OnItemClickDel(int position) {//删除图片
                                add_image_get=view.getId();
                                select_type=1;

                                List<String> xz_pic=new ArrayList<>();
                                // Cuts the trailing ';' before splitting so each entry matches one
                                // grid position.
                                String[] array_xz = tv_get_add_iamge.getText().toString().substring(0,tv_get_add_iamge.getText().toString().length()-1).split(";");
                                for (int i = 0; i < array_xz.length; i++) {
                                    xz_pic.add(array_xz[i]);
                                }
                                xz_pic.remove(position);
                                String new_pic="";
                                for (int j = 0; j < xz_pic.size(); j++) {
                                    new_pic+=xz_pic.get(j)+";";
                                }
                                tv_get_add_iamge.setText(new_pic);

                                // Refilled only when some text is left, which keeps an empty row's
                                // grid empty.
                                selectPic.clear();
                                if(new_pic.length()>0){
                                    String[] xz_array = tv_get_add_iamge.getText().toString().split(";");
                                    for (int m = 0; m < xz_array.length; m++) {
                                        selectPic.add(xz_array[m]);
                                    }
                                }
                                adapter.notifyDataSetChanged();
                            }
                        });

                    }
                }else{
                    // Current-symptom upload: the same steps on li_mine_case_now_add with
                    // add_image_now and section 2.
                    if (bean.getCode() == 200) {
                        View view = li_mine_case_now_add.getChildAt(row);
                        final List<String> selectPic = new ArrayList<>();
                        TextView tv_now_add_iamge = (TextView) view.findViewById(R.id.tv_now_add_iamge);
                        tv_now_add_iamge.setText(tv_now_add_iamge.getText().toString() + bean.getData().getUrl() + ";");
                        String[] array = tv_now_add_iamge.getText().toString().split(";");
                        for (int i = 0; i < array.length; i++) {
                            selectPic.add(array[i]);
                        }
                        NoScrollGridView ng_now_add_image = (NoScrollGridView) view.findViewById(R.id.ng_now_add_image);
                        SelectPicsAdapter adapter = new SelectPicsAdapter(MineCaseActivity.this, selectPic);
                        ng_now_add_image.setAdapter(adapter);
                        adapter.setOnItemClickListen(new SelectPicsAdapter.OnItemClickListen() {
                            @Override
                            public void OnItemClickAdd() {//添加图片
                                add_image_now=view.getId();
                                select_type=2;
                                PictureSelector.create(MineCaseActivity.this)
                                        .openGallery(PictureMimeType.ofImage())//全部.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                                        .isGif(true)//是否显示gif图片
                                        .isCamera(true)//是否显示拍照按钮
                                        .previewImage(false)//是否可预览图片
                                        .maxSelectNum(3-selectPic.size())//最大图片选择数量
                                        .minSelectNum(1)//最小选择数量
                                        .enableCrop(false)//是否裁剪
                                        .compress(true)//是否压缩
                                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                            }

                            @Override
                            public void OnItemClickDel(int position) {//删除图片
                                add_image_now=view.getId();
                                select_type=2;

                                List<String> xz_pic=new ArrayList<>();
                                // Cuts the trailing ';' before splitting so each entry matches one
                                // grid position.
                                String[] array_xz = tv_now_add_iamge.getText().toString().substring(0,tv_now_add_iamge.getText().toString().length()-1).split(";");
                                for (int i = 0; i < array_xz.length; i++) {
                                    xz_pic.add(array_xz[i]);
                                }
                                xz_pic.remove(position);
                                String new_pic="";
                                for (int j = 0; j < xz_pic.size(); j++) {
                                    new_pic+=xz_pic.get(j)+";";
                                }
                                tv_now_add_iamge.setText(new_pic);

                                // The grid list is cleared and refilled from the rebuilt text;
                                // when no URL is left it stays empty.
                                selectPic.clear();
                                if(new_pic.length()>0){
                                    String[] xz_array = tv_now_add_iamge.getText().toString().split(";");
                                    for (int m = 0; m < xz_array.length; m++) {
                                        selectPic.add(xz_array[m]);
                                    }
                                }
                                adapter.notifyDataSetChanged();
                            }
                        });

                    }
                }
            }
        });
    }
}
