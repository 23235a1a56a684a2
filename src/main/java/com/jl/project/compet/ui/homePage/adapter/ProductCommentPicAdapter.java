/*
 * Loads one review photo per grid cell from a URL string into a rounded image. The comment
 * adapters create it for each review and own the click handling that opens the picture viewer.
 */
package com.jl.project.compet.ui.homePage.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.project.compet.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class ProductCommentPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    List<String> data = new ArrayList<>();

    Context context;

    public ProductCommentPicAdapter(Context context, int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        this.data = data;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final String item) {

        RoundedImageView imageView = (RoundedImageView) helper.getView(R.id.rv_comment_fire_image);
        Glide.with(context).load(item).into(imageView);
    }

    public void Clear() {
        data.clear();
        notifyDataSetChanged();
    }

    /**
     * Sets both the field and the base list to datas, so later Clear calls empty datas itself.
     */
    public void setmDate(List<String> datas) {
        this.data = datas;
        mData = datas;
        notifyDataSetChanged();
    }
}
