/*
 * Lets the user type a complaint or suggestion and post it to the server. A tap on submit is
 * rejected when it comes too fast or when the text is shorter than ten characters; otherwise the
 * text is sent as request tag 144 with a progress dialog shown. The reply comes back through
 * onSuccess, which matches the same tag, parses the code and either closes the screen or shows the
 * server's error message.
 */
package com.jl.project.compet.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jl.project.compet.R;
import com.jl.project.compet.api.HttpCallBack;
import com.jl.project.compet.api.HttpUtils;
import com.jl.project.compet.base.BaseRetailActivity;
import com.jl.project.compet.ui.mine.bean.UploadSuccessBean;
import com.jl.project.compet.util.GsonUtil;
import com.jl.project.compet.util.L;
import com.jl.project.compet.util.ProgressDialog;
import com.jl.project.compet.util.T;
import com.jl.project.compet.util.TimeCompare;
import com.lzy.okgo.cache.CacheMode;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description:意见反馈
 */
public class FeedBackActivity extends BaseRetailActivity implements HttpCallBack{
    @BindView(R.id.tv_all_middle)
    TextView tv_all_middle;
    @BindView(R.id.et_feed_back_input)
    EditText et_feed_back_input;

    /**
     * Created in initView and shown before the request; onSuccess cancels it on a tag-144 reply.
     */
    ProgressDialog progressDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected void initView() {
        super.initView();
        tv_all_middle.setText("投诉建议");
        progressDialog = new ProgressDialog(this);
    }

    /**
     * Left empty; the loading indicator for the request is handled through progressDialog instead.
     */
    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void showErrorMessage(String msg) {

    }

    @OnClick({R.id.iv_all_back,R.id.tv_feed_back_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_all_back:
                finish();
                break;
            case R.id.tv_feed_back_submit:
                // When TimeCompare.isFastClick() reports true, the tap is dropped before any
                // validation runs.
                if (TimeCompare.isFastClick())return;
                // The length is counted in chars: 9 characters shows the hint toast, while 10 or
                // more uploads the text.
                if (et_feed_back_input.getText().toString().length()<10){
                    T.show(this,"请输入10个字以上宝贵建议");
                }else {
                    uploadFeed();
                }
                break;
        }
    }

    /**
     * Sends the text under the key "Content" with an empty header map; tag 144 ties this request
     * to the branch in onSuccess.
     */
    private void uploadFeed(){
        progressDialog.loadShow();
        Map<String,String> parm=new HashMap<>();
        Map<String,String> header=new HashMap<>();
        parm.put("Content",et_feed_back_input.getText().toString());
        HttpUtils.doPost(this, 144,parm,header, CacheMode.REQUEST_FAILED_READ_CACHE,true,this,progressDialog);
    }


    @Override
    public void onSuccess(int tag, String content) {
        // Only replies carrying tag 144 are handled, and any other tag is ignored.
        if (tag==144){
            L.e("????????????意见反馈     "+content);
            progressDialog.cancel();
            UploadSuccessBean uploadSuccessBean= GsonUtil.toObj(content,UploadSuccessBean.class);
            // A code of 200 counts as success and closes the activity; any other code shows the
            // message taken from the error object.
            if (uploadSuccessBean.getCode()==200){
                T.show(this,"提交成功");
                finish();
            }else {
                T.show(this,uploadSuccessBean.getError().getMessage());
            }
        }
    }

}
