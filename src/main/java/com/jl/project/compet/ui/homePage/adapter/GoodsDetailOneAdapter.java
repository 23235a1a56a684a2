/*
 * Renders spec options as text chips and highlights the chip whose position equals check_list.
 * setFalseState moves that highlight and redraws, and setmDate replaces both the local list and
 * the superclass's list.
 */
package com.jl.project.compet.ui.homePage.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.project.compet.R;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailOneAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    List<String> data = new ArrayList<>();
    Context context;
    /**
     * Position of the highlighted chip; a value outside the row range highlights none.
     */
    int check_list;

    public GoodsDetailOneAdapter(Context context, int layoutMgResId, List<String> data,int check_list) {
        super(layoutMgResId, data);
        this.data = data;
        this.context = context;
        this.check_list = check_list;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tv_goods_details_specone_text = helper.getView(R.id.tv_goods_details_specone_text);
        // An empty spec string is shown as "默认" instead of a blank chip.
        if (item.equals("")){
            tv_goods_details_specone_text.setText("默认");
        }else {
            tv_goods_details_specone_text.setText(item);
        }
        // Example: with check_list 1, the second chip gets the selected background and pink text,
        // and every other chip is reset to the plain style, which recycled views need.
        if (check_list==helper.getLayoutPosition()) {
            tv_goods_details_specone_text.setBackground(context.getResources().getDrawable(R.drawable.item_goods_one_text_select));
            tv_goods_details_specone_text.setTextColor(context.getResources().getColor(R.color.home_all_pink));

        } else {
            tv_goods_details_specone_text.setBackground(context.getResources().getDrawable(R.drawable.item_goods_one_text));
            tv_goods_details_specone_text.setTextColor(context.getResources().getColor(R.color.home_search_top));
        }
    }

    /**
     * 清空列表
     */
    public void Clear() {
        data.clear();
        notifyDataSetChanged();
    }

    /**
     * 填充数据
     */
    public void setmDate(List<String> result) {
        this.data = result;
        mData = result;
        notifyDataSetChanged();
    }

    public void setFalseState(int position){
        // Only one position is stored, so setting a new one clears the old highlight on redraw.
        this.check_list=position;
        notifyDataSetChanged();
    }

}
