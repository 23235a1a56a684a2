// Stand-in for XPopup's per-popup options (XPopup, not served by any registry): what XPopup.Builder
// collects and BasePopupView reads when it shows.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

public class PopupInfo {
    /** Drop the dialog on dismiss, so a later show() builds it and runs onCreate/init again. */
    public boolean isDestroyOnDismiss = false;
    /** Let the soft keyboard push the popup up (else the popup stays where it is). */
    public boolean moveUpToKeyboard = true;
    /** A touch outside the popup dismisses it. */
    public boolean dismissOnTouchOutside = true;
    /** Shows the popup next to this view instead of at its usual place. */
    public View atView;
    public PopupPosition popupPosition;
}
