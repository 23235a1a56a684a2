// Stand-in for com.lxj.xpopup.util.XPopupUtils (XPopup, not served by any registry): the screen size
// helper the popups use to cap their height.
package com.lxj.xpopup.util;

import android.content.Context;

public class XPopupUtils {

    /** Height of the screen in pixels. */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
