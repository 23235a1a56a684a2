// Stand-in for com.example.john.library.PopWindowHome (the author's own popup module, never
// published): a framework PopupWindow that shows the given view along the bottom of the screen.
package com.example.john.library;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class PopWindowHome {

    /** How the popup appears. PopUp rises from the bottom of the screen. */
    public enum PopWindowStyle {
        PopUp
    }

    private final PopupWindow popupWindow;

    private PopWindowHome(Builder builder) {
        popupWindow = new PopupWindow(builder.view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        if (builder.style == PopWindowStyle.PopUp) {
            popupWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
        }
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public static class Builder {

        private PopWindowStyle style = PopWindowStyle.PopUp;
        private View view;

        public Builder(Activity activity) {
        }

        public Builder setStyle(PopWindowStyle style) {
            this.style = style;
            return this;
        }

        /** The content of the popup. */
        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        /** Shows the popup at the bottom of the window that holds the anchor view. */
        public PopWindowHome show(View anchor) {
            PopWindowHome popWindowHome = new PopWindowHome(this);
            popWindowHome.popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
            return popWindowHome;
        }
    }
}
