/*
 * Runs the launcher path end to end under Robolectric with native graphics. A backend is started
 * before the test and shut down after it. The splash screen is launched and its agreement dialog
 * accepted, and the MainActivity intent it starts is then built into a real activity. The test
 * waits for the home lists to fill from the backend, prints the visible texts and renders the
 * decor view to a PNG before asserting that two product names appear.
 */
package com.jl.project.compet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

/**
 * The program's start: SplashActivity against the stand-in backend (stubs/server/), the first-run
 * agreement accepted, the 2.5 s hand-over to MainActivity, the home tab filled from the backend.
 * It prints the screen's visible texts and writes target/start.png (README: "Start").
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {

    /**
     * Created fresh for each test; start() points the api.host property at it and shutdown()
     * clears it again.
     */
    private StandInBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = new StandInBackend().start();
    }

    @After
    public void stopBackend() throws Exception {
        // Drains pending main-looper work so that no queued callback runs against a stopped
        // server.
        shadowOf(Looper.getMainLooper()).idle();
        backend.shutdown();
    }

    @Test
    public void splashHandsOverToTheHomeTabFilledFromTheBackend() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();

        // Waits for a showing dialog that contains the submit button, not just any dialog.
        assertTrue("first-run agreement dialog", Screens.await(() -> Screens.showingDialog() != null
                && Screens.showingDialog().findViewById(R.id.tv_login_dialog_submit) != null));
        Dialog agreement = Screens.showingDialog();
        Screens.click(agreement.findViewById(R.id.tv_login_dialog_submit));
        // Advances the clock by 2.5 s so that the splash's delayed hand-over fires without real
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));

        Intent next = Screens.nextStarted(splash);
        assertNotNull("splash hands over", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Robolectric only records the started intent, so the next activity is built and set up
        // here from that intent.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        MainActivity main = controller.get();
        View screen = main.getWindow().getDecorView();
        RecyclerView like = main.findViewById(R.id.rv_homepage_like_list);
        // Fails unless the adapter reaches exactly two rows within five seconds.
        assertTrue("guess-you-like list filled", Screens.await(() -> like.getAdapter() != null && like.getAdapter().getItemCount() == 2));
        // The result is ignored: a late text update only shortens the printout, and the asserts at
        // the end decide pass or fail.
        Screens.await(() -> Screens.visibleTexts(screen).contains("有机燕麦"));

        List<String> texts = Screens.visibleTexts(screen);
        System.out.println("Visible texts on " + main.getClass().getSimpleName() + ":");
        for (String text : texts) {
            System.out.println("  " + text);
        }
        // The start.png system property overrides the output path.
        File png = new File(System.getProperty("start.png", "target/start.png"));
        png.getParentFile().mkdirs();
        // createBitmap rejects a zero width or height, so this relies on setup() having laid out
        // the window.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to " + png.getPath());

        assertTrue(texts.toString(), texts.contains("有机燕麦"));
        assertTrue(texts.toString(), texts.contains("东北大米"));
    }
}
