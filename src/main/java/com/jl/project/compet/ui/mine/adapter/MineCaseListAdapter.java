/*
 * Lists customer report records. Each row shows the date, name, phone and the description of the
 * first begin item. Clear empties the held list in place, and setmDate swaps in a new one.
 */
package com.jl.project.compet.ui.mine.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.project.compet.R;
import com.jl.project.compet.ui.mine.bean.MineCaseListBean;

import java.util.ArrayList;
import java.util.List;

/*
* 功能：客户报备列表适配器
*/

public class MineCaseListAdapter extends BaseQuickAdapter<MineCaseListBean.DataBean, BaseViewHolder> {
    List<MineCaseListBean.DataBean> data = new ArrayList<>();
    // 初始化参数
    Context context;

    public MineCaseListAdapter(Context context, int layoutResId, List<MineCaseListBean.DataBean> data) {
        super(layoutResId, data);
        this.data = data;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MineCaseListBean.DataBean bean) {
        // Each row is drawn only from its own bean, so the views need no reset between recycled
        // rows.
        helper.setText(R.id.tv_mine_case_date,bean.getCreateOnStr())
                .setText(R.id.tv_mine_case_name,bean.getName())
                .setText(R.id.tv_mine_case_phone,bean.getPhone())
                .setText(R.id.tv_mine_case_content,bean.getBeginItem()==null||bean.getBeginItem().isEmpty()?"":bean.getBeginItem().get(0).getDescribe());

    }

    // 清空数据方法
    public void Clear() {
        // Clears the held list in place, so the caller's list empties as well.
        data.clear();
        notifyDataSetChanged();
    }

    // 传递数据方法
    public void setmDate(List<MineCaseListBean.DataBean> list) {
        this.data = list;
        mData = list;
        notifyDataSetChanged();
    }
    /**
     * 判断正整数是否为奇数
     *
     * @param num 需要判断的数字
     * @return true 表示奇数,false 表示偶数
     */
    public static boolean isOdd(int num) {
        // Tests the lowest bit, which also works for negatives: -3 & 1 is 1, giving true, and 4 &
        // 1 is 0, giving false.
        return (num & 0x1) != 0;
    }

}
