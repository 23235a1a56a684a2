/*
 * Renders the right-hand grid of a category's sub-items, loading each item's PIC into its image
 * with Glide and showing its name. Clear and setmDate keep this class's data field and the base
 * adapter's mData on the same list.
 */
package com.jl.project.compet.ui.classify.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.project.compet.R;
import com.jl.project.compet.ui.classify.bean.ClassifyMainBean;

import java.util.ArrayList;
import java.util.List;

public class ClassifyRightAdapter extends BaseQuickAdapter<ClassifyMainBean.DataBean.ItemBean, BaseViewHolder> {
    Context context;
    List<ClassifyMainBean.DataBean.ItemBean> data = new ArrayList<>();

    public ClassifyRightAdapter(Context context, int layoutResId, List<ClassifyMainBean.DataBean.ItemBean> data) {
        super(layoutResId, data);
        this.data = data;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassifyMainBean.DataBean.ItemBean item) {
        ImageView iv_classify_list_image = (ImageView) helper.getView(R.id.iv_classify_list_image);
        // Glide fetches the image asynchronously and binds it to this row's ImageView.
        Glide.with(context).load(item.getPIC()).into(iv_classify_list_image);
        helper.setText(R.id.tv_classify_list_name, item.getName());
    }

    public void Clear(){
        // The list cleared is the one the caller passed in, so the caller's list empties as well.
        data.clear();
        notifyDataSetChanged();
    }

    public void setmDate(List<ClassifyMainBean.DataBean.ItemBean> data) {
        this.data = data;
        // Updating mData is what changes the rows shown; data follows it so that a later Clear
        // empties the same list.
        mData = data;
        notifyDataSetChanged();
    }
}
