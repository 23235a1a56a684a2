// Stand-in for q.rorbin.badgeview.QBadgeView (badge library, not served by any registry): draws a
// number in a coloured pill over the bound view, through that view's framework ViewOverlay.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

/**
 * Draws the badge as a Drawable in the bound target's ViewOverlay, kept at the target's size by a
 * layout listener. The library instead places itself beside the target inside a container it puts
 * around the target.
 */
public class QBadgeView extends View implements Badge {

    private View target;
    private int badgeNumber;
    private int badgeGravity = Gravity.END | Gravity.TOP;
    private float offsetX;
    private float offsetY;
    private float padding;
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Drawable badgeDrawable = new Drawable() {
        @Override
        public void draw(Canvas canvas) {
            drawBadge(canvas);
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    };

    private final OnLayoutChangeListener targetLayoutListener = new OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                   int oldLeft, int oldTop, int oldRight, int oldBottom) {
            badgeDrawable.setBounds(0, 0, right - left, bottom - top);
        }
    };

    public QBadgeView(Context context) {
        super(context);
        backgroundPaint.setColor(Color.RED);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(px(11, true, TypedValue.COMPLEX_UNIT_SP));
        padding = px(5, true, TypedValue.COMPLEX_UNIT_DIP);
    }

    @Override
    public Badge bindTarget(View target) {
        if (this.target != null) {
            this.target.getOverlay().remove(badgeDrawable);
            this.target.removeOnLayoutChangeListener(targetLayoutListener);
        }
        this.target = target;
        if (target != null) {
            badgeDrawable.setBounds(0, 0, target.getWidth(), target.getHeight());
            target.getOverlay().add(badgeDrawable);
            target.addOnLayoutChangeListener(targetLayoutListener);
        }
        return this;
    }

    @Override
    public Badge setBadgeNumber(int badgeNumber) {
        this.badgeNumber = badgeNumber;
        return refresh();
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        badgeGravity = gravity;
        return refresh();
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        this.offsetX = px(offsetX, isDpValue, TypedValue.COMPLEX_UNIT_DIP);
        this.offsetY = px(offsetY, isDpValue, TypedValue.COMPLEX_UNIT_DIP);
        return refresh();
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean isSpValue) {
        textPaint.setTextSize(px(size, isSpValue, TypedValue.COMPLEX_UNIT_SP));
        return refresh();
    }

    @Override
    public Badge setBadgeBackgroundColor(int color) {
        backgroundPaint.setColor(color);
        return refresh();
    }

    @Override
    public Badge setBadgePadding(float padding, boolean isDpValue) {
        this.padding = px(padding, isDpValue, TypedValue.COMPLEX_UNIT_DIP);
        return refresh();
    }

    private Badge refresh() {
        badgeDrawable.invalidateSelf();
        return this;
    }

    private float px(float value, boolean scaled, int unit) {
        return scaled ? TypedValue.applyDimension(unit, value, getResources().getDisplayMetrics()) : value;
    }

    /** A circle for one digit, a pill for more, in the chosen corner of the target. */
    private void drawBadge(Canvas canvas) {
        // Only 0 hides the badge here. The library draws a plain dot for a negative number, but
        // this stub prints it, so -1 shows as "-1".
        if (target == null || badgeNumber == 0) {
            return;
        }
        // Always shows the exact number. The library shows 99+ above 99 unless its exact mode is
        // on, and this stub has no exact mode.
        String text = String.valueOf(badgeNumber);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float height = (fm.descent - fm.ascent) + 2 * padding;
        float width = Math.max(height, textPaint.measureText(text) + 2 * padding);
        Rect container = new Rect(0, 0, target.getWidth(), target.getHeight());
        Rect out = new Rect();
        Gravity.apply(badgeGravity, Math.round(width), Math.round(height), container,
                Math.round(offsetX), Math.round(offsetY), out, target.getLayoutDirection());
        RectF shape = new RectF(out);
        canvas.drawRoundRect(shape, shape.height() / 2, shape.height() / 2, backgroundPaint);
        float baseline = shape.centerY() - (fm.ascent + fm.descent) / 2;
        canvas.drawText(text, shape.centerX(), baseline, textPaint);
    }
}
