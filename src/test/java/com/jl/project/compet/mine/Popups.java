package com.jl.project.compet.mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.PopupWindow;

import com.jl.project.compet.StandInBackend;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.RecordedRequest;

/** Finds the popup a screen shows (a dialog or a PopupWindow) and the requests the app sent. */
final class Popups {

    private Popups() {
    }

    /** Content of the showing dialog that holds the given view id. */
    static View dialogWith(int id) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog dialog = dialogs.get(i);
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                return dialog.getWindow().getDecorView();
            }
        }
        return null;
    }

    /** Content of the PopupWindow shown last, if it is still showing. */
    static View popupWindow() {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return window != null && window.isShowing() ? window.getContentView() : null;
    }

    /** Every request the backend has received since the last call, in order. */
    static List<RecordedRequest> requests(StandInBackend backend) throws InterruptedException {
        List<RecordedRequest> requests = new ArrayList<>();
        RecordedRequest request;
        while ((request = backend.server().takeRequest(10, TimeUnit.MILLISECONDS)) != null) {
            requests.add(request);
        }
        return requests;
    }

    /** The first of the requests whose path starts with the given one, or null. */
    static RecordedRequest find(List<RecordedRequest> requests, String path) {
        for (RecordedRequest request : requests) {
            if (request.getPath().startsWith(path)) {
                return request;
            }
        }
        return null;
    }
}
