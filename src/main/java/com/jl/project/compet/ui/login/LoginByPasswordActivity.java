/*
 * Password login screen. Once the privacy box is ticked and both fields are filled, the submit
 * button starts a chain of requests. All of them use this activity as the HttpCallBack, and
 * onSuccess tells them apart by request id. Request 1 posts the credentials and stores the token,
 * 38 loads the profile into SP, and 146 posts the push registration id before the screen closes.
 * Each step starts only from the success branch of the one before it, so the order is fixed. One
 * progressDialog is shared by every request, and the back and activity-result exits report to the
 * caller through setResult(1) with a "change" extra.
 */
package com.jl.project.compet.ui.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.jl.project.compet.R;
import com.jl.project.compet.api.HttpCallBack;
import com.jl.project.compet.api.HttpUtils;
import com.jl.project.compet.base.BaseRetailActivity;
import com.jl.project.compet.ui.homePage.bean.LoginSuccessBean;
import com.jl.project.compet.ui.login.bean.LoginChatBean;
import com.jl.project.compet.ui.login.bean.UserInfoBean;
import com.jl.project.compet.ui.mine.activity.PrivacyPolicyActivity;
import com.jl.project.compet.util.GsonUtil;
import com.jl.project.compet.util.L;
import com.jl.project.compet.util.ProgressDialog;
import com.jl.project.compet.util.SP;
import com.jl.project.compet.util.SpContent;
import com.jl.project.compet.util.T;
import com.jl.project.compet.util.TimeCompare;
import com.lzy.okgo.cache.CacheMode;

import java.util.HashMap;

public class LoginByPasswordActivity extends BaseRetailActivity implements HttpCallBack{
    public static final int FILECHOOSER_RESULTCODE_ADDRESS_ENT = 1;

    @BindView(R.id.iv_login_pass_select)
    ImageView iv_login_pass_select;
    /**
     * Privacy-policy checkbox state, flipped by li_login_pass_select. Submit is refused while it
     * is false, and each new instance starts unchecked.
     */
    boolean select = false;
    boolean isNoPwd;
    @BindView(R.id.et_login_pass_phone)
    EditText et_login_pass_phone;
    @BindView(R.id.et_login_pass_pass)
    EditText et_login_pass_pass;
    /**
     * Shared by every request: shown in LoginData, handed to HttpUtils with each call, and
     * cancelled in the handlers for requests 1 and 38.
     */
    ProgressDialog progressDialog;
    /**
     * Login flag read back from SP as a string: "1" means logged in, and anything else, including
     * the default "0", means not.
     */
    private String isLogin = "";

