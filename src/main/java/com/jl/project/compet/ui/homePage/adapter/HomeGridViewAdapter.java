/*
 * Feeds a grid with one cell per DataBean, each showing the bean's name and an image that Glide
 * loads from its image URL. getView inflates home_item only when no recycled view is given. It
 * keeps the text and image views in a ViewHolder stored as the view's tag, so recycled cells skip
 * the findViewById lookups.
 */
package com.jl.project.compet.ui.homePage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jl.project.compet.R;
import com.jl.project.compet.ui.homePage.bean.DataBean;

import java.util.ArrayList;
import java.util.List;

public class HomeGridViewAdapter extends BaseAdapter {
    List<DataBean> label_list = new ArrayList<>();
    private Context context;
    private final LayoutInflater inflater;

    public HomeGridViewAdapter(Context context, List<DataBean> label_list) {
        super();
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        // The list is kept by reference, not copied, so later changes to it show up on the next
        // redraw.
        this.label_list = label_list;
    }

    @Override
    public int getCount() {
        // The cell count follows the list's current size.
        return label_list.size();
    }

    @Override
    public Object getItem(int position) {
        return 0;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.home_item, parent, false);
            holder.text = (TextView) convertView.findViewById(R.id.text);
            holder.image = (ImageView) convertView.findViewById(R.id.image);
            convertView.setTag(holder);
        } else {
            // A recycled view already carries the ViewHolder set when it was inflated.
            holder = (ViewHolder) convertView.getTag();
        }
        // Text and image are set on every call, recycled or new, so a reused cell never shows the
        // previous row's content.
        holder.text.setText(label_list.get(position).getName());
        Glide.with(context).load(label_list.get(position).getImage()).into(holder.image);
        return convertView;
    }

    public final class ViewHolder {
        TextView text;
        ImageView image;
    }
}
