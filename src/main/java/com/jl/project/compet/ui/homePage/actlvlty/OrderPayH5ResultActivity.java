package com.jl.project.compet.ui.homePage.actlvlty;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.OnClick;

import com.jl.project.compet.R;
import com.jl.project.compet.base.BaseRetailActivity;
import com.jl.project.compet.util.L;
import com.jl.project.compet.util.ProgressDialog;
import com.jl.project.compet.util.T;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class OrderPayH5ResultActivity extends BaseRetailActivity {
    ProgressDialog progressDialog;

    @BindView(R.id.wv_banner_detail)
    WebView wv_banner_detail;

    String merMerOrderNo = "";
    String actionurl = "";

    /**
     * Pending callback from the page's file input; it is answered and cleared in onActivityResult.
     */
    private ValueCallback<Uri[]> mUploadMessage;
    /**
     * "file:"-prefixed path of the file the camera is asked to write.
     */
    private String mCameraPhotoPath = null;

    private static final int INPUT_FILE_REQUEST_CODE = 1;
    /**
     * Intent flags, used both to pick the loading path and in onResume.
     */
    private int flag;
    /**
     * Length of the camera file, measured on return; non-zero means the camera wrote a photo, and
     * that photo then wins over picked items.
     */
    private long size = 0;

    /**
     * Stays "true" until the page is loaded or handed off; onResume compares it with equals, so
     * the bundle must supply it.
     */
    String isGo = "true";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_pay_h5_result;
    }

    @Override
    protected void initView() {
        super.initView();
        progressDialog = new ProgressDialog(this);
        progressDialog.loadShow();

        // The launching intent must carry this bundle, or the next line throws.
        Bundle zhifuBundle = getIntent().getBundleExtra("zhifuBundle");
        merMerOrderNo = zhifuBundle.getString("merMerOrderNo");
        actionurl = zhifuBundle.getString("actionurl");
        isGo = zhifuBundle.getString("isGo");


        // The type string serves as the POST body or as the text the URL is cut from.
        final String type = getIntent().getType();
        flag = getIntent().getFlags();
        WebSettings webSettings = wv_banner_detail.getSettings();
        webSettings.setJavaScriptEnabled(true);
        wv_banner_detail.resumeTimers();

        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); //支持js自动打开新窗口
        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(false);//不允许缩放
        webSettings.setDisplayZoomControls(false);//不显示缩放工具
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        wv_banner_detail.requestFocus();
        webSettings.setAllowContentAccess(true); // 是否可访问Content Provider的资源，默认值 true
        webSettings.setAppCacheEnabled(false);
        webSettings.setUseWideViewPort(true);  //将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        wv_banner_detail.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Any earlier pending callback is answered with null before the new one replaces
                // it.
                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(null);
                }

                mUploadMessage = filePathCallback;

                Log.e("FileCooserParams => ", filePathCallback.toString());

                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The camera option is offered only if some app handles capture and the target
                // file could be created; otherwise takePictureIntent is nulled.
                if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                    // Create the File where the photo should go
                    File photoFile = null;
                    try {
                        photoFile = createImageFile();
                        takePictureIntent.putExtra("PhotoPath", mCameraPhotoPath);
                    } catch (IOException ex) {
                        // Error occurred while creating the File
                    }

                    // Continue only if the File was successfully created
                    if (photoFile != null) {
                        // The "file:" prefix is stripped again in onActivityResult before the file
                        // length is read.
                        mCameraPhotoPath = "file:" + photoFile.getAbsolutePath();
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                    } else {
                        takePictureIntent = null;
                    }
                }

                Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
                contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
                contentSelectionIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                contentSelectionIntent.setType("image/*");

                Intent[] intentArray;
                if (takePictureIntent != null) {
                    intentArray = new Intent[]{takePictureIntent};
                } else {
                    intentArray = new Intent[0];
                }

                // The image picker is the chooser's main target and the camera intent is an extra
                // initial option; returning true tells the WebView the callback will be answered
                // later.
                Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
                chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
                chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);
                startActivityForResult(Intent.createChooser(chooserIntent, "Select images"), INPUT_FILE_REQUEST_CODE);

                return true;
            }
        });
        wv_banner_detail.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    if (url.startsWith("alipays://")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        isGo="false";

                        return true;
                    }
                } catch (Exception e) {
                    return false;
                }
                // All other URLs stay inside this WebView.
                view.loadUrl(url);
                return true;
            }
        });
        switch (flag) {
            case 5:
            case 1:
            case 2: {
                Log.e("type", type);
                // Posting to the view's queue defers the POST until the view processes its queue;
                // the body is the type string's bytes in the default charset.
                wv_banner_detail.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            progressDialog.cancel();
                            wv_banner_detail.postUrl(actionurl, type.getBytes());
                            isGo="false";


                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
            break;
            default: {
                progressDialog.cancel();
                // Takes the text after "authUrl" (or the whole string if it is absent), cuts it at
                // "location" and then at ";", and finally drops four leading characters and the
                // last one. For example, a remaining segment of =: "URL" becomes URL. A segment
                // shorter than five characters makes substring throw.
                String[] parts = type.split("authUrl");
                String url = parts.length > 1 ? parts[1] : parts[0];
                url = url.split("location")[0].split(";")[0];
                String url1 = url.substring(2, url.length());
                Log.e("截取位置", "" + (url1.substring(2, url1.length() - 1)));
                wv_banner_detail.loadUrl(url1.substring(2, url1.length() - 1));
                isGo="false";

            }
            break;
        }
    }

    @OnClick({R.id.iv_pay_result_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_pay_result_back:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        wv_banner_detail.onResume();
        // Once isGo is no longer "true", returning to this screen finishes it unless flag is 1.
        if (!isGo .equals( "true")){
            if (flag != 1 ) {
                finish();
                T.show(this, "支付完成跳转");
            }
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        wv_banner_detail.onPause();
    }

    /**
     * createTempFile adds a unique suffix to the timestamped prefix and leaves the file empty, so
     * size stays zero unless the camera writes to it. An IOException here makes the chooser drop
     * the camera option.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File imageFile = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
        return imageFile;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        L.e("????????????????????        返回操作       ");
        // Only this screen's chooser request with a pending callback is handled here; all other
        // results go to the superclass.
        if (requestCode == INPUT_FILE_REQUEST_CODE && mUploadMessage != null) {
            try {
                // With no camera file, mCameraPhotoPath is null and the contains call throws. The
                // catch logs it, and size keeps its earlier value.
                String path = mCameraPhotoPath;
                if (path.contains("file:")) {
                    path = path.replace("file:", "");
                }
                File file = new File(path);
                size = file.length();
            } catch (Exception e) {
                Log.e("Error!", "Error while opening image file" + e.getLocalizedMessage());
            }
            if (data != null || mCameraPhotoPath != null) {
                ClipData clipData = null;
                try {
                    clipData = data.getClipData();
                } catch (Exception ex) {
                    Log.e("Error!", ex.getLocalizedMessage());
                }
                // Sizes the results array: the clip item count for a multi-select, the length of
                // the data string for a single Uri, or 1 otherwise. Only the multi-select loop
                // relies on this size.
                Integer currentItem = null;
                if (clipData == null && data != null && data.getDataString() != null) {
                    currentItem = data.getDataString().length();
                } else if (clipData != null) {
                    currentItem = clipData.getItemCount();
                } else {
                    currentItem = 1;
                }

                Uri[] results = new Uri[currentItem];

                // Precedence on RESULT_OK is the camera photo if non-empty, then a single data
                // Uri, then every clip item. For example, picking three images with no photo taken
                // fills a three-element array.
                if (resultCode == Activity.RESULT_OK) {
                    if (size != 0) {
                        if (mCameraPhotoPath != null) {
                            results = new Uri[]{Uri.parse(mCameraPhotoPath)};
                        }
                    } else if (data.getClipData() == null) {
                        results = new Uri[]{Uri.parse(data.getDataString())};
                    } else {
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            results[i] = clipData.getItemAt(i).getUri();
                        }
                    }
                }

                // A cancelled or failed result sends null. The callback is cleared either way, so
                // the next file input starts fresh.
                mUploadMessage.onReceiveValue(resultCode == Activity.RESULT_OK ? results : null);
                mUploadMessage = null;
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
