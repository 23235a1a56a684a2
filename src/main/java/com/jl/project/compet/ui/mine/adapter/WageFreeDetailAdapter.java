/*
 * Shows the key and value pairs of a frozen-wage detail as two text views per row. Clear and
 * setmDate act on the list shared by the data field and the library's mData, so both change the
 * rows shown.
 */
package com.jl.project.compet.ui.mine.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.project.compet.R;
import com.jl.project.compet.ui.mine.bean.FreezeDetailBean;

import java.util.ArrayList;
import java.util.List;

public class WageFreeDetailAdapter extends BaseQuickAdapter<FreezeDetailBean.DataBean, BaseViewHolder> {

    List<FreezeDetailBean.DataBean> data = new ArrayList<>();
    Context context;

    public WageFreeDetailAdapter(Context context, int layoutResId, List<FreezeDetailBean.DataBean> data) {
        super(layoutResId, data);
        this.data = data;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FreezeDetailBean.DataBean item) {
        TextView tv_product_detail_bao_name = helper.getView(R.id.tv_product_detail_bao_name);
        // Key and value go into the views unformatted, and a null value shows as empty text.
        tv_product_detail_bao_name.setText(item.getKey());
        TextView tv_product_detail_bao_title = helper.getView(R.id.tv_product_detail_bao_title);
        tv_product_detail_bao_title.setText(item.getValue());
    }

    public void Clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public void setmDate(List<FreezeDetailBean.DataBean> list) {
        data = list;
        // Both fields are set so that a later Clear empties the same list the library is showing.
        mData = list;
        notifyDataSetChanged();
    }


}
