/*
 * Shows the signed-in user's invite QR code and saves it to the device gallery. initView sets up
 * the title bar and immediately requests tag 147. onSuccess turns the returned prefix into a
 * registration link, renders it with ZXingUtilsTest and puts the bitmap into iv_qrcode_save. The
 * save button then takes a snapshot of that ImageView through its drawing cache and hands the
 * bitmap to savePicture. savePicture writes a JPEG under external storage and asks the media
 * scanner to index it.
 */
package com.jl.project.compet.ui.mine.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jl.project.compet.R;
import com.jl.project.compet.api.HttpCallBack;
import com.jl.project.compet.api.HttpUtils;
import com.jl.project.compet.base.BaseRetailActivity;
import com.jl.project.compet.ui.homePage.bean.ShareFirstBean;
import com.jl.project.compet.util.GsonUtil;
import com.jl.project.compet.util.L;
import com.jl.project.compet.util.ProgressDialog;
import com.jl.project.compet.util.SP;
import com.jl.project.compet.util.SpContent;
import com.jl.project.compet.util.T;
import com.jl.project.compet.util.TimeCompare;
import com.jl.project.compet.util.ZXingUtilsTest;
import com.lzy.okgo.cache.CacheMode;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

public class QrcodeSaveActivity extends BaseRetailActivity implements HttpCallBack {

    @BindView(R.id.iv_qrcode_save)
    ImageView iv_qrcode_save;
    @BindView(R.id.tv_all_middle)
    TextView tv_all_middle;
    @BindView(R.id.tv_all_right)
    TextView tv_all_right;
    ProgressDialog progressDialog;
    Bitmap codeBmp;
    /**
     * Empty until tag 147 succeeds; afterwards it holds the full link encoded in the QR image.
     */
    String back_url = "";
    /**
     * Created on the main thread, so the delayed save runnable also runs on the main thread, where
     * view access is allowed.
     */
    private Handler mHandler = new Handler();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_qrcode_save;
    }

    @Override
    protected void initView() {
        super.initView();
        tv_all_middle.setText("我的二维码");
        tv_all_right.setText("保存");
        tv_all_right.setVisibility(View.VISIBLE);
        progressDialog = new ProgressDialog(this);

        // The QR code depends on the server prefix, so nothing is drawn until this request
        // answers.
        getFirstData();
    }

    private void getFirstData() {
        progressDialog.loadShow();
        HashMap<String, String> list = new HashMap<>();
        // Tag 147 sends the reply to the matching branch in onSuccess; the empty map means the
        // request carries no parameters.
        HttpUtils.doGet(this, 147, list, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void showErrorMessage(String message) {

    }

    @Override
    public void onSuccess(int tag, String response) {
        if (tag == 147) {
            progressDialog.cancel();
            L.e("??????????????分享前缀      " + response);
            ShareFirstBean shareFirstBean = GsonUtil.toObj(response, ShareFirstBean.class);
            if (shareFirstBean.getCode() == 200) {
                // For example, prefix P and stored user code 42 give P/#/regist?ucode=42; if no
                // user code is stored, the parameter is left empty.
                back_url = shareFirstBean.getData() + "/#/regist?ucode=" + SP.get(this, SpContent.UserCode, "");
                codeBmp = ZXingUtilsTest.createQRImage(this, back_url, null);
                iv_qrcode_save.setImageBitmap(codeBmp);
            } else {
                T.show(this, shareFirstBean.getError().getMessage());
            }
        }
    }

    @OnClick({R.id.iv_all_back, R.id.tv_all_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_all_back:
                finish();
                break;
            case R.id.tv_all_right:
                // Drops taps that come too soon after the previous one, so one press does not
                // schedule several saves.
                if (TimeCompare.isFastClick()) {
                    return;
                }

                iv_qrcode_save.setDrawingCacheEnabled(true);
                iv_qrcode_save.buildDrawingCache();
                // The cache is read 100 ms after it is built and destroyed right after the save,
                // so the snapshot lasts only for this one save.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Bitmap bitmap = iv_qrcode_save.getDrawingCache();
                        // If the image has not been drawn, the cache can be null, and savePicture
                        // then returns without writing anything.
                        savePicture(bitmap, "test.jpg");
                        iv_qrcode_save.destroyDrawingCache();
                    }

                }, 100);
                break;
        }
    }

    /**
     * Writes bm as a JPEG named picName in a fixed folder on external storage. The same name
     * always maps to the same path, so the fixed "test.jpg" means each save replaces the previous
     * one. The gallery broadcast and success toast happen only after the write finishes without an
     * IOException.
     */
    public void savePicture(Bitmap bm, String picName) {
        if (bm == null) {
            return;
        }
//创建目录文件夹
        File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/买满意相册");
        if (!dir.exists()) {
            dir.mkdirs();
        }
//创建要保存图片的文件
        File file = new File(dir, picName);

        try {
            // FileOutputStream truncates an existing file, so the old image is overwritten rather
            // than appended to.
            if (!file.exists()) {
                file.createNewFile();
            }
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            // JPEG at quality 90. The stream is closed even when writing fails.
            try {
                bm.compress(Bitmap.CompressFormat.JPEG, 90, bos);
                bos.flush();
            } finally {
                bos.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Returning here skips the gallery broadcast and the success toast, so a failed write
            // shows the user nothing.
            return;
        }
//发送广播，更新到相册中
        Uri uri = Uri.fromFile(file);
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
        // Broadcasting the file URI asks the media scanner to index the new image so that gallery
        // apps list it.
        this.sendBroadcast(intent);
        Toast.makeText(this, "保存成功!", Toast.LENGTH_SHORT).show();

    }
}
