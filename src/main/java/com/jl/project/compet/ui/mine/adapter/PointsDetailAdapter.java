/*
 * Lists points history entries. convert writes the creation date and the source type text, then
 * formats the amount with a sign-dependent prefix and colour. BaseQuickAdapter calls convert for
 * each bound row; the local data field and the base mData share one list, which Clear empties and
 * setmDate replaces, each followed by a redraw.
 */
package com.jl.project.compet.ui.mine.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.project.compet.R;
import com.jl.project.compet.ui.mine.bean.MinePointsListBean;

import java.util.ArrayList;
import java.util.List;

public class PointsDetailAdapter extends BaseQuickAdapter<MinePointsListBean.DataBean, BaseViewHolder> {
    List<MinePointsListBean.DataBean> data = new ArrayList<>();
    Context context;

    public PointsDetailAdapter(Context context, int layoutResId, List<MinePointsListBean.DataBean> data) {
        super(layoutResId, data);
        this.data = data;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MinePointsListBean.DataBean item) {
        helper.setText(R.id.tv_points_detail_date, item.getCreateOnStr());
        TextView view = helper.getView(R.id.tv_points_detail_number);
        TextView titles = helper.getView(R.id.tv_points_detail_title);
        // The title comes from the source-type text, not from a state string.
        titles.setText(item.getFromTypeStr());
        // Strictly positive: 10 shows "+10.00" in pink, while -10 shows "-10.00" and 0 shows
        // "0.00" in the other colour. Both branches set text and colour, as recycled rows need.
        if (item.getAMT() > 0) {
            view.setText("+" + String.format("%.2f", item.getAMT()));
            view.setTextColor(context.getResources().getColor(R.color.home_all_pink));
        } else {
            view.setText(String.format("%.2f", item.getAMT()));
            view.setTextColor(context.getResources().getColor(R.color.login_text));

        }
    }

    /**
     * 清空所有行
     */
    public void Clear() {
        // Empties the shared list, which the caller also holds.
        data.clear();
        notifyDataSetChanged();
    }

    /**
     * Repoints data and mData together so Clear keeps acting on the rendered list.
     */
    public void setmDate(List<MinePointsListBean.DataBean> datas) {
        this.data = datas;
        mData = datas;
        notifyDataSetChanged();
    }

}
