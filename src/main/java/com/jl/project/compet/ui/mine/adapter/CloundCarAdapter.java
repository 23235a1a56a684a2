/*
 * Drives a selectable cloud cart list in which each row shows a product with stock, chosen count,
 * unit price and total, plus a check icon read from isCheck. isCheck is a boolean array indexed by
 * list position and must be at least as long as data. The constructor, setFalse, setTrue, forCheck
 * and setmDate rebuild it; choiceState toggles one entry; getMoreChoice turns it back into
 * positions. check_list holds positions that forCheck marks checked each time it rebuilds the
 * flags. Taps on the minus, plus, select and count views go out through the base adapter's
 * child-click handling.
 */
package com.jl.project.compet.ui.mine.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.project.compet.R;
import com.jl.project.compet.ui.mine.bean.CloundListBean;
import com.jl.project.compet.util.TimeCompare;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class CloundCarAdapter extends BaseQuickAdapter<CloundListBean.DataBean, BaseViewHolder> {
    List<CloundListBean.DataBean> data = new ArrayList<>();
    /**
     * Holds one flag per row. convert indexes it by layout position, so a list longer than the
     * array throws when rows are drawn.
     */
    public boolean[] isCheck;
    /**
     * Holds positions to mark checked when the flags are rebuilt. Each must be below data.size(),
     * or the rebuild throws.
     */
    public List<Integer> check_list = new ArrayList<>();
    Context context;

    public CloundCarAdapter(Context context, int layoutResId, List<CloundListBean.DataBean> data) {
        super(layoutResId, data);
        this.data = data;
        this.context = context;
        // A null list leaves isCheck null, so rows must not be drawn until forCheck supplies a
        // list.
        if (data != null) {
            isCheck = new boolean[data.size()];

            for (int i = 0; i < data.size(); i++) {
                isCheck[i] = false;
            }
        }

        // check_list is still a fresh empty list at this point, so every row starts unchecked.
        if (check_list != null && check_list.size() != 0) {

            for (int i = 0; i < check_list.size(); i++) {
                isCheck[check_list.get(i)] = true;
            }
        }

    }

    @Override
    protected void convert(BaseViewHolder helper, CloundListBean.DataBean bean) {
        RoundedImageView imageView =  helper.getView(R.id.rv_shop_car_list_image);
        Glide.with(context).load(bean.getProductPIC()).into(imageView);
        helper.setText(R.id.tv_shop_car_list_name,bean.getProductName());
        TextView unit =  helper.getView(R.id.tv_shop_car_list_price);
        // Stock is rounded to the nearest whole number, so 4.6 shows as 库存：5件.
        unit.setText("库存：" +  Math.round(bean.getProductQTY()) + "件");
        TextView num =  helper.getView(R.id.tv_shop_car_list_number);
        num.setText("" + bean.getSelectNumber());
        TextView unit1 = helper.getView(R.id.tv_shop_car_unit);
        unit1.setText("规格：" + bean.getProductSPEC());
        TextView price1 = helper.getView(R.id.tv_shop_car_good_price);
        String  price = "￥" + String.format("%.2f",bean.getProductPrice());
        price1.setText(TimeCompare.changTVsize(price));
        TextView total = helper.getView(R.id.tv_shop_car_total);
        String  price2 = "总计：" + "￥" + String.format("%.2f",bean.getProductWorth());
        total.setText(TimeCompare.changTVsize(price2));
        ImageView iv_shopcar_select = helper.getView(R.id.iv_shopcar_select);
        // The icon is reset on every bind, so a recycled row never keeps the previous row's check
        // state.
        if(isCheck[helper.getLayoutPosition()]) {
            iv_shopcar_select.setImageResource(R.drawable.icon_shopcar_select);}
            else { iv_shopcar_select.setImageResource(R.drawable.icon_shopcar_select_not); }
        // These views report taps through the base adapter's child-click listener, together with
        // this row's position.
        helper.addOnClickListener(R.id.tv_shop_car_subtract);
        helper.addOnClickListener(R.id.tv_shop_car_add);
        helper.addOnClickListener(R.id.rl_shopcar_select);
        helper.addOnClickListener(R.id.tv_shop_car_list_number);
    }

    public void choiceState(int position) {
        // Flips only this row; other rows keep their state, so several rows can be checked at
        // once.
        isCheck[position] = !isCheck[position];
        notifyDataSetChanged();
    }

    public List<Integer> getMoreChoice() {
        List<Integer> l= new ArrayList<>();
        // With flags {true, false, true}, this returns [0, 2].
        for (int i = 0; i< data.size(); i++) {

            if(isCheck[i]) {l.add(i);}
        }
        return l;
    }


    public void setFalse() {
        // On an empty list the old array is kept rather than replaced.
        if(data.size() > 0) {
            isCheck = new boolean[data.size()];

            for (int i = 0; i < data.size(); i++) { isCheck[i] = false; }
        }

        notifyDataSetChanged();
    }

    public void setTrue() {

        if(data.size() > 0){
            isCheck = new boolean[data.size()];

            for (int i = 0; i < data.size(); i++) { isCheck[i] = true;}
        }

        notifyDataSetChanged();
    }

    public void forCheck(List<CloundListBean.DataBean> cities) {
        // A null list is stored in data, while the base list and the flags keep their old values.
        data = cities;

        if (data != null) {
            mData = data;
            isCheck = new boolean[data.size()];
            for (int i = 0; i < data.size(); i++) { isCheck[i] = false;}

            if (check_list != null && check_list.size() != 0) {

                for (int i = 0; i < check_list.size(); i++) {
                    isCheck[check_list.get(i)] = true;
                }
            }
        }

        notifyDataSetChanged();
    }


    public void Clear() {
        data.clear();
        notifyDataSetChanged();
    }

    /**
     * setFalse resizes isCheck to the new list and redraws, so rows drawn afterward each have a
     * flag.
     */
    public void setmDate(List<CloundListBean.DataBean> list) {this.data = list;mData = list;setFalse();notifyDataSetChanged();}
}
