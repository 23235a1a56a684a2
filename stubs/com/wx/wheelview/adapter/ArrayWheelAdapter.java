// Stand-in for com.wx.wheelview.adapter.ArrayWheelAdapter (wheel picker library, not served by any
// registry): turns each item of a WheelView's data into the text its row shows.
package com.wx.wheelview.adapter;

import android.content.Context;

import java.util.List;

public class ArrayWheelAdapter<T> {

    public ArrayWheelAdapter(Context context) {
    }

    /** One label per item, the item's own text. */
    public String[] getTexts(List<T> data) {
        String[] texts = new String[data.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = String.valueOf(data.get(i));
        }
        return texts;
    }
}
