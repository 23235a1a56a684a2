/*
 * Renders image-only tiles from HomepageMiddleBean items, loading each picture through Glide and
 * hiding the divider view on odd positions. Clear empties the current list. setmDate replaces both
 * the local data field and the superclass's mData, then redraws.
 */
package com.jl.project.compet.ui.homePage.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.project.compet.R;
import com.jl.project.compet.ui.homePage.bean.HomepageMiddleBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class HomePageMiddlAdapter extends BaseQuickAdapter<HomepageMiddleBean.DataBean, BaseViewHolder> {
    List<HomepageMiddleBean.DataBean> data = new ArrayList<>();
    Context context;

    public HomePageMiddlAdapter(Context context, int layoutMgResId, List<HomepageMiddleBean.DataBean> data) {
        super(layoutMgResId, data);
        this.data = data;
        this.context = context;
    }
    @Override
    protected void convert(BaseViewHolder helper, HomepageMiddleBean.DataBean item) {
        RoundedImageView rv_homepage_middle_image = helper.getView(R.id.rv_homepage_middle_image);
        Glide.with(context).load(item.getPIC()).into(rv_homepage_middle_image);
        View view_recommend_view = helper.getView(R.id.view_recommend_view);
        int layoutPosition = helper.getLayoutPosition();
        // Example: with 5 tiles, positions 1 and 3 hide the divider and positions 0, 2 and 4 show
        // it.
        if (isOdd(layoutPosition)){
            view_recommend_view.setVisibility(View.GONE);
        }else {
            view_recommend_view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 清空列表
     */
    public void Clear() {
        // data and mData point to the same list after the constructor and after setmDate, so this
        // empties the drawn tiles.
        data.clear();
        notifyDataSetChanged();
    }
    /**
     * 填充数据
     */
    public void setmDate(List<HomepageMiddleBean.DataBean> result) {
        this.data = result;
        mData = result;
        notifyDataSetChanged();
    }

    /**
     * The same low-bit parity test as in HomePageLikeAdapter: 7 & 1 is 1, so 7 is odd.
     */
    public static boolean isOdd(int num) {
        return (num & 0x01) != 0;
    }
}
