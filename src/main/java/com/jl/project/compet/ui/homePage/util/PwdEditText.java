/*
 * Replaces EditText's normal drawing. The constructor limits input to six numeric characters,
 * hides the cursor and clears the background. onDraw then paints an outer border, five dividers
 * and one filled circle per entered character in place of the text.
 */
package com.jl.project.compet.ui.homePage.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 6 位支付密码输入框：画成 6 个格子，每输入一位显示一个圆点
 */
public class PwdEditText extends AppCompatEditText {

    private static final int PWD_LENGTH = 6;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PwdEditText(Context context) {
        this(context, null);
    }

    public PwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PWD_LENGTH)});
        setCursorVisible(false);
        setBackgroundColor(Color.TRANSPARENT);
        borderPaint.setStyle(Paint.Style.STROKE);
        // One density unit, so the border is 1dp thick on any screen.
        borderPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        borderPaint.setColor(Color.parseColor("#999999"));
        dotPaint.setColor(Color.parseColor("#333333"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw is never called, so the digits themselves are never painted. With a width
        // of 600 and a height of 100, each cell is 100 wide.
        float cell = (float) getWidth() / PWD_LENGTH;
        float height = getHeight();
        // Insets the rectangle by half the stroke so the outer line is not clipped at the view
        // edges; at density 2 the stroke is 2 and the inset is 1.
        float half = borderPaint.getStrokeWidth() / 2;
        canvas.drawRect(half, half, getWidth() - half, height - half, borderPaint);
        for (int i = 1; i < PWD_LENGTH; i++) {
            canvas.drawLine(cell * i, 0, cell * i, height, borderPaint);
        }
        // The length filter caps typed text at six characters, which keeps this loop bound within
        // the six cells.
        int length = getText() == null ? 0 : getText().length();
        // For the 100 by 100 cells above, the radius is 12.5, and the third dot is centred at x
        // 250, y 50.
        float radius = Math.min(cell, height) / 8;
        for (int i = 0; i < length; i++) {
            canvas.drawCircle(cell * i + cell / 2, height / 2, radius, dotPaint);
        }
    }
}
