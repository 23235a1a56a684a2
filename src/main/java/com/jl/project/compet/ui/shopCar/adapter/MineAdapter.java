/*
 * Shows string rows but binds nothing into them, since convert is empty. The adapter only holds
 * the list and redraws every row when the list is emptied or replaced.
 */
package com.jl.project.compet.ui.shopCar.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MineAdapter  extends BaseQuickAdapter<String, BaseViewHolder> {
    List<String> data = new ArrayList<>();
    Context context;
    public MineAdapter(Context context, int layoutResId, List<String> data) {
        super(layoutResId, data);
        this.data = data;
        this.context = context;
    }
    public void Clear() {
        data.clear();
        notifyDataSetChanged();
    }
    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
    /**
     * 刷新数据
     *
     * @param data
     */
    public void setmDate(List<String> data) {
        // The local field and the base adapter's mData are both pointed at the new list, so a
        // later Clear empties exactly what is shown.
        this.data = data;
        mData = data;
        this.notifyDataSetChanged();
    }
}
