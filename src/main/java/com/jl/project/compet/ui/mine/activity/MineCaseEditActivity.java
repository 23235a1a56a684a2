/*
 * Edits one chronic-illness record (慢病资料): the patient's name, sex, phone, age and address, plus
 * three lists of dated entries (begin, take and now), each entry with a description and a picture
 * grid. When the launching Intent carries a non-empty ID, the existing record is fetched and fills
 * the form; the three bean lists back the three RecyclerViews and also form the submitted payload.
 * Picture flow runs picker, then onActivityResult, then Luban compression, then uploadPic, whose
 * callback appends the returned URL to one row's ';'-joined PIC string. The fields add_image,
 * add_image_get, add_image_now and select_type carry the target row and list from the tap to those
 * later callbacks. Submit validates the form and posts everything; each exit returns result code 1
 * with a "change" extra.
 */
package com.jl.project.compet.ui.mine.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.project.compet.R;
import com.jl.project.compet.api.HttpCallBack;
import com.jl.project.compet.api.HttpUtils;
import com.jl.project.compet.base.BaseRetailActivity;
import com.jl.project.compet.ui.mine.adapter.SelectPicsAdapter;
import com.jl.project.compet.ui.mine.bean.MineCaseDeatilBean;
import com.jl.project.compet.ui.mine.bean.SuccessPicBean;
import com.jl.project.compet.ui.mine.bean.UploadSuccessBean;
import com.jl.project.compet.util.GsonUtil;
import com.jl.project.compet.util.L;
import com.jl.project.compet.util.NoScrollGridView;
import com.jl.project.compet.util.ProgressDialog;
import com.jl.project.compet.util.T;
import com.jl.project.compet.util.TimeCompare;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.PictureSelector;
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

/**
 * Implements HttpCallBack so the record fetch (code 131) and the record post (code 129) both
 * return to onSuccess, where the request code tells them apart.
 */
public class MineCaseEditActivity extends BaseRetailActivity implements HttpCallBack {

    @BindView(R.id.tv_all_middle)
    TextView tv_all_middle;
    @BindView(R.id.et_mine_case_name)
    EditText et_mine_case_name;
    @BindView(R.id.rb_mine_case_man)
    RadioButton rb_mine_case_man;
    @BindView(R.id.rb_mine_case_woman)
    RadioButton rb_mine_case_woman;
    @BindView(R.id.rg_mine_case_sex)
    RadioGroup rg_mine_case_sex;
    @BindView(R.id.et_mine_case_phone)
    EditText et_mine_case_phone;
    @BindView(R.id.et_mine_case_age)
    EditText et_mine_case_age;
    @BindView(R.id.et_mine_case_address)
    EditText et_mine_case_address;
    @BindView(R.id.rv_mine_case_begin_add)
    RecyclerView rv_mine_case_begin_add;
    @BindView(R.id.rv_mine_case_get_add)
    RecyclerView rv_mine_case_get_add;
    @BindView(R.id.rv_mine_case_now_add)
    RecyclerView rv_mine_case_now_add;

    /**
     * Shown before each request and handed to HttpUtils; both onSuccess branches cancel it once
     * the response is parsed.
     */
    ProgressDialog progressDialog;
    BeginItemAdapter beginItemAdapter;
    GetItemAdapter getItemAdapter;
    NowItemAdapter nowItemAdapter;

    /**
     * Record ID from the launching Intent; only a non-empty value triggers getCaseDetail, and the
     * same value is sent back as "ID" in uploadData.
     */
    String ID="";
    /**
     * These three lists are both the adapters' backing data and the payload of uploadData, so
     * edits made in the rows (date, description, PIC) go straight into what is submitted.
     */
    List<MineCaseDeatilBean.DataBean.BeginItemBean> beginItemBeanList=new ArrayList<>();
    List<MineCaseDeatilBean.DataBean.TakeItemBean> getItemBeanList=new ArrayList<>();
    List<MineCaseDeatilBean.DataBean.NowItemBean> nowItemBeanList=new ArrayList<>();

