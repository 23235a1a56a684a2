/*
 * Shows cart products in rows and tracks which rows are ticked in a boolean array indexed by row
 * position, kept parallel to the data list. convert binds image, name, spec, quantity and price,
 * and picks the tick icon from that array. choiceState toggles one row, setTrue and setFalse tick
 * or untick every row, and getMoreChoice reports the ticked positions. When the list is replaced,
 * setmDate or forCheck must run so the array matches the new list's length before rows are bound
 * again.
 */
package com.jl.project.compet.ui.shopCar.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.project.compet.R;
import com.jl.project.compet.ui.shopCar.bean.ShopCarListBean;
import com.jl.project.compet.util.TimeCompare;
import com.makeramen.roundedimageview.RoundedImageView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ShopCarSelecctAdapter extends BaseQuickAdapter<ShopCarListBean.DataBean, BaseViewHolder> {
    List<ShopCarListBean.DataBean> data = new ArrayList<>();
    /**
     * One flag per row, where index i belongs to data.get(i). Every method that reads it assumes
     * its length is at least data.size().
     */
    public  boolean[] isCheck;
    public  List<Integer> check_list = new ArrayList<>();
    Context context;
    // 设置一个数组进行是否选中的判断
    public ShopCarSelecctAdapter(Context context, int layoutResId, List<ShopCarListBean.DataBean> data) {
        super(layoutResId, data);
        this.data = data;
        this.context = context;
        // With null data no flag array is made here. forCheck is the call that sizes it when a
        // list arrives later.
        if (data != null) {
            isCheck = new boolean[data.size()];
            for (int i = 0; i < data.size(); i++) {
                isCheck[i] = false;
            }
        }
        if (check_list != null && check_list.size() != 0) {
            for (int i = 0; i < check_list.size(); i++) {
                isCheck[check_list.get(i)] = true;
            }
        }
    }
    @Override
    protected void convert(BaseViewHolder helper, ShopCarListBean.DataBean item) {
        RoundedImageView roundedImageView = helper.getView(R.id.rv_shop_car_list_image);
        Glide.with(context).load(item.getProductPIC()).into(roundedImageView);    // 这里是绑定数据
        helper.setText(R.id.tv_shop_car_list_name, item.getProductName())
                .setText(R.id.tv_shop_car_list_unit, item.getProductSPEC())
                .setText(R.id.tv_shop_car_list_number, new DecimalFormat("0").format(item.getProductQTY()));
        TextView textView = helper.getView(R.id.tv_shop_car_list_price);
        // The price is forced to two decimals before being passed on (12.5 becomes "12.50").
        // String.format uses the device's default locale, so the separator may be a comma.
        textView.setText(TimeCompare.changTVsize(String.format("%.2f", item.getProdcutPrice())));
        //判断Icon的显示隐藏图标
        ImageView imageView = helper.getView(R.id.iv_shopcar_select);
        // The layout position is the index into isCheck, so a row bound past the array's end
        // fails. This is why the array is resized on every list swap.
        if (isCheck[helper.getLayoutPosition()]) {
            imageView.setImageResource(R.drawable.icon_shopcar_select);
        } else {
            imageView.setImageResource(R.drawable.icon_shopcar_select_not);
        }
        // Taps on the select area, minus, plus and delete views are routed to the adapter's
        // item-child click listener rather than the row click.
        helper.addOnClickListener(R.id.rl_shopcar_select);
        helper.addOnClickListener(R.id.tv_shop_car_subtract);
        helper.addOnClickListener(R.id.tv_shop_car_add);
        helper.addOnClickListener(R.id.tv_shop_car_delete);
    }

    // 触发选中方法
    public void choiceState(int position) {
        // Flips one row's flag and redraws all rows rather than only that one. The position must
        // lie inside the current array.
        isCheck[position] = !isCheck[position];
        this.notifyDataSetChanged();
    }

    /**
     * Walks data in order and collects ticked indices in ascending order. For example, flags
     * [true, false, true] give [0, 2]. An empty list gives an empty result.
     */
    public List<Integer> getMoreChoice() {
        List<Integer> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            if (isCheck[i]) {
                list.add(i);
            }
        }
        return list;
    }

    ///////////////////////////////////////////////////////////////////////////
    // 其余的方法
    ///////////////////////////////////////////////////////////////////////////
    public void setFalse() {
        // A fresh array is made only for a non-empty list. On an empty list the old array is kept,
        // yet the redraw still happens.
        if (data.size() > 0){
            isCheck = new boolean[data.size()];
            for (int i = 0; i < data.size(); i++) {
                isCheck[i] = false;
            }
        }
        this.notifyDataSetChanged();
    }
    public void setTrue() {
        if (data.size() > 0){
            isCheck = new boolean[data.size()];
            for (int i = 0; i < data.size(); i++) {
                isCheck[i] = true;
            }
        }
        this.notifyDataSetChanged();
    }
    /**
     * Swaps the list and clears every flag, sized to the new list, but does not redraw. The caller
     * must refresh the view itself.
     */
    public void forCheck(List<ShopCarListBean.DataBean> data) {
        this.data = data;
        if (data != null) {
            mData = data;
            isCheck = new boolean[data.size()];
            for (int i = 0; i < this.data.size(); i++) {
                isCheck[i] = false;
            }
        }

    }
    /**
     * Empties the current list in place and leaves the flag array untouched. Positions in it then
     * point at no row.
     */
    public void Clear() {
        data.clear();
        this.notifyDataSetChanged();
    }
    /**
     * 刷新数据
     *
     * @param data
     */
    public void setmDate(List<ShopCarListBean.DataBean> data) {
        this.data = data;
        mData = data;
        // setFalse resizes and clears the flags to the new list's length, so a selection from the
        // previous list never carries over.
        setFalse();
        this.notifyDataSetChanged();
    }
}
