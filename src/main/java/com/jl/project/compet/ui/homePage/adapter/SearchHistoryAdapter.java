/*
 * Shows past search terms, one string per row. data and the adapter's shown list are the same
 * object after setmDate, so Clear empties what is shown before the refresh.
 */
package com.jl.project.compet.ui.homePage.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.project.compet.R;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder>{

    List<String> data = new ArrayList<>();
    Context context;

    public SearchHistoryAdapter(Context context, int layoutResId, List<String> data) {
        super(layoutResId, data);
        this.data = data;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        // Each row's text comes directly from its item, so duplicates in the list show as
        // duplicate rows.
        holder.setText(R.id.tv_search_main_history_text,item);
    }

    public void Clear(){
        data.clear();
        this.notifyDataSetChanged();
    }

    public void setmDate(List<String> list){
        this.data = list;
        mData = list;
        this.notifyDataSetChanged();
    }
}
