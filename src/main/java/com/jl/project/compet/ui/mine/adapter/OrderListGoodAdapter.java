/*
 * Binds the goods of each order in the order list. convert writes name, spec, quantity and price,
 * then has Glide load the product picture. BaseQuickAdapter invokes convert for each bound row.
 * The local data field and the base mData refer to one list, set by the constructor or setmDate,
 * so Clear empties the visible rows.
 */
package com.jl.project.compet.ui.mine.adapter;

import android.content.Context;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.project.compet.R;
import com.jl.project.compet.ui.mine.bean.MineOrderListBean;
import com.jl.project.compet.util.TimeCompare;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class OrderListGoodAdapter extends BaseQuickAdapter<MineOrderListBean.DataBean.ItemsBean, BaseViewHolder> {
    List<MineOrderListBean.DataBean.ItemsBean> data = new ArrayList<>();
    Context context;

    public OrderListGoodAdapter(Context context, int layoutResId, List<MineOrderListBean.DataBean.ItemsBean> data) {
        super(layoutResId, data);
        this.data = data;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MineOrderListBean.DataBean.ItemsBean item) {
        // The int cast truncates the quantity, so 1.0 prints as "*1".
        helper.setText(R.id.tv_order_submit_good_name, item.getProductName())
                .setText(R.id.tv_order_submit_good_unit, "规格：" + item.getProductSPEC())
                .setText(R.id.tv_order_submit_good_number, "*" + (int) item.getProductQTY());
        TextView view = helper.getView(R.id.tv_order_submit_good_price);
        // The price becomes "￥" plus two decimals (0.5 becomes "￥0.50"), and the whole string is
        // passed to TimeCompare.changTVsize.
        view.setText(TimeCompare.changTVsize("￥" + String.format("%.2f", (item.getProductPrice()))));
        RoundedImageView shop_car_image = helper.getView(R.id.rv_shop_car_list_image);
        // Loads in the background; a rebind of this view cancels and replaces the earlier load.
        Glide.with(context).load(item.getProductPIC()).into(shop_car_image);
    }

    /**
     * 清空所有行
     */
    public void Clear() {
        // Empties the list in place, the caller's list included, since both fields share it.
        data.clear();
        notifyDataSetChanged();
    }

    /**
     * Moves both references before the redraw so the new rows are bound.
     */
    public void setmDate(List<MineOrderListBean.DataBean.ItemsBean> datas) {
        this.data = datas;
        mData = datas;
        notifyDataSetChanged();
    }

}
