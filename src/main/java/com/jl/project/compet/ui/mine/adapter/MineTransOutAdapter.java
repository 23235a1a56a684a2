/*
 * Lists outgoing transfers in a RecyclerView. convert fills the date, display account and state
 * text, then shows the amount with a minus prefix. The local data field points at the base mData
 * list from the constructor or setmDate, so Clear empties the displayed list in place before
 * redrawing.
 */
package com.jl.project.compet.ui.mine.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.project.compet.R;
import com.jl.project.compet.ui.mine.bean.TransOutBean;

import java.util.ArrayList;
import java.util.List;

public class MineTransOutAdapter extends BaseQuickAdapter<TransOutBean.DataBean, BaseViewHolder> {
    List<TransOutBean.DataBean> data = new ArrayList<>();
    Context context;

    public MineTransOutAdapter(Context context, int layoutResId, List<TransOutBean.DataBean> data) {
        super(layoutResId, data);
        this.data = data;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TransOutBean.DataBean item) {
        helper.setText(R.id.tv_mine_bonus_data, item.getTransferDateStr())
                .setText(R.id.tv_mine_bonus_type, item.getDisplayAccount())
                .setText(R.id.tv_mine_trans_type, item.getStateStr());
        TextView view = helper.getView(R.id.tv_mine_bonus_shouru);
        // The "-" is added whatever the amount's sign, and nothing here sets a colour; 8 shows as
        // "-8.00".
        view.setText("-" + String.format("%.2f", item.getAMT()));

    }

    /**
     * 清空所有行
     */
    public void Clear() {
        // No copy is made, so this also empties the list the caller passed in.
        data.clear();
        notifyDataSetChanged();
    }

    /**
     * The base class draws from mData, so it must change together with data.
     */
    public void setmDate(List<TransOutBean.DataBean> datas) {
        this.data = datas;
        mData = datas;
        notifyDataSetChanged();
    }
}
