/*
 * Exercises the join and recommend forms against a local backend that answers the join-info, area,
 * upload and submit paths. Shared helpers drive the common widgets: the type wheel in its popup,
 * the region popup followed by the street popup, and a photo slot whose picked image is uploaded
 * and then loaded from the answered URL. The tests check that fields are validated one at a time
 * in a fixed order, and that the submitted JSON carries the chosen type, area IDs and photo URLs.
 * They also check that the policy button of each join level opens JoinGuiActivity with a URL
 * ending in that level.
 */
package com.jl.project.compet.mine;

import static com.jl.project.compet.StandInBackend.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.jl.project.compet.R;
import com.jl.project.compet.Screens;
import com.jl.project.compet.StandInBackend;
import com.jl.project.compet.ui.mine.activity.JoinAsActivity;
import com.jl.project.compet.ui.mine.activity.JoinGuiActivity;
import com.jl.project.compet.ui.mine.activity.RecommendItActivity;
import com.jl.project.compet.util.SP;
import com.jl.project.compet.util.SpContent;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.RecordedRequest;

/**
 * Join (132 types, region and street popups, 64 ID-card photos, 133) and recommend (132 invite types,
 * 134), and the policy page of each level in JoinGuiActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class JoinTest {

    private StandInBackend backend;

    /**
     * Each test gets its own backend and starts from the same click state.
     */
    @Before
    public void startBackend() throws Exception {
        backend = new StandInBackend().start();
        Screens.forgetLastClick();
    }

    @After
    public void stopBackend() throws Exception {
        // Pending main-looper work is run before shutdown, so late callbacks do not reach a closed
        // backend.
        shadowOf(Looper.getMainLooper()).idle();
        backend.shutdown();
    }

    /** Opens the type wheel, turns it to the given row and confirms. */
    private static NumberPicker chooseType(android.app.Activity screen, int row) {
        Screens.click(screen.findViewById(R.id.li_join_as_type));
        View popup = Screens.showingPopup().getContentView();
        // The wheel is the first child of the container in the popup, cast directly to
        // NumberPicker.
        NumberPicker wheel = (NumberPicker) ((ViewGroup) popup.findViewById(R.id.release_whole_rent_pro)).getChildAt(0);
        // The value is a row index into the types in reply order; with [区代, 市代], row 1 is 市代.
        wheel.setValue(row);
        // Confirming copies the wheel's current row into the form's type label.
        Screens.click(popup.findViewById(R.id.tv_release_whole_select));
        return wheel;
    }

    /** Picks the region (first entries) and the street through their popups. */
    private void chooseRegionAndStreet(android.app.Activity screen) {
        Screens.click(screen.findViewById(R.id.li_join_as_city));
        View regions = Screens.showingPopup().getContentView();
        // Every reply from replyRegions has exactly one entry, so row 0 is the only choice at each
        // level.
        Screens.row(regions.findViewById(R.id.rv_add_address_distance), 0);
        Screens.click(regions.findViewById(R.id.tv_add_address_submit));
        // The street popup is opened only after a region is confirmed; without one it shows a
        // prompt instead, as joinChecksEachFieldInTurn shows.
        Screens.click(screen.findViewById(R.id.li_join_as_street));
        View streets = Screens.showingPopup().getContentView();
        Screens.row(streets.findViewById(R.id.rv_add_address_street), 0);
        Screens.click(streets.findViewById(R.id.tv_add_address_submit));
    }

    private void replyRegions() {
        // One entry per level: the province Value 33 must reach the recommend body as ProvinceID,
        // and the district and street Values 330106 and 330106001 must reach the join body as
        // DistrictID and StreetID.
        backend.reply("/area/Area/GetProvinces", ok("[{\"Lable\":\"浙江省\",\"Value\":\"33\"}]"));
        backend.reply("/area/Area/GetCitiesByProvinceID", ok("[{\"Lable\":\"杭州市\",\"Value\":\"3301\"}]"));
        backend.reply("/area/Area/GetDistrictsByCityID", ok("[{\"Lable\":\"西湖区\",\"Value\":\"330106\"}]"));
        backend.reply("/area/Area/GetStreetsByDistrictID", ok("[{\"Lable\":\"北山街道\",\"Value\":\"330106001\"}]"));
    }

    /**
     * Taps a photo slot and answers the picker; the compressed picture is uploaded and the slot then
     * loads the URL the upload answered (a path on the stand-in backend), which ends the wait.
     */
    private String uploadPhoto(android.app.Activity screen, int slot, String name) throws Exception {
        // The URL points at the backend itself, so loading the image into the slot becomes a
        // second recorded request.
        String url = backend.server().url("/img/" + name).toString();
        backend.reply("/api/Upload/Upload", ok("{\"Url\":\"" + url + "\"}"));
        // The picker answer is driven by the helper shared with CaseRecordTest.
        CaseRecordTest.pickPicture(screen, screen.findViewById(slot));
        // Two more requests are expected after the pick, the upload and the slot loading the
        // answered URL; for example a count of 3 means waiting until it reaches 5.
        int expected = backend.server().getRequestCount() + 2;
        assertTrue("uploaded and shown", Screens.await(() -> backend.server().getRequestCount() == expected));
        return url;
    }

    @Test
    public void joinFormTakesTypeRegionPhotosAndSubmits() throws Exception {
        // The name, ID card and phone are set before building; the contact field fills from the
        // name, and the ID card reaches the body as RecommendIDCard.
        SP.put(RuntimeEnvironment.getApplication(), SpContent.UserRealName, "王明");
        SP.put(RuntimeEnvironment.getApplication(), SpContent.UserIdCard, "11010519491231002X");
        SP.put(RuntimeEnvironment.getApplication(), SpContent.UserPhone, "13800138000");
        // Two join types, Type 3 first and then Type 2, so wheel row 1 is 市代 with Type 2; the list
        // of invite types is empty.
        backend.reply("/Mart/Account/GetJoinInfo", ok("{\"JoinTypes\":[{\"Type\":3,\"TypeStr\":\"区代\"},"
                + "{\"Type\":2,\"TypeStr\":\"市代\"}],\"InviteTypes\":[]}"));
        replyRegions();
        backend.reply("/Mart/Recommend/JoinWe", ok("\"\""));
        JoinAsActivity screen = Robolectric.buildActivity(JoinAsActivity.class).setup().get();
        assertEquals("王明", ((EditText) screen.findViewById(R.id.et_join_as_link)).getText().toString());
        // The loading dialog going away marks the join types as loaded, which the wheel needs
        // before it can be turned.
        assertTrue("types loaded (132 closes the loading dialog)", Screens.await(() -> Screens.showingDialog() == null));

        NumberPicker wheel = chooseType(screen, 1);
        assertEquals("市代", ((TextView) screen.findViewById(R.id.tv_join_as_type)).getText().toString());
        EditText selected = (EditText) wheel.getChildAt(0);
        // The selected row's text must be drawn in the home_search_top colour.
        assertEquals("selected row in the style's colour", screen.getResources().getColor(R.color.home_search_top),
                selected.getCurrentTextColor());
        chooseRegionAndStreet(screen);
        // The region label joins the three chosen labels with no separator.
        assertEquals("浙江省杭州市西湖区", ((TextView) screen.findViewById(R.id.tv_join_as_city)).getText().toString());
        assertEquals("北山街道", ((TextView) screen.findViewById(R.id.tv_join_as_street)).getText().toString());
        String front = uploadPhoto(screen, R.id.iv_join_as_first, "front.jpg");
        String back = uploadPhoto(screen, R.id.iv_join_as_second, "back.jpg");

        Screens.click(screen.findViewById(R.id.tv_join_as_submit));
        assertTrue(Screens.await(screen::isFinishing));
        assertEquals("加盟提交成功", ShadowToast.getTextOfLatestToast());
        // The request on the submit path is taken by path, since upload and image requests were
        // recorded before it.
        RecordedRequest join = backend.sent("/Mart/Recommend/JoinWe").get(0);
        JSONObject body = new JSONObject(join.getBody().readUtf8());
        // The chosen entry's Type goes to AreaLevel: row 1, 市代, gives 2; the body's Type field is
        // 1 for a join, against 2 for a recommendation in the last test.
        assertEquals(2, body.getInt("AreaLevel"));
        assertEquals(1, body.getInt("Type"));
        // Each photo field holds the URL its upload answered, not the local file.
        assertEquals(front, body.getString("PICFrout"));
        assertEquals(back, body.getString("PICBack"));
        assertEquals("330106", body.getString("DistrictID"));
        assertEquals("330106001", body.getString("StreetID"));
        assertEquals("王明", body.getString("Name"));
        assertEquals("11010519491231002X", body.getString("RecommendIDCard"));
    }

    @Test
    public void eachJoinLevelOpensItsPolicyPage() {
        StringBuilder types = new StringBuilder();
        for (int level = 1; level <= 5; level++) {
            // Builds five join types with Type 1 to 5 and labels L1 to L5, joined by commas after
            // the first.
            types.append(level > 1 ? "," : "").append("{\"Type\":").append(level).append(",\"TypeStr\":\"L").append(level).append("\"}");
        }
        backend.reply("/Mart/Account/GetJoinInfo", ok("{\"JoinTypes\":[" + types + "],\"InviteTypes\":[]}"));
        JoinAsActivity screen = Robolectric.buildActivity(JoinAsActivity.class).setup().get();
        assertTrue("types loaded (132 closes the loading dialog)", Screens.await(() -> Screens.showingDialog() == null));
        // Before any type is chosen, the policy button only shows a prompt and starts nothing.
        Screens.click(screen.findViewById(R.id.tv_join_as_policy));
        assertEquals("请先选择加盟类型", ShadowToast.getTextOfLatestToast());

        Intent page = null;
        for (int level = 1; level <= 5; level++) {
            // Row level minus 1 holds Type level, so the started URL must end in type=level; for
            // example row 4 gives type=5.
            chooseType(screen, level - 1);
            Screens.click(screen.findViewById(R.id.tv_join_as_policy));
            page = Screens.nextStarted(screen);
            assertEquals(JoinGuiActivity.class.getName(), page.getComponent().getClassName());
            assertTrue(page.getStringExtra("url"), page.getStringExtra("url").endsWith("/Mart/Common/GetAreaDoms?type=" + level));
        }
        // The intent from the last pass, level 5, is used to build the policy page.
        JoinGuiActivity gui = Robolectric.buildActivity(JoinGuiActivity.class, page).setup().get();
        WebView web = gui.findViewById(R.id.web_join_gui_html);
        // The web view must load exactly the URL passed in the url extra.
        assertEquals(page.getStringExtra("url"), shadowOf(web).getLastLoadedUrl());
        assertEquals("加盟说明", ((TextView) gui.findViewById(R.id.tv_all_middle)).getText().toString());
    }

    @Test
    public void joinChecksEachFieldInTurn() {
        backend.reply("/Mart/Account/GetJoinInfo", ok("{\"JoinTypes\":[{\"Type\":3,\"TypeStr\":\"区代\"}],\"InviteTypes\":[]}"));
        replyRegions();
        JoinAsActivity screen = Robolectric.buildActivity(JoinAsActivity.class).setup().get();
        assertTrue("types loaded (132 closes the loading dialog)", Screens.await(() -> Screens.showingDialog() == null));
        View submit = screen.findViewById(R.id.tv_join_as_submit);
        // On an empty form the type is the first thing checked.
        Screens.click(submit);
        assertEquals("请选择加盟类型", ShadowToast.getTextOfLatestToast());
        chooseType(screen, 0);
        // Choosing a street before a region is refused with the region prompt.
        Screens.click(screen.findViewById(R.id.li_join_as_street));
        assertEquals("streets wait for a region", "请选择省市区", ShadowToast.getTextOfLatestToast());
        Screens.click(submit);
        assertEquals("请选择省市区", ShadowToast.getTextOfLatestToast());
        chooseRegionAndStreet(screen);
        Screens.click(submit);
        // The contact is checked only after type, region and street pass.
        assertEquals("请输入联系人", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.et_join_as_link)).setText("王明");
        ((EditText) screen.findViewById(R.id.et_join_as_phone)).setText("23800138000");
        // Eleven digits starting with 2 are refused as a phone number.
        Screens.click(submit);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.et_join_as_phone)).setText("13800138000");
        ((EditText) screen.findViewById(R.id.et_join_as_card)).setText("110105194912310021");
        // The same first seventeen digits ending in 1 are refused, while the next step shows that
        // ending in x is accepted.
        Screens.click(submit);
        assertEquals("请输入正确的身份证号码", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.et_join_as_card)).setText("11010519491231002x");
        // A lower-case x passes the ID check, so the next missing item, the front photo, is
        // reported.
        Screens.click(submit);
        assertEquals("请选择身份证正面照片", ShadowToast.getTextOfLatestToast());
        // No validation failure closes the screen.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void recommendFormTakesInviteTypeAndSubmits() throws Exception {
        // Only invite types this time: one entry with Type 4.
        backend.reply("/Mart/Account/GetJoinInfo", ok("{\"JoinTypes\":[],\"InviteTypes\":[{\"Type\":4,\"TypeStr\":\"社区店\"}]}"));
        replyRegions();
        backend.reply("/Mart/Recommend/PostRecommend", ok("\"\""));
        RecommendItActivity screen = Robolectric.buildActivity(RecommendItActivity.class).setup().get();
        assertTrue("types loaded (132 closes the loading dialog)", Screens.await(() -> Screens.showingDialog() == null));
        View submit = screen.findViewById(R.id.tv_join_as_submit);
        // With no type chosen, both the policy button and submit name the missing recommend type.
        Screens.click(screen.findViewById(R.id.tv_join_as_policy));
        assertEquals("请先选择推荐加盟类型", ShadowToast.getTextOfLatestToast());
        Screens.click(submit);
        assertEquals("请选择推荐类型", ShadowToast.getTextOfLatestToast());

        NumberPicker wheel = chooseType(screen, 0);
        // The recommend wheel uses the same selected-row colour as the join wheel.
        assertEquals(screen.getResources().getColor(R.color.home_search_top), ((EditText) wheel.getChildAt(0)).getCurrentTextColor());
        Screens.click(screen.findViewById(R.id.tv_join_as_policy));
        // The policy URL ends in the chosen invite type's Type, 4.
        assertTrue(Screens.nextStarted(screen).getStringExtra("url").endsWith("type=4"));
        chooseRegionAndStreet(screen);
        Screens.click(submit);
        // After region and street, the recommend account is the first field checked.
        assertEquals("请输入推荐账号", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.et_join_as_code)).setText("U1001");
        ((EditText) screen.findViewById(R.id.et_join_as_link)).setText("钱七");
        ((EditText) screen.findViewById(R.id.et_join_as_phone)).setText("13500135000");
        ((EditText) screen.findViewById(R.id.et_join_as_card)).setText("110101199003074477");
        // Only the front photo is uploaded, so submit must report the missing back photo.
        uploadPhoto(screen, R.id.iv_join_as_first, "front.jpg");
        Screens.click(submit);
        assertEquals("请选择身份证反面照片", ShadowToast.getTextOfLatestToast());
        String back = uploadPhoto(screen, R.id.iv_join_as_second, "back.jpg");

        Screens.click(submit);
        assertTrue(Screens.await(screen::isFinishing));
        assertEquals("推荐提交成功", ShadowToast.getTextOfLatestToast());
        JSONObject body = new JSONObject(backend.sent("/Mart/Recommend/PostRecommend").get(0).getBody().readUtf8());
        // Type 2 marks a recommendation, AreaLevel 4 is the chosen invite type, and ProvinceID 33
        // is the Value of the only province.
        assertEquals(2, body.getInt("Type"));
        assertEquals(4, body.getInt("AreaLevel"));
        assertEquals("U1001", body.getString("RecommendNumber"));
        assertEquals("33", body.getString("ProvinceID"));
        assertEquals(back, body.getString("PICBack"));
    }
}
