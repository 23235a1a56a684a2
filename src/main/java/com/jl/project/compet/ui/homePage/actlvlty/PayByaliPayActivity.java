package com.jl.project.compet.ui.homePage.actlvlty;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jl.project.compet.R;
import com.jl.project.compet.api.HttpCallBack;
import com.jl.project.compet.base.BaseRetailActivity;
import com.jl.project.compet.util.L;
import com.jl.project.compet.util.ProgressDialog;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PayByaliPayActivity extends BaseRetailActivity implements HttpCallBack{

    @BindView(R.id.wv_banner_detail)
    WebView wv_banner_detail;
    /**
     * Replaced in initView by the intent extra. It becomes null when the extra is absent.
     */
    String payUrl="";
    ProgressDialog progressDialog;
    @BindView(R.id.tv_all_middle)
    TextView tv_all_middle;
    /**
     * Matched in onActivityResult so only this activity's chooser result answers the page.
     */
    private final static int INPUT_FILE_REQUEST_CODE = 1;
    /**
     * The page's pending file-input callback. It is non-null only between onShowFileChooser and
     * the answer in onActivityResult.
     */
    private ValueCallback<Uri[]> mUploadMessage;
    /**
     * The "file:"-prefixed path of the temp photo file for a camera capture. It is null until a
     * chooser has created one.
     */
    private String mCameraPhotoPath=null;
    /**
     * The byte length of the camera photo, read in onActivityResult. A value other than zero makes
     * the camera photo the answer instead of any picked content.
     */
    private long size=0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_byali_pay;
    }

    @Override
    protected void initView() {
        super.initView();
        payUrl=getIntent().getStringExtra("payUrl");
        tv_all_middle.setText("支付宝支付");
        progressDialog=new ProgressDialog(this);
        // The loading dialog stays up until the posted runnable below cancels it, just before the
        // page request.
        progressDialog.loadShow();
        wv_banner_detail.getSettings().setJavaScriptEnabled(true);

        // Timers may have been paused by an earlier pauseTimers call. This resumes them so page
        // scripts can run.
        wv_banner_detail.resumeTimers();
        wv_banner_detail.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        wv_banner_detail.getSettings().setDomStorageEnabled(true);
        wv_banner_detail.getSettings().setBuiltInZoomControls(false);
        wv_banner_detail.getSettings().setDisplayZoomControls(false);
        // With LOAD_NO_CACHE, every load goes to the network, so a payment page is never served
        // stale.
        wv_banner_detail.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        wv_banner_detail.requestFocus();
        wv_banner_detail.getSettings().setAllowContentAccess(true);
        wv_banner_detail.getSettings().setAppCacheEnabled(false);
        wv_banner_detail.getSettings().setUseWideViewPort(true);
        wv_banner_detail.getSettings().setLoadWithOverviewMode(true);


        /*setWebChromeClient 设置支持选择文件*/
        wv_banner_detail.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {

                // Any earlier request still waiting is answered with null before the new callback
                // replaces it, so that request is not left hanging.
                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(null);
                }
                mUploadMessage = filePathCallback;

                Log.e("FileCooserParams => ", filePathCallback.toString());
                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // resolveActivity returns null when no app handles image capture, and then only
                // the picker is offered.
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


                        // The "file:" prefix lets this path be parsed as a file URI.
                        // onActivityResult strips the prefix again to measure the file.
                        mCameraPhotoPath = "file:" + photoFile.getAbsolutePath();
                        // EXTRA_OUTPUT makes the camera app write the full image into the temp
                        // file, not return a thumbnail.
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                    } else {
                        // No temp file means no camera entry in the chooser.
                        takePictureIntent = null;
                    }
                }

                Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
                contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
                // EXTRA_ALLOW_MULTIPLE lets the picker return several images as ClipData, which
                // onActivityResult unpacks.
                contentSelectionIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE,true);
                contentSelectionIntent.setType("image/*");

                Intent[] intentArray;
                if (takePictureIntent != null) {
                    intentArray = new Intent[]{takePictureIntent};
                } else {
                    intentArray = new Intent[0];
                }

                Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
                chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
                chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");
                // The camera intent is offered beside the picker as an extra chooser entry. An
                // empty array leaves only the picker.
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);
                startActivityForResult(Intent.createChooser(chooserIntent, "Select images"), INPUT_FILE_REQUEST_CODE);

                // Returning true tells the WebView this code has taken the callback and will
                // answer it.
                return true;
            }
        });


