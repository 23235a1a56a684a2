/*
 * Renders online withdrawal records. convert fills the order number, bank name, card number, date
 * and amount, colours the state label by the numeric state, and loads the bank icon through Glide.
 * BaseQuickAdapter invokes convert for each bound row. The local data field and base mData hold
 * one list: setmDate replaces both, Clear empties it in place, and each is followed by a full
 * redraw.
 */
package com.jl.project.compet.ui.mine.adapter;

import android.content.Context;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.project.compet.R;
import com.jl.project.compet.ui.mine.bean.OnlineWithDrawBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class OnlineWithDrawAdapter extends BaseQuickAdapter<OnlineWithDrawBean.DataBean, BaseViewHolder> {
    List<OnlineWithDrawBean.DataBean> data = new ArrayList<>();
    Context context;

    public OnlineWithDrawAdapter(Context context, int layoutResId, List<OnlineWithDrawBean.DataBean> data) {
        super(layoutResId, data);
        this.data = data;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OnlineWithDrawBean.DataBean item) {
        // The amount shows two decimals with no sign or currency, so 100 becomes "100.00".
        helper.setText(R.id.tv_online_draw_code, "单号：" + item.getOrderNo())
                .setText(R.id.tv_online_draw_name, item.getBankName())
                .setText(R.id.tv_online_draw_number, item.getBankCard())
                .setText(R.id.tv_online_draw_date, item.getCreateOnStr())
                .setText(R.id.tv_online_draw_money, String.format("%.2f", item.getAMT()));
        TextView view = helper.getView(R.id.tv_online_draw_state);
        // Only state 0 is pink; every other state value takes the second colour. The label text
        // comes from the state string, not from the number.
        if (item.getState() == 0) {
            view.setTextColor(context.getResources().getColor(R.color.home_all_pink));
        } else {
            view.setTextColor(context.getResources().getColor(R.color.home_search_top));
        }
        view.setText(item.getStateStr());

        RoundedImageView iv_icon = helper.getView(R.id.rv_online_draw_icon);
        // The options are rebuilt on every bind. Without a disk cache, an icon that is not in
        // memory is fetched again.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_launcher_background)//占位
                .error(R.drawable.icon_bank_logo) //加载失败显示图片
                .diskCacheStrategy(DiskCacheStrategy.NONE);//禁用磁盘缓存
        // Glide loads in the background into this row's image view and replaces any earlier
        // request on a recycled view.
        Glide.with(context).load(item.getBankIcon()).apply(options).into(iv_icon);
    }

    /**
     * 清空所有行
     */
    public void Clear() {
        // Empties the list shared with the base class and the caller, then redraws.
        data.clear();
        notifyDataSetChanged();
    }

    /**
     * Repoints both fields so the rendered list and the one Clear empties stay the same.
     */
    public void setmDate(List<OnlineWithDrawBean.DataBean> datas) {
        this.data = datas;
        mData = datas;
        notifyDataSetChanged();
    }
}
