// Stand-in for com.lxj.xpopup.core.BasePopupView (XPopup, not served by any registry): a FrameLayout
// that inflates getImplLayoutId() into itself and shows itself in an android.app.Dialog. On the first
// show it runs onCreate() and init(), on every show onShow(), and onDismiss() when the dialog goes away
// (dismiss(), back key, or a touch outside when dismissOnTouchOutside).
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {

    /** Options from XPopup.Builder.asCustom; the defaults when the popup is shown without one. */
    public PopupInfo popupInfo = new PopupInfo();

    private Dialog dialog;
    private boolean contentAdded;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
    }

    /** The layout shown inside the popup. */
    protected abstract int getImplLayoutId();

    /** Inflates the popup's layout into this view, once. */
    protected void addInnerContent() {
        if (contentAdded) return;
        contentAdded = true;
        LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
    }

    /** Runs once, before the popup first shows. */
    protected void onCreate() {
    }

    /** Runs once after onCreate, before the popup first shows. */
    protected void init() {
    }

    /** Runs each time the popup has been shown. */
    protected void onShow() {
    }

    /** Runs each time the popup has gone away. */
    protected void onDismiss() {
    }

    /** The popup's maximum height in pixels; 0 for no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    /** Window gravity of the popup when it is not shown at a view. */
    abstract int getPopupGravity();

    /** Window width of the popup (a LayoutParams size). */
    abstract int getPopupWindowWidth();

    public BasePopupView show() {
        if (dialog != null && dialog.isShowing()) return this;
        addInnerContent();
        if (dialog == null) {
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).removeView(this);
            }
            dialog.setContentView(this, new ViewGroup.LayoutParams(getPopupWindowWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface d) {
                    BasePopupView.this.onDismiss();
                    if (popupInfo.isDestroyOnDismiss) {
                        dialog = null;
                        created = false;
                    }
                }
            });
        }
        dialog.setCanceledOnTouchOutside(popupInfo.dismissOnTouchOutside);
        placeWindow(dialog.getWindow());
        if (!created) {
            created = true;
            onCreate();
            init();
        }
        dialog.show();
        onShow();
        return this;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void placeWindow(Window window) {
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setSoftInputMode(popupInfo.moveUpToKeyboard
                ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        window.setLayout(getPopupWindowWidth(), WindowManager.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams params = window.getAttributes();
        if (popupInfo.atView != null) {
            // Below the view (PopupPosition.Bottom, the only position), from its left edge.
            int[] location = new int[2];
            popupInfo.atView.getLocationOnScreen(location);
            params.gravity = Gravity.TOP | Gravity.START;
            // Screen coordinates, as getLocationOnScreen gives them.
            params.flags |= WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
            params.x = location[0];
            params.y = location[1] + popupInfo.atView.getHeight();
        } else {
            params.gravity = getPopupGravity();
            params.x = 0;
            params.y = 0;
        }
        window.setAttributes(params);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxHeight = getMaxHeight();
        if (maxHeight > 0) {
            int mode = MeasureSpec.getMode(heightMeasureSpec);
            int size = MeasureSpec.getSize(heightMeasureSpec);
            if (mode == MeasureSpec.UNSPECIFIED || size > maxHeight) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
