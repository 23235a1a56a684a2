/*
 * Binds each frozen-points record to a list row: its creation text, its amount to two decimals and
 * its source type. The same list object sits in the local data field and in the library's mData,
 * so Clear and setmDate change the rows shown.
 */
package com.jl.project.compet.ui.mine.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.project.compet.R;
import com.jl.project.compet.ui.mine.bean.FreezePointsBean;

import java.util.ArrayList;
import java.util.List;

public class PointsFreezeDetailAdapter extends BaseQuickAdapter<FreezePointsBean.DataBean, BaseViewHolder> {

    List<FreezePointsBean.DataBean> data = new ArrayList<>();
    Context context;

    public PointsFreezeDetailAdapter(Context context, int layoutResId, List<FreezePointsBean.DataBean> data) {
        super(layoutResId, data);
        this.data = data;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FreezePointsBean.DataBean item) {
        // The amount is formatted in the default locale, so 12.5 shows as "12.50" and 3.456 rounds
        // to "3.46".
        helper.setText(R.id.tv_points_detail_date,item.getCreateOnStr())
                .setText(R.id.tv_points_detail_number,String.format("%.2f",item.getAMT()))
                .setText(R.id.tv_points_detail_title,item.getFromTypeStr());

    }

    public void Clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public void setmDate(List<FreezePointsBean.DataBean> list) {
        data = list;
        mData = list;
        notifyDataSetChanged();
    }

}
