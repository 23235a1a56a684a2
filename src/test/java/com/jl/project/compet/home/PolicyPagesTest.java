/*
 * Checks that the agreement, privacy and about links fetched while the splash screen starts are
 * stored and later opened in PrivacyPolicyActivity from three places: the splash dialog's
 * clickable titles, the phone login screen and the settings screen. The page helper builds the
 * policy screen from the started intent and reads back its title and the URL its web view loaded.
 * It then closes the screen and checks the web view was destroyed. Each case compares that title
 * and URL pair with the link of the matching Type.
 */
package com.jl.project.compet.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.jl.project.compet.R;
import com.jl.project.compet.Screens;
import com.jl.project.compet.SplashActivity;
import com.jl.project.compet.StandInBackend;
import com.jl.project.compet.ui.login.LoginByPhoneActivity;
import com.jl.project.compet.ui.mine.activity.PrivacyPolicyActivity;
import com.jl.project.compet.ui.mine.activity.SettingMainActivity;
import com.jl.project.compet.util.SP;
import com.jl.project.compet.util.SpContent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The agreement, privacy and about pages: links stored by the splash (345), shown by PrivacyPolicyActivity's "type". */
@RunWith(RobolectricTestRunner.class)
public class PolicyPagesTest {

    /**
     * Fresh per test, and shut down only after the main looper is idled.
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

    /** Opens the page the intent asks for and returns its title and loaded link; then closes it. */
    private static String page(Intent intent) {
        // Every entry point must start this one screen; which page it shows depends on the intent
        // alone.
        assertEquals(PrivacyPolicyActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<PrivacyPolicyActivity> controller = Robolectric.buildActivity(PrivacyPolicyActivity.class, intent).setup();
        PrivacyPolicyActivity page = controller.get();
        WebView web = page.findViewById(R.id.twb_enterprise_content);
        // Title and loaded URL are joined by one space, so the agreement case yields its title
        // followed by the Type 1 Href.
        String shown = ((TextView) page.findViewById(R.id.tv_all_middle)).getText() + " " + shadowOf(web).getLastLoadedUrl();
        // The back button must finish the page. The controller is then taken down by hand so the
        // web view's destroy call can be checked.
        Screens.click(page.findViewById(R.id.iv_all_back));
        assertTrue(page.isFinishing());
        controller.pause().stop().destroy();
        assertTrue(shadowOf(web).wasDestroyCalled());
        return shown;
    }

    private static void clickSpan(TextView text, int start, String title) {
        Spanned spanned = (Spanned) text.getText();
        // Takes the first clickable span covering the single character at start and checks its
        // text is the expected title, so a shifted offset fails here rather than opening the wrong
        // page.
        ClickableSpan span = spanned.getSpans(start, start + 1, ClickableSpan.class)[0];
        assertEquals(title, spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)).toString());
        // Calls the span's handler directly, as a tap on that text would.
        span.onClick(text);
    }

    @Test
    public void linksStoredAtTheStartOpenByType() {
        // One Href per Type: 1 is the agreement, 2 the privacy page and 3 the about page.
        backend.reply("/mart/account/getuserdoms", "{\"Code\":200,\"Data\":["
                + "{\"Type\":1,\"Href\":\"https://shop.example/agreement\"},"
                + "{\"Type\":2,\"Href\":\"https://shop.example/privacy\"},"
                + "{\"Type\":3,\"Href\":\"https://shop.example/about\"}],\"Error\":{\"Message\":\"\"}}");
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // Waits for at least two requests, the consent dialog with its text, and a stored about
        // link, so the links are saved before any page is opened.
        assertTrue(Screens.await(() -> backend.server().getRequestCount() >= 2 && Screens.showingDialog() != null
                && Screens.showingDialog().findViewById(R.id.tv_login_dialog_middle) != null
                && !"".equals(SP.get(splash, SpContent.AboutAs, ""))));
        TextView agreement = Screens.showingDialog().findViewById(R.id.tv_login_dialog_middle);

        // Offsets 41 and 52 fall inside the two bracketed titles of the dialog text.
        clickSpan(agreement, 41, "《示例商城用户协议》");
        assertEquals("用户协议 https://shop.example/agreement", page(Screens.nextStarted(splash)));
        clickSpan(agreement, 52, "《示例商城隐私政策》");
        assertEquals("隐私政策 https://shop.example/privacy", page(Screens.nextStarted(splash)));

        // The login and settings screens are built after the splash and must open the same stored
        // links.
        LoginByPhoneActivity login = Robolectric.buildActivity(LoginByPhoneActivity.class).setup().get();
        Screens.click(login.findViewById(R.id.tv_login_pass_yinsi));
        assertEquals("隐私政策 https://shop.example/privacy", page(Screens.nextStarted(login)));

        SettingMainActivity settings = Robolectric.buildActivity(SettingMainActivity.class).setup().get();
        Screens.click(settings.findViewById(R.id.li_setting_main_about));
        assertEquals("关于我们 https://shop.example/about", page(Screens.nextStarted(settings)));
    }
}
