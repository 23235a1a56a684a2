/*
 * Binds logistics tracking entries into a vertical timeline. Each row shows an entry's time and
 * remark text. The connector views above and below each row are hidden on the first and last rows,
 * so the line starts and ends at the outer entries. The last-row test reads the size of the data
 * field, so the constructor and setmDate give that field and the base adapter the same list.
 */
package com.jl.project.compet.ui.mine.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.project.compet.R;
import com.jl.project.compet.ui.mine.bean.CheckWuliuBean;

import java.util.ArrayList;
import java.util.List;

/*
* 功能：物流查询适配器
*/

public class CheckWuliuAdapter extends BaseQuickAdapter<CheckWuliuBean.DataBean.ItemsBean, BaseViewHolder> {
    List<CheckWuliuBean.DataBean.ItemsBean> data = new ArrayList<>();
    // 初始化参数
    Context context;

    public CheckWuliuAdapter(Context context, int layoutResId, List<CheckWuliuBean.DataBean.ItemsBean> data) {
        super(layoutResId, data);
        this.data = data;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckWuliuBean.DataBean.ItemsBean bean) {
        View top = helper.getView(R.id.view_check_top);
        View bottom = helper.getView(R.id.view_check_bottom);
        // With three entries, position 0 hides only its top connector, position 2 hides only its
        // bottom one, and position 1 shows both.
        if (helper.getLayoutPosition()==0){
            top.setVisibility(View.INVISIBLE);
        }else{
            top.setVisibility(View.VISIBLE);
        }

        // Both branches set visibility explicitly, because recycled rows would otherwise keep the
        // connector state of the row they last showed.
        if (helper.getLayoutPosition()==data.size()-1){
            bottom.setVisibility(View.INVISIBLE);
        }else{
            bottom.setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tv_check_time,bean.getDateStr())
                .setText(R.id.tv_check_content,bean.getRemark());
    }

    // 清空数据方法
    public void Clear() {
        // Clears the held list in place, so the list the caller passed in is emptied as well.
        data.clear();
        notifyDataSetChanged();
    }

    // 传递数据方法
    public void setmDate(List<CheckWuliuBean.DataBean.ItemsBean> list) {
        // Replaces the shown list too, so the last-row check in convert reads the same list.
        this.data = list;
        mData = list;
        notifyDataSetChanged();
    }
}
