/*
 * Lists range detail rows: for each item convert writes a bill number, a nickname/phone/account
 * line and a PV value with two decimals. The local data field and the base class's mData are one
 * list, kept in step by the constructor and setmDate.
 */
package com.jl.project.compet.ui.mine.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.project.compet.R;
import com.jl.project.compet.ui.mine.bean.MineRangeDetailBean;

import java.util.ArrayList;
import java.util.List;

public class MineRangeDetailAdapter extends BaseQuickAdapter<MineRangeDetailBean.DataBean, BaseViewHolder> {
    List<MineRangeDetailBean.DataBean> data = new ArrayList<>();
    Context context;

    public MineRangeDetailAdapter(Context context, int layoutResId, List<MineRangeDetailBean.DataBean> data) {
        super(layoutResId, data);
        this.data = data;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MineRangeDetailBean.DataBean item) {
        // The parts are joined with "/" by plain concatenation, so a null part prints as "null".
        // PV keeps two decimals, so 12 shows as "12.00".
        helper.setText(R.id.tv_range_detail_code, item.getBillNumber())
                .setText(R.id.tv_range_detail_name, item.getNickName() + "/" + item.getPhoneNumber() + "/" + item.getAccount())
                .setText(R.id.tv_range_detail_detail, String.format("%.2f", item.getPV()));
    }

    /**
     * 清空所有行
     */
    public void Clear() {
        // Empties the list that the base class draws, because both fields refer to it.
        data.clear();
        notifyDataSetChanged();
    }

    /**
     * Replacing both references keeps the drawn list and the list that Clear empties the same
     * object.
     */
    public void setmDate(List<MineRangeDetailBean.DataBean> datas) {
        this.data = datas;
        mData = datas;
        notifyDataSetChanged();
    }
}
