/*
 * Drives the points-cart list in the same way as the ordinary cart adapter, but over
 * PointListDataBean items. A boolean array, indexed by row position and kept parallel to the data
 * list, records which rows are ticked. convert binds picture, name, spec, quantity and price and
 * chooses the tick icon from that array. _ProductPIC and IsPutaway are not shown. Tick-all,
 * untick-all, toggle and ticked-position queries all read or rebuild that array, so any list
 * replacement has to go through setmDate or forCheck.
 */
package com.jl.project.compet.ui.shopCar.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.project.compet.R;
import com.jl.project.compet.ui.shopCar.bean.PointListDataBean;
import com.jl.project.compet.util.TimeCompare;
import com.makeramen.roundedimageview.RoundedImageView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ShopPointsCarAdapter extends BaseQuickAdapter<PointListDataBean.DataBean, BaseViewHolder> {
    List<PointListDataBean.DataBean> data = new ArrayList<>();

    /**
     * Selection flags per row position. Their length must cover data.size() for convert and
     * getMoreChoice to index safely.
     */
    public boolean[] isCheck;
    public List<Integer> check_list = new ArrayList<>();
    Context context;

    // 设置一个数组进行是否选中的判断
    public ShopPointsCarAdapter(Context context, int layoutResId, List<PointListDataBean.DataBean> data) {
        super(layoutResId, data);
        this.data = data;
        this.context = context;
        // A null list leaves the array unset. A later forCheck with a real list is what creates
        // it.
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
    protected void convert(BaseViewHolder helper, PointListDataBean.DataBean item) {
        RoundedImageView roundedImageView = helper.getView(R.id.rv_shop_car_list_image);
        Glide.with(context).load(item.getProductPIC()).into(roundedImageView);    // 这里是绑定数据
        helper.setText(R.id.tv_shop_car_list_name, item.getProductName())
                .setText(R.id.tv_shop_car_list_unit, item.getProductSPEC())
                .setText(R.id.tv_shop_car_list_number, new DecimalFormat("0").format(item.getProductQTY()));
        TextView textView = helper.getView(R.id.tv_shop_car_list_price);

        // Two-decimal text, for example 8 becoming "8.00", is handed to TimeCompare.changTVsize
        // and its result is displayed.
        textView.setText(TimeCompare.changTVsize(String.format("%.2f", item.getProdcutPrice())));    //判断Icon的显示隐藏图标
        ImageView imageView = helper.getView(R.id.iv_shopcar_select);
        // The row's layout position indexes the flags directly, so the array must already be sized
        // for the list being drawn.
        if (isCheck[helper.getLayoutPosition()]) {
            imageView.setImageResource(R.drawable.icon_shopcar_select);
        } else {
            imageView.setImageResource(R.drawable.icon_shopcar_select_not);
        }
        // Registers the select area, minus, plus and delete views so their taps reach the
        // item-child click listener set on this adapter.
        helper.addOnClickListener(R.id.rl_shopcar_select);
        helper.addOnClickListener(R.id.tv_shop_car_subtract);
        helper.addOnClickListener(R.id.tv_shop_car_add);
        helper.addOnClickListener(R.id.tv_shop_car_delete);
    }

    // 触发选中方法
    public void choiceState(int position) {
        // Toggles one row and refreshes the whole list. The position must be a valid index into
        // isCheck.
        isCheck[position] = !isCheck[position];
        this.notifyDataSetChanged();
    }

    /**
     * Returns ticked row positions in ascending order. For flags [false, true, true], the result
     * is [1, 2].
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
        // An empty list skips building a new array and keeps the old one, but the list is still
        // redrawn.
        if (data.size() > 0) {
            isCheck = new boolean[data.size()];
            for (int i = 0; i < data.size(); i++) {
                isCheck[i] = false;
            }
        }
        this.notifyDataSetChanged();
    }


    public void setTrue() {
        if (data.size() > 0) {
            isCheck = new boolean[data.size()];
            for (int i = 0; i < data.size(); i++) {
                isCheck[i] = true;
            }
        }
        this.notifyDataSetChanged();
    }

    /**
     * Replaces the list and unticks everything at the new size without notifying. The caller has
     * to trigger the redraw.
     */
    public void forCheck(List<PointListDataBean.DataBean> data) {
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
     * Clears the shared list in place. The flags are not resized, so they may be longer than the
     * now-empty list.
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
    public void setmDate(List<PointListDataBean.DataBean> data) {
        this.data = data;
        mData = data;
        // Resizing through setFalse keeps the flags in step with the new list and drops any
        // earlier ticks.
        setFalse();
        this.notifyDataSetChanged();
    }
}
