/*
 * Renders the left-hand category list and highlights the selected rows. A parallel isCheck array
 * holds one flag per row, and convert reads the flag at each row's position to set the indicator's
 * visibility, the text colour and the bold style. choiceState sets one flag and setFalse rebuilds
 * the array with all flags false.
 */
package com.jl.project.compet.ui.classify.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.project.compet.R;
import com.jl.project.compet.ui.classify.bean.ClassifyMainBean;

import java.util.ArrayList;
import java.util.List;

public class ClassifyLeftAdapter extends BaseQuickAdapter<ClassifyMainBean.DataBean, BaseViewHolder> {
    Context context;
    List<ClassifyMainBean.DataBean> data = new ArrayList<>();
    public boolean[] isCheck;

    public ClassifyLeftAdapter(Context context, int layoutResId, List<ClassifyMainBean.DataBean> data) {
        super(layoutResId, data);
        this.data = data;
        this.context = context;
        if (data!=null){
            // Every row starts unselected.
            isCheck = new boolean[data.size()];
            for (int i = 0; i < data.size(); i++) {
                isCheck[i] = false;
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassifyMainBean.DataBean item) {
        View view_classify_view = helper.getView(R.id.view_classify_view);
        TextView tv_classify_name = (TextView) helper.getView(R.id.tv_classify_name);
        tv_classify_name.setText(item.getName());
        // Uses the layout position as the index, so isCheck must be at least as long as the list
        // being shown.
        if (isCheck[helper.getLayoutPosition()]) {
            view_classify_view.setVisibility(View.VISIBLE);
            tv_classify_name.setTextColor(context.getResources().getColor(R.color.home_all_pink));
            tv_classify_name.getPaint().setFakeBoldText(true);
        } else {
            view_classify_view.setVisibility(View.INVISIBLE);
            tv_classify_name.setTextColor(context.getResources().getColor(R.color.home_page_search));
            tv_classify_name.getPaint().setFakeBoldText(false);
        }
    }
    public void choiceState(int position) {
        // Other flags are left as they are; calling setFalse first leaves only this row
        // highlighted.
        isCheck[position] = true;
        notifyDataSetChanged();
    }
    public void setFalse() {
        // An empty list keeps the old array, so the adapter is still notified but the flags are
        // not rebuilt.
        if (data.size()>0){
            isCheck = new boolean[data.size()];
            for (int i = 0; i < data.size(); i++) {
                isCheck[i] = false;
            }
        }
        notifyDataSetChanged();
    }

    public void Clear(){
        // Clears the list passed in at construction or through setmDate, so the caller's list
        // empties as well.
        data.clear();
        notifyDataSetChanged();
    }

    public void setmDate(List<ClassifyMainBean.DataBean> data) {
        this.data = data;
        // mData is the list the base adapter draws from. Both fields point at the new list so that
        // Clear acts on it, and isCheck keeps its size.
        mData = data;
        notifyDataSetChanged();
    }
}
