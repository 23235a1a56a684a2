package com.jl.project.compet.shop;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jl.project.compet.R;
import com.jl.project.compet.Screens;
import com.jl.project.compet.StandInBackend;
import com.jl.project.compet.ui.mine.activity.AddressManagerActivity;
import com.jl.project.compet.util.SP;
import com.jl.project.compet.util.SpContent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.RecordedRequest;

/**
 * Small helpers for the shop tests: replies in the backend's shape, the requests the app sent, list
 * rows, and a finger pulling a SmartRefreshLayout.
 */
final class Shop {

    private final StandInBackend backend;
    private final List<RecordedRequest> sent = new ArrayList<>();

    Shop(StandInBackend backend) {
        this.backend = backend;
    }

    static String ok(String data) {
        return "{\"Code\":200,\"Data\":" + data + ",\"Error\":{\"Message\":\"\"}}";
    }

    static final String ADDRESSES = ok("[{\"ID\":\"a2\",\"ReceiverName\":\"李四\",\"ReceiverPhone\":\"13900000000\","
            + "\"AreaStr\":\"吉林省长春市\",\"DoorNumber\":\"2号\"}]");

    static String fail(int code, String message) {
        return "{\"Code\":" + code + ",\"Data\":null,\"Error\":{\"Message\":\"" + message + "\"}}";
    }

    static void logIn() {
        SP.put(RuntimeEnvironment.getApplication(), SpContent.isLogin, "1");
        SP.put(RuntimeEnvironment.getApplication(), SpContent.userToken, "tok");
    }

    /** Every request so far to this path (case-insensitive), oldest first. */
    List<RecordedRequest> sentTo(String path) {
        RecordedRequest request;
        try {
            while ((request = backend.server().takeRequest(20, TimeUnit.MILLISECONDS)) != null) {
                sent.add(request);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        List<RecordedRequest> matching = new ArrayList<>();
        for (RecordedRequest r : sent) {
            if (r.getRequestUrl().encodedPath().equalsIgnoreCase(path)) {
                matching.add(r);
            }
        }
        return matching;
    }

    /**
     * The latest request to this path, waiting up to five seconds for a first one. A later request
     * may still be on its way: wait for what its reply shows before asking for it.
     */
    RecordedRequest last(String path) {
        Screens.await(() -> !sentTo(path).isEmpty());
        List<RecordedRequest> matching = sentTo(path);
        assertFalse("no request to " + path, matching.isEmpty());
        return matching.get(matching.size() - 1);
    }

    /** The row view at this adapter position, once the list has laid it out. */
    static View row(RecyclerView list, int position) {
        Screens.await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The address picker opened with this intent: the user taps its first address, or its back
     * button when tapRow is false. Returns the result it hands back.
     */
    static Intent addressPicker(Intent pick, boolean tapRow) {
        AddressManagerActivity picker = Robolectric.buildActivity(AddressManagerActivity.class, pick).setup().get();
        RecyclerView list = picker.findViewById(R.id.rv_address_manager_list);
        assertTrue(Screens.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0));
        Screens.click(tapRow ? row(list, 0) : picker.findViewById(R.id.iv_all_back));
        assertTrue(picker.isFinishing());
        return shadowOf(picker).getResultIntent();
    }

    /** A finger drags the refresh layout up (load more) or down (refresh) and lets go. */
    static void pull(View refreshLayout, boolean up) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // The list is first scrolled to the end the finger pulls from.
        View list = ((ViewGroup) refreshLayout).getChildAt(0);
        list.scrollBy(0, up ? 100000 : -100000);
        shadowOf(Looper.getMainLooper()).idle();
        float x = refreshLayout.getWidth() / 2f;
        float y = refreshLayout.getHeight() / 2f;
        float to = up ? y - 400 : y + 400;
        long t = SystemClock.uptimeMillis();
        touch(refreshLayout, t, t, MotionEvent.ACTION_DOWN, x, y);
        touch(refreshLayout, t, t + 10, MotionEvent.ACTION_MOVE, x, up ? y - 30 : y + 30);
        touch(refreshLayout, t, t + 20, MotionEvent.ACTION_MOVE, x, to);
        touch(refreshLayout, t, t + 30, MotionEvent.ACTION_UP, x, to);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void touch(View view, long downTime, long eventTime, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(downTime, eventTime, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
