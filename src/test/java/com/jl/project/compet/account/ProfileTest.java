/*
 * Drives the personal profile screens under Robolectric against a local backend that answers each
 * path with a reply the test registers, then checks the views, the toasts, the values left in SP
 * and the requests the app sent. A click never opens a screen by itself: the test reads the
 * recorded Intent with Screens.nextStarted and passes it to Robolectric.buildActivity to build the
 * next screen. setUp stores a logged-in user and registers a default profile reply. A test that
 * needs another reply registers the same path again before the screen reads it. Request checks go
 * through Replies.sent, and some tests call it once and discard the result so that later indexes
 * count only the step under test.
 */
package com.jl.project.compet.account;

import static com.jl.project.compet.StandInBackend.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.jl.project.compet.MainActivity;
import com.jl.project.compet.R;
import com.jl.project.compet.Screens;
import com.jl.project.compet.StandInBackend;
import com.jl.project.compet.ui.homePage.actlvlty.OrderSubmitDetailActivity;
import com.jl.project.compet.ui.mine.activity.BindingPhoneActivity;
import com.jl.project.compet.ui.mine.activity.CaptureActivity;
import com.jl.project.compet.ui.mine.activity.CashApplactionActivity;
import com.jl.project.compet.ui.mine.activity.PersonalInfoActivity;
import com.jl.project.compet.ui.mine.activity.RealCardActivity;
import com.jl.project.compet.ui.mine.activity.RealNameActivity;
import com.jl.project.compet.ui.mine.activity.SettingPopwinActivity;
import com.jl.project.compet.util.SP;
import com.jl.project.compet.util.SpContent;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/** The personal profile: nickname, head image, real name, bank card, inviter and phone binding. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * Profile with every field the screen shows filled in, unlike Replies.PROFILE, whose real
     * name, bank card and inviter code are empty; the first test uses it to see server values
     * replace stored ones. The card ends in 1234, which is why the card label is expected to read
     * the bank name followed by that tail.
     */
    private static final String FULL_PROFILE = "{\"NickName\":\"小明\",\"HeadImageUrl\":\"\",\"Tel\":\"13800138000\","
            + "\"UserName\":\"U001\",\"NoRef\":false,\"RefCode\":\"R0001\",\"RealName\":\"张三\",\"IDCard\":\"11010519491231002X\","
            + "\"BankCard\":\"6222020000001234\",\"BankName\":\"工商银行\",\"UserLv\":1,\"NoPay\":false}";

    /**
     * A new backend is started in setUp and shut down in tearDown, so registered replies and
     * recorded requests never carry from one test to the next.
     */
    private StandInBackend backend;
    private Context app;

    /**
     * Login flag, token, nickname and phone are stored before any activity is built because the
     * screens read them from SP; the stored real name is empty, so the profile screen starts out
     * unverified.
     */
    @Before
    public void setUp() throws Exception {
        Screens.forgetLastClick();
        backend = new StandInBackend().start();
        app = RuntimeEnvironment.getApplication();
        SP.put(app, SpContent.isLogin, "1");
        SP.put(app, SpContent.userToken, "tk1");
        SP.put(app, SpContent.UserName, "小明");
        SP.put(app, SpContent.UserPhone, "13800138000");
        SP.put(app, SpContent.UserRealName, "");
        // Default reply for the profile read. A test that registers this path again before
        // building its screen gets its own reply instead, as the phone-binding test does with an
        // empty phone.
        backend.reply("/Mart/Account/GetInfo", ok(Replies.PROFILE));
    }

    @After
    public void tearDown() throws Exception {
        // Runs the work still queued on the main looper while the backend is still up, so
        // callbacks a test left behind finish before the server goes away.
        shadowOf(Looper.getMainLooper()).idle();
        backend.shutdown();
    }

    /**
     * Sets the text directly rather than simulating keys; any input filter on the field still
     * applies, which SettingsTest relies on to see spaces dropped.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Class name of the next activity the given one started, or null when it started none, so a
     * test can compare it with an expected class in one assert.
     */
    private static String started(Activity activity) {
        Intent next = Screens.nextStarted(activity);
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * Opens the profile screen and waits until the inviter label shows its not-set text. That only
     * happens once the default profile, with its empty RefCode, has been applied, so callers click
     * on a loaded screen.
     */
    private PersonalInfoActivity personalInfo() {
        PersonalInfoActivity personal = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        assertTrue(Screens.await(() -> "未设置".equals(text(personal, R.id.tv_personal_info_invite))));
        return personal;
    }

    @Test
    public void profileFromTheMineTabShowsTheStoredThenTheServerProfileAndChangesTheNickname() throws Exception {
        // Both replies are registered before MainActivity is built, so any profile read made from
        // the mine tab already gets the full profile.
        backend.reply("/Mart/Account/GetInfo", ok(FULL_PROFILE));
        backend.reply("/Mart/Account/SetInfo", ok("null"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.click(main.findViewById(R.id.rb_tab_mine));
        Screens.click(main.findViewById(R.id.li_mine_main_personal));
        Intent toPersonal = Screens.nextStarted(main);
        assertEquals(PersonalInfoActivity.class.getName(), toPersonal.getComponent().getClassName());

        // The nickname is changed in SP after the mine tab was opened but before the profile
        // screen is created, so the name seen right after create() can only come from SP.
        SP.put(app, SpContent.UserName, "旧昵称");
        // Only create() runs here, so the two checks below see the stored values; start().resume()
        // afterwards is what lets the server profile arrive.
        ActivityController<PersonalInfoActivity> controller = Robolectric.buildActivity(PersonalInfoActivity.class, toPersonal).create();
        PersonalInfoActivity personal = controller.get();
        assertEquals("旧昵称", text(personal, R.id.tv_personal_info_name));
        assertEquals("未认证", text(personal, R.id.tv_personal_info_real));
        controller.start().resume();
        // Waiting on the card label, the bank name plus the last four digits 1234 of
        // 6222020000001234, ensures the reply was applied before the other labels are read.
        assertTrue(Screens.await(() -> "工商银行 尾号1234".equals(text(personal, R.id.tv_personal_info_card))));
        assertEquals("小明", text(personal, R.id.tv_personal_info_name));
        assertEquals("张三", text(personal, R.id.tv_personal_info_real));
        assertEquals("R0001", text(personal, R.id.tv_personal_info_invite));
        // The real name from the reply is also written back into SP.
        assertEquals("张三", SP.get(app, SpContent.UserRealName, ""));

        Screens.click(personal.findViewById(R.id.li_personal_info_name));
        AlertDialog dialog = (AlertDialog) Screens.showingDialog();
        // The entry has spaces on both sides; the checks below expect it trimmed in the label, in
        // SP and in the SetInfo body.
        Screens.editTextIn(dialog.getWindow().getDecorView()).setText("  新昵称 ");
        Screens.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(Screens.await(() -> "昵称修改成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("新昵称", text(personal, R.id.tv_personal_info_name));
        assertEquals("新昵称", SP.get(app, SpContent.UserName, ""));
        // contains is used rather than an index because the list also holds the profile reads made
        // while the screens opened.
        List<String> sent = Replies.sent(backend);
        assertTrue(sent.toString(), sent.contains("POST /Mart/Account/SetInfo {\"NickName\":\"新昵称\"}"));
    }

    @Test
    public void headImagePickedWithPictureSelectorIsUploadedAs115() throws Exception {
        // The upload reply's Data is the new image URL as a JSON string.
        backend.reply("/Mart/Account/UploadHeadImage", ok("\"http://img/head.png\""));
        PersonalInfoActivity personal = personalInfo();
        Screens.click(personal.findViewById(R.id.li_personal_info_head));
        // The head entry starts the picture picker for a result with request code 188; the result
        // below is delivered under that same intent.
        ShadowActivity.IntentForResult picker = shadowOf(personal).getNextStartedActivityForResult();
        assertNotNull(picker);
        assertEquals(188, picker.requestCode);
        assertEquals(PictureSelectorActivity.class.getName(), picker.intent.getComponent().getClassName());

        // A small temporary file gives the upload a real path and a file name to look for in the
        // multipart body; its four bytes are arbitrary.
        File image = File.createTempFile("head", ".png");
        Files.write(image.toPath(), new byte[]{1, 2, 3, 4});
        LocalMedia media = new LocalMedia();
        media.setPath(image.getPath());
        media.setRealPath(image.getPath());
        // Drops the requests made while opening the screen, so sent.get(0) below is the upload and
        // sent.get(1) the read that follows it.
        Replies.sent(backend);
        // putIntentResult wraps the one-item media list the way the picker returns it, and
        // receiveResult hands it to the screen as RESULT_OK.
        shadowOf(personal).receiveResult(picker.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        assertTrue(Screens.await(() -> "头像修改成功".equals(ShadowToast.getTextOfLatestToast())));
        List<String> sent = Replies.sent(backend);
        // The upload is multipart: the part named File must carry the temp file's own name.
        assertTrue(sent.get(0), sent.get(0).startsWith("POST /Mart/Account/UploadHeadImage ")
                && sent.get(0).contains("name=\"File\"; filename=\"" + image.getName() + "\""));
        // A successful upload is followed by a fresh profile read.
        assertTrue("profile read again", sent.get(1).startsWith("GET /Mart/Account/GetInfo"));
        image.delete();
    }

    @Test
    public void realNameIsCheckedAndSentAs150() throws Exception {
        backend.reply("/Mart/Account/SetRealNameAndIDCard", ok("\"\""));
        PersonalInfoActivity personal = personalInfo();
        Screens.click(personal.findViewById(R.id.li_personal_info_real));
        Intent toReal = Screens.nextStarted(personal);
        assertEquals(RealNameActivity.class.getName(), toReal.getComponent().getClassName());

        RealNameActivity real = Robolectric.buildActivity(RealNameActivity.class, toReal).setup().get();
        // Submitting with nothing typed is refused before any request is made.
        Screens.click(real.findViewById(R.id.tv_real_name_submit));
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast());
        type(real, R.id.et_real_name_input, "张三");
        // This number and the one typed below differ only in their last character; the first is
        // refused and the second accepted, so the screen checks more than length.
        type(real, R.id.et_real_card_input, "110105194912310021");
        Screens.click(real.findViewById(R.id.tv_real_name_submit));
        assertEquals("请输入真实的身份证信息", ShadowToast.getTextOfLatestToast());
        // Discards the requests so far so that get(0) below is the SetRealNameAndIDCard call.
        Replies.sent(backend);

        type(real, R.id.et_real_card_input, "11010519491231002X");
        Screens.click(real.findViewById(R.id.tv_real_name_submit));
        // The screen finishes only after the server accepts, and by then it has stored both the
        // name and the ID number in SP.
        assertTrue(Screens.await(real::isFinishing));
        assertEquals("张三", SP.get(app, SpContent.UserRealName, ""));
        assertEquals("11010519491231002X", SP.get(app, SpContent.UserIdCard, ""));
        String sent = Replies.sent(backend).get(0);
        // The values travel in the query string, not in a body.
        assertTrue(sent, sent.startsWith("POST /Mart/Account/SetRealNameAndIDCard?") && sent.contains("idcard=11010519491231002X"));
    }

    @Test
    public void bankCardIsLookedUpWith151BeforeItIsSetWith152() throws Exception {
        // Written out in full rather than with ok(...); its Data gives the bank code and name that
        // the later SetBankCard body must carry.
        backend.reply("/Mart/Common/QueryBankCard", "{\"Code\":200,\"Data\":{\"bankCode\":\"ICBC\",\"bankName\":\"工商银行\"},\"Error\":{\"Message\":\"\"}}");
        backend.reply("/Mart/Account/SetBankCard", ok("null"));
        PersonalInfoActivity personal = personalInfo();
        Screens.click(personal.findViewById(R.id.li_personal_info_card));
        Intent toCard = Screens.nextStarted(personal);
        assertEquals(RealCardActivity.class.getName(), toCard.getComponent().getClassName());

        RealCardActivity card = Robolectric.buildActivity(RealCardActivity.class, toCard).setup().get();
        type(card, R.id.et_real_card_input, "6222020000001234");
        // Submitting before the lookup has run is refused, so a card number alone is not enough.
        Screens.click(card.findViewById(R.id.tv_real_card_submit));
        assertEquals("暂时无法获取银行卡信息，请更换卡号重新尝试", ShadowToast.getTextOfLatestToast());
        // Discards earlier requests so the lookup is get(0) and the set is get(1).
        Replies.sent(backend);
        // The get button runs the lookup by card number, and the bank name from its reply fills
        // the type label.
        Screens.click(card.findViewById(R.id.tv_real_card_get));
        assertTrue(Screens.await(() -> "工商银行".equals(text(card, R.id.tv_real_card_type))));
        Screens.click(card.findViewById(R.id.tv_real_card_submit));
        // With the bank known, the opening branch is still required.
        assertEquals("请输入银行卡开户行", ShadowToast.getTextOfLatestToast());
        type(card, R.id.et_real_card_kai, "北京支行");
        Screens.click(card.findViewById(R.id.tv_real_card_submit));
        assertTrue(Screens.await(card::isFinishing));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        List<String> sent = Replies.sent(backend);
        assertTrue(sent.get(0), sent.get(0).startsWith("GET /Mart/Common/QueryBankCard?cardNo=6222020000001234"));
        // The body carries the bank code from the lookup reply, the card number and the branch
        // that was typed in.
        assertTrue(sent.get(1), sent.get(1).startsWith("POST /Mart/Account/SetBankCard ") && sent.get(1).contains("\"BankCode\":\"ICBC\"")
                && sent.get(1).contains("\"BankCard\":\"6222020000001234\"") && sent.get(1).contains("\"BankFullName\":\"北京支行\""));
    }

    @Test
    public void inviterScannedWithCaptureActivityIsLookedUpAndSet() throws Exception {
        // Lookup reply for the scanned code; the screen later shows its three fields in brackets,
        // separated by slashes.
        backend.reply("/Mart/Account/GetReceiverInfo", ok("{\"RealName\":\"李四\",\"PhoneNumber\":\"13900139000\",\"Account\":\"ABCD1234\"}"));
        backend.reply("/Mart/Account/SerInviter", ok("null"));
        PersonalInfoActivity personal = personalInfo();
        Screens.click(personal.findViewById(R.id.li_personal_info_invite));
        Intent toInvite = Screens.nextStarted(personal);
        assertEquals(SettingPopwinActivity.class.getName(), toInvite.getComponent().getClassName());

        SettingPopwinActivity invite = Robolectric.buildActivity(SettingPopwinActivity.class, toInvite).setup().get();
        // Submitting an empty code is refused before any request.
        Screens.click(invite.findViewById(R.id.tv_personal_info_submit));
        assertEquals("请输入邀请码或者扫描二维码", ShadowToast.getTextOfLatestToast());
        Screens.click(invite.findViewById(R.id.iv_personal_info_code));
        ShadowActivity.IntentForResult toScan = shadowOf(invite).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), toScan.intent.getComponent().getClassName());

        // one camera preview frame (its Y plane) showing the inviter's QR code
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, toScan.intent).setup().get();
        // A 200 by 200 QR code holding the same code the lookup reply returns as Account.
        BitMatrix qr = new QRCodeWriter().encode("ABCD1234", BarcodeFormat.QR_CODE, 200, 200);
        // Sized as an NV21 frame: 200*200 = 40000 luminance bytes plus half as many again for
        // chroma, 60000 in all. Only the luminance part is filled; the chroma bytes stay 0.
        byte[] frame = new byte[200 * 200 * 3 / 2];
        for (int y = 0; y < 200; y++) {
            for (int x = 0; x < 200; x++) {
                // Row-major luminance: a dark module becomes 0 and a light one 255 (stored as byte
                // -1); e.g. pixel x=5, y=2 lands at index 2*200+5 = 405.
                frame[y * 200 + x] = (byte) (qr.get(x, y) ? 0 : 255);
            }
        }
        // The camera passed with the frame reports a 200 by 200 preview size, matching the
        // buffer's width and height.
        Camera camera = Camera.open();
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(200, 200);
        camera.setParameters(parameters);
        capture.onPreviewFrame(frame, camera);
        camera.release();
        // One decoded frame is enough for the capture screen to finish with its result.
        assertTrue(capture.isFinishing());

        Replies.sent(backend);
        // Forwards the capture screen's result code and intent to the invite screen as the answer
        // to its scan request.
        shadowOf(invite).receiveResult(toScan.intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        assertEquals("ABCD1234", text(invite, R.id.et_personal_info_input));
        // The lookup fills the label as [name/phone/account] from the GetReceiverInfo reply.
        assertTrue(Screens.await(() -> "[李四/13900139000/ABCD1234]".equals(text(invite, R.id.tv_immediate_transfer_info))));
        Screens.click(invite.findViewById(R.id.tv_personal_info_submit));
        assertTrue(Screens.await(invite::isFinishing));
        assertEquals("邀请码设置成功", ShadowToast.getTextOfLatestToast());
        List<String> sent = Replies.sent(backend);
        // The lookup is a GET and the set a POST, each with the scanned code in the query.
        assertTrue(sent.get(0), sent.get(0).startsWith("GET /Mart/Account/GetReceiverInfo?code=ABCD1234"));
        assertTrue(sent.get(1), sent.get(1).startsWith("POST /Mart/Account/SerInviter?code=ABCD1234"));
    }

    @Test
    public void noPhoneShowsTheBindPromptWhichLeadsToBindingWith256And119() throws Exception {
        // Both the stored phone and the phone in the profile reply are emptied, so the screen has
        // no number from either source.
        SP.put(app, SpContent.UserPhone, "");
        backend.reply("/Mart/Account/GetInfo", ok(Replies.PROFILE.replace("13800138000", "")));
        backend.reply("/Mart/Account/SendBindPhoneSMS", ok("1"));
        backend.reply("/Mart/Account/BindPhone", ok("\"\""));
        PersonalInfoActivity personal = personalInfo();
        assertEquals("未绑定", text(personal, R.id.tv_personal_info_phone));
        Screens.click(personal.findViewById(R.id.li_personal_info_phone));
        Dialog prompt = Screens.showingDialog();
        assertNotNull(prompt);
        assertTrue(Screens.visibleTexts(prompt.getWindow().getDecorView()).contains("您还未绑定手机号，是否立即绑定？"));
        // Choosing to bind now closes the prompt and starts the binding screen.
        Screens.click(prompt.findViewById(R.id.tv_pay_word_now));
        assertFalse(prompt.isShowing());
        Intent toBind = Screens.nextStarted(personal);
        assertEquals(BindingPhoneActivity.class.getName(), toBind.getComponent().getClassName());

        BindingPhoneActivity bind = Robolectric.buildActivity(BindingPhoneActivity.class, toBind).setup().get();
        assertEquals("绑定手机号", text(bind, R.id.tv_binding_top_name));
        // Both numbers have eleven digits; the one starting with 2 is refused and the one starting
        // with 1 accepted when asking for the code.
        type(bind, R.id.et_binding_phone_phone, "23800138000");
        Screens.click(bind.findViewById(R.id.tv_binding_phone_code));
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(bind, R.id.et_binding_phone_phone, "13700137000");
        Screens.click(bind.findViewById(R.id.tv_binding_phone_code));
        // Once the code is sent, the button counts down; the pattern accepts any number of
        // seconds.
        assertTrue(Screens.await(() -> text(bind, R.id.tv_binding_phone_code).matches("\\d+s后重新获取")));
        Screens.click(bind.findViewById(R.id.tv_binding_phone_bind));
        // Binding without a code is refused before the BindPhone request.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        type(bind, R.id.et_binding_phone_code, "2468");
        Screens.click(bind.findViewById(R.id.tv_binding_phone_bind));
        assertTrue(Screens.await(bind::isFinishing));
        assertEquals("13700137000", SP.get(app, SpContent.UserPhone, ""));
        List<String> sent = Replies.sent(backend);
        assertTrue(sent.toString(), sent.contains("POST /Mart/Account/SendBindPhoneSMS {\"PhoneNumber\":\"13700137000\"}"));
        // BindPhone is the last account request, so it is read from the end of the list.
        String bound = sent.get(sent.size() - 1);
        assertTrue(bound, bound.startsWith("POST /Mart/Account/BindPhone ") && bound.contains("\"PhoneCode\":\"2468\""));
    }

    @Test
    public void paymentsRefusedForAMissingProfileOpenThePersonalProfile() throws Exception {
        // Stored before the cash screen is built; the dialog opened on submit is then left with
        // its tv_pay_word_after button.
        SP.put(app, SpContent.UserPay, "true");
        // HTTP 409 on a withdrawal
        final Dispatcher standIn = backend.server().getDispatcher();
        backend.server().setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                // Only withdrawal posts get HTTP 409; every other path, profile reads included,
                // keeps its registered reply.
                return request.getPath().startsWith("/Mart/ShareIncome/PostWithdraw")
                        ? new MockResponse().setResponseCode(409) : standIn.dispatch(request);
            }
        });
        Intent intent = new Intent(app, CashApplactionActivity.class).putExtra("number", "100").putExtra("OutCashLimit", "10");
        CashApplactionActivity cash = Robolectric.buildActivity(CashApplactionActivity.class, intent).setup().get();
        type(cash, R.id.et_cash_input, "50");
        type(cash, R.id.et_cash_card_name, "张三");
        type(cash, R.id.et_cash_card_cardnumber, "6222020000001234");
        type(cash, R.id.et_cash_card_cardkai, "工商银行");
        type(cash, R.id.et_cash_card_phone, "13800138000");
        Screens.click(cash.findViewById(R.id.li_cash_submit));
        Screens.click(Screens.showingDialog().findViewById(R.id.tv_pay_word_after));
        // The 409 on the withdrawal shows the complete-profile toast and the cash screen opens the
        // profile screen.
        assertTrue(Screens.await(() -> "请完善实名信息及银行卡信息".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(PersonalInfoActivity.class.getName(), started(cash));

        // body Code 499 on an order
        backend.reply("/Mart/OrderCenter/GetOrderCenter", ok("{\"PayPrice\":50,\"LimitOfflinePay\":5000,"
                + "\"Products\":[],\"AddressID\":\"A1\",\"Address\":null}"));
        // This time the HTTP status is fine and the refusal is Code 499 in the body; its
        // Error.Message is the text the toast must show.
        backend.reply("/Mart/OrderCenter/PostOrder", "{\"Code\":499,\"Data\":null,\"Error\":{\"Message\":\"请先完善个人资料\"}}");
        OrderSubmitDetailActivity order = Robolectric.buildActivity(OrderSubmitDetailActivity.class,
                new Intent(app, OrderSubmitDetailActivity.class).putExtra("type", "detail")).setup().get();
        // Waits until the PayPrice of 50 from the order reply shows on the price label before
        // paying.
        assertTrue(Screens.await(() -> text(order, R.id.tv_order_submit_price).startsWith("50")));
        Screens.click(order.findViewById(R.id.tv_order_submit_pay));
        // Paying opens a popup of pay types, and choosing one opens a dialog.
        View pay = Screens.showingPopup().getContentView();
        Screens.click(pay.findViewById(R.id.tv_order_submit_pay_type));
        Screens.click(Screens.showingDialog().findViewById(R.id.tv_pay_word_after));
        assertTrue(Screens.await(() -> "请先完善个人资料".equals(ShadowToast.getTextOfLatestToast())));
        // Both refusals, the 409 status and the 499 body code, end on the profile screen.
        assertEquals(PersonalInfoActivity.class.getName(), started(order));
    }
}
