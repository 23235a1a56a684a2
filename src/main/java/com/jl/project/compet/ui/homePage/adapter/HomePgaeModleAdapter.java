/*
 * Shows product cards with a picture, name, description and a price written to two decimals after
 * a yuan sign. isOdd hides a divider view at odd layout positions and shows it at even ones. Both
 * branches are set because rows are recycled and would otherwise keep the visibility of the row
 * they showed before. Clear and setmDate change the shown list and redraw everything.
 */
package com.jl.project.compet.ui.homePage.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.project.compet.R;
import com.jl.project.compet.ui.homePage.bean.HomepageModleBean;

import java.util.ArrayList;
import java.util.List;

public class HomePgaeModleAdapter extends BaseQuickAdapter<HomepageModleBean.DataBean.ProductsBean, BaseViewHolder> {

    List<HomepageModleBean.DataBean.ProductsBean> data = new ArrayList<>();

    Context context;

    public HomePgaeModleAdapter(Context context, int layoutResId, @Nullable List<HomepageModleBean.DataBean.ProductsBean> data) {
        super(layoutResId, data);
        this.data = data;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final HomepageModleBean.DataBean.ProductsBean item) {

        ImageView imageView = (ImageView) helper.getView(R.id.iv_homepage_like_image);
        Glide.with(context).load(item.getProductPIC()).into(imageView);

        // %.2f turns a price of 12.5 into 12.50, which is shown as ￥12.50.
        helper.setText(R.id.tv_homepage_like_name, item.getProductName())
                .setText(R.id.tv_homepage_like_content, item.getDescribe())
                .setText(R.id.tv_homepage_like_price, "￥" + String.format("%.2f", item.getProductPrice()));

        View view = helper.getView(R.id.view_recommend_view);
        if (isOdd(helper.getLayoutPosition()))
            view.setVisibility(View.GONE);
        else
            view.setVisibility(View.VISIBLE);

    }

    public void Clear() {
        data.clear();
        notifyDataSetChanged();
    }

    /**
     * Points the data field and the base adapter's list at datas and asks for a full redraw.
     */
    public void setmDate(List<HomepageModleBean.DataBean.ProductsBean> datas) {
        this.data = datas;
        mData = datas;
        notifyDataSetChanged();
    }

    /**
     * Tests the lowest bit: 5 & 1 is 1, so true; 4 & 1 is 0, so false.
     */
    public static boolean isOdd(int num) {
        return (num & 0x01) != 0;
    }
}
