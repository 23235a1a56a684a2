/*
 * Lists system notices, each row showing the send time, title and type text of one entry. The
 * adapter keeps the shown list in data too, so Clear empties it in place and refreshes.
 */
package com.jl.project.compet.ui.homePage.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.project.compet.R;
import com.jl.project.compet.ui.homePage.bean.SystemNewsBean;

import java.util.ArrayList;
import java.util.List;

public class SystemCheckAdapter extends BaseQuickAdapter<SystemNewsBean.DataBean, BaseViewHolder>{

    List<SystemNewsBean.DataBean> data = new ArrayList<>();
    Context context;

    public SystemCheckAdapter(Context context, int layoutResId, List<SystemNewsBean.DataBean> data) {
        super(layoutResId, data);
        this.data = data;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, SystemNewsBean.DataBean item) {
        // The view named for content receives the title, and the view named for title receives the
        // type text.
        holder
                .setText(R.id.tv_system_new_date,item.getSendOn())
                .setText(R.id.tv_system_new_content,item.getTitle())
                .setText(R.id.tv_system_new_title,item.getBitTypeStr());

    }

    /**
     * Clearing in place keeps data and the shown list the same object, so no reassignment is
     * needed.
     */
    public void Clear(){
        data.clear();
        this.notifyDataSetChanged();
    }

    /**
     * Rebinds the field and the shown list without copying it.
     */
    public void setmDate(List<SystemNewsBean.DataBean> list){
        this.data = list;
        mData = list;
        this.notifyDataSetChanged();
    }
}
