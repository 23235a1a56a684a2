/*
 * Splash screen that plays a GIF, fetches agreement links and the latest version from the server,
 * then either offers an update or moves on to MainActivity. initView starts the agreement request,
 * and every onResume cancels any pending launch and repeats the version check, whose response in
 * onSuccess picks the path. When the server version is newer, storage permissions are requested
 * and the update dialog downloads the package with OkGo, checks its signature against the
 * installed app and hands it to the system installer. Otherwise a first-use dialog or the stored
 * SpContent.IsFirst flag leads to a delayed message that the handler turns into the MainActivity
 * launch.
 */
package com.jl.project.compet;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.jl.project.compet.api.HttpCallBack;
import com.jl.project.compet.api.HttpUtils;
import com.jl.project.compet.base.BaseRetailActivity;
import com.jl.project.compet.ui.homePage.bean.LastVersionBean;
import com.jl.project.compet.ui.homePage.bean.UserYinBean;
import com.jl.project.compet.ui.homePage.util.BackDialogXpopup;
import com.jl.project.compet.ui.homePage.util.MyDialogSecond;
import com.jl.project.compet.util.GsonUtil;
import com.jl.project.compet.util.L;
import com.jl.project.compet.util.ProgressDialog;
import com.jl.project.compet.util.SP;
import com.jl.project.compet.util.SpContent;
import com.jl.project.compet.util.T;
import com.jl.project.compet.util.TimeCompare;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.FileCallback;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Acts as its own HttpCallBack, so both server requests report back to onSuccess, which tells them
 * apart by the request id passed to HttpUtils.doGet.
 */
public class SplashActivity extends BaseRetailActivity implements HttpCallBack {

    /**
     * Holds 0, the request code that doNext checks.
     */
    private static final int SEND_SMS_REQUEST_CODE = 0;
    /**
     * Loading indicator that is shown for the agreement request and also passed to HttpUtils with
     * each request.
     */
    ProgressDialog progressDialog;
    ImageView iv_splash_gif;
    /**
     * First-use dialog; kept in a field so that onResume and its own submit button can dismiss it.
     */
    MyDialogSecond myDialogFirst;
    /**
     * Installed version name, read from PackageManager when the version response arrives.
     */
    String versionName = "";
    /**
     * Latest version name reported by the server, compared against versionName.
     */
    String update_version = "";
    String update_lowver = "1.0.0";
    /**
     * Framework progress dialog for the package download, separate from the request indicator
     * above; downLoading and the download callbacks update and dismiss it.
     */
    private android.app.ProgressDialog progressDialogs;
    /**
     * Set once the update dialog has been shown, so that later version checks skip the permission
     * request and the dialog.
     */
    boolean isDialog = false;

