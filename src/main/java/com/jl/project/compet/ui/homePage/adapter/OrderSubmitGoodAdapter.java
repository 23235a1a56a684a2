/*
 * Lists the goods of an order being submitted: name, a "规格：" spec line, quantity as "X" plus a
 * whole number, a price, and a rounded product picture. The price is built as a yuan sign plus the
 * amount to two decimals and passed to TimeCompare.changTVsize. The TextView shows whatever that
 * call returns. Clear and setmDate change the backing list and force a full redraw.
 */
package com.jl.project.compet.ui.homePage.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.project.compet.R;
import com.jl.project.compet.ui.homePage.bean.OrderCenterBean;
import com.jl.project.compet.util.TimeCompare;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class OrderSubmitGoodAdapter extends BaseQuickAdapter<OrderCenterBean.DataBean.ProductsBean, BaseViewHolder> {

    List<OrderCenterBean.DataBean.ProductsBean> data = new ArrayList<>();

    Context context;

    public OrderSubmitGoodAdapter(Context context, int layoutResId, @Nullable List<OrderCenterBean.DataBean.ProductsBean> data) {
        super(layoutResId, data);
        this.data = data;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderCenterBean.DataBean.ProductsBean item) {

        // The int cast removes any fractional part of the quantity before the X prefix is added.
        helper.setText(R.id.tv_order_submit_good_name, item.getProductName())
                .setText(R.id.tv_order_submit_good_unit, "规格：" + item.getProductSPEC())
                .setText(R.id.tv_order_submit_good_number, "X" + (int) item.getProductQTY());
        TextView textView = (TextView) helper.getView(R.id.tv_order_submit_good_price);
        // For a price of 3, the string passed in is ￥3.00.
        textView.setText(TimeCompare.changTVsize("￥" + String.format("%.2f", item.getProductPrice())));

        RoundedImageView imageView = (RoundedImageView) helper.getView(R.id.rv_shop_car_list_image);
        Glide.with(context).load(item.getProductPIC()).into(imageView);
    }

    public void Clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public void setmDate(List<OrderCenterBean.DataBean.ProductsBean> datas) {
        this.data = datas;
        mData = datas;
        notifyDataSetChanged();
    }
}
