/*
 * Fills the horizontal product strip that HomePageModleAdapter nests inside each home section, one
 * card per item with picture, name, two-decimal price and unit. The owning adapter creates it on
 * each bind and attaches the click handling, so this class only binds views. The divider is hidden
 * for the final item by comparing the layout position with the data field's size. It is shown
 * otherwise, so recycled cards are reset.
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
import com.jl.project.compet.ui.homePage.bean.HomePageModelBean;

import java.util.ArrayList;
import java.util.List;

public class HomeRecommendSecondAdapter extends BaseQuickAdapter<HomePageModelBean.DataBean.ItemBean, BaseViewHolder> {

    /**
     * Holds the list passed in; when nested, that is the section's item list itself.
     */
    List<HomePageModelBean.DataBean.ItemBean> data = new ArrayList<>();

    Context context;

    public HomeRecommendSecondAdapter(Context context, int layoutResId, @Nullable List<HomePageModelBean.DataBean.ItemBean> data) {
        super(layoutResId, data);
        this.data = data;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePageModelBean.DataBean.ItemBean item) {

        ImageView imageView = (ImageView) helper.getView(R.id.iv_homepage_model_list_image);
        Glide.with(context).load(item.getPIC()).into(imageView);

        // A price of 8 with unit kg is shown as ￥8.00 and /kg.
        helper.setText(R.id.tv_homepage_model_list_name, item.getProductName())
                .setText(R.id.tv_homepage_model_list_price, "￥" + String.format("%.2f", item.getProductPrice()))
                .setText(R.id.tv_homepage_model_list_unit, "/" + item.getProductUnit());

        View view = helper.getView(R.id.view_recommend_view);
        if (helper.getLayoutPosition() == data.size() - 1)
            view.setVisibility(View.GONE);
        else
            view.setVisibility(View.VISIBLE);
    }

    public void Clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public void setmDate(List<HomePageModelBean.DataBean.ItemBean> datas) {
        this.data = datas;
        mData = datas;
        notifyDataSetChanged();
    }
}
