/*
 * Fills a RecyclerView list with the product rows of a points order. BaseQuickAdapter calls
 * convert once for each bound row, and convert writes name, spec, quantity and score price, then
 * loads the picture with Glide. The local data field and the base class's mData point at one list,
 * so Clear and setmDate change what is shown, and each ends with a full redraw.
 */
package com.jl.project.compet.ui.mine.adapter;

import android.content.Context;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.project.compet.R;
import com.jl.project.compet.ui.mine.bean.PointsDetailBean;
import com.jl.project.compet.util.TimeCompare;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class MinePointOrderAdapter extends BaseQuickAdapter<PointsDetailBean.DataBean.ItemsBean, BaseViewHolder> {
    /**
     * The constructor discards this empty list and points the field at the same list it passes to
     * the base class.
     */
    List<PointsDetailBean.DataBean.ItemsBean> data = new ArrayList<>();
    Context context;

    public MinePointOrderAdapter(Context context, int layoutResId, List<PointsDetailBean.DataBean.ItemsBean> data) {
        super(layoutResId, data);
        this.data = data;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PointsDetailBean.DataBean.ItemsBean item) {
        // The quantity is cast to int, which drops any fraction, so 2.0 prints as "*2".
        helper.setText(R.id.tv_order_submit_good_name, item.getProductName())
                .setText(R.id.tv_order_submit_good_unit, "规格：" + item.getProductSPEC())
                .setText(R.id.tv_order_submit_good_number, "*" + (int) item.getProductQTY());
        TextView view = helper.getView(R.id.tv_order_submit_good_price);
        // The score price gets two decimals and no currency sign (3.5 becomes "3.50"), then goes
        // through TimeCompare.changTVsize before it is set.
        view.setText(TimeCompare.changTVsize(String.format("%.2f", item.getProductScorePrice())));
        RoundedImageView shop_car_image = helper.getView(R.id.rv_shop_car_list_image);
        Glide.with(context).load(item.getProductPIC()).into(shop_car_image);
    }

    /**
     * Empties the shared list in place, which is also the list the caller supplied, then redraws
     * with no rows.
     */
    public void Clear() {
        data.clear();
        notifyDataSetChanged();
    }

    /**
     * Both references must move, because the base class renders from mData and Clear empties data.
     */
    public void setmDate(List<PointsDetailBean.DataBean.ItemsBean> datas) {
        this.data = datas;
        mData = datas;
        notifyDataSetChanged();
    }

}
