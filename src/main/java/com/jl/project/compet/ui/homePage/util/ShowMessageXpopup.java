/*
 * Shows a given text in a centered popup that closes itself shortly afterwards. onCreate fills the
 * text view and starts a one-shot CountDownTimer whose onFinish dismisses the popup.
 */
package com.jl.project.compet.ui.homePage.util;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.jl.project.compet.R;
import com.lxj.xpopup.core.CenterPopupView;

public class ShowMessageXpopup extends CenterPopupView {

    TextView tv_message_show_content;

    String content;

    public ShowMessageXpopup(Context context, String content) {
        super(context);
        this.content = content;
    }

    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate() {
        super.onCreate();

        // The lookup happens in onCreate because only then does the layout from getImplLayoutId
        // exist.
        tv_message_show_content = (TextView) findViewById(R.id.tv_message_show_content);
        tv_message_show_content.setText(content);

        // Cancels any earlier timer so a repeated onCreate leaves only one dismissal pending.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // closes the popup automatically after 1.5 seconds
        countDownTimer = new CountDownTimer(1500, 1000) {

            // Ticks every 1000 ms are ignored; only the finish matters.
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {

                // Any exception thrown while dismissing is caught and dropped.
                try {
                    dismiss();
                } catch (Exception e) {
                }
            }
        };
        countDownTimer.start();

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.item_message_show_title;
    }

}