    @Override
    protected void onResume() {
        super.onResume();
        // SP.get returns the stored value, or "0" when the key is absent, and appending "" makes
        // either a string. A fresh install yields "0" and the screen stays open; once a login has
        // written "1", coming back here closes the screen at once.
        isLogin = SP.get(LoginByPasswordActivity.this, SpContent.isLogin, "0")+"";
        if (isLogin.equals("1")){
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_by_password;
    }

    @Override
    protected void initView() {
        super.initView();
        // Created here so it already exists before any click can reach LoginData, which shows it.
        progressDialog = new ProgressDialog(LoginByPasswordActivity.this);

    }

    @Override
    public void showErrorMessage(String message) {

    }


    @Override
    public void showLoadingDialog() {

    }

    /**
     *   账号密码登录
     **/
    private void  LoginData(){
        // Request id 1 sends the reply to the first case of onSuccess. The phone field goes out as
        // Identity, which matches the empty-field prompt asking for a phone number or account, and
        // the header map is sent empty.
        progressDialog.loadShow();
        HashMap<String, String> head = new HashMap<>();
        HashMap<String, String> params = new HashMap<>();
        params.put("Identity", et_login_pass_phone.getText().toString());
        params.put("Password", et_login_pass_pass.getText().toString());
        HttpUtils.doPost(LoginByPasswordActivity.this, 1, params, head,
                CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    /**
     * Request 38 carries no parameters. It is only sent from case 1 after userToken has been
     * saved, and its reply fills the profile keys in case 38.
     */
    private void getUserInfo(){
        HashMap<String, String> params = new HashMap<>();
        HttpUtils.doGet(LoginByPasswordActivity.this, 38, params,
                CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);
    }

    /**
     * Request 114 is answered by the third-party account case of onSuccess.
     */
    private  void  getChatData(){
        HttpUtils.doGet(this, 114, new HashMap<String, String>(),
                CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);


    }

    /**
     *   上传极光推送ID
     **/
    private void  upJupshData(){
        // The registration id stored in SP is preferred; when it is empty, the JPush SDK is asked
        // for the id instead.
        String registrationId = SP.get(LoginByPasswordActivity.this,SpContent.REGISTERID,"")+"";
        if (registrationId == null ||registrationId.equals("")){
            registrationId = JPushInterface.getRegistrationID(getApplicationContext());
        }
        HashMap<String, String> body = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        // The id travels as the jpushid header while the body stays empty.
        header.put("jpushid",registrationId);
        HttpUtils.doPost(LoginByPasswordActivity.this, 146, body, header,
                CacheMode.REQUEST_FAILED_READ_CACHE, true, this, progressDialog);


    }

    @Override
    public void onSuccess(int requestId, String response) {
        // Every request in this class names this activity as its callback, so the request id is
        // the only thing that tells the replies apart.
        switch (requestId){
            case 1:{
                // 响应中含有访问令牌，不写入日志
                L.e("????????????登录      ");
                // A non-200 reply also lands here, so the dialog is closed before branching.
                progressDialog.cancel();
                LoginSuccessBean bean= GsonUtil.toObj(response,LoginSuccessBean.class);
                if (bean.getCode()==200){
                    // isLogin is written before the profile is fetched, so a later onResume
                    // finishes this screen even if request 38 then fails.
                    SP.put(LoginByPasswordActivity.this,SpContent.isLogin,"1");
                    SP.put(LoginByPasswordActivity.this,SpContent.userToken,bean.getData().getAccess_token());
                    // The chain moves on only on success; on failure a toast shows the server
                    // message and the user stays on this screen.
                    getUserInfo();
                }else {
                    T.show(LoginByPasswordActivity.this,bean.getError().getMessage());
                }
            }
            break;
            case 38:{
                L.e("????????????获取用户信息         "+response);
                progressDialog.cancel();
                UserInfoBean bean=GsonUtil.toObj(response,UserInfoBean.class);
                // Numbers and booleans are stored as strings via +"". For example, a sex of 1
                // becomes "1", and an isNoPay of true becomes "true".
                if (bean.getCode() == 200){
                    SP.put(LoginByPasswordActivity.this,SpContent.UserHeardImg,bean.getData().getHeadImageUrl());
                    SP.put(LoginByPasswordActivity.this,SpContent.UserName,bean.getData().getNickName());
                    SP.put(LoginByPasswordActivity.this,SpContent.UserCode,bean.getData().getUserName());
                    SP.put(LoginByPasswordActivity.this,SpContent.UserPhone,bean.getData().getTel());
                    SP.put(LoginByPasswordActivity.this,SpContent.isLogin,"1");
                    SP.put(LoginByPasswordActivity.this,SpContent.UserSex,bean.getData().getSex()+"");
                    SP.put(LoginByPasswordActivity.this,SpContent.UserRealName,bean.getData().getRealName());
                    SP.put(LoginByPasswordActivity.this,SpContent.UserIdCard,bean.getData().getIDCard()+"");
                    SP.put(LoginByPasswordActivity.this,SpContent.UserLv,bean.getData().getUserLv()+"");
                    SP.put(LoginByPasswordActivity.this,SpContent.UserLvStr,bean.getData().getUserLvStr()+"");
                    SP.put(LoginByPasswordActivity.this,SpContent.AearLv,bean.getData().getAreaLv()+"");
                    SP.put(LoginByPasswordActivity.this,SpContent.AreaLvStr,bean.getData().getAreaLvStr()+"");
                    SP.put(LoginByPasswordActivity.this,SpContent.UserPay,bean.getData().isNoPay()+"");
                    isNoPwd = bean.getData().isNoPwd();
                    // Uploading the push id is the last step; its reply closes the screen.
                    upJupshData();
                }else {
                    T.show(LoginByPasswordActivity.this,bean.getError().getMessage());
                }

            }
            break;
            case 114:
                //登陆获取数据
                L.e("????????????获取聊天信息      "+response);
               LoginChatBean bean= GsonUtil.toObj(response,LoginChatBean.class);
                if (bean.getCode()==200){

                    // Only entries with ThirdPartType 1 act. For such an entry, OpenID and UnionID
                    // are stored, or both keys are blanked if either is empty, and the caller gets
                    // change=yes. A list with no such entry leaves SP untouched and the screen
                    // open.
                    for (int i = 0; i < bean.getData().size(); i++) {
                        if (bean.getData().get(i).getThirdPartType()==1) {
                           if (TextUtils.isEmpty(bean.getData().get(i).getOpenID())||TextUtils.isEmpty(bean.getData().get(i).getUnionID())){
                               SP.put(LoginByPasswordActivity.this,SpContent.UserAccount,"");
                               SP.put(LoginByPasswordActivity.this,SpContent.UserAccountPass,"");
                               Intent intent = new Intent();
                               intent.putExtra("change", "yes");
                               setResult(1, intent);
                               finish();
                           }else {
                               SP.put(LoginByPasswordActivity.this,SpContent.UserAccount,bean.getData().get(i).getOpenID()+"");
                               SP.put(LoginByPasswordActivity.this,SpContent.UserAccountPass,bean.getData().get(i).getUnionID()+"");
                               Intent intent = new Intent();
                               intent.putExtra("change", "yes");
                               setResult(1, intent);
                               finish();
                           }
                        }
                    }
                }else {
                    T.show(LoginByPasswordActivity.this,bean.getError().getMessage());
                }
              break;
            case 146:
                L.e("???????????推送极光ID        "+response);
                // Both account keys are cleared whatever the reply says, and the screen closes
                // without setting a result.
                SP.put(LoginByPasswordActivity.this,SpContent.UserAccount,"");
                SP.put(LoginByPasswordActivity.this,SpContent.UserAccountPass,"");
                finish();
                break;

        }

    }


    @OnClick({R.id.li_login_pass_select,R.id.tv_login_pass_code,R.id.tv_login_pass_submit,R.id.tv_login_pass_yinsi})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.tv_login_pass_code:
                // A click for which isFastClick returns true is dropped; the other buttons do the
                // same.
                if (TimeCompare.isFastClick()){
                    break;
                }
                // The top activity is compared by both its short and fully qualified name, so a
                // verification-code screen already on top is not started again. This screen
                // finishes in either case.
                String BlackActivity = TimeCompare.getTopActivity(this);
                if (!BlackActivity.equals("LoginVeriCodeActivity")) {
                    if (!BlackActivity.equals("com.jl.project.compet.ui.login.LoginVeriCodeActivity")){
                        startActivity(new Intent(LoginByPasswordActivity.this, LoginVeriCodeActivity.class));
                    }
                }
                finish();
                break;
            case R.id.li_login_pass_select:
                if (TimeCompare.isFastClick()){
                    break;
                }
                if (!select){
                    select = true;
                    iv_login_pass_select.setImageResource(R.drawable.icon_shopcar_select);
                }else {
                    select = false;
                    iv_login_pass_select.setImageResource(R.drawable.icon_shopcar_select_not);
                }
                break;
            case R.id.tv_login_pass_submit:
                if (TimeCompare.isFastClick()){
                    break;
                }
                // Checks run in order: privacy box, then account, then password. The first one
                // that fails shows its toast, and no request is sent.
                if (!select){
                    T.show(LoginByPasswordActivity.this,"请阅读并勾选《示例商城隐私政策》");
                }else {
                    if (TextUtils.isEmpty(et_login_pass_phone.getText().toString())){
                        T.show(LoginByPasswordActivity.this,"请输入手机号或账户");
                    }else if (TextUtils.isEmpty(et_login_pass_pass.getText().toString())){
                        T.show(LoginByPasswordActivity.this,"请输入密码");
                    }else {
                      LoginData();
                    }
                }
                break;
            case R.id.tv_login_pass_yinsi:
                if (TimeCompare.isFastClick()){
                    break;
                }
                startActivity(new Intent(LoginByPasswordActivity.this,
                        PrivacyPolicyActivity.class).putExtra("type","1"));
                break;
        }

    }

    @Override
    public void onBackPressed() {
        // Back reports change=no with result code 1 and finishes directly, without calling super.
        Intent intent = new Intent();
        intent.putExtra("change", "no");
        setResult(1, intent);
        finish();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Any result for request code 1 is passed on as a change: the caller gets change=yes and
        // this screen closes.
        if (requestCode == 1) {
            intent.getStringExtra("change");

            Intent intent1 = new Intent();
            intent1.putExtra("change", "yes");
            setResult(1, intent1);
            finish();
        }
    }


}
