/*
 * Receives callbacks from the WeChat open SDK by passing its launching intent to the app-wide API
 * object, which calls back onReq or onResp on this activity. A mini-program launch response has
 * its extra data logged and closes the activity at once. Any other response is sorted by error
 * code and logged, then handed to the parent callback activity before finishing.
 */
package com.jl.project.compet.wxapi;

import android.os.Bundle;

import com.jl.project.compet.APP.App;
import com.jl.project.compet.util.L;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity implements IWXAPIEventHandler {

  @Override
   protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The shared API instance kept on App decodes the intent and calls this activity's handler
    // methods.
    App.getInstance().iwxapi.handleIntent(this.getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
       switch (baseResp.getType()) {
            // The early return means launch responses skip the error-code switch and super.onResp.
            case ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM: {
                WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) baseResp;
                String extraData = launchMiniProResp.extMsg; //对应小程序组件 <button open-type="launchApp"> 中的 app-parameter 属性
                L.e("??????????   extraData      " +extraData);
                this.finish();
                return;
            }
        }
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                // Only an authorization response carries a code field.
                if (baseResp instanceof SendAuth.Resp) {
                    SendAuth.Resp resp = (SendAuth.Resp) baseResp;
                    String code = resp.code;
                }
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED: //用户拒绝授权
                L.e("?????????????         \u88ab\u62d2\u7edd   ");
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL: //用户取消
                L.e("?????????????         \u53d6\u6d88   ");
                break;
            default:
                L.e("????????????            \u51fa\u9519  " + baseResp.errCode + "     " + baseResp.errStr);
        }
        // Every non-launch response reaches the parent, whatever its error code, before the
        // activity closes.
        super.onResp(baseResp);
        this.finish();
    }
}
