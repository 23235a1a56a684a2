/*
 * Lets the user rate and review each product of one order, named by the billNumber intent extra,
 * then submit all reviews at once. initView sets up the list and calls getDetailData, whose
 * request 57 reply fills evaluationBeanList. The inner EvaluationAdapter draws that list and
 * writes score, text and picture edits straight back into it. Adding pictures opens
 * PictureSelector; onActivityResult compresses each chosen file with Luban and uploadPic sends it,
 * appending the returned URL to the row held in click_pic. Publishing sends request 65 from
 * uploadEvaluation, and the activity finishes with result code 1 and a "success" extra.
 */
package com.jl.project.compet.ui.mine.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.project.compet.R;
import com.jl.project.compet.api.HttpCallBack;
import com.jl.project.compet.api.HttpUtils;
import com.jl.project.compet.base.BaseRetailActivity;
import com.jl.project.compet.ui.mine.adapter.SelectPicAdapter;
import com.jl.project.compet.ui.mine.bean.EvaluationBean;
import com.jl.project.compet.ui.mine.bean.EvaluationUploadBean;
import com.jl.project.compet.ui.mine.bean.OrderEvaluationBean;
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
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

//订单评价
public class OrderEvauationActivity extends BaseRetailActivity implements HttpCallBack {

    @BindView(R.id.tv_all_middle)
    TextView tv_all_middle;
    @BindView(R.id.rv_evaluate_order_list)
    RecyclerView rv_evaluate_order_list;
    @BindView(R.id.tv_all_right)
    TextView tv_all_right;

    /**
     * Used as the result code, not a request code, in every setResult call here; callers tell the
     * outcome apart by the "success" extra, "1" after a successful submit and "0" after leaving.
     */
    public static final int FILECHOOSER_RESULTCODE_ADDRESS1 = 1;
    ProgressDialog progressDialog;

