/*
 * Lists the products inside an order detail. convert writes name, spec, quantity and unit price,
 * then loads the product picture with Glide. BaseQuickAdapter calls convert for each row, and the
 * constructor and setmDate keep the local data field and base mData on one shared list.
 */
package com.jl.project.compet.ui.mine.adapter;

import android.content.Context;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.project.compet.R;
import com.jl.project.compet.ui.mine.bean.ToBepaidDetailBean;
import com.jl.project.compet.util.TimeCompare;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailProductAdapter extends BaseQuickAdapter<ToBepaidDetailBean.DataBean.ItemsBean, BaseViewHolder> {
    List<ToBepaidDetailBean.DataBean.ItemsBean> data = new ArrayList<>();
    Context context;

    public OrderDetailProductAdapter(Context context, int layoutResId, List<ToBepaidDetailBean.DataBean.ItemsBean> data) {
        super(layoutResId, data);
        this.data = data;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ToBepaidDetailBean.DataBean.ItemsBean item) {
        // The quantity is cast to int, dropping any fraction, so 3.0 prints as "X3".
        helper.setText(R.id.tv_order_submit_good_name, item.getProductName())
                .setText(R.id.tv_order_submit_good_unit, "规格：" + item.getProductSPEC())
                .setText(R.id.tv_order_submit_good_number, "X" + (int) item.getProductQTY());
        TextView view = helper.getView(R.id.tv_order_submit_good_price);
        // The "￥" sign is joined before the call, so changTVsize receives, for example, "￥19.90"
        // for 19.9.
        view.setText(TimeCompare.changTVsize("￥" + String.format("%.2f", item.getProductPrice())));
        RoundedImageView shop_car_image = helper.getView(R.id.rv_shop_car_list_image);
        // The load runs in the background, and a new bind on a recycled view replaces the earlier
        // image request.
        Glide.with(context).load(item.getProductPIC()).into(shop_car_image);
    }

    /**
     * Clears the shared list, which affects both this adapter and the list the caller supplied.
     */
    public void Clear() {
        data.clear();
        notifyDataSetChanged();
    }

    /**
     * mData is what the base class draws from, so it must follow data to the new list.
     */
    public void setmDate(List<ToBepaidDetailBean.DataBean.ItemsBean> datas) {
        this.data = datas;
        mData = datas;
        notifyDataSetChanged();
    }

}
