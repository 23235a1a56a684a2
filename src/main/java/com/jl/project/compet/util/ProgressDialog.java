/*
 * Wraps one Dialog built in code: a translucent black box with a spinner and a loading label.
 * loadShow and cancel check isShowing first, so repeated calls are harmless. Both log any
 * exception from showing or dismissing rather than rethrow it.
 */
package com.jl.project.compet.util;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jl.project.compet.R;

/**
 * 加载中弹窗
 */
public class ProgressDialog {

    private final Dialog dialog;

    public ProgressDialog(Context context) {
        dialog = new Dialog(context, R.style.MyDialog);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // Padding is in pixels, not dp.
        layout.setPadding(40, 40, 40, 40);
        layout.setBackgroundColor(0xCC000000);
        layout.addView(new ProgressBar(context));
        TextView textView = new TextView(context);
        textView.setText("加载中...");
        textView.setTextColor(0xFFFFFFFF);
        layout.addView(textView);
        dialog.setContentView(layout);
        // The back key can close the dialog, but a touch outside cannot.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
    }

    public void loadShow() {
        if (!dialog.isShowing()) {
            try {
                // Showing can throw when the context's window is no longer valid, for example
                // after the activity has finished; the exception is logged and the dialog stays
                // hidden.
                dialog.show();
            } catch (Exception e) {
                L.e(e.getMessage());
            }
        }
    }

    public void cancel() {
        if (dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
                L.e(e.getMessage());
            }
        }
    }
}
