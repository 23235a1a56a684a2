/*
 * Shows one row per summarised range entry, with a pay date string and its PV to two decimals,
 * through BaseQuickAdapter's per-row convert callback. The constructor and setmDate keep data and
 * the base mData on one list, so the list Clear empties in place is the one on screen.
 */
package com.jl.project.compet.ui.mine.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.project.compet.R;
import com.jl.project.compet.ui.mine.bean.MineSumRangeBean;

import java.util.ArrayList;
import java.util.List;

public class MineSumRangeAdapter extends BaseQuickAdapter<MineSumRangeBean.DataBean, BaseViewHolder> {
    List<MineSumRangeBean.DataBean> data = new ArrayList<>();
    Context context;

    public MineSumRangeAdapter(Context context, int layoutResId, List<MineSumRangeBean.DataBean> data) {
        super(layoutResId, data);
        this.data = data;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MineSumRangeBean.DataBean item) {

        // PV is formatted to two places with the default locale, so 7.5 displays as "7.50".
        helper.setText(R.id.tv_sum_range_date, item.getPayDateStr())
                .setText(R.id.tv_sum_range_money, String.format("%.2f", item.getPV()));
    }

    /**
     * 清空所有行
     */
    public void Clear() {
        // clear() changes the list object the caller gave, not a copy.
        data.clear();
        notifyDataSetChanged();
    }

    /**
     * The redraw runs after both fields point at the new list, so convert reads the new items.
     */
    public void setmDate(List<MineSumRangeBean.DataBean> datas) {
        this.data = datas;
        mData = datas;
        notifyDataSetChanged();
    }
}
