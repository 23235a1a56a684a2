package com.jl.project.compet.wallet;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.jl.project.compet.StandInBackend;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.RecordedRequest;

/**
 * Helpers for the wallet tests: a user's drag up at the bottom of a refresh layout (load more), and
 * the next request the stand-in backend saw on a path.
 */
final class WalletScreens {

    private WalletScreens() {
    }

    /** Scrolls the content to its end first, as a user does before the list asks for more. */
    static void pullUp(SmartRefreshLayout layout) {
        View content = layout.getChildAt(0);
        for (int i = 0; i < 100 && content.canScrollVertically(1); i++) {
            content.scrollBy(0, 1000);
        }
        drag(layout, -1);
    }

    private static void drag(View layout, int direction) {
        float density = layout.getResources().getDisplayMetrics().density;
        float x = layout.getWidth() / 2f;
        float y = layout.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 16, MotionEvent.ACTION_MOVE, x, y + direction * step * 40 * density, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y + direction * 400 * density, 0));
        // The app ends each refresh or load-more a second later (finishRefresh(1000)).
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000));
    }

    /**
     * The next request on the path (skipping others), running the main looper meanwhile so that
     * work the app posts there before it sends (e.g. a compressed photo) goes on; null after 5 s.
     */
    static RecordedRequest takeRequest(StandInBackend backend, String path) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            RecordedRequest request = backend.server().takeRequest(10, TimeUnit.MILLISECONDS);
            if (request == null) {
                shadowOf(Looper.getMainLooper()).idle();
            } else if (request.getPath().startsWith(path)) {
                return request;
            }
        }
        return null;
    }
}
