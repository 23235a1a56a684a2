/*
 * Tests the order evaluation screen, which loads bill B6's two products, lets each be rated,
 * described and given uploaded pictures, and posts all of them in one comment. setUp primes
 * GetInfo with the two products, and open builds the screen from an intent carrying billNumber and
 * waits for both rows. picture writes real JPEG files for the picker result, grid lays out a row's
 * picture grid so its cells exist, and field reads posted keys whatever their case. The second
 * test covers a failed submit that keeps the screen, and the confirmation dialog shown on leaving.
 */
package com.jl.project.compet.orders;

import static com.jl.project.compet.StandInBackend.fail;
import static com.jl.project.compet.StandInBackend.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.jl.project.compet.R;
import com.jl.project.compet.Screens;
import com.jl.project.compet.StandInBackend;
import com.jl.project.compet.ui.mine.activity.OrderEvauationActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.json.JSONArray;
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
import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;

/** OrderEvauationActivity: the order's products (57), a rating, text and pictures (64) each, submitted (65). */
@RunWith(RobolectricTestRunner.class)
public class EvaluationTest {

    private StandInBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new StandInBackend().start();
        Screens.logIn();
        Screens.forgetLastClick();
        // Two items, P1 and P2, each with an empty ProductPIC. Their names and specs are what the
        // rows are checked against.
        backend.reply("/Mart/Order/GetInfo", ok("{\"BillNumber\":\"B6\",\"OrderState\":4,\"Items\":["
                + "{\"ProductID\":\"P1\",\"ProductName\":\"东北大米\",\"ProductSPEC\":\"5kg\",\"ProductPIC\":\"\"},"
                + "{\"ProductID\":\"P2\",\"ProductName\":\"有机燕麦\",\"ProductSPEC\":\"1kg\",\"ProductPIC\":\"\"}]}"));
    }

    @After
    public void tearDown() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        Screens.forgetLastClick();
        backend.shutdown();
    }

    private OrderEvauationActivity open() {
        // The bill goes in under the lower-case extra billNumber and comes back out as the
        // BillNumber query parameter of GetInfo.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderEvauationActivity.class).putExtra("billNumber", "B6");
        OrderEvauationActivity activity = Robolectric.buildActivity(OrderEvauationActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_evaluate_order_list);
        // Waits for both adapter items and at least one laid-out child, since rows are read from
        // the view.
        assertTrue(Screens.await(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() > 0));
        return activity;
    }

    private static File picture(String name) throws Exception {
        // A 40×30 bitmap compressed to JPEG at quality 90 gives a real file in the cache
        // directory, so each upload has bytes to send. A repeated name overwrites the earlier
        // file.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    private static GridView grid(RecyclerView list, int row) {
        GridView grid = Screens.row(list, row).findViewById(R.id.ng_order_evaluation_image);
        // Measuring at exactly 320 px wide with an unconstrained height, then laying out,
        // populates the grid's cells so getChildAt can reach them.
        grid.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        grid.layout(0, 0, grid.getMeasuredWidth(), grid.getMeasuredHeight());
        return grid;
    }

    /** A field of the posted JSON, whatever the case of its name. */
    private static String field(JSONObject object, String name) {
        // Returns the value of the first key that matches while ignoring case, or null when no key
        // matches.
        java.util.Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (key.equalsIgnoreCase(name)) {
                return object.optString(key);
            }
        }
        return null;
    }

    @Test
    public void productsAreRatedDescribedWithUploadedPicturesAndSubmitted() throws Exception {
        OrderEvauationActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.rv_evaluate_order_list);
        // The bill from the intent reached GetInfo as the BillNumber query parameter.
        assertEquals("B6", backend.last("/Mart/Order/GetInfo").getRequestUrl().queryParameter("BillNumber"));
        assertTrue(Screens.visibleTexts(Screens.row(list, 0)).containsAll(java.util.Arrays.asList("东北大米>", "5kg", "好评", "中评", "差评")));
        assertTrue(Screens.visibleTexts(Screens.row(list, 1)).containsAll(java.util.Arrays.asList("有机燕麦>", "1kg")));

        ((EditText) Screens.row(list, 0).findViewById(R.id.et_order_evaluation_input)).setText("米很香");
        Screens.click(Screens.row(list, 1).findViewById(R.id.li_order_evaluation_bad));

        // The second product's add-picture cell opens the picker; its result comes back as the picker returns it.
        Screens.click(grid(list, 1).getChildAt(0).findViewById(R.id.iv_gridview_image_null));
        Intent picker = Screens.nextStarted(activity);
        assertNotNull(picker);
        // Each picked item has only a compress path set, pointing to a JPEG just written. Two
        // items are picked.
        List<LocalMedia> picked = new ArrayList<>();
        for (String name : new String[]{"a.jpg", "b.jpg"}) {
            LocalMedia media = new LocalMedia();
            media.setCompressPath(picture(name).getPath());
            picked.add(media);
        }
        // Every upload returns the same URL. Two uploads follow, one per picture, after which row
        // 1's grid holds 3 cells: two pictures and the add cell.
        backend.reply("/api/Upload/Upload", ok("{\"Url\":\"http://127.0.0.1:9/p.jpg\"}"));
        shadowOf(activity).receiveResult(picker, android.app.Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        assertTrue(Screens.await(() -> backend.sent("/api/Upload/Upload").size() == 2 && grid(list, 1).getChildCount() == 3));
        RecordedRequest upload = backend.last("/api/Upload/Upload");
        // Each upload is multipart form data with a part named File.
        assertTrue(upload.getHeader("Content-Type").startsWith("multipart/form-data"));
        assertTrue(upload.getBody().readUtf8().contains("name=\"File\""));
        // Row 0 was not touched, so its grid holds only the add cell.
        assertEquals(1, grid(list, 0).getChildCount());
        // Removing the first picture cell leaves one picture plus the add cell, so the posted PICs
        // for row 1 hold a single URL.
        Screens.click(grid(list, 1).getChildAt(0).findViewById(R.id.ico_pic_cancle_40px));
        assertEquals(2, grid(list, 1).getChildCount());

        backend.reply("/Mart/Order/PostComment", ok("\"ok\""));
        Screens.click(activity.findViewById(R.id.tv_all_right));
        assertTrue(Screens.await(activity::isFinishing));
        assertEquals("评价提交成功", ShadowToast.getTextOfLatestToast());
        // Result code 1 with success "1" tells the caller the evaluation was saved.
        assertEquals(1, shadowOf(activity).getResultCode());
        assertEquals("1", shadowOf(activity).getResultIntent().getStringExtra("success"));
        JSONObject body = new JSONObject(backend.last("/Mart/Order/PostComment").getBody().readUtf8());
        assertEquals("B6", body.getString("BillNumber"));
        // Items holds one entry per product, in list order. field is used because the casing of
        // these keys is not fixed by the assertions.
        JSONArray items = body.getJSONArray("Items");
        assertEquals(2, items.length());
        assertEquals("P1", field(items.getJSONObject(0), "ProductID"));
        assertEquals("米很香", field(items.getJSONObject(0), "Remark"));
        assertEquals("3", field(items.getJSONObject(0), "Score"));
        // Row 0 had no pictures, so its PICs is empty. Row 1's remaining URL is followed by a
        // trailing semicolon.
        assertEquals("", field(items.getJSONObject(0), "PICs"));
        assertEquals("1", field(items.getJSONObject(1), "Score"));
        assertEquals("http://127.0.0.1:9/p.jpg;", field(items.getJSONObject(1), "PICs"));
    }

    @Test
    public void leavingUnsubmittedAsksFirstAndASubmitErrorKeepsTheScreen() {
        OrderEvauationActivity activity = open();
        // A failed comment post shows the server's message as a toast and leaves the screen open.
        backend.reply("/Mart/Order/PostComment", fail("已评价过"));
        Screens.click(activity.findViewById(R.id.tv_all_right));
        assertTrue(Screens.await(() -> "已评价过".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(activity.isFinishing());

        // Back asks before leaving. The negative button keeps the screen, and the title-bar back
        // icon shows the same dialog. The positive button finishes with result 1 and success "0".
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) Screens.showingDialog();
        assertNotNull(dialog);
        Screens.click(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(activity.isFinishing());
        Screens.click(activity.findViewById(R.id.iv_all_back));
        dialog = (AlertDialog) Screens.showingDialog();
        Screens.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(activity.isFinishing());
        assertEquals(1, shadowOf(activity).getResultCode());
        assertEquals("0", shadowOf(activity).getResultIntent().getStringExtra("success"));
    }
}
