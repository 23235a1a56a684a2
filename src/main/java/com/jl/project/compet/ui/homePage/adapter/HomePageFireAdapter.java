/*
 * Renders hot items as rows of image, name and remark, and hides the divider view under the last
 * row. Clear empties the list and setmDate replaces it. setmDate updates both the local data field
 * and the superclass's mData, so the last-row check and the drawn rows use the same list.
 */
package com.jl.project.compet.ui.homePage.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.project.compet.R;
import com.jl.project.compet.ui.homePage.bean.HomepageHotBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class HomePageFireAdapter extends BaseQuickAdapter<HomepageHotBean.DataBean, BaseViewHolder> {
    List<HomepageHotBean.DataBean> data = new ArrayList<>();
    Context context;

    public HomePageFireAdapter(Context context, int layoutMgResId, List<HomepageHotBean.DataBean> data) {
        super(layoutMgResId, data);
        this.data = data;
        this.context = context;
    }
    @Override
    protected void convert(BaseViewHolder helper, HomepageHotBean.DataBean item) {
        RoundedImageView rv_homepag_fire_image = helper.getView(R.id.rv_homepag_fire_image);
        Glide.with(context).load(item.getPIC()).into(rv_homepag_fire_image);
        helper.setText(R.id.tv_homepage_fire_name, item.getName())
                .setText(R.id.tv_homepage_fire_content, item.getRemark());

        View view_recommend_view = helper.getView(R.id.view_recommend_view);
        int layoutPosition = helper.getLayoutPosition();
        // Example: with 4 items, position 3 hides the divider and positions 0 to 2 show it; the
        // else branch restores the divider on recycled views.
        if (layoutPosition==data.size()-1){
            view_recommend_view.setVisibility(View.GONE);
        }else {
            view_recommend_view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 清空列表
     */
    public void Clear() {
        // data and mData refer to the same list after the constructor and after setmDate, so this
        // empties the drawn rows.
        data.clear();
        notifyDataSetChanged();
    }
    /**
     * 填充数据
     */
    public void setmDate(List<HomepageHotBean.DataBean> result) {
        this.data = result;
        mData = result;
        notifyDataSetChanged();
    }


}