/*为了让页面中的链接可以继续跳转*/

        wv_banner_detail.setWebViewClient(new WebViewClient()
                                    {
                                        @Override
                                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                            try {
                                                if (url.startsWith("alipays://")) {
                                                    Intent intent;
                                                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                                    PayByaliPayActivity.this.startActivity(intent);
                                                    return true;
                                                }
                                            } catch (Exception e) { //防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)
                                                return false;
                                            }
                                            //处理http和https开头的url
                                            view.loadUrl(url);
                                            // Other URLs are loaded into this view explicitly, and
                                            // returning true keeps the WebView from starting a
                                            // second load of the same URL.
                                            return true;

                                        }

                                    }
        );

        // The runnable is queued on the view, so it runs after initView returns and all settings
        // and clients are in place.
        wv_banner_detail.post(new Runnable() {
            @Override
            public void run() {
                try {
                    progressDialog.cancel();
                    // The page is fetched with POST and a null body, unlike a plain loadUrl GET.
                    wv_banner_detail.postUrl(payUrl,null);

                }catch (Exception e){
                    e.printStackTrace();
                }
            }});
    }

    @OnClick({R.id.iv_all_back})
    public void onClick(View view){
        if (view.getId() == R.id.iv_all_back){
            finish();}
    }

    @Override
    public void showErrorMessage(String msg) {

    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void onSuccess(int what, String response) {

    }
    @Override
    protected void onResume() {
        // Forwarding onResume and onPause lets the WebView stop and restart its work along with
        // the activity.
        super.onResume();
        wv_banner_detail.onResume();;
    }
    @Override
    protected void onPause() {
        super.onPause();
        wv_banner_detail.onPause();;
    }

    /**
     * createTempFile adds a random part between the "JPEG_<time>_" prefix and ".jpg", so two
     * captures in the same second still get separate files. It throws IOException when the public
     * Pictures directory cannot be written.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File imageFile = File.createTempFile(imageFileName, ".jpg", storageDir);
        return imageFile;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        L.e("????????????????????        返回操作       ");
        // Only this activity's chooser request with a waiting callback is handled here. Other
        // results go to super.
        if(requestCode == INPUT_FILE_REQUEST_CODE && mUploadMessage != null){
            // File.length() is 0 for a file the camera never wrote. A null mCameraPhotoPath throws
            // here, and that exception is caught and logged, so size keeps its previous value.
            try {
                String filePath =mCameraPhotoPath.replace("file:","");
                File file=new File(filePath);
                size=file.length();
            } catch (Exception e) {
                Log.e("Error!", "Error while opening image file" + e.getLocalizedMessage());
            }
            if (intent != null || mCameraPhotoPath != null) {
                ClipData clipData;
                try {
                    clipData = intent.getClipData();
                }catch (Exception e){
                    Log.e("Error!", e.getLocalizedMessage());
                    clipData=null;
                }

                // Sets the array size: 1 for a single data URI or when there is no ClipData,
                // otherwise the clip's item count. For example, three picked images give a
                // ClipData of 3 items and an array of 3.
                Integer dataStringLength = 1;
                if(clipData==null&&intent!=null&&intent.getDataString()!=null){
                    dataStringLength = 1;
                }else{
                    dataStringLength =clipData != null ? clipData.getItemCount() : 1;
                }

                Uri uris[] = new Uri[dataStringLength];
                // On RESULT_OK, a non-zero size returns the camera photo. Otherwise the result is
                // the single data URI when there is no ClipData, or each clip item's URI in order.
                // Any other result code sends null, which the page takes as a cancel.
                if(resultCode==RESULT_OK){
                    if(size!=0){
                        if(mCameraPhotoPath!=null){
                            uris = new Uri[] { Uri.parse(mCameraPhotoPath) };
                        }
                    }else if(intent.getClipData()==null ){
                        uris = new Uri[]{Uri.parse(intent.getDataString())};
                    }else{
                        for(int i=0;i<clipData.getItemCount();i++){
                            ClipData.Item item = clipData.getItemAt(i);
                            uris[i] = item.getUri();
                        }
                    }
                }else{
                    uris = null;
                }
                // The callback is answered exactly once and then cleared, so the next chooser
                // starts with nothing pending.
                mUploadMessage.onReceiveValue(uris);
                mUploadMessage = null;
            }
            // Handled results return early and skip super.
            return;
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }
}
