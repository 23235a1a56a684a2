/*
 * Shows the goods of a cloud pickup record. convert fills name, spec, quantity and price, then
 * loads the picture with Glide. BaseQuickAdapter calls convert for each bound row, and data and
 * the base mData share one list, so Clear empties the displayed items and setmDate swaps in
 * another list before notifyDataSetChanged.
 */
package com.jl.project.compet.ui.mine.adapter;

import android.content.Context;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.project.compet.R;
import com.jl.project.compet.ui.mine.bean.CloudPickupBean;
import com.jl.project.compet.util.TimeCompare;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class PickupGoodAdapter extends BaseQuickAdapter<CloudPickupBean.DataBean.ItemsBean, BaseViewHolder> {
    Context context;
    List<CloudPickupBean.DataBean.ItemsBean> data = new ArrayList<>();

    public PickupGoodAdapter(Context context, int layoutResId, List<CloudPickupBean.DataBean.ItemsBean> data) {
        super(layoutResId, data);
        this.data = data;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CloudPickupBean.DataBean.ItemsBean item) {
        // The quantity is joined with no cast, so its own string form follows the "*".
        helper.setText(R.id.tv_order_submit_good_name, item.getProductName())
                .setText(R.id.tv_order_submit_good_unit, "规格：" + item.getProductSPEC())
                .setText(R.id.tv_order_submit_good_number, "*" + item.getProductQTY());
        TextView view = helper.getView(R.id.tv_order_submit_good_price);
        // The price becomes "￥" plus two decimals (8 becomes "￥8.00") before
        // TimeCompare.changTVsize handles it.
        view.setText(TimeCompare.changTVsize("￥" + String.format("%.2f", (item.getProductPrice()))));
        RoundedImageView shop_car_image = helper.getView(R.id.rv_shop_car_list_image);
        // Glide loads in the background; a recycled view's earlier request is replaced.
        Glide.with(context).load(item.getProductPIC()).into(shop_car_image);
    }

    /**
     * Empties the list shared with the base class and the caller, then redraws.
     */
    public void Clear() {
        data.clear();
        notifyDataSetChanged();
    }

    /**
     * Both fields must change so the list drawn and the list Clear empties are the same.
     */
    public void setmDate(List<CloudPickupBean.DataBean.ItemsBean> datas) {
        this.data = datas;
        mData = datas;
        notifyDataSetChanged();
    }
}
