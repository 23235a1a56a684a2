/*
 * Drives the real-name and identity-registration screens against a local HTTP backend whose
 * replies are queued per path before the action that sends the request. Each test builds an
 * activity, fills fields and clicks. It then reads the recorded request with backend.next to check
 * what was sent, and uses Screens.await for results that arrive later. Validation failures are
 * read from the latest toast and, where it matters, from the backend having seen no request. Each
 * test starts a fresh backend and logged-in user, and teardown runs leftover main-looper work
 * before the backend stops.
 */
package com.jl.project.compet.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jl.project.compet.R;
import com.jl.project.compet.Screens;
import com.jl.project.compet.StandInBackend;
import com.jl.project.compet.ui.mine.activity.AnthenticationNewActivity;
import com.jl.project.compet.ui.mine.activity.AuthenticationActivity;
import com.jl.project.compet.ui.mine.activity.RealNameActivity;
import com.jl.project.compet.ui.mine.activity.WithdrawalOnlineNewActivity;
import com.jl.project.compet.util.SP;
import com.jl.project.compet.util.SpContent;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class AuthenticationTest {

    /**
     * A valid number: its first 17 digits weigh to 206 under the mod-11 rule, remainder 8, which
     * maps to the final 4. Endings 4515 and 451X therefore fail the check.
     */
    private static final String ID = "110101199003074514";

    private StandInBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new StandInBackend().start();
        Screens.logIn();
        Screens.forgetLastClick();
    }

    @After
    public void tearDown() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        backend.shutdown();
    }

    @Test
    public void realNameChecksTheIdNumberAndStoresBothOnSuccess() throws Exception {
        RealNameActivity activity = Robolectric.buildActivity(RealNameActivity.class, new Intent()).setup().get();
        // With both fields empty, the submit stops at the name check first.
        Screens.click(activity.findViewById(R.id.tv_real_name_submit));
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_real_name_input)).setText("张三");
        ((EditText) activity.findViewById(R.id.et_real_card_input)).setText("110101199003074515");
        Screens.click(activity.findViewById(R.id.tv_real_name_submit));
        // This number differs from the valid ID only in its check digit, so the check-digit rule
        // is what rejects it.
        assertEquals("a wrong check digit", "请输入真实的身份证信息", ShadowToast.getTextOfLatestToast());
        // Both refusals happen before any network call, so the backend has recorded nothing.
        assertEquals(0, backend.server().getRequestCount());

        // The reply is queued before the click that sends the request.
        backend.reply("/Mart/Account/SetRealNameAndIDCard", "{\"Code\":200,\"Error\":{\"Message\":\"\"}}");
        ((EditText) activity.findViewById(R.id.et_real_card_input)).setText(ID);
        Screens.click(activity.findViewById(R.id.tv_real_name_submit));
        RecordedRequest request = backend.next("/Mart/Account/SetRealNameAndIDCard");
        // Name and ID travel as URL query parameters rather than in a body.
        assertEquals("张三", request.getRequestUrl().queryParameter("realname"));
        assertEquals(ID, request.getRequestUrl().queryParameter("idcard"));
        // On success the screen finishes, and both values are saved through SP under the ID-card
        // and real-name keys.
        assertTrue(Screens.await(activity::isFinishing));
        assertEquals(ID, SP.get(activity, SpContent.UserIdCard, ""));
        assertEquals("张三", SP.get(activity, SpContent.UserRealName, ""));
    }

    @Test
    public void authenticationUploadsTheIdPhotoAndRegistersWithTheSmsCode() throws Exception {
        // State 4 is the value under which the SMS code row must be visible.
        backend.reply("/Mart/SP/GetSPState", "{\"Code\":200,\"Data\":{\"State\":4},\"Error\":{\"Message\":\"\"}}");
        // The record has an empty front-photo address but a back-photo address, so only the front
        // must still be picked. Its temp flag, end date and MerNo flow through unchanged to the
        // final register body.
        backend.reply("/Mart/SP/GetRegister", "{\"Code\":200,\"Data\":{\"RealName\":\"张三\",\"IDCard\":\"" + ID + "\",\"PhoneNumber\":\"13800000000\","
                + "\"IsTempIDCard\":true,\"IDCardStartStr\":\"2020-1-1\",\"IDCardEndStr\":\"2040-1-1\",\"IDCardFontPIC\":\"\",\"IDCardBackPIC\":\"http://127.0.0.1/back.png\",\"MerNo\":\"m7\"},\"Error\":{\"Message\":\"\"}}");
        AuthenticationActivity activity = Robolectric.buildActivity(AuthenticationActivity.class, new Intent()).setup().get();
        EditText name = activity.findViewById(R.id.et_authentication_name);
        // The record loads asynchronously, and the name filling in shows that it has arrived.
        assertTrue(Screens.await(() -> "张三".equals(name.getText().toString())));
        assertEquals("state 4 asks for a code", View.VISIBLE, activity.findViewById(R.id.li_authentication_code).getVisibility());
        assertEquals("2040-1-1", ((TextView) activity.findViewById(R.id.tv_authentication_end)).getText().toString());

        backend.reply("/Mart/SP/SendRegisterSMS", "{\"Code\":200,\"Data\":{\"serialNo\":\"s42\"},\"Error\":{\"Message\":\"\"}}");
        TextView code = activity.findViewById(R.id.tv_login_pass_code);
        Screens.click(code);
        // The code request is a JSON body carrying the ID and phone from the loaded record.
        JSONObject sms = JSON.parseObject(backend.next("/Mart/SP/SendRegisterSMS").getBody().readUtf8());
        assertEquals(ID, sms.getString("IDCard"));
        assertEquals("13800000000", sms.getString("PhoneNumber"));
        // Once the reply is handled, the code button turns into a countdown ending in the retry
        // suffix.
        assertTrue(Screens.await(() -> code.getText().toString().endsWith("s后重新获取")));

        Screens.click(activity.findViewById(R.id.tv_authentication_bing));
        // With no front photo, the submit stops at the photo check before the empty code is looked
        // at.
        assertEquals("请选择身份证正面照片", ShadowToast.getTextOfLatestToast());

        // The upload reply is queued before the gallery result, because handing the result back
        // sends the upload.
        backend.reply("/api/Upload/Upload", "{\"Code\":200,\"Data\":{\"Url\":\"http://127.0.0.1/front.png\"},\"Error\":{\"Message\":\"\"}}");
        Screens.click(activity.findViewById(R.id.rl_authentication_card_first));
        org.robolectric.shadows.ShadowActivity.IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();
        // 188 is the request code the screen starts the picture selector with.
        assertEquals(188, gallery.requestCode);
        File photo = new File(activity.getCacheDir(), "front.png");
        // A real 40x30 PNG is written to the cache so a readable file stands behind the media
        // path.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setCompressPath(photo.getPath());
        View front = activity.findViewById(R.id.rv_authentication_first);
        // The Glide target tag is captured now, so that a later change shows the returned address
        // was loaded into the front view.
        Object shown = front.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        // The pick is returned the way PictureSelector packs it, as a one-item list.
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new java.util.ArrayList<>(Collections.singletonList(media))));
        RecordedRequest upload = backend.next("/api/Upload/Upload");
        assertTrue(upload.getHeader("Content-Type").startsWith("multipart/form-data"));
        // The uploaded photo's address comes back and is shown on the front side.
        assertTrue(Screens.await(() -> front.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) != shown));

        // A Code 500 reply carries its message, which becomes the toast.
        backend.reply("/Mart/SP/Register", "{\"Code\":500,\"Error\":{\"Message\":\"验证码错误\"}}");
        Screens.click(activity.findViewById(R.id.tv_authentication_bing));
        assertTrue(Screens.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue("a refused submit closes its loading dialog", Screens.showingDialog() == null);
        assertFalse(activity.isFinishing());
        // Draining the refused request here makes the next read below get the second submit rather
        // than this one.
        backend.next("/Mart/SP/Register");

        backend.reply("/Mart/SP/Register", "{\"Code\":200,\"Error\":{\"Message\":\"\"}}");
        ((EditText) activity.findViewById(R.id.et_authentication_code)).setText("1234");
        Screens.click(activity.findViewById(R.id.tv_authentication_bing));
        // The body joins the uploaded front address, the back address from the record, the serial
        // number s42 from the code reply, the typed code, and MerNo, temp flag and end date from
        // the record.
        JSONObject register = JSON.parseObject(backend.next("/Mart/SP/Register").getBody().readUtf8());
        assertEquals("http://127.0.0.1/front.png", register.getString("IDCardFontPIC"));
        assertEquals("http://127.0.0.1/back.png", register.getString("IDCardBackPIC"));
        assertEquals("s42", register.getString("SMSNo"));
        assertEquals("1234", register.getString("SMSCode"));
        assertEquals("m7", register.getString("MerNo"));
        assertEquals("true", register.getString("IsTempIDCard"));
        assertEquals("2040-1-1", register.getString("IDCardEnd"));
        assertTrue(Screens.await(activity::isFinishing));
        assertEquals("资料提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newAuthenticationLocksKnownFieldsAndGoesOnToWithdrawOnceRegistered() throws Exception {
        // The record has a name but an empty ID, which decides which fields stay editable.
        backend.reply("/Mart/SP/GetRegister", "{\"Code\":200,\"Data\":{\"RealName\":\"张三\",\"IDCard\":\"\",\"PhoneNumber\":\"13800000000\",\"IsTempIDCard\":true},\"Error\":{\"Message\":\"\"}}");
        AnthenticationNewActivity activity = Robolectric.buildActivity(AnthenticationNewActivity.class, new Intent()).setup().get();
        EditText name = activity.findViewById(R.id.et_authentication_name);
        EditText card = activity.findViewById(R.id.et_authentication_card);
        assertTrue(Screens.await(() -> "张三".equals(name.getText().toString())));
        // A known name is locked, while the empty ID stays editable.
        assertFalse(name.isFocusable());
        assertTrue(card.isFocusable());

        Screens.click(activity.findViewById(R.id.tv_authentication_bing));
        // An empty ID fails the ID check first.
        assertEquals("请输入正确的身份证", ShadowToast.getTextOfLatestToast());
        card.setText(ID);
        // The long-term option hides the end date, after which the submit asks only for a start
        // date.
        Screens.click(activity.findViewById(R.id.li_authentication_long));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_authentication_end).getVisibility());
        Screens.click(activity.findViewById(R.id.tv_authentication_bing));
        assertEquals("请选择开始时间", ShadowToast.getTextOfLatestToast());

        Screens.click(activity.findViewById(R.id.tv_authentication_start));
        DatePickerDialog picker = (DatePickerDialog) Screens.showingDialog();
        // DatePicker months start at 0, so month 2 is March and the text reads 2021-3-5 with no
        // zero padding.
        picker.getDatePicker().updateDate(2021, 2, 5);
        Screens.click(picker.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertEquals("2021-3-5", ((TextView) activity.findViewById(R.id.tv_authentication_start)).getText().toString());

        backend.reply("/Mart/SP/HFRegister", "{\"Code\":200,\"Error\":{\"Message\":\"\"}}");
        // After registering, state 1 with a huifu_id sends the user on to the new withdraw screen.
        backend.reply("/Mart/SP/GetSPState", "{\"Code\":200,\"Data\":{\"State\":1,\"huifu_id\":\"hf1\"},\"Error\":{\"Message\":\"\"}}");
        Screens.click(activity.findViewById(R.id.tv_authentication_bing));
        JSONObject body = JSON.parseObject(backend.next("/Mart/SP/HFRegister").getBody().readUtf8());
        // After the long-term toggle the body carries false and an empty end date, though the
        // record said true.
        assertEquals("false", body.getString("IsTempIDCard"));
        assertEquals("2021-3-5", body.getString("IDCardStart"));
        assertEquals("", body.getString("IDCardEnd"));
        assertEquals(ID, body.getString("IDCard"));
        assertTrue(Screens.await(activity::isFinishing));
        Intent next = Screens.nextStarted(activity);
        assertEquals(WithdrawalOnlineNewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("yes", next.getStringExtra("where"));
    }
}
