/*
 * Binds each home-page section to a row that holds a rounded banner picture and a horizontal strip
 * of that section's products. convert loads the banner with Glide, then builds a fresh
 * HomeRecommendSecondAdapter over the section's item list, so every bound row has its own inner
 * adapter and click listener. Tapping an inner product starts ProductDetailActivity with that
 * product's ID. Banner taps are passed to the owner through the child-click hook, and Clear and
 * setmDate change the shown list and force a full redraw.
 */
package com.jl.project.compet.ui.homePage.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.project.compet.R;
import com.jl.project.compet.ui.homePage.actlvlty.ProductDetailActivity;
import com.jl.project.compet.ui.homePage.bean.HomePageModelBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class HomePageModleAdapter extends BaseQuickAdapter<HomePageModelBean.DataBean, BaseViewHolder> {

    /**
     * Points at the same list the base adapter shows, so Clear empties that list object itself;
     * after setmDate, that is the caller's list.
     */
    List<HomePageModelBean.DataBean> data = new ArrayList<>();

    Context context;

    public HomePageModleAdapter(Context context, int layoutResId, @Nullable List<HomePageModelBean.DataBean> data) {
        super(layoutResId, data);
        this.data = data;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final HomePageModelBean.DataBean item) {

        RoundedImageView imageView = (RoundedImageView) helper.getView(R.id.rv_homepage_recommend_image);
        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.rv_homepage_recommend_list);

        Glide.with(context).load(item.getPIC()).into(imageView);

        // A new inner adapter on every bind means a recycled row shows only this section's
        // products, not the ones it showed before.
        HomeRecommendSecondAdapter adapter = new HomeRecommendSecondAdapter(context, R.layout.item_homepage_recommend_list2, item.getItem());
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // item is the row captured at bind time, so position indexes this section's items:
                // tapping the third product sends its ProductID as pId.
                context.startActivity(new Intent(context, ProductDetailActivity.class)
                        .putExtra("pId", item.getItem().get(position).getProductID()));
            }
        });

        // Registers the banner as a child view, so its taps reach any item-child click listener
        // set on this adapter instead of being handled here.
        helper.addOnClickListener(R.id.rv_homepage_recommend_image);
    }

    public void Clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public void setmDate(List<HomePageModelBean.DataBean> datas) {
        this.data = datas;
        mData = datas;
        notifyDataSetChanged();
    }
}
