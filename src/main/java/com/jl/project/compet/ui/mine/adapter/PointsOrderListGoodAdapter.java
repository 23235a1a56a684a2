/*
 * Fills one row per item of a points order with its name, a fixed label before its spec, its
 * quantity after a "*", its score price and its picture. The data field and the library's mData
 * point at the same list, so Clear and setmDate drive the rows.
 */
package com.jl.project.compet.ui.mine.adapter;

import android.content.Context;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.project.compet.R;
import com.jl.project.compet.ui.mine.bean.MinePointsOrderListBean;
import com.jl.project.compet.util.TimeCompare;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class PointsOrderListGoodAdapter extends BaseQuickAdapter<MinePointsOrderListBean.DataBean.ItemsBean, BaseViewHolder> {
    List<MinePointsOrderListBean.DataBean.ItemsBean> data = new ArrayList<>();
    Context context;

    public PointsOrderListGoodAdapter(Context context, int layoutResId, List<MinePointsOrderListBean.DataBean.ItemsBean> data) {
        super(layoutResId, data);
        this.data = data;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MinePointsOrderListBean.DataBean.ItemsBean item) {
        helper.setText(R.id.tv_order_submit_good_name, item.getProductName())
                .setText(R.id.tv_order_submit_good_unit, "规格：" + item.getProductSPEC())
                .setText(R.id.tv_order_submit_good_number, "*" + ((int) item.getProductQTY()));
        TextView tv_order_submit_good_price = helper.getView(R.id.tv_order_submit_good_price);
        // The price is rounded to two decimals before changTVsize receives it, e.g. 99 becomes
        // "99.00".
        tv_order_submit_good_price.setText(TimeCompare.changTVsize(String.format("%.2f", item.getProductScorePrice())));
        RoundedImageView rv_shop_car_list_image = helper.getView(R.id.rv_shop_car_list_image);
        // Glide loads the picture from the context given to the constructor into the rounded image
        // view.
        Glide.with(context).load(item.getProductPIC()).into(rv_shop_car_list_image);
    }


    public void Clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public void setmDate(List<MinePointsOrderListBean.DataBean.ItemsBean> list) {
        data = list;
        mData = list;
        notifyDataSetChanged();
    }
}
