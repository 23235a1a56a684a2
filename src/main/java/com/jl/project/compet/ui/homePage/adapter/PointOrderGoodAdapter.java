/*
 * Lists the goods in a points order with name, spec, a whole-number quantity, a points amount and
 * a rounded picture. Unlike the cash order list, the amount has no currency sign. The two-decimal
 * value goes through TimeCompare.changTVsize, and "积分" is then appended to the returned text.
 * Clear and setmDate empty or swap the backing list and redraw.
 */
package com.jl.project.compet.ui.homePage.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.project.compet.R;
import com.jl.project.compet.ui.homePage.bean.PointOrderBean;
import com.jl.project.compet.util.TimeCompare;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class PointOrderGoodAdapter extends BaseQuickAdapter<PointOrderBean.DataBean.ProductsBean, BaseViewHolder> {

    List<PointOrderBean.DataBean.ProductsBean> data = new ArrayList<>();

    Context context;

    public PointOrderGoodAdapter(Context context, int layoutResId, @Nullable List<PointOrderBean.DataBean.ProductsBean> data) {
        super(layoutResId, data);
        this.data = data;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PointOrderBean.DataBean.ProductsBean item) {

        // The quantity is cast to int before X is prepended, so any fractional part never appears.
        helper.setText(R.id.tv_order_point_good_name, item.getProductName())
                .setText(R.id.tv_order_point_good_unit, "规格：" + item.getProductSPEC())
                .setText(R.id.tv_order_point_good_number, "X" + (int) item.getProductQTY());
        TextView textView = (TextView) helper.getView(R.id.tv_order_point_good_point);
        // A price of 150 becomes 150.00 before the call, and 积分 follows whatever text the call
        // returns.
        textView.setText(TimeCompare.changTVsize(String.format("%.2f", item.getProductPrice())) + "积分");

        RoundedImageView imageView = (RoundedImageView) helper.getView(R.id.rv_shop_point_list_image);
        Glide.with(context).load(item.getProductPIC()).into(imageView);
    }

    public void Clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public void setmDate(List<PointOrderBean.DataBean.ProductsBean> datas) {
        this.data = datas;
        mData = datas;
        notifyDataSetChanged();
    }
}
