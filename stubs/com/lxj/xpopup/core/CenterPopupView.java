// Stand-in for com.lxj.xpopup.core.CenterPopupView (XPopup, not served by any registry): a popup shown
// in the middle of the screen, as wide as its layout.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

public abstract class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    int getPopupGravity() {
        return Gravity.CENTER;
    }

    @Override
    int getPopupWindowWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}
