package com.jl.project.compet.orders;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jl.project.compet.R;
import com.jl.project.compet.Screens;
import com.jl.project.compet.StandInBackend;
import com.jl.project.compet.util.SP;
import com.jl.project.compet.util.SpContent;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.RecordedRequest;

/** The stand-in backend for the order tests: logged-in state, reply bodies, the requests the app sent. */
final class Backend {

    final StandInBackend server;
    private final List<RecordedRequest> seen = new ArrayList<>();

    Backend() throws IOException {
        server = new StandInBackend().start();
        SP.put(RuntimeEnvironment.getApplication(), SpContent.isLogin, "1");
        SP.put(RuntimeEnvironment.getApplication(), SpContent.userToken, "token-1");
        Screens.forgetLastClick();
    }

    /** Answers the path with Code 200 and this Data. */
    void ok(String path, String data) {
        server.reply(path, "{\"Code\":200,\"Data\":" + data + ",\"Error\":{\"Message\":\"\"}}");
    }

    /** Answers the path with a page of a list. */
    void page(String path, int total, boolean hasNext, String rows) {
        server.reply(path, "{\"Code\":200,\"TotalCount\":" + total + ",\"HasNext\":" + hasNext
                + ",\"Data\":" + rows + ",\"Error\":{\"Message\":\"\"}}");
    }

    /** Answers the path with an error code and message. */
    void error(String path, int code, String message) {
        server.reply(path, "{\"Code\":" + code + ",\"Data\":null,\"Error\":{\"Message\":\"" + message + "\"}}");
    }

    /** Every request sent to the path so far, in order. */
    List<RecordedRequest> sent(String path) {
        try {
            RecordedRequest request;
            while ((request = server.server().takeRequest(0, TimeUnit.MILLISECONDS)) != null) {
                seen.add(request);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        List<RecordedRequest> to = new ArrayList<>();
        for (RecordedRequest request : seen) {
            if (request.getRequestUrl().encodedPath().equalsIgnoreCase(path)) {
                to.add(request);
            }
        }
        return to;
    }

    /** The last request sent to the path, or null. */
    RecordedRequest last(String path) {
        List<RecordedRequest> to = sent(path);
        return to.isEmpty() ? null : to.get(to.size() - 1);
    }

    void shutdown() throws IOException {
        shadowOf(Looper.getMainLooper()).idle();
        Screens.forgetLastClick();
        server.shutdown();
    }

    /** Lets the backend answer whatever was sent (for checks that nothing follows). */
    static void settle() {
        long end = System.currentTimeMillis() + 300;
        Screens.await(() -> System.currentTimeMillis() >= end);
    }

    /** The next screen the activity starts, once the backend's reply has led to it. */
    static Intent started(Activity activity) {
        Intent[] next = new Intent[1];
        Screens.await(() -> (next[0] = Screens.nextStarted(activity)) != null);
        return next[0];
    }

    /** Drags a finger over the view by dy pixels (negative: up), as a pull to refresh or to load more. */
    static void drag(View view, float dy) {
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 120, MotionEvent.ACTION_UP, x, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row view at the adapter position, scrolled into view. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** The order list of a FragmentPagerAdapter page (fragment_mine_order), once its view exists. */
    static RecyclerView pageList(FragmentActivity activity, int page) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + page);
        return fragment == null || fragment.getView() == null ? null : fragment.getView().findViewById(R.id.rv_shop_full_order_list);
    }
}
