/*
 * Drives a grid of chosen image paths with a trailing "add" cell, up to three images. getView
 * picks the cell type by comparing the position with the list size, loads images with Glide and
 * passes add and delete taps to the listener given to setOnItemClickListen. The path list is the
 * caller's own object, so changes to it show once notifyDataSetChanged runs.
 */
package com.jl.project.compet.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jl.project.compet.R;

import java.util.ArrayList;
import java.util.List;

public class SelectPicsAdapter extends BaseAdapter {

    private List<String> imgPaths;

    private Context context;

    private OnItemClickListen mOnItemClickListen;

    public SelectPicsAdapter(Context context, List<String> imgPaths) {
        this.imgPaths = new ArrayList<>();
        this.context = context;
        this.imgPaths = imgPaths;
    }

    // one extra cell for the "add" button until 3 images are chosen
    @Override
    public int getCount() {
        // With 2 paths the count is 3 and position 2 is the add cell; at exactly 3 the count stays
        // 3, so no position equals the size and the add cell is gone.
        if (imgPaths.size() == 3) {
            return 3;
        } else {
            return imgPaths.size() + 1;
        }
    }

    @Override
    public Object getItem(int item) {
        // Items and ids go unused here, since getView reads imgPaths by position itself.
        return null;
    }

    @Override
    public long getItemId(int id) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup arg2) {
        ViewHolder holder;
        // A recycled view keeps its ViewHolder in its tag, so the three view lookups run only when
        // a cell is first inflated.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(
                    R.layout.item_release_active_image_list, arg2, false);
            holder = new ViewHolder();
            holder.iv_gridview_image = (ImageView) view
                    .findViewById(R.id.iv_gridview_image);
            holder.ico_pic_cancle_40px = (ImageView) view.findViewById(R.id.ico_pic_cancle_40px);
            holder.iv_gridview_image_null = (ImageView) view.findViewById(R.id.iv_gridview_image_null);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // A recycled view may have held either cell type, so each branch resets the visibility of
        // every view it uses and replaces earlier click listeners.
        if (position == imgPaths.size()) {
            holder.iv_gridview_image.setImageResource(R.drawable.ic_add_image);
            holder.ico_pic_cancle_40px.setImageResource(0);
            holder.ico_pic_cancle_40px.setVisibility(View.GONE);
            holder.iv_gridview_image_null.setVisibility(View.VISIBLE);
            holder.iv_gridview_image.setVisibility(View.GONE);
            // The add tap goes on the placeholder image, the only one of the three views left
            // visible in this cell.
            holder.iv_gridview_image_null.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListen != null) {
                        mOnItemClickListen.OnItemClickAdd();
                    }
                }
            });
        } else {
            holder.iv_gridview_image_null.setVisibility(View.GONE);
            holder.iv_gridview_image.setVisibility(View.VISIBLE);
            // Clears any click listener on the main image, so an image cell reacts only to its
            // delete icon.
            holder.iv_gridview_image.setOnClickListener(null);
            holder.ico_pic_cancle_40px.setVisibility(View.VISIBLE);
            Glide.with(context).load(imgPaths.get(position))
                    .into(holder.iv_gridview_image);
            holder.ico_pic_cancle_40px.setImageResource(R.drawable.ic_delete_menu);
            holder.ico_pic_cancle_40px.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The captured position is the imgPaths index passed on, e.g. 1 for the second
                    // image.
                    mOnItemClickListen.OnItemClickDel(position);
                }
            });
        }
        return view;
    }

    public final class ViewHolder {

        private ImageView iv_gridview_image;

        private ImageView iv_gridview_image_null;

        private ImageView ico_pic_cancle_40px;


    }

    public interface OnItemClickListen {
        void OnItemClickAdd();
        void OnItemClickDel(int position);
    }

    public void setOnItemClickListen(OnItemClickListen mOnItemClickListen) {
        this.mOnItemClickListen = mOnItemClickListen;
    }

}