    /**
     * Read from the launching intent and sent as BillNumber in both the list request and the
     * submit body; getStringExtra replaces this empty default with null when the extra is absent.
     */
    String billNumber = "";
    /**
     * The form's state: the adapter is built on this same list instance, so clearing or adding
     * here changes what it shows, and every edit in a row is written back here by row position.
     */
    List<EvaluationBean> evaluationBeanList = new ArrayList<>();
    /**
     * Holds only the picture adapter of the row bound last, because convert assigns a new one for
     * each row.
     */
    SelectPicAdapter selectPicAdapter;
    EvaluationAdapter sortAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_evauation;
    }

    @Override
    protected void initView() {
        super.initView();
        billNumber = getIntent().getStringExtra("billNumber");
        tv_all_middle.setText("商品评价");
        progressDialog = new ProgressDialog(this);
        tv_all_right.setText("发布");
        tv_all_right.setVisibility(View.VISIBLE);
        tv_all_right.setTextColor(getResources().getColor(R.color.home_all_pink));

        sortAdapter = new EvaluationAdapter(this, R.layout.item_order_evaluation_list, evaluationBeanList);
        rv_evaluate_order_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv_evaluate_order_list.setAdapter(sortAdapter);
        rv_evaluate_order_list.setNestedScrollingEnabled(false);

        // Loads the products only after the adapter is attached, so the reply's
        // notifyDataSetChanged has a list to refresh.
        getDetailData();
    }

    /**
     * 获取待评价商品列表
     */
    private void getDetailData() {
        progressDialog.loadShow();
        HashMap<String, String> cMap = new HashMap<>();
        cMap.put("BillNumber", billNumber);
        // Request code 57 routes the reply to the first branch of onSuccess; with OkGo's
        // REQUEST_FAILED_READ_CACHE the cached reply is read when the network request fails.
        HttpUtils.doGet(this, 57, cMap, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    /**
     * Dispatches by request code: 57 rebuilds the product list and 65 handles the submit reply,
     * while other codes are ignored. Both branches parse with GsonUtil and treat code 200 as
     * success, otherwise showing the server's error message.
     */
    @Override
    public void onSuccess(int requestCode, String response) {
        if (requestCode == 57) {//获取待评价商品列表
            progressDialog.cancel();
            L.e("??????????????订单详情        " + response);
            OrderEvaluationBean orderEvaluationBean = GsonUtil.toObj(response, OrderEvaluationBean.class);
            if (orderEvaluationBean.getCode() == 200) {
                // Clearing first keeps a repeated or cached reply from duplicating rows.
                evaluationBeanList.clear();
                for (int i = 0; i < orderEvaluationBean.getData().getItems().size(); i++) {
                    EvaluationBean bean = new EvaluationBean();
                    bean.setContent("");
                    bean.setHead(orderEvaluationBean.getData().getItems().get(i).getProductPIC());
                    // Image starts as an empty string, not null, because convert calls split on
                    // it; splitting "" yields one empty entry, which the adapter skips.
                    bean.setImage("");
                    L.e("????????????获取名字       " + orderEvaluationBean.getData().getItems().get(i).getProductName());
                    bean.setName(orderEvaluationBean.getData().getItems().get(i).getProductName());
                    bean.setUnit(orderEvaluationBean.getData().getItems().get(i).getProductSPEC());
                    // Score 3 is the default rating; the adapter draws 3 as good, 2 as middle and
                    // any other value as bad.
                    bean.setScore(3);
                    bean.setpId(orderEvaluationBean.getData().getItems().get(i).getProductID());
                    evaluationBeanList.add(bean);
                }
                sortAdapter.notifyDataSetChanged();
            } else {//失败
                T.show(this, orderEvaluationBean.getError().getMessage());
            }
        } else if (requestCode == 65) {//提交评价
            L.e("?????????提交评价       " + response);
            progressDialog.cancel();
            UploadSuccessBean uploadSuccessBean = GsonUtil.toObj(response, UploadSuccessBean.class);
            if (uploadSuccessBean.getCode() == 200) {
                T.show(this, "评价提交成功");
                Intent intent = new Intent();
                intent.putExtra("success", "1");
                // Result code 1 with success "1" tells the caller the review went through.
                setResult(FILECHOOSER_RESULTCODE_ADDRESS1, intent);
                finish();
            } else {//失败
                T.show(this, uploadSuccessBean.getError().getMessage());
            }
        }
    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void showErrorMessage(String msg) {

    }


    /**
     * Both the toolbar back icon and the publish text arrive here; publishing runs only when
     * TimeCompare.isFastClick returns false.
     */
    @OnClick({R.id.iv_all_back, R.id.tv_all_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_all_back:
                showDialog();
                break;
            case R.id.tv_all_right:
                if (!TimeCompare.isFastClick()) {
                    uploadEvaluation();
                }
                break;
        }
    }

    /**
     * The system back key goes through the same confirmation as the toolbar back icon, so leaving
     * always passes the prompt.
     */
    @Override
    public void onBackPressed() {
        showDialog();
    }

    /**
     * Only the positive button finishes the activity, with success "0"; the negative button has no
     * listener and just closes the dialog.
     */
    private void showDialog() {
        //dialog参数设置
        AlertDialog.Builder builder = new AlertDialog.Builder(this);  //先得到构造器
        builder.setTitle("友情提示"); //设置标题
        builder.setMessage("您尚未评价成功，确定退出？"); //设置内容
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                intent.putExtra("success", "0");
                setResult(FILECHOOSER_RESULTCODE_ADDRESS1, intent);
                finish();
            }
        });
        builder.setNegativeButton("取消", null);
        AlertDialog dialog = builder.create();
        dialog.show();//显示对话框


    }

    /**
     * Index of the row whose add-picture cell was tapped last; set in OnItemClickAdd before the
     * picker opens and read by uploadPic when each upload starts.
     */
    int click_pic = 0;

    /**
     * Handles only the PictureSelector request. Each chosen image is taken from its compressed
     * path, since the picker was opened with compress(true), is compressed again by Luban and is
     * uploaded once its own compression succeeds, so several uploads can run at once and finish in
     * any order.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST: {
                //上传多个文件
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia media : result) {
                    String path = media.getCompressPath();
                    File file = new File(path);
                    List<File> fileList = new ArrayList<>();
                    fileList.add(file);
                    Luban.with(this)
                            .load(file)
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onSuccess(File file) {
                                    // 压缩成功后调用，返回压缩后的图片文件

                                    uploadPic(file);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // A failed compression only shows a toast; that image is
                                    // dropped while the others go on.
                                    T.show(OrderEvauationActivity.this, "图片压缩失败");
                                }
                            }).launch();
                }
                break;
            }
        }
    }

    /**
     * Reused buffer for the submit body; cleared on each publish so repeated taps never pile up
     * items.
     */
    List<EvaluationUploadBean> uploadBeanList = new ArrayList<>();

    /**
     * 上传评价
     */
    private void uploadEvaluation() {
        uploadBeanList.clear();
        // One upload item per row, in list order, carrying the ";"-joined picture URLs as PICs,
        // the product ID, the typed text as Remark and the score of 1 to 3.
        for (int i = 0; i < evaluationBeanList.size(); i++) {
            EvaluationUploadBean bean = new EvaluationUploadBean();
            bean.setPICs(evaluationBeanList.get(i).getImage());
            bean.setProductID(evaluationBeanList.get(i).getpId());
            bean.setRemark(evaluationBeanList.get(i).getContent());
            bean.setScore(evaluationBeanList.get(i).getScore());
            uploadBeanList.add(bean);
        }
        progressDialog.loadShow();
        // The header map stays empty; the body holds BillNumber and the Items list, and request
        // code 65 sends the reply to the second onSuccess branch.
        HashMap<String, String> cMap = new HashMap<>();
        HashMap<String, Object> aMap = new HashMap<>();
        aMap.put("BillNumber", billNumber);
        aMap.put("Items", uploadBeanList);

        HttpUtils.doPost(this, 65, aMap, cMap, CacheMode.NO_CACHE, true, this, progressDialog);
    }

    private void uploadPic(File file) {
        // Copies click_pic now, so an upload still in flight keeps its row even if the user opens
        // the picker on another row meanwhile.
        final int row = click_pic;
        HashMap<String, String> cMap = new HashMap<>();
        // This callback handles the reply itself; the activity's onSuccess has no branch for
        // request code 64.
        HttpUtils.uploadHeadOrBack(this, 64, cMap, file, new HttpUtils.UploadCallBack() {
            @Override
            public void onSuccess(int requestCode, String response) {//请求成功
                L.e("????????????  图片         " + response);
                SuccessPicBean successPicBean = GsonUtil.toObj(response, SuccessPicBean.class);
                if (successPicBean.getCode() == 200) {
                    // The image field is a list of URLs each followed by ";", e.g. "" becomes
                    // "a.jpg;" and then "a.jpg;b.jpg;". Each upload adds to the row that click_pic
                    // named when the upload started.
                    String image = evaluationBeanList.get(row).getImage() + successPicBean.getData().getUrl() + ";";
                    evaluationBeanList.get(row).setImage(image);
                    // Rebinding rebuilds that row's picture grid from the new string.
                    sortAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onProgress(long totalSize, long numSize, float percent, long realTimeSpeed) {//上传进度

            }

            @Override
            public void showErrorMessage(String error) {
                // A failed upload only shows a toast and leaves the row's image string unchanged.
                T.show(OrderEvauationActivity.this, "图片上传失败");
            }
        });
    }

    /**
     * Binds one product row and reads and writes evaluationBeanList directly, looking up the
     * holder's layout position when each event fires rather than keeping an index from bind time.
     */
    public class EvaluationAdapter extends BaseQuickAdapter<EvaluationBean, BaseViewHolder> {
        List<EvaluationBean> data = new ArrayList<>();
        Activity context;

        @Override
        protected void convert(BaseViewHolder helper, final EvaluationBean item) {
            RoundedImageView rv = helper.getView(R.id.rv_order_evaluation_head);
            Glide.with(context).load(item.getHead()).into(rv);
            // The product name is shown with a trailing ">".
            helper.setText(R.id.tv_order_evaluation_name, item.getName() + ">")
                    .setText(R.id.tv_order_evaluation_unit, item.getUnit());
            NoScrollGridView ng = helper.getView(R.id.ng_order_evaluation_image);
            final LinearLayout li_good = helper.getView(R.id.li_order_evaluation_good);
            final ImageView iv_good = helper.getView(R.id.iv_order_evaluation_good);
            LinearLayout li_middle = helper.getView(R.id.li_order_evaluation_middle);
            final ImageView iv_middle = helper.getView(R.id.iv_order_evaluation_middle);
            LinearLayout li_bad = helper.getView(R.id.li_order_evaluation_bad);
            final ImageView iv_bad = helper.getView(R.id.iv_order_evaluation_bad);
            EditText et = helper.getView(R.id.et_order_evaluation_input);
            // Only the chosen rating uses its highlighted icon: 3 highlights good, 2 middle, and
            // any other score bad.
            if (item.getScore() == 3) {
                iv_good.setImageResource(R.drawable.icon_comment_good);
                iv_middle.setImageResource(R.drawable.icon_comment_middle);
                iv_bad.setImageResource(R.drawable.icon_comment_bad);
            } else if (item.getScore() == 2) {
                iv_good.setImageResource(R.drawable.icon_good_not);
                iv_middle.setImageResource(R.drawable.icon_middle_select);
                iv_bad.setImageResource(R.drawable.icon_comment_bad);
            } else {
                iv_good.setImageResource(R.drawable.icon_good_not);
                iv_middle.setImageResource(R.drawable.icon_comment_middle);
                iv_bad.setImageResource(R.drawable.icon_bad_select);
            }
            // The text is set before the new watcher is added, so this setText is not reported
            // back by that watcher.
            et.setText(item.getContent());
            et.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String content = s.toString();
                    // Each change stores the full text in the row's bean, so the submit reads the
                    // current text without touching views.
                    evaluationBeanList.get(helper.getLayoutPosition()).setContent(content);
                }
            });
            // Marks the holder as not recyclable, so RecyclerView does not hand this view, with
            // the listeners attached here, to another row.
            helper.setIsRecyclable(false);
            li_good.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TimeCompare.isFastClick()) {
                        evaluationBeanList.get(helper.getLayoutPosition()).setScore(3);
                        // Rebinding every row redraws the rating icons from the stored score.
                        notifyDataSetChanged();
                    }
                }
            });
            li_middle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TimeCompare.isFastClick()) {
                        evaluationBeanList.get(helper.getLayoutPosition()).setScore(2);
                        notifyDataSetChanged();
                    }
                }
            });
            li_bad.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TimeCompare.isFastClick()) {
                        evaluationBeanList.get(helper.getLayoutPosition()).setScore(1);
                        notifyDataSetChanged();
                    }
                }
            });
            final List<String> head_evalist = new ArrayList<>();
            // The grid shows the non-empty pieces of the row's ";"-separated string, e.g.
            // "a.jpg;b.jpg;" gives two entries.
            String[] images = evaluationBeanList.get(helper.getLayoutPosition()).getImage().split(";");
            for (int i = 0; i < images.length; i++) {
                if (!TextUtils.isEmpty(images[i])) {
                    head_evalist.add(images[i]);
                }
            }
            //选择商品图片适配器
            selectPicAdapter = new SelectPicAdapter(context, head_evalist);
            ng.setAdapter(selectPicAdapter);
            selectPicAdapter.notifyDataSetChanged();
            selectPicAdapter.setOnItemClickListen(new SelectPicAdapter.OnItemClickListen() {
                @Override
                public void OnItemClickAdd() {
                    if (!TimeCompare.isFastClick()) {
                        // Remembers the row for uploadPic before the picker opens; maxSelectNum
                        // below keeps the row at nine pictures at most, e.g. with 4 present it
                        // allows 5 more.
                        click_pic = helper.getLayoutPosition();
                        //图片选择
                        PictureSelector.create(OrderEvauationActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .isGif(false)
                                .isCamera(true)
                                .previewImage(false)
                                .maxSelectNum(9 - head_evalist.size())
                                .minSelectNum(1)
                                .enableCrop(false)// 是否裁剪
                                .compress(true)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                    }
                }

                @Override
                public void OnItemClickDel(int position) {
                    if (!TimeCompare.isFastClick()) {
                        // Re-reads the current string rather than using head_evalist, removes the
                        // entry at the grid position and rejoins with trailing separators, e.g.
                        // "a;b;c;" minus position 1 gives "a;c;".
                        String[] images = evaluationBeanList.get(helper.getLayoutPosition()).getImage().split(";");
                        List<String> list = new ArrayList<>();
                        for (int i = 0; i < images.length; i++) {
                            if (!TextUtils.isEmpty(images[i])) {
                                list.add(images[i]);
                            }
                        }
                        list.remove(position);
                        String image_c = "";
                        for (int j = 0; j < list.size(); j++) {
                            image_c += list.get(j)+";";
                        }
                        evaluationBeanList.get(helper.getLayoutPosition()).setImage(image_c);
                        sortAdapter.notifyDataSetChanged();
                    }
                }
            });
        }

        /**
         * The list passed in is kept both by the base adapter and in the data field; here it is
         * evaluationBeanList itself.
         */
        public EvaluationAdapter(Activity context, int layoutResId, List<EvaluationBean> data) {
            super(layoutResId, data);
            this.data = data;
            this.context = context;
        }

        /**
         * Clears the shared list, which empties evaluationBeanList as well.
         */
        public void Clear() {
            data.clear();
            this.notifyDataSetChanged();
        }

        public void setmDate(List<EvaluationBean> data) {
            this.data = data;
            this.notifyDataSetChanged();
        }
    }

}