    /**
     * Handler on the main thread that turns delayed messages into the move to MainActivity;
     * finish() removes the splash from the back stack.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Message 1 is the one sent after the 2500 ms delay everywhere in this class; it
                // opens MainActivity with type "null".
                case 1:
                    Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                    intent.putExtra("type", "null");
                    startActivity(intent);
                    finish();
                    break;
                // Message 2 opens MainActivity with type "chat".
                case 2:
                    Intent intent2 = new Intent(SplashActivity.this, MainActivity.class);
                    intent2.putExtra("type", "chat");
                    startActivity(intent2);
                    finish();
                    break;
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Drops a launch still pending from an earlier pass, so that the version check below
        // decides again rather than a stale delay firing mid-dialog.
        handler.removeMessages(1);
        // A first-use dialog left open would otherwise be stacked under the new one that the fresh
        // check may create.
        if (myDialogFirst != null && myDialogFirst.isShowing()) {
            myDialogFirst.dismiss();
        }
        // Runs on every resume, including the return from the permission settings page, so the
        // update check repeats each time the screen comes back.
        getLastVersion();
    }

    @Override
    protected void initView() {
        super.initView();
        progressDialog = new ProgressDialog(this);
        iv_splash_gif = findViewById(R.id.iv_splash_gif);
        Glide.with(this).asGif().load(R.drawable.icon_splash_back_gif).into(iv_splash_gif);//播放GIF动图

        // When the app is relaunched from the launcher while its task already holds other
        // activities, this splash finishes at once, so the running task is brought forward and not
        // restarted.
        if (!isTaskRoot()) {

            Intent mainIntent = getIntent();

            String action = mainIntent.getAction();

            if (mainIntent.hasCategory(Intent.CATEGORY_LAUNCHER) && action.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }
        Window window = getWindow();
        // Status bar setup needs API 23 (M); setSystemUiVisibility with the light status bar flag
        // is used only here.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            //透明状态栏
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //全屏布局并使用浅色状态栏
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            //由窗口绘制系统栏背景
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //清空透明状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //设置状态栏的颜色
            window.setStatusBarColor(Color.TRANSPARENT);

        }
        // Only the agreement request starts here; the version check waits for onResume, which
        // follows initView.
        getUserYin();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    /**
     * Sends the version request; its reply arrives in onSuccess under id 354.
     * CacheMode.REQUEST_FAILED_READ_CACHE falls back to a cached response if the network request
     * fails.
     */
    private void getLastVersion() {
        HashMap<String, String> map = new HashMap<>();
        HttpUtils.doGet(this, 354, map, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    /**
     * Sends the agreement links request, which is answered in onSuccess under id 345; the
     * indicator shown first is closed in that branch.
     */
    private void getUserYin() {
        progressDialog.loadShow();
        HashMap<String, String> map = new HashMap<>();
        HttpUtils.doGet(this, 345, map, CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    @Override
    public void onSuccess(int qid, String result) {
        switch (qid) {
            case 354:
                L.e("?????????获取最后版本号      " + result);
                // Every path below ends in one of three outcomes: the update flow, the first-use
                // dialog, or a direct delayed launch.
                LastVersionBean lastVersionBean = GsonUtil.toObj(result, LastVersionBean.class);
                // A non-200 code skips the version check and falls to the first-use handling at
                // the end of this case.
                if (lastVersionBean.getCode() == 200) {
                    if (lastVersionBean.getData().getVer() != null) {
                        update_version = lastVersionBean.getData().getVer();
                        // If the package lookup fails, versionName stays "" and the comparison
                        // still runs with it.
                        try {
                            PackageManager manager = this.getPackageManager();
                            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
                            versionName = info.versionName;
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }
                        try {
                            // A positive result from compareVersion (server version first,
                            // installed second) starts the update flow; zero or negative goes on
                            // to the normal launch.
                            if (TimeCompare.compareVersion(update_version, versionName) > 0) {
                                L.e("?????111");
                                // Once the update dialog has shown, a newer server version no
                                // longer triggers anything, and no launch is scheduled in that
                                // case.
                                if (!isDialog) {
                                    // Asks for external storage read and write before the dialog
                                    // that downloads the package.
                                    XXPermissions.with(this).permission(Permission.WRITE_EXTERNAL_STORAGE).permission(Permission.READ_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> permissionList, boolean allGranted) {
                                            // Only full approval opens the update dialog; a
                                            // partial grant re-runs the version check, which asks
                                            // again.
                                            if (allGranted) {
                                                L.e("?????222");
                                                showUpdaloadDialog(lastVersionBean.getData().getPackage());
                                            } else {
                                                // Repeats the whole check, so the user is asked
                                                // again for the permissions still missing.
                                                getLastVersion();//重新检查版本
                                                T.show(CrashReport.getContext(), "获取部分权限成功，但部分权限未正常授予");
                                            }
                                        }

                                        @Override
                                        public void onDenied(List<String> permissionList, boolean doNotAskAgain) {
                                            // With "do not ask again" set, the system dialog can
                                            // no longer appear, so the app's permission settings
                                            // page is opened; the onResume on return checks the
                                            // version once more.
                                            if (doNotAskAgain) {
                                                XXPermissions.startPermissionActivity(CrashReport.getContext(), permissionList);
                                            } else {
                                                getLastVersion();//重新检查版本
                                                T.show(CrashReport.getContext(), "权限未正常授予");
                                            }
                                        }
                                    });
                                }
                            } else {
                                // IsFirst defaults to "0", so on a fresh install the first-use
                                // dialog appears before any launch is scheduled.
                                if (((String) SP.get(this, SpContent.IsFirst, "0")).equals("0")) {
                                    myDialogFirst = new MyDialogSecond(SplashActivity.this, R.style.MyDialog, new MyDialogSecond.LeaveMyDialogListener() {
                                        @Override
                                        public void onClick(View view) {
                                            switch (view.getId()) {
                                                // Confirming saves IsFirst as "1", so the dialog is
                                                // skipped next time, then schedules the launch after
                                                // 2500 ms.
                                                case R.id.tv_login_dialog_submit:
                                                    //确定按钮的点击事件
                                                    myDialogFirst.dismiss();
                                                    SP.put(SplashActivity.this, SpContent.IsFirst, "1");
                                                    handler.sendEmptyMessageDelayed(1, 2500);
                                                    break;
                                                // Cancelling finishes the splash without scheduling
                                                // a launch.
                                                case R.id.tv_login_dialog_cancel:
                                                    //取消按钮的点击事件
                                                    finish();
                                                    break;
                                            }
                                        }
                                    });
                                    myDialogFirst.show();
                                } else {
                                    // Already-confirmed users go straight to the delayed launch;
                                    // saving "1" again leaves the flag unchanged.
                                    SP.put(this, SpContent.IsFirst, "1");
                                    handler.sendEmptyMessageDelayed(1, 2500);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // The server sent no version, so the same first-use handling applies as
                        // when no update is needed.
                        if (((String) SP.get(this, SpContent.IsFirst, "0")).equals("0")) {
                            myDialogFirst = new MyDialogSecond(SplashActivity.this, R.style.MyDialog, new MyDialogSecond.LeaveMyDialogListener() {
                                @Override
                                public void onClick(View view) {
                                    switch (view.getId()) {
                                        case R.id.tv_login_dialog_submit:
                                            //确定按钮的点击事件
                                            myDialogFirst.dismiss();
                                            SP.put(SplashActivity.this, SpContent.IsFirst, "1");
                                            handler.sendEmptyMessageDelayed(1, 2500);
                                            break;
                                        case R.id.tv_login_dialog_cancel:
                                            //取消按钮的点击事件
                                            finish();
                                            break;
                                    }
                                }
                            });
                            myDialogFirst.show();
                        } else {
                            SP.put(this, SpContent.IsFirst, "1");
                            handler.sendEmptyMessageDelayed(1, 2500);
                        }
                    }
                } else {
                    // The version request returned a non-200 code; the same first-use handling
                    // runs, so a failed check never blocks the launch.
                    if (((String) SP.get(this, SpContent.IsFirst, "0")).equals("0")) {
                        myDialogFirst = new MyDialogSecond(SplashActivity.this, R.style.MyDialog, new MyDialogSecond.LeaveMyDialogListener() {
                            @Override
                            public void onClick(View view) {
                                switch (view.getId()) {
                                    case R.id.tv_login_dialog_submit:
                                        //确定按钮的点击事件
                                        myDialogFirst.dismiss();
                                        SP.put(SplashActivity.this, SpContent.IsFirst, "1");
                                        handler.sendEmptyMessageDelayed(1, 2500);
                                        break;
                                    case R.id.tv_login_dialog_cancel:
                                        //取消按钮的点击事件
                                        finish();
                                        break;
                                }
                            }
                        });
                        myDialogFirst.show();
                    } else {
                        SP.put(this, SpContent.IsFirst, "1");
                        handler.sendEmptyMessageDelayed(1, 2500);
                    }
                }
                break;
            case 345:
                L.e("????????");
                // Closes the indicator opened by getUserYin before the body is parsed.
                progressDialog.cancel();
                UserYinBean userYinBean = GsonUtil.toObj(result, UserYinBean.class);
                if (userYinBean.getCode() == 200) {
                    // Each entry's href is saved under a key chosen by its type: 1 to UserXieyi, 2
                    // to UserZhengce, 3 to AboutAs. Other types are skipped, and a repeated type
                    // overwrites the earlier href.
                    for (int i = 0; i < userYinBean.getData().size(); i++) {
                        if (userYinBean.getData().get(i).getType() == 1) {
                            SP.put(this, SpContent.UserXieyi, userYinBean.getData().get(i).getHref());
                        } else if (userYinBean.getData().get(i).getType() == 2) {
                            SP.put(this, SpContent.UserZhengce, userYinBean.getData().get(i).getHref());
                        } else if (userYinBean.getData().get(i).getType() == 3) {
                            SP.put(this, SpContent.AboutAs, userYinBean.getData().get(i).getHref());
                        }
                    }
                } else {
                    // A non-200 reply shows the server's error message and leaves the stored links
                    // unchanged.
                    T.show(this, userYinBean.getError().getMessage());
                }
                break;
        }
    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void showErrorMessage(String msg) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The system result is passed to doNext, which acts only on request code 0.
        doNext(requestCode, grantResults);
    }

    private void doNext(int requestCode, int[] grantResults) {
        if (requestCode == 0) {
            // An empty result array finishes the splash after the toast.
            if (grantResults.length == 0) {
                Toast.makeText(this, "您未允许查看个人信息！", Toast.LENGTH_SHORT).show();
                finish();
            } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //同意授权
                SP.put(this, SpContent.IsFirst, "1");
                // Whether the permission is granted or refused, the outcome is the same: IsFirst
                // is saved and the launch is scheduled.
                handler.sendEmptyMessageDelayed(1, 2500);
            } else {//不同意授权
                SP.put(this, SpContent.IsFirst, "1");
                handler.sendEmptyMessageDelayed(1, 2500);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending message, so a delayed launch cannot start
        // MainActivity after this activity is destroyed.
        handler.removeCallbacksAndMessages(null);// 防止内存泄漏
    }

    private void showUpdaloadDialog(final String url) {
        // A check run again on resume (e.g. after the permission dialog) does not offer it twice.
        isDialog = true;
        // Confirming starts the download; declining finishes the splash with no launch scheduled.
        new XPopup.Builder(SplashActivity.this)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .moveUpToKeyboard(false)   //弹窗不随软键盘上移
                .asCustom(new BackDialogXpopup(this, "您有新的版本可以更新，是否现在更新最新版本？", new BackDialogXpopup.ParkBackListener() {
                    @Override
                    public void onClick(View view) {
                        switch (view.getId()) {
                            case R.id.tv_park_delete_submit:
                                updateApk(url);
                                break;
                            case R.id.tv_park_delete_cancel:
                                finish();
                                break;
                        }
                    }
                }))
                .show();
    }

    /**
     * The download needs mounted external storage; otherwise a toast is shown and nothing is
     * downloaded.
     */
    private void updateApk(String url) {

        String state = Environment.getExternalStorageState();                      //判断是否有sd卡
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            downLoadApk(url);
        } else {
            Toast.makeText(this, "SD卡不可用，请插入SD卡", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * 下载安装包
     *
     * @param url 安装包下载地址
     */
    private void downLoadApk(String url) {
        // A new progress dialog is created for each download and stored in progressDialogs, the
        // field that downLoading, the success callback and installApk use.
        progressDialogs = new android.app.ProgressDialog(this);
        progressDialogs.setProgressStyle(android.app.ProgressDialog.STYLE_HORIZONTAL);  //设置进度条的样式
        progressDialogs.setCanceledOnTouchOutside(false);
        progressDialogs.setTitle("正在下载");
        progressDialogs.setMessage("请稍候...");
        // The progress bar starts at 0; downLoading later sets the whole percentage against the
        // default maximum of 100.
        progressDialogs.setProgress(0);
        progressDialogs.show();

        //下载到应用专属目录
        String path = getExternalFilesDir(null).getAbsolutePath();
        File file = new File(path);
        // Creates the app-specific directory if it is missing, before OkGo writes into it.
        if (!file.exists()) {
            file.mkdirs();
        }
        String finalFilePath = path;
        // The request is tagged with this activity, so OkGo can cancel it by tag; FileCallback
        // saves the body as kangqi.apk in that directory.
        OkGo.<File>get(url)//
                .tag(this)//
                .execute(new FileCallback(path, "kangqi.apk") {

                    @Override
                    public void onSuccess(File file, Call call, Response response) {
                        //文件下载成功的回调
                        String apkPath = finalFilePath + "/kangqi.apk";
                        // The downloaded package is handed to installApk only if its package name
                        // and signatures match the installed app.
                        if (isSignedLikeInstalled(apkPath)) {
                            installApk(apkPath);
                        } else {
                            if (progressDialogs != null && progressDialogs.isShowing()) {
                                progressDialogs.dismiss();
                            }
                            // A package that fails the check is deleted and the progress dialog
                            // closed, so the user must start the download again.
                            new File(apkPath).delete();
                            Toast.makeText(SplashActivity.this, "安装包校验失败", Toast.LENGTH_LONG).show();
                        }
                    }


                    @Override
                    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                        //这里回调下载进度
                        super.downloadProgress(currentSize, totalSize, progress, networkSpeed);
                        // Scales OkGo's 0 to 1 fraction to a whole percentage; for example 0.427 ×
                        // 100 = 42.7, which the int cast cuts to 42.
                        int pro = (int) (progress * 100);
                        downLoading(pro);

                    }
                });
    }

    /**
     * Returns true only when the downloaded archive declares this app's package name and its
     * signature set equals the installed one; any lookup failure or missing signature gives false.
     */
    private boolean isSignedLikeInstalled(String apkPath) {
        try {
            PackageManager manager = getPackageManager();
            // getPackageArchiveInfo returns null for a file it cannot parse as a package, which is
            // handled below.
            PackageInfo archive = manager.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
            PackageInfo installed = manager.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            // An archive with no signatures fails the check.
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || installed.signatures == null) {
                return false;
            }
            // The arrays become HashSets, so order does not matter, but both sides must hold the
            // same signatures; for example {A, B} matches {B, A}, while {A} does not match {A, B}.
            return getPackageName().equals(archive.packageName)
                    && new HashSet<Signature>(Arrays.asList(archive.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(installed.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void installApk(String url) {

        // Closes the download progress dialog before the install prompt appears.
        if (progressDialogs != null && progressDialogs.isShowing()) {
            progressDialogs.dismiss();
        }
        new XPopup.Builder(SplashActivity.this)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .moveUpToKeyboard(false)   //弹窗不随软键盘上移
                .asCustom(new BackDialogXpopup(this, "您已下载完毕，是否现在安装最新版本？", new BackDialogXpopup.ParkBackListener() {
                    @Override
                    public void onClick(View view) {
                        switch (view.getId()) {
                            case R.id.tv_park_delete_submit:
                                File apkFile = new File(url);
                                //将下载的文件转换成URI
                                Intent intent = new Intent(Intent.ACTION_VIEW);

                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {  //7.0以上
                                    //在新任务中打开，并授予安装程序读取该文件的权限
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    // The authority is built as package name plus ".fileprovider";
                                    // it must match the provider declared for this app, or
                                    // getUriForFile throws.
                                    intent.setDataAndType(FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", apkFile), "application/vnd.android.package-archive");

                                } else { //7.0以下
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                                    intent.setAction(Intent.ACTION_VIEW);
                                    intent.setDataAndType(Uri.parse("file://" + url.toString()), "application/vnd.android.package-archive");

                                }
                                // Only opens the system installer; the install itself happens
                                // outside this activity.
                                startActivity(intent);
                                break;
                            // Declining the install finishes the splash; the package stays in the
                            // app directory.
                            case R.id.tv_park_delete_cancel:
                                finish();
                                break;
                        }
                    }
                }))
                .show();
    }

    public void downLoading(int pro) {
        final int progress = pro;
        // runOnUiThread runs the update at once on the main thread and otherwise posts it there,
        // so the progress dialog is always changed on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressDialogs.setProgress(progress);   //将更新后的百分比，显示在progressBar上
            }
        });
    }
}
