// Stand-in for com.lxj.xpopup.enums.PopupPosition (XPopup, not served by any registry): where a popup
// shown at a view (XPopup.Builder.atView) sits next to it.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    /** Below the view, aligned with its left edge. */
    Bottom
}
