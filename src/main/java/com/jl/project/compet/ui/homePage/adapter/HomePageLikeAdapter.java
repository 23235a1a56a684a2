/*
 * Renders product rows with image, name, description, price and a plus badge, and hides the
 * divider view on odd positions. setmDate swaps in a new list for both the local field and the
 * superclass, and Clear empties the current one.
 */
package com.jl.project.compet.ui.homePage.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.project.compet.R;
import com.jl.project.compet.ui.homePage.bean.HomepageGussLikeBean;

import java.util.ArrayList;
import java.util.List;

public class HomePageLikeAdapter extends BaseQuickAdapter<HomepageGussLikeBean.DataBean, BaseViewHolder> {
    List<HomepageGussLikeBean.DataBean> data = new ArrayList<>();
    Context context;

    public HomePageLikeAdapter(Context context, int layoutMgResId, List<HomepageGussLikeBean.DataBean> data) {
        super(layoutMgResId, data);
        this.data = data;
        this.context = context;
    }
    @Override
    protected void convert(BaseViewHolder helper, HomepageGussLikeBean.DataBean item) {
        ImageView iv_homepage_like_image = helper.getView(R.id.iv_homepage_like_image);
        Glide.with(context).load(item.getProductPIC()).into(iv_homepage_like_image);
        helper.setText(R.id.tv_homepage_like_name, item.getProductName())
                .setText(R.id.tv_homepage_like_content,item.getDescribe())
                .setText(R.id.tv_homepage_like_price, "￥"+String.format("%.2f", item.getProductPrice()));
        ImageView iv_homepage_plus = helper.getView(R.id.iv_homepage_plus);
        // The badge is set in both branches, so a recycled row never keeps another product's
        // badge.
        if (item.isIsPlus()){
            iv_homepage_plus.setVisibility(View.VISIBLE);
        }else {
            iv_homepage_plus.setVisibility(View.GONE);
        }
        View view_recommend_view = helper.getView(R.id.view_recommend_view);
        int layoutPosition = helper.getLayoutPosition();
        // Example: positions 0 and 2 show the divider, and positions 1 and 3 hide it.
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
        data.clear();
        notifyDataSetChanged();
    }
    /**
     * 填充数据
     */
    public void setmDate(List<HomepageGussLikeBean.DataBean> result) {
        this.data = result;
        mData = result;
        notifyDataSetChanged();
    }

    /**
     * The lowest bit decides parity: 5 & 1 is 1, so 5 is odd, and 4 & 1 is 0, so 4 is even; this
     * holds for negatives too, since -3 & 1 is 1.
     */
    public static boolean isOdd(int num) {
        return (num & 0x01) != 0;
    }
}
