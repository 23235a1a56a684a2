// Stand-in for com.wx.wheelview.widget.WheelView (wheel picker library, not served by any
// registry): a scrolling wheel of text rows that hands on to the framework's NumberPicker.
package com.wx.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import com.wx.wheelview.adapter.ArrayWheelAdapter;

import java.util.List;

public class WheelView extends FrameLayout {

    /** Look of the wheel. Holo draws two border lines around the selected row. */
    public enum Skin {
        Holo
    }

    /** Text sizes in sp; colours as colour values; holoBorderColor is the Holo skin's line colour. */
    public static class WheelViewStyle {
        public int textSize;
        public int selectedTextSize;
        public int textColor;
        public int selectedTextColor;
        public int holoBorderColor;
    }

    /** The picker shows three rows; the middle one is the selected row. */
    private static final int VISIBLE_ROWS = 3;

    private final NumberPicker picker;
    private final Paint borderPaint = new Paint();
    private ArrayWheelAdapter adapter;
    private Skin skin;
    private boolean loop;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        picker = new NumberPicker(context);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);
        addView(picker, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        borderPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                getResources().getDisplayMetrics()));
        setWillNotDraw(false);
    }

    public void setWheelAdapter(ArrayWheelAdapter adapter) {
        this.adapter = adapter;
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
        if (skin == Skin.Holo) {
            picker.setSelectionDividerHeight(0);
        }
        invalidate();
    }

    /** With loop on, scrolling past the last row comes back to the first. */
    public void setLoop(boolean loop) {
        this.loop = loop;
        picker.setWrapSelectorWheel(loop);
    }

    public void setStyle(WheelViewStyle style) {
        picker.setTextSize(sp(style.textSize));
        picker.setTextColor(style.textColor);
        for (int i = 0; i < picker.getChildCount(); i++) {
            View child = picker.getChildAt(i);
            if (child instanceof EditText) {
                ((EditText) child).setTextColor(style.selectedTextColor);
                ((EditText) child).setTextSize(TypedValue.COMPLEX_UNIT_SP, style.selectedTextSize);
            }
        }
        borderPaint.setColor(style.holoBorderColor);
        picker.invalidate();
        invalidate();
    }

    /** Shows one row per item, through the adapter, and selects the first row. */
    @SuppressWarnings("unchecked")
    public void setWheelData(List data) {
        String[] texts = adapter.getTexts(data);
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(Math.max(texts.length - 1, 0));
        picker.setDisplayedValues(texts.length == 0 ? new String[]{""} : texts);
        picker.setValue(0);
        picker.setWrapSelectorWheel(loop);
    }

    /** Index in the data of the row now selected. */
    public int getCurrentPosition() {
        return picker.getValue();
    }

    private float sp(int value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (skin == Skin.Holo) {
            float top = picker.getTop() + picker.getHeight() / (float) VISIBLE_ROWS;
            float bottom = picker.getTop() + picker.getHeight() * (VISIBLE_ROWS - 1) / (float) VISIBLE_ROWS;
            canvas.drawLine(0, top, getWidth(), top, borderPaint);
            canvas.drawLine(0, bottom, getWidth(), bottom, borderPaint);
        }
    }
}
