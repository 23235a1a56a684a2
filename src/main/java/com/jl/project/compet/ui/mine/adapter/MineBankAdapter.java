/*
 * Lists bank cards with name, phone, card number and a bank logo, plus a delete view whose taps go
 * to the base adapter's child-click listener. Logos come through Glide, with a placeholder while
 * loading, a fallback logo on failure and no disk caching. setmDate swaps the list and Clear
 * empties it in place.
 */
package com.jl.project.compet.ui.mine.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.project.compet.R;
import com.jl.project.compet.ui.mine.bean.MineBankListBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

/*
* 功能：我的银行卡列表适配器
*/

public class MineBankAdapter extends BaseQuickAdapter<MineBankListBean.DataBean, BaseViewHolder> {
    List<MineBankListBean.DataBean> data = new ArrayList<>();
    // 初始化参数
    Context context;

    public MineBankAdapter(Context context, int layoutResId, List<MineBankListBean.DataBean> data) {
        super(layoutResId, data);
        this.data = data;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MineBankListBean.DataBean bean) {
        helper.setText(R.id.tv_mine_bank_name,bean.getBankName())
                .setText(R.id.tv_mine_bank_phone,bean.getPhoneNumber())
                .setText(R.id.tv_mine_bank_card,bean.getBankCard());
        helper.addOnClickListener(R.id.tv_mine_bank_delete);
        // 设置占位图
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.ic_launcher_background) // 加载中显示
                .error(R.drawable.icon_bank_logo) // 加载失败时显示
                .diskCacheStrategy(DiskCacheStrategy.NONE); // 不使用硬盘缓存
        RoundedImageView imageView =  helper.getView(R.id.rv_mine_bank_pic);
        // apply attaches the options to this one request. Because disk caching is off, each logo
        // is fetched again rather than read from disk, though Glide's memory cache may still serve
        // it.
        Glide.with(context).load(bean.getBankIcon()).apply(requestOptions).into(imageView);
    }

    // 清空数据方法
    public void Clear() {
        // Clears the held list in place, emptying the caller's list as well.
        data.clear();
        notifyDataSetChanged();
    }

    // 传递数据方法
    public void setmDate(List<MineBankListBean.DataBean> list) {
        // Points both the field and the base adapter at the new list, then redraws.
        this.data = list;
        mData = list;
        notifyDataSetChanged();
    }
}
