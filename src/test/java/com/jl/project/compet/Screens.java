package com.jl.project.compet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jl.project.compet.util.SP;
import com.jl.project.compet.util.SpContent;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Test helpers for driving the app's screens under Robolectric: waiting for the stand-in backend's
 * replies (OkHttp threads post to the main looper), clicking and pulling like a user, reading what shows.
 */
public final class Screens {

    private Screens() {
    }

    /** Puts an app on the device that answers the alipays:// links the pay screens open. */
    public static void installAlipay() {
        ResolveInfo alipay = new ResolveInfo();
        alipay.activityInfo = new ActivityInfo();
        alipay.activityInfo.name = "alipay.example.Pay";
        alipay.activityInfo.applicationInfo = new ApplicationInfo();
        alipay.activityInfo.applicationInfo.packageName = "alipay.example";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp")), alipay);
    }

    /** Runs the main looper until the condition holds, for at most five seconds. */
    public static boolean await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return condition.getAsBoolean();
    }

    /**
     * Clicks and lets the click's posted work run, then moves the clock past the app's 500 ms
     * double-click guard (TimeCompare.isFastClick) so that the next click counts.
     */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
    }

    /**
     * Forgets the last click that TimeCompare.isFastClick saw. It is a static that outlives a test,
     * while the clock starts again with each test, so a test's first click could land inside the
     * guard of an earlier test's last one.
     */
    public static void forgetLastClick() {
        try {
            java.lang.reflect.Field last = com.jl.project.compet.util.TimeCompare.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, Long.MIN_VALUE / 2);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Stores a logged-in user (SP isLogin and userToken), as a login does. */
    public static void logIn() {
        SP.put(RuntimeEnvironment.getApplication(), SpContent.isLogin, "1");
        SP.put(RuntimeEnvironment.getApplication(), SpContent.userToken, "tok");
    }

    /**
     * The row view at the adapter position, once the list has that many rows: scrolled into view, or,
     * where no window lays the list out (a popup's list), laid out here.
     */
    public static View row(RecyclerView list, int position) {
        if (!await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position)) {
            throw new AssertionError("list has no row " + position);
        }
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            list.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            holder = list.findViewHolderForAdapterPosition(position);
        }
        if (holder == null) {
            int width = list.getWidth() > 0 ? list.getWidth() : 1080;
            list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, width, list.getMeasuredHeight());
            holder = list.findViewHolderForAdapterPosition(position);
        }
        if (holder == null) {
            throw new AssertionError("row " + position + " not laid out");
        }
        return holder.itemView;
    }

    /**
     * A finger pulls the refresh layout (SmartRefreshLayout) down to refresh, or, when up, drags it up
     * to load more, and lets go. The content is first scrolled to the end the finger pulls from, and
     * the clock first passes the second after which the app ends the last run (finishRefresh(1000) /
     * finishLoadmore(1000)), since the layout starts no run while one is on.
     */
    public static void pull(View refreshLayout, boolean up) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        scrollToEnd(refreshLayout, up ? 1 : -1);
        shadowOf(Looper.getMainLooper()).idle();
        float x = refreshLayout.getWidth() / 2f;
        float y = refreshLayout.getHeight() / 2f;
        float step = (up ? -40 : 40) * refreshLayout.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        touch(refreshLayout, t, t, MotionEvent.ACTION_DOWN, x, y);
        for (int i = 1; i <= 10; i++) {
            touch(refreshLayout, t, t + i * 16, MotionEvent.ACTION_MOVE, x, y + i * step);
        }
        touch(refreshLayout, t, t + 200, MotionEvent.ACTION_UP, x, y + 10 * step);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Scrolls each view under the given one that can scroll that way (1: down, -1: up) to its end. */
    private static void scrollToEnd(View view, int direction) {
        for (int i = 0; i < 100 && view.canScrollVertically(direction); i++) {
            view.scrollBy(0, direction * 1000);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                scrollToEnd(((ViewGroup) view).getChildAt(i), direction);
            }
        }
    }

    private static void touch(View view, long downTime, long eventTime, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(downTime, eventTime, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** The next activity the given one started, or null. */
    public static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The next activity the given one starts, waiting up to five seconds for a reply that leads to it; or null. */
    public static Intent started(Activity activity) {
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return nextStarted(activity);
    }

    /** Runs the main looper for 300 ms, so that replies on their way land (for checks that nothing follows). */
    public static void settle() {
        long end = System.currentTimeMillis() + 300;
        await(() -> System.currentTimeMillis() >= end);
    }

    /** The dialog shown last, if it is still showing. */
    public static Dialog showingDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The PopupWindow shown last, if it is still showing. */
    public static PopupWindow showingPopup() {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return window != null && window.isShowing() ? window : null;
    }

    /** The first EditText under the view (the view itself included), or null. */
    public static EditText editTextIn(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editTextIn(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Every text that shows on screen under the view, in layout order. */
    public static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
