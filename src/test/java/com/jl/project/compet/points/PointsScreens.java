package com.jl.project.compet.points;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.jl.project.compet.StandInBackend;
import com.jl.project.compet.util.SP;
import com.jl.project.compet.util.SpContent;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.RecordedRequest;

/** Small helpers shared by the points tests: reply bodies, the request sent to a path, rows, a pull-up. */
final class PointsScreens {

    private PointsScreens() {
    }

    static void logIn() {
        SP.put(RuntimeEnvironment.getApplication(), SpContent.isLogin, "1");
        SP.put(RuntimeEnvironment.getApplication(), SpContent.userToken, "tok");
    }

    /** A reply in the shape the beans read. */
    static String ok(String data) {
        return "{\"Code\":200,\"Data\":" + data + ",\"Error\":{\"Message\":\"\"}}";
    }

    static String fail(String message) {
        return "{\"Code\":500,\"Data\":null,\"Error\":{\"Message\":\"" + message + "\"}}";
    }

    /** One page of a paged list. */
    static String page(String data, int total, boolean hasNext) {
        return "{\"Code\":200,\"TotalCount\":" + total + ",\"HasNext\":" + hasNext + ",\"Data\":" + data
                + ",\"Error\":{\"Message\":\"\"}}";
    }

    /** The next request the app sent to this path (other paths are skipped), running the main looper while waiting. */
    static RecordedRequest sent(StandInBackend backend, String path) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            RecordedRequest request = backend.server().takeRequest(10, TimeUnit.MILLISECONDS);
            if (request == null) {
                shadowOf(Looper.getMainLooper()).idle();
            } else if (request.getRequestUrl().encodedPath().equalsIgnoreCase(path)) {
                return request;
            }
        }
        throw new AssertionError("no request to " + path);
    }

    /** Forgets the requests sent so far. */
    static void drain(StandInBackend backend) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        while (backend.server().takeRequest(50, TimeUnit.MILLISECONDS) != null) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The row view at this position, laid out. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("no row " + position);
        }
        return holder.itemView;
    }

    static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** A finger dragging the refresh layout up past its trigger, as at the end of a list. */
    static void pullUp(ViewGroup refreshLayout) {
        long now = SystemClock.uptimeMillis();
        float x = refreshLayout.getWidth() / 2f;
        refreshLayout.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 900, 0));
        refreshLayout.onTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, x, 850, 0));
        refreshLayout.onTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, x, 100, 0));
        refreshLayout.onTouchEvent(MotionEvent.obtain(now, now + 30, MotionEvent.ACTION_UP, x, 100, 0));
    }
}
