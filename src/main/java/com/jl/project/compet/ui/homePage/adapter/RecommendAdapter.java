/*
 * Binds recommended products into cards: picture via Glide, name, description, a two-decimal price
 * with a yuan sign, a plus badge and a divider whose visibility depends on row parity. Clear and
 * setmDate change the shown list and refresh.
 */
package com.jl.project.compet.ui.homePage.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.project.compet.R;
import com.jl.project.compet.ui.homePage.bean.RecommendMainBean;

import java.util.ArrayList;
import java.util.List;

public class RecommendAdapter extends BaseQuickAdapter<RecommendMainBean.DataBean, BaseViewHolder>{

    List<RecommendMainBean.DataBean> data = new ArrayList<>();
    Context context;

    public RecommendAdapter(Context context, int layoutResId, List<RecommendMainBean.DataBean> data) {
        super(layoutResId, data);
        this.data = data;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, RecommendMainBean.DataBean item) {

        ImageView mImage = (ImageView) holder.getView(R.id.iv_homepage_like_image);
        Glide.with(context).load(item.getProductPIC()).into(mImage);
        // The price uses the default locale with two decimals, so 12.5 shows as ￥12.50.
        holder
                .setText(R.id.tv_homepage_like_name, item.getProductName())
                .setText(R.id.tv_homepage_like_content,item.getDescribe())
                .setText(R.id.tv_homepage_like_price,"￥"+String.format("%.2f",item.getProductDisPrice()));

        ImageView iv_homepage_plus = (ImageView) holder.getView(R.id.iv_homepage_plus);
        // Both branches set visibility because recycled views keep their last state; GONE also
        // frees the badge's space.
        if (item.isIsPlus()){
            iv_homepage_plus.setVisibility(View.VISIBLE);
        }else {
            iv_homepage_plus.setVisibility(View.GONE);
        }
        View view_recommend_view = holder.getView(R.id.view_recommend_view);
        // Odd layout positions hide the divider and even ones show it: position 3 gives GONE,
        // position 2 gives VISIBLE.
        if (isOdd(holder.getLayoutPosition())){
            view_recommend_view.setVisibility(View.GONE);
        }else {
            view_recommend_view.setVisibility(View.VISIBLE);
        }

    }

    public void Clear(){
        data.clear();
        this.notifyDataSetChanged();
    }

    public void setmDate(List<RecommendMainBean.DataBean> list){
        this.data = list;
        mData = list;
        this.notifyDataSetChanged();
    }

    /**
     * Tests the lowest bit, which also gives the right answer for negative positions, such as -1
     * counting as odd.
     */
    public static boolean isOdd(int position) {
        return (position & 0x01) != 0;
    }
}
