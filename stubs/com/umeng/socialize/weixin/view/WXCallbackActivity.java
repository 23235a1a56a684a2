// Stand-in for com.umeng.socialize.weixin.view.WXCallbackActivity (UMeng share service's WeChat
// callback screen, not rebuilt here): a plain Activity that receives WeChat requests and answers
// through IWXAPIEventHandler; the app's wxapi.WXEntryActivity extends it and does the handling.
package com.umeng.socialize.weixin.view;

import android.app.Activity;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXCallbackActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
    }
}
