/*
 * Lists order notices: each row shows a state text, an order number, content and send time from
 * one entry. Clear empties the shown list in place and setmDate swaps it, and both refresh.
 */
package com.jl.project.compet.ui.homePage.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.project.compet.R;
import com.jl.project.compet.ui.homePage.bean.OrderNewListBean;

import java.util.ArrayList;
import java.util.List;

public class SystemNewAdapter extends BaseQuickAdapter<OrderNewListBean.DataBean, BaseViewHolder>{

    List<OrderNewListBean.DataBean> data = new ArrayList<>();
    Context context;

    public SystemNewAdapter(Context context, int layoutResId, List<OrderNewListBean.DataBean> data) {
        super(layoutResId, data);
        this.data = data;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderNewListBean.DataBean item) {
        // The order ID is appended to a fixed label by string concatenation, so a null ID prints
        // as "null".
        holder
                .setText(R.id.tv_system_new_state,item.getBitTypeStr())
                .setText(R.id.tv_system_new_number,"订单编号："+item.getBizID())
                .setText(R.id.tv_system_new_content,item.getContent())
                .setText(R.id.tv_system_new_date,item.getSendOn());

    }

    /**
     * Empties the current list object itself, so any other holder of that list sees it empty too.
     */
    public void Clear(){
        data.clear();
        this.notifyDataSetChanged();
    }

    /**
     * Rebinds the field and the shown list without copying; Clear then empties this list.
     */
    public void setmDate(List<OrderNewListBean.DataBean> list){
        this.data = list;
        mData = list;
        this.notifyDataSetChanged();
    }
}
