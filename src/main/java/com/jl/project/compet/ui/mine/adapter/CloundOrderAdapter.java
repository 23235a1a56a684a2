/*
 * Binds the products of a cloud-centre record into rows showing name, specification, a quantity
 * prefixed with X, unit price and a Glide-loaded picture. Rows are drawn only from their own bean.
 * The data field is used by Clear, and setmDate points both lists at a new one.
 */
package com.jl.project.compet.ui.mine.adapter;

import android.content.Context;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.project.compet.R;
import com.jl.project.compet.ui.mine.bean.CloundCeenterBean;
import com.jl.project.compet.util.TimeCompare;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

/*
* 功能：云订单商品列表适配器
*/

public class CloundOrderAdapter extends BaseQuickAdapter<CloundCeenterBean.DataBean.ProductsBean, BaseViewHolder> {
    List<CloundCeenterBean.DataBean.ProductsBean> data = new ArrayList<>();
    // 初始化参数
    Context context;

    public CloundOrderAdapter(Context context, int layoutResId, List<CloundCeenterBean.DataBean.ProductsBean> data) {
        super(layoutResId, data);
        this.data = data;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CloundCeenterBean.DataBean.ProductsBean bean) {
        helper.setText(R.id.tv_order_submit_good_name,bean.getProductName())
                .setText(R.id.tv_order_submit_good_unit,"规格：" + bean.getProductSPEC())
                .setText(R.id.tv_order_submit_good_number,"X" + (int) bean.getProductQTY());
        TextView unit = helper.getView(R.id.tv_order_submit_good_price);
        // %.2f rounds to two decimals, so 9.999 becomes ￥10.00 before TimeCompare.changTVsize
        // styles it.
        String  price = "￥" + String.format("%.2f",bean.getProductPrice());
        unit.setText(TimeCompare.changTVsize(price));

        RoundedImageView imageView =  helper.getView(R.id.rv_shop_car_list_image);
        // Glide ties the load to the context and replaces any pending load on a recycled image
        // view.
        Glide.with(context).load(bean.getProductPIC()).into(imageView);
    }

    // 清空数据方法
    public void Clear() {
        // Clears the held list in place, emptying the caller's list as well.
        data.clear();
        notifyDataSetChanged();
    }

    // 传递数据方法
    public void setmDate(List<CloundCeenterBean.DataBean.ProductsBean> list) {
        // Replaces the shown list, in this field and the base adapter, before redrawing.
        this.data = list;
        mData = list;
        notifyDataSetChanged();
    }
}
