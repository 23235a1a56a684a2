// Stand-in for com.sunfusheng.marqueeview.MarqueeView (scrolling notice library, not served by any
// registry): the framework's ViewFlipper cycling through one TextView per line.
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.view.animation.Animation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * Shows each line in its own single-line TextView and flips upward every 3000 ms with a 500 ms
 * slide. Unlike the library, which reads its own XML attributes (interval, animation duration,
 * text size and colour), this stub hands attrs only to ViewFlipper and ignores them.
 */
public class MarqueeView extends ViewFlipper {

    private static final int INTERVAL = 3000;
    private static final int ANIM_DURATION = 500;

    private OnItemClickListener onItemClickListener;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    /** Shows the lines one at a time, moving up to the next line every few seconds. */
    public void startWithList(List<? extends CharSequence> lines) {
        stopFlipping();
        removeAllViews();
        for (int i = 0; i < lines.size(); i++) {
            final int position = i;
            final TextView textView = new TextView(getContext());
            textView.setText(lines.get(i));
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position, textView);
                    }
                }
            });
            addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (lines.size() > 1) {
            startFlipping();
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private static Animation slide(float fromY, float toY) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(ANIM_DURATION);
        return animation;
    }

    /** Told which line was tapped: its index in the list and the TextView showing it. */
    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }
}
