/*
 * Lists range search results in a RecyclerView: when BaseQuickAdapter binds a row, convert puts
 * the item's title in the date slot and its summed range PV in the money slot. The local data
 * field and the base mData share one list, and setmDate replaces both together.
 */
package com.jl.project.compet.ui.mine.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.project.compet.R;
import com.jl.project.compet.ui.mine.bean.MineRangeSearchBean;

import java.util.ArrayList;
import java.util.List;

public class MineSumRangeRangeAdapter extends BaseQuickAdapter<MineRangeSearchBean.DataBean, BaseViewHolder> {
    List<MineRangeSearchBean.DataBean> data = new ArrayList<>();
    Context context;

    public MineSumRangeRangeAdapter(Context context, int layoutResId, List<MineRangeSearchBean.DataBean> data) {
        super(layoutResId, data);
        this.data = data;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MineRangeSearchBean.DataBean item) {

        // The title goes into the view whose id names a date, and a PV of 0 shows as "0.00".
        helper.setText(R.id.tv_sum_range_date, item.getTitle())
                .setText(R.id.tv_sum_range_money, String.format("%.2f", item.getSumRangePV()));
    }


    /**
     * 清空所有行
     */
    public void Clear() {
        // Acts on the list the base class renders, because the two fields refer to the same
        // object.
        data.clear();
        notifyDataSetChanged();
    }

    /**
     * The redraw comes after both references move, so the bound rows show the new items.
     */
    public void setmDate(List<MineRangeSearchBean.DataBean> datas) {
        this.data = datas;
        mData = datas;
        notifyDataSetChanged();
    }

}
