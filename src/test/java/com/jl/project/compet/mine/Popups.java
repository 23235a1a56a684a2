package com.jl.project.compet.mine;

import android.app.Dialog;
import android.view.View;

import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Finds the dialog that a mine screen shows as its popup. */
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
}
