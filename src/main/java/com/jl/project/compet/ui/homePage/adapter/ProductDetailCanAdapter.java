/*
 * Shows rows of a name and its content, both read by the row's layout position from two parallel
 * string lists. The name list is what BaseQuickAdapter displays; Clear and setmDate change only
 * that list and refresh.
 */
package com.jl.project.compet.ui.homePage.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.project.compet.R;

import java.util.ArrayList;
import java.util.List;

public class ProductDetailCanAdapter extends BaseQuickAdapter<String, BaseViewHolder>{

    List<String> data = new ArrayList<>();
    List<String> Value = new ArrayList<>();
    Context context;

    public ProductDetailCanAdapter(Context context, int layoutResId, List<String> data, List<String> value) {
        super(layoutResId, data);
        this.data = data;
        this.context = context;
        this.Value = value;
    }

    /**
     * Reads names from data and content from Value at the same index instead of using item, so the
     * two lists must stay aligned and Value must be at least as long.
     */
    @Override
    protected void convert(BaseViewHolder holder, String item) {
        ((TextView)holder.getView(R.id.tv_product_detail_name)).setText(data.get(holder.getLayoutPosition()));
        ((TextView)holder.getView(R.id.tv_product_detail_content)).setText(Value.get(holder.getLayoutPosition()));
    }

    public void Clear(){
        data.clear();
        this.notifyDataSetChanged();
    }

    /**
     * Replaces the shown name source; Value is kept as it was.
     */
    public void setmDate(List<String> list){
        this.data = list;
        mData = list;
        this.notifyDataSetChanged();
    }
}
