// Stand-in for com.lxj.xpopup.core.BottomPopupView (XPopup, not served by any registry): a popup shown
// along the bottom edge of the screen, full width.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

public abstract class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    int getPopupGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    int getPopupWindowWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
