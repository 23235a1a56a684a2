/*
 * Drives the splash screen through a StandInBackend whose canned upgrade reply decides the path: a
 * newer version leads to the update offer, download and install intent; an older or failed check
 * leads to the first-run agreement or the delayed hand-over to MainActivity. Each test starts a
 * fresh backend and clears the click guard in setUp, and tearDown drains the main looper before
 * shutting the backend down, so queued callbacks cannot reach a closed server. Dialogs are told
 * apart by the view IDs they contain, and started activities are read back through
 * Screens.nextStarted.
 */
package com.jl.project.compet.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import com.jl.project.compet.MainActivity;
import com.jl.project.compet.R;
import com.jl.project.compet.Screens;
import com.jl.project.compet.SplashActivity;
import com.jl.project.compet.StandInBackend;
import com.jl.project.compet.util.SP;
import com.jl.project.compet.util.SpContent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

/**
 * The start: the version check (354) with its update offer and download, and the first-run
 * agreement dialog. The plain first run (accept, then MainActivity) is StartAppTest's.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /**
     * Upgrade reply whose version is higher than the app's. The %s receives the download URL
     * through String.format, so each test chooses where the package comes from.
     */
    private static final String NEWER = "{\"Code\":200,\"Data\":{\"Ver\":\"9.0.0\",\"Content\":\"\",\"Package\":\"%s\"},\"Error\":{\"Message\":\"\"}}";

    private StandInBackend backend;

    @Before
    public void startBackend() throws Exception {
        // A new backend per test, so replies and recorded requests never carry over from an
        // earlier test.
        backend = new StandInBackend().start();
        // Clears the app's repeated-click guard, so the first click of this test is not dropped
        // because of one from an earlier test.
        Screens.forgetLastClick();
    }

    @After
    public void stopBackend() throws Exception {
        // Runs callbacks still queued on the main looper while the backend can still answer them;
        // only then is it shut down.
        shadowOf(Looper.getMainLooper()).idle();
        backend.shutdown();
    }

    /**
     * Starts the splash the way the launcher does. setup() takes it through create, start and
     * resume, which is where the version check begins.
     */
    private SplashActivity launch() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    /** A newer server version offers the update; the download is offered for install when signed like the app. */
    @Test
    public void newerVersionDownloadsTheUpdateAndOffersToInstallIt() throws Exception {
        // The download is written under the external files directory, so storage permission is
        // granted and the storage state is set to mounted before launch.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The package URL points back at the same backend, so the download itself is answered by
        // the next reply.
        backend.reply("/Mart/Common/GetAndroidUpgrade", String.format(NEWER, backend.server().url("/files/update.apk")));
        backend.reply("/files/update.apk", "apk bytes");

        SplashActivity splash = launch();
        // The path where the download is expected to land. The archive info below is registered
        // for exactly this path.
        String apk = splash.getExternalFilesDir(null).getAbsolutePath() + "/kangqi.apk";
        PackageInfo installed = shadowOf(splash.getPackageManager()).getInternalMutablePackageInfo(splash.getPackageName());
        // The installed app and the downloaded archive are given the same signature, which is the
        // case where the install is offered.
        installed.signatures = new Signature[]{new Signature("0102")};
        PackageInfo archive = new PackageInfo();
        archive.packageName = splash.getPackageName();
        archive.signatures = new Signature[]{new Signature("0102")};
        shadowOf(splash.getPackageManager()).setPackageArchiveInfo(apk, archive);

        // The update offer is found as the showing dialog that contains the submit view.
        assertTrue("update offered", Screens.await(() -> Screens.showingDialog() != null
                && Screens.showingDialog().findViewById(R.id.tv_park_delete_submit) != null));
        Dialog offer = Screens.showingDialog();
        assertEquals("您有新的版本可以更新，是否现在更新最新版本？",
                ((TextView) offer.findViewById(R.id.tv_park_delete_title)).getText().toString());
        Screens.click(offer.findViewById(R.id.tv_park_delete_submit));

        // The install dialog has the same layout as the offer, so it is recognised as a showing
        // dialog other than the offer.
        assertTrue("install offered", Screens.await(() -> Screens.showingDialog() != null
                && Screens.showingDialog() != offer
                && Screens.showingDialog().findViewById(R.id.tv_park_delete_title) != null));
        Dialog install = Screens.showingDialog();
        assertEquals("您已下载完毕，是否现在安装最新版本？",
                ((TextView) install.findViewById(R.id.tv_park_delete_title)).getText().toString());
        assertTrue(new File(apk).isFile());
        Screens.click(install.findViewById(R.id.tv_park_delete_submit));

        // Confirming the install starts a view intent for the package through the app's file
        // provider, as a content URI and not a file path.
        Intent view = Screens.nextStarted(splash);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/vnd.android.package-archive", view.getType());
        assertEquals("content", view.getData().getScheme());
        assertEquals(splash.getPackageName() + ".fileprovider", view.getData().getAuthority());
        // Nothing else is started after the install intent, so the splash does not also go on to
        // MainActivity.
        assertNull("no MainActivity during an update", Screens.nextStarted(splash));
    }

    /** An archive not signed like the installed app is deleted and never offered for install. */
    @Test
    public void downloadNotSignedLikeTheAppIsRejected() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        backend.reply("/Mart/Common/GetAndroidUpgrade", String.format(NEWER, backend.server().url("/files/update.apk")));
        // The body is not a valid package, and no archive info is registered for its path, so the
        // signature comparison cannot match.
        backend.reply("/files/update.apk", "not an archive");

        SplashActivity splash = launch();
        assertTrue(Screens.await(() -> Screens.showingDialog() != null
                && Screens.showingDialog().findViewById(R.id.tv_park_delete_submit) != null));
        Screens.click(Screens.showingDialog().findViewById(R.id.tv_park_delete_submit));

        assertTrue(Screens.await(() -> "安装包校验失败".equals(ShadowToast.getTextOfLatestToast())));
        // A rejected download is removed from disk and no install intent follows.
        assertFalse(new File(splash.getExternalFilesDir(null), "kangqi.apk").exists());
        assertNull(Screens.nextStarted(splash));
    }

    /**
     * Counts the update offers on screen: shown dialogs that are still showing and contain the
     * cancel view. A second offer raised by a repeat check would raise the count to 2.
     */
    private static int updateOffers() {
        int offers = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.tv_park_delete_cancel) != null) {
                offers++;
            }
        }
        return offers;
    }

    /**
     * The update is offered once, also when the splash resumes and checks again; declining it
     * closes the splash. Cancelling the first-run agreement closes it too.
     */
    @Test
    public void decliningTheUpdateOrTheAgreementClosesTheSplash() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The download URL is never fetched here, because the offer is declined.
        backend.reply("/Mart/Common/GetAndroidUpgrade", String.format(NEWER, "http://127.0.0.1/none.apk"));
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        SplashActivity update = controller.get();
        assertTrue(Screens.await(() -> updateOffers() == 1));
        // Pausing and resuming the splash runs the version check again while the first offer is
        // still showing.
        controller.pause().resume();
        // The server's request count reaching three is the sign that the resume sent its own
        // request.
        assertTrue("checked again", Screens.await(() -> backend.server().getRequestCount() == 3));
        // Waits about 300 ms of wall-clock time so a second offer, if the repeat check raised one,
        // would have time to appear before the count is checked.
        long settle = System.currentTimeMillis() + 300;
        Screens.await(() -> System.currentTimeMillis() > settle);
        assertEquals(1, updateOffers());
        Screens.click(Screens.showingDialog().findViewById(R.id.tv_park_delete_cancel));
        assertTrue(update.isFinishing());

        // A lower version means no update is offered, so a first run shows the agreement dialog
        // instead.
        backend.reply("/Mart/Common/GetAndroidUpgrade", "{\"Code\":200,\"Data\":{\"Ver\":\"1.0.0\"},\"Error\":{\"Message\":\"\"}}");
        SplashActivity first = launch();
        assertTrue(Screens.await(() -> Screens.showingDialog() != null
                && Screens.showingDialog().findViewById(R.id.tv_login_dialog_cancel) != null));
        Screens.click(Screens.showingDialog().findViewById(R.id.tv_login_dialog_cancel));
        // Advances the looper past the 2.5 s hand-over delay. Nothing is started even then, so
        // cancelling did not leave a hand-over scheduled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertTrue(first.isFinishing());
        assertNull(Screens.nextStarted(first));
        // The first-run flag is still unset (read with "0" as the default), so the agreement will
        // be asked for again on the next start.
        assertEquals("0", SP.get(first, SpContent.IsFirst, "0"));
    }

    /** After the first run there is no dialog: MainActivity follows 2.5 s later, also when the version check fails. */
    @Test
    public void laterRunsGoToMainActivityAfterTwoAndAHalfSeconds() throws Exception {
        // Marks the first run as done, so the splash shows no agreement dialog.
        SP.put(RuntimeEnvironment.getApplication(), SpContent.IsFirst, "1");
        // A failed version check must not hold back the hand-over.
        backend.reply("/Mart/Common/GetAndroidUpgrade", "{\"Code\":500,\"Data\":null,\"Error\":{\"Message\":\"升级服务不可用\"}}");
        SplashActivity splash = launch();
        long start = SystemClock.uptimeMillis();
        // Waits until a task is scheduled at least 2 s after launch. That task is taken to be the
        // hand-over.
        assertTrue("hand-over scheduled", Screens.await(() -> shadowOf(Looper.getMainLooper())
                .getLastScheduledTaskTime().toMillis() >= start + 2000));
        long due = shadowOf(Looper.getMainLooper()).getLastScheduledTaskTime().toMillis();
        // Idles until 100 ms before the task is due. With start 1000 and due 3500, the looper
        // moves to 3400 and nothing has started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(due - 100 - SystemClock.uptimeMillis()));
        assertNull("not before 2.5 s", Screens.nextStarted(splash));

        // A further 200 ms passes the due time (3600 in the example), so MainActivity must have
        // started by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = Screens.nextStarted(splash);
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The extra is the four-letter string "null", not a missing value.
        assertEquals("null", next.getStringExtra("type"));
        assertTrue(splash.isFinishing());
    }
}
