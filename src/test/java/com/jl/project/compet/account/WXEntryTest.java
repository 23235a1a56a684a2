/*
 * Checks that the WeChat callback screen handles the responses the WeChat SDK delivers and then
 * closes itself. fromWeChat writes a response into a bundle, sends it through the SDK's
 * MMessageActV2, and takes the intent that Robolectric recorded as started. Each test builds
 * WXEntryActivity from that intent, checks that it is finishing, and uses logged to search what
 * the screen wrote under the log tag "compet".
 */
package com.jl.project.compet.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.jl.project.compet.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** WeChat answers the app through wxapi.WXEntryActivity, which hands the intent to App.iwxapi. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryTest {

    /** The intent WeChat sends back with this response, built by the WeChat SDK's own sender. */
    private static Intent fromWeChat(BaseResp resp) {
        Application app = RuntimeEnvironment.getApplication();
        Bundle bundle = new Bundle();
        // toBundle writes the response's fields into the bundle under the SDK's own keys, so the
        // receiving side can read back the same response type.
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        // Targeting the app's own package keeps the started intent inside this app, and the
        // class-name check below confirms that it resolved to WXEntryActivity.
        args.targetPkgName = app.getPackageName();
        args.bundle = bundle;
        args.content = "weixin://sendresp?appid=wx_app_id";
        // If the SDK did not send, the test stops here instead of failing later on a null intent.
        assertTrue(MMessageActV2.send(app, args));
        // Robolectric records started activities instead of launching them, and this takes the one
        // the SDK just started.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void miniProgramLaunchResultClosesTheCallbackScreen() {
        WXLaunchMiniProgram.Resp resp = new WXLaunchMiniProgram.Resp();
        // extMsg is the text the test later expects to find in the log.
        resp.extMsg = "billNumber=B1";
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(resp)).setup().get();
        assertTrue(entry.isFinishing());
        assertTrue(logged("billNumber=B1"));
    }

    @Test
    public void authResultCodesAreHandledAndTheScreenCloses() {
        SendAuth.Resp granted = new SendAuth.Resp();
        granted.errCode = BaseResp.ErrCode.ERR_OK;
        granted.code = "auth-code";
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(granted)).setup().get();
        assertTrue(entry.isFinishing());

        // A failed result goes through the same screen, and only its log line is checked: the
        // error code, five spaces, then errStr.
        SendAuth.Resp failed = new SendAuth.Resp();
        failed.errCode = BaseResp.ErrCode.ERR_SENT_FAILED;
        failed.errStr = "network";
        Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(failed)).setup();
        assertTrue(logged(BaseResp.ErrCode.ERR_SENT_FAILED + "     network"));
    }

    /**
     * Returns true if any message under the tag "compet" contains part, so lines logged by earlier
     * steps of the same test also match.
     */
    private static boolean logged(String part) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("compet")) {
            if (item.msg.contains(part)) {
                return true;
            }
        }
        return false;
    }
}
