/*
 * Exercises the address screens against canned StandInBackend replies: the list in pick mode
 * returns the tapped address through its result intent, deletes and reloads, and opens the form
 * for editing or adding; the form builds its region from a province/city/district dialog and a
 * street popup, validates its fields in a fixed order and posts the address as JSON. Each test
 * starts a new backend in setUp and clears the click guard, then checks both the screen state and
 * the recorded requests, including their query strings and bodies, so changes to parameter names
 * or order show up here.
 */
package com.jl.project.compet.mine;

import static com.jl.project.compet.StandInBackend.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jl.project.compet.R;
import com.jl.project.compet.Screens;
import com.jl.project.compet.StandInBackend;
import com.jl.project.compet.ui.mine.activity.AddAddressActivity;
import com.jl.project.compet.ui.mine.activity.AddressManagerActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;

/**
 * Addresses: the list (21), deleting (35), picking one for an order ("where" = "1"), and the add/edit
 * form (34 detail, 22-24 in the region popup, 25 streets, 33 save) with its checks.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    /**
     * Two addresses: a1 is the default and comes first, a2 is second. Tests pick rows by position,
     * so the order matters.
     */
    static final String LIST = ok("[{\"ID\":\"a1\",\"ReceiverName\":\"张三\",\"ReceiverPhone\":\"13800138000\","
            + "\"AreaStr\":\"浙江省杭州市西湖区\",\"DoorNumber\":\"1号\",\"IsDefault\":true},"
            + "{\"ID\":\"a2\",\"ReceiverName\":\"李四\",\"ReceiverPhone\":\"13900139000\","
            + "\"AreaStr\":\"江苏省南京市\",\"DoorNumber\":\"2号\",\"IsDefault\":false}]");

    /**
     * Recreated for every test in setUp, so recorded requests belong only to the current test.
     */
    private StandInBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = new StandInBackend().start();
        Screens.forgetLastClick();
    }

    @After
    public void stopBackend() throws Exception {
        // Drains pending main-looper work before the server goes away, so late replies are not
        // sent to a closed backend.
        shadowOf(Looper.getMainLooper()).idle();
        backend.shutdown();
    }

    @Test
    public void pickModeReturnsTheTappedAddress() {
        backend.reply("/Mart/UserAddress/GetUserAddressList", LIST);
        // The "where" extra set to "1" puts the list into pick mode, where tapping a row returns
        // that address instead of opening it.
        AddressManagerActivity screen = Robolectric.buildActivity(AddressManagerActivity.class,
                new Intent().putExtra("where", "1")).setup().get();
        // Row 1 is the second entry, a2, so every expected result value comes from that address.
        View row = Screens.row(screen.findViewById(R.id.rv_address_manager_list), 1);
        assertTrue(Screens.visibleTexts(row).contains("李四"));
        Screens.click(row);

        assertTrue(screen.isFinishing());
        // The screen finishes with its own result code, and the intent carries the change flag
        // plus the fields an order screen needs.
        assertEquals(AddressManagerActivity.FILECHOOSER_RESULTCODE_ADDRESS_ENT, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals("yes", result.getStringExtra("change"));
        assertEquals("a2", result.getStringExtra("addressId"));
        assertEquals("李四", result.getStringExtra("name"));
        assertEquals("13900139000", result.getStringExtra("phone"));
        assertEquals("江苏省南京市", result.getStringExtra("area"));
    }

    @Test
    public void listDeletesEditsAndReloadsAfterASave() throws Exception {
        backend.reply("/Mart/UserAddress/GetUserAddressList", LIST);
        backend.reply("/Mart/UserAddress/DeleteAddress", ok("null"));
        AddressManagerActivity screen = Robolectric.buildActivity(AddressManagerActivity.class,
                new Intent().putExtra("where", "1")).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_address_manager_list);
        // Deletes the first row, so the request must name a1.
        Screens.click(Screens.row(list, 0).findViewById(R.id.tv_address_manager_delete));
        assertTrue(Screens.await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast())));
        // Three requests are expected: the first list load, the delete, and the reload. The last
        // request recorded must be the list.
        Screens.await(() -> backend.server().getRequestCount() == 3);
        List<RecordedRequest> sent = backend.take();
        // The ID goes in the query string, followed by a trailing "&".
        assertEquals("/Mart/UserAddress/DeleteAddress?ID=a1&", backend.sent("/Mart/UserAddress/DeleteAddress").get(0).getPath());
        assertEquals("list reloaded", "/Mart/UserAddress/GetUserAddressList", sent.get(sent.size() - 1).getPath());

        // Editing passes the row's ID to the form, while the header's right action opens the same
        // form with an empty ID, meaning a new address.
        Screens.click(Screens.row(list, 1).findViewById(R.id.tv_address_manager_edit));
        Intent edit = Screens.nextStarted(screen);
        assertEquals(AddAddressActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("a2", edit.getStringExtra("ID"));
        Screens.click(screen.findViewById(R.id.tv_all_right));
        Intent add = Screens.nextStarted(screen);
        assertEquals("", add.getStringExtra("ID"));

        // Returning a "yes" change under the form's result code makes the list load again, so the
        // request count rises from three to four.
        shadowOf(screen).receiveResult(add, AddAddressActivity.FILECHOOSER_RESULTCODE_ADDRESS_ENT,
                new Intent().putExtra("change", "yes"));
        assertTrue("reloads after a save", Screens.await(() -> backend.server().getRequestCount() == 4));
    }

    /**
     * Canned region data: two provinces, one city, two districts and one street. The form's
     * default and picked choices are checked against these values.
     */
    private void replyRegions() {
        backend.reply("/area/Area/GetProvinces", ok("[{\"Lable\":\"浙江省\",\"Value\":\"33\"},{\"Lable\":\"江苏省\",\"Value\":\"32\"}]"));
        backend.reply("/area/Area/GetCitiesByProvinceID", ok("[{\"Lable\":\"杭州市\",\"Value\":\"3301\"}]"));
        backend.reply("/area/Area/GetDistrictsByCityID", ok("[{\"Lable\":\"西湖区\",\"Value\":\"330106\"},{\"Lable\":\"上城区\",\"Value\":\"330102\"}]"));
        backend.reply("/area/Area/GetStreetsByDistrictID", ok("[{\"Lable\":\"北山街道\",\"Value\":\"330106001\"}]"));
    }

    @Test
    public void newAddressPicksTheRegionsAndSaves() throws Exception {
        replyRegions();
        backend.reply("/Mart/UserAddress/SaveUserAddress", ok("\"n1\""));
        AddAddressActivity screen = Robolectric.buildActivity(AddAddressActivity.class, new Intent().putExtra("ID", "")).setup().get();

        // The region dialog opens with the first province and the only city already chosen, so
        // picking district row 1 gives the second district.
        Screens.click(screen.findViewById(R.id.li_add_address_city));
        assertTrue(Screens.await(() -> Popups.dialogWith(R.id.rv_add_address_distance) != null));
        View regions = Popups.dialogWith(R.id.rv_add_address_distance);
        Screens.click(Screens.row(regions.findViewById(R.id.rv_add_address_distance), 1));
        Screens.click(regions.findViewById(R.id.tv_add_address_submit));
        TextView city = screen.findViewById(R.id.tv_add_address_city);
        assertEquals("浙江省杭州市上城区", city.getText().toString());
        // Submitting a region closes its dialog.
        assertNull("region popup closed", Popups.dialogWith(R.id.rv_add_address_distance));

        // The street popup offers only the streets of the chosen district.
        Screens.click(screen.findViewById(R.id.li_add_address_area));
        PopupWindow streets = Screens.showingPopup();
        assertNotNull(streets);
        Screens.row(streets.getContentView().findViewById(R.id.rv_add_address_street), 0);
        Screens.click(streets.getContentView().findViewById(R.id.tv_add_address_submit));
        assertEquals("北山街道", ((TextView) screen.findViewById(R.id.tv_add_address_area)).getText().toString());

        ((EditText) screen.findViewById(R.id.et_add_address_name)).setText("王五");
        ((EditText) screen.findViewById(R.id.et_add_address_phone)).setText("13700137000");
        ((EditText) screen.findViewById(R.id.et_add_address_detail)).setText("3幢");
        // Tapping the default row turns the flag on, so the saved body must have IsDefault true.
        Screens.click(screen.findViewById(R.id.li_add_address_default));
        Screens.click(screen.findViewById(R.id.tv_add_address_submit));
        assertTrue(Screens.await(screen::isFinishing));
        assertEquals("地址添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals("yes", shadowOf(screen).getResultIntent().getStringExtra("change"));

        // The choices travel as IDs: province 33 selects the cities, and the picked district
        // 330102 (not the first one, 330106) selects the streets.
        assertEquals("/area/Area/GetCitiesByProvinceID?provincesID=33&", backend.sent("/area/Area/GetCitiesByProvinceID").get(0).getPath());
        assertEquals("/area/Area/GetStreetsByDistrictID?districtID=330102&", backend.sent("/area/Area/GetStreetsByDistrictID").get(0).getPath());
        RecordedRequest save = backend.sent("/Mart/UserAddress/SaveUserAddress").get(0);
        assertEquals("POST", save.getMethod());
        JSONObject body = new JSONObject(save.getBody().readUtf8());
        // An empty ID in the saved body marks this address as new.
        assertEquals("", body.getString("ID"));
        assertEquals("王五", body.getString("ReceiverName"));
        assertEquals("33", body.getString("ProvinceID"));
        assertEquals("3301", body.getString("CityID"));
        assertEquals("330102", body.getString("DistrictID"));
        assertEquals("330106001", body.getString("StreetID"));
        assertEquals("浙江省杭州市上城区", body.getString("AreaStr"));
        assertEquals("3幢", body.getString("DoorNumber"));
        assertTrue(body.getBoolean("IsDefault"));
    }

    @Test
    public void saveChecksEachFieldInTurn() throws Exception {
        replyRegions();
        AddAddressActivity screen = Robolectric.buildActivity(AddAddressActivity.class, new Intent().putExtra("ID", "")).setup().get();
        View submit = screen.findViewById(R.id.tv_add_address_submit);
        Screens.click(submit);
        assertEquals("请输入收货人", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.et_add_address_name)).setText("王五");
        ((EditText) screen.findViewById(R.id.et_add_address_phone)).setText("1370013700");
        Screens.click(submit);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.et_add_address_phone)).setText("13700137000");
        Screens.click(submit);
        assertEquals("请选择省市区", ShadowToast.getTextOfLatestToast());
        // Opening the street popup before a region is chosen gives the region toast instead of the
        // popup.
        Screens.click(screen.findViewById(R.id.li_add_address_area));
        assertEquals("streets wait for a region", "请选择省市区", ShadowToast.getTextOfLatestToast());

        ((TextView) screen.findViewById(R.id.tv_add_address_city)).setText("浙江省杭州市西湖区");
        Screens.click(submit);
        assertEquals("请输入详细地址", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.et_add_address_detail)).setText("3幢");
        Screens.click(screen.findViewById(R.id.li_add_address_area));
        Screens.row(Screens.showingPopup().getContentView().findViewById(R.id.rv_add_address_street), 0);
        // Cancelling the street popup leaves the district, which has streets, without a street, so
        // save is refused with the community toast.
        Screens.click(Screens.showingPopup().getContentView().findViewById(R.id.tv_add_address_cancel));
        Screens.click(submit);
        assertEquals("a district with streets needs one", "请选择所属社区", ShadowToast.getTextOfLatestToast());
        // No save request was sent and the form stays open after any of these refusals.
        assertTrue(backend.sent("/Mart/UserAddress/SaveUserAddress").isEmpty());
        assertTrue(!screen.isFinishing());
    }

    @Test
    public void editLoadsTheAddressAndSavesItUnderItsId() throws Exception {
        // The stored address names a community by ID but with an empty name, to show the ID is
        // still sent back on save.
        backend.reply("/Mart/UserAddress/GetAddress", ok("{\"ID\":\"a2\",\"ReceiverName\":\"李四\",\"ReceiverPhone\":\"13900139000\","
                + "\"ProvinceID\":\"32\",\"CityID\":\"3201\",\"DistrictID\":\"320102\",\"StreetID\":\"s9\",\"CommunityID\":\"c9\","
                + "\"ProvinceName\":\"江苏省\",\"CityName\":\"南京市\",\"DistrictName\":\"玄武区\",\"StreetName\":\"梅园街道\","
                + "\"CommunityName\":\"\",\"DoorNumber\":\"2号\",\"IsDefault\":true}"));
        backend.reply("/Mart/UserAddress/SaveUserAddress", ok("\"a2\""));
        AddAddressActivity screen = Robolectric.buildActivity(AddAddressActivity.class, new Intent().putExtra("ID", "a2")).setup().get();
        TextView city = screen.findViewById(R.id.tv_add_address_city);
        // Loading is asynchronous, so the test waits for the region text to be assembled from the
        // province, city and district names.
        assertTrue(Screens.await(() -> "江苏省南京市玄武区".equals(city.getText().toString())));
        assertEquals("李四", ((EditText) screen.findViewById(R.id.et_add_address_name)).getText().toString());
        assertEquals("梅园街道", ((TextView) screen.findViewById(R.id.tv_add_address_area)).getText().toString());

        Screens.click(screen.findViewById(R.id.tv_add_address_submit));
        assertTrue(Screens.await(screen::isFinishing));
        // The detail request carries the ID from the launch intent.
        assertEquals("/Mart/UserAddress/GetAddress?ID=a2&", backend.take().get(0).getPath());
        JSONObject body = new JSONObject(backend.sent("/Mart/UserAddress/SaveUserAddress").get(0).getBody().readUtf8());
        // Saving an edit keeps the original ID, so the server updates the address rather than
        // adding a new one.
        assertEquals("a2", body.getString("ID"));
        assertEquals("320102", body.getString("DistrictID"));
        assertEquals("c9", body.getString("CommunityID"));
        assertTrue(body.getBoolean("IsDefault"));
    }
}
