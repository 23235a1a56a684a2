/*
 * Lists collected products with a picture, name, description and a price at two decimals. A spacer
 * view is shown on even positions and removed on odd ones, using a bit test on the layout
 * position. setmDate swaps the list and Clear empties it in place.
 */
package com.jl.project.compet.ui.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.project.compet.R;
import com.jl.project.compet.ui.mine.bean.MineCollectBean;

import java.util.ArrayList;
import java.util.List;

/*
* 功能：我的收藏列表适配器
*/

public class MineCollectAdapter extends BaseQuickAdapter<MineCollectBean.DataBean, BaseViewHolder> {
    List<MineCollectBean.DataBean> data = new ArrayList<>();
    // 初始化参数
    Context context;

    public MineCollectAdapter(Context context, int layoutResId, List<MineCollectBean.DataBean> data) {
        super(layoutResId, data);
        this.data = data;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MineCollectBean.DataBean bean) {
        ImageView iv_homepage_like_image =  helper.getView(R.id.iv_homepage_like_image);
        // Glide loads the picture asynchronously with the adapter's context.
        Glide.with(context).load(bean.getProductPIC()).into(iv_homepage_like_image);
        helper.setText(R.id.tv_homepage_like_name,bean.getProductName())
                .setText(R.id.tv_homepage_like_content,bean.getDescribe());
        TextView tv_homepage_like_price = helper.getView(R.id.tv_homepage_like_price);
        // The price gets no TimeCompare styling here: a price of 8 is set as the plain text ￥8.00.
        String  price = "￥"+ String.format("%.2f",bean.getProductPrice());
        tv_homepage_like_price.setText(price);

        View vie = helper.getView(R.id.view_recommend_view);
        // GONE removes the spacer's space entirely: position 0 shows it, 1 drops it, 2 shows it
        // again.
        if (isOdd(helper.getLayoutPosition())){vie.setVisibility(View.GONE);}else {vie.setVisibility(View.VISIBLE);}

    }

    // 清空数据方法
    public void Clear() {
        // Clears the held list in place, which empties the caller's list too.
        data.clear();
        notifyDataSetChanged();
    }

    // 传递数据方法
    public void setmDate(List<MineCollectBean.DataBean> list) {
        this.data = list;
        mData = list;
        notifyDataSetChanged();
    }
    /**
     * 判断正整数是否为奇数
     *
     * @param num 需要判断的数字
     * @return true 表示奇数,false 表示偶数
     */
    public static boolean isOdd(int num) {
        // Lowest-bit test: 5 & 1 is 1, so 5 counts as odd; -2 & 1 is 0, so -2 counts as even.
        return (num & 0x1) != 0;
    }
}
