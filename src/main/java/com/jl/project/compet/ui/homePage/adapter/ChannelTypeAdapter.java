/*
 * Shows channel type names as tabs whose selected state lives in isCheck, a boolean array indexed
 * by row position and parallel to the data list. convert colours each name and shows or hides its
 * underline from isCheck. choiceState, setFalse, setTrue and forCheck change that array. Several
 * tabs can be selected at once, since choiceState toggles one position and leaves the others
 * alone.
 */
package com.jl.project.compet.ui.homePage.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.project.compet.R;
import com.jl.project.compet.ui.homePage.bean.ChannelHotTypeBean;

import java.util.ArrayList;
import java.util.List;

public class ChannelTypeAdapter extends BaseQuickAdapter<ChannelHotTypeBean.DataBean, BaseViewHolder> {
    List<ChannelHotTypeBean.DataBean> data = new ArrayList<>();
    /**
     * Positions to mark as selected when the adapter is built.
     */
    public List<Integer> check_list = new ArrayList<>();
    /**
     * convert reads this by layout position, so it must have at least as many entries as there are
     * rows; forCheck, setFalse and setTrue resize it, while Clear and setmDate leave it as is.
     */
    public boolean[] isCheck;//每项的选中状态
    Context context;

    public ChannelTypeAdapter(Context context, int layoutMgResId, List<ChannelHotTypeBean.DataBean> data) {
        super(layoutMgResId, data);
        this.data = data;
        this.context = context;

        // With a null list, isCheck stays null.
        if (data != null) {
            isCheck = new boolean[data.size()];
            for (int i = 0; i < data.size(); i++) {
                isCheck[i] = false;
            }
        }
        if (check_list!=null&&check_list.size()!=0){
            for (int i = 0; i <check_list.size() ; i++) {
                isCheck[check_list.get(i)] = true;
            }
        }

    }

    @Override
    protected void convert(BaseViewHolder helper, ChannelHotTypeBean.DataBean item) {
        helper.setText(R.id.tv_channel_typ_name, item.getName());
        TextView tv_channel_typ_name = helper.getView(R.id.tv_channel_typ_name);
        View view_channel_type_view = helper.getView(R.id.view_channel_type_view);
        // When selected, the underline is visible and the text pink; otherwise the underline is
        // INVISIBLE, which keeps its space so the tab height does not change.
        if (isCheck[helper.getLayoutPosition()]) {
            view_channel_type_view.setVisibility(View.VISIBLE);
            tv_channel_typ_name.setTextColor(context.getResources().getColor(R.color.home_all_pink));
        } else {
            view_channel_type_view.setVisibility(View.INVISIBLE);
            tv_channel_typ_name.setTextColor(context.getResources().getColor(R.color.home_search_top));
        }
    }
    /**
     * 切换单项的选中状态
     */
    public void choiceState(int position) {
        // Example: with flags [false, false, true], choiceState(0) gives [true, false, true];
        // calling it again on 0 restores the first flag.
        isCheck[position] = !isCheck[position];
        notifyDataSetChanged();
    }
    /**
     * 全部取消选中
     */
    public void setFalse() {
        // On an empty list the old array is kept and only a redraw happens.
        if (data.size() > 0) {
            isCheck = new boolean[data.size()];
            for (int i = 0; i < data.size(); i++) {
                isCheck[i] = false;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 全选
     */
    public void setTrue() {
        if (data.size() > 0) {
            isCheck = new boolean[data.size()];
            for (int i = 0; i < data.size(); i++) {
                isCheck[i] = true;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 设置数据并重置选中状态
     */
    public void forCheck(List<ChannelHotTypeBean.DataBean> result) {
        this.data = result;
        if (data != null) {
            // mData is the superclass's list, so rows now come from result; nothing is notified
            // here, so the redraw waits for the caller's next notification.
            mData = data;
            isCheck = new boolean[data.size()];
            for (int i = 0; i < data.size(); i++) {
                isCheck[i] = false;
            }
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
    public void setmDate(List<ChannelHotTypeBean.DataBean> result) {
        this.data = result;
        // isCheck keeps its old length here, so a longer list needs one of the resizing methods
        // before rows past that length are drawn.
        mData = result;
        notifyDataSetChanged();
    }

}