    /**
     * True when the male button is checked; it stays false until the RadioGroup listener runs, so
     * a group never touched submits false.
     */
    boolean SEX;//男为true
    /**
     * Used as the result code on every exit; the "change" extra ("yes" after a successful post,
     * "no" on either back path) is what distinguishes the outcomes for the caller.
     */
    public static final int FILECHOOSER_RESULTCODE_ADDRESS_ENT = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_case_edit;
    }

    /**
     * Sets the title, reads the ID, binds each of the three lists to its adapter, fetches an
     * existing record and installs the sex listener.
     */
    @Override
    protected void initView() {
        super.initView();
        tv_all_middle.setText("慢病资料");
        progressDialog = new ProgressDialog(this);

        ID=getIntent().getStringExtra("ID");

        beginItemAdapter=new BeginItemAdapter(this,R.layout.view_begin_add_case,beginItemBeanList);
        rv_mine_case_begin_add.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv_mine_case_begin_add.setAdapter(beginItemAdapter);
        // Nested scrolling is turned off so each list scrolls with the surrounding page instead of
        // on its own.
        rv_mine_case_begin_add.setNestedScrollingEnabled(false);

        getItemAdapter=new GetItemAdapter(this,R.layout.view_get_add_case,getItemBeanList);
        rv_mine_case_get_add.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv_mine_case_get_add.setAdapter(getItemAdapter);
        rv_mine_case_get_add.setNestedScrollingEnabled(false);

        nowItemAdapter=new NowItemAdapter(this,R.layout.view_now_add_case,nowItemBeanList);
        rv_mine_case_now_add.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv_mine_case_now_add.setAdapter(nowItemAdapter);
        rv_mine_case_now_add.setNestedScrollingEnabled(false);

        // An empty ID means a new record: the form starts blank and nothing is fetched.
        if (!ID.equals("")){
            getCaseDetail();
        }

        // Keeps SEX in step with the group; checking a button from onSuccess also comes through
        // here, so a loaded record sets SEX as well.
        rg_mine_case_sex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == rb_mine_case_man.getId()) {
                    SEX = true;
                } else {
                    SEX = false;
                }
            }
        });
    }

    /**
     * Requests the record under code 131; onSuccess fills the text fields and appends the three
     * lists from the answer.
     */
    private void getCaseDetail() {
        progressDialog.loadShow();

        HashMap<String, String> params = new HashMap<>();
        params.put("ID", ID);
        // REQUEST_FAILED_READ_CACHE falls back to a cached response only when the network request
        // fails.
        HttpUtils.doGet(this, 131, params, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    /**
     * Posts the whole form under code 129. extraParams is a raw HashMap because it mixes strings,
     * the boolean SEX and the three bean lists; the plain params map is sent empty.
     */
    private void uploadData() {
        progressDialog.loadShow();

        HashMap<String, String> params = new HashMap<>();
        HashMap extraParams = new HashMap<>();
        extraParams.put("ID", ID);
        extraParams.put("Name", et_mine_case_name.getText().toString());
        extraParams.put("Sex", SEX);
        extraParams.put("Phone", et_mine_case_phone.getText().toString());
        extraParams.put("Address", et_mine_case_address.getText().toString());
        extraParams.put("Age", et_mine_case_age.getText().toString());
        // Each row's PIC is the ';'-joined URL string built by uploadPic and trimmed by
        // OnItemClickDel.
        extraParams.put("BeginItem", beginItemBeanList);
        extraParams.put("TakeItem", getItemBeanList);
        extraParams.put("NowItem", nowItemBeanList);

        HttpUtils.doPost(this, 129, extraParams, params, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    /**
     * Both branches cancel the dialog, parse the JSON and treat code 200 as success; any other
     * code shows the server's error message and leaves the screen open.
     */
    @Override
    public void onSuccess(int requestCode, String data) {
        switch (requestCode) {
            case 129:
                L.e("???????????????提交病历      " + data);
                progressDialog.cancel();
                UploadSuccessBean bean = GsonUtil.toObj(data, UploadSuccessBean.class);
                // On success the caller gets change=yes and this screen closes.
                if (bean.getCode() == 200) {
                    T.show(this, "发布成功");
                    Intent intent = new Intent();
                    intent.putExtra("change", "yes");
                    setResult(FILECHOOSER_RESULTCODE_ADDRESS_ENT, intent);
                    finish();
                } else {
                    T.show(this, bean.getError().getMessage());
                }
                break;
            case 131:
                L.e("??????????病历详情       " + data);
                progressDialog.cancel();
                MineCaseDeatilBean bean1 = GsonUtil.toObj(data, MineCaseDeatilBean.class);
                if (bean1.getCode() == 200) {
                    et_mine_case_name.setText(bean1.getData().getName());
                    // Setting both buttons explicitly puts the group in a known state; the group
                    // listener then sets SEX to match.
                    if (bean1.getData().isSex()){
                        rb_mine_case_man.setChecked(true);
                        rb_mine_case_woman.setChecked(false);
                    }else {
                        rb_mine_case_man.setChecked(false);
                        rb_mine_case_woman.setChecked(true);
                    }
                    et_mine_case_phone.setText(bean1.getData().getPhone());
                    // Concatenating with "" turns the age value into text for the EditText.
                    et_mine_case_age.setText(""+bean1.getData().getAge());
                    et_mine_case_address.setText(bean1.getData().getAddress());
                    // addAll appends, so any rows the user added before the response arrived stay
                    // ahead of the loaded ones.
                    beginItemBeanList.addAll(bean1.getData().getBeginItem());
                    beginItemAdapter.notifyDataSetChanged();
                    getItemBeanList.addAll(bean1.getData().getTakeItem());
                    getItemAdapter.notifyDataSetChanged();
                    nowItemBeanList.addAll(bean1.getData().getNowItem());
                    nowItemAdapter.notifyDataSetChanged();
                } else {
                    T.show(this, bean1.getError().getMessage());
                }
                break;
        }
    }

    /**
     * Left empty: loading is shown through the progressDialog passed to HttpUtils.
     */
    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void showErrorMessage(String msg) {

    }

    /**
     * Leaves with change=no, the same result the back icon in onClick returns.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("change", "no");
        setResult(FILECHOOSER_RESULTCODE_ADDRESS_ENT, intent);
        finish();
    }

    /**
     * The add and submit buttons ignore a tap when TimeCompare.isFastClick reports it as a repeat.
     */
    @OnClick({R.id.iv_all_back, R.id.tv_mine_case_add_begin,R.id.tv_mine_case_add_get,R.id.tv_mine_case_add_now,R.id.tv_mine_case_load})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_all_back:
                Intent intent = new Intent();
                intent.putExtra("change", "no");
                setResult(FILECHOOSER_RESULTCODE_ADDRESS_ENT, intent);
                finish();
                break;
            case R.id.tv_mine_case_add_begin:
                if (TimeCompare.isFastClick()){
                    return;
                }else {
                    // New rows start with empty strings and an empty PICs list, so convert's split
                    // and the submit checks get no null; a PIC of "" parses to zero pictures.
                    MineCaseDeatilBean.DataBean.BeginItemBean beginItemBean=new MineCaseDeatilBean.DataBean.BeginItemBean();
                    List<String> PICs=new ArrayList<>();
                    beginItemBean.setDescribe("");
                    beginItemBean.setHappenDateStr("");
                    beginItemBean.setPIC("");
                    beginItemBean.setPICs(PICs);
                    // TypeStr is the only field that differs between the three kinds of new row.
                    beginItemBean.setTypeStr("开始状况");
                    beginItemBeanList.add(beginItemBean);
                    beginItemAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.tv_mine_case_add_get:
                if (TimeCompare.isFastClick()){
                    return;
                }else {
                    MineCaseDeatilBean.DataBean.TakeItemBean takeItemBean=new MineCaseDeatilBean.DataBean.TakeItemBean();
                    List<String> PICs=new ArrayList<>();
                    takeItemBean.setDescribe("");
                    takeItemBean.setHappenDateStr("");
                    takeItemBean.setPIC("");
                    takeItemBean.setPICs(PICs);
                    takeItemBean.setTypeStr("服用状况状况");
                    getItemBeanList.add(takeItemBean);
                    getItemAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.tv_mine_case_add_now:
                if (TimeCompare.isFastClick()){
                    return;
                }else {
                    MineCaseDeatilBean.DataBean.NowItemBean nowItemBean=new MineCaseDeatilBean.DataBean.NowItemBean();
                    List<String> PICs=new ArrayList<>();
                    nowItemBean.setDescribe("");
                    nowItemBean.setHappenDateStr("");
                    nowItemBean.setPIC("");
                    nowItemBean.setPICs(PICs);
                    nowItemBean.setTypeStr("服用状况状况");
                    nowItemBeanList.add(nowItemBean);
                    nowItemAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.tv_mine_case_load:
                if (TimeCompare.isFastClick()){
                    return;
                }else {
                    // Submit runs only when the name is non-empty, the phone passes
                    // TimeCompare.isTelPhoneNumber and every row in all three lists has both a
                    // date and a description.
                    if (TextUtils.isEmpty(et_mine_case_name.getText().toString())){
                        T.show(this,"请输入姓名");
                        return;
                    }
                    if (!TimeCompare.isTelPhoneNumber(et_mine_case_phone.getText().toString())){
                        T.show(this,"请输入正确的手机号");
                        return;
                    }
                    // A row missing its date or description stops the submit at that row; unlike
                    // the name and phone checks, these return without a toast.
                    for (int i=0;i<beginItemBeanList.size();i++){
                        if (TextUtils.isEmpty(beginItemBeanList.get(i).getHappenDateStr())){
                            return;
                        }
                        if (TextUtils.isEmpty(beginItemBeanList.get(i).getDescribe())){
                            L.e("??????????????  222     ");
                            return;
                        }
                    }
                    for (int i=0;i<getItemBeanList.size();i++){
                        if (TextUtils.isEmpty(getItemBeanList.get(i).getHappenDateStr())){
                            return;
                        }
                        if (TextUtils.isEmpty(getItemBeanList.get(i).getDescribe())){
                            return;
                        }
                    }
                    for (int i=0;i<nowItemBeanList.size();i++){
                        if (TextUtils.isEmpty(nowItemBeanList.get(i).getHappenDateStr())){
                            return;
                        }
                        if (TextUtils.isEmpty(nowItemBeanList.get(i).getDescribe())){
                            return;
                        }
                    }
                    // All checks passed; the lists go out as they are, including each row's PIC
                    // string.
                    uploadData();
                }
                break;
        }
    }

    /**
     * Row positions recorded when a date or picture picker opens, one per list, while select_type
     * names the list; the dialog and upload callbacks read them later, so they must still name the
     * intended row when read.
     */
    int add_image;
    int add_image_get;
    int add_image_now;
    int select_type; //0,添加开始内容图片，1,添加服用内容图片，其他,添加当前图片

    /**
     * Binds one begin row: date, description, delete button and picture grid; every handler writes
     * back into beginItemBeanList and refreshes the whole adapter.
     */
    public class BeginItemAdapter extends BaseQuickAdapter<MineCaseDeatilBean.DataBean.BeginItemBean, BaseViewHolder> {

        /**
         * Holds the same list object as beginItemBeanList, passed in by the constructor, so Clear
         * empties the activity's list as well.
         */
        List<MineCaseDeatilBean.DataBean.BeginItemBean> data = new ArrayList<>();
        Context context;

        public BeginItemAdapter(Context context, int layoutResId, List<MineCaseDeatilBean.DataBean.BeginItemBean> data) {
            super(layoutResId, data);
            this.data = data;
            this.context = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, MineCaseDeatilBean.DataBean.BeginItemBean item) {
            // Both views are filled from the bean on every bind, so a refresh after any edit
            // redraws the stored values.
            helper.setText(R.id.tv_begin_add_date,item.getHappenDateStr())
                    .setText(R.id.et_begin_add_desc,item.getDescribe());


            NoScrollGridView ng_begin_add_image = helper.getView(R.id.ng_begin_add_image);
            LinearLayout li_begin_add_date = helper.getView(R.id.li_begin_add_date);
            EditText et_begin_add_desc = helper.getView(R.id.et_begin_add_desc);
            TextView tv_begin_add_delete = helper.getView(R.id.tv_begin_add_delete);

            li_begin_add_date.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TimeCompare.isFastClick()){
                        return;
                    }else {
                        // Recorded in the shared field because the confirm handler below reads the
                        // row from add_image, not from this holder.
                        add_image=helper.getLayoutPosition();
                        Calendar c = Calendar.getInstance();
                        // The picker opens on today's date; its date listener is empty, and the
                        // chosen date is read in the button handler below.
                        final DatePickerDialog dialogs = new DatePickerDialog(MineCaseEditActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {

                            }
                        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                        // The positive slot carries the "取消" label and only dismisses; the
                        // negative slot, labelled "确定", is the one that saves the date.
                        dialogs.setButton(DialogInterface.BUTTON_POSITIVE, "取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        });
                        dialogs.setButton(DialogInterface.BUTTON_NEGATIVE, "确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // getMonth is zero-based, hence the +1, and no part is
                                // zero-padded: month index 2 and day 5 end the string in "-3-5".
                                String date = dialogs.getDatePicker().getYear() + "-" + (dialogs.getDatePicker().getMonth() + 1) + "-" + dialogs.getDatePicker().getDayOfMonth();
                                beginItemBeanList.get(add_image).setHappenDateStr(date);
                                beginItemAdapter.notifyDataSetChanged();
                            }
                        });
                        dialogs.show();
                    }
                }
            });
            // Copies each edit into the bean so submit sees it; on a later rebind, convert's
            // setText reaches watchers already attached and writes the same value back.
            et_begin_add_desc.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    String s = editable.toString();
                    int position = helper.getLayoutPosition();
                    // getLayoutPosition is -1 when the holder has no position, and a removed row
                    // can leave it past the end; both cases are skipped.
                    if (position >= 0 && position < beginItemBeanList.size()) {
                        beginItemBeanList.get(position).setDescribe(s);
                    }
                }
            });
            // Keeps this holder out of the RecyclerView's reuse pool, so the listeners attached in
            // this bind stay with this holder.
            helper.setIsRecyclable(false);

            tv_begin_add_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes by current layout position and redraws every row; later rows move up
                    // one index, which also changes what stored positions point at.
                    beginItemBeanList.remove(helper.getLayoutPosition());
                    beginItemAdapter.notifyDataSetChanged();
                }
            });

            // PIC holds URLs, each followed by ';'. split drops trailing empty strings and the
            // loop skips any other empty piece: "a;b;" gives [a, b], and "" gives an empty list.
            List<String> seleList = new ArrayList<>();
            String[] arr = item.getPIC().split(";");
            for (int i = 0; i < arr.length; i++) {
                if (arr[i].equals("")) {
                    continue;
                } else {
                    seleList.add(arr[i]);
                }
            }
            // A fresh grid adapter is built on every bind from the parsed list; the bean's PIC
            // string stays the only stored copy of the pictures.
            SelectPicsAdapter adapter = new SelectPicsAdapter(context, seleList);
            ng_begin_add_image.setAdapter(adapter);
            adapter.setOnItemClickListen(new SelectPicsAdapter.OnItemClickListen() {
                @Override
                public void OnItemClickAdd() {
                    if (TimeCompare.isFastClick()){
                        return;
                    }else {
                        // Row and list type are stored for uploadPic, which reads them after
                        // compression finishes, not when the picker returns. The picker limit is 3
                        // minus the pictures shown: with two present, one more may be picked.
                        add_image=helper.getLayoutPosition();
                        select_type=0;
                        // The request code is matched in onActivityResult.
                        PictureSelector.create(MineCaseEditActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .isGif(true)
                                .isCamera(true)
                                .previewImage(false)
                                .maxSelectNum(3 - seleList.size())
                                .minSelectNum(1)
                                .enableCrop(false)
                                .compress(true)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                    }
                }

                @Override
                public void OnItemClickDel(int j) {
                    // Deletes the j-th picture by rebuilding PIC from the parsed list: "u1;u2;u3;"
                    // with j = 1 becomes "u1;u3;".
                    add_image=helper.getLayoutPosition();
                    select_type=0;
                    String a = beginItemBeanList.get(add_image).getPIC();
                    String b = "";
                    List<String> list = new ArrayList<>();
                    String arr[] = a.split(";");
                    for (int i = 0; i < arr.length; i++) {
                        if (arr[i].equals("")) {
                            continue;
                        } else {
                            list.add(arr[i]);
                        }
                    }
                    // j indexes the same non-empty pieces the grid shows, since both come from the
                    // same split and filter of this row's PIC.
                    list.remove(j);
                    for (int k = 0; k < list.size(); k++) {
                        b = b + list.get(k) + ";";
                    }
                    beginItemBeanList.get(add_image).setPIC(b);
                    beginItemAdapter.notifyDataSetChanged();
                }
            });
        }

        /**
         * Clears the shared list, so the activity's beginItemBeanList is emptied too.
         */
        public void Clear() {
            data.clear();
            notifyDataSetChanged();
        }

        public void setmDate(List<MineCaseDeatilBean.DataBean.BeginItemBean> mData) {
            this.data = mData;
            notifyDataSetChanged();
        }
    }

    /**
     * Same row behavior as BeginItemAdapter, for getItemBeanList, using add_image_get for the row
     * and select_type 1 for picture uploads.
     */
    public class GetItemAdapter extends BaseQuickAdapter<MineCaseDeatilBean.DataBean.TakeItemBean, BaseViewHolder> {

        /**
         * Holds the same list object as getItemBeanList, so Clear also empties the activity's
         * list.
         */
        List<MineCaseDeatilBean.DataBean.TakeItemBean> data = new ArrayList<>();
        Context context;

        public GetItemAdapter(Context context, int layoutResId, List<MineCaseDeatilBean.DataBean.TakeItemBean> data) {
            super(layoutResId, data);
            this.data = data;
            this.context = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, MineCaseDeatilBean.DataBean.TakeItemBean item) {
            helper.setText(R.id.tv_get_add_date,item.getHappenDateStr())
                    .setText(R.id.et_get_add_desc,item.getDescribe());


            NoScrollGridView ng_get_add_image = helper.getView(R.id.ng_get_add_image);
            LinearLayout li_get_add_date = helper.getView(R.id.li_get_add_date);
            EditText et_get_add_desc = helper.getView(R.id.et_get_add_desc);
            TextView tv_get_add_delete = helper.getView(R.id.tv_get_add_delete);

            li_get_add_date.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TimeCompare.isFastClick()){
                        return;
                    }else {
                        // Read by the confirm handler below to find the row whose date is set.
                        add_image_get=helper.getLayoutPosition();
                        Calendar c = Calendar.getInstance();
                        final DatePickerDialog dialogs = new DatePickerDialog(MineCaseEditActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {

                            }
                        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                        dialogs.setButton(DialogInterface.BUTTON_POSITIVE, "取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        });
                        dialogs.setButton(DialogInterface.BUTTON_NEGATIVE, "确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Same format as the begin list: zero-based month plus one, no
                                // zero padding.
                                String date = dialogs.getDatePicker().getYear() + "-" + (dialogs.getDatePicker().getMonth() + 1) + "-" + dialogs.getDatePicker().getDayOfMonth();
                                getItemBeanList.get(add_image_get).setHappenDateStr(date);
                                getItemAdapter.notifyDataSetChanged();
                            }
                        });
                        dialogs.show();
                    }
                }
            });
            et_get_add_desc.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    String s = editable.toString();
                    int position = helper.getLayoutPosition();
                    // Skips a position of -1 or one past the end after a removal.
                    if (position >= 0 && position < getItemBeanList.size()) {
                        getItemBeanList.get(position).setDescribe(s);
                    }
                }
            });
            helper.setIsRecyclable(false);

            tv_get_add_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Later rows shift up one index after the removal.
                    getItemBeanList.remove(helper.getLayoutPosition());
                    getItemAdapter.notifyDataSetChanged();
                }
            });

            List<String> seleList = new ArrayList<>();
            // Same parsing as the begin list: empty pieces from the ';' split are dropped.
            String[] arr = item.getPIC().split(";");
            for (int i = 0; i < arr.length; i++) {
                if (arr[i].equals("")) {
                    continue;
                } else {
                    seleList.add(arr[i]);
                }
            }
            SelectPicsAdapter adapter = new SelectPicsAdapter(context, seleList);
            ng_get_add_image.setAdapter(adapter);
            adapter.setOnItemClickListen(new SelectPicsAdapter.OnItemClickListen() {
                @Override
                public void OnItemClickAdd() {
                    if (TimeCompare.isFastClick()){
                        return;
                    }else {
                        // select_type 1 sends the uploaded URL to getItemBeanList at row
                        // add_image_get.
                        add_image_get=helper.getLayoutPosition();
                        select_type=1;
                        PictureSelector.create(MineCaseEditActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .isGif(true)
                                .isCamera(true)
                                .previewImage(false)
                                .maxSelectNum(3 - seleList.size())
                                .minSelectNum(1)
                                .enableCrop(false)
                                .compress(true)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                    }
                }

                @Override
                public void OnItemClickDel(int j) {
                    // Rebuilds PIC without the j-th picture, keeping the trailing ';' after each
                    // remaining URL.
                    add_image_get=helper.getLayoutPosition();
                    select_type=1;
                    String a = getItemBeanList.get(add_image_get).getPIC();
                    String b = "";
                    List<String> list = new ArrayList<>();
                    String arr[] = a.split(";");
                    for (int i = 0; i < arr.length; i++) {
                        if (arr[i].equals("")) {
                            continue;
                        } else {
                            list.add(arr[i]);
                        }
                    }
                    list.remove(j);
                    for (int k = 0; k < list.size(); k++) {
                        b = b + list.get(k) + ";";
                    }
                    getItemBeanList.get(add_image_get).setPIC(b);
                    getItemAdapter.notifyDataSetChanged();
                }
            });
        }

        /**
         * Clears the shared list, so the activity's getItemBeanList is emptied too.
         */
        public void Clear() {
            data.clear();
            notifyDataSetChanged();
        }

        public void setmDate(List<MineCaseDeatilBean.DataBean.TakeItemBean> mData) {
            this.data = mData;
            notifyDataSetChanged();
        }
    }

    /**
     * Same row behavior for nowItemBeanList, using add_image_now and select_type 2; uploadPic
     * sends any select_type other than 0 and 1 to this list.
     */
    public class NowItemAdapter extends BaseQuickAdapter<MineCaseDeatilBean.DataBean.NowItemBean, BaseViewHolder> {

        /**
         * Holds the same list object as nowItemBeanList, so Clear also empties the activity's
         * list.
         */
        List<MineCaseDeatilBean.DataBean.NowItemBean> data = new ArrayList<>();
        Context context;

        public NowItemAdapter(Context context, int layoutResId, List<MineCaseDeatilBean.DataBean.NowItemBean> data) {
            super(layoutResId, data);
            this.data = data;
            this.context = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, MineCaseDeatilBean.DataBean.NowItemBean item) {
            helper.setText(R.id.tv_now_add_date,item.getHappenDateStr())
                    .setText(R.id.et_now_add_desc,item.getDescribe());


            NoScrollGridView ng_now_add_image = helper.getView(R.id.ng_now_add_image);
            LinearLayout li_now_add_date = helper.getView(R.id.li_now_add_date);
            EditText et_now_add_desc = helper.getView(R.id.et_now_add_desc);
            TextView tv_now_add_delete = helper.getView(R.id.tv_now_add_delete);

            li_now_add_date.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TimeCompare.isFastClick()){
                        return;
                    }else {
                        // Read by the confirm handler below to find the row whose date is set.
                        add_image_now=helper.getLayoutPosition();
                        Calendar c = Calendar.getInstance();
                        final DatePickerDialog dialogs = new DatePickerDialog(MineCaseEditActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {

                            }
                        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                        dialogs.setButton(DialogInterface.BUTTON_POSITIVE, "取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        });
                        dialogs.setButton(DialogInterface.BUTTON_NEGATIVE, "确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Same date format as the other two lists.
                                String date = dialogs.getDatePicker().getYear() + "-" + (dialogs.getDatePicker().getMonth() + 1) + "-" + dialogs.getDatePicker().getDayOfMonth();
                                nowItemBeanList.get(add_image_now).setHappenDateStr(date);
                                nowItemAdapter.notifyDataSetChanged();
                            }
                        });
                        dialogs.show();
                    }
                }
            });
            et_now_add_desc.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    String s = editable.toString();
                    int position = helper.getLayoutPosition();
                    // Skips a position of -1 or one past the end after a removal.
                    if (position >= 0 && position < nowItemBeanList.size()) {
                        nowItemBeanList.get(position).setDescribe(s);
                    }
                }
            });
            helper.setIsRecyclable(false);

            tv_now_add_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Later rows shift up one index after the removal.
                    nowItemBeanList.remove(helper.getLayoutPosition());
                    nowItemAdapter.notifyDataSetChanged();
                }
            });

            List<String> seleList = new ArrayList<>();
            // Same parsing as the other lists: empty pieces from the ';' split are dropped.
            String[] arr = item.getPIC().split(";");
            for (int i = 0; i < arr.length; i++) {
                if (arr[i].equals("")) {
                    continue;
                } else {
                    seleList.add(arr[i]);
                }
            }
            SelectPicsAdapter adapter = new SelectPicsAdapter(context, seleList);
            ng_now_add_image.setAdapter(adapter);
            adapter.setOnItemClickListen(new SelectPicsAdapter.OnItemClickListen() {
                @Override
                public void OnItemClickAdd() {
                    if (TimeCompare.isFastClick()){
                        return;
                    }else {
                        add_image_now=helper.getLayoutPosition();
                        // select_type 2 sends the uploaded URL to nowItemBeanList at row
                        // add_image_now.
                        select_type=2;
                        PictureSelector.create(MineCaseEditActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .isGif(true)
                                .isCamera(true)
                                .previewImage(false)
                                .maxSelectNum(3 - seleList.size())
                                .minSelectNum(1)
                                .enableCrop(false)
                                .compress(true)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                    }
                }

                @Override
                public void OnItemClickDel(int j) {
                    // Rebuilds PIC without the j-th picture, keeping the trailing ';' after each
                    // remaining URL.
                    add_image_now=helper.getLayoutPosition();
                    select_type=2;
                    String a = nowItemBeanList.get(add_image_now).getPIC();
                    String b = "";
                    List<String> list = new ArrayList<>();
                    String arr[] = a.split(";");
                    for (int i = 0; i < arr.length; i++) {
                        if (arr[i].equals("")) {
                            continue;
                        } else {
                            list.add(arr[i]);
                        }
                    }
                    list.remove(j);
                    for (int k = 0; k < list.size(); k++) {
                        b = b + list.get(k) + ";";
                    }
                    nowItemBeanList.get(add_image_now).setPIC(b);
                    nowItemAdapter.notifyDataSetChanged();
                }
            });
        }

        /**
         * Clears the shared list, so the activity's nowItemBeanList is emptied too.
         */
        public void Clear() {
            data.clear();
            notifyDataSetChanged();
        }

        public void setmDate(List<MineCaseDeatilBean.DataBean.NowItemBean> mData) {
            this.data = mData;
            notifyDataSetChanged();
        }
    }

    /**
     * Each picked image is compressed again with Luban and uploaded on its own, so picking N
     * images starts N uploadPic calls that finish in whatever order their compressions and
     * requests complete.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker request code, which all three picture pickers use, is handled here.
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                // 图片选择结果回调
                List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia media : localMedias) {
                    // The picker ran with compress(true), and this path points at its compressed
                    // copy.
                    final String zip_image = media.getCompressPath();
                    File picIma = new File(zip_image);
                    List<File> list = new ArrayList<>();
                    list.add(picIma);
                    // Luban reports through the listener after this method returns; the target row
                    // is read only when uploadPic starts.
                    Luban.with(this)
                            .load(picIma)
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {
                                    //压缩开始前调用

                                }

                                @Override
                                public void onSuccess(File file) {
                                    //压缩成功后调用，返回压缩后的图片文件
                                    uploadPic(file);
                                }

                                // On a compression error only a toast is shown and that image is
                                // not uploaded.
                                @Override
                                public void onError(Throwable e) {
                                    //当压缩过程出现问题时调用
                                    T.show(MineCaseEditActivity.this, "图片压缩失败");
                                }
                            }).launch();
                }
                break;
        }
    }


    /**
     * Result parsing and routing happen in the callback, using the row and list the fields
     * named when the upload started.
     */
    private void uploadPic(File picIma) {
        final int type = select_type;
        // Example: type 1 picks add_image_get, and type 2 picks add_image_now.
        final int row = type == 0 ? add_image : (type == 1 ? add_image_get : add_image_now);
        // Request code 64 with no extra params; the response comes back to the UploadCallBack
        // below, not to the activity's onSuccess.
        HttpUtils.uploadHeadOrBack(this, 64, new HashMap<>(), picIma, new HttpUtils.UploadCallBack() {
            @Override
            public void onSuccess(int requestCode, String data) {
                SuccessPicBean bean = GsonUtil.toObj(data, SuccessPicBean.class);
                // select_type is read when each upload starts. It routes the URL to the begin
                // list (0), the take list (1) or the now list (any other value).
                if (type == 0) { //0,添加开始内容图片，1,添加服用内容图片，其他,添加当前图片
                    if (bean.getCode()==200){
                        // Each finished upload appends its URL plus a trailing ';' to the row that
                        // add_image named when the upload started. For example, "" becomes "u1;"
                        // and then "u1;u2;".
                        String pic=beginItemBeanList.get(row).getPIC()+bean.getData().getUrl()+";";
                        beginItemBeanList.get(row).setPIC(pic);
                        beginItemAdapter.notifyDataSetChanged();
                    }else {
                        T.show(MineCaseEditActivity.this,bean.getError().getMessage());
                    }
                }else if (type==1){
                    // Same append as the begin case, applied to the take list at the captured row.
                    if (bean.getCode()==200){
                        String pic=getItemBeanList.get(row).getPIC()+bean.getData().getUrl()+";";
                        getItemBeanList.get(row).setPIC(pic);
                        getItemAdapter.notifyDataSetChanged();
                    }else {
                        T.show(MineCaseEditActivity.this,bean.getError().getMessage());
                    }
                }else {
                    // Same append again, applied to the now list at the captured row.
                    if (bean.getCode()==200){
                        String pic=nowItemBeanList.get(row).getPIC()+bean.getData().getUrl()+";";
                        nowItemBeanList.get(row).setPIC(pic);
                        nowItemAdapter.notifyDataSetChanged();
                    }else {
                        T.show(MineCaseEditActivity.this,bean.getError().getMessage());
                    }
                }
            }

            // Progress and error callbacks are left empty, so a failed upload leaves the row's PIC
            // unchanged.
            @Override
            public void onProgress(long progress, long fileSize, float speed, long network) {

            }

            @Override
            public void showErrorMessage(String msg) {

            }
        });
    }
}
