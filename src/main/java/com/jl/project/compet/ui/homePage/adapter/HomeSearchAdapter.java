/*
 * Shows a list of plain strings, one per row in a single text view. Clear empties the backing list
 * object and setmDate swaps it, and each is followed by a full redraw.
 */
package com.jl.project.compet.ui.homePage.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.project.compet.R;

import java.util.ArrayList;
import java.util.List;

public class HomeSearchAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    List<String> data = new ArrayList<>();

    Context context;

    public HomeSearchAdapter(Context context, int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        this.data = data;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        TextView textView = (TextView) helper.getView(R.id.tv_homepage_search_text);

        textView.setText(item);

    }

    /**
     * Clears the list in place, so whoever else holds the same list object, such as the caller
     * that passed it to the constructor, sees it empty too.
     */
    public void Clear() {
        data.clear();
        notifyDataSetChanged();
    }

    /**
     * Points the data field and the shown list at datas and requests a full redraw.
     */
    public void setmDate(List<String> datas) {
        this.data = datas;
        mData = datas;
        notifyDataSetChanged();
    }
}
