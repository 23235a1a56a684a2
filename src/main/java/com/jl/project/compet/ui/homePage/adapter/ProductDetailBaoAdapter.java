/*
 * Shows rows of a name and a value, both taken by the row's layout position from two parallel
 * string lists. The name list is the shown data handed to BaseQuickAdapter; Clear and setmDate
 * change it and refresh, while Value is set only by the constructor.
 */
package com.jl.project.compet.ui.homePage.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.project.compet.R;

import java.util.ArrayList;
import java.util.List;

public class ProductDetailBaoAdapter extends BaseQuickAdapter<String, BaseViewHolder>{

    List<String> data = new ArrayList<>();
    List<String> Value = new ArrayList<>();
    Context context;

    public ProductDetailBaoAdapter(Context context, int layoutResId, List<String> data, List<String> value) {
        super(layoutResId, data);
        this.data = data;
        this.context = context;
        this.Value = value;
    }

    /**
     * Ignores item and indexes both lists by layout position, so Value needs an entry at every
     * shown index.
     */
    @Override
    protected void convert(BaseViewHolder holder, String item) {
        ((TextView)holder.getView(R.id.tv_product_detail_bao_name)).setText(data.get(holder.getLayoutPosition()));
        ((TextView)holder.getView(R.id.tv_product_detail_bao_title)).setText(Value.get(holder.getLayoutPosition()));
    }

    public void Clear(){
        data.clear();
        this.notifyDataSetChanged();
    }

    /**
     * Swaps the shown list that names come from; values still come from Value.
     */
    public void setmDate(List<String> list){
        this.data = list;
        mData = list;
        this.notifyDataSetChanged();
    }
}
