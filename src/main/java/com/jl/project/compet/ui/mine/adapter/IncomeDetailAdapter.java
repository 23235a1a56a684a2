/*
 * Shows each reward record as one text line that joins its source type and its amount.
 */
package com.jl.project.compet.ui.mine.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.project.compet.R;
import com.jl.project.compet.ui.mine.bean.BonusDeatilBean;

import java.util.ArrayList;
import java.util.List;

/*
* 功能：收益明细列表适配器
*/

public class IncomeDetailAdapter extends BaseQuickAdapter<BonusDeatilBean.DataBean.ReawardsBean, BaseViewHolder> {
    List<BonusDeatilBean.DataBean.ReawardsBean> data = new ArrayList<>();
    // 初始化参数
    Context context;

    public IncomeDetailAdapter(Context context, int layoutResId, List<BonusDeatilBean.DataBean.ReawardsBean> data) {
        super(layoutResId, data);
        this.data = data;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BonusDeatilBean.DataBean.ReawardsBean bean) {
        // The type text is followed by six spaces and then the amount at two decimals, so an
        // amount of 3 ends the line with ￥3.00.
        String  price = bean.getFromTypeStr() +"      ￥" + String.format("%.2f",bean.getAMT());
        helper.setText(R.id.tv_income_detail_list,price);
    }

    // 清空数据方法
    public void Clear() {
        // Clears the held list in place, so the list the caller passed in is emptied too.
        data.clear();
        notifyDataSetChanged();
    }

    // 传递数据方法
    public void setmDate(List<BonusDeatilBean.DataBean.ReawardsBean> list) {
        // Replaces the shown list, in this field and the base adapter, before redrawing.
        this.data = list;
        mData = list;
        notifyDataSetChanged();
    }
}
