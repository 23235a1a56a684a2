/*
 * Shows each string of a list as a label text. The same list object is kept in data and in the
 * adapter's shown list, so Clear empties what is shown and setmDate swaps both before a refresh.
 */
package com.jl.project.compet.ui.homePage.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.project.compet.R;

import java.util.ArrayList;
import java.util.List;

public class ProductLabelAdapter extends BaseQuickAdapter<String, BaseViewHolder>{

    List<String> data = new ArrayList<>();
    Context context;

    public ProductLabelAdapter(Context context, int layoutResId, List<String> data) {
        super(layoutResId, data);
        this.data = data;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        // Unlike the detail adapters, the text comes straight from item.
        holder.setText(R.id.tv_product_detail_label,item);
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
