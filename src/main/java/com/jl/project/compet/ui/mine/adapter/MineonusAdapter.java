/*
 * Lists bonus records: convert puts the creation date and the source type text in the row, then
 * signs and colours the amount. BaseQuickAdapter binds each row through convert, and the local
 * data field and base mData share one list, so Clear and setmDate work on what is displayed.
 */
package com.jl.project.compet.ui.mine.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.project.compet.R;
import com.jl.project.compet.ui.mine.bean.MineBonusListBean;

import java.util.ArrayList;
import java.util.List;

public class MineonusAdapter extends BaseQuickAdapter<MineBonusListBean.DataBean , BaseViewHolder> {
    List<MineBonusListBean.DataBean> data = new ArrayList<>();
    Context context;

    public MineonusAdapter(Context context, int layoutResId, List<MineBonusListBean.DataBean> data) {
        super(layoutResId, data);
        this.data = data;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MineBonusListBean.DataBean item) {
        helper.setText(R.id.tv_mine_bonus_data,item.getCreateOnStr())
                .setText(R.id.tv_mine_bonus_type,item.getFromTypeStr());
        TextView view = helper.getView(R.id.tv_mine_bonus_shouru);
        // The test is strictly greater than zero: 2.5 becomes "+2.50" in pink, while 0 and
        // negative amounts print plainly in the other colour, a negative keeping its own minus.
        if (item.getAMT()>0){
            view.setText("+"+String.format("%.2f",item.getAMT()));
            view.setTextColor(context.getResources().getColor(R.color.home_all_pink));
        }else{
            view.setText(String.format("%.2f",item.getAMT()));
            view.setTextColor(context.getResources().getColor(R.color.home_search_top));

        }

    }

    /**
     * 清空所有行
     */
    public void Clear() {
        // Because the list is shared with the base class, emptying it here removes every displayed
        // row once the redraw runs.
        data.clear();
        notifyDataSetChanged();
    }
    /**
     * Both fields change before the redraw, so convert binds from the new list.
     */
    public void setmDate(List<MineBonusListBean.DataBean> datas){
        this.data = datas;
        mData = datas;
        notifyDataSetChanged();
    }

}
