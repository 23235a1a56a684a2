/*
 * Binds the products of a cloud order into rows showing name, specification, quantity, unit price
 * and a picture. Each row is drawn only from its own bean in convert. The data field is used by
 * Clear, and setmDate swaps both it and the base adapter's list before redrawing.
 */
package com.jl.project.compet.ui.mine.adapter;

import android.content.Context;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.project.compet.R;
import com.jl.project.compet.ui.mine.bean.CloudOrderListBean;
import com.jl.project.compet.util.TimeCompare;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

/*
* 功能：云订单商品列表适配器
*/

public class CloudOrderGoodAdapter extends BaseQuickAdapter<CloudOrderListBean.DataBean.ItemsBean, BaseViewHolder> {
    List<CloudOrderListBean.DataBean.ItemsBean> data = new ArrayList<>();
    // 初始化参数
    Context context;

    public CloudOrderGoodAdapter(Context context, int layoutResId, List<CloudOrderListBean.DataBean.ItemsBean> data) {
        super(layoutResId, data);
        this.data = data;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CloudOrderListBean.DataBean.ItemsBean bean) {
        // The cast to int drops any fraction, so a quantity of 3.0 shows as *3 and 2.9 shows as
        // *2.
        helper.setText(R.id.tv_order_submit_good_name,bean.getProductName())
                .setText(R.id.tv_order_submit_good_unit,"规格：" + bean.getProductSPEC())
                .setText(R.id.tv_order_submit_good_number,"*" + (int) bean.getProductQTY());
        TextView unit = helper.getView(R.id.tv_order_submit_good_price);
        // The price is formatted to two decimals before TimeCompare.changTVsize styles it, so 12.5
        // becomes ￥12.50.
        String  price = "￥" + String.format("%.2f",bean.getProductPrice());
        unit.setText(TimeCompare.changTVsize(price));

        RoundedImageView imageView =  helper.getView(R.id.rv_shop_car_list_image);
        // Glide loads the picture asynchronously with the adapter's context and replaces any
        // pending load on a recycled image view.
        Glide.with(context).load(bean.getProductPIC()).into(imageView);
    }

    // 清空数据方法
    public void Clear() {
        // Clears the held list in place, which also empties the caller's list it came from.
        data.clear();
        notifyDataSetChanged();
    }

    // 传递数据方法
    public void setmDate(List<CloudOrderListBean.DataBean.ItemsBean> list) {
        // Replaces this field and the shown list before redrawing.
        this.data = list;
        mData = list;
        notifyDataSetChanged();
    }
}
