/*
 * Renders recommended products as rows with a picture, name, two-decimal price and a "/unit"
 * suffix. The divider under a row is hidden only when the row's layout position equals the last
 * index of the data field. That field must therefore match the shown list, and setmDate keeps them
 * matched by setting both. Clear empties that same list object and redraws.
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
import com.jl.project.compet.ui.homePage.bean.HomePageRecommendBean;

import java.util.ArrayList;
import java.util.List;

public class HomeReccommendAdapter extends BaseQuickAdapter<HomePageRecommendBean.DataBean, BaseViewHolder> {

    List<HomePageRecommendBean.DataBean> data = new ArrayList<>();

    Context context;

    public HomeReccommendAdapter(Context context, int layoutResId, @Nullable List<HomePageRecommendBean.DataBean> data) {
        super(layoutResId, data);
        this.data = data;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePageRecommendBean.DataBean item) {

        ImageView imageView = (ImageView) helper.getView(R.id.iv_homepage_recommend_list_image);
        Glide.with(context).load(item.getPIC()).into(imageView);

        helper.setText(R.id.tv_homepage_recommend_list_name, item.getProdcutName())
                .setText(R.id.tv_homepage_recommend_list_price, "￥" + String.format("%.2f", item.getProductPrice()))
                .setText(R.id.tv_homepage_recommend_list_unit, "/" + item.getProductUnit());

        View view = helper.getView(R.id.view_recommend_view);
        // With 5 items, position 4 equals 5 - 1 and loses its divider, while positions 0 to 3 keep
        // it; the else branch restores the divider on recycled rows.
        if (helper.getLayoutPosition() == data.size() - 1)
            view.setVisibility(View.GONE);
        else
            view.setVisibility(View.VISIBLE);
    }

    public void Clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public void setmDate(List<HomePageRecommendBean.DataBean> datas) {
        this.data = datas;
        mData = datas;
        notifyDataSetChanged();
    }
}
