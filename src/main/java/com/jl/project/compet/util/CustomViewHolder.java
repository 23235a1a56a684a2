/*
 * Supplies banner pages. createView builds a full-size, centre-cropped ImageView and keeps it, and
 * onBind loads the page's image address into that kept view with Glide. The two calls share
 * mImageView, so onBind fills whichever view this holder created last.
 */
package com.jl.project.compet.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ms.banner.holder.BannerViewHolder;

/**
 * 轮播图的一页：一张按地址用 Glide 加载的图片
 */
public class CustomViewHolder implements BannerViewHolder<String> {

    private ImageView mImageView;

    @Override
    public View createView(Context context) {
        mImageView = new ImageView(context);
        mImageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return mImageView;
    }

    @Override
    public void onBind(Context context, int position, String data) {
        Glide.with(context).load(data).into(mImageView);
    }
}
