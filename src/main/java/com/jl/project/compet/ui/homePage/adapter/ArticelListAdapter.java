/*
 * Renders article rows with image, name, remark, hot score, like count and date, and offers Clear
 * and setmDate to empty or swap the list. The list given to the constructor is both kept in data
 * and passed to BaseQuickAdapter, which draws rows from it.
 */
package com.jl.project.compet.ui.homePage.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.project.compet.R;
import com.jl.project.compet.ui.homePage.bean.ArticleListBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class ArticelListAdapter extends BaseQuickAdapter<ArticleListBean.DataBean, BaseViewHolder> {
    List<ArticleListBean.DataBean> data = new ArrayList<>();
    Context context;

    public ArticelListAdapter(Context context, int layoutMgResId, List<ArticleListBean.DataBean> data) {
        super(layoutMgResId, data);
        this.data = data;
        this.context = context;
    }
    @Override
    protected void convert(BaseViewHolder helper, ArticleListBean.DataBean item) {
        RoundedImageView rv_channel_article_head = helper.getView(R.id.rv_channel_article_head);
        // Glide loads the picture URL into the rounded image.
        Glide.with(context).load(item.getPIC()).into(rv_channel_article_head);
        // Numbers are prefixed with "" so the String overload of setText is used; an int would be
        // read as a string resource id.
        helper.setText(R.id.tv_channel_article_name, item.getName())
                .setText(R.id.tv_channel_article_title, item.getRemark())
                .setText(R.id.tv_channel_article_eye, ""+item.getScoreHot())
                .setText(R.id.tv_channel_article_good, "" + item.getLikeQTY())
                .setText(R.id.tv_channel_article_date, item.getCreateOnStr());
    }

    /**
     * 清空列表
     */
    public void Clear() {
        // While data is still the list passed to the superclass, clearing it also empties the rows
        // shown.
        data.clear();
        notifyDataSetChanged();
    }
    /**
     * 填充数据
     */
    public void setmDate(List<ArticleListBean.DataBean> result) {
        // Only this class's reference changes; the rows are drawn from the list the superclass
        // holds.
        this.data = result;
        notifyDataSetChanged();
    }

}
