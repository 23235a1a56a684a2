/*
 * Shows items that can be bought with points: picture, name, description and a two-decimal points
 * price followed by "积分". The divider rule matches the home product cards. The view is hidden at
 * odd layout positions and shown at even ones, and it is set both ways because rows are recycled.
 * Clear and setmDate empty or swap the backing list and redraw.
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
import com.jl.project.compet.ui.homePage.bean.PointsListBean;

import java.util.ArrayList;
import java.util.List;

public class PointsExchangeAdapter extends BaseQuickAdapter<PointsListBean.DataBean, BaseViewHolder> {

    List<PointsListBean.DataBean> data = new ArrayList<>();

    Context context;

    public PointsExchangeAdapter(Context context, int layoutResId, @Nullable List<PointsListBean.DataBean> data) {
        super(layoutResId, data);
        this.data = data;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PointsListBean.DataBean item) {

        ImageView imageView = (ImageView) helper.getView(R.id.iv_homepage_like_image);
        Glide.with(context).load(item.getProductPIC()).into(imageView);

        // A score price of 20 is shown as 20.00积分.
        helper.setText(R.id.tv_homepage_like_name, item.getProductName())
                .setText(R.id.tv_homepage_like_content, item.getDescribe())
                .setText(R.id.tv_homepage_like_price, String.format("%.2f", item.getProductScorePrice()) + "积分");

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

    public void setmDate(List<PointsListBean.DataBean> datas) {
        this.data = datas;
        mData = datas;
        notifyDataSetChanged();
    }

    /**
     * Checks the low bit: position 1 gives true and the divider is hidden, while position 2 gives
     * false and it shows.
     */
    public static boolean isOdd(int num) {
        return (num & 0x01) != 0;
    }
}
