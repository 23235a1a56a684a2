/*
 * Checks the invite screen against a local backend. With a user code set and a domain reply, the
 * image view shows a QR code whose decoded text is the domain, the registration path and the user
 * code. Tapping tv_all_right writes the image to a file in external storage and sends a media-scan
 * broadcast for that file. A second test gives an error reply and expects its message as a toast
 * and no image. decode reads the shown bitmap back into text, so the test checks the code's
 * content and not just that an image appeared.
 */
package com.jl.project.compet.mine;

import static com.jl.project.compet.StandInBackend.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.jl.project.compet.R;
import com.jl.project.compet.Screens;
import com.jl.project.compet.StandInBackend;
import com.jl.project.compet.ui.mine.activity.QrcodeSaveActivity;
import com.jl.project.compet.util.SP;
import com.jl.project.compet.util.SpContent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

/** Invite friends: the QR code of the registration link under the H5 domain (147), saved to storage. */
@RunWith(RobolectricTestRunner.class)
public class InviteTest {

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

    /**
     * Copies every pixel row by row into one array, using the width as the stride, then wraps it
     * as a luminance source, binarizes it and reads it as a QR code; QRCodeReader throws if no
     * code is found, which fails the test.
     */
    private static String decode(Bitmap bitmap) throws Exception {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        return new QRCodeReader().decode(image).getText();
    }

    @Test
    public void qrCodeCarriesTheRegistrationLinkAndSaves() throws Exception {
        // The user code is set before the screen is built; it becomes the ucode parameter of the
        // link.
        SP.put(RuntimeEnvironment.getApplication(), SpContent.UserCode, "U1001");
        backend.reply("/Mart/Common/GetH5Domain", ok("\"https://h5.shop.test\""));
        QrcodeSaveActivity screen = Robolectric.buildActivity(QrcodeSaveActivity.class).setup().get();
        ImageView code = screen.findViewById(R.id.iv_qrcode_save);
        // The wait ends once the drawable is a bitmap, meaning the domain reply arrived and the
        // code was drawn.
        assertTrue(Screens.await(() -> code.getDrawable() instanceof BitmapDrawable));
        assertEquals("https://h5.shop.test/#/regist?ucode=U1001", decode(((BitmapDrawable) code.getDrawable()).getBitmap()));

        File saved = new File(Environment.getExternalStorageDirectory(), "买满意相册/test.jpg");
        // Removed first, so the file checks below pass only if the tap writes the file anew.
        saved.delete();
        Screens.click(screen.findViewById(R.id.tv_all_right));
        assertEquals("保存成功!", ShadowToast.getTextOfLatestToast());
        assertTrue(saved.isFile() && saved.length() > 0);
        List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The last broadcast is taken, since the scan request is expected to be the most recent
        // one sent.
        Intent scan = broadcasts.get(broadcasts.size() - 1);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        // The scan must name the same file that was written, as a file Uri.
        assertEquals(Uri.fromFile(saved), scan.getData());
    }

    @Test
    public void aDomainErrorShowsTheMessageAndNoCode() {
        // An error envelope on the domain path, whose Message must surface as a toast.
        backend.reply("/Mart/Common/GetH5Domain", "{\"Code\":500,\"Error\":{\"Message\":\"域名未配置\"}}");
        QrcodeSaveActivity screen = Robolectric.buildActivity(QrcodeSaveActivity.class).setup().get();
        assertTrue(Screens.await(() -> "域名未配置".equals(ShadowToast.getTextOfLatestToast())));
        Drawable drawable = ((ImageView) screen.findViewById(R.id.iv_qrcode_save)).getDrawable();
        // No domain means no link, so the image view never gets a drawable.
        assertNull(drawable);
    }
}
