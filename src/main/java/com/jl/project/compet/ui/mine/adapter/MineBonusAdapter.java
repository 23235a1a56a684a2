/*
 * Renders a list of text labels in which flagged labels appear selected. A selected label shows
 * its indicator view and uses pink, 15sp, bold text; the others hide the indicator and use 13sp
 * normal text. The per-position flags in isCheck must be sized by setFalse before any row is
 * drawn, because convert indexes them directly. choiceState then flips single entries.
 */
package com.jl.project.compet.ui.mine.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.project.compet.R;

import java.util.ArrayList;
import java.util.List;

/*
* 功能：我的收益列表适配器
*/

public class MineBonusAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    List<String> data = new ArrayList<>();


    // 初始化参数
    Context context;
    public static boolean beCheck = false;
    /**
     * Stays null until setFalse runs, and its length must match the list length.
     */
    public boolean[] isCheck;

    public MineBonusAdapter(Context context, int layoutResetType, List<String> data) {
        super(layoutResetType, data);
        this.data = data;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String bean) {
        TextView tv_home_page_top = helper.getView(R.id.tv_home_page_top);
        tv_home_page_top.setText(bean);
        View view_home_page_top = helper.getView(R.id.view_home_page_top);

        // Both branches set every styled property, so a recycled row never keeps another row's
        // look.
        if (isCheck[helper.getLayoutPosition()]) {
            view_home_page_top.setVisibility(View.VISIBLE);

            tv_home_page_top.setTextColor(context.getResources().getColor(R.color.home_all_pink));
            // setTextSize with a bare number is measured in sp.
            tv_home_page_top.setTextSize(15);
            tv_home_page_top.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            view_home_page_top.setVisibility(View.INVISIBLE);

            tv_home_page_top.setTextColor(context.getResources().getColor(R.color.home_search_top));
            tv_home_page_top.setTextSize(13);
            tv_home_page_top.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    public void choiceState(int position) {
        // Only the given entry flips. To leave exactly one label selected, call setFalse first and
        // then this method.
        isCheck[position] = !isCheck[position];
        notifyDataSetChanged();
    }

    public void setFalse() {
        // When the list is empty, the old array is kept, and isCheck stays null if it was never
        // built.
        if (data.size() > 0) {
            isCheck = new boolean[data.size()];

            for (int i = 0; i < data.size(); i++) {
                isCheck[i] = false;
            }
        }

        notifyDataSetChanged();
    }


    // 清空数据方法
    public void Clear() {
        // Clears the held list in place, emptying the caller's list too.
        data.clear();
        notifyDataSetChanged();
    }

    // 传递数据方法
    public void setmDate(List<String> list) {
        // Replaces this field and the shown list; isCheck is not resized here, so run setFalse after it.
        this.data = list;
        mData = list;
        notifyDataSetChanged();
    }
}
