/*
 * Binds search results into product cards with a Glide picture, name, description, two-decimal
 * yuan price, a plus badge and a divider shown only on even rows. It uses the same view IDs as
 * RecommendAdapter, so its layout must hold those homepage card views.
 */
package com.jl.project.compet.ui.homePage.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.project.compet.R;
import com.jl.project.compet.ui.homePage.bean.SearchResutBean;

import java.util.ArrayList;
import java.util.List;

public class SearchResultAdapter extends BaseQuickAdapter<SearchResutBean.DataBean, BaseViewHolder>{

    List<SearchResutBean.DataBean> data = new ArrayList<>();
    Context context;

    public SearchResultAdapter(Context context, int layoutResId, List<SearchResutBean.DataBean> data) {
        super(layoutResId, data);
        this.data = data;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchResutBean.DataBean item) {

        ImageView mImage = (ImageView) holder.getView(R.id.iv_homepage_like_image);
        Glide.with(context).load(item.getProductPIC()).into(mImage);
        // String.format follows the default locale, so 3 shows as ￥3.00, and a locale with comma
        // decimals prints a comma.
        holder
                .setText(R.id.tv_homepage_like_name, item.getProductName())
                .setText(R.id.tv_homepage_like_content,item.getDescribe())
                .setText(R.id.tv_homepage_like_price,"￥"+String.format("%.2f",item.getProductDisPrice()));

        ImageView iv_homepage_plus = (ImageView) holder.getView(R.id.iv_homepage_plus);
        // Sets visibility in both branches so a recycled card never keeps another product's badge
        // state.
        if (item.isIsPlus()){
            iv_homepage_plus.setVisibility(View.VISIBLE);
        }else {
            iv_homepage_plus.setVisibility(View.GONE);
        }
        View view_recommend_view = holder.getView(R.id.view_recommend_view);
        // Layout position parity decides the divider: even positions such as 0 show it, odd ones
        // such as 1 hide it.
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

    public void setmDate(List<SearchResutBean.DataBean> list){
        this.data = list;
        mData = list;
        this.notifyDataSetChanged();
    }

    /**
     * A bitwise test of the lowest bit; 5 & 1 is 1, so 5 counts as odd.
     */
    public static boolean isOdd(int position) {
        return (position & 0x01) != 0;
    }
}
