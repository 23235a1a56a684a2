/*
 * Shows each frozen-wage record in three columns: creation text, amount to two decimals and source
 * type. Clear and setmDate work on the list shared by the data field and the library's mData.
 */
package com.jl.project.compet.ui.mine.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.project.compet.R;
import com.jl.project.compet.ui.mine.bean.WageFreezeBean;

import java.util.ArrayList;
import java.util.List;

public class WageFreezeAdapter extends BaseQuickAdapter<WageFreezeBean.DataBean, BaseViewHolder> {

    List<WageFreezeBean.DataBean> data = new ArrayList<>();
    Context context;

    public WageFreezeAdapter(Context context, int layoutResId, List<WageFreezeBean.DataBean> data) {
        super(layoutResId, data);
        this.data = data;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, WageFreezeBean.DataBean item) {
        // setText returns the holder, so the three calls chain; the amount uses the default
        // locale, so 7 shows as "7.00".
        helper.setText(R.id.tv_mine_wage_first,item.getCreateOnStr())
                .setText(R.id.tv_mine_wage_second, String.format("%.2f", item.getAMT()))
                .setText(R.id.tv_mine_wage_third,item.getFromTypeStr());
    }

    public void Clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public void setmDate(List<WageFreezeBean.DataBean> list) {
        data = list;
        mData = list;
        notifyDataSetChanged();
    }


}
