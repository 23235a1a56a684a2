/*
 * Builds a row of four bordered digit boxes with a transparent, cursorless number EditText laid
 * over them, so the keyboard types into the hidden field while the boxes show its text. On every
 * edit the text watcher copies each typed character into its box and clears the boxes past the
 * text's end. It then calls the registered listener whenever the text holds exactly four
 * characters. The listener can be set at any time after construction, and edits made before then
 * reach no callback.
 */
package com.jl.project.compet.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 4 位短信验证码输入框：每位数字一个方框，输满 4 位时回调 OnCompleteListener
 */
public class VerCodeInputView extends RelativeLayout {

    /**
     * Sets both the number of boxes and the EditText's length filter, so the typed text can never
     * outgrow the boxes.
     */
    private static final int CODE_LENGTH = 4;

    public interface OnCompleteListener {
        void onComplete(String content);
    }

    /**
     * Filled once in the constructor; index i shows the i-th typed character.
     */
    private final TextView[] tv_codes = new TextView[CODE_LENGTH];
    private final EditText et_code;
    private OnCompleteListener onCompleteListener;

    public VerCodeInputView(Context context) {
        this(context, null);
    }

    public VerCodeInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // 48dp in pixels, e.g. 144 px at density 3. Both overlaid layers use it as their height so
        // that they line up.
        int boxSize = (int) (48 * density);

        LinearLayout li_codes = new LinearLayout(context);
        li_codes.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView tv = new TextView(context);
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(Color.parseColor("#333333"));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            GradientDrawable box = new GradientDrawable();
            box.setColor(Color.WHITE);
            box.setStroke((int) density, Color.parseColor("#999999"));
            tv.setBackground(box);
            // Width 0 with weight 1 splits the row evenly among the four boxes once the 8dp side
            // margins are taken out.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, boxSize, 1);
            lp.leftMargin = lp.rightMargin = (int) (8 * density);
            li_codes.addView(tv, lp);
            tv_codes[i] = tv;
        }
        addView(li_codes, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, boxSize));

        // 透明的输入框盖在方框上面，接收键盘输入
        et_code = new EditText(context);
        // Transparent background and text plus a hidden cursor leave only the boxes visible, while
        // the EditText still takes focus and input.
        et_code.setBackgroundColor(Color.TRANSPARENT);
        et_code.setTextColor(Color.TRANSPARENT);
        et_code.setCursorVisible(false);
        et_code.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Digits past the fourth are dropped, so afterTextChanged never sees more than four
        // characters.
        et_code.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        et_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String code = s.toString();
                for (int i = 0; i < CODE_LENGTH; i++) {
                    // With text "12", boxes 0 and 1 show "1" and "2" and boxes 2 and 3 are
                    // cleared. This also covers deletions.
                    tv_codes[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
                }
                // Fires on every change that leaves exactly four characters, so setting a full
                // code again reports it again.
                if (code.length() == CODE_LENGTH && onCompleteListener != null) {
                    onCompleteListener.onComplete(code);
                }
            }
        });
        // Added after the boxes so that it lies on top and receives the touches.
        addView(et_code, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, boxSize));
    }

    public void setOnCompleteListener(OnCompleteListener onCompleteListener) {
        this.onCompleteListener = onCompleteListener;
    }
}
