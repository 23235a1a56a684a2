/*
 * Shows the withdrawable balance history. convert writes the creation date and state text, then
 * gives the amount a prefix and colour that depend on its sign. BaseQuickAdapter calls convert for
 * each bound row, and data and the base mData point at one list, which Clear empties and setmDate
 * swaps, each before notifyDataSetChanged.
 */
package com.jl.project.compet.ui.mine.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.project.compet.R;
import com.jl.project.compet.ui.mine.bean.MineDrawableBean;

import java.util.ArrayList;
import java.util.List;

public class MineWithdrawableAdapter extends BaseQuickAdapter<MineDrawableBean.DataBean, BaseViewHolder> {
    List<MineDrawableBean.DataBean> data = new ArrayList<>();
    Context context;

    public MineWithdrawableAdapter(Context context, int layoutResId, List<MineDrawableBean.DataBean> data) {
        super(layoutResId, data);
        this.data = data;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MineDrawableBean.DataBean item) {
        helper.setText(R.id.tv_points_detail_date, item.getCreateOnStr());
        TextView view = helper.getView(R.id.tv_points_detail_number);
        TextView titles = helper.getView(R.id.tv_points_detail_title);
        titles.setText(item.getStateStr());
        // Positive amounts get an explicit "+" and pink. Others keep the number's own sign, so 5
        // shows "+5.00", -5 shows "-5.00" and 0 shows "0.00". Both branches set text and colour,
        // which a recycled row needs.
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
        // Empties the shared list in place, the caller's list included.
        data.clear();
        notifyDataSetChanged();
    }

    public void setmDate(List<MineDrawableBean.DataBean> datas) {
        // Keeps data and the rendered mData as one object, so a later Clear empties what is shown.
        this.data = datas;
        mData = datas;
        notifyDataSetChanged();
    }

}
