/*
 * Lists provinces by label and gives rows flagged true in isCheck one text colour and all other
 * rows another. isCheck runs parallel to the list and is read at each row's layout position, so
 * its length has to match the list; setFalse rebuilds it after setmDate swaps the list.
 */
package com.jl.project.compet.ui.mine.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.project.compet.R;
import com.jl.project.compet.ui.mine.bean.ProvincesBean;

import java.util.ArrayList;
import java.util.List;

public class SelectProvincesAdapter extends BaseQuickAdapter<ProvincesBean.DataBean, BaseViewHolder> {


    public boolean[] isCheck;
    List<ProvincesBean.DataBean> data = new ArrayList<>();
    Context context;

    public SelectProvincesAdapter(Context context, int layoutResId, List<ProvincesBean.DataBean> data) {
        super(layoutResId, data);
        this.data = data;
        this.context = context;
        if (data != null) {
            this.isCheck = new boolean[data.size()];
            for (int i = 0; i < data.size(); i++) {
                isCheck[i] = false;
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, ProvincesBean.DataBean item) {
        TextView tv_address_provinces_name = helper.getView(R.id.tv_address_provinces_name);
        tv_address_provinces_name.setText(item.getLable());
        if (isCheck[helper.getLayoutPosition()]) {
            tv_address_provinces_name.setTextColor(context.getResources().getColor(R.color.home_all_pink));
        } else {
            tv_address_provinces_name.setTextColor(context.getResources().getColor(R.color.home_page_search));

        }

    }

    public void choiceState(int i) {
        // This only sets one flag and clears none, so calling setFalse first leaves exactly one
        // row highlighted.
        isCheck[i] = true;
        notifyDataSetChanged();
    }

    public void setFalse() {
        // With an empty list the old array stays; otherwise a fresh array of the list's size
        // starts all false.
        if (data.size() > 0) {
            this.isCheck = new boolean[data.size()];
            for (int i = 0; i < data.size(); i++) {
                isCheck[i] = false;
            }
        }
        notifyDataSetChanged();
    }
    public void Clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public void setmDate(List<ProvincesBean.DataBean> list) {
        data = list;
        mData = list;
        // This has to follow the two assignments so the rebuilt flags match the new list, e.g. 5
        // items give a 5-element array.
        setFalse();
        notifyDataSetChanged();
    }

}
