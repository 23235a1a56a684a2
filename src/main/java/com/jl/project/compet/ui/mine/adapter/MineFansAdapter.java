/*
 * Lists fans. Each row shows the join date, account, phone, state text and real name, with 无 shown
 * when no real name is set. setmDate swaps in a new list, and Clear empties the held one in place.
 */
package com.jl.project.compet.ui.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.project.compet.R;
import com.jl.project.compet.ui.mine.bean.MineFansListBean;

import java.util.ArrayList;
import java.util.List;

/*
* 功能：我的粉丝列表适配器
*/

public class MineFansAdapter extends BaseQuickAdapter<MineFansListBean.DataBean, BaseViewHolder> {
    List<MineFansListBean.DataBean> data = new ArrayList<>();
    // 初始化参数
    Context context;

    public MineFansAdapter(Context context, int layoutResId, List<MineFansListBean.DataBean> data) {
        super(layoutResId, data);
        this.data = data;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MineFansListBean.DataBean bean) {
        helper.setText(R.id.tv_mine_fans_date,bean.getCreateOnStr())
                .setText(R.id.tv_mine_fans_level, bean.getAccount())
                .setText(R.id.tv_mine_fans_phone,bean.getPhoneNumber())
                .setText(R.id.tv_mine_fans_state,bean.getStateStr());
        TextView tv_adapter = helper.getView(R.id.tv_mine_fans_shouru);
        // TextUtils.isEmpty is true for both null and an empty string, so either case shows 无.
        // Both branches set the text, so a recycled row never keeps an old name.
        if (TextUtils.isEmpty(bean.getRealName())){
            tv_adapter.setText("无");
        }else{
            tv_adapter.setText(bean.getRealName());
        }

    }

    // 清空数据方法
    public void Clear() {
        // Clears the held list in place, which also empties the list the caller passed in.
        data.clear();
        notifyDataSetChanged();
    }

    // 传递数据方法
    public void setmDate(List<MineFansListBean.DataBean> list) {
        // Replaces this field and the shown list before redrawing.
        this.data = list;
        mData = list;
        notifyDataSetChanged();
    }
}
