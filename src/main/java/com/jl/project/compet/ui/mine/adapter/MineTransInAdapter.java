/*
 * Renders incoming transfer records. convert writes the date, display account and state text,
 * colours the amount by its sign, and styles the state label by whether the transfer can be
 * received. BaseQuickAdapter drives convert for each row, and the local data field and the base
 * mData share one list, so Clear and setmDate affect the rows on display.
 */
package com.jl.project.compet.ui.mine.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.project.compet.R;
import com.jl.project.compet.ui.mine.bean.MineTransInBean;

import java.util.ArrayList;
import java.util.List;

public class MineTransInAdapter extends BaseQuickAdapter<MineTransInBean.DataBean, BaseViewHolder> {
    List<MineTransInBean.DataBean> data = new ArrayList<>();
    Context context;

    public MineTransInAdapter(Context context, int layoutResId, List<MineTransInBean.DataBean> data) {
        super(layoutResId, data);
        this.data = data;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MineTransInBean.DataBean item) {
        helper.setText(R.id.tv_mine_bonus_data, item.getTransferDateStr())
                .setText(R.id.tv_mine_bonus_type, item.getDisplayAccount())
                .setText(R.id.tv_mine_trans_type, item.getStateStr());
        TextView view = helper.getView(R.id.tv_mine_bonus_shouru);
        // The "+" is added whatever the amount's sign, so 12 becomes "+12.00".
        view.setText("+" + String.format("%.2f", item.getAMT()));
        // This is the view the chained call above filled with the state string; it is looked up
        // again so it can be restyled.
        TextView views = helper.getView(R.id.tv_mine_trans_type);
        // Only amounts strictly above zero get the pink colour; zero goes to the else branch.
        if (item.getAMT() > 0) {
            view.setTextColor(context.getResources().getColor(R.color.home_all_pink));
        } else {
            view.setTextColor(context.getResources().getColor(R.color.home_search_top));
        }

        // Each branch sets both colour and background, so a recycled row never keeps the other
        // state's background.
        if (item.isCanReceive() == true) {
            views.setTextColor(context.getResources().getColor(R.color.home_all_pink));
            views.setBackground(context.getResources().getDrawable(R.drawable.mine_trans_in_first));
        } else {
            views.setTextColor(context.getResources().getColor(R.color.home_search_top));
            views.setBackground(context.getResources().getDrawable(R.drawable.mine_trans_in_second));
        }
    }

    /**
     * 清空所有行
     */
    public void Clear() {
        // Empties the list both fields share, which the caller also holds, then redraws.
        data.clear();
        notifyDataSetChanged();
    }

    public void setmDate(List<MineTransInBean.DataBean> datas) {
        this.data = datas;
        mData = datas;
        notifyDataSetChanged();
    }
}
