/*
 * Covers case records through canned StandInBackend replies: the list shows records and opens one
 * by ID or a new one with an empty ID, and reloads only when a save is reported back. The edit
 * screen loads a record, takes a picture through PictureSelector (answered here with a generated
 * PNG), uploads it, and saves rows whose picture URLs are kept as a ";"-terminated string. Save
 * bodies are read with a case-insensitive key lookup because of how the row beans are serialised,
 * and the checks that block a save are walked through in order.
 */
package com.jl.project.compet.mine;

import static com.jl.project.compet.StandInBackend.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.jl.project.compet.R;
import com.jl.project.compet.Screens;
import com.jl.project.compet.StandInBackend;
import com.jl.project.compet.ui.mine.activity.MineCaseActivity;
import com.jl.project.compet.ui.mine.activity.MineCaseEditActivity;
import com.jl.project.compet.ui.mine.activity.MineCaseListActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import okhttp3.mockwebserver.RecordedRequest;

/**
 * Case records: the list (130) opens one record (131) or a new one; a picked picture is compressed
 * (Luban) and uploaded (64) into its row; the record is saved (129) after its checks.
 */
@RunWith(RobolectricTestRunner.class)
public class CaseRecordTest {

    /**
     * A fresh backend per test, started in setUp and drained and shut down in tearDown.
     */
    private StandInBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = new StandInBackend().start();
        Screens.forgetLastClick();
    }

    @After
    public void stopBackend() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        backend.shutdown();
    }

    @Test
    public void listShowsRecordsOpensThemAndReloadsAfterASave() {
        // The second record has an empty BeginItem, so the row must still render without a first
        // description.
        backend.reply("/Mart/Case/GetMyMartCase", "{\"Code\":200,\"TotalCount\":1,\"HasNext\":false,\"Data\":[{\"ID\":\"c1\","
                + "\"Name\":\"赵六\",\"Phone\":\"13600136000\",\"CreateOnStr\":\"2024-05-01\","
                + "\"BeginItem\":[{\"Describe\":\"血压偏高\"}]},{\"ID\":\"c2\",\"Name\":\"钱七\",\"BeginItem\":[]}]}");
        MineCaseListActivity screen = Robolectric.buildActivity(MineCaseListActivity.class).setup().get();
        View row = Screens.row(screen.findViewById(R.id.rv_case_list), 0);
        assertTrue(Screens.visibleTexts(row).containsAll(java.util.Arrays.asList("赵六", "13600136000", "血压偏高", "2024-05-01")));
        // With data present, the empty-list placeholder is hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.li_list_null).getVisibility());
        assertTrue("a record without first items", Screens.visibleTexts(Screens.row(screen.findViewById(R.id.rv_case_list), 1)).contains("钱七"));

        Screens.click(row);
        Intent open = Screens.nextStarted(screen);
        assertEquals(MineCaseEditActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("c1", open.getStringExtra("ID"));
        Screens.click(screen.findViewById(R.id.tv_all_right));
        Intent add = Screens.nextStarted(screen);
        assertEquals("", add.getStringExtra("ID"));

        // A cancelled result carrying "no" must not reload, so the count stays at the single first
        // load.
        shadowOf(screen).receiveResult(add, Activity.RESULT_CANCELED, new Intent().putExtra("change", "no"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, backend.server().getRequestCount());
        // Only the edit screen's own result code with "yes" triggers a second list request.
        shadowOf(screen).receiveResult(add, MineCaseEditActivity.FILECHOOSER_RESULTCODE_ADDRESS_ENT, new Intent().putExtra("change", "yes"));
        assertTrue("reloads after a save", Screens.await(() -> backend.server().getRequestCount() == 2));
    }

    /**
     * Writes a 40×30 solid red PNG into the cache directory, a real image file for the picker
     * result to point at.
     */
    private static File picture() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Taps the view that opens the picker and answers the picker with one picture, as PictureSelector
     * hands it back. PictureSelector ignores an opening within 800 ms of its last one (a static that
     * outlives a test), so that is forgotten first, as Screens.forgetLastClick does for the app's guard.
     */
    static void pickPicture(Activity screen, View opener) throws Exception {
        // The picker keeps its last opening time in a private static, reached by reflection. Half
        // of Long.MIN_VALUE lies far in the past, yet subtracting it from a current clock value
        // still fits in a long, while Long.MIN_VALUE itself would wrap around.
        java.lang.reflect.Field last = com.luck.picture.lib.tools.DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, Long.MIN_VALUE / 2);
        Screens.click(opener);
        Intent picker = Screens.nextStarted(screen);
        assertNotNull("picker started", picker);
        // The picture is handed over as the media's compressed path, and the screen reads the file
        // from that path.
        LocalMedia media = new LocalMedia();
        media.setCompressPath(picture().getAbsolutePath());
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
    }

    @Test
    public void recordLoadsTakesAnUploadedPictureAndSaves() throws Exception {
        // Sex false is expected to check the "woman" radio button on load.
        backend.reply("/Mart/Case/GetMartCase", ok("{\"ID\":\"c1\",\"Name\":\"赵六\",\"Sex\":false,\"Phone\":\"13600136000\","
                + "\"Age\":61,\"Address\":\"西湖区\",\"BeginItem\":[{\"HappenDateStr\":\"2024-5-1\",\"TypeStr\":\"开始状况\","
                + "\"Describe\":\"血压偏高\",\"PIC\":\"\",\"PICs\":[]}],\"TakeItem\":[],\"NowItem\":[]}"));
        // The upload reply returns a URL on the same backend, so an image request made from that
        // URL can also be answered.
        String url = backend.server().url("/img/u1.jpg").toString();
        backend.reply("/api/Upload/Upload", ok("{\"Url\":\"" + url + "\"}"));
        backend.reply("/Mart/Case/SaveCase", ok("\"c1\""));
        MineCaseEditActivity screen = Robolectric.buildActivity(MineCaseEditActivity.class, new Intent().putExtra("ID", "c1")).setup().get();
        EditText name = screen.findViewById(R.id.et_mine_case_name);
        assertTrue(Screens.await(() -> "赵六".equals(name.getText().toString())));
        assertTrue(((RadioButton) screen.findViewById(R.id.rb_mine_case_woman)).isChecked());
        assertEquals("61", ((EditText) screen.findViewById(R.id.et_mine_case_age)).getText().toString());

        RecyclerView begin = screen.findViewById(R.id.rv_mine_case_begin_add);
        GridView pictures = Screens.row(begin, 0).findViewById(R.id.ng_begin_add_image);
        // An empty row's grid holds only the add cell. One picked picture makes two cells, which
        // the test waits for because the upload is asynchronous.
        assertEquals("only the add cell", 1, pictures.getAdapter().getCount());
        pickPicture(screen, pictures.getChildAt(0).findViewById(R.id.iv_gridview_image_null));
        assertTrue(Screens.await(() -> ((GridView) Screens.row(begin, 0).findViewById(R.id.ng_begin_add_image)).getAdapter().getCount() == 2));

        // Saving is allowed because the loaded row already has a date and a description.
        Screens.click(screen.findViewById(R.id.tv_mine_case_load));
        assertTrue(Screens.await(screen::isFinishing));
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertEquals("yes", shadowOf(screen).getResultIntent().getStringExtra("change"));

        assertEquals("/Mart/Case/GetMartCase?ID=c1&", backend.take().get(0).getPath());
        RecordedRequest upload = backend.sent("/api/Upload/Upload").get(0);
        assertTrue(upload.getHeader("Content-Type").startsWith("multipart/form-data"));
        String parts = upload.getBody().readUtf8();
        // The PNG is compressed before upload, so the multipart part named File carries a name
        // ending in .jpg.
        assertTrue("the compressed JPEG goes up as File", parts.matches("(?s).*name=\"File\"; filename=\"[^\"]+\\.jpg\".*"));
        JSONObject body = new JSONObject(backend.sent("/Mart/Case/SaveCase").get(0).getBody().readUtf8());
        assertEquals("c1", body.getString("ID"));
        assertFalse(body.getBoolean("Sex"));
        JSONObject item = body.getJSONArray("BeginItem").getJSONObject(0);
        // The row's PIC field keeps each uploaded URL followed by ";", so one picture gives the
        // URL plus one semicolon.
        assertEquals(url + ";", ignoringCase(item, "PIC"));
        assertEquals("血压偏高", ignoringCase(item, "Describe"));
    }

    @Test
    public void olderRecordScreenSendsBackItsHistoryAndSymptoms() throws Exception {
        // This older screen loads dates from HappenDate rather than HappenDateStr, and a history
        // row already carries a picture string.
        backend.reply("/Mart/Case/GetMartCase", ok("{\"ID\":\"c1\",\"Name\":\"赵六\",\"Sex\":true,\"Phone\":\"13600136000\",\"Age\":61,"
                + "\"BeginItem\":[{\"HappenDate\":\"2024-5-1\",\"Describe\":\"血压偏高\",\"PIC\":\"\"}],"
                + "\"TakeItem\":[{\"HappenDate\":\"2023-1-2\",\"Describe\":\"高血压史\",\"PIC\":\"p1;\"}],"
                + "\"NowItem\":[{\"HappenDate\":\"2024-6-3\",\"Describe\":\"头晕\",\"PIC\":\"\"}]}"));
        backend.reply("/Mart/Case/SaveCase", ok("\"c1\""));
        MineCaseActivity screen = Robolectric.buildActivity(MineCaseActivity.class, new Intent().putExtra("ID", "c1")).setup().get();
        EditText name = screen.findViewById(R.id.et_mine_case_name);
        assertTrue(Screens.await(() -> "赵六".equals(name.getText().toString())));
        Screens.click(screen.findViewById(R.id.tv_mine_case_load));
        // The save must return the history and symptom rows as they were loaded, including the
        // existing picture string "p1;".
        JSONObject body = new JSONObject(backend.next("/Mart/Case/SaveCase").getBody().readUtf8());
        JSONObject history = body.getJSONArray("TakeItem").getJSONObject(0);
        assertEquals("高血压史", ignoringCase(history, "Describe"));
        assertEquals("p1;", ignoringCase(history, "PIC"));
        assertEquals("头晕", ignoringCase(body.getJSONArray("NowItem").getJSONObject(0), "Describe"));
    }

    /** fastjson names a row's properties from its getters (getPIC as "pIC"); the server reads them in any case. */
    private static String ignoringCase(JSONObject object, String key) throws Exception {
        // Returns the first key that matches ignoring case; if none matches, the assertion error
        // names both the key and the object.
        for (java.util.Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String name = keys.next();
            if (name.equalsIgnoreCase(key)) {
                return object.getString(name);
            }
        }
        throw new AssertionError("no " + key + " in " + object);
    }

    @Test
    public void saveNeedsNameAPhoneAndDatedDescribedRows() {
        // An empty ID opens a blank record, so every check runs against empty fields.
        MineCaseEditActivity screen = Robolectric.buildActivity(MineCaseEditActivity.class, new Intent().putExtra("ID", "")).setup().get();
        View save = screen.findViewById(R.id.tv_mine_case_load);
        Screens.click(save);
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.et_mine_case_name)).setText("赵六");
        ((EditText) screen.findViewById(R.id.et_mine_case_phone)).setText("1360013600");
        Screens.click(save);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.et_mine_case_phone)).setText("13600136000");
        // Adds a "now" row with no date or description, which must block the save.
        Screens.click(screen.findViewById(R.id.tv_mine_case_add_now));
        Screens.click(save);
        shadowOf(Looper.getMainLooper()).idle();
        // With an incomplete row no request is sent at all, and the screen stays open.
        assertEquals("an undated row stops the save", 0, backend.server().getRequestCount());
        assertFalse(screen.isFinishing());
    }
}
