// Stand-in for com.scwang.smartrefresh.layout.SmartRefreshLayout (1.0.x, not served by any registry): a
// FrameLayout around the list that takes over a vertical drag the list can't scroll any further. Pulled
// down at the top far enough it calls onRefresh, dragged up at the bottom it calls onLoadmore (while
// load-more is enabled); finishRefresh/finishLoadmore end the run so the next pull can start one.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final int DRAG_NONE = 0, DRAG_DOWN = 1, DRAG_UP = -1;

    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;
    private boolean refreshing, loading;

    private final int touchSlop;
    /** Drag distance (px, after damping) that starts a refresh or load-more on release. */
    private final float triggerDistance;
    private float downX, downY;
    private int dragDirection = DRAG_NONE;
    private float offset;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = 60 * getResources().getDisplayMetrics().density;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enable) {
        this.enableRefresh = enable;
        return this;
    }

    public SmartRefreshLayout setEnableLoadmore(boolean enable) {
        this.enableLoadmore = enable;
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        this.loadmoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // Only the flag is cleared, since the content went back in place on release;
                // SmartRefreshLayout keeps its header shown while the refresh runs and animates it
                // away when finishRefresh comes.
                refreshing = false;
            }
        }, Math.max(0, delayed));
        return this;
    }

    @Override
    public RefreshLayout finishLoadmore(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // As with finishRefresh, only the flag is reset, because this stub shows no footer
                // while a load-more runs.
                loading = false;
            }
        }, Math.max(0, delayed));
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragDirection = DRAG_NONE;
                return false;
            case MotionEvent.ACTION_MOVE:
                return startDrag(ev.getY() - downY);
            default:
                return dragDirection != DRAG_NONE;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragDirection = DRAG_NONE;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dragDirection == DRAG_NONE && !startDrag(dy)) {
                    return true;
                }
                // Half the finger's travel, and never past the start in the other direction.
                offset = dragDirection == DRAG_DOWN ? Math.max(0, dy / 2) : Math.min(0, dy / 2);
                moveContent(offset);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragDirection != DRAG_NONE) {
                    boolean trigger = ev.getActionMasked() == MotionEvent.ACTION_UP
                            && Math.abs(offset) >= triggerDistance;
                    int direction = dragDirection;
                    dragDirection = DRAG_NONE;
                    offset = 0;
                    // This stub draws no header or footer: the children follow the finger and snap
                    // back at once on release, whereas SmartRefreshLayout holds its header or
                    // footer open until the matching finish call.
                    moveContent(0);
                    if (trigger) {
                        if (direction == DRAG_DOWN) {
                            refreshing = true;
                            if (refreshListener != null) refreshListener.onRefresh(this);
                        } else {
                            loading = true;
                            if (loadmoreListener != null) loadmoreListener.onLoadmore(this);
                        }
                    }
                }
                return true;
            default:
                return true;
        }
    }

    /** Takes the drag over when it goes past the slop in a direction the list can't scroll. */
    private boolean startDrag(float dy) {
        if (dragDirection != DRAG_NONE) return true;
        if (refreshing || loading) return false;
        if (dy > touchSlop && enableRefresh && !canChildScroll(-1)) {
            dragDirection = DRAG_DOWN;
        } else if (dy < -touchSlop && enableLoadmore && !canChildScroll(1)) {
            dragDirection = DRAG_UP;
        }
        if (dragDirection != DRAG_NONE) {
            // Restart from here, so the content does not jump by the slop.
            downY += dragDirection * touchSlop;
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return dragDirection != DRAG_NONE;
    }

    private boolean canChildScroll(int direction) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (contains(child, downX, downY) && canScroll(child, direction, downX - child.getLeft(), downY - child.getTop())) {
                return true;
            }
        }
        return false;
    }

    /** Whether the view at (x, y), or any view of its own under that point, can scroll that way. */
    private static boolean canScroll(View view, int direction, float x, float y) {
        if (view.getVisibility() != VISIBLE) return false;
        if (view.canScrollVertically(direction)) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            float gx = x + group.getScrollX(), gy = y + group.getScrollY();
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (contains(child, gx, gy) && canScroll(child, direction, gx - child.getLeft(), gy - child.getTop())) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean contains(View child, float x, float y) {
        return x >= child.getLeft() && x < child.getRight() && y >= child.getTop() && y < child.getBottom();
    }

    private void moveContent(float translation) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(translation);
        }
    }
}
